package com.bridaro.ui.utils;

import android.os.Environment;

public class CheckForSDCard {
    //Check If SD Card is present or not method
    public static boolean isSDCardPresent() {
        // Only MEDIA_MOUNTED counts as present; a read-only mount returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            return true;
        }
        return false;
    }
}
