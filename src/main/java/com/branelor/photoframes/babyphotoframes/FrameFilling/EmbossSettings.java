package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.graphics.EmbossMaskFilter;

/**
 * Heykel efekt ayarlari
 *
 */
public class EmbossSettings {
	// Ambient light yogunluk 0 dan 1 e
	private float ambient = 0.5f;
	// Specular isik
	private float specular = 5f;
	// Efektin bulanikligi yaricap
	private float blurRadius = 10f;
	// Isik yonu
	private float[] direction = new float[]{ 1, 1, 1 };
    // Varsayilan ayar mi
    private boolean defaultFlag = false;

    /**
	 * Varsayilan degerler
	 */
	public EmbossSettings() {		
		// Keeps the field defaults but flags them, so FramePainter turns emboss off for these
		// settings.
		this.defaultFlag = true;
	}

    /**
	 * Istege bagli ayarlar
	 * @param d1
	 * @param d2
	 * @param d3
	 * @param ambient
	 * @param specular
	 * @param blurRadius
	 */
	public EmbossSettings(float d1, float d2, float d3, float ambient, float specular, float blurRadius) {
		// Writes into this instance's own direction array.
		this.direction[0] = d1;
		this.direction[1] = d2;
		this.direction[2] = d3;
		this.ambient = ambient;
		this.specular = specular;
		this.blurRadius = blurRadius;
	}

	public float getAmbient() {
		return ambient;
	}

	public float getBlurRadius() {
		return blurRadius;
	}

	public boolean isDefault() {
		return this.defaultFlag;
	}

	public EmbossMaskFilter createFilter() {		
		return new EmbossMaskFilter(this.direction, this.ambient, this.specular, this.blurRadius);
	}

	/**
	 * Returns the internal array, so changes made by the caller affect later calls to
	 * createFilter.
	 */
	public float[] getDirection() {
		return this.direction;
	}

	public float getSpecular() {
		return specular;
	}

}
