/*
 * Runs two remote calls through AngelApiServices and exposes each one's result, error flag and
 * loading flag as LiveData for the screen to observe. Each fetch first sets its loading flag to
 * true. It then subscribes on a new thread and delivers callbacks on the main thread, so every
 * setValue call runs there. On success the response is published before the error and loading
 * flags are cleared; on failure the error flag goes true and loading goes false. Both calls put
 * their subscriptions in one CompositeDisposable, which onCleared empties when the view model is
 * destroyed.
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

public class AllMaterialsPdfViewModel extends AndroidViewModel {

    /**
     * Latest search result; it changes only on a successful fetchFromRemoteList, so a later
     * failure leaves the previous list in place.
     */
    public MutableLiveData<SearchAllMaterialModel> homePdfResponce = new MutableLiveData<SearchAllMaterialModel> ();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Shared by both fetch methods; adding every subscription here is what lets onCleared stop all
     * pending callbacks at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse> ();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();


    // Application is a subclass of Context
    public AllMaterialsPdfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The third request argument is always the literal "pdf"; only the user id and item id come
     * from the caller.
     */
    public void fetchFromRemoteAddToLybraryPdf( String user_id, String news_pdf_audio_id) {

        Log.e("Constraints", " submit post to API: "+ user_id+" "+news_pdf_audio_id+"audio");

        // setValue may only be called on the main thread, so this method must be called from there
        // too.
        addToLybraryloadind.setValue(true);

        disposable.add(
                apiService.addToLybraryPdf(user_id, news_pdf_audio_id,"pdf")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>(){

                            @Override
                            public void onSuccess(AddToLibraryResponse value) {
                                productRetrievedAddToLybrary(value);
                                Log.i("Constraints","post submitted to API."+value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints","Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * The response is set before loading turns false, so an observer that reacts to loading=false
     * already finds the new value in addToLybrary.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse audioPdiVideoResponseModels) {
        addToLybrary.setValue(audioPdiVideoResponseModels);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * The category string goes to the API unchanged; an empty or null category is not checked
     * here.
     */
    public void fetchFromRemoteList(String category) {
        Log.e("Constraints","Unable to submit post to API."+category);


        loadindPdf.setValue(true);
        disposable.add(
                apiService.getSearchAllMaterialModel(category)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchAllMaterialModel>(){

                            @Override
                            public void onSuccess(SearchAllMaterialModel value) {
                                productRetrievedPdf(value);
                                Log.i("Constraints","post submitted to API."+value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // homePdfResponce is not touched on error, so observers keep
                                // whatever result they last received.
                                pdfLoadError.setValue(true);
                                loadindPdf.setValue(false);
                                Log.e("Constraints","Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    private void productRetrievedPdf(SearchAllMaterialModel searchByDataModel) {
        homePdfResponce.setValue(searchByDataModel);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every subscription but keeps the container usable; responses still in
        // flight after this no longer reach the LiveData fields.
        disposable.clear();
    }
}
