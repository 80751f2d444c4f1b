/*
 * Parses the recommended-reading response into an outer model, a paged block with last_page and an
 * entry list, and the entries themselves. A caller reaches the entries with getData().getData(),
 * and each level is null when its key is missing.
 */
package com.bridaro.ui.navigationscreen.Reports.RecommendedReadingResource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the recommended reading list: "data" is a paged block whose own "data" list
 * holds the PDF entries.
 */
public class RecommendedReadingResourceModel {

    @SerializedName("data")
    @Expose
    public RecommendedReadingResourceData data;

    public RecommendedReadingResourceData getData() {
        return data;
    }

    /**
     * Paged block; last_page builds the page picker (compared with 0 and 1, so it must be
     * present).
     */
    public class RecommendedReadingResourceData {

        /**
         * Boxed, so it is null when absent. The model sets no default, and a 0 stays as it came.
         */
        @SerializedName("last_page")
        @Expose
        public Integer last_page;

        /**
         * May be null or empty; getData returns this same reference.
         */
        @SerializedName("data")
        @Expose
        public List<RecommendedReading> data;

        public Integer getLastPage() {
            return last_page;
        }

        public List<RecommendedReading> getData() {
            return data;
        }

        /**
         * One PDF entry, with the same keys and types as HomePdfModel's entries. The adaptor
         * reads category_id directly.
         */
        public class RecommendedReading {

            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("title")
            @Expose
            public String title;

            /**
             * The key is matched exactly as spelled, so the SerializedName string must keep this
             * spelling for Gson to fill the field.
             */
            @SerializedName("auther")
            @Expose
            public String auther;

            @SerializedName("language")
            @Expose
            public String language;

            @SerializedName("pdflinkroot")
            @Expose
            public String pdflinkroot;

            /**
             * Has no getter, so code that needs the category id reads this public field.
             */
            @SerializedName("category_id")
            @Expose
            public Integer category_id;

            /**
             * An Integer, unlike the String paths in the audio models, so a non-numeric value in
             * the response makes Gson fail the whole parse.
             */
            @SerializedName("category_path")
            @Expose
            public Integer category_path;

            @SerializedName("class_date")
            @Expose
            public String class_date;

            @SerializedName("murli_date")
            @Expose
            public String murli_date;

            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            @SerializedName("attach_thumbnail")
            @Expose
            public String attach_thumbnail;

            @SerializedName("attach_pic1")
            @Expose
            public String attach_pic1;

            @SerializedName("attach_pic2")
            @Expose
            public String attach_pic2;

            @SerializedName("note")
            @Expose
            public String note;

            @SerializedName("note_label")
            @Expose
            public String note_label;

            @SerializedName("remark")
            @Expose
            public String remark;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAuther() {
                return auther;
            }

            public String getLanguage() {
                return language;
            }

            public String getPdflinkroot() {
                return pdflinkroot;
            }

            /**
             * Getter names here keep the underscores of the JSON keys (getClass_date,
             * getAttach_file), unlike the camel-case getters of the report model.
             */
            public Integer getCategory_path() {
                return category_path;
            }

            public String getClass_date() {
                return class_date;
            }

            public String getMurli_date() {
                return murli_date;
            }

            public String getAttach_file() {
                return attach_file;
            }

            public String getAttach_thumbnail() {
                return attach_thumbnail;
            }

            public String getAttach_pic1() {
                return attach_pic1;
            }

            public String getAttach_pic2() {
                return attach_pic2;
            }

            public String getNote() {
                return note;
            }

            public String getNote_label() {
                return note_label;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
