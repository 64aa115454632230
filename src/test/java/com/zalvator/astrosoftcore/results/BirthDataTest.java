/*
 * Checks that ImmutableBirthData survives a Jackson round trip, and that reading it back without
 * latitude fails with a message naming that attribute. The mapper registers the java.time module
 * and writes dates as ISO text instead of numbers. It also keeps the parsed offset instead of
 * shifting it to the context zone, so the ZonedDateTime read back matches the one written.
 */
package com.zalvator.astrosoftcore.results;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

class BirthDataTest {

    private final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE);

    /**
     * The +05:30 offset is not UTC, so the test fails if the mapper shifts the offset on reading.
     */
    private final ImmutableBirthData birthData = ImmutableBirthData.builder()
            .birthDateTime(ZonedDateTime.of(1990, 4, 15, 8, 30, 0, 0, ZoneOffset.ofHoursMinutes(5, 30)))
            .timeZone("Asia/Kolkata").latitude(13.08).longitude(80.27).place("Chennai")
            .weekDay("Sunday").ayanamsa("Lahiri")
            .build();

    @Test
    void jsonRoundTripGivesAnEqualValue() throws Exception {
        String json = mapper.writeValueAsString(birthData);

        // Any attribute that reads back differently from how it was written makes this equality
        // fail.
        assertEquals(birthData, mapper.readValue(json, ImmutableBirthData.class));
    }

    @Test
    void jsonWithoutLatitudeFailsNamingIt() {
        ObjectNode json = mapper.valueToTree(birthData);
        // Works on a tree copy with only latitude taken out, so the error can name nothing else.
        json.remove("latitude");

        // The failure comes from building the value, and Jackson wraps it in
        // ValueInstantiationException. The wrapped message still carries the list of unset
        // attributes.
        ValueInstantiationException e = assertThrows(ValueInstantiationException.class,
                () -> mapper.treeToValue(json, ImmutableBirthData.class));
        assertTrue(e.getMessage().contains("some of required attributes are not set [latitude]"), e.getMessage());
    }
}
