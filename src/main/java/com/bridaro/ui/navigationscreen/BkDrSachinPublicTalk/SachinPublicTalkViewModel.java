/*
 * Runs three network calls for the public-talk screen and hands their results to the UI through
 * LiveData. Each fetch method raises a loading flag and subscribes to an AngelApiServices Single
 * on a new thread. The result arrives on the main thread, where a private helper stores the
 * response and clears the error and loading flags; a failure sets the error flag instead. The two
 * list fetches share loadind and audioLoadError, while the add-to-library call has its own pair of
 * flags. All subscriptions go into one CompositeDisposable, which is cleared when the ViewModel is
 * destroyed.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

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

public class SachinPublicTalkViewModel extends AndroidViewModel {
    /**
     * Filled by fetchFromRemoteLatestAudio, while allAudioResponce is filled by
     * fetchFromRemoteLatestAllAudio.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<SachinPublicTalkAllModel> allAudioResponce = new MutableLiveData<>();
    /**
     * Shared by both list fetches, so when both run at once these flags show whichever request
     * finished last.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * One container for every pending request, so onCleared can cancel them all together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();

    public SachinPublicTalkViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because the first setValue runs on the caller's thread.
     * The third API argument is always the fixed type "audio".
     */
    public void fetchFromRemoteAddToLybrary(String id, String id1) {
        Log.e("Constraints", " submit post to API: "+id + " " +id1+ "audio");

        addToLybraryloadind.setValue(true);

        // subscribeOn(newThread) starts a fresh thread for each call. observeOn(mainThread)
        // delivers the callbacks on the main thread, which is where LiveData.setValue is allowed.
        disposable.add(apiService.addToLybrary(id, id1,"audio")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                    @Override
                    public void onSuccess(AddToLibraryResponse response) {
                        productRetrievedAddToLybrary(response);
                        Log.i("Constraints", "post submitted to API." + response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error flag is set before loading is cleared, and the previous
                        // addToLybrary value is kept.
                        addToLybraryLoadError.setValue(true);
                        addToLybraryloadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The response is stored before the flags change, so an observer reacting to loading going
     * false already finds the new data.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse addToLibraryResponse) {

        addToLybrary.setValue(addToLibraryResponse);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Like the other fetches, this must start on the main thread. The id is passed unchanged to
     * getPublicTalkAllList.
     */
    public void fetchFromRemoteLatestAllAudio(String id) {
        loadind.setValue(true);
        disposable.add(apiService.getPublicTalkAllList(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SachinPublicTalkAllModel>() {
                    @Override
                    public void onSuccess(SachinPublicTalkAllModel middleManResponce) {
                        productRetrievessd(middleManResponce);
                        Log.i("Constraints", "post submitted to API." + middleManResponce);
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

    private void productRetrievessd(SachinPublicTalkAllModel homeAudioResponce) {

        allAudioResponce.setValue(homeAudioResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    public void fetchFromRemoteLatestAudio(String id) {
        loadind.setValue(true);
        disposable.add(apiService.getClientList(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                    @Override
                    public void onSuccess(BkDrSachinPublicTalkModel middleManResponce) {
                        productRetrieved(middleManResponce);
                        Log.i("Constraints", "post submitted to API." + middleManResponce);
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

    private void productRetrieved(BkDrSachinPublicTalkModel homeAudioResponce) {

        this.homeAudioResponce.setValue(homeAudioResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes any Single still running, so its callbacks never touch LiveData after
        // the ViewModel is gone. clear, unlike dispose, leaves the container usable.
        disposable.clear();
    }
}
