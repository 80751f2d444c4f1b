/*
 * Gson fills an outer data block from the data key and, inside it, the html and contactimage
 * strings; nothing is checked or computed.
 */
package com.bridaro.ui.navigationscreen.Contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the WhatsApp contact content: "data" carries the HTML shown on tap and an
 * optional contact image.
 */
public class ContactWhatsappModel {

    @SerializedName("data")
    @Expose
    public ContactWhatsappData data;

    /**
     * ContactUs reads both fields directly; an empty or null contactimage hides "view more".
     */
    public class ContactWhatsappData {

        /**
         * Kept as raw HTML text; it is not parsed here.
         */
        @SerializedName("html")
        @Expose
        public String html;

        @SerializedName("contactimage")
        @Expose
        public String contactimage;
    }
}
