/*
 * Runs the two network requests of the audio materials screen and publishes their outcome as
 * LiveData. Each request sets its loading flag, subscribes the AngelApiServices Single on a new
 * thread and delivers the result on the main thread. On success it posts the value, clears the
 * error flag and clears loading; on failure it sets the error flag and clears loading.
 * Subscriptions are collected in one CompositeDisposable that is cleared along with the view
 * model.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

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

public class AllMaterialsAudioViewModel extends AndroidViewModel {
    /**
     * Result, error flag and loading flag of the list request; the fragment observes all three.
     */
    public MutableLiveData<SearchAllMaterialModel> homePdfResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The same trio for the add-to-library request.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();


    public AllMaterialsAudioViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread because setValue is used directly; the third request
     * argument is always "audio".
     */
    public void fetchFromRemoteAddToLybrary(String type, String slug) {
        Log.e("Constraints", " submit post to API: " +type+" "+ slug + "audio");
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybrary(type, slug, "audio")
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

    /**
     * Writes the result before the error and loading flags, so observers see the data first; each
     * setValue notifies active observers synchronously.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse responnce) {
        addToLybrary.setValue(responnce);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * slug is passed through unchanged, including any "&page=" suffix the fragment appends; this
     * method is also main-thread only because of setValue.
     */
    public void fetchFromRemoteList(String slug) {
        Log.e("Constraints", "Unable to submit post to API." +slug);
        loadindPdf.setValue(true);
        disposable.add(
                apiService.getSearchAllMaterialModel(slug)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchAllMaterialModel>() {
                            @Override
                            public void onSuccess(SearchAllMaterialModel value) {
                                productRetrievedPdf(value);
                                Log.i("Constraints", "post submitted to API." + value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Nothing is written to homePdfResponce on failure, so observers
                                // keep the last successful list.
                                pdfLoadError.setValue(true);
                                loadindPdf.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));

    }

    private void productRetrievedPdf(SearchAllMaterialModel responnce) {
        homePdfResponce.setValue(responnce);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }

}
