/*
 * Describes the video-list reply that Gson reads: an outer object whose "data" block carries the
 * last page number and the entries for one page. HomeFragment turns last_page into page-picker
 * choices and hands the entry list to HomeVideoAdaptor.
 */
package com.bridaro.ui.navigationscreen.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the home video list: a "data" block holding the
 * video entries in its own "data" list.
 */
public class HomeVideoModel {

    /**
     * Null when the reply has no "data" block; HomeFragment then leaves the list and the picker as
     * they were.
     */
    @Expose
    @SerializedName("data")
    public HomeVideoResponce data;

    /**
     * Non-static inner class, like the other home models.
     */
    public class HomeVideoResponce {

        /**
         * Number of the last page; HomeFragment builds its page picker from it.
         */
        @Expose
        @SerializedName("last_page")
        public Integer last_page;

        /**
         * Entries of the requested page in reply order, passed unchanged to
         * HomeVideoAdaptor.updateAudioList.
         */
        @Expose
        @SerializedName("data")
        public List<HomeVideoDataResponce> data;

        /**
         * One video entry, as HomeVideoAdaptor reads it.
         */
        public class HomeVideoDataResponce {

            /**
             * Any field absent from the reply stays null, since Gson sets only the keys it finds.
             */
            @Expose
            @SerializedName("title")
            public String title;

            @Expose
            @SerializedName("description")
            public String description;

            @Expose
            @SerializedName("language")
            public String language;

            @Expose
            @SerializedName("speaker")
            public String speaker;

            /**
             * Both dates are kept as the raw strings of the reply; nothing here parses them.
             */
            @Expose
            @SerializedName("class_date")
            public String class_date;

            @Expose
            @SerializedName("murli_date")
            public String murli_date;

            @Expose
            @SerializedName("video_thumb")
            public String video_thumb;

            @Expose
            @SerializedName("videourl")
            public String videourl;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getLanguage() {
                return language;
            }

            public String getSpeaker() {
                return speaker;
            }

            /**
             * The getters give camel-case names to the snake_case fields and return the stored
             * values as they are.
             */
            public String getClassDate() {
                return class_date;
            }

            public String getMurliDate() {
                return murli_date;
            }

            public String getVideoThumb() {
                return video_thumb;
            }

            public String getVideourl() {
                return videourl;
            }
        }
    }
}
