/*
 * Gson data holder for a JSON response with a success flag, a message and a "data" object, which
 * carries counters and links about the listing plus a list of item records. The nesting follows
 * the JSON. HomePdfModel holds HomeDataResponce under "data", and HomeDataResponce holds a list of
 * HomePdfModelDataResponce under its own "data" key. Every field is public and carries both
 * @Expose and @SerializedName, so Gson maps each JSON key straight onto the field of the same
 * name. The getters and setters only read or write those same fields.
 */
package com.bridaro.ui.navigationscreen.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePdfModel {

    /**
     * Boxed Boolean, so it stays null when the key is absent from the JSON, and unboxing it to
     * boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Null when the response has no "data" key; callers must check before reaching into the page
     * or its list.
     */
    @Expose
    @SerializedName("data")
    public HomeDataResponce data;

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * The only getter for message, under this exact name; there is no getMessage in this class.
     */
    public String getmMessage() {
        return message;
    }

    public void setData(HomeDataResponce data) {
        this.data = data;
    }

    public HomeDataResponce getData() {
        return data;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing HomePdfModel instance, as
     * in outer.new HomeDataResponce().
     */
    public class HomeDataResponce {

        /**
         * The counters below are boxed Integers and stay null for any key missing from the JSON.
         */
        @Expose
        @SerializedName("total")
        public Integer total;

        @Expose
        @SerializedName("to")
        public Integer to;

        /**
         * The page links are kept as raw strings and may be null; nothing here builds or checks
         * them.
         */
        @Expose
        @SerializedName("prev_page_url")
        public String prev_page_url;

        @Expose
        @SerializedName("per_page")
        public Integer per_page;

        @Expose
        @SerializedName("path")
        public String path;

        @Expose
        @SerializedName("next_page_url")
        public String next_page_url;

        @Expose
        @SerializedName("last_page")
        public Integer last_page;

        @Expose
        @SerializedName("from")
        public Integer from;

        /**
         * Held as a String, unlike the Integer counters beside it, so a caller that needs a number
         * must parse it first.
         */
        @Expose
        @SerializedName("current_page")
        public String current_page;

        /**
         * The item records of this page; the getter returns this same list object, so changes made
         * through it show here too.
         */
        @Expose
        @SerializedName("data")
        public List<HomePdfModelDataResponce> data;

        public void setData(List<HomePdfModelDataResponce> data) {
            this.data = data;
        }

        public List<HomePdfModelDataResponce> getData() {
            return data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getTo() {
            return to;
        }

        public void setTo(Integer to) {
            this.to = to;
        }

        public String getPrev_page_url() {
            return prev_page_url;
        }

        public void setPrev_page_url(String prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public Integer getPer_page() {
            return per_page;
        }

        public void setPer_page(Integer per_page) {
            this.per_page = per_page;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        /**
         * Accessor casing is mixed here and in setfrom; callers must use these names exactly as
         * written.
         */
        public Integer getlast_page() {
            return last_page;
        }

        public void setlast_page(Integer last_page) {
            this.last_page = last_page;
        }

        public Integer getFrom() {
            return from;
        }

        public void setfrom(Integer from) {
            this.from = from;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }


        /**
         * Also non-static, so an instance needs an enclosing HomeDataResponce, as in page.new
         * HomePdfModelDataResponce().
         */
        public class HomePdfModelDataResponce {

            @Expose
            @SerializedName("language")
            public String language;

            /**
             * Boxed Integer ids and category numbers, null when absent; the remaining fields are
             * plain strings.
             */
            @Expose
            @SerializedName("id")
            public Integer id;

            @Expose
            @SerializedName("category")
            public String category;

            @Expose
            @SerializedName("remark")
            public String remark;

            @Expose
            @SerializedName("catsub_head")
            public Integer catsub_head;

            @Expose
            @SerializedName("category_id")
            public Integer category_id;

            @Expose
            @SerializedName("category_path")
            public Integer category_path;

            /**
             * Link pieces are stored exactly as received; this class never joins them with each
             * other or with a host.
             */
            @Expose
            @SerializedName("pdfforwordlink")
            public String pdfforwordlink;

            @Expose
            @SerializedName("auther")
            public String auther;

            /**
             * Dates are kept as raw strings; no parsing, format check or time zone handling
             * happens in this class.
             */
            @Expose
            @SerializedName("publish_date")
            public String publish_date;

            @Expose
            @SerializedName("class_date")
            public String class_date;

            @Expose
            @SerializedName("murli_date")
            public String murli_date;

            @Expose
            @SerializedName("note_label")
            public String note_label;

            @Expose
            @SerializedName("attach_file")
            public String attach_file;

            @Expose
            @SerializedName("attach_pic2")
            public String attach_pic2;

            @Expose
            @SerializedName("attach_pic1")
            public String attach_pic1;

            /**
             * A string, not a Boolean, so any flag meaning it carries must be compared as text by
             * the caller.
             */
            @Expose
            @SerializedName("isbig")
            public String isbig;

            @Expose
            @SerializedName("note")
            public String note;

            @Expose
            @SerializedName("title")
            public String title;

            @Expose
            @SerializedName("attach_thumbnail")
            public String attach_thumbnail;

            @Expose
            @SerializedName("pdflinkroot")
            public String pdflinkroot;

            public String getNote_label() {
                return note_label;
            }

            public void setNote_label(String note_label) {
                this.note_label = note_label;
            }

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
                return isbig;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getNote() {
                return note;
            }

            public void setAttach_file(String attach_file) {
                this.attach_file = attach_file;
            }

            public String getAttach_file() {
                return attach_file;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setClass_date(String class_date) {
                this.class_date = class_date;
            }

            public String getClass_date() {
                return class_date;
            }

            public void setMurli_date(String murli_date) {
                this.murli_date = murli_date;
            }

            public String getMurli_date() {
                return murli_date;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCategory() {
                return category;
            }

            public void setPdfforwordlink(String pdfforwordlink) {
                this.pdfforwordlink = pdfforwordlink;
            }

            public String getPdfforwordlink() {
                return pdfforwordlink;
            }

            public void setPdflinkroot(String pdflinkroot) {
                this.pdflinkroot = pdflinkroot;
            }

            public String getPdflinkroot() {
                return pdflinkroot;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public String getLanguage() {
                return language;
            }

            public void setAuther(String auther) {
                this.auther = auther;
            }

            public String getAuther() {
                return auther;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

        }
    }
}
