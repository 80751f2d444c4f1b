/*
 * Runs three remote requests for the UI and reports each one through LiveData: adding a content
 * item to a library as type "audio", and two list fetches that both call
 * getAllHindiEnglsihSachinBhai with the caller's string. Each request sets its loading flag to
 * true on the caller's thread and runs the Single on a new thread. The result comes back on the
 * main thread, where success publishes the value and then sets error and loading to false, and
 * failure sets error to true and loading to false. The two list fetches share loadind and
 * audioLoadError but write to separate result LiveData. Every subscription goes into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.bridaro.ui.navigationscreen.Reports.SpecialFocus;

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

public class SpecialFocusReportsViewModel extends AndroidViewModel {

    /**
     * Holds the last successful audience result; onError never touches it, so after a failure
     * observers still see the previous value.
     */
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> audienceListResponce = new MutableLiveData<>();
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> dataListResponce = new MutableLiveData<>();
    /**
     * Shared by both list fetches, so these two flags always reflect whichever list request
     * finished most recently.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Collects every subscription started here so onCleared can cancel any that are still pending.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Result and flags of the library request, kept apart from the list flags so the two kinds of
     * request never overwrite each other's state.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();

    public SpecialFocusReportsViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because it calls setValue directly before subscribing;
     * the content type sent is always the fixed string "audio".
     */
    public void fetchFromRemoteAddToLybrary(String Id, String content_id) {
        Log.e("Constraints", " submit post to API: " + Id + " " + content_id + "audio");
        addToLybraryloadind.setValue(true);
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back so their setValue calls are allowed.
        disposable.add(
                apiService.addToLybrary(Id, content_id, "audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse addToLibraryResponse) {
                                productRetrievedAddToLybrary(addToLibraryResponse);
                                Log.i("Constraints", "post submitted to API." + addToLibraryResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // addToLybrary is left unchanged here, so an observer must check
                                // this flag rather than the response to detect failure.
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Publishes the response first, so an observer that reacts to loading turning false already
     * finds the new value.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse value) {
        addToLybrary.setValue(value);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Same threading rule as the library request: it must be called on the main thread because
     * loadind is set synchronously.
     */
    public void fetchFromRemoteAudienceList(String audience) {

        Log.e("Constraints", "Audience to submit post to API. Audience" + audience);
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(audience)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel value) {
                                productRetrievedAudience(value);
                                Log.i("Constraints", "post submitted to API." + value.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    private void productRetrievedAudience(AllHindiAndEnglsihSachinBhaiModel value) {
        audienceListResponce.setValue(value);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    /**
     * Hits the same endpoint as fetchFromRemoteAudienceList; the only difference is that success
     * lands in dataListResponce.
     */
    public void fetchFromRemoteDataList(String data) {

        Log.e("Constraints", "Data to submit post to API. Audience" + data);
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(data)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(AllHindiAndEnglsihSachinBhaiModel value) {
                                productRetrievedData(value);
                                Log.i("Constraints", "post submitted to API." + value.toString());


                            }

                            @Override
                            public void onError(Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    private void productRetrievedData(AllHindiAndEnglsihSachinBhaiModel value) {
        dataListResponce.setValue(value);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    /**
     * clear() disposes every pending request, so no callback can call setValue after the ViewModel
     * is gone, and the container stays usable.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
