/*
 * Describes, for Gson, the JSON of the user's saved audio list. An outer object's data member
 * wraps a second data member that holds the entries. Each entry maps JSON keys one to one onto
 * public fields, and the getters return them unchanged, with nothing computed or checked. The
 * nested classes are inner, not static, so code outside Gson needs an enclosing instance to create
 * one.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Audio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's saved audio list: "data" holds a block whose own "data" list has the
 * saved entries.
 */
public class AddToLybraryAudioListResponse {

    /**
     * Left null when the response has no data key, since Gson leaves absent fields unset.
     */
    @SerializedName("data")
    @Expose
    public DataAudioListResponse data;

    public DataAudioListResponse getData() {
        return data;
    }

    /**
     * Non-static inner class, like the other response models.
     */
    public class DataAudioListResponse {

        /**
         * AddToAudio reads size() without a null check, so the key must be present (an empty
         * array for no entries).
         */
        @SerializedName("data")
        @Expose
        public List<Datum> data;

        public List<Datum> getData() {
            return data;
        }

        /**
         * One saved audio. The file name is under "song" and the first note under "description"
         * (with "description_label"), unlike the report models' "file" and "note".
         */
        public class Datum {

            /**
             * Numeric here, but the local audio table's id column is TEXT NOT NULL. Copying an
             * entry there needs a conversion to text and a non-null id.
             */
            @SerializedName("id")
            @Expose
            public Integer id;

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("language")
            @Expose
            public String language;

            @SerializedName("speaker")
            @Expose
            public String speaker;

            @SerializedName("audience_place_event")
            @Expose
            public String audience_place_event;

            @SerializedName("class_date")
            @Expose
            public String class_date;

            @SerializedName("audio_image")
            @Expose
            public String audio_image;

            @SerializedName("subcat_logo")
            @Expose
            public String subcat_logo;

            @SerializedName("cat_logo")
            @Expose
            public String cat_logo;

            @SerializedName("cat_path")
            @Expose
            public String cat_path;

            /**
             * The local audio table has file, note and note_label columns but no song, description
             * or description_label, so any copy into it must map these across by hand.
             */
            @SerializedName("song")
            @Expose
            public String song;

            @SerializedName("description")
            @Expose
            public String description;

            @SerializedName("description_label")
            @Expose
            public String description_label;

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

            /**
             * remark and remark_label form a value and label pair like the note pairs; both
             * strings come from the server.
             */
            @SerializedName("remark")
            @Expose
            public String remark;

            @SerializedName("remark_label")
            @Expose
            public String remark_label;

            /**
             * The key is attach_file, whereas the local audio table names its column attachFile.
             */
            @SerializedName("attach_file")
            @Expose
            public String attach_file;

            /**
             * Getters return the parsed fields with no defaults, so an absent key reads as null.
             */
            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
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

            public String getClassDate() {
                return class_date;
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

            public String getSong() {
                return song;
            }

            public String getDescription() {
                return description;
            }

            public String getDescriptionLabel() {
                return description_label;
            }

            public String getNote2() {
                return note2;
            }

            public String getNote2Label() {
                return note2_label;
            }

            public String getNote3() {
                return note3;
            }

            public String getNote3Label() {
                return note3_label;
            }

            public String getRemark() {
                return remark;
            }

            public String getRemarkLabel() {
                return remark_label;
            }

            public String getAttachFile() {
                return attach_file;
            }
        }
    }
}
