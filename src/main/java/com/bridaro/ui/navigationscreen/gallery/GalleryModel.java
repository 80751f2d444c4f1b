/*
 * Parses the gallery response into a list of entries, each holding one image name that getImage
 * reads.
 */
package com.bridaro.ui.navigationscreen.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the gallery page: "data" is the list of images.
 */
public class GalleryModel {

    @SerializedName("data")
    @Expose
    public List<Datum> data;

    /**
     * Returns Gson's list itself, which is null when the key is absent.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * One gallery image; image is a file name under the gallery folder.
     */
    public class Datum {

        @SerializedName("image")
        @Expose
        public String image;

        public String getImage() {
            return image;
        }
    }
}
