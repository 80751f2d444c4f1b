/*
 * Runs two remote calls and publishes each through its own three LiveData fields: the payload, an
 * error flag and a loading flag. fetchFromRemoteList loads results for a date, and
 * fetchFromRemoteAddToLybrary adds an entity to a user's library with the type audio. Each call
 * raises its loading flag on the calling thread, runs the request on a new thread and handles the
 * reply on the main thread, where success or failure lowers the flag. Pending calls share one
 * CompositeDisposable that onCleared clears.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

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

public class SearchByDateResultViewModel extends AndroidViewModel {
    /**
     * Written only on success, so after a failed load it keeps the previous result.
     */
    public MutableLiveData<SearchByDateModel> homePdfResponce = new MutableLiveData<SearchByDateModel>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Holds every pending call so onCleared can dispose them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();


    public SearchByDateResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because it uses setValue before subscribing. The entity
     * is sent with the type audio.
     */
    public void fetchFromRemoteAddToLybrary(String user_id, String entity_id) {

        Log.e("Constraints", " submit post to API: " + user_id + " " + entity_id+"audio");
        addToLybraryloadind.setValue(true);
        // The request runs on a new thread and its callbacks return to the main thread, where
        // setValue is allowed.
        disposable.add(
                apiService.addToLybrary(user_id,entity_id,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse addToLibraryResponse) {
                                productRetrievedAddToLybrary(addToLibraryResponse);
                                Log.i("Constraints",
                                        "post submitted to API." +addToLibraryResponse);
                            }
                            @Override
                            public void onError(Throwable e) {
                                // On failure the last addToLybrary value is left as it was and
                                // only the flags change.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints",
                                        "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * The response is set before the flags, so an observer that reacts to loading turning false
     * already sees the new value.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse addToLybraryr){
        addToLybrary.setValue(addToLybraryr);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }


    /**
     * searchDate goes to getSearchByDate unchanged, and like the add call this must run on the
     * main thread.
     */
    public void fetchFromRemoteList(String searchDate) {

        Log.e("Constraints", "Unable to submit post to API."+searchDate);
        loadindPdf.setValue(true);
        disposable.add(
                apiService.getSearchByDate(searchDate)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchByDateModel>() {
                            @Override
                            public void onSuccess(SearchByDateModel homeModelPdf) {
                                productRetrievedPdf(homeModelPdf);
                                Log.i("Constraints",
                                        "post submitted to API." +homeModelPdf);
                            }
                            @Override
                            public void onError(Throwable e) {
                                // The error flag is raised before loading drops, so an observer of
                                // loading already sees the error set.
                                pdfLoadError.setValue(true);
                                loadindPdf.setValue(false);
                                Log.e("Constraints",
                                        "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    /**
     * Sets the payload first, then clears the error flag, then turns loading off.
     */
    private void productRetrievedPdf(SearchByDateModel homeModelPdfr){
        homePdfResponce.setValue(homeModelPdfr);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the pending calls so no callback writes LiveData once the ViewModel is gone.
        disposable.clear();
    }
}
