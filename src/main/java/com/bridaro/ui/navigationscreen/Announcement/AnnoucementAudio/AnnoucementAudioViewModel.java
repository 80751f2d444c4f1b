/*
 * AndroidViewModel that sends two kinds of network request through AngelApiServices: adding a
 * piece of content to a user's library with type "audio", and fetching a model by content id. Each
 * request uses its own trio of LiveData (result, error flag, loading flag). Loading is set to true
 * before the call, the work runs on a new thread, and the result comes back on the main thread.
 * Success posts the result and sets both flags to false. Failure sets error to true and loading to
 * false, and leaves the last result in place. Every subscription is kept in one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementAudio;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class AnnoucementAudioViewModel extends AndroidViewModel {
    /**
     * Result, error and loading state for fetchFromRemoteLatestAudio. The screen observes these;
     * only this class writes them.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Holds every in-flight request so onCleared can cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    public AnnoucementAudioViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Result, error and loading state for fetchFromRemoteAddToLybrary. These are kept apart from
     * the fetch trio so both requests can run at once.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary=new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError=new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind=new MutableLiveData<>();

    /**
     * Must be called on the main thread, because LiveData.setValue throws if it is used from any
     * other thread.
     */
    public void fetchFromRemoteAddToLybrary(String contentID, String user_id) {
        Log.e("Constraints"," submit post to API: "+contentID+" "+user_id+"audio");
        addToLybraryloadind.setValue(true);
        // Every call adds a new subscription and cancels no earlier one. If calls overlap, each
        // result is posted in the order the requests finish.
        disposable.add(
                apiService.addToLybrary(contentID,user_id,"audio")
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
                                // addToLybrary keeps its previous value, so observers see the
                                // error through the flag only.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }

                        })
        );

    }
    /**
     * The value is posted before the flags. An observer that reacts to loading turning false will
     * therefore find the result already set.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse videoHomeListModel) {
        addToLybrary.setValue(videoHomeListModel);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }
    /**
     * Sends contentID to getClientList and posts the model it returns to homeAudioResponce.
     */
    public void fetchFromRemoteLatestAudio(String contentID){
        Log.e("Constraints", "Unable to submit post to API."+contentID);

        loadind.setValue(true);
        disposable.add(
                apiService.getClientList(contentID)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                            @Override
                            public void onSuccess(BkDrSachinPublicTalkModel value) {
                                productRetrieved(value);
                                Log.i("Constraints", "post submitted to API." + value);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure homeAudioResponce keeps its last value, and only the
                                // flags change.
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }

                        })
        );
    }

    /**
     * Same order as the add-to-library success path: data first, then error false, then loading
     * false.
     */
    private void productRetrieved(BkDrSachinPublicTalkModel videoHomeListModel) {
        homeAudioResponce.setValue(videoHomeListModel);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes all pending requests so no callback writes to LiveData after the
        // ViewModel is gone. The container itself stays usable.
        disposable.clear();
    }
}
