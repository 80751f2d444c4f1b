/*
 * Gson model for the subcategory response: a success flag, a message and a list of entries. Each
 * entry holds a category id, its own id and a display name. @SerializedName maps each field to its
 * JSON key; @Expose only has an effect if the Gson instance is configured to require it.
 * ReadingResourceSubCat hands data to its adapter, which shows the name and uses both ids to build
 * the next request path.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadingSubCategoryModel {
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("data")
    @Expose
    public List<ReadingSubCategoryaModel> data = null;
    @SerializedName("message")
    @Expose
    public String message;

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getSuccess() {
        return success;
    }

    public List<ReadingSubCategoryaModel> getData() {
        return data;
    }

    public void setData(List<ReadingSubCategoryaModel> data) {
        this.data = data;
    }

    public String getmMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One element of the data array. category_id refers to the parent category and id to this
     * subcategory; both go into the material query built by ReadingResourceSubCatAdaptor.
     */
    public class ReadingSubCategoryaModel {
        @SerializedName("category_id")
        @Expose
        public Integer category_id;
        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("subcategory_name")
        @Expose
        public String subcategory_name;

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getId() {
            return id;
        }

        public String getSubcategory_name() {
            return subcategory_name;
        }

        public void setSubcategory_name(String subcategory_name) {
            this.subcategory_name = subcategory_name;
        }

        public void setCategory_id(Integer category_id) {
            this.category_id = category_id;
        }

        public Integer getCategory_id() {
            return category_id;
        }
    }
}
