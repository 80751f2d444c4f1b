/*
 * Runs two remote calls through the API service and publishes their outcomes as LiveData for a
 * screen to observe: a list fetch by type and an add-to-library post. Each call sets its loading
 * flag to true and subscribes on a new thread. It observes on the main thread. On success it
 * stores the result and sets error and loading to false; on failure it sets error to true and
 * loading to false. Both subscriptions go into one CompositeDisposable that onCleared clears, so
 * no LiveData update arrives after the ViewModel is discarded.
 */
package com.bridaro.ui.navigationscreen.OpenOnLink;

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

public class OpenOnClickHeadingViewModel extends AndroidViewModel {
    public OpenOnClickHeadingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest list result; it stays unset until the first successful fetch, and a failed
     * fetch leaves the previous value in place.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<SachinPublicTalkAllModel> allAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public void fetchFromRemoteAddToLybrary(String id,String type) {
        Log.e( "Constraints",  " submit post to API: " +id+" "+type+"audio");
        // Set before subscribing so observers see the loading state first; because it uses
        // setValue, this method must itself be called on the main thread.
        addToLybraryloadind.setValue(true);
        // The third request argument is fixed, so every item added through here is sent as audio.
        disposable.add(apiService.addToLybrary(id, type,"audio")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                    @Override
                    public void onSuccess(@NonNull AddToLibraryResponse addToLibraryResponse) {
                        productRetrievedAddToLybrary(addToLibraryResponse);
                        Log.i( "Constraints", "post submitted to API."+addToLibraryResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        addToLybraryLoadError.setValue(true);
                        addToLybraryloadind.setValue(false);
                        Log.e( "Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                })
        );
    }

    private void productRetrievedAddToLybrary(AddToLibraryResponse myList) {
        addToLybrary.setValue(myList);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    public void fetchFromRemoteLatestAudio(String type) {
        Log.e( "Constraints",  "Unable to submit post to API."+type);
        loadind.setValue(true);
        disposable.add(apiService.getClientList(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                    @Override
                    public void onSuccess(@NonNull BkDrSachinPublicTalkModel prod_list) {
                        productRetrieved(prod_list);
                        Log.i( "Constraints", "post submitted to API."+prod_list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        audioLoadError.setValue(true);
                        loadind.setValue(false);
                        Log.e( "Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                })
        );
    }
    /**
     * Stores the result before clearing the flags, so an observer reacting to loading becoming
     * false already finds the new list in place.
     */
    private void productRetrieved(BkDrSachinPublicTalkModel  myList) {
        homeAudioResponce.setValue(myList);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending request, so a response that arrives later triggers no callback
        // and no setValue on a discarded ViewModel.
        disposable.clear();
    }

    /**
     * Declared after the methods, but as field initializers they are created during construction,
     * so they exist before any fetch method can run.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();

}
