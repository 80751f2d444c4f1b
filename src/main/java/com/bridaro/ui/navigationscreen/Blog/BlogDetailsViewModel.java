/*
 * Holds the details screen's state and runs two remote calls: loading a post by slug and sending a
 * comment. Each call sets loadind to true, subscribes on a new thread and delivers on the main
 * thread. On success the matching response LiveData is published and both flags are reset; on
 * failure the error flag is set and loading is cleared. All subscriptions share one
 * CompositeDisposable, which is cleared when the view model is, so late results no longer reach
 * the LiveData.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels.BlogDetailsModel;
import com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels.BlogDetaolsCommentsModel;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class BlogDetailsViewModel extends AndroidViewModel {
    /**
     * Latest details response; LiveData hands it to any observer that registers later, such as a
     * recreated fragment view.
     */
    public MutableLiveData<BlogDetailsModel> homeAudioResponce=new MutableLiveData<BlogDetailsModel>();
    public MutableLiveData<BlogDetaolsCommentsModel> commentBlogResponce=new MutableLiveData<BlogDetaolsCommentsModel>();
    /**
     * Error flag shared by both requests; every success sets it back to false.
     */
    public MutableLiveData<Boolean> audioLoadError=new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind=new MutableLiveData<Boolean>();
    private AngelApiServices apiService=new AngelApiServices();
    private CompositeDisposable disposable=new CompositeDisposable();
    public BlogDetailsViewModel(Application application) {
        super(application);
    }
    public void fetchFromRemoteLatestAudio(String post) {
        Log.e("Constraints", "Jordan to submit post to API." + post);
        // setValue must run on the main thread, so this method has to be called from UI code.
        loadind.setValue(true);
        // Each call gets a fresh thread for the request, and observeOn(mainThread) lets the
        // callbacks use setValue.
        disposable.add(apiService.getBlogDetailsModel(post)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BlogDetailsModel>() {
                    @Override
                    public void onSuccess(BlogDetailsModel totalDownload) {
                        productRetrieved(totalDownload);
                        Log.i("Constraints", "post submitted to API." + totalDownload.toString());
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
    public void fetchFromRemoteComment(String anemail,String aname,String acomment,String blogId,String apiKey) {
        loadind.setValue(true);
        // The service takes the values in a different order (comment, email, blog id, name, key)
        // than this method's parameters.
        disposable.add(apiService.commentBlogApi(acomment,anemail,blogId,aname,apiKey)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BlogDetaolsCommentsModel>() {
                    @Override
                    public void onSuccess(BlogDetaolsCommentsModel totalDownload) {
                        productRetrievcced(totalDownload);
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
    private void productRetrievcced(BlogDetaolsCommentsModel downloadTrackCount) {
        commentBlogResponce.setValue(downloadTrackCount);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }
    private void productRetrieved(BlogDetailsModel downloadTrackCount) {
        homeAudioResponce.setValue(downloadTrackCount);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request but leaves the container usable.
        disposable.clear();
    }
}
