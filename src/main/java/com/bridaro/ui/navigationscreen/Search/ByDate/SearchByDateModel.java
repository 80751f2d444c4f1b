/*
 * Holds the parsed JSON reply of a search by date as plain mutable objects that Gson fills by
 * reflection, with each field bound to its JSON key through @SerializedName. The root carries a
 * success flag, a message and a data block. The data block splits into an audio side (record) and
 * a document side (pdfrecord), plus a flat author list. Each of the two sides is a wrapper around
 * a page object whose own "data" key holds the list of items. No method computes anything: each
 * getter returns its field and each setter overwrites it, so a value is whatever the JSON or the
 * last setter call put there, and a key missing from the JSON stays null.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the reply. Audio rows are reached through getData().getRecordData().getData().getData(),
 * and document rows through getData().getPdfrecordData().getData().getPdfData(). Check each step
 * for null, because any level can be missing from the JSON.
 */
public class SearchByDateModel {

    /**
     * Declared as a boxed Boolean, so a reply without "success" leaves it null. Writing if
     * (getSuccess()) then throws a NullPointerException on unboxing, so
     * Boolean.TRUE.equals(getSuccess()) is the form that tolerates a missing key.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    /**
     * Holds the block under the top-level "data" key. It is null when the key is absent or set to
     * JSON null, and every accessor chain into the results starts here.
     */
    @SerializedName("data")
    @Expose
    public SearchByDateDataResponce data;

    /**
     * Kept as the raw string from the reply. Nothing here ties it to the value of success.
     */
    @SerializedName("message")
    @Expose
    public String message;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setData(SearchByDateDataResponce data) {
        this.data = data;
    }

    public SearchByDateDataResponce getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The getter carries an extra m in its name, so callers must use getmMessage. Gson binds the
     * JSON key "message" through the field annotation, so renaming this method changes no parsing,
     * only the callers.
     */
    public String getmMessage() {
        return message;
    }


    /**
     * A non-static inner class, so code outside Gson that builds one needs an enclosing instance,
     * as in model.new SearchByDateDataResponce(). Each instance also keeps a hidden reference to
     * that enclosing SearchByDateModel.
     */
    public class SearchByDateDataResponce {
        @SerializedName("record")
        @Expose
        public RecordData record;

        /**
         * The document-side wrapper under the key "pdfrecord", exposed through getPdfrecordData
         * and setPdfrecordData. It is independent of record, so a reply may fill one side, both or
         * neither.
         */
        @SerializedName("pdfrecord")
        @Expose
        public PdfrecordData pdfrecord;


        /**
         * Filled with whatever List Gson builds for the JSON array. It is null when the key is
         * missing and an empty list when the array is [].
         */
        @SerializedName("authorlist")
        @Expose
        public List<AuthorlistData> authorlist;

        public RecordData getRecordData() {
            return record;
        }

        public void setRecordData(RecordData record) {
            this.record = record;
        }


        public PdfrecordData getPdfrecordData() {
            return pdfrecord;
        }

        public void setPdfrecordData(PdfrecordData pdfRecord) {
            this.pdfrecord = pdfRecord;
        }

        public List<AuthorlistData> getAuthorlistData() {
            return authorlist;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * through getAuthorlistData.
         */
        public void setAuthorlistData(List<AuthorlistData> authorlistData) {
            this.authorlist = authorlistData;
        }

        /**
         * One author entry, pairing the "author" text with a numeric "id". The id is a boxed
         * Integer, so an entry without "id" reads back null and unboxing it to int throws.
         */
        public class AuthorlistData {
            @SerializedName("author")
            @Expose
            public String author;
            @SerializedName("id")
            @Expose
            public Integer id;

            public void setAuthor(String mAuthor) {
                this.author = mAuthor;
            }

            public String getAuthor() {
                return this.author;
            }

            public Integer getId() {
                return this.id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }

        /**
         * A wrapper whose only content is the page object under its own "data" key, mirroring the
         * JSON nesting. For example, with {"pdfrecord":{"data":{"current_page":1}}},
         * getPdfrecordData().getData().getCurrentPage() returns 1.
         */
        public class PdfrecordData {
            @SerializedName("data")
            @Expose
            public PdfRcordData data;

            public PdfRcordData getData() {
                return data;
            }

            public void setData(PdfRcordData data) {
                this.data = data;
            }

            /**
             * One page of document results, with the paging counters and URLs beside the item
             * list. All of them are copied from the JSON without checks, so nothing here keeps
             * current_page between 1 and last_page or keeps the list size equal to per_page.
             */
            public class PdfRcordData {
                /**
                 * The Java field name matches the JSON key, but its accessors are camelCase
                 * (getCurrentPage, setCurrentPage), while the other paging accessors keep
                 * underscores, such as getLast_page and getPer_page.
                 */
                @SerializedName("current_page")
                @Expose
                public Integer current_page;


                /**
                 * A boxed Integer like the other counters. A caller doing arithmetic, such as
                 * comparing current_page with last_page to decide whether to load more, must check
                 * for null before unboxing.
                 */
                @SerializedName("total")
                @Expose
                public Integer total;

                @SerializedName("from")
                @Expose
                public Integer from;


                @SerializedName("last_page")
                @Expose
                public Integer last_page;

                /**
                 * The class has no has-next flag. A caller that pages must test this string (and
                 * prev_page_url for the other direction) for null itself.
                 */
                @SerializedName("next_page_url")
                @Expose
                public  String next_page_url;

                /**
                 * Stored as sent. Nothing here joins it with the page counters or checks its form.
                 */
                @SerializedName("path")
                @Expose
                public String path;

                @SerializedName("per_page")
                @Expose
                public Integer per_page;

                @SerializedName("prev_page_url")
                @Expose
                public String prev_page_url;

                @SerializedName("to")
                @Expose
                public Integer to;


                /**
                 * Uses the same JSON key "data" as the wrapper's field one level up, but here it
                 * is the array of items. It is reached through getPdfData and setPdfData rather
                 * than getData.
                 */
                @SerializedName("data")
                @Expose
                public List<FinalPdfItem> data;

                public Integer getCurrentPage() {
                    return current_page;
                }

                public void setCurrentPage(Integer cPage) {
                    this.current_page = cPage;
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

                public void setNext_page_url(String n_url) {
                    this.next_page_url = n_url;
                }

                public String getNext_page_url() {
                    return this.next_page_url;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPath() {
                    return this.path;
                }

                public Integer getPer_page() {
                    return per_page;
                }

                public void setPer_page(Integer per_page) {
                    this.per_page = per_page;
                }

                public void setPrev_page_url(String p_url) {
                    this.prev_page_url = p_url;
                }

                public String getPrev_page_url() {
                    return this.prev_page_url;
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

                /**
                 * The parameter is named tPages, but it fills the total field bound to the "total"
                 * key. The code only stores the value and gives it no meaning.
                 */
                public void setTotal(Integer tPages) {
                    this.total = tPages;
                }

                public List<FinalPdfItem> getPdfData() {
                    return data;
                }

                /**
                 * Keeps the given list reference, so the caller and this object share one list,
                 * and changes through either are seen by both.
                 */
                public void setPdfData(List<FinalPdfItem> pdfData) {
                    this.data = pdfData;
                }

                /**
                 * One document row. Every field is a String or a boxed Integer, so a key absent
                 * from the row reads back null. For id, category_path, category_id and
                 * catsub_head, a value Gson cannot read as an integer makes the whole parse fail
                 * with an exception.
                 */
                public class FinalPdfItem {
                    @SerializedName("id")
                    @Expose
                    public Integer id;

                    @SerializedName("title")
                    @Expose
                    public String title;

                    /**
                     * An Integer here, whereas the audio rows carry a differently keyed "cat_path"
                     * as a String. The two row types cannot share code that reads this value
                     * without converting it.
                     */
                    @SerializedName("category_path")
                    @Expose
                    public Integer category_path;


                    @SerializedName("category_id")
                    @Expose
                    public Integer category_id;

                    /**
                     * The key is spelt "auther" here, unlike "author" in AuthorlistData. The
                     * annotation must keep this exact spelling, or the value is silently left
                     * null.
                     */
                    @SerializedName("auther")
                    @Expose
                    public String auther;


                    @SerializedName("category")
                    @Expose
                    public String category;

                    @SerializedName("pdfforwordlink")
                    @Expose
                    public String pdfforwordlink;

                    @SerializedName("pdflinkroot")
                    @Expose
                    public String pdflinkroot;

                    @SerializedName("language")
                    @Expose
                    public String language;

                    /**
                     * An Integer in document rows but a String in FinalAudioItemData, so the same
                     * key needs different handling on each side.
                     */
                    @SerializedName("catsub_head")
                    @Expose
                    public Integer  catsub_head;

                    /**
                     * This date and the others in this class stay raw strings with no parsing or
                     * format check. A caller that compares or sorts by date must parse them
                     * itself.
                     */
                    @SerializedName("class_date")
                    @Expose
                    public String  class_date;

                    @SerializedName("publish_date")
                    @Expose
                    public String  publish_date;

                    /**
                     * The accessors appear before the attach_file field they use. Java lets
                     * members appear in any order, so moving the declaration changes nothing.
                     */
                    public void setAttach_file(String attach_file) {
                        this.attach_file = attach_file;
                    }

                    public String getAttach_file() {
                        return attach_file;
                    }

                    @SerializedName("attach_file")
                    @Expose
                    public String  attach_file;

                    @SerializedName("note")
                    @Expose
                    public String  note;

                    @SerializedName("remark")
                    @Expose
                    public String  remark;


                    /**
                     * Read as a String, not a Boolean. Gson turns a JSON true or a number into its
                     * text form here, so callers compare against text such as "true" or "1".
                     */
                    @SerializedName("isbig")
                    @Expose
                    public String   isbig;

                    /**
                     * The two picture slots are independent fields. A row may fill either, both or
                     * neither, and each reads back null when its key is missing.
                     */
                    @SerializedName("attach_pic1")
                    @Expose
                    public String attach_pic1;

                    @SerializedName("attach_pic2")
                    @Expose
                    public String attach_pic2;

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

                    public void setCategory_path(Integer catPath) {
                        this.category_path = catPath;
                    }

                    public Integer getCategory_path() {
                        return category_path;
                    }

                    public void setCategory_id(Integer category_id) {
                        this.category_id = category_id;
                    }

                    public Integer getCategory_id() {
                        return category_id;
                    }


                    public void setCatsub_head(Integer catsub_head) {
                        this.catsub_head = catsub_head;
                    }

                    public Integer  getCatsub_head() {
                        return catsub_head;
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

                    /**
                     * Declared among the methods rather than with the other date fields. It is a
                     * plain string with the same lack of checks as class_date and publish_date.
                     */
                    @SerializedName("murli_date")
                    @Expose
                    public String  murli_date;

                    public void setMurli_date(String murli_date) {
                        this.murli_date = murli_date;
                    }

                    public String getMurli_date() {
                        return murli_date;
                    }

                    /**
                     * Stored as sent, with no link checked between it and attach_pic1, attach_pic2
                     * or attach_file.
                     */
                    @SerializedName("attach_thumbnail")
                    @Expose
                    public String attach_thumbnail;

                    public String getAttach_thumbnail() {
                        return attach_thumbnail;
                    }

                    public void setAttach_thumbnail(String attach_thumbnail) {
                        this.attach_thumbnail = attach_thumbnail;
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


                    /**
                     * Writes the "pdfforwordlink" field. The accessor name keeps that exact
                     * spelling, so callers must use it as written.
                     */
                    public void setPdfforwordlink(String s) {
                        this.pdfforwordlink = s;
                    }

                    public String getPdfforwordlink() {
                        return pdfforwordlink;
                    }

                    public void setPdflinkroot(String s) {
                        this.pdflinkroot = s;
                    }

                    public String getPdflinkroot() {
                        return pdflinkroot;
                    }

                    public void setLanguage(String s) {
                        this.language = s;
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
                        return this.id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }
                }
            }
        }

        /**
         * The audio counterpart of PdfrecordData, with the same two-level shape. Here the inner
         * list is read with getData() at both levels, so the chain is
         * getRecordData().getData().getData().
         */
        public class RecordData {
            @SerializedName("data")
            @Expose
            public AudioRecordData data;

            public AudioRecordData getData() {
                return data;
            }

            public void setData(AudioRecordData data) {
                this.data = data;
            }

            /**
             * Repeats the paging fields of PdfRcordData field for field rather than sharing a
             * type. A change to the paging layout must be made in both classes, or the two sides
             * will parse differently.
             */
            public class AudioRecordData {
                @SerializedName("current_page")
                @Expose
                public Integer current_page;


                @SerializedName("total")
                @Expose
                public Integer total;

                @SerializedName("from")
                @Expose
                public Integer from;


                @SerializedName("last_page")
                @Expose
                public Integer last_page;

                @SerializedName("next_page_url")
                @Expose
                public  String next_page_url;

                @SerializedName("path")
                @Expose
                public String path;

                @SerializedName("per_page")
                @Expose
                public Integer per_page;

                @SerializedName("prev_page_url")
                @Expose
                public String prev_page_url;

                @SerializedName("to")
                @Expose
                public Integer to;


                /**
                 * The same "data" key again, this time holding audio rows. Unlike the document
                 * side, its accessors are named getData and setData, the same names the wrapper
                 * uses for the page object.
                 */
                @SerializedName("data")
                @Expose
                public List<FinalAudioItemData> data;

                public Integer getCurrentPage() {
                    return current_page;
                }

                public void setCurrentPage(Integer cPage) {
                    this.current_page = cPage;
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

                public void setNext_page_url(String n_url) {
                    this.next_page_url = n_url;
                }

                public String getNext_page_url() {
                    return this.next_page_url;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPath() {
                    return this.path;
                }

                public Integer getPer_page() {
                    return per_page;
                }

                public void setPer_page(Integer per_page) {
                    this.per_page = per_page;
                }

                public void setPrev_page_url(String p_url) {
                    this.prev_page_url = p_url;
                }

                public String getPrev_page_url() {
                    return this.prev_page_url;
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

                /**
                 * Like setTotal on the document side, this only stores the value given. The
                 * parameter name tPages carries no meaning in the code.
                 */
                public void setTotal(Integer tPages) {
                    this.total = tPages;
                }

                /**
                 * Returns the list itself, not a copy, so adding to or clearing it changes the
                 * data held by this page object.
                 */
                public List<FinalAudioItemData> getData() {
                    return data;
                }

                public void setData(List<FinalAudioItemData> data) {
                    this.data = data;
                }

                /**
                 * One audio row with more fields than a document row. Every field is a String
                 * except id and category_id, so only those two can make the parse fail on a
                 * non-numeric value, and any absent key reads back null.
                 */
                public class FinalAudioItemData {

                    @SerializedName("id")
                    @Expose
                    public Integer id;


                    @SerializedName("title")
                    @Expose
                    public String title;

                    /**
                     * Kept as the raw string from the row. Nothing here checks it or relates it to
                     * file, attach_file or attach_file2.
                     */
                    @SerializedName("linkurl")
                    @Expose
                    public String linkurl;

                    /**
                     * A String here, whereas the document rows declare catsub_head as an Integer.
                     * A JSON number under this key is stored as its text, for example 7 becomes
                     * "7".
                     */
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
                     * The key is "cat_path" here, not "category_path" as in the document rows, and
                     * it is read as a String.
                     */
                    @SerializedName("cat_path")
                    @Expose
                    public String cat_path;

                    @SerializedName("category_id")
                    @Expose
                    public Integer category_id;

                    @SerializedName("language")
                    @Expose
                    public String language;

                    @SerializedName("file")
                    @Expose
                    public String file;

                    /**
                     * The label fields and the file fields are stored independently, and nothing
                     * in this class ties a label to a file.
                     */
                    @SerializedName("attach_label1")
                    @Expose
                    public String attach_label1;

                    @SerializedName("attach_label2")
                    @Expose
                    public String attach_label2;

                    @SerializedName("audio_image")
                    @Expose
                    public String audio_image;

                    @SerializedName("cat_logo")
                    @Expose
                    public String cat_logo;

                    @SerializedName("subcat_logo")
                    @Expose
                    public String subcat_logo;

                    @SerializedName("attach_file")
                    @Expose
                    public String attach_file;

                    @SerializedName("attach_file2")
                    @Expose
                    public String attach_file2;

                    @SerializedName("note")
                    @Expose
                    public String note;

                    @SerializedName("note2")
                    @Expose
                    public String note2;

                    @SerializedName("note3")
                    @Expose
                    public String note3;

                    @SerializedName("remark")
                    @Expose
                    public String remark;

                    /**
                     * This date and the two below are plain strings copied from the row, with no
                     * parsing, so an empty or malformed value passes through unchanged.
                     */
                    @SerializedName("murli_date")
                    @Expose
                    public String murli_date;

                    @SerializedName("class_date")
                    @Expose
                    public String class_date;

                    @SerializedName("publish_date")
                    @Expose
                    public String publish_date;

                    /**
                     * Stored as a single string however the server builds it; the code does not
                     * split or check it.
                     */
                    @SerializedName("audience_place_event")
                    @Expose
                    public String audience_place_event;

                    /**
                     * This and the three label fields below sit beside remark, note, note2 and
                     * note3 as separate keys. Each one can be present or null on its own.
                     */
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

                    /**
                     * The setter is named setNote_labe, not setNote_label, yet it still writes
                     * note_label. Code calling setNote_label will not compile, and renaming this
                     * method breaks its existing callers.
                     */
                    public void setNote_labe(String NoteLabel) {
                        this.note_label = NoteLabel;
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

                    /**
                     * The parameter is named p_date, but it fills publish_date, which is bound to
                     * the "publish_date" key.
                     */
                    public void setPublish_date(String p_date) {
                        this.publish_date = p_date;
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
                     * Returns the boxed id, which is null when the row has no "id" key, so
                     * unboxing it for use as a map key or position throws in that case.
                     */
                    public Integer getId() {
                        return this.id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }


                }
            }
        }
    }
}
