/*
 * Supplies one hard-coded testingModel: fetch builds it and posts it with setValue, so it runs on
 * the main thread, and observers of productLiveData receive it.
 */
package com.bridaro.ui.testpackage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TestingDetailsViewModel extends ViewModel {
    MutableLiveData<testingModel> productLiveData = new MutableLiveData<>();
    public TestingDetailsViewModel(){

    }
    public void fetch() {
        testingModel t = new testingModel("1", "Test One", "Good One", "", "ThankYou", "Temperature", "");
        productLiveData.setValue(t);
    }
}
