/*
 * Provides one fixed text for the tools screen in LiveData; getText returns it typed as LiveData,
 * so callers can only observe it.
 */
package com.bridaro.ui.navigationscreen.tools;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ToolsViewModel extends ViewModel {
    private MutableLiveData<String> mText = new MutableLiveData<>();
    public ToolsViewModel() {
        mText.setValue("This is tools fragment");
    }
    public LiveData<String> getText() {
        return mText;
    }
}
