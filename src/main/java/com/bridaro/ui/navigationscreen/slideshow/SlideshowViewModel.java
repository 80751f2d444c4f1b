/*
 * Stores one fixed text for the slideshow screen in LiveData; getText exposes it only as LiveData,
 * so observers cannot set it.
 */
package com.bridaro.ui.navigationscreen.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {
    private MutableLiveData<String> mText = new MutableLiveData<>();
    public SlideshowViewModel(){
        mText.setValue("This is slideshow fragment");
    }
    public LiveData<String> getText() {
        return mText;
    }
}
