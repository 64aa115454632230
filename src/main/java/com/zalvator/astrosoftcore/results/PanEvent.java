/*
 * Names an event and keeps its end time twice: as the raw number and as colon-separated text built
 * once in the constructor.
 */
package com.zalvator.astrosoftcore.results;

import com.zalvator.astrosoftcore.util.AstroUtil;

public class PanEvent {

	private String name;
	
	private double endTime;
	
	private String endingString;
	
	public PanEvent(String name, double end) {
		this.name = name;
		this.endTime = end;
		this.endingString = AstroUtil.todegmin(end, ":");
	}

	public double endTime() {
		return endTime;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the formatted text; endTime() gives the raw number.
	 */
	public String getEndTime() {
		return endingString;
	}
	
	@Override
	public String toString() {
		return name + " ( "+endingString+" ) ";
	}
}
