/*
 * Holds one fixed text for the send screen in LiveData; getText hands it out typed as LiveData, so
 * observers cannot change it.
 */
package com.bridaro.ui.navigationscreen.send;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SendViewModel extends ViewModel {
    private MutableLiveData<String> mText = new MutableLiveData<>();
    public SendViewModel(){
        mText.setValue("This is send fragment");
    }
    public LiveData<String> getText() {
        return mText;
    }
}
