/*
 * Loads a menu list from an endpoint path the caller builds and exposes the outcome as LiveData:
 * the parsed list, an error flag and a loading flag. The request runs on a new thread and its
 * result is delivered on the main thread. All pending requests are disposed when the ViewModel is
 * cleared.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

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

public class BkDrSachinClassesAndStudentSubCategoryViewModel extends AndroidViewModel {

    public MutableLiveData<BkDrSachinClassesAndStudentListModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public BkDrSachinClassesAndStudentSubCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because it sets the loading flag with setValue. Repeated
     * calls run in parallel, and whichever finishes last sets the published list.
     */
    public void fetchFromRemoteLatestAudio(String API) {
        loadind.setValue(true);
        disposable.add(apiService.getMenuList(API)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BkDrSachinClassesAndStudentListModel>() {
                    @Override
                    public void onSuccess(BkDrSachinClassesAndStudentListModel data) {
                        productRetrieved(data);
                        Log.i("Constraints", "post submitted to API." + data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the last successful list stays published; only the flags
                        // change.
                        audioLoadError.setValue(true);
                        loadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }



    /**
     * The list is set before the flags, so its observer runs while loadind is still true.
     */
    private void productRetrieved(BkDrSachinClassesAndStudentListModel data) {
        homeAudioResponce.setValue(data);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }



    /**
     * Disposing pending requests stops their callbacks from writing to these fields once the
     * ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
