/*
 * Turns a PlanetaryInfo into one immutable result per planet. The constructor walks the
 * planet-position map and hands each entry to buildResult. For that planet, buildResult looks up
 * the nakshatra pada, sign, sign position and direction in the other maps of the same
 * PlanetaryInfo. getResults returns the map built at construction.
 */
package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvator.astrosoftcore.beans.NakshatraPada;
import com.zalvator.astrosoftcore.beans.PlanetaryInfo;
import com.zalvator.astrosoftcore.consts.Planet;

import java.util.EnumMap;
import java.util.Map;

import org.immutables.value.Value;

public class PlanetaryInfoResultHolder {
	@Value.Immutable
	@JsonSerialize(as = ImmutablePlanetaryInfoResult.class)
	static abstract class PlanetaryInfoResult {
		public abstract Planet getPlanet();
		public abstract NakshatraPadaResult getNakshatraPada();
		public abstract Double getPosition();
		public abstract String getSign();
		public abstract Double getSignPosition();
		public abstract boolean isRetro();
	}

	/**
	 * An EnumMap iterates in Planet declaration order.
	 */
	private EnumMap<Planet, PlanetaryInfoResult> results = new EnumMap<>(Planet.class);

	public PlanetaryInfoResultHolder(PlanetaryInfo planetaryInfo) {
		for (Map.Entry<Planet, Double> planetPosition : planetaryInfo.getPlanetPosition().entrySet()) {
			results.put(planetPosition.getKey(), buildResult(planetPosition, planetaryInfo));
		}
	}

	private PlanetaryInfoResult buildResult(Map.Entry<Planet, Double> position, PlanetaryInfo planetaryInfo) {
		Planet planet = position.getKey();

		// A planet with a position must also have nakshatra, sign and sign-position entries.
		// Otherwise getNak, toString or the builder's null check throws.
		NakshatraPada nakshatraPada = planetaryInfo.getPlanetNakshathra().get(planet);
		
		// A planet with no direction entry counts as not retrograde.
		return ImmutablePlanetaryInfoResult.builder()
				.planet(planet)
				.nakshatraPada(ImmutableNakshatraPadaResult.of(nakshatraPada.getNak().toString(), nakshatraPada.getPada()))
				.position(position.getValue())
				.sign(planetaryInfo.getPlanetRasi().get(planet).toString())
				.signPosition(planetaryInfo.getPlanetRasiPosition().get(planet))
				.isRetro(planetaryInfo.getPlanetDirection().getOrDefault(planet, false))
				.build();
	}

	public Map<Planet, PlanetaryInfoResult> getResults() {
		return results;
	}

}
