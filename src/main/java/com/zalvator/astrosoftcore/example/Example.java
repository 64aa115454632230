/*
 * Parses each argument into a Planet and a longitude, fills the position and retrograde EnumMaps,
 * and builds PlanetaryInfo from them. It then prints two indented JSON documents with Jackson:
 * first the horoscope, built through PlanetaryInfoResultHolder and ImmutableHoroscopeResult, then
 * the PlanetChartData. An argument that does not match the pattern, a longitude of 360 or more, or
 * an unknown planet name ends in the usage message and exit status 1.
 */
package com.zalvator.astrosoftcore.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.zalvator.astrosoftcore.beans.PlanetChartData;
import com.zalvator.astrosoftcore.beans.PlanetaryInfo;
import com.zalvator.astrosoftcore.consts.Planet;
import com.zalvator.astrosoftcore.results.HoroscopeResult;
import com.zalvator.astrosoftcore.results.ImmutableHoroscopeResult;
import com.zalvator.astrosoftcore.results.PlanetaryInfoResultHolder;

import java.util.EnumMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's example: reads sidereal longitudes as Planet=degrees, with R after the degrees for
 * a retrograde planet, and prints the horoscope and the planets in each sign as JSON.
 */
public class Example {

    /**
     * Group 1 is the planet name, group 2 the degrees with an optional fraction, group 3 an
     * optional R. There is no sign, so negative degrees never match. Sun=245.3 gives Sun, 245.3
     * and an empty group 3; Saturn=300.5R gives R.
     */
    private static final Pattern ARGUMENT = Pattern.compile("(\\w+)=(\\d+(?:\\.\\d+)?)(R?)");

    public static void main(String[] args) throws Exception {
        // With no arguments there is nothing to chart. usage ends the JVM, so control never
        // returns from this call.
        if (args.length == 0) {
            usage();
        }
        EnumMap<Planet, Double> planetPosition = new EnumMap<>(Planet.class);
        EnumMap<Planet, Boolean> planetDirection = new EnumMap<>(Planet.class);
        try {
            for (String arg : args) {
                Matcher matcher = ARGUMENT.matcher(arg);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException(arg);
                }
                double degrees = Double.parseDouble(matcher.group(2));
                // The pattern already rules out negatives, so only the upper bound is checked.
                // PlanetaryInfo would index past the last sign at 360.
                if (degrees >= 360) {
                    throw new IllegalArgumentException(arg);
                }
                // valueOf needs the exact constant name; sun or SUN throws
                // IllegalArgumentException, which the catch turns into usage.
                Planet planet = Planet.valueOf(matcher.group(1));
                // A repeated planet overwrites its earlier position and flag; the last argument
                // wins.
                planetPosition.put(planet, degrees);
                // An empty group 3 means direct (false); R means retrograde (true).
                planetDirection.put(planet, !matcher.group(3).isEmpty());
            }
        } catch (IllegalArgumentException e) {
            // Catches both the explicit throws above and valueOf's failure, so every bad argument
            // ends the same way.
            usage();
        }

        PlanetaryInfo planetaryInfo = new PlanetaryInfo(planetPosition, planetDirection);
        HoroscopeResult horoscope = ImmutableHoroscopeResult.builder()
                .putAllPlanetaryInfo(new PlanetaryInfoResultHolder(planetaryInfo).getResults())
                .build();
        ObjectMapper mapper = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
        System.out.println(mapper.writeValueAsString(horoscope));
        System.out.println(mapper.writeValueAsString(new PlanetChartData(planetaryInfo)));
    }

    private static void usage() {
        System.err.println("usage: Planet=degrees[R] ... with degrees from 0 up to 360, for example Sun=245.3 Moon=12 Saturn=300.5R");
        System.exit(1);
    }
}
