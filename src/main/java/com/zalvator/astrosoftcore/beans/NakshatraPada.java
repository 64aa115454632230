package com.zalvator.astrosoftcore.beans;

import com.zalvator.astrosoftcore.consts.Nakshathra;

/**
 * The nakshatra of a sidereal longitude (0 up to 360) and its pada, 1 to 4, each a quarter of
 * the nakshatra (3°20').
 */
public class NakshatraPada {

    private Nakshathra nak;

    private int pada;

    public NakshatraPada(double longitude) {
        // Example: 245.3 * 27 / 360 = 18.3975, so index 18 (Moola) and pada (int) (0.3975 * 4) + 1
        // = 2. Longitude must stay below 360, or the index reaches 27.
        double nakshathras = longitude * Nakshathra.values().length / 360;
        int index = (int) nakshathras;
        this.nak = Nakshathra.values()[index];
        this.pada = (int) ((nakshathras - index) * 4) + 1;
    }

    public Nakshathra getNak() {
        return nak;
    }

    public int getPada() {
        return pada;
    }
}
