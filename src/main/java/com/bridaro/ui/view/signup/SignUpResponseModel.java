/*
 * Gson mapping of the registration reply, with the keys "data", "success" and "message" read into
 * fields of the same names. success decides whether SignUpActivity moves to the login screen, and
 * message is shown when it does not.
 */
package com.bridaro.ui.view.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpResponseModel {

    @Expose
    @SerializedName("data")
    public SignUpDataResponce data;
    @Expose
    @SerializedName("success")
    public Boolean success;
    @Expose
    @SerializedName("message")
    public String message;

    public void setData(SignUpDataResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMessage(String mMessage) {
        this.message = mMessage;
    }

    public SignUpDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getmMessage() {
        return message;
    }

    /**
     * The data object's key "0" maps to zero, the only value read from it. Being a non-static
     * inner class, each instance is tied to an enclosing model.
     */
    public class SignUpDataResponce {

        @Expose
        @SerializedName("0")
        public String zero;

        public String getZero() {
            return zero;
        }

        public void setZero(String zero) {
            this.zero = zero;
        }
    }


}
