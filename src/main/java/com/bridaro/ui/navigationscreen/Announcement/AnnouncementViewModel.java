/*
 * Runs two independent request flows for the announcement screen. One loads announcements for a
 * slug into homeAudioResponce. The other sends an add-to-library request and reports into its own
 * three fields. Each flow raises its loading flag, runs the request on a new thread and returns to
 * the main thread. There, success publishes the response and sets the error flag to false, failure
 * sets it to true, and both then lower the loading flag. Because the flows use separate fields, an
 * add-to-library failure never appears as an announcement load error. Every subscription sits in
 * one CompositeDisposable that onCleared empties.
 */
package com.bridaro.ui.navigationscreen.Announcement;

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

public class AnnouncementViewModel extends AndroidViewModel {

    public MutableLiveData<AnnoucementModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();


    public AnnouncementViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * State for the add-to-library flow, kept apart from the announcement list fields above.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<>();

    /**
     * The third argument sent is always "audio", while id and itemtype are passed through
     * unchanged. Call on the main thread, because setValue runs before the request starts.
     */
    public void fetchFromRemoteAddToLybrary(String id,String itemtype) {

        Log.e("Constraints", " submit post to API: "+ id+ " "+itemtype+"audio");
        // we'll show the loading state
        addToLybraryloadind.setValue(true);
        disposable.add(
                apiService.addToLybrary(id,itemtype,"audio")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                            @Override
                            public void onSuccess(AddToLibraryResponse newsResponce) {
                                productRetrievedAddToLybrary(newsResponce);
                                Log.i("Constraints", "post submitted to API."+ newsResponce);
                            }

                            @Override
                            public void onError(Throwable e) {
                                addToLybraryLoadError.setValue(true);
                                addToLybraryloadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    private void productRetrievedAddToLybrary(AddToLibraryResponse newsResponce) {
        addToLybrary.setValue(newsResponce);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * The slug goes to getAnoouncement unchanged, and the activity passes "announcement". Call on
     * the main thread because of the setValue that runs first.
     */
    public void fetchFromRemoteLatestAudio(String slug) {
        // we'll show the loading state
        loadind.setValue(true);
        disposable.add(
                apiService.getAnoouncement(slug)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AnnoucementModel>() {
                            @Override
                            public void onSuccess(AnnoucementModel newsResponce) {
                                productRetrieved(newsResponce);
                                Log.i("Constraints", "post submitted to API."+ newsResponce);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The previous model stays in homeAudioResponce, so the list
                                // already on screen remains.
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }

    /**
     * The model is published before the flags, so an observer reacting to loadind becoming false
     * already sees the new list.
     */
    private void productRetrieved(AnnoucementModel newsResponce) {
        homeAudioResponce.setValue(newsResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request so no callback runs after the ViewModel is gone,
        // and it leaves the container usable.
        disposable.clear();
    }
}
