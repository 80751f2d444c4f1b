/*
 * Sends a password change through AngelApiServices and reports progress through three LiveData
 * fields: the reply, an error flag and a loading flag. fetchFromRemote raises the loading flag,
 * runs the request on a new thread and handles the result on the main thread. There,
 * productRetrieved or the error branch update the LiveData. Every subscription is kept in one
 * CompositeDisposable, which is cleared together with the view model.
 */
package com.bridaro.ui.view.reset;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ResetPwdViewModel  extends AndroidViewModel {
    /**
     * Holds the last reply, so observers attached later, such as a recreated activity, receive it
     * again.
     */
    public MutableLiveData<ResetPwdResponseModel> resetPwdResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public ResetPwdViewModel(Application application) {
        super(application);
    }

    public void fetchFromRemote(String emailP, String passwordP, String tokenP) {
        // setValue must run on the main thread, which holds here because the button handler calls
        // this method.
        loadind.setValue(true);
        disposable.add(
                apiService.changePasswordAPI(emailP, passwordP, tokenP)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ResetPwdResponseModel>() {
                            @Override
                            public void onSuccess(ResetPwdResponseModel value) {
                                productRetrieved(value);
                                Log.i("Constraints", "post submitted to API." + value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the reply LiveData keeps its previous value, and only
                                // the two flags change.
                                productLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    private void productRetrieved(ResetPwdResponseModel mResetPwdResponseModel) {
        // The reply is published before loading turns false, so the reply observer runs before the
        // dialog is dismissed. Each setValue notifies active observers at once.
        resetPwdResponce.setValue(mResetPwdResponseModel);
        productLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending request so no callback updates LiveData after the view model is
        // gone. The container itself stays usable.
        disposable.clear();
    }
}
