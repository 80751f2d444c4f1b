/*
 * Describes, for Gson, one talk category page. An outer data block holds a category header, the
 * active category header, the subcategory picker entries and the audio records. Both headers share
 * one class, and picker entries are bare name and url pairs. Records carry per-talk metadata,
 * three note pairs, a remark pair and two attachments. Every class is a non-static inner class, so
 * code outside Gson needs an enclosing instance, and all fields are filled by key with nothing
 * computed.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one talk category page (public talks, class details, self-progress team, other
 * audio details, announcement audio, open-on-link). "data" holds the category header, the active
 * (sub)category, the subcategory picker entries and the audio records.
 */
public class BkDrSachinPublicTalkModel {

    @SerializedName("data")
    @Expose
    public BkDrSachinPublicTalkDataResponce data;

    /**
     * Non-static inner class, like the other response models. The screens read its fields
     * directly and without null checks, so every key should be present.
     */
    public class BkDrSachinPublicTalkDataResponce {

        /**
         * Header of the category the page belongs to; Gson leaves it null when the key is absent.
         */
        @SerializedName("categoryData")
        @Expose
        public CategoryDataResponce categoryData;

        /**
         * Same shape as categoryData; the screens read only its remark, as the class description.
         */
        @SerializedName("activecatData")
        @Expose
        public CategoryDataResponce activecatData;

        /**
         * Null rather than empty when the key is absent; an empty JSON array yields an empty list.
         */
        @SerializedName("subcategoryData")
        @Expose
        public List<SubcategoryDataResponce> subcategoryData;

        /**
         * JSON key "record", as in SachinPublicTalkAllModel, whose record entries have the same
         * keys as these.
         */
        @SerializedName("record")
        @Expose
        public List<RecordDataResponce> recordData;

        /**
         * Category header: name, logo, description (remark) and up to two attachments.
         */
        public class CategoryDataResponce {

            @SerializedName("name")
            @Expose
            public String name;

            /**
             * Returned by getNamUrle, not by a getter named after the field; neither name nor
             * nameurl is checked here.
             */
            @SerializedName("nameurl")
            @Expose
            public String nameurl;

            @SerializedName("remark")
            @Expose
            public String remark;

            /**
             * logo is kept as sent, a string, with no check that it is a path or a URL.
             */
            @SerializedName("logo")
            @Expose
            public String logo;

            /**
             * Two fixed attachment slots, each a file with its own label; an absent slot leaves
             * both of its fields null.
             */
            @SerializedName("attach_file1")
            @Expose
            public String attach_file1;

            @SerializedName("attach_label1")
            @Expose
            public String attach_label1;

            @SerializedName("attach_file2")
            @Expose
            public String attach_file2;

            @SerializedName("attach_label2")
            @Expose
            public String attach_label2;

            public String getName() {
                return name;
            }

            public String getNamUrle() {
                return nameurl;
            }

            public String getRemark() {
                return remark;
            }

            public String getLogo() {
                return logo;
            }

            public String getAttach_file1() {
                return attach_file1;
            }

            public String getAttach_label1() {
                return attach_label1;
            }

            public String getAttach_file2() {
                return attach_file2;
            }

            public String getAttach_label2() {
                return attach_label2;
            }
        }

        /**
         * One subcategory picker entry; the screens read the fields directly.
         */
        public class SubcategoryDataResponce {

            /**
             * No getters, so both are read as fields; they are plain text with no id, taken as
             * sent.
             */
            @SerializedName("subcategory_name")
            @Expose
            public String subcategory_name;

            @SerializedName("subcategory_url")
            @Expose
            public String subcategory_url;
        }

        /**
         * One audio record. The adaptors use the snake_case getters, and read attach_label1 and
         * attach_label2 directly as well.
         */
        public class RecordDataResponce {

            /**
             * id is the only numeric field of a record. All others, dates included, are strings as
             * sent, so their format and order come from the server.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("language")
            @Expose
            public String language;

            /**
             * speaker, language and audience_place_event are free text with no parsing or checks
             * here.
             */
            @SerializedName("speaker")
            @Expose
            public String speaker;

            @SerializedName("audience_place_event")
            @Expose
            public String audience_place_event;

            @SerializedName("class_date")
            @Expose
            public String class_date;

            /**
             * murli_date sits beside class_date; both are plain strings, and either may be null
             * when absent.
             */
            @SerializedName("murli_date")
            @Expose
            public String murli_date;

            /**
             * Three image fields: the record's own audio_image plus the subcategory and category
             * logos. Each is a separate string that may be null.
             */
            @SerializedName("audio_image")
            @Expose
            public String audio_image;

            @SerializedName("subcat_logo")
            @Expose
            public String subcat_logo;

            @SerializedName("cat_logo")
            @Expose
            public String cat_logo;

            /**
             * cat_path is text here, matching the local audio table's TEXT cat_path, whereas the
             * local PDF table's category_path is INTEGER.
             */
            @SerializedName("cat_path")
            @Expose
            public String cat_path;

            /**
             * The audio file is under file, matching the local audio table's file column, unlike
             * the song key of the saved audio list.
             */
            @SerializedName("file")
            @Expose
            public String file;

            /**
             * Notes come as value and label pairs: note with note_label, note2 with note2_label,
             * note3 with note3_label, then remark with remark_label. Each label is separate text,
             * not derived from its value.
             */
            @SerializedName("note")
            @Expose
            public String note;

            @SerializedName("note_label")
            @Expose
            public String note_label;

            @SerializedName("note2")
            @Expose
            public String note2;

            @SerializedName("note2_label")
            @Expose
            public String note2_label;

            @SerializedName("note3")
            @Expose
            public String note3;

            @SerializedName("note3_label")
            @Expose
            public String note3_label;

            @SerializedName("remark")
            @Expose
            public String remark;

            @SerializedName("remark_label")
            @Expose
            public String remark_label;

            /**
             * The two attachment slots use uneven keys: attach_file pairs with attach_label1, and
             * attach_file2 pairs with attach_label2.
             */
            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            @SerializedName("attach_label1")
            @Expose
            public String attach_label1;

            @SerializedName("attach_file2")
            @Expose
            public String attach_file2;

            /**
             * attach_label2 has no getter, so it can only be read as a field.
             */
            @SerializedName("attach_label2")
            @Expose
            public String attach_label2;

            /**
             * Getters return the fields unchanged, with snake_case names that mirror the JSON
             * keys.
             */
            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLanguage() {
                return language;
            }

            public String getSpeaker() {
                return speaker;
            }

            public String getAudience_place_event() {
                return audience_place_event;
            }

            public String getClass_date() {
                return class_date;
            }

            public String getMurli_date() {
                return murli_date;
            }

            public String getAudio_image() {
                return audio_image;
            }

            public String getSubcat_logo() {
                return subcat_logo;
            }

            public String getCat_logo() {
                return cat_logo;
            }

            public String getCat_path() {
                return cat_path;
            }

            public String getFile() {
                return file;
            }

            public String getNote() {
                return note;
            }

            public String getNote_label() {
                return note_label;
            }

            public String getNote2() {
                return note2;
            }

            public String getNote2_label() {
                return note2_label;
            }

            public String getNote3() {
                return note3;
            }

            public String getNote3_label() {
                return note3_label;
            }

            public String getRemark() {
                return remark;
            }

            public String getRemark_label() {
                return remark_label;
            }

            public String getAttach_file() {
                return attach_file;
            }

            public String getAttach_label1() {
                return attach_label1;
            }

            public String getAttach_file2() {
                return attach_file2;
            }
        }
    }
}
