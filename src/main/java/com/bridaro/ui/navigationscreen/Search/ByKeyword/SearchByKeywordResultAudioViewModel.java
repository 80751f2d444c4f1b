/*
 * Runs two remote requests through one AngelApiServices instance and publishes each outcome
 * through its own trio of LiveData: a response, an error flag and a loading flag. Each fetch
 * method sets its loading flag, subscribes on a new thread and observes on the Android main
 * thread, so the success and error callbacks can call setValue directly. Every subscription goes
 * into one CompositeDisposable, and onCleared clears it. Once the owner is gone, pending requests
 * are disposed and no longer touch the LiveData.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SearchByKeywordResultAudioViewModel extends AndroidViewModel {
    /**
     * Holds the last successful list response; pdfLoadError and loadindPdf report that same
     * request's failure and in-flight state.
     */
    public MutableLiveData<SearchByDateModel> homePdfResponce = new MutableLiveData<SearchByDateModel>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<Boolean>();


    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Shared by both fetch methods, so clearing it in onCleared disposes add-to-library and list
     * requests alike.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public SearchByKeywordResultAudioViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Same response, error and loading pattern as the list trio above, but fed only by
     * fetchFromRemoteAddToLybrary.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();


    //****************************ADD TO LYBRARY***************************
    public void fetchFromRemoteAddToLybrary(String slug,String isaudioQQ) {
        Log.e("Constraints", " submit post to API: "+slug+" "+isaudioQQ+"audio");
        // LiveData.setValue must run on the main thread, so this method has to be called from the
        // main thread.
        addToLybraryloadind.setValue(true);

        // The third argument is always the literal "audio"; only slug and isaudioQQ vary per call.
        disposable.add(
                apiService.addToLybrary(slug,isaudioQQ,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse homeActivityResponce) {
                                SearchByKeywordResultAudioViewModel.this.productRetrievedAddToLybrary(homeActivityResponce);
                                Log.i("Constraints", "post submitted to API." + homeActivityResponce);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure addToLybrary keeps whatever value it held before;
                                // only the flags change.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    private void productRetrievedAddToLybrary(AddToLibraryResponse homeActivityResponce) {
        // The response is set before the flags are reset, so its observers run before the error
        // and loading observers for the same success.
        addToLybrary.setValue(homeActivityResponce);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }






    public void fetchFromRemoteList(String  slug) {

        Log.e("Constraints", "Unable to submit post to API." + slug);
        // Like the add-to-library method, this must be called on the main thread because setValue
        // is used directly.
        loadindPdf.setValue(true);

        // Each call starts a new request on its own thread; several calls in a row can overlap,
        // and whichever finishes last sets homePdfResponce.
        disposable.add(
                apiService.getSearchByDate(slug)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchByDateModel>() {
                            @Override
                            public void onSuccess(SearchByDateModel homeActivityResponce) {
                                SearchByKeywordResultAudioViewModel.this.productRetrievedPdf(homeActivityResponce);
                                Log.i("Constraints", "post submitted to API." + homeActivityResponce);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure sets the error flag to true and loading to false but
                                // leaves homePdfResponce at its previous value.
                                pdfLoadError.setValue(true);
                                loadindPdf.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    private void productRetrievedPdf(SearchByDateModel homeActivityResponce) {
        homePdfResponce.setValue(homeActivityResponce);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending subscription, so no callback calls setValue after the ViewModel
        // is cleared.
        disposable.clear();
    }
}
