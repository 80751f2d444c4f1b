/*
 * Fetches gallery data for a title through AngelApiServices on a background thread and publishes
 * three LiveData values that Gallery observes: the result, an error flag and a loading flag. A
 * fetch first sets loading; on success it publishes the model and clears the error flag, and on
 * failure it sets only the error flag. Both paths end with loading false, and pending requests are
 * cancelled when the ViewModel is cleared.
 */
package com.bridaro.ui.navigationscreen.gallery;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class GalleryViewModel2 extends AndroidViewModel {

    /**
     * Last successful response; a later failure leaves it unchanged because onError does not touch
     * it.
     */
    public MutableLiveData<GalleryModel> homeAudioResponce = new MutableLiveData<GalleryModel>();

    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();

    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();

    /**
     * Collects every fetch subscription so onCleared can cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();



    public GalleryViewModel2(@NonNull Application application) {
        super(application);
    }

    public void fetchFromRemoteLatestAudio(String title) {
        // setValue must run on the main thread, so this method has to be called from the UI
        // thread, as Gallery does.
        loadind.setValue(true);

        // The request runs on a new thread and results come back on the main thread, where
        // setValue is allowed. Each call adds a separate subscription without cancelling one still
        // in flight, so whichever finishes last sets the final values.
        disposable.add(apiService.getgalleryModel(title)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GalleryModel>() {
                              @Override
                              public void onSuccess(GalleryModel profile) {
                                  productRetrieved(profile);
                                  Log.i("Constraints", "post submitted to API." + profile);
                              }

                              @Override
                              public void onError(Throwable e) {
                                  audioLoadError.setValue(true);
                                  loadind.setValue(false);
                                  Log.e("Constraints", "Unable to submit post to API.");
                                  e.printStackTrace();
                              }
                          }
                ));
    }

    private void productRetrieved(GalleryModel homeAudioModel) {
        // The result is published before the flags, so observers see the data, then the error flag
        // as false, then loading as false.
        homeAudioResponce.setValue((GalleryModel) homeAudioModel);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests, so no callback writes to the LiveData after the ViewModel is
        // cleared.
        disposable.clear();
    }
}
