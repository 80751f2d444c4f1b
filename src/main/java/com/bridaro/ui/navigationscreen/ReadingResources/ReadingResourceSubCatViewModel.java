/*
 * Fetches the subcategory list for a given path and publishes the outcome through three LiveData
 * fields that ReadingResourceSubCat observes. fetchFromRemoteLatestAudio marks loading as started,
 * runs the request on a new thread and receives the result on the main thread. On that thread,
 * productRetrieved or the error branch updates the fields. All subscriptions go into one
 * CompositeDisposable, which is cleared when the view model is cleared.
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

public class ReadingResourceSubCatViewModel extends AndroidViewModel {
    /**
     * Holds the last successful response; a newly attached observer receives it immediately.
     */
    public MutableLiveData<ReadingSubCategoryModel> homeAudioResponce = new MutableLiveData<ReadingSubCategoryModel>();
    /**
     * Set to true after a failed request and to false after a successful one.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    /**
     * Set to true when a request starts and to false when it ends, whether it succeeded or failed.
     */
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public ReadingResourceSubCatViewModel(Application application) {
        super(application);

    }

    /**
     * Each call adds another subscription without cancelling earlier ones, so overlapping calls
     * deliver their results in completion order.
     */
    public void fetchFromRemoteLatestAudio(String url) {
        Log.e("Constraints", "Post to submit post to API." + url);
        // setValue must run on the main thread, which is where the fragment makes this call.
        loadind.setValue(true);

        disposable.add(
                apiService.getReadingSubCategoryModel(url)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ReadingSubCategoryModel>() {
                            @Override
                            public void onSuccess(ReadingSubCategoryModel movieList) {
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
     * The response is published before the flags change, so observers see the data before loading
     * turns false.
     */
    private void productRetrieved(ReadingSubCategoryModel readingCatgoryModel) {
        homeAudioResponce.setValue(readingCatgoryModel);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposes the pending request so that its callbacks no longer run after the screen is
        // gone.
        disposable.clear();
    }
}
