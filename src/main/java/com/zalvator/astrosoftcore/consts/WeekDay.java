/*
 * Holds, for each weekday, fixed clock-range strings: Rahu kala, Yama kanda, then the auspicious
 * periods gathered by the varargs. The strings are returned as written and never parsed, so any
 * format change means editing the constants themselves.
 */
package com.zalvator.astrosoftcore.consts;

/**
 * Each day's customary periods, taking sunrise as 06:00.
 */
public enum WeekDay {

    /**
     * Arguments in order: Rahu kala, Yama kanda, then the auspicious periods.
     */
    Sunday("16:30 - 18:00", "12:00 - 13:30", "07:30 - 08:30", "15:30 - 16:30"),
    Monday("07:30 - 09:00", "10:30 - 12:00", "06:30 - 07:30", "16:30 - 17:30"),
    Tuesday("15:00 - 16:30", "09:00 - 10:30", "07:30 - 08:30", "16:30 - 17:30"),
    Wednesday("12:00 - 13:30", "07:30 - 09:00", "09:30 - 10:30", "16:30 - 17:30"),
    Thursday("13:30 - 15:00", "06:00 - 07:30", "10:30 - 11:30", "19:30 - 20:30"),
    Friday("10:30 - 12:00", "15:00 - 16:30", "09:30 - 10:30", "16:30 - 17:30"),
    Saturday("09:00 - 10:30", "13:30 - 15:00", "07:30 - 08:30", "16:30 - 17:30");

    private String rahuKala;
    private String yamaKanda;
    /**
     * Every constant passes exactly two periods here, though the varargs would take any count.
     */
    private String[] auspiciousTime;

    WeekDay(String rahuKala, String yamaKanda, String... auspiciousTime) {
        this.rahuKala = rahuKala;
        this.yamaKanda = yamaKanda;
        this.auspiciousTime = auspiciousTime;
    }

    public String rahuKala() {
        return rahuKala;
    }

    public String yamaKanda() {
        return yamaKanda;
    }

    /**
     * A copy, so a caller's change does not alter the constant.
     */
    public String[] auspiciousTime() {
        return auspiciousTime.clone();
    }
}
