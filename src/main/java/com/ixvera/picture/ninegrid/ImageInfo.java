/*
 * Serializable so that a list of these can travel as an Intent extra to the preview screen; the
 * URL is the only field.
 */
package com.ixvera.picture.ninegrid;

import java.io.Serializable;

/**
 * One image for ImagePreviewActivity: the path or URL of its full-size picture.
 */
public class ImageInfo implements Serializable {
    private String bigImageUrl;

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
