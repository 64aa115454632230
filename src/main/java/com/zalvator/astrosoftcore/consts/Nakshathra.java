/*
 * Lists the 27 nakshatras in zodiac order. NakshatraPada picks one by its ordinal, so the declared
 * order fixes each one's arc.
 */
package com.zalvator.astrosoftcore.consts;

/**
 * The 27 nakshatras in order, 360/27 degrees (13°20') each from 0.
 */
public enum Nakshathra {

    Aswini, Bharani, Krithika, Rohini, Mrigasira, Arudra, Punarvasu, Pushyami, Aslesha,
    Makha, PoorvaPhalguni, UttaraPhalguni, Hastha, Chitra, Swathi, Visakha, Anuradha, Jyeshta,
    Moola, PoorvaShada, UttaraShada, Sravana, Dhanishta, Satabhisha, PoorvaBhadra, UttaraBhadra, Revathi
}
