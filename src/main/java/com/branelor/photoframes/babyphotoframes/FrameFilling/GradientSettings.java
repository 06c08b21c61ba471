/*
 * Describes a gradient fill by type, orientation and an ordered list of colors, and turns it into
 * a Shader sized to a given area or into a GradientDrawable. The two static converters let an
 * orientation be stored as an int. A placeholder instance carries no colors or orientation, so
 * callers check isPlaceholder before building shaders or drawables from it.
 */
package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

import java.util.ArrayList;

/**
 * Gradient ayarlari
 * 
 *
 */
public class GradientSettings {
	
	/**
	 * Compared against the GradientDrawable gradient type constants; only LINEAR_GRADIENT selects
	 * a linear shader.
	 */
	private int gradientType;
	private ArrayList<Integer> colors;
	private Orientation orientation;
    private boolean placeholder = false;

	/**
	 * Uygun degerler
	 * @param type
	 * @param orientation
	 * @param color1
	 * @param color2
	 */
	public GradientSettings(int type, Orientation orientation, int color1, int color2) {
		this.colors = new ArrayList<Integer>();
		this.colors.add(color1);
		this.colors.add(color2);
		this.gradientType = type;
		this.orientation = orientation;
	}

	/**
	 * Uygun degerler
	 * @param type
	 * @param orientation
	 * @param color1
	 * @param color2
	 * @param color3
	 */
	public GradientSettings(int type, Orientation orientation, int color1, int color2, int color3) {
		this.colors = new ArrayList<Integer>();
		this.colors.add(color1);
		this.colors.add(color2);
		this.colors.add(color3);
		this.gradientType = type;
		this.orientation = orientation;
	}

	
	/**
	 * Birden fazla renk secilebilir
	 * @param type
	 * @param orientation
	 * @param colors
	 */
	public GradientSettings(int type, Orientation orientation, ArrayList<Integer> colors) {
		// Keeps the caller's list itself, so later changes to that list alter this gradient.
		this.colors = colors;
		this.gradientType = type;
		this.orientation = orientation;
	}
	
	/**
	 * Renksiz ayar
	 * @param placeholder
	 */
    public GradientSettings(boolean placeholder) {
    	this.placeholder = placeholder;
    }

    /**
	 * Yonu sayiya donusturur
	 * @param orientation
	 * @return
	 */
	public static int orientationToInt(Orientation orientation) {
		// Maps the eight orientations to 1 to 8; null or any other value gives 0.
		if (orientation == Orientation.LEFT_RIGHT) {
			return 1;
		}
		if (orientation == Orientation.RIGHT_LEFT) {
			return 2;
		}
		if (orientation == Orientation.TOP_BOTTOM) {
			return 3;
		}
		if (orientation == Orientation.BOTTOM_TOP) {
			return 4;
		}
		if (orientation == Orientation.BL_TR) {
			return 5;
		}
		if (orientation == Orientation.BR_TL) {
			return 6;
		}
		if (orientation == Orientation.TL_BR) {
			return 7;
		}
		if (orientation == Orientation.TR_BL) {
			return 8;
		}
		return 0;
	}

	/**
	 * Degere donusturur
	 * @param intValue
	 * @return
	 */
	public static Orientation intToOrientation(int intValue) {
		// Reverses orientationToInt for 1 to 7; every other value, including 0 and 8, falls
		// through to TR_BL.
		if (intValue == 1) {
			return Orientation.LEFT_RIGHT;
		}
		if (intValue == 2) {
			return Orientation.RIGHT_LEFT;
		}
		if (intValue == 3) {
			return Orientation.TOP_BOTTOM;
		}
		if (intValue == 4) {
			return Orientation.BOTTOM_TOP;
		}
		if (intValue == 5) {
			return Orientation.BL_TR;
		}
		if (intValue == 6) {
			return Orientation.BR_TL;
		}
		if (intValue == 7) {
			return Orientation.TL_BR;
		} 
		return Orientation.TR_BL;
	}
	
	/**
	 * Shader olusturulur
	 * @param width
	 * @param height
	 * @return
	 */
	public Shader createShader(int width, int height) {
		Shader shader = null;

		// Integer division happens before the float conversion, so a width of 101 gives cx = 50.0.
		float cx = width / 2;
		float cy = height / 2;

		float x0 = 0;
		float y0 = 0;
		float x1 = 0;
		float y1 = 0;

		// Endpoints run corner to corner, or from edge centre to edge centre, in the named
		// direction; for example TOP_BOTTOM on a 200 by 100 area goes from (100, 0) to (100, 100).
		if (this.getType() == GradientDrawable.LINEAR_GRADIENT) {
			if (this.orientation == Orientation.LEFT_RIGHT) {
				x0 = 0;
				y0 = cy;
				x1 = width;
				y1 = cy;
			} else if (this.orientation == Orientation.RIGHT_LEFT) {
				x0 = width;
				y0 = cy;
				x1 = 0;
				y1 = cy;
			} else if (this.orientation == Orientation.TOP_BOTTOM) {
				x0 = cx;
				y0 = 0;
				x1 = cx;
				y1 = height;
			} else if (this.orientation == Orientation.BOTTOM_TOP) {
				x0 = cx;
				y0 = height;
				x1 = cx;
				y1 = 0;
			} else if (this.orientation == Orientation.BL_TR) {
				x0 = 0;
				y0 = height;
				x1 = width;
				y1 = 0;
			} else if (this.orientation == Orientation.BR_TL) {
				x0 = width;
				y0 = height;
				x1 = 0;
				y1 = 0;
			} else if (this.orientation == Orientation.TL_BR) {
				x0 = 0;
				y0 = 0;
				x1 = width;
				y1 = height;
			} else if (this.orientation == Orientation.TR_BL) {
				x0 = width;
				y0 = 0;
				x1 = 0;
				y1 = height;
			}

			// Null positions spread the colors evenly along the line, and CLAMP repeats the end
			// colors beyond the endpoints.
			shader = new LinearGradient(x0, y0, x1, y1, getColors(), null, TileMode.CLAMP);
		} else {
			// Every non-linear type becomes a radial gradient centred in the area with a radius of
			// half the height, so on a 200 by 100 area it spans 50 pixels.
			shader = new RadialGradient(cx, cy, cy, getColors(), null, TileMode.CLAMP);
		}
		
		

		return shader;
	}

	/**
	 * Gradient drawable yaratir
	 * @param size
	 * @return
	 */
	public GradientDrawable createDrawable(float size) {	

		int[] colors = getColors();
		
		GradientDrawable gradientDrawable = new GradientDrawable(this.orientation, colors);

		// Radial drawables get a radius of half the size; every other type is drawn as a
		// rectangle.
		if (this.gradientType == GradientDrawable.RADIAL_GRADIENT) {
			gradientDrawable.setGradientRadius( size / 2);
		} else {
			gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		}

		gradientDrawable.setGradientType(this.gradientType);
			
		return gradientDrawable;
	}

	public int[] getColors() {
		int[] colors = new int[this.colors.size()];

		// Unboxes the colors into a new array in list order, as the shader and drawable
		// constructors need.
		for(int i = 0; i < this.colors.size(); i++) {
			colors[i] = this.colors.get(i);
		}
		
		return colors;
	}

	public Orientation getOrientation() {
		return this.orientation;
	}

	public int getType() {
		return gradientType;
	}

	public boolean isPlaceholder() {
		return this.placeholder;
	}

}
