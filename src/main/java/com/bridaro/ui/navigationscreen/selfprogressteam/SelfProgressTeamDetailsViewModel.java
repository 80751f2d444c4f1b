/*
 * Runs three independent network requests for a details screen and publishes their outcomes
 * through public LiveData fields that a UI observes. Each public fetch method raises a loading
 * flag, subscribes to an AngelApiServices call on a fresh background thread, and receives the
 * single result on the main thread in a private helper or an error branch that sets the data,
 * error and loading values. The two list fetches share loadind and audioLoadError, while the
 * add-to-library request has its own pair of flags. Every subscription is held in one
 * CompositeDisposable that is cleared when the ViewModel is destroyed.
 */
package com.bridaro.ui.navigationscreen.selfprogressteam;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.SachinPublicTalkAllModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SelfProgressTeamDetailsViewModel extends AndroidViewModel {

    /**
     * Set only when a fetchFromRemoteLatestAudio request succeeds; it holds no value before that.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<>();
    /**
     * Set only when a fetchFromRemoteLatestAllAudio request succeeds.
     */
    public MutableLiveData<SachinPublicTalkAllModel> allAudioResponce = new MutableLiveData<>();
    /**
     * Shared by both audio fetches: each call sets loadind true, and whichever request completes
     * last decides the final loadind and audioLoadError values.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Holds every in-flight subscription so that onCleared can dispose all of them at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Outcome flags for fetchFromRemoteAddToLybrary, kept apart from the audio flags so an
     * add-to-library request does not change the list loading state.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();

    public SelfProgressTeamDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends clientId, audiosubId and the fixed type "audio". The loading flag is set with setValue
     * before the request starts, so this method must be called on the main thread.
     */
    public void fetchFromRemoteAddToLybrary(String clientId, String audiosubId) {
        Log.e("Constraints", " submit post to API: "+clientId+" "+audiosubId+"audio");
        addToLybraryloadind.setValue((true));
        // Work runs on a new thread, but results are observed on the main thread because both
        // callbacks call setValue, which rejects other threads.
        disposable.add(
                apiService.addToLybrary(clientId, audiosubId, "audio").subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse productResponse) {
                                productRetrievedAddToLybrary(productResponse);
                                Log.i("Constraints", "post submitted to API." + productResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error flag is published before loading drops, so an observer
                                // reacting to loading false already sees the failure; the earlier
                                // addToLybrary value is left in place.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue((false));
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Publishes the response first, then clears the error and loading flags, so observers that
     * react to loading false find the new data already set.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse productResponse) {
        addToLybrary.setValue(productResponse);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue((false));
    }


    /**
     * Requests the full list for clientId through getPublicTalkAllList; on success the result goes
     * to allAudioResponce.
     */
    public void fetchFromRemoteLatestAllAudio(String clientId) {
        loadind.setValue((true));
        disposable.add(
                apiService.getPublicTalkAllList(clientId).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SachinPublicTalkAllModel>() {
                            @Override
                            public void onSuccess(SachinPublicTalkAllModel productResponse) {
                                productRetrievessd(productResponse);
                                Log.i("Constraints", "post submitted to API." + productResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue((false));
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }


    private void productRetrievessd(SachinPublicTalkAllModel productResponse) {
        allAudioResponce.setValue(productResponse);
        audioLoadError.setValue(false);
        loadind.setValue((false));
    }

    /**
     * Same flow as fetchFromRemoteLatestAllAudio, but it calls getClientList and fills
     * homeAudioResponce.
     */
    public void fetchFromRemoteLatestAudio(String clientId) {
        loadind.setValue((true));
        disposable.add(
                apiService.getClientList(clientId).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                            @Override
                            public void onSuccess(BkDrSachinPublicTalkModel productResponse) {
                                productRetrieved(productResponse);
                                Log.i("Constraints", "post submitted to API." + productResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue((false));
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }


    private void productRetrieved(BkDrSachinPublicTalkModel productResponse) {
        homeAudioResponce.setValue(productResponse);
        audioLoadError.setValue(false);
        loadind.setValue((false));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests so that no callback can call setValue after the
        // ViewModel is gone; the container can still accept new subscriptions afterwards.
        disposable.clear();
    }

}
