/*
 * Loads one category's audio listing and sends add-to-library requests through AngelApiServices.
 * It exposes each call's result, error flag and in-progress flag as LiveData for a screen to
 * observe. Each fetch method raises its loading flag, runs the request on a new thread, and
 * handles the reply on the main thread. On success it sets the result, clears the error flag and
 * clears loading; on failure it sets the error flag and clears loading. Every subscription goes
 * into one CompositeDisposable, which onCleared empties.
 */
package com.bridaro.ui.navigationscreen.OtherAudio;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class OtherAudioViewModel extends AndroidViewModel {
    /**
     * Holds the last successful listing. A failed fetch leaves the previous value in place and
     * only changes the two flags.
     */
    public MutableLiveData<OtherAudioModel> homeAudioResponce = new MutableLiveData<OtherAudioModel>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    //add to lybrary
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();



    public OtherAudioViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because it calls setValue directly before subscribing.
     * The third argument is always the fixed type "audio". Calls are not deduplicated, so two
     * quick calls start two requests and each reply updates addToLybrary in turn.
     */
    public void fetchFromRemoteAddToLybrary(String course_id, String userId) {
        Log.e("Constraints", " submit post to API: "+course_id+" "+userId+"audio");

        addToLybraryloadind.setValue(true);

        // Adding the observer to disposable lets onCleared cancel an unfinished request, so its
        // callbacks do not update LiveData after the view model is gone.
        disposable.add(

                apiService.addToLybrary(course_id,userId,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse value) {

                                productRetrievedAddToLybrary(value);

                                Log.i("Constraints", "post submitted to API." + value);
                            }

                            @Override
                            public void onError(Throwable e) {

                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);

                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * The response is published before the flags change. An observer of addToLybraryloadind
     * therefore sees false only after addToLybrary already holds the new value.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse value) {

        addToLybrary.setValue(value);
        addToLybraryLoadError.setValue(false);

        addToLybraryloadind.setValue(false);

    }



    /**
     * audiocatId is passed to getOtherAudio unchanged. The threading and flag order match the
     * library call, using loadind and audioLoadError as the flags.
     */
    public void fetchFromRemoteLatestAudio(String audiocatId) {

        loadind.setValue(true);

        disposable.add(

                apiService.getOtherAudio(audiocatId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<OtherAudioModel>() {
                            @Override
                            public void onSuccess(OtherAudioModel value) {

                                productRetrieved(value);

                                Log.i("Constraints", "post submitted to API." + value);
                            }

                            @Override
                            public void onError(Throwable e) {

                                audioLoadError.setValue(true);
                                loadind.setValue(false);

                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    private void productRetrieved(OtherAudioModel value) {
        homeAudioResponce.setValue(value);
        audioLoadError.setValue(false);

        loadind.setValue(false);

    }

    @Override
    protected void onCleared() {

        super.onCleared();

        // clear disposes every pending request but leaves the container usable, unlike dispose.
        disposable.clear();
    }
}
