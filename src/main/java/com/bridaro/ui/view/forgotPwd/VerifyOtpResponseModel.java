/*
 * Gson model of the code-check reply: a success flag, a message that the screen shows on failure,
 * and a data object whose only field is read from the JSON key "0". Fields missing from the JSON
 * stay null.
 */
package com.bridaro.ui.view.forgotPwd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponseModel {

    @SerializedName("data")
    @Expose
    public VerifyOtpDataResponce data;
    @SerializedName("success")
    @Expose
    public Boolean success;

    @SerializedName("message")
    @Expose
    public String message;

    public void setData(VerifyOtpDataResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public VerifyOtpDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
    /**
     * The getter is named getmMessage, but the verification screen reads the public message field
     * directly.
     */
    public String getmMessage() {
        return message;
    }



    public class VerifyOtpDataResponce {

        @SerializedName("0")
        @Expose
        public String zero;

        public String getZero() {
            return zero;
        }

        public void setZero(String zero) {
            this.zero = zero;
        }
    }
}
