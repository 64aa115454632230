/*
 * Lists the settings that can be chosen, currently only Ayanamsa.
 */
package com.zalvator.astrosoftcore.util;

public enum Option {

    Ayanamsa
}
