/*
 * Describes, for Gson, a paginated JSON response of audio entries. At the top are success and
 * message, then a data object with page counters and its own "data" array. Each array element
 * holds a publish date and a "rowaudio" list, and each row has a home name, an "audio" list of
 * detailed items and a "category" object. The nested types are non-static inner classes, so each
 * instance keeps a reference to its enclosing instance, and the model carries values only, with no
 * logic beyond accessors.
 */
package com.bridaro.ui.navigationscreen.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response. Gson fills the public fields directly by their serialized names, and the
 * accessors at the end of the class serve code that prefers methods.
 */
public class HomeAudioModel {

    /**
     * A boxed Boolean, so it stays null when the key is absent instead of defaulting to false.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * The page object; null when the response has no "data" key at the top level.
     */
    @SerializedName("data")
    @Expose
    public HomeAudioModelDataResponce data;

    /**
     * Page wrapper: the counters describe the returned slice and the nested "data" list holds this
     * page's entries. Being an inner class, it can be built outside Gson only from an enclosing
     * instance, as in outer.new HomeAudioModelDataResponce().
     */
    public class HomeAudioModelDataResponce {

        /**
         * Kept as a String, unlike the Integer counters around it, so callers must read it as
         * text.
         */
        @SerializedName("current_page")
        @Expose
        public String current_page;

        /**
         * The boxed Integer counters stay null when their keys are absent, so unboxing any of them
         * needs a null check first.
         */
        @SerializedName("total")
        @Expose
        public Integer total;

        @SerializedName("from")
        @Expose
        public Integer from;

        /**
         * The next and previous page addresses are stored as sent, and each is null when its key
         * is absent.
         */
        @SerializedName("next_page_url")
        @Expose
        public String next_page_url;

        @SerializedName("per_page")
        @Expose
        public Integer per_page;

        @SerializedName("prev_page_url")
        @Expose
        public String prev_page_url;

        @SerializedName("to")
        @Expose
        public Integer to;

        @SerializedName("last_page")
        @Expose
        public Integer last_page;

        @SerializedName("path")
        @Expose
        public String path;



        /**
         * Plain accessors follow. Some names differ in casing from the field they touch, such as
         * getlast_page and setfrom, and callers must use them as spelled.
         */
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
         * The entry list for this page, under the same "data" key as the outer field; Gson tells
         * the two apart by nesting level.
         */
        @SerializedName("data")
        @Expose
        public List<HomeAudioModelDataTwoLevel> data;

        /**
         * Accessors for the field data are named setDataLevelTwo and getDataLevelTwo, and the
         * entry type below reuses the same names for its rowaudio list.
         */
        public void setDataLevelTwo(List<HomeAudioModelDataTwoLevel> data) {
            this.data = data;
        }

        public List<HomeAudioModelDataTwoLevel>  getDataLevelTwo() {
            return data;
        }

        /**
         * One dated group of rows. It is an inner class of the page wrapper, so it also needs an
         * enclosing instance when built by hand.
         */
        public class HomeAudioModelDataTwoLevel {

            /**
             * Kept as raw text, and nothing here parses it as a date.
             */
            @SerializedName("publish_date")
            @Expose
            public String publish_date;

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            /**
             * The rows grouped under this date.
             */
            @SerializedName("rowaudio")
            @Expose
            public List<HomeAudioModelRowaudio> rowaudio;

            /**
             * Same name as the page wrapper's accessor, but this one sets this entry's rowaudio
             * list.
             */
            public void setDataLevelTwo(List<HomeAudioModelRowaudio> rowaudio) {
                this.rowaudio = rowaudio;
            }

            public List<HomeAudioModelRowaudio>  getDataLevelTwo() {
                return rowaudio;
            }

            /**
             * One row: a heading name, its list of audio items and a category object, read from
             * the keys "homename", "audio" and "category".
             */
            public class HomeAudioModelRowaudio {

                @SerializedName("homename")
                @Expose
                public String homename;

                public String getHomename() {
                    return homename;
                }

                public void setHomename(String homename) {
                    this.homename = homename;
                }

                /**
                 * The detailed items of this row, read from the "audio" array.
                 */
                @SerializedName("audio")
                @Expose
                public List<HomeAudioModelAudio> audio;

                public void setHomeAudioModelAudio(List<HomeAudioModelAudio> audio) {
                    this.audio = audio;
                }

                public List<HomeAudioModelAudio>  getHomeAudioModelAudio() {
                    return audio;
                }

                /**
                 * One detailed audio item. Every value is kept exactly as sent; category_id and id
                 * are boxed Integers and the rest are Strings.
                 */
                public class HomeAudioModelAudio {

                    /**
                     * The note values come with matching label fields (note_label, note2_label,
                     * note3_label), and remark comes with remark_label; this class keeps each one
                     * separately and does not join any of them.
                     */
                    @SerializedName("note3")
                    @Expose
                    public String note3;

                    public String getNote3() {
                        return note3;
                    }

                    public void setNote3(String note3) {
                        this.note3 = note3;
                    }


                    @SerializedName("remark_label")
                    @Expose
                    public String remark_label;

                    public String getRemark_label() {
                        return remark_label;
                    }

                    public void setRemark_label(String remark_label) {
                        this.remark_label = remark_label;
                    }

                    @SerializedName("note_label")
                    @Expose
                    public String note_label;

                    public String getNote_label() {
                        return note_label;
                    }

                    /**
                     * Setter for note_label, named setNote_labe as it stands.
                     */
                    public void setNote_labe(String note_label) {
                        this.note_label = note_label;
                    }

                    @SerializedName("note2_label")
                    @Expose
                    public String note2_label;

                    public String getNote2_label() {
                        return note2_label;
                    }

                    public void setNote2_label(String note2_label) {
                        this.note2_label = note2_label;
                    }

                    @SerializedName("note3_label")
                    @Expose
                    public String note3_label;

                    public String getNote3_label() {
                        return note3_label;
                    }

                    public void setNote3_label(String note3_label) {
                        this.note3_label = note3_label;
                    }

                    /**
                     * Category data is flattened at this level: cat_path, category_id, logos and
                     * the String field category sit beside the item's own values.
                     */
                    @SerializedName("cat_path")
                    @Expose
                    public String cat_path;

                    public String getCat_path() {
                        return cat_path;
                    }

                    public void setCat_path(String cat_path) {
                        this.cat_path = cat_path;
                    }

                    /**
                     * A boxed Integer, so it is null when the key is absent; unboxing needs a
                     * check.
                     */
                    @SerializedName("category_id")
                    @Expose
                    public Integer category_id;

                    public Integer getCategory_id() {
                        return category_id;
                    }

                    public void setCategory_id(Integer category_id) {
                        this.category_id = category_id;
                    }


                    @SerializedName("subcat_logo")
                    @Expose
                    public String subcat_logo;

                    public String getSubcat_logo() {
                        return subcat_logo;
                    }

                    public void setSubcat_logo(String subcat_logo) {
                        this.subcat_logo = subcat_logo;
                    }

                    @SerializedName("cat_logo")
                    @Expose
                    public String cat_logo;

                    public String getCat_logo() {
                        return cat_logo;
                    }

                    public void setCat_logo(String cat_logo) {
                        this.cat_logo = cat_logo;
                    }

                    @SerializedName("audience_place_event")
                    @Expose
                    public String audience_place_event;

                    public String getAudience_place_event() {
                        return audience_place_event;
                    }

                    public void setAudience_place_event(String audience_place_event) {
                        this.audience_place_event = audience_place_event;
                    }


                    /**
                     * Image, file and attachment values are stored as sent, and this model builds
                     * no addresses from them.
                     */
                    @SerializedName("audio_image")
                    @Expose
                    public String audio_image;

                    public String getAudio_image() {
                        return audio_image;
                    }

                    public void setAudio_image(String audio_image) {
                        this.audio_image = audio_image;
                    }


                    @SerializedName("file")
                    @Expose
                    public String file;

                    public String getFile() {
                        return file;
                    }

                    public void setFile(String file) {
                        this.file = file;
                    }

                    @SerializedName("note2")
                    @Expose
                    public String note2;

                    public String getNote2() {
                        return note2;
                    }

                    public void setNote2(String note2) {
                        this.note2 = note2;
                    }


                    @SerializedName("note")
                    @Expose
                    public String note;

                    public String getNote() {
                        return note;
                    }

                    public void setNote(String note) {
                        this.note = note;
                    }


                    @SerializedName("remark")
                    @Expose
                    public String remark;

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }


                    /**
                     * The attachment labels and files are independent fields, and no code here
                     * pairs a label with a file.
                     */
                    @SerializedName("attach_label2")
                    @Expose
                    public String attach_label2;

                    public String getAttach_label2() {
                        return attach_label2;
                    }

                    public void setAttach_label2(String attach_label2) {
                        this.attach_label2 = attach_label2;
                    }

                    @SerializedName("attach_label1")
                    @Expose
                    public String attach_label1;

                    public String getAttach_label1() {
                        return attach_label1;
                    }

                    public void setAttach_label1(String attach_label1) {
                        this.attach_label1 = attach_label1;
                    }


                    @SerializedName("attach_file2")
                    @Expose
                    public String attach_file2;

                    public String getAttach_file2() {
                        return attach_file2;
                    }

                    public void setAttach_file2(String attach_file2) {
                        this.attach_file2 = attach_file2;
                    }

                    @SerializedName("attach_file")
                    @Expose
                    public String attach_file;

                    public String getAttach_file() {
                        return attach_file;
                    }

                    public void setAttach_file(String attach_file) {
                        this.attach_file = attach_file;
                    }

                    @SerializedName("class_date")
                    @Expose
                    public String class_date;

                    public String getClass_date() {
                        return class_date;
                    }

                    public void setClass_date(String class_date) {
                        this.class_date = class_date;
                    }

                    /**
                     * Inside this inner class, this field hides the enclosing entry's publish_date
                     * of the same name, so the accessors here read and write the item's own value.
                     */
                    @SerializedName("publish_date")
                    @Expose
                    public String publish_date;

                    public String getPublish_date() {
                        return publish_date;
                    }

                    public void setPublish_date(String publish_date) {
                        this.publish_date = publish_date;
                    }


                    @SerializedName("murli_date")
                    @Expose
                    public String murli_date;

                    public String getMurli_date() {
                        return murli_date;
                    }

                    public void setMurli_date(String murli_date) {
                        this.murli_date = murli_date;
                    }


                    @SerializedName("title")
                    @Expose
                    public String title;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    @SerializedName("linkurl")
                    @Expose
                    public String linkurl;

                    public String getLinkurl() {
                        return linkurl;
                    }

                    public void setLinkurl(String linkurl) {
                        this.linkurl = linkurl;
                    }


                    @SerializedName("catsub_head")
                    @Expose
                    public String catsub_head;

                    public String getCatsub_head() {
                        return catsub_head;
                    }

                    public void setCatsub_head(String catsub_head) {
                        this.catsub_head = catsub_head;
                    }


                    /**
                     * At this level "category" is a plain String, while the same key on the
                     * enclosing row holds an object.
                     */
                    @SerializedName("category")
                    @Expose
                    public String category;

                    public String getCategory() {
                        return category;
                    }

                    public void setCategory(String category) {
                        this.category = category;
                    }


                    @SerializedName("speaker")
                    @Expose
                    public String speaker;

                    public String getSpeaker() {
                        return speaker;
                    }

                    public void setSpeaker(String speaker) {
                        this.speaker = speaker;
                    }


                    @SerializedName("language")
                    @Expose
                    public String language;

                    public String getLanguage() {
                        return language;
                    }

                    public void setLanguage(String language) {
                        this.language = language;
                    }


                    /**
                     * The item's id as a boxed Integer, null when absent.
                     */
                    @SerializedName("id")
                    @Expose
                    public Integer id;

                    public Integer getId() {
                        return id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }



                }



                /**
                 * The row's category, parsed as an object even though the same key is a String on
                 * each audio item.
                 */
                @SerializedName("category")
                @Expose
                public HomeAudioModelCategory category;

                /**
                 * Accessors named setHomeAudioModelCategory and getHomeAudioModelCategory reach
                 * the field category.
                 */
                public void setHomeAudioModelCategory(HomeAudioModelCategory category) {
                    this.category = category;
                }

                public HomeAudioModelCategory getHomeAudioModelCategory() {
                    return category;
                }

                /**
                 * Category details for a row. Several fields are declared after their accessors,
                 * which Java allows because field order does not affect method access.
                 */
                public class HomeAudioModelCategory {

                    /**
                     * attach_file1 has its accessors further down, after the attach_file2 field.
                     */
                    @SerializedName("attach_file1")
                    @Expose
                    public String attach_file1;

                    public String getAttach_label2() {
                        return attach_label2;
                    }

                    public void setAttach_label2(String attach_label2) {
                        this.attach_label2 = attach_label2;
                    }



                    @SerializedName("attach_label2")
                    @Expose
                    public String attach_label2;

                    public String getAttach_label1() {
                        return attach_label1;
                    }

                    public void setAttach_label1(String attach_label1) {
                        this.attach_label1 = attach_label1;
                    }



                    @SerializedName("attach_label1")
                    @Expose
                    public String attach_label1;

                    public String getAttach_file2() {
                        return attach_file2;
                    }

                    public void setAttach_file2(String attach_file2) {
                        this.attach_file2 = attach_file2;
                    }



                    @SerializedName("attach_file2")
                    @Expose
                    public String attach_file2;

                    public String getAttach_file1() {
                        return attach_file1;
                    }

                    public void setAttach_file1(String attach_file1) {
                        this.attach_file1 = attach_file1;
                    }



                    @SerializedName("remark")
                    @Expose
                    public String remark;

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }


                    @SerializedName("image")
                    @Expose
                    public String image;

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }


                    @SerializedName("logo")
                    @Expose
                    public String logo;

                    public String getLogo() {
                        return logo;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }


                    @SerializedName("route")
                    @Expose
                    public String route;

                    public String getRoute() {
                        return route;
                    }

                    public void setRoute(String route) {
                        this.route = route;
                    }


                    /**
                     * Has no accessor, so it is reachable only through the public field.
                     */
                    @SerializedName("nameurl")
                    @Expose
                    public String nameurl;


                    @SerializedName("language")
                    @Expose
                    public String language;

                    public String getLanguage() {
                        return language;
                    }

                    public void setLanguage(String language) {
                        this.language = language;
                    }


                    @SerializedName("name")
                    @Expose
                    public String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }


                    /**
                     * Category id as a boxed Integer, null when absent.
                     */
                    @SerializedName("id")
                    @Expose
                    public Integer id;

                    public Integer getId() {
                        return id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }
                }
            }

        }
    }


    /**
     * Top-level accessors, placed after the nested types; they read and write the three public
     * fields directly.
     */
    public void setData(HomeAudioModelDataResponce data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public HomeAudioModelDataResponce getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Returns message, under the name getmMessage as it stands.
     */
    public String getmMessage() {
        return message;
    }



}
