/*
 * Sends a contact form to the server and fetches WhatsApp contact details, publishing each result
 * through LiveData for the screen to observe. Both requests set loadind to true and run the
 * network call on a new thread. The outcome is delivered on the main thread, where success stores
 * the response and clears audioLoadError and failure sets it. The two requests share
 * audioLoadError and loadind, so whichever finishes last decides their values. Every subscription
 * is held in one CompositeDisposable, which is cleared when the ViewModel is destroyed.
 */
package com.bridaro.ui.navigationscreen.Contact;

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

public class ContactUsViewModel extends AndroidViewModel {

    /**
     * Latest response of the contact form submission. It changes only on success, so after a
     * failure it keeps its previous value.
     */
    public MutableLiveData<ContactUsModel> homeAudioResponce = new MutableLiveData<>();
    public MutableLiveData<ContactWhatsappModel> contactWhatsappModelResponce = new MutableLiveData<>();
    /**
     * Failure flag shared by both requests: either onError sets it to true and either success path
     * sets it to false.
     */
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadind = new MutableLiveData<>();

    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Holds every in-flight request so that onCleared can dispose of them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public ContactUsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes the thirteen strings unchanged and in this order to getContactApi. Nothing is checked
     * here, so empty or null fields reach the service as given.
     */
    public void fetchFromRemote(String fullname,String email,String ccode,String phone,
                                String city,String centername,String gender,String daily,String youwantto,
                                String howfollow,String youwantto_response,String postal,String cemail) {
        Log.e("Constraints", " submit post to API." +fullname+ " ,"
                +email+ " ," +ccode+ " ," +phone+ " ," +city+ " ,"
                +centername+ " ," +gender+ " ," +daily+ " ," +youwantto+ " ,"
                +howfollow+ " ," +youwantto_response+ " ," +postal+ " ," +cemail);

        // MutableLiveData.setValue must run on the main thread, so this method must be called from
        // it.
        loadind.setValue(true);
        disposable.add(
                apiService.getContactApi(fullname, email, ccode, phone, city, centername, gender, daily, youwantto, howfollow, youwantto_response, postal, cemail)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ContactUsModel>() {
                            @Override
                            public void onSuccess(ContactUsModel trendingAudioResponce) {
                                productRetrieved(trendingAudioResponce);
                                Log.i("Constraints", "post submitted to API." + trendingAudioResponce);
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

    public void fetchFromRemoteWhatsapp() {

        loadind.setValue(true);
        disposable.add(
                apiService.getContactWhatsapp()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ContactWhatsappModel>() {
                            @Override
                            public void onSuccess(ContactWhatsappModel contactWhatsappModelm) {
                                productResstrieved(contactWhatsappModelm);
                                Log.i("Constraints", "post submitted to API." + contactWhatsappModelm);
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
     * Publishes the response before clearing the flags, so an observer of loadind finds the data
     * already set when loading turns false.
     */
    private void productResstrieved(ContactWhatsappModel contactWhatsapp) {
        this.contactWhatsappModelResponce.setValue(contactWhatsapp);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    private void productRetrieved(ContactUsModel trendingAudioResponce) {
        this.homeAudioResponce.setValue(trendingAudioResponce);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes of pending requests so that no callback touches the LiveData after the
        // ViewModel is gone. Unlike dispose(), it leaves the container usable.
        disposable.clear();
    }
}
