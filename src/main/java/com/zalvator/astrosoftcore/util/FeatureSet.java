/*
 * Names preset groups of features, each enum constant holding a fixed Features object that is
 * built once, when the enum is loaded.
 */
package com.zalvator.astrosoftcore.util;

public enum FeatureSet {

    None(Features.of(Features.Value.None)),
    HoroscopeBasic(Features.of(Features.Value.PlanetarySummary, Features.Value.HoroscopeSummary)),
    /**
     * The extended horoscope uses PlanetaryDetails in place of PlanetarySummary, so it does not
     * include the basic set.
     */
    HoroscopeExtended(Features.of(Features.Value.PlanetaryDetails,
            Features.Value.HoroscopeSummary, Features.Value.AshtaVarga, Features.Value.ShadBala, Features.Value.DashaBhukthis)),
    PanchangBasic(Features.of(Features.Value.PanchangSummary)),
    PanchangExtended(Features.of(Features.Value.PanchangExtended));

    private Features features;

    FeatureSet(Features features) {
        this.features = features;
    }

    public Features getFeatures() {
        return features;
    }
}
