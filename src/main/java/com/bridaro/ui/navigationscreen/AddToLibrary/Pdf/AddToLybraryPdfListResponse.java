/*
 * Describes, for Gson, the JSON of the user's saved PDF list, with the same two-level data
 * wrapping as the audio list. Each entry's keys map one to one onto public fields with plain
 * getters. Nothing is derived, so a null field just means the key was absent or null. The inner
 * classes are non-static, so code outside Gson needs an enclosing instance to construct one.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Pdf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's saved PDF list: "data" holds a block whose own "data" list has the
 * saved entries.
 */
public class AddToLybraryPdfListResponse {

    /**
     * Left null by Gson when the key is absent.
     */
    @SerializedName("data")
    @Expose
    public DataPdfListResponse data;

    public DataPdfListResponse getData() {
        return data;
    }

    /**
     * Non-static inner class, like the other response models.
     */
    public class DataPdfListResponse {

        /**
         * AddToPdf reads size() without a null check, so the key must be present (an empty array
         * for no entries).
         */
        @SerializedName("data")
        @Expose
        public List<DatumPdfListResponse> data;

        public List<DatumPdfListResponse> getData() {
            return data;
        }

        /**
         * One saved PDF, with the same keys and types as HomePdfModel's entries (category_id and
         * category_path are Integers there too).
         */
        public class DatumPdfListResponse {

            /**
             * The local pdfAddToCart table keys on an INTEGER NOT NULL id, so a null id here
             * cannot be stored there as is.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("auther")
            @Expose
            public String auther;

            @SerializedName("language")
            @Expose
            public String language;

            /**
             * pdflinkroot has a column of the same name locally, while the local pdfforwordlink,
             * category and publish_date columns have no key in this entry.
             */
            @SerializedName("pdflinkroot")
            @Expose
            public String pdflinkroot;

            /**
             * category_id and category_path match the local table's INTEGER columns; catsub_head,
             * the third INTEGER column there, has no counterpart here.
             */
            @SerializedName("category_id")
            @Expose
            public Integer category_id;

            @SerializedName("category_path")
            @Expose
            public Integer category_path;

            @SerializedName("class_date")
            @Expose
            public String class_date;

            @SerializedName("murli_date")
            @Expose
            public String murli_date;

            /**
             * isbig is text, not a boolean, matching the TEXT isbig column locally; its values are
             * taken as sent.
             */
            @SerializedName("isbig")
            @Expose
            public String isbig;

            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            /**
             * attach_file, attach_thumbnail, attach_pic1 and attach_pic2 share their names with
             * the local columns, so they copy across one to one.
             */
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

            /**
             * Getters return the parsed fields with no defaults or conversion.
             */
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

            public Integer getCategoryId() {
                return category_id;
            }

            public Integer getCategoryPath() {
                return category_path;
            }

            public String getClassDate() {
                return class_date;
            }

            public String getMurliDate() {
                return murli_date;
            }

            public String getIsbig() {
                return isbig;
            }

            public String getAttachFile() {
                return attach_file;
            }

            public String getAttachThumbnail() {
                return attach_thumbnail;
            }

            public String getAttachPic1() {
                return attach_pic1;
            }

            public String getAttachPic2() {
                return attach_pic2;
            }

            public String getNote() {
                return note;
            }

            public String getNoteLabel() {
                return note_label;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
