/*
 * Holds the home screen's remote data and request state. Most public fetch methods raise a loading
 * flag, ask AngelApiServices for one content type on a new background thread, and deliver the
 * result on the Android main thread. Apart from the banner, each success goes through a private
 * helper that publishes the model and clears that type's error and loading flags, while each
 * failure sets the error flag and clears loading. Paged and unpaged fetches of one type share the
 * same LiveData. Every subscription goes into one CompositeDisposable, which onCleared empties.
 */
package com.bridaro.ui.navigationscreen.home;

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

public class HomeAudioViewModel extends AndroidViewModel {
    /**
     * Holds only the most recent response from either audio fetch, so a paged call's result
     * replaces the first page's value.
     */
    public MutableLiveData<HomeAudioModel> homeAudioResponce = new MutableLiveData<HomeAudioModel>();
    public MutableLiveData<HomePdfModel> homePdfResponce = new MutableLiveData<HomePdfModel>();
    public MutableLiveData<HomeVideoModel> homeVideoResponce = new MutableLiveData<HomeVideoModel>();
    /**
     * This flag and loadindVideo form the error and loading pair for both video fetches. They hold
     * no value (getValue returns null) until the first request writes them.
     */
    public MutableLiveData<Boolean> videoLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadindVideo = new MutableLiveData<Boolean>();
    public MutableLiveData<HomeBannerModel> homeBannerResponce = new MutableLiveData<HomeBannerModel>();
    public MutableLiveData<Boolean> bannerLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> audioLoadError = new MutableLiveData<Boolean>();
    /**
     * This is the loading flag for both audio fetches and pairs with audioLoadError.
     */
    public MutableLiveData<Boolean> loadind = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> pdfLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> loadindPdf = new MutableLiveData<Boolean>();
    /**
     * Each ViewModel builds its own service instance, and every request below goes through it.
     */
    private AngelApiServices apiService = new AngelApiServices();
    /**
     * Collects every subscription so that onCleared can cancel requests that are still in flight.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The audio and PDF add-to-library calls share this result and the two flags below, so they
     * show whichever of those calls finished last.
     */
    public MutableLiveData<AddToLibraryResponse> addToLybrary = new MutableLiveData<AddToLibraryResponse>();
    public MutableLiveData<Boolean> addToLybraryLoadError = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> addToLybraryloadind = new MutableLiveData<Boolean>();

    /**
     * Only the Application is passed on to AndroidViewModel. All fields are already initialised by
     * their declarations.
     */
    public HomeAudioViewModel(Application application) {
        super(application);

    }

    /**
     * Asks the service's addToLybraryPdf to add item id to user_id's library with type "pdf". It
     * must be called on the main thread, because the loading flag is set with setValue before the
     * request starts.
     */
    public void fetchFromRemoteAddToLybraryPdf(String user_id, String id) {
        Log.e("Constraints", " submit post to API: " + user_id + " " + id + "audio");
        addToLybraryloadind.setValue(true);

        // subscribeOn runs the network call on a newly created thread. observeOn brings the
        // callbacks back to the main thread, which LiveData.setValue requires.
        disposable.add(apiService.addToLybraryPdf(user_id, id,"pdf").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                    @Override
                    public void onSuccess(@NonNull AddToLibraryResponse addToLibraryResponse) {
                        productRetrievedAddToLybrary(addToLibraryResponse);
                        Log.i("Constraints", "post submitted to API." + addToLibraryResponse);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error flag is set before loading is cleared, so an observer reacting
                        // to loading=false already sees the error.
                        addToLybraryLoadError.setValue(true);
                        addToLybraryloadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * This is the shared success path for both add-to-library calls. It publishes the response
     * first, then resets the error flag and ends loading.
     */
    private void productRetrievedAddToLybrary(AddToLibraryResponse addToLibraryResponse) {
        addToLybrary.setValue(addToLibraryResponse);
        addToLybraryLoadError.setValue(false);
        addToLybraryloadind.setValue(false);
    }

    /**
     * Follows the same flow as the PDF variant but calls addToLybrary with type "audio". Both
     * variants write the same three LiveData fields.
     */
    public void fetchFromRemoteAddToLybrary(String user_id, String id) {
        Log.e("Constraints", " submit post to API: " + user_id + " " + id + "audio");
        addToLybraryloadind.setValue(true);

        disposable.add(apiService.addToLybrary(user_id, id,"audio").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AddToLibraryResponse>() {
                    @Override
                    public void onSuccess(@NonNull AddToLibraryResponse addToLibraryResponse) {
                        productRetrievedAddToLybrary(addToLibraryResponse);
                        Log.i("Constraints", "post submitted to API." + addToLibraryResponse);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        addToLybraryLoadError.setValue(true);
                        addToLybraryloadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Requests the latest videos, raising loadindVideo, which success or failure clears.
     */
    public void fetchFromRemoteLatestVideo() {
        loadindVideo.setValue(true);

        disposable.add(apiService.getLatestVideoModel().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeVideoModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeVideoModel homeaudioModel) {
                        // productRetrievedVideo is also used by the paged video call, so both
                        // calls report through homeVideoResponce.
                        productRetrievedVideo(homeaudioModel);
                        Log.i("Constraints", "post submitted to API." + homeaudioModel);

                    }

                    // On failure the video error and loading flags are set.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        videoLoadError.setValue(true);
                        loadindVideo.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * Paged form of the video fetch. The page is passed to the API as a string unchanged. It has
     * the same flag pairing as the unpaged call: loadindVideo is raised, and success or failure
     * clears it.
     */
    public void fetchFromRemoteLatestVideo(String page) {
        // setValue runs synchronously, so this method must be called on the main thread like the
        // unpaged one.
        loadindVideo.setValue(true);

        disposable.add(apiService.getLatestVideoByPage(page).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeVideoModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeVideoModel homeaudioModel) {
                        productRetrievedVideo(homeaudioModel);
                        Log.i("Constraints", "post submitted to API." + homeaudioModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        videoLoadError.setValue(true);
                        loadindVideo.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * The data is published before the flags are cleared, so an observer of loadindVideo=false
     * finds the new list already in homeVideoResponce.
     */
    private void productRetrievedVideo(HomeVideoModel homevideo) {

        homeVideoResponce.setValue(homevideo);
        videoLoadError.setValue(false);
        loadindVideo.setValue(false);
    }



    /**
     * Fetches the first audio list. It shares loadind and audioLoadError with the paged audio
     * fetch, so those flags reflect whichever request finished last.
     */
    public void fetchFromRemoteLatestAudio() {
        loadind.setValue(true);

        disposable.add(apiService.getLatestAudio().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeAudioModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeAudioModel homeaudioModel) {
                        productRetrieved(homeaudioModel);
                        Log.i("Constraints", "post submitted to API." + homeaudioModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        audioLoadError.setValue(true);
                        loadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * The page string goes to getLatestAudioByPage as given. Results take the same path through
     * productRetrieved as the unpaged fetch.
     */
    public void fetchFromRemoteLatestAudioByPage(String page) {
        loadind.setValue(true);

        disposable.add(apiService.getLatestAudioByPage(page).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeAudioModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeAudioModel homeaudioModel) {
                        productRetrieved(homeaudioModel);
                        Log.i("Constraints", "post submitted to API." + homeaudioModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        audioLoadError.setValue(true);
                        loadind.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * Paged PDF fetch. The PDF flags are only raised and cleared here and in
     * fetchFromRemoteLatestPdf.
     */
    public void fetchFromRemoteLatestPDfByPage(String page) {
        loadindPdf.setValue(true);

        disposable.add(apiService.getLatestPdfByPage(page).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HomePdfModel>() {
                    @Override
                    public void onSuccess(@NonNull HomePdfModel homepdfModel) {
                        productRetrievedPdf(homepdfModel);
                        Log.i("Constraints", "post submitted to API." + homepdfModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pdfLoadError.setValue(true);
                        loadindPdf.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * This unpaged PDF fetch differs from the paged one only in calling getLatestPdf. Both write
     * homePdfResponce through productRetrievedPdf.
     */
    public void fetchFromRemoteLatestPdf() {
        loadindPdf.setValue(true);

        disposable.add(apiService.getLatestPdf().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HomePdfModel>() {
                    @Override
                    public void onSuccess(@NonNull HomePdfModel homepdfModel) {
                        productRetrievedPdf(homepdfModel);
                        Log.i("Constraints", "post submitted to API." + homepdfModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pdfLoadError.setValue(true);
                        loadindPdf.setValue(false);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Loads the banner without setting any loading flag. A failure is reported through the banner's
     * own error flag, so the PDF flags keep the state of the PDF list.
     */
    public void fetchBanner() {

        // No loading flag is raised, so observers cannot tell that a banner request is pending.
        disposable.add(apiService.getHomeBanner().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeBannerModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeBannerModel homePdfModel) {
                        homeBannerRetrievedPdf(homePdfModel);
                        Log.i("Constraints", "post submitted to API." + homePdfModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only bannerLoadError is set, because the banner has no loading flag to
                        // clear.
                        bannerLoadError.setValue(true);
                        Log.e("Constraints", "Unable to submit post to API.");
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Publishes the banner and touches no flag. bannerLoadError is written only in fetchBanner's
     * failure handler.
     */
    private void homeBannerRetrievedPdf(HomeBannerModel homeBannerModel) {
        homeBannerResponce.setValue(homeBannerModel);

    }

    /**
     * This is the success path for both PDF fetches. It sets the data first, then clears the error
     * and loading flags.
     */
    private void productRetrievedPdf(HomePdfModel homepdf) {

        homePdfResponce.setValue(homepdf);
        pdfLoadError.setValue(false);
        loadindPdf.setValue(false);
    }

    /**
     * This is the success path for both audio fetches. It has the same ordering as the PDF helper,
     * so loadind=false follows the new data.
     */
    private void productRetrieved(HomeAudioModel homeaudio) {

        homeAudioResponce.setValue(homeaudio);
        audioLoadError.setValue(false);
        loadind.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request, so no callback writes LiveData after the ViewModel
        // is gone. Unlike dispose, it leaves the container able to accept new subscriptions.
        disposable.clear();
    }
}
