/*
 * Runs two remote calls for the date-search PDF screen and publishes each through its own three
 * LiveData fields: the payload, an error flag and a loading flag. fetchFromRemoteList loads the
 * results for a date, and fetchFromRemoteAddToLybraryPdf adds an entity to a user's library with
 * the type pdf. Each call raises its loading flag on the calling thread, runs the request on a new
 * thread and handles the reply on the main thread, where success or failure lowers the flag again.
 * Pending calls share one CompositeDisposable that onCleared clears.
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

public class SearchByDateResultPdfViewModel extends AndroidViewModel {

    /**
     * Written only on success, so after a failed load it still holds the previous result.
     */
    public MutableLiveData<SearchByDateModel> homePdfResponce = new MutableLiveData<SearchByDateModel>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<Boolean>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Collects every pending call so onCleared can dispose them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();


    public SearchByDateResultPdfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because it uses setValue, which LiveData allows only
     * there.
     */
    public void fetchFromRemoteAddToLybraryPdf(String user_id, String entity_id) {

        Log.e("Constraints", " submit post to API: " + user_id + " " + entity_id+"audio");
        addToLybraryloadind.setValue(true);
        // subscribeOn moves the request off the main thread. observeOn brings the callbacks back
        // to the main thread, which they need because they call setValue.
        disposable.add(
                apiService.addToLybraryPdf(user_id,entity_id,"pdf")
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
                                // On failure the last addToLybrary value is kept and only the
                                // flags change.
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
     * already finds the new response.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse addToLybraryr){
        addToLybrary.setValue(addToLybraryr);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * searchDate is passed to getSearchByDate unchanged. Like the other call, this must run on the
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
                                // The error flag is raised before the loading flag drops, so an
                                // observer of loading sees the error already set.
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
     * Same order as the add call: the payload first, then the error flag cleared, then loading
     * turned off.
     */
    private void productRetrievedPdf(SearchByDateModel homeModelPdfr){
        homePdfResponce.setValue(homeModelPdfr);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending call so no callback writes LiveData after the ViewModel is
        // gone. The container itself can still take new calls.
        disposable.clear();
    }
}
