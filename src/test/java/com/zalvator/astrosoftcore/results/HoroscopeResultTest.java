/*
 * Feeds longitudes through PlanetaryInfo and PlanetaryInfoResultHolder into an
 * ImmutableHoroscopeResult. It checks each planet's sign, degrees in sign, nakshatra and pada,
 * both as Java values and as Jackson JSON. The cases cover a retrograde flag that is true, false
 * or absent, a planet with no position, exact starts of signs, nakshatras and padas, the last
 * degrees of the zodiac, and replacing the planetary map with an empty one.
 */
package com.zalvator.astrosoftcore.results;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalvator.astrosoftcore.beans.PlanetaryInfo;
import com.zalvator.astrosoftcore.consts.Planet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HoroscopeResultTest {

    /**
     * Copies plain maps into EnumMaps, the type PlanetaryInfo takes, so the tests can pass Map.of
     * literals.
     */
    private static HoroscopeResult horoscope(Map<Planet, Double> positions, Map<Planet, Boolean> directions) {
        EnumMap<Planet, Double> planetPosition = new EnumMap<>(Planet.class);
        planetPosition.putAll(positions);
        EnumMap<Planet, Boolean> planetDirection = new EnumMap<>(Planet.class);
        planetDirection.putAll(directions);
        return ImmutableHoroscopeResult.builder()
                .putAllPlanetaryInfo(new PlanetaryInfoResultHolder(new PlanetaryInfo(planetPosition, planetDirection)).getResults())
                .build();
    }

    @Test
    void longitudesGiveSignNakshatraPadaAndRetrogradeAsJsonKeyedByPlanet() throws Exception {
        // Sun at 245.3: 245.3 / 30 = 8.18 gives Dhanus at 5.3. 245.3 * 27 / 360 = 18.40 gives
        // index 18, Moola, and 0.40 * 4 = 1.59 gives pada 2.
        HoroscopeResult result = horoscope(Map.of(Planet.Sun, 245.3, Planet.Saturn, 300.5, Planet.Moon, 12.0),
                Map.of(Planet.Saturn, true, Planet.Sun, false));

        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(result)).get("planetaryInfo");

        List<String> planets = new ArrayList<>();
        json.fieldNames().forEachRemaining(planets::add);
        // The expected order is Planet's declared order (Sun, Moon, Saturn), not the argument
        // order of Map.of, whose iteration order is unspecified.
        assertEquals(List.of("Sun", "Moon", "Saturn"), planets);
        JsonNode sun = json.get("Sun");
        assertEquals("Dhanus", sun.get("sign").asText());
        // A tolerance is needed because 245.3 - 240 in double arithmetic is not exactly 5.3.
        assertEquals(5.3, sun.get("signPosition").asDouble(), 1e-9);
        // No tolerance here: the longitude comes back exactly as given.
        assertEquals(245.3, sun.get("position").asDouble());
        assertEquals("Moola", sun.get("nakshatraPada").get("nak").asText());
        assertEquals(2, sun.get("nakshatraPada").get("pada").asInt());
        assertFalse(sun.get("isRetro").asBoolean());
        assertTrue(json.get("Saturn").get("isRetro").asBoolean());
        // Moon has a position but no entry in the directions map.
        assertFalse(json.get("Moon").get("isRetro").asBoolean(), "no flag means direct");
        // Mars has no position here, so it has no result at all.
        assertFalse(result.getPlanetaryInfo().containsKey(Planet.Mars), "no position, no entry");
    }

    @Test
    void signAndNakshatraBoundaries() {
        // Rahu at 0 gives Mesha, Aswini, pada 1. Ketu at 359.9: 359.9 / 30 gives index 11, Meena,
        // at 29.9, and 359.9 * 27 / 360 = 26.99 gives Revathi with 0.99 * 4 = 3.97, so pada 4.
        // Mars at 30 gives Rishabha at 0, and 30 * 27 / 360 = 2.25 gives Krithika with 0.25 * 4 =
        // 1, so pada 2. Venus at 40/3 is exactly one nakshatra's arc, so it starts Bharani, pada
        // 1.
        Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> info = horoscope(Map.of(
                Planet.Rahu, 0.0, Planet.Ketu, 359.9, Planet.Mars, 30.0,
                Planet.Venus, 40.0 / 3), Map.of()).getPlanetaryInfo();

        assertResult(info.get(Planet.Rahu), "Mesha", 0.0, "Aswini", 1);
        assertResult(info.get(Planet.Ketu), "Meena", 29.9, "Revathi", 4);
        assertResult(info.get(Planet.Mars), "Rishabha", 0.0, "Krithika", 2);
        assertResult(info.get(Planet.Venus), "Mesha", 40.0 / 3, "Bharani", 1);
    }

    /**
     * copyOf gives the immutable implementation, which is what has withPlanetaryInfo.
     */
    @Test
    void withPlanetaryInfoTakesAnEmptyPlainMap() {
        ImmutableHoroscopeResult result = ImmutableHoroscopeResult.copyOf(horoscope(Map.of(Planet.Sun, 1.0), Map.of()));

        // An empty plain map yields a value equal to one built with nothing set, so the attribute
        // may be empty and need not be an EnumMap.
        assertEquals(ImmutableHoroscopeResult.builder().build(), result.withPlanetaryInfo(Map.of()));
    }

    /**
     * The sign and the nakshatra are compared as names: the sign against a String, and the
     * nakshatra and pada as an ImmutableNakshatraPadaResult.
     */
    private static void assertResult(PlanetaryInfoResultHolder.PlanetaryInfoResult result, String sign, double signPosition,
                                     String nak, int pada) {
        assertEquals(sign, result.getSign());
        assertEquals(signPosition, result.getSignPosition(), 1e-9);
        assertEquals(ImmutableNakshatraPadaResult.of(nak, pada), result.getNakshatraPada());
    }
}
