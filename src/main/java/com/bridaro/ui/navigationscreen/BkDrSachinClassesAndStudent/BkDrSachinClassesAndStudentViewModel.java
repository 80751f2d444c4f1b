/*
 * Fetches a menu list for an id through the API service and exposes the result, an error flag and
 * a loading flag as LiveData for a screen to observe. A fetch sets loading to true, runs the
 * request on a new thread and delivers the outcome on the main thread. Success stores the model
 * and clears both flags, while failure sets the error flag and clears loading. Each request's
 * subscription goes into one shared container, which is cleared when the ViewModel is cleared.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class BkDrSachinClassesAndStudentViewModel extends AndroidViewModel {
    public MutableLiveData<BkDrSachinClassesAndStudentListModel> homeAudioResponce = new MutableLiveData<BkDrSachinClassesAndStudentListModel>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public BkDrSachinClassesAndStudentViewModel(Application appliction) {
        super(appliction);
    }

    public void fetchFromRemoteLatestAudio(String id) {
        // setValue must run on the main thread, so this method has to be called from it.
        loadind.setValue(true);
        disposable.add(
                apiService.getMenuList(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BkDrSachinClassesAndStudentListModel>() {
                            @Override
                            public void onSuccess(BkDrSachinClassesAndStudentListModel value) {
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
                        }));
    }

    private void productRetrieved(BkDrSachinClassesAndStudentListModel listModel) {
        homeAudioResponce.setValue(listModel);
        loadind.setValue(false);
        audioLoadError.setValue(false);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending requests so no callback writes to the LiveData fields after the
        // ViewModel is gone; clear, unlike dispose, leaves the container able to take new
        // subscriptions.
        disposable.clear();

    }
}
