/*
 * Builds one Retrofit implementation of AngelApi and exposes each endpoint as a public method that
 * passes its arguments straight through and returns the resulting Single unchanged. The
 * constructor wires, in order, a lenient Gson parser, an OkHttp client with long timeouts, and a
 * Retrofit instance that joins them to the base URL and the RxJava 2 call adapter. The AngelApi
 * proxy it creates is the only state, and every method uses it. Callers construct the class, call
 * a method, then subscribe to the returned Single to start the request and receive the parsed
 * model or an error.
 */
package com.bridaro.ui.utils.webservice;

import com.bridaro.ui.navigationscreen.AddToLibrary.Audio.AddToLybraryAudioListResponse;
import com.bridaro.ui.navigationscreen.AddToLibrary.Pdf.AddToLybraryPdfListResponse;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementModel;
import com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent.BkDrSachinClassesAndStudentListModel;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.SachinPublicTalkAllModel;
import com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels.BlogDetailsModel;
import com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels.BlogDetaolsCommentsModel;
import com.bridaro.ui.navigationscreen.Blog.BlogModels.BlogModel;
import com.bridaro.ui.navigationscreen.Contact.ContactUsModel;
import com.bridaro.ui.navigationscreen.Contact.ContactWhatsappModel;
import com.bridaro.ui.navigationscreen.OtherAudio.OtherAudioModel;
import com.bridaro.ui.navigationscreen.Profile.ViewProfileModel;
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingCatgoryModel;
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingSubCategoryModel;
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.navigationscreen.Reports.AllMaterial.SearchAllMaterialModel;
import com.bridaro.ui.navigationscreen.Reports.RecommendedReadingResource.RecommendedReadingResourceModel;
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateModel;
import com.bridaro.ui.navigationscreen.Video.VideoModel;
import com.bridaro.ui.navigationscreen.gallery.GalleryModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.navigationscreen.home.HomeAudioModel;
import com.bridaro.ui.navigationscreen.home.HomeBannerModel;
import com.bridaro.ui.navigationscreen.home.HomePdfModel;
import com.bridaro.ui.navigationscreen.home.HomeVideoModel;
import com.bridaro.ui.testpackage.testingModel;
import com.bridaro.ui.view.forgotPwd.ForgotResponseModel;
import com.bridaro.ui.view.forgotPwd.VerifyOtpResponseModel;
import com.bridaro.ui.view.login.LoginResponceModel;
import com.bridaro.ui.view.reset.ResetPwdResponseModel;
import com.bridaro.ui.view.signup.SignUpResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Url;

public class AngelApiServices {
    /**
     * Retrofit requires the base URL to end in "/". Relative endpoint paths are appended after
     * "api/" only because of this trailing slash. The system property "bridaro.base_url", read
     * once, points the app at another backend (runs and tests use a local one).
     */
    private static final String BASE_URL = System.getProperty("bridaro.base_url", "https://backend-service.example/api/");

    /**
     * Assigned once in the constructor and not reassigned; every wrapper method delegates to this
     * one proxy.
     */
    private AngelApi api;

    /**
     * Each construction builds a new Gson, OkHttpClient and Retrofit, so separate instances share
     * no connection pool; reusing one instance keeps connections pooled across calls.
     */
    public AngelApiServices() {

        // Leniency lets the parser accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings, instead of failing the Single with a parse error.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Connecting and reading may each wait up to 100 seconds, so a stalled server keeps a
        // subscriber waiting that long before the Single errors. The write timeout is not set and
        // keeps OkHttp's default.
        OkHttpClient okHttpClient= new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        // Retrofit checks the base URL here and throws if it is not a valid HTTP(S) URL or does
        // not end in "/", so a bad property override fails at construction, not on the first
        // request. RxJava2CallAdapterFactory.create() runs each request on the subscribing thread,
        // so callers pick a background scheduler with subscribeOn.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Retrofit validates each interface method's annotations when that method is first called,
        // so a malformed annotation surfaces on that call rather than here.
        api = retrofit.create(AngelApi.class);
    }



    public Single<SachinPublicTalkAllModel> getPublicTalkAllList(String categoryId) {
        return api.getPublicTalkAllList(categoryId);
    }

    public Single<BkDrSachinClassesAndStudentListModel> getMenuList(String categoryId) {
        return api.getMenuList(categoryId);
    }

    /**
     * Fixed paths under "api/", with no arguments, so every call requests the same resource; the
     * ByPage wrappers below emit the same model types for a caller-built URL.
     */
    public Single<HomeAudioModel> getLatestAudio() {
        return api.getLatestAudio();
    }

    public Single<HomePdfModel> getLatestPdf() {
        return api.getLatestPdf();
    }

    public Single<HomeVideoModel> getLatestVideoModel() {
        return api.getLatestVideoModel();
    }

    /**
     * The pages string is the whole request URL: a relative value lands after "api/", and one with
     * a scheme bypasses BASE_URL.
     */
    public Single<HomeAudioModel> getLatestAudioByPage(@Url String pages) {
        return api.getLatestAudioByPage(pages);
    }

    public Single<HomePdfModel> getLatestPdfByPage(@Url String pages) {
        return api.getLatestPdfByPage(pages);
    }

    public Single<HomeVideoModel> getLatestVideoByPage(@Url String pages) {
        return api.getLatestVideoByPage(pages);
    }

    public Single<SearchAllMaterialModel> getSearchAllMaterialModel(String langId) {
        return api.getSearchAllMaterialModel(langId);
    }

    public Single<RecommendedReadingResourceModel> getRecommendedSearchResource(String pageno) {
        return api.getRecommendedSearchResource(pageno);
    }

    /**
     * Resolves from the host root instead of under "api/", and emits the response JSON array as a
     * list.
     */
    public Single<List<testingModel>> getProducts() {
        return api.getProducts();
    }

    /**
     * Username, password and token are sent in the form-encoded body, not the URL.
     */
    public Single<LoginResponceModel> checkLoginApi(String username, String password,String token) {
        return api.checkLoginApi(username, password, token);
    }

    /**
     * The caller must build the complete path from the id, because the string is used as the
     * request URL itself.
     */
    public Single<AddToLybraryAudioListResponse> getLibraryAudioList(String id) {
        return api.getLibraryAudioList(id);
    }

    public Single<AddToLybraryPdfListResponse> getLibraryPdfList(String id) {
        return api.getLibraryPdfList(id);
    }

    public Single<ReadingSubCategoryModel> getReadingSubCategoryModel(String categoryId) {
        return api.getReadingSubCategoryModel(categoryId);
    }

    public Single<ReadingCatgoryModel> getReadingCatgoryModel(String langId) {
        return api.getReadingCatgoryModel(langId);
    }

    /**
     * A url value that includes a scheme replaces BASE_URL entirely; a relative one is appended
     * after "api/".
     */
    public Single<AllHindiAndEnglsihSachinBhaiModel> getAllHindiEnglsihSachinBhai(String url) {
        return api.getAllHindiEnglsihSachinBhai(url);
    }

    public Single<VideoModel> getVideoModel(@Url String pageno) {
        return api.getVideoModel(pageno);
    }

    public Single<GalleryModel> getgalleryModel(@Url String pageno) {
        return api.getgalleryModel(pageno);
    }

    public Single<HomeBannerModel> getHomeBanner() {
        return api.getHomeBanner();
    }

    /**
     * The announcement, blog list and blog detail calls each take a caller-built URL, so any page
     * number or item selection is already inside the string.
     */
    public Single<AnnoucementModel> getAnoouncement(String pageno) {
        return api.getAnoouncement(pageno);
    }

    public Single<BlogModel> getBlogModel(String pageno) {
        return api.getBlogModel(pageno);
    }

    public Single<BlogDetailsModel> getBlogDetailsModel(String pageno) {
        return api.getBlogDetailsModel(pageno);
    }

    /**
     * All five values, the comment text included, go out as query parameters of a POST; a null
     * argument is omitted from the query rather than sent empty.
     */
    public Single<BlogDetaolsCommentsModel>  commentBlogApi( String comment_desc,
                                                             String email,
                                                             String blog_id,
                                                             String name,
                                                             String token) {
        return api.commentBlogApi( comment_desc,
                email,
                blog_id,
                name,
                token);
    }


    public Single<SearchByDateModel> getSearchByDate(String pageno) {
        return api.getSearchByDate(pageno);
    }

    public Single<OtherAudioModel> getOtherAudio(String pageno) {
        return api.getOtherAudio(pageno);
    }

    /**
     * Argument order must match the interface exactly. Every parameter is a String, so swapping
     * two, such as city and state, still compiles and sends each value under the wrong field name.
     */
    public Single<SignUpResponseModel> registerUserApi(String name,
                                                       String email,
                                                       String mobile,
                                                       String pwd,
                                                       String dob,
                                                       String city,
                                                       String state,
                                                       String postalcode,
                                                       String gender,
                                                       String country,
                                                       String token) {
        return api.registerUserApi(name, email, mobile, pwd, dob,
                city, state, postalcode, gender, country, token);
    }

    /**
     * No state is kept between requesting and verifying the OTP, so the caller carries the email
     * and token from this call to verifyOtpAPI.
     */
    public Single<ForgotResponseModel> forgotPasswordOtpAPI(String email, String token) {
        return api.forgotPasswordOtpAPI(email, token);
    }

    public Single<VerifyOtpResponseModel> verifyOtpAPI(String email,
                                                String otp,
                                                String token) {
        return api.verifyOtpAPI(email, otp, token);
    }

    /**
     * Email, new password and token are sent as form fields in the request body.
     */
    public Single<ResetPwdResponseModel> changePasswordAPI(String email,
                                                    String pwd,
                                                    String token) {
        return api.changePasswordAPI(email, pwd, token);
    }

    /**
     * Email and token travel as query parameters of a POST to myprofile.
     */
    public Single<ViewProfileModel> viewProfileApi(String email,
                                            String token) {
        return api.viewProfileApi(email, token);
    }


    /**
     * Posts to the same editprofile path as editProfile, but with the fields in the query string
     * and no file part.
     */
    public Single<ViewProfileModel> editProfileWithOut(String dob,
                                                String mobile,
                                                String aboutus,
                                                String gender,
                                                String email) {
        return api.editProfileWithOut(dob,
                mobile,
                aboutus,
                gender,
                email);
    }

    /**
     * Each RequestBody becomes a named form-data part. The file argument must already carry its
     * own part name and filename, because the interface gives it none. Retrofit leaves any null
     * part out of the request.
     */
    public Single<ViewProfileModel> editProfile(RequestBody dob,
                                         RequestBody mobile,
                                         RequestBody aboutus,
                                         RequestBody gender,
                                         RequestBody email,
                                                MultipartBody.Part file) {
        return api.editProfile(dob,
                mobile,
                aboutus,
                gender,
                email,file);
    }

    /**
     * The audio and PDF add wrappers send identical query parameters to different paths, so the
     * caller picks the method by the kind of item.
     */
    public Single<AddToLibraryResponse> addToLybrary(String user_id,
                                              String library_id,
                                                     String type) {
        return api.addToLybrary(user_id, library_id, type);
    }

    public Single<AddToLibraryResponse> addToLybraryPdf(String user_id,
                                                     String library_id,
                                                        String type) {
        return api.addToLybraryPdf(user_id, library_id, type);
    }

    /**
     * The thirteen String arguments are forwarded in this exact order as query parameters; a
     * misordered argument compiles and sends a wrong value under the wrong name.
     */
    public Single<ContactUsModel> getContactApi(String name,
                                                String email,
                                                String tel_code,
                                                String mobile,
                                                String city,
                                                String murli_deily,
                                                String gender,
                                                String gyan,
                                                String want_to,
                                                String responce_in,
                                                String message,
                                                String center_name,
                                                String token) {
        return api.getContactApi(name,
                email,
                tel_code,
                mobile,
                city,
                murli_deily,
                gender,
                gyan,
                want_to,
                responce_in,
                message,
                center_name,
                token);
    }

    /**
     * No arguments and a fixed path, so each subscription re-requests the same resource.
     */
    public Single<ContactWhatsappModel> getContactWhatsapp() {
        return api.getContactWhatsapp();
    }

    /**
     * pageno is used as the whole request URL, as in the two delete wrappers below.
     */
    public Single<BkDrSachinPublicTalkModel> getClientList(String pageno) {
        return api.getClientList(pageno);
    }

    /**
     * Deletion is a GET to the caller-built URL and emits the same AddToLibraryResponse model as
     * the add wrappers.
     */
    public Single<AddToLibraryResponse> deleteAudioFromLibrary(String pageno) {
        return api.deleteAudioFromLibrary(pageno);
    }

    public Single<AddToLibraryResponse> deletePdfFromLibrary(String pageno) {
        return api.deletePdfFromLibrary(pageno);
    }

}
