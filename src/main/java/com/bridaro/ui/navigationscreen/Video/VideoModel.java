/*
 * Parses the video screen response: one data block holds a category list for filtering and a video
 * list, and each entry is read through plain getters. Callers reach both lists through the public
 * data field, since the outer model has no getter, and either list is null when its key is absent.
 */
package com.bridaro.ui.navigationscreen.Video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the video screen: "data" holds the category filter list and the video list.
 */
public class VideoModel {

    /**
     * The outer model has no getter, so callers read this field directly.
     */
    @SerializedName("data")
    @Expose
    public VideoData data;

    /**
     * Non-static inner class, like the other response models.
     */
    public class VideoData {

        @SerializedName("category")
        @Expose
        public List<Category> category;

        @SerializedName("video")
        @Expose
        public List<Video> video;

        public List<Category> getCategory() {
            return category;
        }

        public List<Video> getVideo() {
            return video;
        }

        /**
         * One category for the filter picker.
         */
        public class Category {

            /**
             * Boxed id, so it is null when the key is missing.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("category_name")
            @Expose
            public String category_name;

            public Integer getId() {
                return id;
            }

            public String getCategoryName() {
                return category_name;
            }
        }

        /**
         * One video entry, with the same keys as HomeVideoModel's entries.
         */
        public class Video {

            /**
             * Video entries carry no id or category field, so nothing in this model links a video
             * to a Category.
             */
            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("description")
            @Expose
            public String description;

            @SerializedName("language")
            @Expose
            public String language;

            @SerializedName("speaker")
            @Expose
            public String speaker;

            /**
             * The dates stay raw strings, and nothing here parses them.
             */
            @SerializedName("class_date")
            @Expose
            public String class_date;

            @SerializedName("murli_date")
            @Expose
            public String murli_date;

            /**
             * video_thumb and videourl are taken as given; nothing here encodes spaces or resolves
             * relative paths.
             */
            @SerializedName("video_thumb")
            @Expose
            public String video_thumb;

            @SerializedName("videourl")
            @Expose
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
