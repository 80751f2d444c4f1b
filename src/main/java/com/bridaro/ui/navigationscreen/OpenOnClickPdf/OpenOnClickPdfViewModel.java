/*
 * Loads a category's reading records and adds items to the user's library, publishing each outcome
 * through a group of LiveData fields: result, error flag and loading flag. Each call sets its
 * loading flag, runs the request on a new thread and delivers the outcome on the main thread.
 * Success sets the result, then clears the error and loading flags; failure sets the error flag
 * and clears loading. All subscriptions share one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.bridaro.ui.navigationscreen.OpenOnClickPdf;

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

public class OpenOnClickPdfViewModel extends AndroidViewModel {
    /**
     * The record list, its error flag and its loading flag, fed by fetchFromRemoteLatestAudio.
     */
    public MutableLiveData<ReadingCatgoryModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The add-to-library result and its error and loading flags, fed by
     * fetchFromRemoteAddToLybraryPdf.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();
    public OpenOnClickPdfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the item with the type "pdf". setValue runs before the request, so this method must be
     * called on the main thread.
     */
    public void fetchFromRemoteAddToLybraryPdf(String audioId, String userId) {
        Log.e("Constraints", " submit post to API: "+audioId +" "+userId+"audio");
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybraryPdf(audioId,userId,"pdf")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {

                            @Override
                            public void onSuccess(AddToLibraryResponse login) {
                                productRetrievedAddToLybrary(login);
                                Log.i("Constraints", "post submitted to API."+login);
                            }

                            @Override
                            public void onError(Throwable e) {
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * The result is set before the flags change, so an observer reacting to loading turning false
     * finds the response already in place.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse login) {
        addToLybrary.setValue(login);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Requests the records of one category; only the outcome LiveData report back, since nothing
     * is returned.
     */
    public void fetchFromRemoteLatestAudio(String category) {
        Log.e("Constraints", "Unable to submit post to API."+category);
        loadind.setValue(true);
        disposable.add(
                apiService.getReadingCatgoryModel(category)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ReadingCatgoryModel>() {

                            @Override
                            public void onSuccess(ReadingCatgoryModel login) {
                                productRetrieved(login);
                                Log.i("Constraints", "post submitted to API."+login);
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
     * Same order as the library result: data first, then the error and loading flags.
     */
    private void productRetrieved(ReadingCatgoryModel login) {
        homeAudioResponce.setValue(login);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes pending requests so their callbacks no longer reach the LiveData, and
        // it leaves the container usable afterwards.
        disposable.clear();
    }
}
