/*
 * A ViewModel that runs three remote calls and hands their results to the screen through LiveData:
 * it adds an item to the user's library with the type "audio", fetches the full list, and fetches
 * the client list. Each call sets its loading flag to true and runs on a new thread. The result
 * comes back on the main thread, where success stores the response and clears the error and
 * loading flags, and failure sets the error flag and clears loading. The two list fetches share
 * one loading flag and one error flag. All subscriptions are kept in one CompositeDisposable,
 * which is cleared when the ViewModel is cleared.
 */
package com.bridaro.ui.navigationscreen.OtherAudio.OtherAudioDescription;

import android.app.Application;
import android.util.Log;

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

public class OtherAudioDetailsViewModel extends AndroidViewModel {
    /**
     * Filled only by fetchFromRemoteLatestAudio, with the response from getClientList.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<SachinPublicTalkAllModel> allAudioResponce = new MutableLiveData<>();
    /**
     * Shared by both list fetches, so an observer cannot tell which request failed.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();

    /**
     * Holds every pending request so that onCleared can cancel them all together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * These three fields belong only to the add-to-library request and are separate from the list
     * flags above.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();

    public OtherAudioDetailsViewModel(Application application) {
        super(application);
    }

    public void fetchFromRemoteAddToLybrary(String userId, String itemId) {
        Log.e("Constraints", " submit post to API: " + userId + " " + itemId + "audio");

        // setValue is called before the request starts, so the caller must be on the main thread.
        addToLybraryloadind.setValue(true);

        // The item type is always sent as "audio". observeOn(mainThread) is needed because both
        // callbacks call setValue, which must run on the main thread.
        disposable.add(apiService.addToLybrary(userId, itemId, "audio")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                    @Override
                    public void onSuccess(AddToLibraryResponse text_audioNWResponce) {
                        productRetrievedAddToLybrary(text_audioNWResponce);
                        Log.i("Constraints", "post submitted to API." + text_audioNWResponce);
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
     * The response is published before the loading flag turns false, so an observer reacting to
     * loading=false already has the data.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse addToLybraryResponse) {
        addToLybrary.setValue(addToLybraryResponse);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }


    public void fetchFromRemoteLatestAllAudio(String userId) {
        loadind.setValue(true);

        // getPublicTalkAllList feeds allAudioResponce, and setting the shared loadind to true here
        // also affects observers of the other list fetch.
        disposable.add(apiService.getPublicTalkAllList(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SachinPublicTalkAllModel>() {
                    @Override
                    public void onSuccess(SachinPublicTalkAllModel text_audioNWResponce) {
                        productRetrievessd(text_audioNWResponce);
                        Log.i("Constraints", "post submitted to API." + text_audioNWResponce);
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

    private void productRetrievessd(SachinPublicTalkAllModel allAudioModel) {
        allAudioResponce.setValue(allAudioModel);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    public void fetchFromRemoteLatestAudio(String userId) {
        loadind.setValue(true);

        // getClientList feeds homeAudioResponce through productRetrieved.
        disposable.add(apiService.getClientList(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                    @Override
                    public void onSuccess(BkDrSachinPublicTalkModel text_audioNWResponce) {
                        productRetrieved(text_audioNWResponce);
                        Log.i("Constraints", "post submitted to API." + text_audioNWResponce);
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

    private void productRetrieved(BkDrSachinPublicTalkModel text_audioNWResponce) {
        homeAudioResponce.setValue(text_audioNWResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes pending calls so that no callback calls setValue after the ViewModel is
        // gone, and it leaves the container usable.
        disposable.clear();
    }
}
