/*
 * Top level of the blog list response: Gson fills data from the data key, and getData returns it
 * unchanged, or null if the key was absent.
 */
package com.bridaro.ui.navigationscreen.Blog.BlogModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the blog list response; "data" holds the categories and posts (see Data).
 */
public class BlogModel {

    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }
}
