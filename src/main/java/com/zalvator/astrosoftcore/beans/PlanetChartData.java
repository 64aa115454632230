package com.zalvator.astrosoftcore.beans;

import com.zalvator.astrosoftcore.consts.Planet;
import com.zalvator.astrosoftcore.consts.Rasi;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The planets that stand in each Rasi, in Rasi and then Planet order; a Rasi with no planet has
 * no entry.
 */
public class PlanetChartData {

    private EnumMap<Rasi, List<Planet>> chart = new EnumMap<>(Rasi.class);

    public PlanetChartData(PlanetaryInfo planetaryInfo) {
        // An EnumMap iterates in Planet order, so each list keeps planets in Planet order, and the
        // chart keys keep Rasi order.
        for (Map.Entry<Planet, Rasi> planetRasi : planetaryInfo.getPlanetRasi().entrySet()) {
            chart.computeIfAbsent(planetRasi.getValue(), rasi -> new ArrayList<>()).add(planetRasi.getKey());
        }
    }

    public Map<Rasi, List<Planet>> getChart() {
        return chart;
    }
}
