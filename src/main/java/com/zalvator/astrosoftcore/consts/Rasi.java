package com.zalvator.astrosoftcore.consts;

/**
 * The twelve signs in zodiac order, 30 degrees each from 0.
 */
public enum Rasi {

    /**
     * PlanetaryInfo indexes values() by longitude / 30, so this order matters.
     */
    Mesha, Rishabha, Mithuna, Kataka, Simha, Kanya,
    Thula, Vrischika, Dhanus, Makara, Kumbha, Meena
}
