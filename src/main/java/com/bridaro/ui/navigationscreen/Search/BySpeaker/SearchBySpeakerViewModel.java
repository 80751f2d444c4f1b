/*
 * Runs the network calls for the speaker search screen and publishes their results as LiveData
 * that the fragment observes. Each fetch marks loading, subscribes on a new thread and observes on
 * the main thread, so the callbacks may call setValue, which LiveData only allows there. The
 * speaker list and the data list use the same service call and share the error and loading values.
 * They publish to separate response values, which is how the fragment tells them apart. All
 * subscriptions go into one CompositeDisposable that is cleared along with the view model.
 */
package com.bridaro.ui.navigationscreen.Search.BySpeaker;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SearchBySpeakerViewModel extends AndroidViewModel {
    /**
     * Result of the unfiltered speaker list query.
     */
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> audienceListResponce = new MutableLiveData<AllHindiAndEnglsihSachinBhaiModel>();
    /**
     * Result of a search filtered by speaker and language.
     */
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> dataListResponce = new MutableLiveData<AllHindiAndEnglsihSachinBhaiModel>();
    /**
     * Error and loading flags shared by both list fetches.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData();
    public MutableLiveData<Boolean> loadind = new MutableLiveData();

    /**
     * The service and the disposable live as long as the view model, and each subscription is
     * added to the disposable.
     */
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData();

    public SearchBySpeakerViewModel(Application app) {

        super(app);
    }

    /**
     * Sends an add request with a fixed content type of audio. Success publishes the response
     * through productRetrievedAddToLybrary; failure sets the error flag and clears loading.
     */
    public void fetchFromRemoteAddToLybrary(String user_id, String content_id) {
        Log.e("Constraints", " submit post to API: "+user_id +" "+content_id+"audio");
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybrary(user_id,content_id,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse value) {
                                productRetrievedAddToLybrary(value);
                                Log.i("Constraints", "post submitted to API."+value);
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
     * Publishes the response first, then resets the flags, so observers see the new value before
     * the error flag turns false.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse response) {
        addToLybrary.setValue(response);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Fetches the list whose speaker entries fill the fragment's speaker dialog.
     */
    public void fetchFromRemoteAudienceList(String APiCalling) {
        Log.e("Constraints", "Audience to submit post to API. Audience" +APiCalling);
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(APiCalling)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel value) {
                                productRetrievedAudience(value);
                                Log.i("Constraints", "post submitted to API."+value.toString());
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
    private void productRetrievedAudience(AllHindiAndEnglsihSachinBhaiModel response) {
        audienceListResponce.setValue(response);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    /**
     * Uses the same service call as fetchFromRemoteAudienceList but routes the result to
     * dataListResponce, so the fragment fills the audio list instead of the speaker arrays.
     */
    public void fetchFromRemoteDataList(String APiCalling) {
        Log.e("Constraints", "Data to submit post to API. Audience" +APiCalling);
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(APiCalling)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel value) {
                                productRetrievedData(value);
                                Log.i("Constraints", "post submitted to API."+value.toString());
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
    private void productRetrievedData( AllHindiAndEnglsihSachinBhaiModel response) {
        dataListResponce.setValue(response);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
