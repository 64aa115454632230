/*
 * Describes one day's panchang: time, date, weekday, time zone, sunrise, sunset, the nakshatra,
 * tithi, yoga and karana events, and the paksha. Jackson serializes it through the generated
 * immutable class.
 */
package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalvator.astrosoftcore.beans.PlanetChartData;
import com.zalvator.astrosoftcore.consts.Paksha;
import com.zalvator.astrosoftcore.consts.WeekDay;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutablePanchangResult.class)
@Value.Immutable
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class PanchangResult {
	
	public abstract String getTime();
	public abstract String getDate();
	public abstract WeekDay getWeekday();
	public abstract String getTimeZoneId();

	public abstract String getSunrise();
	public abstract String getSunset();
	
	public abstract PanEvent getNakshathra();
	public abstract PanEvent getThithi();
	public abstract PanEvent getYoga();

	public abstract KaranaEvent getKarna();

     	public abstract Paksha getPaksha();
     
     	/**
     	 * The only attribute that may be null. When it is null, it is left out of the serialized
     	 * output.
     	 */
     	@Nullable public abstract PlanetChartData getPlanetChartData();
     
	/**
	 * These derived values come from the weekday alone, so Rahu kala, Yama kanda and auspicious
	 * times always match getWeekday().
	 */
	@Value.Derived public String getRahuKala() {
		return getWeekday().rahuKala();
	}
	@Value.Derived public String getYamaKanda() {
		return getWeekday().yamaKanda();
	}
	@Value.Derived public String[] getAuspiciousTime() {
		return getWeekday().auspiciousTime();
	}
}
