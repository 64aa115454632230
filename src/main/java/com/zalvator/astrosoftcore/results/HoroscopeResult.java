/*
 * Holds one result per Planet; ImmutableHoroscopeResult copies entries into an unmodifiable map,
 * rejecting null keys and values, and Jackson serializes through that class.
 */
package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvator.astrosoftcore.consts.Planet;

import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHoroscopeResult.class)
public interface HoroscopeResult {

    Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> getPlanetaryInfo();

}
