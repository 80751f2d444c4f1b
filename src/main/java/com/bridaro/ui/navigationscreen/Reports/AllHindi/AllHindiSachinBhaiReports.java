/*
 * Shows a paged list of report items fetched through a ViewModel, plus an overlay that either
 * plays a link in a WebView or shows HTML remark text with copy and PDF-download actions.
 * onCreateView binds the views, creates an empty adaptor that receives this fragment, and wires
 * the click listeners. onActivityCreated then obtains the ViewModel, shows the loader, requests
 * the first page and starts observing. Each response dismisses the current loader, rebuilds the
 * page picker from the reported last page and hands the items to the adaptor. The remark link and
 * file name, the page arrays and the loader dialog are fields shared between these steps.
 */
package com.bridaro.ui.navigationscreen.Reports.AllHindi;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class AllHindiSachinBhaiReports extends Fragment {

    private AllHindiSachinBhaiReportsViewModel mViewModel;
    @BindView(R.id.audioList)
    RecyclerView audioList;

    private AllHindiSachinBhaiReportsAdaptor audioListAdaptor;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;

    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    /**
     * The remark link and file name are set by remarkWebview and read later by downloadRemarkFile,
     * so a remark must be shown before the download button can use them.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    private SharedPreferencesHelper preferencesHelper;

    /**
     * Holds only the most recent loader; showLoaderDialog replaces it, and every observer
     * dismisses whichever dialog it holds at that moment.
     */
    private ProgressDialog dialog;



    /**
     * The two arrays run in parallel: city[i] is the label shown in the picker and cityUrl[i] is
     * the page number sent for it. Both stay null until the first successful response.
     */
    String[] city;
     String[] cityUrl;


    public static AllHindiSachinBhaiReports newInstance() {
        return new AllHindiSachinBhaiReports();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_hindi_sachin_bhai_reports_fragment, container, false);
        ButterKnife.bind(this, view);
        // The adaptor starts with an empty list and is filled by the homeAudioResponce observer.
        audioListAdaptor = new AllHindiSachinBhaiReportsAdaptor(new ArrayList<>(), getActivity(),this);
        // init() may run before preferencesHelper is set because its listeners read the helper
        // only when clicked.
        init();

        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());

        return view;
    }


    /**
     * Opens the overlay in text mode. The remark HTML is rendered into eeeeeeecloseTxt while the
     * WebView stays hidden, and pdfLink and fileName are stored for the download button.
     */
    public void remarkWebview(String remark, String pdfLink, String fileName){
        this.fileNameRemark = fileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = pdfLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String summary = "<html><body>" + remark + "</body></html>";

        String summary1 ="<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"+
                "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" +
                remark.replaceAll("\r", "")
                + "</body></html>";

        // The two-argument Html.fromHtml exists from API 24, and flag 0 is the legacy parsing
        // mode; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark, 0), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark), TextView.BufferType.SPANNABLE);
        }

        ProgressDialog progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        // This replaces any chrome client set by an earlier call. The dialog is shown while
        // progress is below 100 and dismissed at 100, and in text mode the WebView is left GONE in
        // both cases.
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView wv1, int progress) {
                if (progress < 100) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }

                if(progress == 100) {

                    progressDialog.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Opens the overlay in web mode. The remark text and its action row are hidden, the link is
     * loaded in the WebView, and the WebView becomes visible only when progress reaches 100.
     */
    public void playAudioWebview(String link){

        hideCloseTxtLnr.setVisibility(View.GONE);
        eeeeeeecloseTxt.setVisibility(View.GONE);
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.GONE);
        wv1.loadUrl(link);

        ProgressDialog progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);


        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView wv1, int progress) {
                if (progress < 100) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }

                if(progress == 100) {

                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @TargetApi(11)
    private void setClipboard(Context context, String text) {
        // Below API 11 only the text-based android.text.ClipboardManager exists. From API 11 the
        // text goes in as a plain ClipData labelled "Copied Text". Both paths show the same toast.
        if(Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Queues the stored remark link with the system DownloadManager, which saves it under
     * fileNameRemark in the public Downloads folder and shows a notification that remains after
     * completion.
     */
    private void downloadRemarkFile() {



        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileNameRemark);


        DownloadManager manager = (DownloadManager)getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    private void init(){

        // This listener and the closeTxt listener do the same thing: hide the overlay, point the
        // WebView at another URL so the current page is left, and clear saved form data.
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();

            }
        });
        convertToPdfTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadRemarkFile();

            }
        });
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text as displayed; toString() drops the spans that Html.fromHtml
                // added.
                setClipboard(getContext(),eeeeeeecloseTxt.getText().toString());
            }
        });
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();

            }
        });

        chooseCategoryTxt.setOnClickListener(view -> categoryListDialog());

    }
    /**
     * Lists the page labels. Picking index i shows that label, hides the list and the picker,
     * opens the loader and requests page cityUrl[i]. For example, with last page 3 the items are
     * "Page 1" to "Page 3", and picking the second one sends
     * "search?action=hindiwise&page=2&userid=" followed by the user id.
     */
    private void categoryListDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(city, (dialogInterface, i) -> {
            chooseCategoryTxt.setText(city[i]);
            // The list and the picker are made visible again only by the homeAudioResponce
            // observer; the error observer just dismisses the loader.
            audioList.setVisibility(View.GONE);
            chooseCategoryTxt.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio("search?action=hindiwise&page="+cityUrl[i]+"&userid="+preferencesHelper.getUserID());


        });
        builder.create().show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it and its
        // LiveData survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(AllHindiSachinBhaiReportsViewModel.class);

        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        // The first request carries no page parameter; later ones add page=N from the picker.
        mViewModel.fetchFromRemoteLatestAudio("search?action=hindiwise&userid="+preferencesHelper.getUserID());
        observeViewModel();
    }
    /**
     * The loader opened here is dismissed by the addToLybrary or addToLybraryLoadError observer.
     * type and id are passed in this order as the ViewModel's first and second arguments.
     */
    public void addToLibraryAudio(String id,String type) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(type,id);
    }
    private void observeViewModel() {
        // Observers are tied to the view's lifecycle; each LiveData holds its last value, which
        // is delivered again when observing resumes.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), addToLibraryResponse -> {

            // Shows the response's data text in a Snackbar anchored to this fragment's root view.
            dialog.dismiss();
            Snackbar.make(getView(),addToLibraryResponse.data,Snackbar.LENGTH_LONG).show();

        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), aBoolean -> {
            // The ViewModel sets false on every success, so only true values lead to the error
            // Snackbar.
            if (aBoolean) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();

            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {

                }
                else {

                }
            }
        });
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), allHindiSachinBhaiModel -> {
            // A null value is skipped, so the loader stays open until a real response or an error
            // arrives.
            if (allHindiSachinBhaiModel != null && allHindiSachinBhaiModel instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                chooseCategoryTxt.setVisibility(View.VISIBLE);
                ArrayList<String> cg=new ArrayList<>();
                ArrayList<String> cgUrl=new ArrayList<>();
                // Runs from 1 up to lastPage inclusive, so lastPage 4 gives the labels "Page 1" to
                // "Page 4" and the numbers "1" to "4". A lastPage of 0 or less leaves both arrays
                // empty.
                for(int i=1;i<=allHindiSachinBhaiModel.getAllHindiAndEnglsihSachinBhaiData().
                        getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage();i++){
                    cg.add("Page "+String.valueOf(i));
                    cgUrl.add(String.valueOf(i));
                }
                 // The page arrays are rebuilt on every response, including responses to a page
                 // picked from the list.
                 city =cg.toArray(new String[cg.size()]);
                 cityUrl=cgUrl.toArray(new String[cgUrl.size()]);
                audioListAdaptor.updateAudioList(allHindiSachinBhaiModel.getAllHindiAndEnglsihSachinBhaiData().
                        getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getAllHindiAndEnglsihSachinBhaiDataAudio());
            }
        });
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();

            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {

                }
                else {

                }
            }
        });
    }
    /**
     * Creates a new non-cancellable ProgressDialog on each call. setContentView comes after show()
     * so that the custom loader layout replaces the content set up when the dialog is first
     * created.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
