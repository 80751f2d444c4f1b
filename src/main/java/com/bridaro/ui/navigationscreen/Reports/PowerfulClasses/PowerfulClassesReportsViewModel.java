/*
 * Runs two remote requests off the main thread and publishes their outcomes through public
 * LiveData fields that a screen observes: one searches material by title, the other adds an item
 * to the user's library. Each fetch method sets its loading flag to true and subscribes to a
 * Single from the API service on a new thread. It receives the result on the main thread, where
 * the success helper sets the data, clears the error flag and clears loading, or the error
 * callback sets the error flag and clears loading. Both kinds of subscription share one
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.bridaro.ui.navigationscreen.Reports.PowerfulClasses;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Reports.AllMaterial.SearchAllMaterialModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class PowerfulClassesReportsViewModel extends AndroidViewModel {

    /**
     * Holds the latest search result. It is set only on success, so after an error it keeps the
     * previous value.
     */
    public MutableLiveData<SearchAllMaterialModel> homePdfResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Holds every in-flight subscription so that onCleared can stop them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();


    public PowerfulClassesReportsViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Must be called on the main thread, because it calls setValue directly before the request
     * starts. The media type sent is always "audio".
     */
    public void fetchFromRemoteAddToLybrary(String postId,String itemId) {

        Log.e("Constraints", " submit post to API: "+postId+" "+itemId+"audio");
        addToLybraryloadind.setValue(true);
        // Delivering on the main thread is required here, because the callbacks call setValue,
        // which LiveData only allows on the main thread.
        disposable.add(
                apiService.addToLybrary(postId,itemId,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse pdfList) {
                                // On success the helper sets three fields in a fixed order:
                                // response, error false, loading false.
                                productRetrievedAddToLybrary(pdfList);
                                Log.i("Constraints", "post submitted to API."+pdfList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the response field is left unchanged, so observers
                                // must check the error flag rather than the data.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Sets the response before clearing loading, so an observer of the loading flag sees the new
     * data already in place.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse pdfModel){
        addToLybrary.setValue(pdfModel);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Same loading, success and error flow as the add-to-library request, but driven by the title
     * search.
     */
    public void fetchFromRemoteList(String title) {
        Log.e("Constraints", "Unable to submit post to API."+title);
        loadindPdf.setValue(true);
        disposable.add(
                apiService.getSearchAllMaterialModel(title)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchAllMaterialModel>() {
                            @Override
                            public void onSuccess(SearchAllMaterialModel pdfList) {
                                productRetrievedPdf(pdfList);
                                Log.i("Constraints", "post submitted to API."+pdfList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                pdfLoadError.setValue(true);
                                loadindPdf.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    private void productRetrievedPdf(SearchAllMaterialModel pdfModel){
        homePdfResponce.setValue(pdfModel);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending subscription, so no callback writes to the LiveData fields after
        // the view model is gone.
        disposable.clear();
    }
}
