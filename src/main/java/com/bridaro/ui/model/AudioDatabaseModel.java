/*
 * Holds one audio record as a set of string fields read and written through plain getters and
 * setters, with no validation or conversion. The constructor is the only place that sets defaults.
 * Five fields start as empty strings, and every other field stays null until its setter runs.
 * Callers can therefore treat those five as non-null on a fresh object but must null-check the
 * rest, including note3_label.
 */
package com.bridaro.ui.model;

public class AudioDatabaseModel {

    /**
     * Every field, the date included, is kept as a String, so any parsing or formatting has to
     * happen outside this class.
     */
    private String
            id,

    file,
            email,
  
   audio_image,
            title,
            class_date,
            language,
            speaker,
            remark,
            note,
            note2,
            note3,

    audience_place_event,remark_label,note_label,note2_label,note3_label,attachFile,cat_path,cat_logo,subcat_logo;

    /**
     * attachFile, note3, remark_label, note2_label and note_label start as "" so a fresh object
     * returns an empty string for them; note3_label and all other fields are not set here and stay
     * null.
     */
    public AudioDatabaseModel() {
        attachFile = "";
        note3 = "";
        remark_label="";
        note2_label="";
        note_label="";
    }
    /**
     * Returns "" on a new object until setAttachFile is called; a later setAttachFile(null) makes
     * it return null again, because the setter stores its argument as given.
     */
    public String getAttachFile() {
        return attachFile;
    }

    public void setAttachFile(String attachFile) {
        this.attachFile = attachFile;
    }
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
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

    public String getNote_label() {
        return note_label;
    }

    public void setNote_label(String note_label) {
        this.note_label = note_label;
    }

    public String getNote2_label() {
        return note2_label;
    }

    public void setNote2_label(String note2_label) {
        this.note2_label = note2_label;
    }

    /**
     * Unlike the other three label getters, this one returns null on a new object, because the
     * constructor leaves note3_label unset.
     */
    public String getNote3_label() {
        return note3_label;
    }

    public void setNote3_label(String note3_label) {
        this.note3_label = note3_label;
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


    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCat_path() {
        return cat_path;
    }

    public void setCat_path(String cat_path) {
        this.cat_path = cat_path;
    }

    public String getCat_logo() {
        return cat_logo;
    }

    public void setCat_logo(String cat_logo) {
        this.cat_logo = cat_logo;
    }

    public String getSubcat_logo() {
        return subcat_logo;
    }

    public void setSubcat_logo(String subcat_logo) {
        this.subcat_logo = subcat_logo;
    }

    public String getAudio_image() {
        return audio_image;
    }

    public void setAudio_image(String audio_image) {
        this.audio_image = audio_image;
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

    public String getAudience_place_event() {
        return audience_place_event;
    }

    public void setAudience_place_event(String audience_place_event) {
        this.audience_place_event = audience_place_event;
    }

    /**
     * The id is a String here, so comparing two records' ids needs equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_date() {
        return class_date;
    }

    public void setClass_date(String class_date) {
        this.class_date = class_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
