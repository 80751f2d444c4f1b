/*
 * Holds the parsed profile response: Gson fills success, message and data by their serialized
 * names, and the nested entry type carries one profile's fields, each read back through a plain
 * getter.
 */
package com.bridaro.ui.navigationscreen.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the view-profile and edit-profile responses. On success, "data" is a list whose
 * first entry is the user's profile; otherwise message is shown.
 */
public class ViewProfileModel {

    /**
     * Boxed Boolean, unboxed directly by the screens, so a missing "success" key throws.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    /**
     * Has no getter, so callers read the public field, which stays null when the key is absent.
     */
    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Null when the key is absent and possibly empty when present, so check both before reading
     * the first entry.
     */
    @SerializedName("data")
    @Expose
    public List<ViewProfileModelDataResponce> data;

    /**
     * One profile. The image is a file name under the user-images folder.
     */
    public class ViewProfileModelDataResponce {

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("email")
        @Expose
        public String email;

        @SerializedName("mobile")
        @Expose
        public String mobile;

        /**
         * Kept as the raw text from the response; no date parsing or format check happens here.
         */
        @SerializedName("dob")
        @Expose
        public String dob;

        @SerializedName("gender")
        @Expose
        public String gender;

        @SerializedName("aboutus")
        @Expose
        public String aboutus;

        @SerializedName("image")
        @Expose
        public String image;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }

        public String getAboutus() {
            return aboutus;
        }

        public String getImage() {
            return image;
        }
    }
}
