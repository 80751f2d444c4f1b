/*
 * Wraps a reply with data, success and message keys. The data class declares no fields, so nothing
 * inside that object is kept. success is a boxed Boolean that stays null when absent, and
 * getmMessage returns message.
 */
package com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogDetaolsCommentsModel {
    @SerializedName("data")
    @Expose
    public BlogDetaolsCommentsModelResponce data;
    @SerializedName("success")
    @Expose
    public  Boolean success;
    @SerializedName("message")
    @Expose
    public  String message;
    public void setData(BlogDetaolsCommentsModelResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BlogDetaolsCommentsModelResponce getData() {
        return data;
    }

    public  Boolean getSuccess() {
        return success;
    }

    public String getmMessage() {
        return message;
    }

    public class BlogDetaolsCommentsModelResponce{


    }
}
