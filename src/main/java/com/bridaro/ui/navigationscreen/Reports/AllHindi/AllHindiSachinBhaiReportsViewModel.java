/*
 * Runs two remote requests for the reports screen and publishes their results through LiveData:
 * fetching a report page and adding an item to the library. Each request first sets its loading
 * flag to true. It then subscribes on a new thread, receives the result on the main thread, and
 * sets either the result, error false and loading false, or error true and loading false. All
 * subscriptions go into one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.bridaro.ui.navigationscreen.Reports.AllHindi;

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

public class AllHindiSachinBhaiReportsViewModel extends AndroidViewModel {
    /**
     * The page result, its error flag and its loading flag start with no value; the fragment
     * observes all three.
     */
    public MutableLiveData<AllHindiAndEnglsihSachinBhaiModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The add-to-library result, its error flag and its loading flag are kept separate from the
     * page fields, so the two requests do not overwrite each other's state.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind= new MutableLiveData<Boolean>();

    public AllHindiSachinBhaiReportsViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * id and type are forwarded unchanged as the first two API arguments, with "audio" as the
     * third. setValue on the loading flag requires this method to be called on the main thread.
     */
    public void fetchFromRemoteAddToLybrary(String id,String type) {
        Log.e("Constraints", " submit post to API: "+id+" "+type+"audio");
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybrary(id,type,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse message) {
                                productRetrievedAddToLybrary(message);
                                Log.i("Constraints", "post submitted to API." +message);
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
    private void productRetrievedAddToLybrary(AddToLibraryResponse category) {

        // The result is published before the flags are reset, so observers see the response before
        // the loading flag turns false.
        addToLybrary.setValue(category);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);

    }

    /**
     * The argument is the request path with its query, for example
     * "search?action=hindiwise&page=2&userid=" plus the user id, passed unchanged to the service.
     */
    public void fetchFromRemoteLatestAudio(String id) {
        loadind.setValue(true);
        disposable.add(
                apiService.getAllHindiEnglsihSachinBhai(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AllHindiAndEnglsihSachinBhaiModel>() {
                            @Override
                            public void onSuccess(@NonNull AllHindiAndEnglsihSachinBhaiModel category) {
                                productRetrieved(category);
                                Log.i("Constraints", "post submitted to API." +category.toString());
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }

                        }));
    }


    private void productRetrieved(AllHindiAndEnglsihSachinBhaiModel category) {

        homeAudioResponce.setValue(category);
        audioLoadError.setValue(false);
        loadind.setValue(false);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending request, so no callback calls setValue after the
        // ViewModel is gone.
        disposable.clear();
    }
}
