/*
 * Runs two independent network requests and publishes their outcomes through LiveData for a screen
 * to observe. One adds a product to the user's library as a "pdf" item, and the other loads a
 * reading category model from an endpoint the caller supplies. Each request has its own result,
 * error and loading fields, so the two never overwrite each other's state. Requests run on a new
 * background thread and deliver on the main thread. Every subscription is held in one
 * CompositeDisposable, which is cleared when the ViewModel is destroyed.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.ReadingResources.ReadingCatgoryModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class AnnoucementPdfViewModel extends AndroidViewModel {

    /**
     * Result, error flag and loading flag for the category request, written by productRetrieved on
     * success and by the error callback on failure.
     */
    public MutableLiveData<ReadingCatgoryModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Same three-field pattern for the add-to-library request, kept apart from the category fields
     * above.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();

    public AnnoucementPdfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because the loading flag is set with setValue before the
     * request starts; observeOn brings both callbacks back to the main thread for the same reason.
     * The third argument fixes the library item type to "pdf" on every call.
     */
    public void fetchFromRemoteAddToLybraryPdf(String uid, String productid) {

        Log.e("Constraints", " submit post to API: " + uid + " " + productid + "audio");
        addToLybraryloadind.setValue(true);
        disposable.add(apiService.addToLybraryPdf(uid, productid, "pdf")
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
                        // On failure the previous addToLybrary value stays published; only the
                        // error and loading flags change.
                        addToLybraryLoadError.setValue(true);
                        addToLybraryloadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The response is published before the flags are reset, so an observer of addToLybrary runs
     * while addToLybraryloadind is still true.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse value) {
        addToLybrary.setValue(value);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }


    /**
     * API is passed unchanged to getReadingCatgoryModel as the endpoint to load; like the library
     * call, this must start on the main thread.
     */
    public void fetchFromRemoteLatestAudio(String API) {

        Log.e("Constraints", "Unable to submit post to API." + API);
        loadind.setValue(true);
        disposable.add(apiService.getReadingCatgoryModel(API)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ReadingCatgoryModel>() {
                    @Override
                    public void onSuccess(ReadingCatgoryModel allCatgoryModel) {
                        productRetrieved(allCatgoryModel);
                        Log.i("Constraints", "post submitted to API." + allCatgoryModel);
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


    private void productRetrieved(ReadingCatgoryModel allCatgoryModel) {
        homeAudioResponce.setValue(allCatgoryModel);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    /**
     * Clearing disposes every pending request, so no callback writes to these LiveData fields
     * after the ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
