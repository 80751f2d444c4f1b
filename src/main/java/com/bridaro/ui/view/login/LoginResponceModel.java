/*
 * Gson model of the whole login reply. success decides which branch the login screen takes,
 * message is shown when success is false, and data carries the user record that is saved on
 * success.
 */
package com.bridaro.ui.view.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponceModel {
    @SerializedName("data")
    @Expose
    public LoginDataResponce data;
    @SerializedName("success")
    @Expose
    public Boolean success;

    @SerializedName("message")
    @Expose
    public String message;

    public void setData(LoginDataResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public LoginDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
    /**
     * Named getmMessage rather than getMessage; the login screen reads the public field directly.
     */
    public String getmMessage() {
        return message;
    }

}
