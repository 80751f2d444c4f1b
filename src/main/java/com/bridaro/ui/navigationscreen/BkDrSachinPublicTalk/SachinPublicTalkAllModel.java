/*
 * Holds the parsed reply of the public-talk list request: a success flag, a message, and a data
 * object whose "record" array becomes a list of record entries. Gson fills each public field from
 * the JSON key named in its @SerializedName, so Java names can differ from the keys, as datas does
 * for "record". The ViewModel receives the top-level object from the API call and publishes it
 * through LiveData, and screens read the records back through the getters. Every getter and setter
 * only reads or writes its field, with no checks, copies or conversions.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SachinPublicTalkAllModel {

    /**
     * Stays null when the reply has no "data" key or sends it as null, so callers must check it
     * before reaching the record list.
     */
    @SerializedName("data")
    @Expose
    public SachinPublicTalkAllModelDataResponce data;

    /**
     * Boxed Boolean, so a reply without "success" leaves it null, and unboxing it directly in a
     * condition would throw a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    /**
     * Server text, stored exactly as received.
     */
    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Setters store the passed reference itself, so later changes to that object show up through
     * this model.
     */
    public void setData(SachinPublicTalkAllModelDataResponce data){
        this.data =data;
    }

    public void setSuccess(Boolean success){
        this.success= success;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public SachinPublicTalkAllModelDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * The only accessor for message; there is no getMessage, so callers must use this name.
     */
    public String getmMessage() {
        return message;
    }

    /**
     * The "data" object. Because it is a non-static inner class, building one by hand needs an
     * enclosing instance, written as outer.new SachinPublicTalkAllModelDataResponce().
     */
    public class SachinPublicTalkAllModelDataResponce{

        /**
         * Entries keep the order of the JSON "record" array. A missing key gives null, while an
         * empty array gives an empty list, so callers must handle both.
         */
        @SerializedName("record")
        @Expose
        public List<RecordaDataResponce> datas;

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * model.
         */
        public List<RecordaDataResponce> getDataaResponce(){
            return datas;
        }

        public void setDataaResponce(List<RecordaDataResponce> datas){
            this.datas= datas;
        }


        /**
         * One talk entry. It is nested inside another inner class, so an instance made by hand
         * needs an enclosing SachinPublicTalkAllModelDataResponce.
         */
        public class RecordaDataResponce {

            /**
             * Each text field and its matching *_label field arrive as separate keys. Nothing here
             * ties a label to its value, so either can be null without the other.
             */
            @SerializedName("note3")
            @Expose
            public String note3;

            @SerializedName("remark_label")
            @Expose
            public String remark_label;

            @SerializedName("note_label")
            @Expose
            public String note_label;

            @SerializedName("note2_label")
            @Expose
            public String note2_label;


            @SerializedName("note3_label")
            @Expose
            public String note3_label;

            @SerializedName("cat_path")
            @Expose
            public String cat_path;

            /**
             * Boxed Integer that stays null when the key is absent. Converting it to int without a
             * check throws.
             */
            @SerializedName("category_id")
            @Expose
            public Integer category_id;

            @SerializedName("subcat_logo")
            @Expose
            public String subcat_logo;

            @SerializedName("cat_logo")
            @Expose
            public String cat_logo;

            @SerializedName("audience_place_event")
            @Expose
            public String audience_place_event;

            @SerializedName("audio_image")
            @Expose
            public String audio_image;

            @SerializedName("file")
            @Expose
            public String file;

            @SerializedName("note")
            @Expose
            public String note;

            @SerializedName("remark")
            @Expose
            public String remark;

            @SerializedName("attach_label2")
            @Expose
            public String attach_label2;

            @SerializedName("attach_label1")
            @Expose
            public String attach_label1;

            @SerializedName("note2")
            @Expose
            public String note2;

            @SerializedName("attach_file2")
            @Expose
            public String attach_file2;

            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            /**
             * All date fields are kept as the strings the server sends. No parsing happens, so any
             * comparison or sorting on them is text-based and follows whatever format the reply
             * uses.
             */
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
             * Boxed Integer that stays null when "id" is missing. Code that turns it into an int
             * or a request parameter must check it first.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("title")
            @Expose
            public String title;

            /**
             * Stored unchanged; no check is made that it forms a valid URL.
             */
            @SerializedName("linkurl")
            @Expose
            public String linkurl;

            @SerializedName("category")
            @Expose
            public String category;

            @SerializedName("catsub_head")
            @Expose
            public String catsub_head;

            @SerializedName("speaker")
            @Expose
            public String speaker;

            @SerializedName("language")
            @Expose
            public String language;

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
                this.remark_label =remark_label;
            }

            public String getNote_label() {
                return note_label;
            }

            /**
             * The only setter for note_label; the method name is used exactly as declared.
             */
            public void setNote_labe(String note_label) {
                this.note_label = note_label;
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
                this.note3_label =note3_label;
            }

            public String getCat_path() {
                return cat_path;
            }

            public void setCat_path(String cat_path) {
                this.cat_path =cat_path;
            }

            public Integer getCategory_id() {
                return category_id;
            }

            public void setCategory_id(Integer category_id) {
                this.category_id =category_id;
            }

            public String getSubcat_logo() {
                return subcat_logo;
            }

            public void setSubcat_logo(String subcat_logo) {
                this.subcat_logo =subcat_logo;
            }

            public String getCat_logo() {
                return cat_logo;
            }

            public void setCat_logo(String cat_logo) {
                this.cat_logo =cat_logo;
            }

            public String getAudience_place_event() {
                return audience_place_event;
            }

            public void setAudience_place_event(String audience_place_event) {
                this.audience_place_event =audience_place_event;
            }

            public String getAudio_image() {
                return audio_image;
            }

            public void setAudio_image(String audio_image) {
                this.audio_image =audio_image;
            }

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file =file;
            }

            public String getNote2() {
                return note2;
            }

            public void setNote2(String note2) {
                this.note2 =note2;
            }


            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note =note;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark =remark;
            }

            public String getAttach_label2() {
                return attach_label2;
            }

            public void setAttach_label2(String attach_label2) {
                this.attach_label2 =attach_label2;
            }

            public String getAttach_label1() {
                return attach_label1;
            }

            public void setAttach_label1(String attach_label1) {
                this.attach_label1 =attach_label1;
            }

            public String getAttach_file2() {
                return attach_file2;
            }

            public void setAttach_file2(String attach_file2) {
                this.attach_file2 =attach_file2;
            }

            public String getAttach_file() {
                return attach_file;
            }

            public void setAttach_file(String attach_file) {
                this.attach_file =attach_file;
            }

            public String getClass_date() {
                return class_date;
            }

            public void setClass_date(String class_date) {
                this.class_date =class_date;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date =publish_date;
            }

            public String getMurli_date() {
                return murli_date;
            }

            public void setMurli_date(String murli_date) {
                this.murli_date =murli_date;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title =title;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl =linkurl;
            }

            public String getCatsub_head() {
                return catsub_head;
            }

            public void setCatsub_head(String catsub_head) {
                this.catsub_head =catsub_head;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category =category;
            }

            public String getSpeaker() {
                return speaker;
            }

            public void setSpeaker(String speaker) {
                this.speaker =speaker;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language =language;
            }

            /**
             * Returns the boxed id, which may be null.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id =id;
            }

        }

    }
}
