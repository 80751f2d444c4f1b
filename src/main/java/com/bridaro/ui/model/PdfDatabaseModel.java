/*
 * Holds one PDF record whose fields are public and are also exposed through getters and setters,
 * so a value can be read or written either way with the same effect. There is no constructor, so
 * every field, the Integer ones included, starts as null. The accessors only copy references and
 * do no checks, conversion or defaulting.
 */
package com.bridaro.ui.model;

public class PdfDatabaseModel {


    /**
     * Fields are public, so code that writes them directly skips the setters; since the setters
     * only assign, both routes leave the same state.
     */
    public String attach_thumbnail;
    public String attach_pic1;
    public String attach_pic2;
    /**
     * id and the three category fields are boxed Integer, so they can be null; unboxing an unset
     * one into an int throws NullPointerException.
     */
    public Integer id;
    public Integer category_path;
    public Integer category_id;
    public Integer catsub_head;
    /**
     * isbig is kept as a String rather than a boolean, so any test on it is a string comparison
     * made by the caller.
     */
    public String isbig;
    public String remark;
    public String note;
    public String attach_file;
    /**
     * The dates are stored as Strings in whatever format the caller supplies; nothing here parses
     * or checks them.
     */
    public String publish_date;
    public String murli_date;
    public String class_date;
    public String title;

    /**
     * Reads note_label, which is declared just below; Java lets a method use a field declared
     * later in the class.
     */
    public String getNote_label() {
        return note_label;
    }

    public void setNote_label(String note_label) {
        this.note_label = note_label;
    }

    public String note_label;
    public String category;
    public String pdfforwordlink;
    public String pdflinkroot;
    public String language;
    public String auther;

    public String getAttach_thumbnail() {
        return attach_thumbnail;
    }

    public void setAttach_thumbnail(String attach_thumbnail) {
        this.attach_thumbnail = attach_thumbnail;
    }

    public String getAttach_pic1() {
        return attach_pic1;
    }

    public void setAttach_pic1(String attach_pic1) {
        this.attach_pic1 = attach_pic1;
    }

    public String getAttach_pic2() {
        return attach_pic2;
    }

    public void setAttach_pic2(String attach_pic2) {
        this.attach_pic2 = attach_pic2;
    }

    public Integer getCategory_path() {
        return category_path;
    }

    public void setCategory_path(Integer category_path) {
        this.category_path = category_path;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public Integer getCatsub_head() {
        return catsub_head;
    }

    public void setCatsub_head(Integer catsub_head) {
        this.catsub_head = catsub_head;
    }

    public void setIsbig(String isbig) {
        this.isbig = isbig;
    }

    public String getIsbig() {
        return this.isbig;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return this.note;
    }

    public void setAttach_file(String attach_file) {
        this.attach_file = attach_file;
    }

    public String getAttach_file() {
        return this.attach_file;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getPublish_date() {
        return this.publish_date;
    }

    public void setClass_date(String class_date) {
        this.class_date = class_date;
    }

    public String getClass_date() {
        return this.class_date;
    }

    public void setMurli_date(String murli_date) {
        this.murli_date = murli_date;
    }

    public String getMurli_date() {
        return this.murli_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public void setPdfforwordlink(String pdfforwordlink) {
        this.pdfforwordlink = pdfforwordlink;
    }

    public String getPdfforwordlink() {
        return this.pdfforwordlink;
    }

    public void setPdflinkroot(String pdflinkroot) {
        this.pdflinkroot = pdflinkroot;
    }

    public String getPdflinkroot() {
        return this.pdflinkroot;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getAuther() {
        return this.auther;
    }

    /**
     * Returns the boxed id, which is null until setId or a direct field write gives it a value.
     */
    public Integer getId() {
        return this.id;
    }

    /**
     * Accepts null, which puts id back into its unset state.
     */
    public void setId(Integer id) {
        this.id = id;
    }

}
