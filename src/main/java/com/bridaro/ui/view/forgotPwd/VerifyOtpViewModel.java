/*
 * Runs the code-check request and publishes its outcome through three LiveData fields that the
 * verification screen observes. fetchFromRemote sets loading to true on the calling thread, runs
 * the request on a new thread and handles the result on the main thread. There, either the reply
 * is published with the error flag set to false, or the error flag is set to true. Both paths end
 * with loading set to false. Subscriptions are held in one CompositeDisposable that is cleared
 * with the view model, so a reply arriving after that is dropped.
 */
package com.bridaro.ui.view.forgotPwd;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class VerifyOtpViewModel extends AndroidViewModel {
    public MutableLiveData<VerifyOtpResponseModel> verifyPwdResponce = new MutableLiveData<VerifyOtpResponseModel>();
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    // ApiService Object
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public VerifyOtpViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread, because setValue is used. Each call adds a new
     * subscription, so two quick taps send two requests.
     */
    public void fetchFromRemote(String emailId,String otp,String message) {
        loadind.setValue(true);

        disposable.add(
                apiService.verifyOtpAPI(emailId,otp,message)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<VerifyOtpResponseModel>() {
                            @Override
                            public void onSuccess(VerifyOtpResponseModel model) {
                                productRetrieved(model);
                                Log.i("Constraints", "post submitted to API." + model);


                            }

                            @Override
                            public void onError(Throwable e) {
                                productLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }

                        }));
    }
    /**
     * The reply is set before loading turns false, and setValue notifies observers at once, so the
     * screen handles the result before the loader closes.
     */
    private void productRetrieved(VerifyOtpResponseModel model) {
        verifyPwdResponce.setValue(model);
        productLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any request still running, so its onSuccess or onError never runs; the
        // container stays usable for later adds.
        disposable.clear(); //clear all
    }
}
