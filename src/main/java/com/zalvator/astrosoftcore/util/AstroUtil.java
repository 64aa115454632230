package com.zalvator.astrosoftcore.util;

public class AstroUtil {

    /**
     * The whole units, the separator, then the minutes as two digits, rounded to the nearest
     * minute with the carry: 7.9999 gives "8:00".
     */
    public static String todegmin(double value, String separator) {
        // Rounding the total minutes before splitting lets the carry reach the hour; 9.1 gives 546
        // minutes, "9:06".
        long minutes = Math.round(value * 60);
        return (minutes / 60) + separator + String.format("%02d", minutes % 60);
    }
}
