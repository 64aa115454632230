/*
 * A PanEvent for a karana, passing its name and end straight to PanEvent.
 */
package com.zalvator.astrosoftcore.results;

public class KaranaEvent extends PanEvent {

	public KaranaEvent(String name, double end) {
		super(name, end);
	}
}
