/*
 * Holds a nakshatra name and pada number; Jackson serializes it through the generated immutable
 * class.
 */
package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableNakshatraPadaResult.class)
public abstract class NakshatraPadaResult {
    /**
     * The parameter order gives the order of ImmutableNakshatraPadaResult.of(nak, pada).
     */
    @Value.Parameter
    public abstract String getNak();
    @Value.Parameter
    public abstract int getPada();
}
