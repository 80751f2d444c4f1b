/*
 * Holds one product record. Gson fills its fields from JSON using the keys in the annotations, for
 * example life_span into proLifespan, and the constructor builds one by hand.
 */
package com.bridaro.ui.testpackage;

import com.google.gson.annotations.SerializedName;

public class testingModel {
    @SerializedName("id")
    public String proId;
    @SerializedName("name")
    public String proName;
    @SerializedName("life_span")
    public String proLifespan;
    @SerializedName("breed_group")
    public String proGroup;
    @SerializedName("bred_for")
    public String proFor;
    @SerializedName("temperament")
    public String proTemp;
    @SerializedName("url")
    public String impUrl;

    /**
     * Having no annotation, uui maps to a JSON key of the same name.
     */
    public int uui;


    public testingModel(String proId, String pName, String proLifespan, String proGroup, String proFor, String proTemp, String impUrl) {
        this.proId = proId;
        this.proName = pName;
        this.proLifespan = proLifespan;
        this.proGroup = proGroup;
        this.proFor = proFor;
        this.proTemp = proTemp;
        this.impUrl = impUrl;
    }
}
