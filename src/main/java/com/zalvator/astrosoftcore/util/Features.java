/*
 * Wraps a set of feature flags from the Value enum, built either from listed constants or by
 * parsing a comma-separated string, and answers membership queries.
 */
package com.zalvator.astrosoftcore.util;

import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings("unused")
public class Features {

    private Set<Value> values;

    public enum Value {
        None, PanchangSummary, PanchangExtended,
        PlanetarySummary, PlanetaryDetails, HoroscopeSummary,
        DashaBhukthis, AshtaVarga, ShadBala
    }

    public Features(Set<Value> values) {
        this.values = values;
    }

    public boolean hasFeature(Value feature) {
        return values.contains(feature);
    }

    public static Features of(Value first, Value... rest) {
        // EnumSet needs at least one value, which is why the first value is a separate parameter.
        return new Features(EnumSet.of(first, rest));
    }

    public static Features from(String commaSeparatedValues) {
        try {
            // Each piece is trimmed before valueOf, so "None, ShadBala" parses, but the names must
            // match the constants exactly, including case.
            return new Features(Stream.of(commaSeparatedValues.split(","))
                    .map(String::trim).map(Value::valueOf).collect(Collectors.toSet()));

        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            // The text after the last dot in the valueOf message is the unknown name that was
            // rejected.
            throw new IllegalArgumentException("Invalid Feature : " +
                    message.substring(message.lastIndexOf(".") + 1));
        }
    }

    @Override
    public String toString() {
        return "Features{" +
                "values=" + values +
                '}';
    }
}
