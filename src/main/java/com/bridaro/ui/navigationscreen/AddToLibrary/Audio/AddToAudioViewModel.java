/*
 * Loads the library audio list and sends delete requests through AngelApiServices, then exposes
 * the results as LiveData for the UI to observe. Each call sets loadind to true, runs its request
 * on a new thread and delivers the result on the main thread. On success the response is posted
 * and the error and loading flags are cleared; on failure the error flag is set and loading is
 * cleared. Both calls share audioLoadError and loadind, so an observer can't tell which request
 * failed. All subscriptions are held in one CompositeDisposable, which is cleared along with this
 * ViewModel.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Audio;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class AddToAudioViewModel extends AndroidViewModel {
    /**
     * Holds the last list that loaded successfully; a failed load leaves it unchanged.
     */
    public MutableLiveData<AddToLybraryAudioListResponse> homeAudioResponce = new MutableLiveData<AddToLybraryAudioListResponse>();
    public MutableLiveData<AddToLibraryResponse> deleteResponse = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
     public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    /**
     * One service instance per ViewModel, shared by both requests.
     */
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public AddToAudioViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchFromRemoteLatestAudio(String url) {
        Log.e("Constraints", "submit post to API. -> " + url);
        // setValue must run on the main thread, so this method must be called from the main
        // thread.
        loadind.setValue(true);
        disposable.add(apiService.getLibraryAudioList(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLybraryAudioListResponse>() {

                    @Override
                    public void onSuccess(@NonNull AddToLybraryAudioListResponse addToLybraryAudioListResponse) {
                        productRetrieved(addToLybraryAudioListResponse);
                        Log.i("Constraints", "post submitted to API." + addToLybraryAudioListResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // The error flag is set before loading is cleared, so a loading observer
                        // that checks the error already sees true.
                        audioLoadError.setValue(true);
                        loadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));

    }
    public void deleteFromRemoteLatestAudio(String url) {
        Log.e("Constraints", "submit post to API. -> " + url);
        loadind.setValue(true);
        // The url is passed to deleteAudioFromLibrary unchanged; callers build the query
        // themselves.
        disposable.add(apiService.deleteAudioFromLibrary(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {

                    @Override
                    public void onSuccess(@NonNull AddToLibraryResponse addToLybraryAudioListResponse) {
                        productRetrievedDelete(addToLybraryAudioListResponse);
                        Log.i("Constraints", "post submitted to API." + addToLybraryAudioListResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        audioLoadError.setValue(true);
                        loadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));

    }
    private void productRetrieved(AddToLybraryAudioListResponse addToLybraryAudioListResponse) {

        // The response is posted before the flags, so observers see the new data before loading
        // turns false.
        homeAudioResponce.setValue(addToLybraryAudioListResponse);
        audioLoadError.setValue(false);
        loadind.setValue(false);


    }
    private void productRetrievedDelete(AddToLibraryResponse addToLybraryAudioListResponse) {

        // Posts the server's reply to the delete; deciding whether to reload the list is left to
        // the observer.
        deleteResponse.setValue(addToLybraryAudioListResponse);
        audioLoadError.setValue(false);
        loadind.setValue(false);


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes requests still in flight, so no callback sets LiveData after the
        // ViewModel is gone.
        disposable.clear();
    }
}
