/*
 * Describes where a frame fill image comes from: a photo Uri, a pair of integer ids tagged photo
 * or texture, or an empty marker.
 */
package com.branelor.photoframes.babyphotoframes.FrameFilling;

import android.net.Uri;

import com.branelor.photoframes.babyphotoframes.AppConstants;

/**
 * Resim kaynagini elde etmek
 * 
 *
 */
public class ImageSource {
	/**
	 * birinci kaynak
	 */
	private int firstId = -1;
	/**
	 * ikinci kaynak
	 */
	private int secondId = -1;
	/**
	 * Kaynak tipi
	 */
	private int sourceType;
	private Uri uri = null;
	private boolean empty = false;
	
	
	public ImageSource(Uri uri) {
		this.sourceType = AppConstants.SOURCE_TYPE_PHOTO;
		this.uri = uri;
	}
	

	public ImageSource(int id1, int id2, int sourceType) {
		this.firstId = id1;
		this.secondId = id2;
		// Any type other than photo, including unknown values, is stored as texture.
		if (sourceType == AppConstants.SOURCE_TYPE_PHOTO) {
			this.sourceType = sourceType;
		} else {
			this.sourceType = AppConstants.SOURCE_TYPE_TEXTURE;
		}
		this.uri = null;
	}

	
	/**
	 * Leaves both ids at -1, the Uri null and the source type at 0.
	 */
	public ImageSource(boolean empty) {
    	this.empty  = empty;
	}


	public int getSecondId() {
		return this.secondId;
	}	

	public int getFirstId() {
		return this.firstId;
	}
	
	public int getSourceType() {
		return this.sourceType;
	}


	public Uri getUri() {
		return uri;
	}


	public boolean isEmpty() {
		return this.empty;
	}
}
