/*
 * Maps a JSON reply about reading resources onto plain objects filled by Gson. The outer object
 * carries a success flag, a message and a data object; data holds a list of records and a list of
 * categories, and each category holds a list of subcategories. Gson writes the public fields by
 * reflection, matching each @SerializedName key, so the getters and setters only read and write
 * those same fields and hold no logic or checks. No field has an initializer, so any key missing
 * from the JSON leaves its field null, and callers must check flags and lists before use.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope of the reply; its three fields match the JSON keys "success", "data" and
 * "message".
 */
public class ReadingCatgoryModel {

    /**
     * A Boolean wrapper, not a primitive, so an absent "success" key stays null rather than false;
     * unboxing it in a plain if throws a NullPointerException in that case.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    /**
     * Holds the payload lists; null when the reply has no "data" object, so check it before
     * calling its getters.
     */
    @SerializedName("data")
    @Expose
    public ReadingCatgoryModelData data;

    @SerializedName("message")
    @Expose
    public String message;



    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public ReadingCatgoryModelData getData() {
        return this.data;
    }

    public void setData(ReadingCatgoryModelData data) {
        this.data = data;
    }

    /**
     * Returns the message field; it pairs with setMessage even though the getter name differs.
     */
    public String  getmMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Payload object holding two independent lists; nothing here links a record to a category
     * entry by id.
     */
    public class ReadingCatgoryModelData {

        /**
         * An empty JSON array gives an empty list, while a missing "record" key leaves this null.
         */
        @SerializedName("record")
        @Expose
        public List<ReadingCategoryModelRecord> record;

        /**
         * Bound to the "category" key; unrelated to the String field named category inside each
         * record.
         */
        @SerializedName("category")
        @Expose
        public List<ReadingCategoryModelCategory> category;



        /**
         * Reads the record list, not the whole payload or the category list; setData writes that
         * same field.
         */
        public List<ReadingCategoryModelRecord> getData() {
            return this.record;
        }

        public void setData(List<ReadingCategoryModelRecord> data) {
            this.record = data;
        }

        /**
         * Reads and writes the list bound to the "category" key.
         */
        public List<ReadingCategoryModelCategory> getReadingCategoryModelCategory() {
            return this.category;
        }

        public void setReadingCategoryModelCategory(List<ReadingCategoryModelCategory> readingCategoryModelCategory) {
            this.category = readingCategoryModelCategory;
        }





        /**
         * One reading entry from the "record" array, with every value except id kept as received
         * and not converted.
         */
        public class ReadingCategoryModelRecord
        {

            /**
             * Integer wrapper, so it is null when the key is absent; auto-unboxing to int would
             * then throw.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            /**
             * Dates stay as raw strings; nothing here parses or checks their format, so any
             * comparison or display must parse them itself.
             */
            @SerializedName("publish_date")
            @Expose
            public String publish_date;

            @SerializedName("class_date")
            @Expose
            public String class_date;

            @SerializedName("murli_date")
            @Expose
            public String  murli_date;

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("language")
            @Expose
            public String  language;

            /**
             * The JSON key is spelled "auther", and the field and accessors follow it; renaming
             * the key would stop Gson from filling this field.
             */
            @SerializedName("auther")
            @Expose
            public String auther;

            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            @SerializedName("note")
            @Expose
            public String note;

            @SerializedName("remark")
            @Expose
            public String remark;

            /**
             * Flags such as this one, ishome and status are strings, so callers compare text
             * values rather than booleans.
             */
            @SerializedName("isbig")
            @Expose
            public String isbig;

            @SerializedName("category_name")
            @Expose
            public String category_name;

            @SerializedName("status")
            @Expose
            public String status;

            @SerializedName("ishome")
            @Expose
            public String ishome;

            @SerializedName("pdf_type")
            @Expose
            public String pdf_type;

            /**
             * A plain string from the record, separate from the subcategory list held by each
             * category entry.
             */
            @SerializedName("subcategory")
            @Expose
            public String subcategory;

            /**
             * Sets the String category of this record, the field declared just below; field order
             * does not affect how Gson matches keys.
             */
            public void setCategory(String category)
            {
                this.category =category;
            }

            public String getCategory()
            {

                return category;
            }
            @SerializedName("category")
            @Expose
            public String category;



            public void setSubCategory(String subcategory)
            {
                this.subcategory =subcategory;
            }

            public String getSubCategory()
            {

                return subcategory;
            }


            public void setPdf_type(String pdf_type)
            {
                this.pdf_type =pdf_type;
            }

            public String getPdf_type()
            {

                return pdf_type;
            }

            public void setIshome(String ishome)
            {
                this.ishome =ishome;
            }

            public String getIshome()
            {

                return ishome;
            }


            public void setStatus(String status)
            {
                this.status =status;
            }

            public String getStatus()
            {

                return status;
            }

            public String getNote_label()
            {

                return note_label;
            }

            public void setNote_label(String note_label)
            {
                this.note_label= note_label;
            }


            /**
             * Filled from the "note_label" key; the getter and setter above it work on this field.
             */
            @SerializedName("note_label")
            @Expose
            public String note_label;


            public String getAttach_thumbnail()
            {

                return attach_thumbnail;
            }

            public void setAttach_thumbnail(String attach_thumbnail)
            {
                this.attach_thumbnail= attach_thumbnail;
            }


            /**
             * Filled from the "attach_thumbnail" key; like attach_file and the two pictures, it is
             * stored as given, with no path or URL handling.
             */
            @SerializedName("attach_thumbnail")
            @Expose
            public String attach_thumbnail;


            public String getAttach_pic1()
            {

                return attach_pic1;
            }

            public void setAttach_pic1(String attach_pic1)
            {
                this.attach_pic1= attach_pic1;
            }

            @SerializedName("attach_pic1")
            @Expose
            public String attach_pic1;


            public String getAttach_pic2()
            {

                return attach_pic2;
            }

            public void setAttach_pic2(String attach_pic2)
            {
                this.attach_pic2= attach_pic2;
            }

            @SerializedName("attach_pic2")
            @Expose
            public String attach_pic2;



            /**
             * The parameter is named status, but its value goes into category_name; the status
             * field is not touched.
             */
            public void setCategory_name(String status)
            {
                this.category_name =status;
            }

            public String getCategory_name()
            {

                return category_name;
            }

            public void setIsbig(String isbig)
            {
                this.isbig =isbig;
            }

            public String getIsbig()
            {

                return isbig;
            }

            public void setRemark(String remark)
            {
                this.remark =remark;
            }

            public String getRemark()
            {

                return remark;
            }

            public void setNote(String note)
            {
                this.note =note;
            }

            public String getNote()
            {

                return note;
            }




            public void setAttach_file(String attach_file)
            {
                this.attach_file =attach_file;
            }

            public String getAttach_file()
            {

                return attach_file;
            }



            public void setPublish_date(String publish_date)
            {
                this.publish_date =publish_date;
            }

            public String getPublish_date()
            {

                return publish_date;
            }



            public void setClass_date(String class_date)
            {
                this.class_date =class_date;
            }

            public String getClass_date()
            {

                return class_date;
            }



            public void setMurli_date(String murli_date)
            {
                this.murli_date =murli_date;
            }

            public String getMurli_date()
            {

                return murli_date;
            }



            public void setTitle(String title)
            {
                this.title =title;
            }

            public String getTitle()
            {

                return title;
            }




            public void setLanguage(String language)
            {
                this.language =language;
            }

            public String getLanguage()
            {

                return language;
            }



            public void setAuther(String auther)
            {
                this.auther =auther;
            }

            public String getAuther()
            {

                return auther;
            }



            /**
             * May return null when the record had no "id" key.
             */
            public Integer getId() {
                return this.id;
            }

            public void setId(Integer id) {
                this.id = id;
            }


        }



        /**
         * One entry of the "category" array: an id, a name and its own list of subcategories.
         */
        public class ReadingCategoryModelCategory
        {

            /**
             * Integer wrapper, so a missing "c_id" gives null rather than zero.
             */
            @SerializedName("c_id")
            @Expose
            public Integer c_id;

            @SerializedName("c_name")
            @Expose
            public String c_name;

            /**
             * Each category carries its own subcategory list; it stays null if the "subcat" key is
             * absent and is empty for an empty array.
             */
            @SerializedName("subcat")
            @Expose
            public List<ReadingSubCategoryModelRecord> subcat;




            public void setC_id(Integer c_id) {
                this.c_id = c_id;
            }

            public Integer getC_id() {
                return this.c_id;
            }

            public String getC_name() {
                return this.c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public List<ReadingSubCategoryModelRecord> getSubcat() {
                return this.subcat;
            }

            public void setSubcat(List<ReadingSubCategoryModelRecord> subcat) {
                this.subcat = subcat;
            }

            /**
             * One subcategory entry, filled from the "sc_id" and "sc_name" keys.
             */
            public class ReadingSubCategoryModelRecord
            {

                @SerializedName("sc_id")
                @Expose
                public Integer sc_id;

                @SerializedName("sc_name")
                @Expose
                public String sc_name;

                /**
                 * Plain setters and getters over the two public fields, which Gson fills directly
                 * without calling them.
                 */
                public void setSc_id(Integer sc_id) {
                    this.sc_id = sc_id;
                }

                public Integer getSc_id() {
                    return this.sc_id;
                }

                public String getSc_name() {
                    return this.sc_name;
                }

                public void setSc_name(String sc_name) {
                    this.sc_name = sc_name;
                }



            }










        }




    }






}
