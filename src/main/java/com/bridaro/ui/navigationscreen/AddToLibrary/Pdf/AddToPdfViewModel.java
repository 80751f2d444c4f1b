/*
 * Runs two remote calls for the PDF library list: one loads a list for a slug and one deletes an
 * item by slug. Each outcome is reported through public LiveData fields that an observer watches.
 * Each call sets loadind to true, runs the request on a new thread, and switches back to the main
 * thread so its callbacks can use setValue. Success stores the response and sets audioLoadError to
 * false, failure sets audioLoadError to true, and both paths end with loadind false. All
 * subscriptions go into one CompositeDisposable, which is cleared along with the ViewModel.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Pdf;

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

public class AddToPdfViewModel extends AndroidViewModel {

    /**
     * Holds the last list response, and only fetchFromRemoteLatestPdf writes it.
     */
    public MutableLiveData<AddToLybraryPdfListResponse> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<AddToLibraryResponse> deleteResponse = new MutableLiveData<>();
    /**
     * Shared by the fetch and delete calls, so this flag alone does not tell an observer which
     * request failed.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Collects every running request so that onCleared can drop them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    public AddToPdfViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Call on the main thread, because loadind.setValue runs before the request starts. Calling it
     * again while a request is pending starts a second request, and both results are published.
     */
    public void fetchFromRemoteLatestPdf(String slug) {
        Log.e("Constraints", "submit post to API. -> "+slug);
        // we'll show the loading state
        loadind.setValue(true);
        disposable.add(
                apiService.getLibraryPdfList(slug)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLybraryPdfListResponse>() {
                            @Override
                            public void onSuccess(AddToLybraryPdfListResponse responce) {
                                productRetrieved(responce);
                                Log.i("Constraints", "post submitted to API."+ responce);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure homeAudioResponce keeps its previous value, so an
                                // observer still holds the old list.
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * The result goes to deleteResponse, and the list held in homeAudioResponce is not changed
     * here.
     */
    public void deleteFromRemoteLatestPdf(String slug) {
        Log.e("Constraints", "submit post to API. -> "+slug);
        // we'll show the loading state
        loadind.setValue(true);
        disposable.add(
                apiService.deletePdfFromLibrary(slug)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse responce) {
                                productRetrievedDelete(responce);
                                Log.i("Constraints", "post submitted to API."+ responce);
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
     * The response is published before the flags, so an observer that reacts to loadind turning
     * false already has the delete result.
     */
    private void productRetrievedDelete(AddToLibraryResponse responce) {
        deleteResponse.setValue(responce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    /**
     * The list is set first, then the error flag is cleared and loading ends, so observers of
     * loadind see the new data already in place.
     */
    private void productRetrieved(AddToLybraryPdfListResponse newsResponce) {
        homeAudioResponce.setValue(newsResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests so their callbacks no longer run after the ViewModel is gone.
        disposable.clear();
    }
}
