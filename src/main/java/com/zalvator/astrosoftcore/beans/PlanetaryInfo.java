/*
 * Derives each planet's Rasi, degrees within that Rasi and NakshatraPada from its sidereal
 * longitude, all in the constructor, and keeps the results in three EnumMaps keyed by Planet. The
 * two input maps are kept as passed, not copied, so later changes by the caller show through the
 * getters. The direction map plays no part in the derived values. Only planets that have a
 * position get entries in the derived maps.
 */
package com.zalvator.astrosoftcore.beans;

import com.zalvator.astrosoftcore.consts.Planet;
import com.zalvator.astrosoftcore.consts.Rasi;

import java.util.EnumMap;
import java.util.Map;

/**
 * Each planet's sidereal longitude (0 up to 360) and retrograde flag (true: retrograde), with
 * the Rasi, the degrees within it and the NakshatraPada worked out for each planet that has a
 * position.
 */
public class PlanetaryInfo {

    private static final double RASI_DEGREES = 30;

    private EnumMap<Planet, Double> planetPosition;

    /**
     * Never read here, so a planet may have a position without a flag, or a flag without a
     * position.
     */
    private EnumMap<Planet, Boolean> planetDirection;

    private EnumMap<Planet, Rasi> planetRasi = new EnumMap<>(Planet.class);

    private EnumMap<Planet, Double> planetRasiPosition = new EnumMap<>(Planet.class);

    private EnumMap<Planet, NakshatraPada> planetNakshathra = new EnumMap<>(Planet.class);

    public PlanetaryInfo(EnumMap<Planet, Double> planetPosition, EnumMap<Planet, Boolean> planetDirection) {
        this.planetPosition = planetPosition;
        this.planetDirection = planetDirection;
        for (Map.Entry<Planet, Double> position : planetPosition.entrySet()) {
            Planet planet = position.getKey();
            double longitude = position.getValue();
            // Truncation gives the 0-based sign: 245.3 / 30 = 8.18, so index 8, Dhanus. A
            // longitude of 360 or more would index past the twelve signs and throw.
            int rasi = (int) (longitude / RASI_DEGREES);
            planetRasi.put(planet, Rasi.values()[rasi]);
            // Degrees into the sign: 245.3 - 8 * 30 = 5.3.
            planetRasiPosition.put(planet, longitude - rasi * RASI_DEGREES);
            planetNakshathra.put(planet, new NakshatraPada(longitude));
        }
    }

    public EnumMap<Planet, Double> getPlanetPosition() {
        return planetPosition;
    }

    public EnumMap<Planet, Boolean> getPlanetDirection() {
        return planetDirection;
    }

    public EnumMap<Planet, Rasi> getPlanetRasi() {
        return planetRasi;
    }

    public EnumMap<Planet, Double> getPlanetRasiPosition() {
        return planetRasiPosition;
    }

    public EnumMap<Planet, NakshatraPada> getPlanetNakshathra() {
        return planetNakshathra;
    }
}
