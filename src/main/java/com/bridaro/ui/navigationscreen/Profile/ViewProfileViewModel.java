/*
 * Loads the profile for an email address from the remote service and publishes it through three
 * LiveData fields: the profile, an error flag and a loading flag. A request raises the loading
 * flag. Success then publishes the profile and clears both flags, while failure sets the error
 * flag and clears loading. The subscription is kept in a composite that is cleared when the
 * ViewModel is destroyed.
 */
package com.bridaro.ui.navigationscreen.Profile;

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

public class ViewProfileViewModel extends AndroidViewModel {
    public MutableLiveData<ViewProfileModel> homeAudioResponce = new MutableLiveData<ViewProfileModel>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();


    public ViewProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread because it calls setValue; the second service argument is
     * a fixed string literal.
     */
    public void fetchFromRemoteViewProfile(String email) {

        loadind.setValue(true);
        disposable.add(
                apiService.viewProfileApi(email,"qwerty")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ViewProfileModel>() {
                            @Override
                            public void onSuccess(ViewProfileModel data) {
                                productRetrieved(data);
                                Log.i("Constraints", "post submitted to API." + data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure leaves the profile LiveData untouched, so the screen
                                // keeps whatever it showed before.
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    /**
     * Publishes the profile before clearing the flags, so the data is in place by the time loading
     * reads false.
     */
    private void productRetrieved(ViewProfileModel viewProfileModels) {
        homeAudioResponce.setValue(viewProfileModels);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops a pending request from calling back into a ViewModel that is no
        // longer in use.
        disposable.clear();
    }
}
