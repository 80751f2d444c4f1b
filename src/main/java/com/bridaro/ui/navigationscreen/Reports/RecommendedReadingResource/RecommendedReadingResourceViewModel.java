/*
 * Runs two remote calls, one fetching a page of recommended items and one adding an item to the
 * user's library, and publishes each call's result, error flag and loading flag as LiveData. Each
 * call sets its loading flag, runs on a new thread and delivers its outcome on the main thread,
 * where setValue is allowed. On success the result is set first, then the error and loading flags
 * are cleared; on failure the error flag becomes true and loading false. All subscriptions are
 * held in one CompositeDisposable that is cleared with the view model, so no callback runs after
 * that.
 */
package com.bridaro.ui.navigationscreen.Reports.RecommendedReadingResource;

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

public class RecommendedReadingResourceViewModel extends AndroidViewModel {
    public MutableLiveData<RecommendedReadingResourceModel> homePdfResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<>();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Collects both requests' subscriptions so onCleared can dispose any still pending.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    public RecommendedReadingResourceViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * The item type sent is always "pdf", and pdfId is passed before userId.
     */
    public void fetchFromRemoteAddToLybraryPdf(String pdfId, String userId){
        Log.e("Constraints"," submit post to API: "+pdfId+" "+userId+"audio");
        // setValue requires the main thread, so this method must be called from it.
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybraryPdf(pdfId,userId, "pdf")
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
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();

                            }
                        }));

    }

    private void productRetrievedAddToLybrary(AddToLibraryResponse value) {
        // The response is published before the flags are reset, so its observer runs before the
        // error observer sees false.
        addToLybrary.setValue(value);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * pageno is the request's path and query, e.g. "searchrecommended?page=2".
     */
    public void fetchFromRemoteList(String pageno) {
        // Set synchronously before the request starts; it is reset to false by either outcome.
        loadindPdf.setValue(true);
        disposable.add(
                apiService.getRecommendedSearchResource(pageno)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RecommendedReadingResourceModel>() {
                            @Override
                            public void onSuccess(RecommendedReadingResourceModel value) {
                                productRetrievedPdf(value);
                                Log.i("Constraints", "post submitted to API." + value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                pdfLoadError.setValue(true);
                                loadindPdf.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();

                            }
                        }));

    }

    private void productRetrievedPdf(RecommendedReadingResourceModel value) {
        homePdfResponce.setValue(value);
            pdfLoadError.setValue(false);
            loadindPdf.setValue(false);
    }
    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing pending requests here stops their callbacks from writing to LiveData after the
        // view model is cleared.
        disposable.clear();
    }
}
