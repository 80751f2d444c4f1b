/*
 * Runs three remote requests for a details screen (adding an item to a user's library, and
 * fetching two kinds of audio list for a teacher) and publishes each outcome through public
 * LiveData fields that the screen observes. Each fetch method raises a loading flag and subscribes
 * to an AngelApiServices Single on a new thread. The result comes back on the main thread, where a
 * private helper stores the response and lowers the error and loading flags, while onError raises
 * the error flag instead. The two audio fetches share one loading flag and one error flag. Every
 * subscription is held in one CompositeDisposable that onCleared empties.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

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

public class BkDrSachinClassesStudentDetailsViewModel extends AndroidViewModel {

    /**
     * Holds the last successful result of fetchFromRemoteLatestAudio.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<BkDrSachinPublicTalkModel>();
    public MutableLiveData<SachinPublicTalkAllModel> allAudioResponce = new MutableLiveData<SachinPublicTalkAllModel>();
    /**
     * Shared by both audio fetches: true after a failed request, false after a successful one,
     * whichever of the two finished last.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    /**
     * Loading flag shared by both audio fetches: set true when either starts and false when either
     * succeeds or fails.
     */
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Collects every pending subscription so that onCleared can dispose them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();
    public BkDrSachinClassesStudentDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    //Add to lybrary data.......
    public void fetchFromRemoteAddToLybrary(String uid, String  contentID) {
        Log.e("Constraints"," submit post to API: "+ uid +" "+contentID+"audio");

        // setValue runs synchronously here, so this method must be called on the main thread, as
        // LiveData requires.
        addToLybraryloadind.setValue(true);
        // The third argument is always the literal "audio". The request runs on a fresh thread and
        // its callbacks run on the main thread so they can use setValue.
        disposable.add(
                apiService.addToLybrary(uid,contentID,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse value) {

                                productRetrievedAddToLybrary(value);
                                Log.i("Constraints", "post submitted to API."+value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the previous addToLybrary value stays as it was; only
                                // the error and loading flags change.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Sets the response before lowering the flags, so an observer reacting to loading becoming
     * false already sees the new value.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse value) {
        addToLybrary.setValue(value);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }
    // latest all audio data.......
    public void fetchFromRemoteLatestAllAudio(String teacherID) {
        Log.e("Constraints","Unable to submit post to API." +teacherID);

        // If fetchFromRemoteLatestAudio is still pending, the first of the two requests to finish
        // sets this flag false while the other is still running.
        loadind.setValue(true);
        disposable.add(
                apiService.getPublicTalkAllList(teacherID)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SachinPublicTalkAllModel>() {
                            @Override
                            public void onSuccess(SachinPublicTalkAllModel value) {

                                productRetrievessd(value);
                                Log.i("Constraints", "post submitted to API."+value);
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

    /**
     * Publishes the full list. Setting audioLoadError false here also clears an error left by a
     * failed fetchFromRemoteLatestAudio.
     */
    private void productRetrievessd(SachinPublicTalkAllModel value) {
        allAudioResponce.setValue(value);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    // latest audio data.......
    public void fetchFromRemoteLatestAudio(String teacherID) {
        Log.e("Constraints","Unable to submit post to API." +teacherID);

        // Same flow as fetchFromRemoteLatestAllAudio, but against getClientList and a different
        // response type.
        loadind.setValue(true);
        disposable.add(
                apiService.getClientList(teacherID)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                            @Override
                            public void onSuccess(BkDrSachinPublicTalkModel value) {

                                productRetrieved(value);
                                Log.i("Constraints", "post submitted to API."+value);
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

    /**
     * Updates homeAudioResponce only; allAudioResponce keeps whatever the other fetch last stored.
     */
    private void productRetrieved(BkDrSachinPublicTalkModel value) {
        homeAudioResponce.setValue(value);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes all pending requests, so their callbacks no longer reach the LiveData
        // fields, and leaves the container reusable.
        disposable.clear();
    }

}
