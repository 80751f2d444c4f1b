/*
 * Submits the registration form through AngelApiServices.registerUserApi and exposes the outcome
 * as LiveData: the server reply, an error flag and a loading flag. fetchFromRemote raises the
 * loading flag, runs the request on a new thread and handles the result on the main thread. There,
 * success goes through productRetrieved and failure sets the error flag. All requests are held in
 * one CompositeDisposable, so they stop when the view model is cleared.
 */
package com.bridaro.ui.view.signup;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bridaro.ui.utils.webservice.AngelApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SignUpViewModel extends AndroidViewModel {
    /**
     * Keeps the latest reply; observers attached later, including a recreated activity, receive it
     * again.
     */
    public MutableLiveData<SignUpResponseModel> signUpResponce = new MutableLiveData<>();
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();

    public SignUpViewModel(Application application) {
        super(application);
    }

    /**
     * Arguments are passed to registerUserApi in this exact order. The activity sends trimmed text
     * for all fields except gender, and a fixed literal as tokenP.
     */
    public void fetchFromRemote(String nameP, String emailP, String mobileNumberP, String passwordP,
                                String dateOfBirthP, String cityP, String stateP,
                                String postalP, String genderP, String countryP, String tokenP) {
        Log.e("Constraints", "Unable to submit post to API." + nameP+emailP+mobileNumberP);
        // Set on the main thread before subscribing, as setValue requires.
        loadind.setValue(true);
        disposable.add(
                apiService.registerUserApi(nameP, emailP, mobileNumberP, passwordP,
                        dateOfBirthP, cityP, stateP, postalP, genderP, countryP, tokenP)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SignUpResponseModel>() {
                            @Override
                            public void onSuccess(SignUpResponseModel value) {
                                productRetrieved(value);
                                Log.i("Constraints", "post submitted to API." + value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure signUpResponce keeps its previous value, and only the
                                // two flags change.
                                productLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    private void productRetrieved(SignUpResponseModel mSignUpResponseModel) {
        signUpResponce.setValue(mSignUpResponseModel);
        // Order matters to observers: the reply first, then the error flag false, then loading
        // false. Each setValue notifies active observers immediately on the main thread.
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
