/*
 * Runs two kinds of server requests: fetching a page of English report items and adding an item to
 * the library. Each request runs on a new thread, and its result is delivered on the main thread
 * into a trio of LiveData fields (data, error flag, loading flag) that the fragment observes.
 * Every subscription is added to one CompositeDisposable, which is cleared in onCleared so pending
 * callbacks stop when the view model ends.
 */
package com.bridaro.ui.navigationscreen.Reports.AllEnglish;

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

public class AllEnglishBhaiViewModel extends AndroidViewModel {

    /**
     * These three fields belong to the page fetch. The three addToLybrary fields below belong to
     * the library request.
     */
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> homeAudioResponce = new MutableLiveData<AllHindiAndEnglsihSachinBhaiModel>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();

    public AllEnglishBhaiViewModel(Application application) {
        super(application);
    }

    /**
     * The item type is always sent as "audio". The loading flag is set with setValue, so this must
     * be called from the main thread.
     */
    public void fetchFromRemoteAddToLybrary(String itemId, String userid) {
        Log.e("Constraints", " submit post to API: " + itemId + " " + userid + "audio");
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybrary(itemId, userid, "audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse addToLibraryModel) {
                                productRetrievedAddToLybrary(addToLibraryModel);
                                Log.i("Constraints", "post submitted to API." + addToLibraryModel);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure it raises the error flag and clears loading. The data
                                // LiveData keeps whatever value it held before.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    /**
     * Sets the data before the flags, so observers receive the response before the error flag is
     * set back to false.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse addToLibraryModel) {
        addToLybrary.setValue(addToLibraryModel);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }


    /**
     * The url is a relative path with its query, such as
     * "search?action=englishwise&page=2&userid=<id>" built by the fragment.
     */
    public void fetchFromRemoteLatestAudio(String url) {
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(url)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel homeResponce) {
                                productRetrieved(homeResponce);
                                Log.i("Constraints", "post submitted to API." + homeResponce.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure, homeAudioResponce is left unchanged, so the list
                                // keeps showing the previous page.
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    /**
     * Uses the same order as the library callback: data first, then error false, then loading
     * false.
     */
    private void productRetrieved(AllHindiAndEnglsihSachinBhaiModel homeResponce) {
        homeAudioResponce.setValue(homeResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes all subscriptions still pending, so no callback writes to these LiveData fields
        // afterwards.
        disposable.clear();
    }


}
