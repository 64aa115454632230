/*
 * Builds a Saturday ImmutablePanchangResult and checks four things. The weekday alone supplies
 * Rahu kala, Yama kanda and auspicious times. PanEvent end hours print in JSON as hours and
 * rounded minutes. An attached PlanetChartData serialises as signs mapped to planet lists. The
 * builder names every required attribute left unset.
 */
package com.zalvator.astrosoftcore.results;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalvator.astrosoftcore.beans.PlanetChartData;
import com.zalvator.astrosoftcore.beans.PlanetaryInfo;
import com.zalvator.astrosoftcore.consts.Paksha;
import com.zalvator.astrosoftcore.consts.Planet;
import com.zalvator.astrosoftcore.consts.WeekDay;

import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PanchangResultTest {

    /**
     * Sets time plus all ten attributes the last test lists as required, so each test can build
     * the value directly or add to it first.
     */
    private static ImmutablePanchangResult.Builder saturday() {
        return ImmutablePanchangResult.builder()
                .time("10:15").date("2026-12-12").weekday(WeekDay.Saturday).timeZoneId("Asia/Kolkata")
                .sunrise("06:40").sunset("17:48")
                .nakshathra(new PanEvent("Hastha", 13.35)).thithi(new PanEvent("Dwitiya", 9.1))
                .yoga(new PanEvent("Siddhi", 7.9999)).karna(new KaranaEvent("Bava", 21.5))
                .paksha(Paksha.Krishna);
    }

    @Test
    void weekdayGivesItsPeriodsAndEventsShowTheirEndingsInJson() throws Exception {
        ImmutablePanchangResult panchang = saturday().build();

        // These come from WeekDay.Saturday's constants; no builder call sets them.
        assertEquals("09:00 - 10:30", panchang.getRahuKala());
        assertEquals("13:30 - 15:00", panchang.getYamaKanda());
        assertArrayEquals(new String[] {"07:30 - 08:30", "16:30 - 17:30"}, panchang.getAuspiciousTime());

        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(panchang));
        assertEquals("Saturday", json.get("weekday").asText());
        assertEquals("09:00 - 10:30", json.get("rahuKala").asText());
        // 13.35 * 60 = 801 minutes, which is 13 h 21 min.
        assertEquals("13:21", json.get("nakshathra").get("endTime").asText());
        // The hour is not padded: 9.1 * 60 = 546 minutes gives 9:06.
        assertEquals("9:06", json.get("thithi").get("endTime").asText());
        // 7.9999 * 60 = 479.994 minutes rounds to 480, which is 8 h 0 min.
        assertEquals("8:00", json.get("yoga").get("endTime").asText(), "rounding carries into the hour");
        assertEquals("Bava", json.get("karna").get("name").asText());
        assertFalse(json.has("planetChartData"), "absent chart is left out");
    }

    @Test
    void chartShowsPlanetsBySign() throws Exception {
        // Sun at 245.3 and Mars at 250 both fall in index 8, Dhanus; Moon at 12 falls in Mesha.
        EnumMap<Planet, Double> positions = new EnumMap<>(Map.of(Planet.Sun, 245.3, Planet.Mars, 250.0, Planet.Moon, 12.0));
        PlanetaryInfo planetaryInfo = new PlanetaryInfo(positions, new EnumMap<>(Planet.class));

        JsonNode chart = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(
                saturday().planetChartData(new PlanetChartData(planetaryInfo)).build())).get("planetChartData").get("chart");

        // Signs come in Rasi order and each sign's planets in Planet order, following the EnumMap
        // iteration. Empty signs are absent, and comparing the string form checks the exact
        // layout.
        assertEquals("{\"Mesha\":[\"Moon\"],\"Dhanus\":[\"Sun\",\"Mars\"]}", chart.toString());
    }

    @Test
    void missingRequiredAttributeIsNamed() {
        // Only time is set, so every other required attribute is missing; the message lists them
        // in a fixed order, which lets the whole string be asserted.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> ImmutablePanchangResult.builder().time("10:15").build());
        assertEquals("Cannot build PanchangResult, some of required attributes are not set "
                + "[date, weekday, timeZoneId, sunrise, sunset, nakshathra, thithi, yoga, karna, paksha]", e.getMessage());
    }
}
