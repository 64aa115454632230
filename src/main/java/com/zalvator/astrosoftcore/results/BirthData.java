/*
 * Declares the birth details as an immutable value; ImmutableBirthData implements it, its builder
 * requires all seven attributes, and Jackson serializes through that class.
 */
package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.ZonedDateTime;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableBirthData.class)
public interface BirthData {
    ZonedDateTime getBirthDateTime();

    String getTimeZone();

    double getLatitude();

    double getLongitude();

    String getPlace();

    String getWeekDay();

    String getAyanamsa();

}
