/*
 * Maps the report response into nested types: the outer model holds one data block, which carries
 * three picker lists (audience, focus, speaker) and a record wrapper whose inner paged block holds
 * last_page and the audio entries. Reaching an entry takes the chain
 * getAllHindiAndEnglsihSachinBhaiData, getAllHindiAndEnglsihSachinBhaiDataRecord, getData,
 * getAllHindiAndEnglsihSachinBhaiDataAudio, and each step returns null when its key was missing,
 * so callers check every level. Gson fills all values through the SerializedName keys, and no type
 * here computes or validates anything.
 */
package com.bridaro.ui.navigationscreen.Reports.AllHindi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model shared by the report and search-by-speaker screens. "data" carries the filter lists
 * (audience, focus, speaker) and, under "record", a paged block whose own "data" list holds the
 * audio entries.
 */
public class AllHindiAndEnglsihSachinBhaiModel {

    /**
     * The top level has only this key, so a response without it leaves data null and every getter
     * chain below fails at its first step.
     */
    @SerializedName("data")
    @Expose
    public AllHindiAndEnglsihSachinBhaiData data;

    /**
     * The getter name differs from the field name: callers use this method, while Gson uses the
     * field and its key.
     */
    public AllHindiAndEnglsihSachinBhaiData getAllHindiAndEnglsihSachinBhaiData() {
        return data;
    }

    /**
     * Non-static inner class, like the other response models.
     */
    public class AllHindiAndEnglsihSachinBhaiData {

        /**
         * Each of the three picker lists pairs an Integer id with one display text. A list is null
         * when its key is absent, which is distinct from an empty list.
         */
        @SerializedName("audiencelist")
        @Expose
        public List<Audiencelist> audiencelist;

        @SerializedName("focuslist")
        @Expose
        public List<Focuslist> focuslist;

        @SerializedName("speakerlist")
        @Expose
        public List<Speakerlist> speakerlist;

        /**
         * JSON key "record", as in SachinPublicTalkAllModel.
         */
        @SerializedName("record")
        @Expose
        public AllHindiAndEnglsihaRecord record;

        /**
         * The getters return the very lists Gson built, so a caller that changes a returned list
         * changes this model too.
         */
        public List<Audiencelist> getAudiencelist() {
            return audiencelist;
        }

        public List<Focuslist> getFocuslist() {
            return focuslist;
        }

        public List<Speakerlist> getSpeakerlist() {
            return speakerlist;
        }

        /**
         * Despite its name, this returns the record wrapper, not the paged block; call getData on
         * the result to reach last_page and the entries.
         */
        public AllHindiAndEnglsihaRecord getAllHindiAndEnglsihSachinBhaiDataRecord() {
            return record;
        }

        /**
         * One audience choice for the audience report picker.
         */
        public class Audiencelist {

            /**
             * Boxed Integer, so it is null when the key is missing, and unboxing it to an int then
             * throws.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("audience_type")
            @Expose
            public String audience_type;

            public Integer getId() {
                return id;
            }

            public String getAudienceType() {
                return audience_type;
            }
        }

        /**
         * One focus choice for the special-focus report picker.
         */
        public class Focuslist {

            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("focus_name")
            @Expose
            public String focus_name;

            public Integer getId() {
                return id;
            }

            public String getFocusName() {
                return focus_name;
            }
        }

        /**
         * One speaker choice for the search-by-speaker picker.
         */
        public class Speakerlist {

            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("name")
            @Expose
            public String name;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Wrapper under "record"; its "data" key holds the paged block.
         */
        public class AllHindiAndEnglsihaRecord {

            /**
             * The JSON nests data inside record, so the paged block sits one level below this
             * wrapper.
             */
            @SerializedName("data")
            @Expose
            public AllHindiAndEnglsihSachinBhaiDataRecord data;

            public AllHindiAndEnglsihSachinBhaiDataRecord getData() {
                return data;
            }

            /**
             * Paged block: last_page drives the page pickers and "data" is the audio list.
             */
            public class AllHindiAndEnglsihSachinBhaiDataRecord {

                /**
                 * Integer wrapper; the screens compare it with 1 and loop up to it, so a missing
                 * key makes that unboxing throw.
                 */
                @SerializedName("last_page")
                @Expose
                public Integer last_page;

                /**
                 * The model holds no page number of its own, only last_page, so the caller tracks
                 * which page it requested.
                 */
                @SerializedName("data")
                @Expose
                public List<AllHindiAndEnglsihSachinBhaiDataAudio> data;

                /**
                 * Returns the boxed value unchanged; zero, negative or null values are not
                 * corrected here.
                 */
                public Integer getLastPage() {
                    return last_page;
                }

                /**
                 * Returns the same list reference Gson filled, which may be null or empty.
                 */
                public List<AllHindiAndEnglsihSachinBhaiDataAudio> getAllHindiAndEnglsihSachinBhaiDataAudio() {
                    return data;
                }

                /**
                 * One audio entry. Field names are the JSON keys; the getters use the names the
                 * adaptors call (camel case, except the *_label ones).
                 */
                public class AllHindiAndEnglsihSachinBhaiDataAudio {

                    /**
                     * Boxed, so String.valueOf on a missing id gives the text "null" instead of
                     * throwing.
                     */
                    @SerializedName("id")
                    @Expose
                    public Integer id;

                    @SerializedName("title")
                    @Expose
                    public String title;

                    @SerializedName("catsub_head")
                    @Expose
                    public String catsub_head;

                    @SerializedName("language")
                    @Expose
                    public String language;

                    @SerializedName("speaker")
                    @Expose
                    public String speaker;

                    @SerializedName("audience_place_event")
                    @Expose
                    public String audience_place_event;

                    /**
                     * The three dates are raw strings in whatever format the response carries;
                     * nothing here parses or compares them.
                     */
                    @SerializedName("publish_date")
                    @Expose
                    public String publish_date;

                    @SerializedName("class_date")
                    @Expose
                    public String class_date;

                    @SerializedName("murli_date")
                    @Expose
                    public String murli_date;

                    /**
                     * The three image references are optional raw strings, and none is checked
                     * here for presence or URL form.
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
                     * cat_path and file are raw strings. A URL built from them needs spaces
                     * encoded, as HomeAudioAdaptor does with replaceAll for its own entries.
                     */
                    @SerializedName("cat_path")
                    @Expose
                    public String cat_path;

                    @SerializedName("file")
                    @Expose
                    public String file;

                    /**
                     * Each note, remark and attachment has a separate label key. A missing label
                     * leaves its field null, so display code needs its own fallback title.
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
                     * The numbering is uneven (attach_file with attach_label1, attach_file2 with
                     * attach_label2), so pair files and labels through the getters below rather
                     * than by suffix.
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

                    @SerializedName("attach_label2")
                    @Expose
                    public String attach_label2;

                    /**
                     * All getters return their fields unchanged, with no default for a missing
                     * key.
                     */
                    public Integer getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getCatsubHead() {
                        return catsub_head;
                    }

                    public String getLanguage() {
                        return language;
                    }

                    public String getSpeaker() {
                        return speaker;
                    }

                    public String getAudiencePlaceEvent() {
                        return audience_place_event;
                    }

                    public String getPublishDate() {
                        return publish_date;
                    }

                    public String getClassDate() {
                        return class_date;
                    }

                    public String getMurliDate() {
                        return murli_date;
                    }

                    public String getAudioImage() {
                        return audio_image;
                    }

                    public String getSubcatLogo() {
                        return subcat_logo;
                    }

                    public String getCatLogo() {
                        return cat_logo;
                    }

                    public String getCatPath() {
                        return cat_path;
                    }

                    public String getFile() {
                        return file;
                    }

                    public String getNote() {
                        return note;
                    }

                    /**
                     * This getter keeps the underscore of its JSON key, unlike the camel-case
                     * getters above, and renaming it breaks every caller that uses it.
                     */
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

                    public String getAttachFile() {
                        return attach_file;
                    }

                    public String getAttachLabel1() {
                        return attach_label1;
                    }

                    public String getAttachFile2() {
                        return attach_file2;
                    }

                    public String getAttachLabel2() {
                        return attach_label2;
                    }
                }
            }
        }
    }
}
