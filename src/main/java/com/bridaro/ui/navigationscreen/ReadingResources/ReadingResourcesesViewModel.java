/*
 * Fetches the category list for a given path and publishes the outcome through three LiveData
 * fields that ReadingResourceses observes. fetchFromRemoteLatestAudio flags loading, runs the
 * request on a new thread and handles the result on the main thread. There, productRetrieved
 * publishes the response and resets the flags, or the error branch raises audioLoadError. Pending
 * requests are held in one CompositeDisposable and disposed in onCleared.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ReadingResourcesesViewModel extends AndroidViewModel {
    /**
     * Holds the last successful response and replays it to any observer that subscribes later.
     */
    public MutableLiveData<ReadingCatgoryModel> homeAudioResponce = new MutableLiveData<ReadingCatgoryModel>();
    /**
     * Set to true after a failure and reset to false after each success.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    /**
     * Set to true while a request is running and to false after it succeeds or fails.
     */
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public ReadingResourcesesViewModel(Application application) {
        super(application);

    }

    public void fetchFromRemoteLatestAudio(String url) {

        // setValue is only permitted on the main thread, where the fragment calls this method.
        loadind.setValue(true);

        disposable.add(
                apiService.getReadingCatgoryModel(url)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ReadingCatgoryModel>() {
                            @Override
                            public void onSuccess(ReadingCatgoryModel movieList) {
                                productRetrieved(movieList);
                                Log.i("Constraints", "post submitted to API." + movieList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }


    /**
     * Publishes the data before clearing the flags, so observers receive the response before
     * loading turns false.
     */
    private void productRetrieved(ReadingCatgoryModel readingCatgoryModel) {
        homeAudioResponce.setValue(readingCatgoryModel);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing the subscriptions stops late callbacks from updating LiveData that no screen
        // observes anymore.
        disposable.clear();
    }
}
