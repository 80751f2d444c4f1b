/*
 * Describes, for Gson, a menu list response: one top-level list of entries, each holding an id, a
 * display name and a slug that getters return unchanged.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the classes-and-students menu lists: "data" is the list of menu entries.
 */
public class BkDrSachinClassesAndStudentListModel {

    @SerializedName("data")
    @Expose
    public List<BkDrSachinClassesAndStudentListModelData> data;

    /**
     * One menu entry. A slug of "#" marks an entry that opens its sub-menu (by id) instead of a
     * talk list.
     */
    public class BkDrSachinClassesAndStudentListModelData {

        /**
         * Boxed, so it is null when absent, and unboxing a null id throws NullPointerException.
         */
        @SerializedName("id")
        @Expose
        public Integer id;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("slug")
        @Expose
        public String slug;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }
    }
}
