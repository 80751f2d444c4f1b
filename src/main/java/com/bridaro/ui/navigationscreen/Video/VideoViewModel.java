/*
 * Loads video data for a given request path and publishes the result through three LiveData
 * fields: the response, an error flag and a loading flag. fetchFromRemoteVideo sets loading, runs
 * the request on a new thread and delivers the result on the main thread. On success the response
 * is published before both flags are set false; on failure the error flag is set true and loading
 * set false. Pending requests are dropped when the view model is cleared.
 */
package com.bridaro.ui.navigationscreen.Video;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class VideoViewModel extends AndroidViewModel {

    /*Video Model*/
    public MutableLiveData<VideoModel> homeAudioResponce = new MutableLiveData<>();
    /**
     * Set true on a failed request and false after a successful one.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    /**
     * True while a request is pending; both outcomes set it back to false.
     */
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetch video data from remote server
     */
    public void fetchFromRemoteVideo(String url) {
        // setValue must run on the main thread, so this method has to be called from it.
        loadind.setValue(true);
        // Every call starts its own thread; earlier requests are not cancelled, so responses can
        // arrive in any order.
        disposable.add(
                apiService.getVideoModel(url)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<VideoModel>() {
                            @Override
                            public void onSuccess(VideoModel value) {
                                productRetrieved(value);
                                Log.i("Constraints", "post submitted to API." + value);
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

    private void productRetrieved(VideoModel homeAudioModel1) {
        // The response is published before the flags, so its observers run before those of the
        // error and loading flags.
        homeAudioResponce.setValue(homeAudioModel1);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests so no callback updates LiveData after the view model is gone.
        disposable.clear();
    }
}
