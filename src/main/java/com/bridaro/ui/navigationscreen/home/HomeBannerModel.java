/*
 * Holds the banner reply that Gson reads; HomeFragment collects each banner's image path, in
 * order, for the sliding pager.
 */
package com.bridaro.ui.navigationscreen.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the home banner list: the banners in "data".
 */
public class HomeBannerModel {

    /**
     * Null when the reply has no "data"; HomeFragment then leaves the pager as it was.
     */
    @Expose
    @SerializedName("data")
    public List<HomeBannerData> data;

    /**
     * One banner. "image" is a site path starting with "/", as SlidingImage_Adapter expects.
     */
    public class HomeBannerData {

        @Expose
        @SerializedName("image")
        public String image;
    }
}
