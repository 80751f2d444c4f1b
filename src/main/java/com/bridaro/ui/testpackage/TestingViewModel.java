/*
 * Keeps the state for a product list screen as LiveData holding the items, an error flag and a
 * loading flag, and decides whether cached data is fresh enough. refresh first reloads the cache
 * duration from preferences, then compares the stored update time against System.nanoTime using
 * refreshTime. productRetrieved publishes a list and clears both flags.
 */
package com.bridaro.ui.testpackage;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TestingViewModel extends AndroidViewModel {
    public MutableLiveData<List<testingModel>> products = new MutableLiveData<>();
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    AsyncTask<List<testingModel>, Void, List<testingModel>> insertTask;
    AsyncTask<Void, Void, List<testingModel>> retrievedTask;
    /**
     * Field initializers run after super(application), so getApplication already returns the
     * application here.
     */
    private SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(getApplication());
    /**
     * 5*60*1000*1000 still fits in an int; the final 1000L makes it the long 300,000,000,000,
     * which is 300 seconds in nanoseconds.
     */
    private long refreshTime = 5 * 60 * 1000 * 1000 * 1000L;
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public TestingViewModel(@NonNull Application application) {
        super(application);
    }

    public void refresh() {
        // The duration is reloaded first so that the comparison below uses the current setting.
        checkChacheDuration();
        long updateTime = preferencesHelper.getUpdateTime();
        long nowTime = System.nanoTime();
        if (updateTime != 0 && nowTime - updateTime < refreshTime) {
            // cached data is still fresh; nothing is loaded yet
        }
    }

    public void refreshByPassCache() {
    }

    private void checkChacheDuration() {
        String cachePreferences = preferencesHelper.getCacheDuration();
        if (!cachePreferences.equalsIgnoreCase(""))
            try {
                int cachePreference = Integer.parseInt(cachePreferences);
                // The long literal carries the math out in long, so "60" gives 60,000,000,000 ns
                // without int overflow; empty or non-numeric text keeps the previous value.
                refreshTime = cachePreference * 1000L * 1000 * 1000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
    }

    private void productRetrieved(List<testingModel> items) {
        products.setValue(items);
        productLoadError.setValue(false);
        loadind.setValue(false);
    }
}
