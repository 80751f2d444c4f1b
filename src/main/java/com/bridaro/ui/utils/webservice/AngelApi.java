/*
 * Declares the backend's HTTP endpoints as a Retrofit interface in which each method returns an
 * RxJava Single that emits one parsed response model or an error. AngelApiServices creates the
 * implementation and forwards its own calls here, so the base URL, JSON converter and call adapter
 * behind every method come from that class. Endpoints either use a fixed relative path, take the
 * whole target from an @Url argument, or POST data as form fields, query parameters or multipart
 * parts.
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

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Calling a method sends nothing: the RxJava 2 adapter performs one request each time the returned
 * Single is subscribed, so two subscriptions send two requests, and a non-2xx HTTP status arrives
 * as an error, not a value.
 */
public interface AngelApi {

    @GET
    Single<SachinPublicTalkAllModel> getPublicTalkAllList(@Url String categoryId);

    @GET
    Single<BkDrSachinClassesAndStudentListModel> getMenuList(@Url String categoryId);

    /**
     * The ByPage variants parse into the same models as the fixed-path calls below, but the
     * caller's URL decides which page is fetched.
     */
    @GET
    Single<HomeAudioModel> getLatestAudioByPage(@Url String pages);

    @GET
    Single<HomePdfModel> getLatestPdfByPage(@Url String pages);

    @GET
    Single<HomeVideoModel> getLatestVideoByPage(@Url String pages);

    /**
     * No leading slash, so this path and the other fixed ones resolve under the "api/" segment of
     * the base URL.
     */
    @GET("latestaudio")
    Single<HomeAudioModel> getLatestAudio();

    @GET("latestpdf")
    Single<HomePdfModel> getLatestPdf();

    @GET("latestvideo")
    Single<HomeVideoModel> getLatestVideoModel();

    @GET
    Single<SearchAllMaterialModel> getSearchAllMaterialModel(@Url String languaeId);

    @GET
    Single<RecommendedReadingResourceModel> getRecommendedSearchResource(@Url String pageno);

    /**
     * The leading slash resolves this path from the host root, dropping "api/", and the body is
     * parsed as a JSON array into a list rather than a wrapper model.
     */
    @GET("/DevTides/DogsApi/master/dogs.json")
    Single<List<testingModel>> getProducts();


    @FormUrlEncoded
    @POST("checkuser")
    Single<LoginResponceModel> checkLoginApi(@Field("username") String username,
                                             @Field("password") String password,
                                             @Field("token") String token);

    @GET
    Single<AddToLybraryAudioListResponse> getLibraryAudioList(@Url String id);

    @GET
    Single<AddToLybraryPdfListResponse> getLibraryPdfList(@Url String id);

    @GET
    Single<ReadingSubCategoryModel> getReadingSubCategoryModel(@Url String categoryId);

    @GET
    Single<ReadingCatgoryModel> getReadingCatgoryModel(@Url String langId);

    @GET
    Single<VideoModel> getVideoModel(@Url String pageno);

    @GET
    Single<GalleryModel> getgalleryModel(@Url String pageno);

    @GET("homebanners")
    Single<HomeBannerModel> getHomeBanner();

    @GET
    Single<AnnoucementModel> getAnoouncement(@Url String pageno);

    @GET
    Single<BlogModel> getBlogModel(@Url String pageno);

    @GET
    Single<BlogDetailsModel> getBlogDetailsModel(@Url String pageno);

    /**
     * Unlike the form posts, every argument goes into the URL query string of this POST, and
     * Retrofit drops any null argument from the query.
     */
    @POST("comment")
    Single<BlogDetaolsCommentsModel> commentBlogApi( @Query("comment_desc") String comment_desc,
                                                     @Query("email") String email,
                                                     @Query("blog_id") String blog_id,
                                                     @Query("name") String name,
                                                     @Query("token") String token);


    @GET
    Single<SearchByDateModel> getSearchByDate(@Url String pageno);

    @GET
    Single<OtherAudioModel> getOtherAudio(@Url String pageno);

    @GET
    Single<AllHindiAndEnglsihSachinBhaiModel> getAllHindiEnglsihSachinBhai(@Url String url);

    /**
     * All eleven values, password included, travel as form fields in the body rather than in the
     * URL.
     */
    @FormUrlEncoded
    @POST("resgisteruser")
    Single<SignUpResponseModel> registerUserApi(@Field("name") String name,
                                                @Field("email") String email,
                                                @Field("mobile") String mobile,
                                                @Field("pwd") String pwd,
                                                @Field("dob") String dob,
                                                @Field("city") String city,
                                                @Field("state") String state,
                                                @Field("postalcode") String postalcode,
                                                @Field("gender") String gender,
                                                @Field("country") String country,
                                                @Field("token") String token);

    /**
     * The OTP request and verifyotp are separate calls that share the email and token parameters;
     * nothing here links them.
     */
    @POST("forgotpasswordotp")
    Single<ForgotResponseModel> forgotPasswordOtpAPI(@Query("email") String email, @Query("token") String token);

    @POST("verifyotp")
    Single<VerifyOtpResponseModel> verifyOtpAPI(@Query("email") String email,
                                                @Query("otp") String otp,
                                                @Query("token") String token);

    @FormUrlEncoded
    @POST("changepassword")
    Single<ResetPwdResponseModel> changePasswordAPI(@Field("email") String email,
                                                    @Field("pwd") String pwd,
                                                    @Field("token") String token);

    @POST("myprofile")
    Single<ViewProfileModel> viewProfileApi(@Query("email") String email,
                                            @Query("token") String token);

    /**
     * Shares the editprofile path with editProfile below: this one sends the five values as query
     * parameters without a file, and the other sends them as multipart parts plus one file.
     */
    @POST("editprofile")
    Single<ViewProfileModel> editProfileWithOut(@Query("dob") String dob,
                                                @Query("mobile") String mobile,
                                                @Query("aboutus") String aboutus,
                                                @Query("gender") String gender,
                                                @Query("email") String email);

    @Multipart
    @POST("editprofile")
    Single<ViewProfileModel> editProfile(@Part("dob") RequestBody dob,
                                         @Part("mobile") RequestBody mobile,
                                         @Part("aboutus") RequestBody aboutus,
                                         @Part("gender") RequestBody gender,
                                         @Part("email") RequestBody email,
                                         @Part MultipartBody.Part file);

    /**
     * The two add calls differ only in path; both send the same three query parameters and parse
     * into AddToLibraryResponse.
     */
    @POST("addtolibraryaudio")
    Single<AddToLibraryResponse> addToLybrary(@Query("user_id") String user_id,
                                              @Query("library_id") String library_id,
                                              @Query("type") String type);

    @POST("addtolibrarypdf")
    Single<AddToLibraryResponse> addToLybraryPdf(@Query("user_id") String user_id,
                                              @Query("library_id") String library_id,
                                              @Query("type") String type);

    /**
     * All thirteen values, free-text message included, are encoded into the query string, so a
     * long message lengthens the URL itself.
     */
    @POST("contactus")
    Single<ContactUsModel> getContactApi(@Query("name") String name,
                                         @Query("email") String email,
                                         @Query("tel_code") String tel_code,
                                         @Query("mobile") String mobile,
                                         @Query("city") String city,
                                         @Query("murli_deily") String murli_deily,
                                         @Query("gender") String gender,
                                         @Query("gyan") String gyan,
                                         @Query("want_to") String want_to,
                                         @Query("responce_in") String responce_in,
                                         @Query("message") String message,
                                         @Query("center_name") String center_name,
                                         @Query("token") String token);

    @GET("whatsapp")
    Single<ContactWhatsappModel> getContactWhatsapp();

    /**
     * These three take the whole URL from the caller; the two delete methods are plain GETs parsed
     * into the same model as the add calls.
     */
    @GET
    Single<BkDrSachinPublicTalkModel> getClientList(@Url String pageno);

    @GET
    Single<AddToLibraryResponse> deleteAudioFromLibrary(@Url String pageno);

    @GET
    Single<AddToLibraryResponse> deletePdfFromLibrary(@Url String pageno);

}
