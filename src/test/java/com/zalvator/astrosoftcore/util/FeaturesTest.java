/*
 * Tests reading Features from a comma-separated string and the FeatureSet presets. Names are
 * trimmed before lookup, each preset includes some values and leaves out others, and an unknown
 * name throws IllegalArgumentException with that name in the message.
 */
package com.zalvator.astrosoftcore.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FeaturesTest {

    @Test
    void namesAroundSpacesAreRead() {
        // Spaces around each comma-separated name are ignored.
        Features features = Features.from(" PanchangSummary , ShadBala");

        assertTrue(features.hasFeature(Features.Value.PanchangSummary));
        assertTrue(features.hasFeature(Features.Value.ShadBala));
        assertFalse(features.hasFeature(Features.Value.AshtaVarga));
    }

    @Test
    void presetsHoldTheirValues() {
        Features basic = FeatureSet.HoroscopeBasic.getFeatures();
        Features extended = FeatureSet.HoroscopeExtended.getFeatures();

        // Only values each preset holds are checked, not a full list.
        assertTrue(basic.hasFeature(Features.Value.PlanetarySummary) && basic.hasFeature(Features.Value.HoroscopeSummary));
        assertTrue(extended.hasFeature(Features.Value.PlanetaryDetails) && extended.hasFeature(Features.Value.DashaBhukthis));
        // The extended preset is not a superset of the basic one: it lacks PlanetarySummary.
        assertFalse(extended.hasFeature(Features.Value.PlanetarySummary));
        assertTrue(FeatureSet.PanchangExtended.getFeatures().hasFeature(Features.Value.PanchangExtended));
        assertFalse(FeatureSet.PanchangBasic.getFeatures().hasFeature(Features.Value.PanchangExtended));
    }

    @Test
    void unknownNameFailsNamingIt() {
        // A valid first name does not save the call; the bad second name fails the whole parse.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Features.from("PanchangSummary,Horoscope"));

        assertEquals("Invalid Feature : Horoscope", e.getMessage());
    }
}
