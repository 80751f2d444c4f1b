/*
 * Fetches the blog list payload for the Blog screen and exposes the response, an error flag and a
 * loading flag as LiveData. A fetch sets loading, runs the request on a new thread and delivers
 * the result on the main thread. Success publishes the response and resets both flags; failure
 * sets the error flag and clears loading. onCleared disposes any requests still pending.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Blog.BlogModels.BlogModel;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class BlogViewModel extends AndroidViewModel {
    /**
     * Latest list payload; LiveData hands it to observers that register later, such as a recreated
     * fragment view.
     */
    public MutableLiveData<BlogModel> homeAudioResponce=new MutableLiveData<BlogModel>();
    public MutableLiveData<Boolean> audioLoadError=new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind=new MutableLiveData<Boolean>();
    private AngelApiServices apiService=new AngelApiServices();
    private CompositeDisposable disposable=new CompositeDisposable();
    public BlogViewModel(Application application) {
        super(application);
    }
    /**
     * post is the request key passed to the service; the Blog screen passes "blog".
     */
    public void fetchFromRemoteLatestAudio(String post) {
        loadind.setValue(true);
        disposable.add(apiService.getBlogModel(post)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BlogModel>() {
                    @Override
                    public void onSuccess(BlogModel totalDownload) {
                        productRetrieved(totalDownload);
                        Log.i("Constraints", "post submitted to API." + totalDownload);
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
    /**
     * The response is published before the flags change, so its observer runs before the error and
     * loading observers.
     */
    private void productRetrieved(BlogModel downloadTrackCount) {
        homeAudioResponce.setValue(downloadTrackCount);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests so their callbacks no longer set LiveData after the view model
        // is cleared.
        disposable.clear();
    }
}
