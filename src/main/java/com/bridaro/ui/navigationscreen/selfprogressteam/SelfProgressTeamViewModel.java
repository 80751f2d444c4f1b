/*
 * Loads two lists for a screen from AngelApiServices and publishes them, together with shared
 * loading and error flags, through public LiveData fields. Each fetch method raises loadind, runs
 * its request on a new background thread, and delivers the single result on the main thread to a
 * private helper or to the error branch. Both requests write the same loadind and audioLoadError,
 * so those flags describe whichever request finished last. All subscriptions live in one
 * CompositeDisposable that is cleared along with the ViewModel.
 */
package com.bridaro.ui.navigationscreen.selfprogressteam;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.SachinPublicTalkAllModel;
import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SelfProgressTeamViewModel extends AndroidViewModel {

    /**
     * Set only when getClientList succeeds; it holds no value before that.
     */
    public MutableLiveData<BkDrSachinPublicTalkModel> homeAudioResponce = new MutableLiveData<>();
    /**
     * Set only when getPublicTalkAllList succeeds.
     */
    public MutableLiveData<SachinPublicTalkAllModel> allAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Tracks the in-flight subscriptions so they can be disposed in onCleared.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public SelfProgressTeamViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because loadind is set with setValue before the request
     * starts.
     */
    public void fetchFromRemoteLatestAllAudio(String clientId) {
        loadind.setValue((true));
        // observeOn moves delivery to the main thread, which setValue requires in both callbacks.
        disposable.add(
                apiService.getPublicTalkAllList(clientId).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SachinPublicTalkAllModel>() {
                            @Override
                            public void onSuccess(SachinPublicTalkAllModel productResponse) {
                                productRetrievessd(productResponse);
                                Log.i("Constraints", "post submitted to API." + productResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request sets the error flag before clearing loading and
                                // leaves the earlier list value in place.
                                audioLoadError.setValue(true);
                                loadind.setValue((false));
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }


    /**
     * Publishes the data before lowering loadind, so observers that react to loading false find
     * the list already set.
     */
    private void productRetrievessd(SachinPublicTalkAllModel productResponse) {
        allAudioResponce.setValue(productResponse);
        audioLoadError.setValue(false);
        loadind.setValue((false));
    }

    /**
     * Same flow as fetchFromRemoteLatestAllAudio, but it calls getClientList and fills
     * homeAudioResponce.
     */
    public void fetchFromRemoteLatestAudio(String clientId) {
        loadind.setValue((true));
        disposable.add(
                apiService.getClientList(clientId).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BkDrSachinPublicTalkModel>() {
                            @Override
                            public void onSuccess(BkDrSachinPublicTalkModel productResponse) {
                                productRetrieved(productResponse);
                                Log.i("Constraints", "post submitted to API." + productResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                audioLoadError.setValue(true);
                                loadind.setValue((false));
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );
    }


    private void productRetrieved(BkDrSachinPublicTalkModel productResponse) {
        homeAudioResponce.setValue(productResponse);
        audioLoadError.setValue(false);
        loadind.setValue((false));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops any pending callback from updating LiveData after the ViewModel has
        // been destroyed.
        disposable.clear();
    }

}
