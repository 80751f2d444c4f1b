/*
 * Gson maps the forgot-password response onto this class: "data" becomes a nested object, and
 * "success" and "message" become plain fields.
 */
package com.bridaro.ui.view.forgotPwd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotResponseModel {

    @Expose
    @SerializedName("data")
    public ForgotDataResponce data;
    @Expose
    @SerializedName("success")
    public Boolean success;
    @Expose
    @SerializedName("message")
    public String message;


    public void setData(ForgotDataResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ForgotDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Returns the "message" field, which the forgot-password screen shows in a snackbar when
     * success is false.
     */
    public String getmMessage() {
        return message;
    }

    /**
     * Holds the single value that the response carries under the JSON key "0".
     */
    public class ForgotDataResponce {


        public String getZero() {
            return zero;
        }

        public void setZero(String zero) {
            this.zero = zero;
        }

        @Expose
        @SerializedName("0")
        public String zero;



    }

}
