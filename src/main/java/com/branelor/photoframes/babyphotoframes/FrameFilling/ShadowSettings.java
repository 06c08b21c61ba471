package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.graphics.Color;

/**
 * Shadow settings of a frame: blur radius, offset and colour, as Paint.setShadowLayer takes them.
 */
public class ShadowSettings {
	private float radius = 10f;
	private float dx = 5f;
	private float dy = 5f;
	private int color = Color.BLACK;
	// The default entry means "no shadow"
	private boolean defaultFlag = false;

	/**
	 * Marks the default entry, so FramePainter turns the shadow off for these settings.
	 */
	public ShadowSettings() {
		this.defaultFlag = true;
	}

	public ShadowSettings(float radius, float dx, float dy) {
		this(radius, dx, dy, Color.BLACK);
	}

	public ShadowSettings(float radius, float dx, float dy, int color) {
		this.radius = radius;
		this.dx = dx;
		this.dy = dy;
		this.color = color;
	}

	public float getRadius() {
		return radius;
	}

	public float getDx() {
		return dx;
	}

	public float getDy() {
		return dy;
	}

	public int getColor() {
		return color;
	}

	public boolean isDefault() {
		return this.defaultFlag;
	}
}
