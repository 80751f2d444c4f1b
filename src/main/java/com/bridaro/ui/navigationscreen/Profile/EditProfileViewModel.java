/*
 * Sends the user's edited profile to the remote service, either as a multipart upload with an
 * image file or as plain fields without one, and publishes the outcome through three LiveData
 * fields: the returned profile, an error flag and a loading flag. Both request methods follow the
 * same sequence: the loading flag goes true, then a success publishes the profile and clears both
 * flags, while a failure sets the error flag and clears loading. Each subscription is held in one
 * composite so that onCleared can stop any request still in flight.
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

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileViewModel extends AndroidViewModel {
    /**
     * Holds the last profile returned by the server; a failed request leaves it unchanged, so
     * observers keep the previous value.
     */
    public MutableLiveData<ViewProfileModel> homeAudioResponce = new MutableLiveData<ViewProfileModel>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    private AngelApiServices apiService = new AngelApiServices();
    private CompositeDisposable disposable = new CompositeDisposable();


    public EditProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchFromRemoteViewProfile(String email, String mobile, String dob, String gender, String about, File file) {

        // Each text field becomes its own RequestBody with a multipart/form-data type, so it
        // travels as a separate form part alongside the image part.
        RequestBody temail = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        RequestBody tmobile = RequestBody.create(MediaType.parse("multipart/form-data"), mobile);
        RequestBody tdob = RequestBody.create(MediaType.parse("multipart/form-data"), dob);
        RequestBody tgender = RequestBody.create(MediaType.parse("multipart/form-data"), gender);
        RequestBody tabout = RequestBody.create(MediaType.parse("multipart/form-data"), about);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form part name "image", and the file's own name is used as
        // the upload filename.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);


        // setValue must run on the main thread, so both request methods must be called from it;
        // the loading flag is raised before the subscription starts.
        loadind.setValue(true);
        // Adding the subscription to the composite lets onCleared cancel it; without this, a reply
        // could arrive after the ViewModel is gone.
        disposable.add(
                apiService.editProfile(temail, tmobile, tdob, tgender, tabout, image)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ViewProfileModel>() {
                            @Override
                            public void onSuccess(ViewProfileModel data) {
                                // The request runs on a new thread and results are delivered on
                                // the main thread, which is what allows productRetrieved to call
                                // setValue directly.
                                productRetrieved(data);
                                Log.i("Constraints", "post submitted to API." + data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the two flags change on failure; the profile LiveData is
                                // not set, so its observers do not fire.
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }
    /**
     * Sends the same five fields as plain strings through a separate service method, with no image
     * part, for edits that keep the current picture.
     */
    public void fetchFromRemoteViewProfileWithOut(String email, String mobile, String dob, String gender, String about) {

        loadind.setValue(true);
        disposable.add(
                apiService.editProfileWithOut(email, mobile, dob, gender, about)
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
                                audioLoadError.setValue(true);
                                loadind.setValue(false);
                                Log.e("Constraints", "Unable to submit post to API.");
                                e.printStackTrace();
                            }
                        })
        );

    }

    /**
     * Sets the profile before clearing the flags, so an observer of the profile already has its
     * data by the time loading reads false.
     */
    private void productRetrieved(ViewProfileModel viewProfileModels) {
        homeAudioResponce.setValue(viewProfileModels);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every held subscription and still leaves the composite usable.
        disposable.clear();
    }
}
