/*
 * Wraps a single image name string, given to the constructor and replaceable through setimagename.
 */
package com.android.model;

public class GalleryModel {
    String imagename ;
    public GalleryModel(String imagename) {
        this.imagename = imagename;
    }

    public String getimagename() {
        return imagename;
    }

    public void setimagename(String imagename) {
        this.imagename = imagename;
    }

}
