/*
 * Holds the two text fields of the library add or delete answer, as filled by Gson. There are no
 * getters, so callers read the fields directly.
 */
package com.bridaro.ui.navigationscreen.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer to an add-to-library or delete-from-library call. "data" is a plain
 * text: screens show it in a Snackbar or Toast, and the library screens treat the text "error" as
 * a failed delete.
 */
public class AddToLibraryResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public String data;
}
