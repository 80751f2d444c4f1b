/*
 * Shows the user's saved audio items in a list, plus an overlay panel that either plays one item
 * in a WebView or shows its remarks as text with copy and PDF-download actions. onActivityCreated
 * attaches the adaptor built in onCreateView and subscribes to the view model's LiveData. If the
 * login flag is "1", it shows the loader and requests "myaudio/<userId>"; otherwise it asks the
 * user to log in. The adaptor is given this fragment, so it can reach the public methods here. A
 * successful delete triggers a refetch, and the list observer then closes the loader that
 * showLoaderDialog opened.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Audio;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class AddToAudio extends Fragment {

    private AddToAudioViewModel mViewModel;
    private SharedPreferencesHelper preferencesHelper;
    private AddToAudioAdaptor audioListAdaptor;
    /**
     * Set by showLoaderDialog and dismissed by the list observer and the delete-error branch, so
     * each new loader replaces the previous reference.
     */
    private ProgressDialog dialog;

    /**
     * Saved by remarkWebview and read by downloadRemarkFile; stays empty until remarks have been
     * shown.
     */
    String remarkDonloadLink="";

    /**
     * Used as the file name inside the public Downloads folder.
     */
    String fileNameRemark = "";
    public static AddToAudio newInstance() {
        return new AddToAudio();
    }


    @BindView(R.id.allList)
    RecyclerView audioList;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    /**
     * The same WebView serves both play mode and remarks mode, and the close handlers reset it.
     */
    @BindView(R.id.wv)
    WebView wv1;
    /**
     * Holds the rendered remarks text, which copyTxt puts on the clipboard.
     */
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.add_to_audio_fragment, container, false);
        ButterKnife.bind(this, root);
        preferencesHelper=SharedPreferencesHelper.getInstance(getActivity());
        // Starts with an empty list; items arrive through updateAudioList once the first fetch
        // returns.
        audioListAdaptor = new AddToAudioAdaptor(new ArrayList<>(),getActivity(),this);

        init();
        return root;



    }


    /**
     * Shows the remarks panel and keeps the download link and title for Save PDF. The WebView
     * stays hidden here because nothing is loaded into it; the text goes into eeeeeeecloseTxt
     * instead.
     */
    public void remarkWebview(String remarks,String donloadLink,String remarkTitle){


        fileNameRemark = remarkTitle;

        // The action row is shown only in remarks mode; playAudioWebview hides it again.
        hideCloseTxtLnr.setVisibility(View.VISIBLE);

        remarkDonloadLink = donloadLink;

        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);

        eeeeeeecloseTxt.setVisibility(View.VISIBLE);

        wv1.setVisibility(View.GONE);
        String stringForWebVView="<html><body>"+remarks+"</body></html>";

        String dataad = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>"+remarks.replaceAll("\r", "")+"</body></html>";

        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used, and older
        // devices use the one-argument form. SPANNABLE keeps the HTML styling spans on the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarks, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarks),TextView.BufferType.SPANNABLE);
        }

         ProgressDialog progress = new ProgressDialog(getContext());

         progress.setMessage("Loading Data...");
         // The progress dialog cannot be dismissed by the user, so only the progress callback
         // below closes it.
         progress.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int newProgress) {

                // While loading is below 100 the dialog stays up and the WebView is hidden; at
                // exactly 100 the dialog closes and the WebView appears.
                if(newProgress<100){
                    progress.show();
                    wv1.setVisibility(View.GONE);
                }

                if(newProgress==100) {
                    progress.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void deleteFromLibrayry(String url){

        showLoaderDialog();
        // The suffix starts with "&", so the incoming url should already carry a query string:
        // "delete?id=7" with user 42 becomes "delete?id=7&userid=42&type=audio".
        url=url+"&userid="+preferencesHelper.getUserID()+"&type=audio";

        // The reply arrives through the deleteResponse observer, which closes the loader opened
        // above.
        mViewModel.deleteFromRemoteLatestAudio(url);
    }

    public void updateUI(){



        // Refetches the list without opening a loader; the result goes through the same list
        // observer as the first load.
        mViewModel.fetchFromRemoteLatestAudio("myaudio/"+preferencesHelper.getUserID());
    }


    public void playAudioWebview(String url){

        // Hides the remarks text and its actions so that only the player is visible in the panel.
        hideCloseTxtLnr.setVisibility(View.GONE);
        eeeeeeecloseTxt.setVisibility(View.GONE);

        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);

        eeeeeeecloseTxt.setVisibility(View.GONE);
        // Each call reuses the same WebView, so a new url replaces whatever was playing.
        wv1.loadUrl(url);
         ProgressDialog progress = new ProgressDialog(getContext());

         progress.setMessage("Loading Data...");
         progress.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int newProgress) {

                if(newProgress<100){
                    progress.show();
                    wv1.setVisibility(View.GONE);
                }

                if(newProgress==100) {
                    progress.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Queues the last remark's PDF link with the system DownloadManager into the public Downloads
     * folder under fileNameRemark.
     */
    private void downloadRemarkFile() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(remarkDonloadLink));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // fileNameRemark is used exactly as given, so the remarks title decides the saved file's
        // name and extension.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once while the download runs in the background, so the toast appears
        // before the file exists; the system notification reports when it completes.
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    private void init() {

        copyTxt.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the displayed plain text, not the original HTML, so markup is not included.
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", eeeeeeecloseTxt.getText().toString()));
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        });
        convertToPdfTxt.setOnClickListener(v -> downloadRemarkFile());
        closexcTxt.setOnClickListener(v -> {
            // Does the same as closeTxt's handler below: hides the panel and replaces the loaded
            // page.
            hideAudioRln.setVisibility(View.GONE);
            wv1.loadUrl("https://www.go");
            wv1.clearFormData();
        });

        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                // navigate away from the current page so playback stops
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();


            }
        });



    }

    public void alertLogin(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("You are not login.Do You want to login?");
        // The dialog can be cancelled by tapping outside it, which triggers neither button and
        // leaves the empty list with the no-data message showing.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent im = new Intent(getActivity(), LoginActivity.class);
                // Yes opens LoginActivity with the clear-top and clear-task flags; No leaves this
                // screen through a back press.
                im.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(im);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                getActivity().onBackPressed();
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model has to exist before observeViewModel subscribes and before the fetch
        // below.
        mViewModel = ViewModelProviders.of(this).get(AddToAudioViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        observeViewModel();
        // The no-data message is visible by default and is hidden only when a non-empty list
        // arrives.
        nodata.setVisibility(View.VISIBLE);

        // The login flag is compared case-insensitively, and only "1" counts as logged in.
        if(preferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio("myaudio/" + preferencesHelper.getUserID());
        }else alertLogin();


    }
    private void observeViewModel() {


        // If data is "error", the loader is closed and the server message is shown. Any other
        // value shows the message and refetches, and the list observer then closes the loader.
        mViewModel.deleteResponse.observe(getViewLifecycleOwner(), response -> {

            if (response != null && response instanceof AddToLibraryResponse) {
                if(((AddToLibraryResponse) response).data.equalsIgnoreCase("error")){
                    dialog.dismiss();
                    Snackbar.make(getView(),response.message, Snackbar.LENGTH_LONG).show();
                }else{

                    Snackbar.make(getView(),response.message, Snackbar.LENGTH_LONG).show();
                    mViewModel.fetchFromRemoteLatestAudio("myaudio/" + preferencesHelper.getUserID());

                }

            }

        });

        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), response -> {

            // The loader is closed before the response is checked, so it also closes when the
            // response is null or of another type.
            dialog.dismiss();
            if (response != null && response instanceof AddToLybraryAudioListResponse) {
                audioList.setVisibility(View.VISIBLE);
                // The inner list decides whether the no-data message shows, and the adaptor is
                // updated even when that list is empty.
                if(response.getData().getData().size()==0){
                    nodata.setVisibility(View.VISIBLE);
                }else{
                    nodata.setVisibility(View.GONE);
                }
                        audioListAdaptor.updateAudioList(response.getData().getData());
            }
        });

        // Only reports the failure with a generic snackbar; this observer does not close the
        // loader.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(),"Something went wrong!" , Snackbar.LENGTH_LONG).show();
            }
        });


        mViewModel.loadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {

                if(loading){

                }
                else{

                }

            }
        });


    }


    public void showLoaderDialog() {

        // Each call builds a new dialog and overwrites the field, so only the most recent loader
        // can be dismissed through it.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // setContentView is called after show so that the loader layout replaces the content the
        // dialog sets up while showing.
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(true);
        // Back can close the loader, but a touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

    }

}
