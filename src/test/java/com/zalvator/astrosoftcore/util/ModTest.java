/*
 * Checks modulo-12 arithmetic on ints and doubles: sub and correct bring results into the range 0
 * up to 12, even for negative or large inputs.
 */
package com.zalvator.astrosoftcore.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ModTest {

    private final Mod mod = new Mod(12);

    @Test
    void subWrapsANegativeDifference() {
        // 3 - 5 = -2, which wraps to 10.
        assertEquals(10, mod.sub(3, 5));
        // 2 - 14 = -12, which wraps to 0.
        assertEquals(0, mod.sub(2, 14));
        assertEquals(4, mod.sub(7, 3));
        assertEquals(10.5, mod.sub(3.0, 4.5));
    }

    @Test
    void correctMovesNegativesIntoRange() {
        assertEquals(11, mod.correct(-1));
        assertEquals(0, mod.correct(-12));
        // Values above the range wrap too: 17 - 12 = 5.
        assertEquals(5, mod.correct(17));
        // -13.5 + 24 = 10.5.
        assertEquals(10.5, mod.correct(-13.5));
    }
}
