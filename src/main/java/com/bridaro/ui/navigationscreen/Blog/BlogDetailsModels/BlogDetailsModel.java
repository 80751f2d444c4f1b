/*
 * Describes the JSON reply for one blog entry: a top-level success flag and message, plus a data
 * object holding a single blog record and a list of post records. Gson fills each field from the
 * key named in its @SerializedName. @Expose marks every field for inclusion when Gson is set to
 * skip unmarked fields. The two record classes share the same keys and getter names, except that
 * the blog record also carries category_name.
 */
package com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the reply. A field whose key is absent keeps its Java default: success becomes
 * false, and data and message stay null.
 */
public class BlogDetailsModel {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private DataBlogDetails dataBlogDetails;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns a primitive, so a reply with no success key, or a null one, reports false rather
     * than null.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BlogDetailsModel.DataBlogDetails getDataBlogDetails() {
        return dataBlogDetails;
    }

    public void setDataBlogDetails(BlogDetailsModel.DataBlogDetails dataBlogDetails) {
        this.dataBlogDetails = dataBlogDetails;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Non-static inner class: each instance is tied to an enclosing BlogDetailsModel, so code
     * outside this class must create one as outer.new DataBlogDetails().
     */
    public class DataBlogDetails {

        @SerializedName("blog")
        @Expose
        private BlogItem blogItem;
        /**
         * Holds the reply's post array. It is null when the key is absent and an empty list when
         * the array is empty, so code that iterates it has to handle both cases.
         */
        @SerializedName("post")
        @Expose
        private List<PostItem> post;

        public BlogItem getBlogItem() {
            return blogItem;
        }

        public void setBlogItem(BlogItem blogItem) {
            this.blogItem = blogItem;
        }

        /**
         * The accessor names say PostItem while the field and the JSON key are post; both
         * accessors read and write the same list reference.
         */
        public List<PostItem> getPostItem() {
            return post;
        }

        public void setPostItem(List<PostItem> post) {
            this.post = post;
        }

        /**
         * One entry of the post array. id and category are boxed Integer, so a missing or null
         * value arrives as null, and unboxing it to int would throw NullPointerException.
         */
        public class PostItem {

            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("category")
            @Expose
            private Integer category;
            @SerializedName("post_lable")
            @Expose
            private String post_lable;
            @SerializedName("post_detail")
            @Expose
            private String post_detail;
            @SerializedName("blog_heading")
            @Expose
            private String blog_heading;
            @SerializedName("blog_description")
            @Expose
            private String blog_description;
            /**
             * Kept as the raw string from the reply; nothing here parses it or checks its format.
             */
            @SerializedName("publish_date")
            @Expose
            private String publish_date;
            @SerializedName("status")
            @Expose
            private String status;
            /**
             * Held as a string, not a boolean, so any test on it has to match the exact text the
             * server sends.
             */
            @SerializedName("isblog")
            @Expose
            private String isblog;
            @SerializedName("nameurl")
            @Expose
            private String nameurl;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCategory() {
                return category;
            }

            public void setCategory(Integer category) {
                this.category = category;
            }

            public String getPost_lable() {
                return post_lable;
            }

            public void setPost_lable(String post_lable) {
                this.post_lable = post_lable;
            }

            public String getPost_detail() {
                return post_detail;
            }

            public void setPost_detail(String post_detail) {
                this.post_detail = post_detail;
            }

            public String getBlog_heading() {
                return blog_heading;
            }

            public void setBlog_heading(String blog_heading) {
                this.blog_heading = blog_heading;
            }

            public String getBlog_description() {
                return blog_description;
            }

            public void setBlog_description(String blog_description) {
                this.blog_description = blog_description;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIsblog() {
                return isblog;
            }

            public void setIsblog(String isblog) {
                this.isblog = isblog;
            }

            public String getNameurl() {
                return nameurl;
            }

            public void setNameurl(String nameurl) {
                this.nameurl = nameurl;
            }


        }

        /**
         * The single record under the blog key. It mirrors PostItem field for field and adds
         * category_name as a string alongside the numeric category; it is also an inner class, so
         * outside code needs a DataBlogDetails instance to create one.
         */
        public class BlogItem {

            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("category")
            @Expose
            private Integer category;
            @SerializedName("category_name")
            @Expose
            private String category_name;
            @SerializedName("post_lable")
            @Expose
            private String post_lable;
            @SerializedName("post_detail")
            @Expose
            private String post_detail;
            @SerializedName("blog_heading")
            @Expose
            private String blog_heading;
            @SerializedName("blog_description")
            @Expose
            private String blog_description;
            @SerializedName("publish_date")
            @Expose
            private String publish_date;
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("isblog")
            @Expose
            private String isblog;
            @SerializedName("nameurl")
            @Expose
            private String nameurl;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCategory() {
                return category;
            }

            public void setCategory(Integer category) {
                this.category = category;
            }

            public String getPost_lable() {
                return post_lable;
            }

            public void setPost_lable(String post_lable) {
                this.post_lable = post_lable;
            }

            public String getPost_detail() {
                return post_detail;
            }

            public void setPost_detail(String post_detail) {
                this.post_detail = post_detail;
            }

            public String getBlog_heading() {
                return blog_heading;
            }

            public void setBlog_heading(String blog_heading) {
                this.blog_heading = blog_heading;
            }

            public String getBlog_description() {
                return blog_description;
            }

            public void setBlog_description(String blog_description) {
                this.blog_description = blog_description;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIsblog() {
                return isblog;
            }

            public void setIsblog(String isblog) {
                this.isblog = isblog;
            }

            public String getNameurl() {
                return nameurl;
            }

            public void setNameurl(String nameurl) {
                this.nameurl = nameurl;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

        }


    }
}
