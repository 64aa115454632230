/*
 * Tests Time built from fractional hours or from hours, minutes and seconds. Hours wrap into the 0
 * to 24 range, minutes and seconds are truncated rather than rounded, and toString zero-pads each
 * field to two digits.
 */
package com.callelin.utils.suntimes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimeTest {

    @Test
    void fractionalHoursWrapIntoTheDay() {
        // -1.5 wraps to 22.5, that is 22:30.
        assertEquals("22:30:00", new Time(-1.5).toString());
        // 25 wraps past midnight to 1.
        assertEquals("01:00:00", new Time(25.0).toString());
        assertEquals(22.5, new Time(-1.5).getFractionalHours());
    }

    @Test
    void minutesAndSecondsAreTruncated() {
        // 10.9999 hours is 10 h 59.994 min; 0.994 min is 59.64 s, which truncates to 59.
        Time time = new Time(10.9999);

        assertEquals("10:59:59", time.toString());
        assertEquals(10.0 + 59 / 60.0 + 59 / 3600.0, time.getFractionalHours(), 1e-12);
    }

    @Test
    void toStringPadsOnlyBelowTen() {
        assertEquals("09:05:07", new Time(9, 5, 7).toString());
        assertEquals("12:34:56", new Time(12, 34, 56).toString());
    }
}
