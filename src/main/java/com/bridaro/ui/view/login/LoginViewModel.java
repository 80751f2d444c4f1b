/*
 * Runs the login request and publishes its outcome through three LiveData fields that
 * LoginActivity observes. fetchFromRemote sets loading to true on the calling thread, runs the
 * request on a new thread and delivers the result on the main thread. There, either the reply is
 * published with the error flag set to false, or the error flag is set to true. Both paths end
 * with loading set to false, which closes the screen's dialog. Pending requests sit in one
 * CompositeDisposable that is cleared with the view model, so late replies are dropped.
 */
package com.bridaro.ui.view.login;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends AndroidViewModel {
    public MutableLiveData<LoginResponceModel> loginResponce = new MutableLiveData<LoginResponceModel>();
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();

    // ApiService Object
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Must run on the main thread, because setValue is used. Each call adds another subscription,
     * so repeated taps send repeated requests.
     */
    public void fetchFromRemote(String email,String pwd,String message) {
        Log.e("Constraints", "Unable to submit post to API."+email+message);
        loadind.setValue(true);

        disposable.add(
                apiService.checkLoginApi(email,pwd,message)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<LoginResponceModel>() {
                            @Override
                            public void onSuccess(LoginResponceModel model) {
                                productRetrieved(model);
                                Log.i("Constraints", "post submitted to API." + model);


                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error flag is set before loading turns false, so the error
                                // snackbar is shown before the loader closes.
                                productLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }

                        }));
    }

    /**
     * The reply is published before loading turns false, and observers run at once on setValue, so
     * the screen may already have navigated when the loader closes.
     */
    private void productRetrieved(LoginResponceModel model) {
        loginResponce.setValue(model);
        productLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any request still running, so none of its callbacks run after the view model is
        // gone.
        disposable.clear(); //clear all
    }
}
