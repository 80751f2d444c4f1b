/*
 * Keeps one fixed string for the share screen in LiveData; getText returns it as LiveData, so
 * callers can only observe it.
 */
package com.bridaro.ui.navigationscreen.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ShareViewModel extends ViewModel {
    private MutableLiveData<String> mText = new MutableLiveData<>();
    public ShareViewModel(){
        mText.setValue("This is share fragment");
    }
    public LiveData<String> getText() {
        return mText;
    }
}
