/*
 * The nine planets. EnumMaps keyed by Planet iterate in this declared order.
 */
package com.zalvator.astrosoftcore.consts;

public enum Planet {

    Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu
}
