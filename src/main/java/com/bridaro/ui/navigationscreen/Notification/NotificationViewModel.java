/*
 * Fetches announcements by name from AngelApiServices and exposes the result, a failure flag and a
 * loading flag as LiveData. The request runs on a new thread and reports back on the main thread.
 * There, success stores the model and clears the flags, while failure sets audioLoadError. The
 * subscription lives in a CompositeDisposable that is cleared in onCleared.
 */
package com.bridaro.ui.navigationscreen.Notification;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Announcement.AnnoucementModel;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class NotificationViewModel extends AndroidViewModel {
    /**
     * Changes only on success, so after a failed refresh observers keep the last list.
     */
    public MutableLiveData<AnnoucementModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();


    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public NotificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread because it calls setValue before subscribing. Repeated
     * calls each add a new subscription, and the last one to finish decides the published values.
     */
    public void fetchFromRemoteLatestAudio(String name) {
        loadind.setValue(true);
        disposable.add(
                apiService.getAnoouncement(name)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<AnnoucementModel>() {
                            @Override
                            public void onSuccess(AnnoucementModel trendingAudioResponce) {
                                productRetrieved(trendingAudioResponce);
                                Log.i("Constraints", "post submitted to API." + trendingAudioResponce);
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

    private void productRetrieved(AnnoucementModel homeAudioResponce) {
        // The data is published before the flags reset, so a loadind observer finds it already
        // set.
        this.homeAudioResponce.setValue(homeAudioResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes of any pending request so that no callback writes to the LiveData after the
        // ViewModel is destroyed.
        disposable.clear();
    }
}
