/*
 * Groups shared static helpers: base URLs and a download folder name, a spinning progress drawable
 * used as an image placeholder, Glide image loading into an ImageView, and hiding the soft
 * keyboard. Two nested interfaces hold constant intent action strings and a notification id.
 */
package com.bridaro.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bridaro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class Utils {
    /**
     * Each base URL ends in a slash so a name can be appended directly.
     */
    public static final String pdfUrl = "https://assets.example/resources/assets/readMaterial/";
    public static final String pdfImgUrl = "https://assets.example/resources/assets/readMaterial/images/";
    public static final String pdfThumbImgUrl = "https://assets.example/resources/assets/readMaterial/thumbnail/";
    public static final String audioUrl = "https://assets.example/resources/assets/audio/";
    public static final String vdeioUrl = "https://assets.example/resources/assets/video_thumb/";
    public static final String showhtmlUrl = "https://assets.example/api/audiodocument/";
    public static final String downloadDirectory = "BridaRo Downloads";

    /*
     * Circular progress bar drawable
     * */
    public static CircularProgressDrawable circularProgressDrawable(Context context) {
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setStrokeWidth(10f);
        progressDrawable.setCenterRadius(50f);
        // start() begins the animation; without it the placeholder would stay still.
        progressDrawable.start();
        return progressDrawable;
    }

    public static void loadImage(ImageView view, String url, CircularProgressDrawable progressDrawable) {
        // The spinner shows while loading, and no_image replaces it if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(progressDrawable)
                .error(R.drawable.no_image);
        // into(view) cancels any earlier Glide load into the same view, which matters for recycled
        // list rows.
        Glide.with(view.getContext())
                .setDefaultRequestOptions(options)
                .load(url)
                .into(view);
    }

    public static void hideKeyboard(Activity activity) {
        // Only hide when a view has focus
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps the keyboard if the user explicitly opened it.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * These are constant action strings, and matching is by exact string value.
     */
    public interface ACTION {
        String    MAIN_ACTION = "action.main";
        String    NEXT_ACTION = "action.next";
        String     PREV_ACTION = "action.prev";
        String     PLAY_ACTION = "action.play";
        String     PAUSE_ACTION = "action.pause";
        String     CLOSE_ACTION = "action.close";
        String    STARTFOREGROUND_ACTION = "action.startforeground";
        String   STOPFOREGROUND_ACTION = "action.stopforeground";
    }

    public interface NOTIFICATION_ID
    {
        int FOREGROUND_SERVICE = 101;
    }
}
