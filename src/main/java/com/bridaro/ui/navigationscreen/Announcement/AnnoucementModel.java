/*
 * Describes, for Gson, an announcement or notification list response as one top-level list of
 * entries. Each entry's fields are filled from matching keys and returned unchanged by getters.
 */
package com.bridaro.ui.navigationscreen.Announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the announcement and notification lists: "data" is the list of entries.
 */
public class AnnoucementModel {

    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    public List<AnnoucementModelResponce> data;

    /**
     * One announcement. "type" picks what a tap opens (1 url, 2 and 3 audio by category or
     * subcategory, 4 and 5 reading material); category and subcategory are slugs passed on as
     * text.
     */
    public class AnnoucementModelResponce {

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("date")
        @Expose
        public String date;

        /**
         * isnew stays a string as sent, not a boolean.
         */
        @SerializedName("isnew")
        @Expose
        public String isnew;

        /**
         * Boxed Integer, so it is null when the key is missing, and unboxing it to int would then
         * throw NullPointerException.
         */
        @SerializedName("type")
        @Expose
        public Integer type;

        @SerializedName("url")
        @Expose
        public String url;

        @SerializedName("category")
        @Expose
        public String category;

        @SerializedName("subcategory")
        @Expose
        public String subcategory;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getIsnew() {
            return isnew;
        }

        public Integer getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getCategory() {
            return category;
        }

        public String getSubcategory() {
            return subcategory;
        }
    }
}
