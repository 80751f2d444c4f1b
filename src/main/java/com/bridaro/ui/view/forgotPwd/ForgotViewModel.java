/*
 * Sends the forgot-password code request and publishes the outcome through three LiveData fields
 * that the activity observes. fetchFromRemote sets the loading flag, runs the request on a new
 * thread, and handles the result on the main thread. A success goes through productRetrieved,
 * which publishes the response and then clears the error and loading flags. An error sets the
 * error flag and clears loading, and leaves the last response unchanged. onCleared drops any
 * request still pending.
 */
package com.bridaro.ui.view.forgotPwd;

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

public class ForgotViewModel extends AndroidViewModel {

    public ForgotViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ForgotResponseModel> forgotPwdResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * @param mobileNumber mobile number entered by the user
     * @param deviceToken  second value passed to the forgot password OTP request
     */
    public void fetchFromRemote(String mobileNumber, String deviceToken) {
        // setValue must be called on the main thread; this method is called from the send button's
        // click handler.
        loadind.setValue(true);
        // Adding the subscription to the composite lets onCleared dispose it if the screen goes
        // away first.
        disposable.add(
                apiService.forgotPasswordOtpAPI(mobileNumber, deviceToken).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ForgotResponseModel>() {
                            @Override
                            public void onSuccess(ForgotResponseModel value) {
                                productRetrieved(value);
                                Log.i("Constraints", "post submitted to API." + value);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error flag is set before loading is cleared, so the snackbar
                                // appears while the loader dialog is being dismissed.
                                productLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * @param objResponce response to publish; clears the error and loading state
     */
    private void productRetrieved(ForgotResponseModel objResponce) {
        // The response is published before loading becomes false, so the activity handles the
        // result before its loader dialog is dismissed.
        forgotPwdResponce.setValue(objResponce);
        productLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests so that their callbacks no longer update the LiveData,
        // while the composite itself stays usable.
        disposable.clear();
    }
}
