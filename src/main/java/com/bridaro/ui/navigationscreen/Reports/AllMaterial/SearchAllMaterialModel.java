/*
 * Maps the all-material search response: a success flag, a message and a data block holding two
 * paginated lists. The list under pdfrecord holds FinalPdfItem entries and the one under record
 * holds FinalAudioItemData entries. Each JSON object level is its own inner class, so the path is
 * root → data → pdfrecord or record → data (page) → data (item list). Every field is public and
 * boxed, so keys absent from the JSON stay null, and each level must be null-checked before going
 * deeper. Accessor names often differ from the JSON keys, so match on the @SerializedName value
 * when adding or reading fields.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object; AllMaterialsPdfViewModel publishes an instance of it through homePdfResponce after
 * a successful list fetch.
 */
public class SearchAllMaterialModel {
    @Expose
    @SerializedName("success")
    public Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Expose
    @SerializedName("data")
    public SearchByDateDataResponce data;

    public void setData(SearchByDateDataResponce data) {
        this.data = data;
    }

    public SearchByDateDataResponce getData() {
        return data;
    }

    @Expose
    @SerializedName("message")
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The getter is spelled getmMessage, not getMessage; calling code has to use this exact name.
     */
    public String getmMessage() {
        return message;
    }

    /**
     * A non-static inner class, so building one by hand needs an outer instance, as in `model.new
     * SearchByDateDataResponce()`. The same holds at every deeper level.
     */
    public class SearchByDateDataResponce{
        @Expose
        @SerializedName("record")
        public RecordData record;

        public RecordData getRecordData() {
            return record;
        }

        public void setRecordData(RecordData record) {
            this.record = record;
        }

        @Expose
        @SerializedName("pdfrecord")
        public PdfrecordData pdfrecord;

        public PdfrecordData getPdfrecordData() {
            return pdfrecord;
        }

        public void setPdfrecordData(PdfrecordData pdfrecord) {
            this.pdfrecord = pdfrecord;
        }

        /**
         * A wrapper whose only content is the page object under the key data; its getData returns
         * that page, not the item list.
         */
        public class PdfrecordData{

            @Expose
            @SerializedName("data")
            public PdfRcordData data;

            public PdfRcordData getData() {
                return data;
            }

            public void setData(PdfRcordData data) {
                this.data = data;
            }

            /**
             * One page of PDF results: paging counters as Integer, neighbouring page URLs as
             * String, and the items in a List also keyed data.
             */
            public class PdfRcordData{
                @Expose
                @SerializedName("current_page")
                public Integer current_page;

                @Expose
                @SerializedName("from")
                public Integer from;

                @Expose
                @SerializedName("last_page")
                public Integer last_page;

                /**
                 * Accessor names mix styles here, such as getCurrentPage for current_page but
                 * getLast_page for last_page, so look up each one instead of deriving it from the
                 * key.
                 */
                public Integer getCurrentPage() {
                    return current_page;
                }

                public void setCurrentPage(Integer current_page) {
                    this.current_page = current_page;
                }

                public Integer getFrom() {
                    return from;
                }

                public void setFrom(Integer from) {
                    this.from = from;
                }

                public Integer getLast_page() {
                    return last_page;
                }

                public void setLast_page(Integer last_page) {
                    this.last_page = last_page;
                }

                public void setNext_page_url(String next_page_url) {
                    this.next_page_url = next_page_url;
                }

                public String getNext_page_url() {
                    return next_page_url;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPath() {
                    return path;
                }

                public Integer getPer_page() {
                    return per_page;
                }

                public void setPer_page(Integer per_page) {
                    this.per_page = per_page;
                }

                public void setPrev_page_url(String prev_page_url) {
                    this.prev_page_url = prev_page_url;
                }

                public String getPrev_page_url() {
                    return prev_page_url;
                }

                public Integer getTo() {
                    return to;
                }

                public void setTo(Integer to) {
                    this.to = to;
                }

                public Integer getTotal() {
                    return total;
                }

                public void setTotal(Integer total) {
                    this.total = total;
                }

                @Expose
                @SerializedName("next_page_url")
                public String next_page_url;

                @Expose
                @SerializedName("path")
                public String path;

                /**
                 * Boxed Integer, so a page without this key yields null, and arithmetic on it must
                 * test for null first.
                 */
                @Expose
                @SerializedName("per_page")
                public Integer per_page;

                @Expose
                @SerializedName("prev_page_url")
                public String prev_page_url;

                @Expose
                @SerializedName("to")
                public Integer to;

                @Expose
                @SerializedName("total")
                public Integer total;

                /**
                 * Same JSON key data as the wrapper's field one level up, but here it is the item
                 * list; it is read through getPdfData and setPdfData, not getData.
                 */
                @Expose
                @SerializedName("data")
                public List<FinalPdfItem> data;

                /**
                 * Returns the list as parsed; it is null when the key is missing and empty when
                 * the server sends [].
                 */
                public List<FinalPdfItem> getPdfData() {
                    return data;
                }

                public void setPdfData(List<FinalPdfItem> data) {
                    this.data = data;
                }

                /**
                 * One element of the PDF item list; all fields are optional and default to null.
                 */
                public class FinalPdfItem {

                    @Expose
                    @SerializedName("attach_thumbnail")
                    public String attach_thumbnail;

                    @Expose
                    @SerializedName("attach_pic1")
                    public String attach_pic1;

                    @Expose
                    @SerializedName("attach_pic2")
                    public String attach_pic2;

                    /**
                     * category_path is an Integer here, while the audio item keeps cat_path as a
                     * String. A non-numeric value under this key makes deserialization throw, so
                     * the whole response is lost rather than just this item.
                     */
                    @Expose
                    @SerializedName("category_path")
                    public Integer category_path;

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

                    @Expose
                    @SerializedName("category_id")
                    public Integer category_id;

                    public Integer getCategory_id() {
                        return category_id;
                    }

                    public void setCategory_id(Integer category_id) {
                        this.category_id = category_id;
                    }

                    /**
                     * catsub_head is an Integer in this class but a String in FinalAudioItemData;
                     * each class must keep its own type to match what its list carries.
                     */
                    @Expose
                    @SerializedName("catsub_head")
                    public Integer catsub_head;

                    public Integer getCatsub_head() {
                        return catsub_head;
                    }

                    public void setCatsub_head(Integer catsub_head) {
                        this.catsub_head = catsub_head;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public Integer getId() {
                        return id;
                    }

                    /**
                     * Declared after its accessors; field order has no effect on Gson mapping or
                     * on access.
                     */
                    @Expose
                    @SerializedName("id")
                    public Integer id;

                    /**
                     * isbig is a String, not a Boolean, so any test on it compares text.
                     */
                    @Expose
                    @SerializedName("isbig")
                    public String isbig;
                    public void setIsbig(String isbig) {
                        this.isbig = isbig;
                    }
                    public String getIsbig() {
                        return isbig;
                    }

                    @Expose
                    @SerializedName("remark")
                    public String remark;
                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                    public String getRemark() {
                        return remark;
                    }

                    @Expose
                    @SerializedName("note")
                    public String note;
                    public void setNote(String note) {
                        this.note = note;
                    }
                    public String getNote() {
                        return note;
                    }

                    /**
                     * attach_file is the only attachment-file field on the PDF item, next to the
                     * three image fields attach_thumbnail, attach_pic1 and attach_pic2.
                     */
                    @Expose
                    @SerializedName("attach_file")
                    public String attach_file;
                    public void setAttach_file(String attach_file) {
                        this.attach_file = attach_file;
                    }
                    public String getAttach_file() {
                        return attach_file;
                    }

                    @Expose
                    @SerializedName("language")
                    public String language;
                    public void setLanguage(String language) {
                        this.language = language;
                    }
                    public String getLanguage() {
                        return language;
                    }

                    @Expose
                    @SerializedName("category")
                    public String category;
                    public void setCategory(String category) {
                        this.category = category;
                    }
                    public String getCategory() {
                        return category;
                    }



                    @Expose
                    @SerializedName("title")
                    public String title;
                    public void setTitle(String title) {
                        this.title = title;
                    }
                    public String getTitle() {
                        return title;
                    }

                    @Expose
                    @SerializedName("auther")
                    public String auther;
                    public void setAuther(String auther) {
                        this.auther = auther;
                    }
                    public String getAuther() {
                        return auther;
                    }

                    /**
                     * The three date fields are kept as raw strings, so parsing, formatting or
                     * sorting by date happens in calling code on the text as received.
                     */
                    @Expose
                    @SerializedName("murli_date")
                    public String murli_date;
                    public void setMurli_date(String murli_date) {
                        this.murli_date = murli_date;
                    }
                    public String getMurli_date() {
                        return murli_date;
                    }

                    @Expose
                    @SerializedName("publish_date")
                    public String publish_date;
                    public void setPublish_date(String publish_date) {
                        this.publish_date = publish_date;
                    }
                    public String getPublish_date() {
                        return publish_date;
                    }

                    @Expose
                    @SerializedName("class_date")
                    public String class_date;
                    public void setClass_date(String class_date) {
                        this.class_date = class_date;
                    }
                    public String getClass_date() {
                        return class_date;
                    }

                    /**
                     * pdfforwordlink and pdflinkroot are separate strings; nothing in this class
                     * combines them or checks their format.
                     */
                    @Expose
                    @SerializedName("pdfforwordlink")
                    public String pdfforwordlink;
                    public void setPdfforwordlink(String pdfforwordlink) {
                        this.pdfforwordlink = pdfforwordlink;
                    }
                    public String getPdfforwordlink() {
                        return pdfforwordlink;
                    }

                    @Expose
                    @SerializedName("pdflinkroot")
                    public String pdflinkroot;
                    public void setPdflinkroot(String pdflinkroot) {
                        this.pdflinkroot = pdflinkroot;
                    }
                    public String getPdflinkroot() {
                        return pdflinkroot;
                    }

                }
            }

        }



        /**
         * The record counterpart of PdfrecordData: a wrapper whose getData returns the
         * AudioRecordData page.
         */
        public class RecordData {

            @Expose
            @SerializedName("data")
            public AudioRecordData data;

            public AudioRecordData getData() {
                return data;
            }

            public void setData(AudioRecordData data) {
                this.data = data;
            }

            /**
             * This class repeats the paging fields of PdfRcordData one for one, so a change to the
             * page shape must be made in both classes.
             */
            public class AudioRecordData{

                @Expose
                @SerializedName("current_page")
                public Integer current_page;

                @Expose
                @SerializedName("from")
                public Integer from;

                @Expose
                @SerializedName("last_page")
                public Integer last_page;

                /**
                 * Same accessor names as the PDF page, so code can read paging from either list in
                 * the same way.
                 */
                public Integer getCurrentPage() {
                    return current_page;
                }

                public void setCurrentPage(Integer current_page) {
                    this.current_page = current_page;
                }

                public Integer getFrom() {
                    return from;
                }

                public void setFrom(Integer from) {
                    this.from = from;
                }

                public Integer getLast_page() {
                    return last_page;
                }

                public void setLast_page(Integer last_page) {
                    this.last_page = last_page;
                }

                public void setNext_page_url(String next_page_url) {
                    this.next_page_url = next_page_url;
                }

                public String getNext_page_url() {
                    return next_page_url;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPath() {
                    return path;
                }

                public Integer getPer_page() {
                    return per_page;
                }

                public void setPer_page(Integer per_page) {
                    this.per_page = per_page;
                }

                public void setPrev_page_url(String prev_page_url) {
                    this.prev_page_url = prev_page_url;
                }

                public String getPrev_page_url() {
                    return prev_page_url;
                }

                public Integer getTo() {
                    return to;
                }

                public void setTo(Integer to) {
                    this.to = to;
                }

                public Integer getTotal() {
                    return total;
                }

                public void setTotal(Integer total) {
                    this.total = total;
                }

                @Expose
                @SerializedName("next_page_url")
                public String next_page_url;

                @Expose
                @SerializedName("path")
                public String path;

                @Expose
                @SerializedName("per_page")
                public Integer per_page;

                @Expose
                @SerializedName("prev_page_url")
                public String prev_page_url;

                @Expose
                @SerializedName("to")
                public Integer to;

                @Expose
                @SerializedName("total")
                public Integer total;

                /**
                 * The item list of the record page.
                 */
                @Expose
                @SerializedName("data")
                public List<FinalAudioItemData> data;

                /**
                 * Unlike PdfRcordData, where the list is read with getPdfData, here getData
                 * returns the list itself, while RecordData.getData one level up returns the page.
                 */
                public List<FinalAudioItemData> getData() {
                    return data;
                }

                public void setData(List<FinalAudioItemData> data) {
                    this.data = data;
                }
                /**
                 * One element of the record item list. It has more text fields than the PDF item,
                 * including several label strings and a second attachment file.
                 */
                public class FinalAudioItemData {

                    @Expose
                    @SerializedName("id")
                    public Integer id;

                    @Expose
                    @SerializedName("category_id")
                    public Integer category_id;

                    @Expose
                    @SerializedName("linkurl")
                    public String linkurl;

                    @Expose
                    @SerializedName("file")
                    public String file;

                    @Expose
                    @SerializedName("audio_image")
                    public String audio_image;

                    @Expose
                    @SerializedName("remark")
                    public String remark;

                    @Expose
                    @SerializedName("note")
                    public String note;

                    @Expose
                    @SerializedName("note2")
                    public String note2;

                    /**
                     * note, note2 and note3 are independent strings; nothing here requires earlier
                     * ones to be filled before later ones.
                     */
                    @Expose
                    @SerializedName("note3")
                    public String note3;
                    public String getNote3() {
                        return note3;
                    }
                    public void setNote3(String note3) {
                        this.note3 = note3;
                    }

                    /**
                     * Label fields are plain strings stored apart from the value fields; nothing
                     * in the class pairs or validates them.
                     */
                    @Expose
                    @SerializedName("remark_label")
                    public String remark_label;
                    public String getRemark_label() {
                        return remark_label;
                    }
                    public void setRemark_label(String remark_label) {
                        this.remark_label = remark_label;
                    }

                    @Expose
                    @SerializedName("note_label")
                    public String note_label;
                    public String getNote_label() {
                        return note_label;
                    }
                    /**
                     * The setter is spelled setNote_labe; it still writes note_label, and callers
                     * must use this spelling.
                     */
                    public void setNote_labe(String note_label) {
                        this.note_label = note_label;
                    }

                    @Expose
                    @SerializedName("note2_label")
                    public String note2_label;
                    public String getNote2_label() {
                        return note2_label;
                    }
                    public void setNote2_label(String note2_label) {
                        this.note2_label = note2_label;
                    }

                    @Expose
                    @SerializedName("note3_label")
                    public String note3_label;
                    public String getNote3_label() {
                        return note3_label;
                    }
                    public void setNote3_label(String note3_label) {
                        this.note3_label = note3_label;
                    }

                    /**
                     * cat_path is a String here, while the PDF item's category_path is an Integer;
                     * the two are not interchangeable.
                     */
                    @Expose
                    @SerializedName("cat_path")
                    public String cat_path;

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

                    /**
                     * subcat_logo and cat_logo are stored as given, with no URL or path checks.
                     */
                    @Expose
                    @SerializedName("subcat_logo")
                    public String subcat_logo;

                    @Expose
                    @SerializedName("cat_logo")
                    public String cat_logo;

                    public String getAudience_place_event() {
                        return audience_place_event;
                    }

                    public void setAudience_place_event(String audience_place_event) {
                        this.audience_place_event = audience_place_event;
                    }

                    /**
                     * audience_place_event is a single string field under one JSON key.
                     */
                    @Expose
                    @SerializedName("audience_place_event")
                    public String audience_place_event;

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

                    /**
                     * attach_label2 and attach_label1 are independent strings, each with its own
                     * getter and setter.
                     */
                    @Expose
                    @SerializedName("attach_label2")
                    public String attach_label2;

                    public String getAttach_label2() {
                        return attach_label2;
                    }

                    public void setAttach_label2(String attach_label2) {
                        this.attach_label2 = attach_label2;
                    }

                    @Expose
                    @SerializedName("attach_label1")
                    public String attach_label1;

                    public String getAttach_label1() {
                        return attach_label1;
                    }

                    public void setAttach_label1(String attach_label1) {
                        this.attach_label1 = attach_label1;
                    }

                    /**
                     * attach_file2 sits alongside attach_file below; each is optional, and one may
                     * be set without the other.
                     */
                    @Expose
                    @SerializedName("attach_file2")
                    public String attach_file2;

                    public String getAttach_file2() {
                        return attach_file2;
                    }

                    public void setAttach_file2(String attach_file2) {
                        this.attach_file2 = attach_file2;
                    }

                    @Expose
                    @SerializedName("attach_file")
                    public String attach_file;

                    public String getAttach_file() {
                        return attach_file;
                    }

                    public void setAttach_file(String attach_file) {
                        this.attach_file = attach_file;
                    }

                    @Expose
                    @SerializedName("class_date")
                    public String class_date;

                    public String getClass_date() {
                        return class_date;
                    }

                    public void setClass_date(String class_date) {
                        this.class_date = class_date;
                    }

                    @Expose
                    @SerializedName("publish_date")
                    public String publish_date;

                    public String getPublish_date() {
                        return publish_date;
                    }

                    public void setPublish_date(String publish_date) {
                        this.publish_date = publish_date;
                    }

                    /**
                     * Like the PDF item, all three date fields here are kept as strings and are
                     * never parsed by this class.
                     */
                    @Expose
                    @SerializedName("murli_date")
                    public String murli_date;

                    public String getMurli_date() {
                        return murli_date;
                    }

                    public void setMurli_date(String murli_date) {
                        this.murli_date = murli_date;
                    }

                    @Expose
                    @SerializedName("title")
                    public String title;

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

                    /**
                     * Declared as a String in this class, so a numeric JSON value is read as text;
                     * compare it as a string, not as a number.
                     */
                    @Expose
                    @SerializedName("catsub_head")
                    public String catsub_head;

                    public String getCategory() {
                        return category;
                    }

                    public void setCategory(String category) {
                        this.category = category;
                    }

                    @Expose
                    @SerializedName("category")
                    public String category;

                    public String getSpeaker() {
                        return speaker;
                    }

                    public void setSpeaker(String speaker) {
                        this.speaker = speaker;
                    }

                    /**
                     * speaker is an optional String; null when the key is absent.
                     */
                    @Expose
                    @SerializedName("speaker")
                    public String speaker;

                    public String getLanguage() {
                        return language;
                    }

                    public void setLanguage(String language) {
                        this.language = language;
                    }

                    /**
                     * language is kept as a raw String in both item classes, with no set of
                     * allowed values enforced here.
                     */
                    @Expose
                    @SerializedName("language")
                    public String language;

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    /**
                     * Boxed Integer id: null when absent, so it must be checked before it is
                     * unboxed or used as a map key that expects a value.
                     */
                    public Integer getId() {
                        return id;
                    }

                }
            }

        }
    }

}
