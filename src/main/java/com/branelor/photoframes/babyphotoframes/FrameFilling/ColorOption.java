/*
 * Holds one color value, or marks a default choice: the no-argument constructor sets the default
 * flag and leaves the value at zero.
 */
package com.branelor.photoframes.babyphotoframes.FrameFilling;

/**
 * Renk secenegi sinifi
 *
 */
public class ColorOption {
	/**
	 * Varsayilan deger
	 */
	private boolean defaultFlag = false;
	/**
	 * Degeri tutar
	 */
	private int value;
	
	public ColorOption() {		
		this.defaultFlag = true;
	}
	
	public ColorOption(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public boolean isDefault() {
		return defaultFlag;
	}
}
