/*
 * The two fortnights used as a panchang's paksha value.
 */
package com.zalvator.astrosoftcore.consts;

public enum Paksha {

    Shukla, Krishna
}
