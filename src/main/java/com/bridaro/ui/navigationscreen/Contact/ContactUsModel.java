/*
 * Holds the reply to the contact form submission: a boxed success flag, a message that the form
 * screen shows on failure, and a data object whose class declares no fields. Gson maps each field
 * by its key, and success is null when the key is absent.
 */
package com.bridaro.ui.navigationscreen.Contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsModel {

    @SerializedName("data")
    @Expose
    public ViewProfileModelDataResponce data;
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("message")
    @Expose
    public String message;

    public void setData(ViewProfileModelDataResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ViewProfileModelDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public class ViewProfileModelDataResponce {


    }
}
