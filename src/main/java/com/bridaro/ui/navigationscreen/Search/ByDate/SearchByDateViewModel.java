/*
 * Loads a search-by-date result from the remote service and publishes it through three LiveData
 * holders for an observing screen. fetchFromRemoteList sets loading to true, runs the request on a
 * new thread and delivers the outcome on the main thread. On success the model is stored and the
 * error flag cleared, on failure the error flag is set, and both paths end with loading false.
 * Every subscription is held in one CompositeDisposable that is cleared when the ViewModel is
 * destroyed.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SearchByDateViewModel extends AndroidViewModel {

    /**
     * Keeps the last successful result; a later failed request leaves this value in place and only
     * raises pdfLoadError.
     */
    public MutableLiveData<SearchByDateModel> homePdfResponce = new MutableLiveData<SearchByDateModel>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<Boolean>();


    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public SearchByDateViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchFromRemoteList(String slugValue) {
        // setValue must run on the main thread, so this method has to be called from it; the
        // results are also observed back on the main thread for the same reason.
        loadindPdf.setValue(true);
        disposable.add(
                apiService.getSearchByDate(slugValue).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchByDateModel>() {
                            @Override
                            public void onSuccess(SearchByDateModel homeEndPointResponce) {
                                productRetrievedPdf(homeEndPointResponce);
                                Log.i("Constraints", "post submitted to API." + homeEndPointResponce);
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


    private void productRetrievedPdf(SearchByDateModel product) {
        // The model is stored before the flags change, so an observer reacting to loading false
        // already finds the new result.
        homePdfResponce.setValue(product);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests so their callbacks cannot write to the LiveData after
        // the owner is gone, and it leaves the container reusable.
        disposable.clear();
    }
}
