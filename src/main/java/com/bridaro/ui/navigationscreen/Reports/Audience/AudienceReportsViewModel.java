/*
 * Runs three network requests through AngelApiServices and publishes their results as LiveData for
 * a screen to observe. Each public fetch method first sets its loading flag. It then subscribes a
 * Single on a new thread and gets the result back on the main thread. There onSuccess hands the
 * value to a private method that stores it and clears the error and loading flags, while onError
 * raises the error flag and clears loading. The two list fetches share audioLoadError and loadind
 * but write to different result LiveData, and every subscription goes into one CompositeDisposable
 * that is cleared with the ViewModel.
 */
package com.bridaro.ui.navigationscreen.Reports.Audience;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class AudienceReportsViewModel extends AndroidViewModel {
    /**
     * Only fetchFromRemoteAudienceList fills this field and only fetchFromRemoteDataList fills
     * dataListResponce, so an observer can tell which request a list came from.
     */
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> audienceListResponce = new MutableLiveData<>();
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> dataListResponce = new MutableLiveData<>();
    /**
     * Both list fetches share the error and loading flags. A failure in either one sets
     * audioLoadError to true, and whichever request finishes last decides the final value of
     * loadind.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Holds every subscription made here so that onCleared can release them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();
    public AudienceReportsViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Asks the server to add the item to the user's library, always sending the literal type
     * "audio" along with the token and id. addToLybraryloadind is set to true before the request
     * starts.
     */
    public void fetchFromRemoteAddToLybrary(String token, String userId) {
        Log.e("Constraints", " submit post to API: "+userId+"audio");
        addToLybraryloadind.setValue(true);
        // The work runs on a new thread but results are observed on the main thread, which is what
        // lets the callbacks use setValue; calling setValue from a background thread would throw.
        disposable.add(
                apiService.addToLybrary(token,userId,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse value) {
                                addToLybraryRetrieved(value);
                                Log.i("Constraints", "post submitted to API."+value);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure addToLybrary keeps whatever value it last held, and
                                // only the two flags change.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * The response is published before the flags are reset, so an observer of addToLybrary
     * receives the data while the loading flag is still true.
     */
    private void addToLybraryRetrieved(AddToLibraryResponse res) {
        addToLybrary.setValue(res);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Fetches the list for userId into audienceListResponce, with loadind held at true until the
     * call succeeds or fails.
     */
    public void fetchFromRemoteAudienceList(String userId) {
        Log.e("Constraints", "Audience to submit post to API. Audience"+userId);
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(userId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel value) {
                                audienceListRetrievedAudience(value);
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

    private void audienceListRetrievedAudience(AllHindiAndEnglsihSachinBhaiModel list) {
        audienceListResponce.setValue(list);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }







    /**
     * Calls the same service method as fetchFromRemoteAudienceList, passing audience where that
     * method passes a user id, but sends a successful result to dataListResponce.
     */
    public void fetchFromRemoteDataList(String audience) {
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(audience)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel value) {
                                dataListRetrievedList(value);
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

    private void dataListRetrievedList(AllHindiAndEnglsihSachinBhaiModel list) {
        dataListResponce.setValue(list);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    /**
     * Clearing the disposables stops pending requests from calling back into LiveData after the
     * ViewModel is gone. Unlike dispose, clear leaves the container usable.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
