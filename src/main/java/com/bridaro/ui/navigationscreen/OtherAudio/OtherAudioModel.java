/*
 * Holds the parsed JSON reply of an audio-category request as plain objects. It has a top-level
 * envelope with a success flag, a message and a list of categories, and each category carries
 * descriptive text fields and its own list of audio items. Gson fills the public fields by the key
 * in each @SerializedName, so Java field names can change freely but the key strings must match
 * the server JSON exactly. The getters and setters only read or write those fields, and nothing is
 * validated or derived. The view model in this package receives an instance of the top-level class
 * from the web service and publishes it unchanged.
 */
package com.bridaro.ui.navigationscreen.OtherAudio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply envelope. The fields are boxed types, so a key missing from the JSON leaves null
 * rather than false or an empty list. Callers that unbox getSuccess() into a boolean or iterate
 * getData() must check for null first.
 */
public class OtherAudioModel {

    @SerializedName("success")
    @Expose
    public Boolean success;
    /**
     * Categories in the order the JSON array lists them. An empty array gives an empty list; an
     * absent or null key gives null.
     */
    @SerializedName("data")
    @Expose
    public List<OtherAudioModelDataResponce> data;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Stores the given list reference itself, so later changes made through that list show through
     * getData().
     */
    public void setData(List<OtherAudioModelDataResponce> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OtherAudioModelDataResponce> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Accessor for message under the name getmMessage. The field is also public, so callers may
     * read message directly as well, and both kinds of use need to be found when tracing it.
     */
    public String getmMessage() {
        return message;
    }

    /**
     * One entry of data. It is an inner (non-static) class, so creating one by hand needs an
     * enclosing instance, as in outer.new OtherAudioModelDataResponce(). The same holds for
     * OtherAudiosItemModel inside it, which needs an instance of this class.
     */
    public class OtherAudioModelDataResponce {

        @SerializedName("id")
        @Expose
        public Integer id;

        @SerializedName("category_type")
        @Expose
        public String category_type;

        @SerializedName("category_name")
        @Expose
        public String category_name;

        @SerializedName("category_url")
        @Expose
        public String category_url;

        @SerializedName("language")
        @Expose
        public String language;

        @SerializedName("class_series")
        @Expose
        public String class_series;

        /**
         * iscompleted arrives as text, not as a boolean. Any check on it is a string comparison
         * and depends on the exact value the server sends.
         */
        @SerializedName("iscompleted")
        @Expose
        public String iscompleted;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("remark")
        @Expose
        public String remark;

        /**
         * Like every other key here, these may be absent from a given reply. Any key the server
         * omits stays null.
         */
        @SerializedName("attach_file1")
        @Expose
        public String attach_file1;

        @SerializedName("attach_file2")
        @Expose
        public String attach_file2;

        @SerializedName("attach_label1")
        @Expose
        public String attach_label1;

        @SerializedName("attach_label2")
        @Expose
        public String attach_label2;


        /**
         * The accessors for setforall_audio are declared above the field. The setter is named
         * setStforall_audio, unlike the getter, so both names must be used as they stand.
         */
        public String getSetforall_audio() {
            return setforall_audio;
        }

        public void setStforall_audio(String setforall_audio) {
            this.setforall_audio = setforall_audio;
        }

        /**
         * Where a field is declared has no effect on which JSON key fills it. This one is read
         * from the same category object as the fields above.
         */
        @SerializedName("setforall_audio")
        @Expose
        public String setforall_audio;


        /**
         * The JSON key audios fills recordData. Renaming the field does not affect parsing, but
         * changing the key string would leave recordData null on every reply.
         */
        @SerializedName("audios")
        @Expose
        public List<OtherAudiosItemModel> recordData;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCategory_type() {
            return category_type;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_url() {
            return category_url;
        }

        public void setCategory_url(String category_url) {
            this.category_url = category_url;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getClass_series() {
            return class_series;
        }

        public void setClass_series(String class_series) {
            this.class_series = class_series;
        }

        public String getIscompleted() {
            return iscompleted;
        }

        public void setIscompleted(String iscompleted) {
            this.iscompleted = iscompleted;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAttach_file1() {
            return attach_file1;
        }

        public void setAttach_file1(String attach_file1) {
            this.attach_file1 = attach_file1;
        }

        public String getAttach_file2() {
            return attach_file2;
        }

        public void setAttach_file2(String attach_file2) {
            this.attach_file2 = attach_file2;
        }

        public String getAttach_label1() {
            return attach_label1;
        }

        public void setAttach_label1(String attach_label1) {
            this.attach_label1 = attach_label1;
        }

        public String getAttach_label2() {
            return attach_label2;
        }

        public void setAttach_label2(String attach_label2) {
            this.attach_label2 = attach_label2;
        }

        /**
         * Replaces the whole item list with the reference passed in, without copying it. Later
         * changes to that list show through getRecordDataResponce().
         */
        public void setRecordDataResponce(List<OtherAudiosItemModel> recordData) {

            this.recordData = recordData;

        }

        public List<OtherAudiosItemModel> getRecordDataResponce() {

            return recordData;

        }

        /**
         * One audio entry inside a category's audios array. Dates such as class_date, publish_date
         * and murli_date stay as the strings the server sent, so any parsing or ordering by date
         * is left to the caller.
         */
        public class OtherAudiosItemModel {

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("linkurl")
            @Expose
            public String linkurl;

            @SerializedName("catsub_head")
            @Expose
            public String catsub_head;

            @SerializedName("category")
            @Expose
            public String category;

            @SerializedName("speaker")
            @Expose
            public String speaker;

            /**
             * This language belongs to the item and is filled independently of the enclosing
             * category's language, so the two values can differ.
             */
            @SerializedName("language")
            @Expose
            public String language;

            /**
             * id and category_id are boxed Integers and are null when their key is missing.
             * Unboxing them into int without a check throws a NullPointerException.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("class_date")
            @Expose
            public String class_date;

            @SerializedName("publish_date")
            @Expose
            public String publish_date;

            @SerializedName("murli_date")
            @Expose
            public String murli_date;

            /**
             * The key here is attach_file with no number, while the category class uses
             * attach_file1. Key strings must not be copied between the two classes.
             */
            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            @SerializedName("attach_file2")
            @Expose
            public String attach_file2;


            @SerializedName("attach_label1")
            @Expose
            public String attach_label1;

            @SerializedName("attach_label2")
            @Expose
            public String attach_label2;

            @SerializedName("remark")
            @Expose
            public String remark;

            @SerializedName("note")
            @Expose
            public String note;


            @SerializedName("note2")
            @Expose
            public String note2;

            @SerializedName("file")
            @Expose
            public String file;

            @SerializedName("audio_image")
            @Expose
            public String audio_image;


            @SerializedName("audience_place_event")
            @Expose
            public String audience_place_event;

            @SerializedName("cat_logo")
            @Expose
            public String cat_logo;

            @SerializedName("subcat_logo")
            @Expose
            public String subcat_logo;


            @SerializedName("category_id")
            @Expose
            public Integer category_id;


            @SerializedName("cat_path")
            @Expose
            public String cat_path;



            /**
             * The note_label accessors sit above the field. The setter is named setNote_labe, so a
             * search for setNote_label finds nothing.
             */
            public String getNote_label() {
                return note_label;
            }

            public void setNote_labe(String note_label) {
                this.note_label = note_label;
            }

            @SerializedName("note_label")
            @Expose
            public String note_label;

            /**
             * Each label is its own JSON key, and nothing in this class links a label field to any
             * other field.
             */
            @SerializedName("note2_label")
            @Expose
            public String note2_label;

            @SerializedName("remark_label")
            @Expose
            public String remark_label;


            @SerializedName("note3")
            @Expose
            public String note3;

            @SerializedName("note3_label")
            @Expose
            public String note3_label;


            public String getNote3() {
                return note3;
            }

            public void setNote3(String note3) {
                this.note3 = note3;
            }

            public String getRemark_label() {
                return remark_label;
            }

            public void setRemark_label(String remark_label) {
                this.remark_label = remark_label;
            }

            public String getNote2_label() {
                return note2_label;
            }

            public void setNote2_label(String note2_label) {
                this.note2_label = note2_label;
            }

            public String getNote3_label() {
                return note3_label;
            }

            public void setNote3_label(String note3_label) {
                this.note3_label = note3_label;
            }

            public String getCat_path() {
                return cat_path;
            }

            public void setCat_path(String cat_path) {
                this.cat_path = cat_path;
            }

            public Integer getCategory_id() {
                return category_id;
            }

            public void setCategory_id(Integer category_id) {
                this.category_id = category_id;
            }

            public String getSubcat_logo() {
                return subcat_logo;
            }

            public void setSubcat_logo(String subcat_logo) {
                this.subcat_logo = subcat_logo;
            }

            public String getCat_logo() {
                return cat_logo;
            }

            public void setCat_logo(String cat_logo) {
                this.cat_logo = cat_logo;
            }

            public String getAudience_place_event() {
                return audience_place_event;
            }

            public void setAudience_place_event(String audience_place_event) {
                this.audience_place_event = audience_place_event;
            }

            public String getAudio_image() {
                return audio_image;
            }

            public void setAudio_image(String audio_image) {
                this.audio_image = audio_image;
            }

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public String getNote2() {
                return note2;
            }

            public void setNote2(String note2) {
                this.note2 = note2;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAttach_label2() {
                return attach_label2;
            }

            public void setAttach_label2(String attach_label2) {
                this.attach_label2 = attach_label2;
            }

            public String getAttach_label1() {
                return attach_label1;
            }

            public void setAttach_label1(String attach_label1) {
                this.attach_label1 = attach_label1;
            }

            public String getAttach_file2() {
                return attach_file2;
            }

            public void setAttach_file2(String attach_file2) {
                this.attach_file2 = attach_file2;
            }


            public String getAttach_file() {
                return attach_file;
            }

            public void setAttach_file(String attach_file) {
                this.attach_file = attach_file;
            }

            public String getClass_date() {
                return class_date;
            }

            public void setClass_date(String class_date) {
                this.class_date = class_date;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getMurli_date() {
                return murli_date;
            }

            public void setMurli_date(String murli_date) {
                this.murli_date = murli_date;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }

            public String getCatsub_head() {
                return catsub_head;
            }

            public void setCatsub_head(String catsub_head) {
                this.catsub_head = catsub_head;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getSpeaker() {
                return speaker;
            }

            public void setSpeaker(String speaker) {
                this.speaker = speaker;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            /**
             * Compare ids with equals rather than ==. Two separately created Integer objects
             * holding, say, 200 can be unequal under ==, because only small values are shared from
             * the Integer cache.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }
    }
}
