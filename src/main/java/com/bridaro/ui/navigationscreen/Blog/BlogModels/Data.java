/*
 * Holds a reply's data object: one list under blogcat and one under post, each null until Gson or
 * a setter assigns it. toString prints both lists through ToStringBuilder, which uses each
 * element's own toString.
 */
package com.bridaro.ui.navigationscreen.Blog.BlogModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Data {

    @SerializedName("blogcat")
    @Expose
    private List<Blogcat> blogcat = null;
    @SerializedName("post")
    @Expose
    private List<Post> post = null;

    public Data() {
    }

    public List<Blogcat> getBlogcat() {
        return blogcat;
    }

    public void setBlogcat(List<Blogcat> blogcat) {
        this.blogcat = blogcat;
    }

    public List<Post> getPost() {
        return post;
    }

    public void setPost(List<Post> post) {
        this.post = post;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("blogcat", blogcat).append("post", post).toString();
    }

}
