/*
 * Gson maps four keys of a blog list entry onto public fields, and the getters return them
 * unchanged; neither the date nor the description is parsed.
 */
package com.bridaro.ui.navigationscreen.Blog.BlogModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog post in the list under "post". Keys match BlogDetailsModel's post entries.
 */
public class Post {

    /**
     * Boxed Integer: a missing id stays null, and unboxing it to int would throw.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("blog_heading")
    @Expose
    public String blog_heading;

    @SerializedName("blog_description")
    @Expose
    public String blog_description;

    @SerializedName("publish_date")
    @Expose
    public String publish_date;

    public Integer getId() {
        return id;
    }

    public String getBlogHeading() {
        return blog_heading;
    }

    public String getBlogDescription() {
        return blog_description;
    }

    public String getPublishDate() {
        return publish_date;
    }
}
