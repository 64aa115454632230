/*
 * Holds a time of day as whole hours, minutes and seconds, built either from separate parts or
 * from fractional hours, and can turn it back into fractional hours or an HH:MM:SS string. The
 * fractional constructor wraps its input into [0, 24) and truncates each part, so for example
 * 25.75 becomes 1.75 and then 1:45:00.
 */
package com.callelin.utils.suntimes;

public class Time {

	
	//attributes
	protected int hour;
	protected int minute;
	protected int second;
	
	
	public Time(int h, int m, int s) {
		this.hour = h;
		this.minute = m;
		this.second = s;
	}
	
	/** Create from fractional hours
	 * 
	 * 
	 * @param fractionalHours time of day in hours, wrapped into the range 0 to 24
	 */
	public Time(double fractionalHours) {
		
		//Adjust to proper range
		while(fractionalHours < 0) { fractionalHours += 24; }
		// Repeated steps of 24 let inputs that are several days out of range still land in [0,
		// 24).
		while(fractionalHours >= 24) { fractionalHours -= 24; }
		
		this.hour = (int)fractionalHours;
		// Each part is cut off with an int cast, not rounded, so leftover fractions of a second
		// are dropped.
		this.minute = (int)((fractionalHours - this.hour) * 60.0);
		this.second = (int)(((fractionalHours - this.hour) * 60.0 - this.minute) * 60.0);		
	}
	
	
	
	//getters
	
	public int getHour() {
		return (this.hour);
	}

	public int getMinute() {
		return (this.minute);
	}
	
	public int getSecond() {
		return (this.second);
	}
	
	public double getFractionalHours() {

		// The result can differ slightly from the value given to the fractional constructor,
		// because seconds were truncated there.
		return (this.hour + (this.minute / 60.0) + (this.second / 3600.0));
	}
	
	
	/* Return displayable string
	 * 
	 */
	public String toString() {
		String result = "";
		
		// Only values below 10 get a leading zero, so each field is at least two digits wide.
		if(this.hour < 10) {
			result = result + "0" + this.hour;
		} else {
			result = result + "" + this.hour;
		}
		
		result = result + ":";
		
		if(this.minute < 10) {
			result = result + "0" + this.minute;
		} else {
			result = result + "" + this.minute;
		}

		result = result + ":";
		
		if(this.second < 10) {
			result = result + "0" + this.second;
		} else {
			result = result + "" + this.second;
		}
		
		return (result);
	}
	
	
}
