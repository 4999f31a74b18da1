package com.android.model;

import java.io.Serializable;

/**
 * A gallery image by its address.
 */
public class GalleryData implements Serializable {
	private String image_url;

	public String getImage_url() {
		return image_url;
	}
}
