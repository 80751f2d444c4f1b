/*
 * Gson maps the two keys of a blog category onto fields that getters return unchanged. The id is
 * boxed, so it is null when the key is missing.
 */
package com.bridaro.ui.navigationscreen.Blog.BlogModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog category for the filter picker under "blogcat".
 */
public class Blogcat {

    @SerializedName("category_id")
    @Expose
    public Integer category_id;

    @SerializedName("category_name")
    @Expose
    public String category_name;

    public Integer getCategoryId() {
        return category_id;
    }

    public String getCategoryName() {
        return category_name;
    }
}
