/*
 * Lists focus-report audio items and lets the user filter them by audience, language and speaker,
 * then page through the results. When the activity is created, an unfiltered audience request
 * runs. Its observer fills the city and cityUrl arrays that the audience dialog offers. Each
 * filter dialog stores its choice in a field, rebuilds APiCallStr through getUrlStr, shows the
 * loader and asks the view model for the data list. The data observer fills the adapter and builds
 * the page arrays that categoryListDialog uses to add a page parameter to APiCallStr. The dialog
 * field is shared: showLoaderDialog replaces it and the observers dismiss it.
 */
package com.bridaro.ui.navigationscreen.Reports.SpecialFocus;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class SpecialFocusReports extends Fragment {

    private SpecialFocusReportsViewModel mViewModel;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    private SpecialFocusReportAdaptor audioListAdaptor;
    /**
     * Set by remarkWebview and read by downloadRemarkFile as the address to download, so the
     * download button uses whichever remark was opened most recently.
     */
    String remarkDonloadLink ="";
    /**
     * Name given to the downloaded file inside the public Downloads directory, set together with
     * remarkDonloadLink.
     */
    String fileNameRemark = "";
    /**
     * Holds the loader most recently created by showLoaderDialog; every observer dismisses
     * whatever instance this field holds at the time the response arrives.
     */
    private ProgressDialog dialog;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    /**
     * Parallel arrays filled by the audience observer: index i of city is a focus name shown in
     * the audience dialog and index i of cityUrl is its id sent as f_id.
     */
    String[] city;
    String[] cityUrl;
    /**
     * Parallel page arrays filled by the data observer: labels such as "Page 2" and the matching
     * page numbers such as "2" used by categoryListDialog.
     */
    String[] cityc;
    String[] cityUrlc;
    /**
     * Current filter values passed to getUrlStr; an empty string means that filter is not applied.
     * Speaker holds "All", "1" or "other" as set by sspeakerListDialog.
     */
    String Audience ="";
    String Speaker = "";
    String language ="";
    /**
     * Query built by getUrlStr and already URI-encoded; the dialogs append "&userid=" and, for
     * paging, "&page=" to it.
     */
    String APiCallStr = "";
    @BindView(R.id.languageNmaeTxt)
    TextView languageNmaeTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.search_forTxt)
    TextView search_forTxt;
    @BindView(R.id.audienceTxt)
    TextView audienceTxt;
    /**
     * Characters Uri.encode leaves unescaped, so the query syntax characters ?, & and = survive
     * while a space in a value becomes %20.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";


    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;

    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    private SharedPreferencesHelper preferencesHelper;

    public static SpecialFocusReports newInstance() {
        return new SpecialFocusReports();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init attaches listeners to the bound
        // views. The adapter gets an empty list here and is attached to the RecyclerView in
        // onActivityCreated.
        View root = inflater.inflate(R.layout.special_focus_reports_fragment, container,false);
        ButterKnife.bind(this, root);
        audioListAdaptor = new SpecialFocusReportAdaptor(new ArrayList<>(), getActivity(),this);
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        init();
        return root;
    }
    /**
     * Opens the remark panel: stores the download link and file name for the PDF button, then
     * renders verseDesc as spanned HTML in eeeeeeecloseTxt. A null verseDesc would throw at
     * replaceAll.
     */
    public void remarkWebview(String verseDesc, String rempdfpath,String downloadFileName){
        this.fileNameRemark = downloadFileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink =rempdfpath;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
            String header = "<html><body>" + verseDesc + "</body></html>";
        String headerString = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head>";
        headerString += "<body>" + verseDesc.replaceAll("\r","")  + "</body></html>";
                // The Html.fromHtml overload taking a flags argument exists only from API 24 (N);
                // older devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    eeeeeeecloseTxt.setText(Html.fromHtml(verseDesc,  Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    eeeeeeecloseTxt.setText(Html.fromHtml(verseDesc), TextView.BufferType.SPANNABLE);
                }
            // This progress dialog is local to the call, not the shared loader field. The Chrome
            // client shows it while progress is below 100 and dismisses it at 100. In this method
            // the web view is set GONE in both cases.
            ProgressDialog progressDialog= new ProgressDialog(getContext());
            progressDialog.setMessage("Loading Data...");
            progressDialog.setCancelable(false);
            wv1.setWebChromeClient(new WebChromeClient() {

                public void onProgressChanged(WebView view, int progress)
                {
                    if (progress < 100 ) {
                        progressDialog.show();
                        wv1.setVisibility(View.GONE);
                    }
                    if (progress == 100) {
                        progressDialog.dismiss();
                        wv1.setVisibility(View.GONE);
                    }
                }
            });
            }

    /**
     * Page picker. The chosen index reads cityc for the label and cityUrlc for the number. For
     * example, with APiCallStr "search?action=focus&lng=Hindi" and "Page 3" chosen, the request is
     * "search?action=focus&lng=Hindi&page=3&userid=" followed by the stored user id.
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(cityc, ((dialog, which) -> {
            chooseCategoryTxt.setText(cityc[which]);
            audioList.setVisibility(View.GONE);
            chooseCategoryTxt.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteDataList(APiCallStr+"&page="+cityUrlc[which]+"&userid="+preferencesHelper.getUserID());

                })
        );
        builder.create().show();
    }
    /**
     * Hides the remark panel, shows the player panel and loads url into the web view. The new
     * Chrome client keeps the web view hidden behind a non-cancelable progress dialog until
     * progress reaches 100, then reveals it.
     */
    public void playAudioWebview(String url) {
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
        wv1.loadUrl(url);
        ProgressDialog progressDialog= new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress)
            {
                if (progress < 100 ) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });


    }
    /**
     * Below API 11 (HONEYCOMB) only the older android.text ClipboardManager exists. Newer devices
     * store a plain-text ClipData labelled "Copied Text" as the primary clip. Both paths show the
     * same toast.
     */
    private void setClipboard(Context context, String text) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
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
     * Enqueues a system DownloadManager request for the remark link into the public Downloads
     * folder under fileNameRemark. Media scanning is allowed, and a notification stays visible
     * during and after the download. The download runs in the system service, so this method
     * returns right after enqueuing.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }
    /**
     * Wires every click handler once per view creation. Both close buttons hide the player panel
     * and load another address into the web view, which replaces the page it was showing.
     */
    private void init() {
        chooseCategoryTxt.setOnClickListener(v->{
            categoryListDialog();
        });
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
        }});
        convertToPdfTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadRemarkFile();
            }});
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed remark through toString on its spanned text, so the text
                // goes to the clipboard without the HTML markup.
                setClipboard(getContext(), eeeeeeecloseTxt.getText().toString());
        }});
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
                           }});
        search_forTxt.setOnClickListener(v->{sspeakerListDialog();});
        audienceTxt.setOnClickListener(v->{
            audienceDialog();
        });
        languageNmaeTxt.setOnClickListener(v->{
            languageNmaeListDialog();
        });
    }
    /**
     * The chosen index reads city for the label and cityUrl for the id. The id becomes Audience,
     * and the query is rebuilt from all three filters before fetching. For example, choosing an
     * entry whose id is "9", with no other filter set, requests
     * "search?action=focus&f_id=9&userid=" followed by the user id.
     */
    private void audienceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Choose an Title");
        builder.setItems(city, ((dialog, which) -> {
            Audience = cityUrl[which];
            getUrlStr(language,Speaker,Audience);
            audienceTxt.setText(city[which]);
            showLoaderDialog();
            mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());

                })
        );
        builder.create().show();
    }
    // Builds the search query from whichever filters are set.
    public void getUrlStr(String language,String Speaker,String Audience){
        // Starts from the query with all three filters. The nested checks below replace it with a
        // query that leaves out each empty filter. With all three set, no branch reassigns it, so
        // the full query stays. With all three empty, it becomes "". For example, Speaker "",
        // language "Hindi" and Audience "7" give "search?action=focus&lng=Hindi&f_id=7". Speaker
        // "1" with the other two empty gives "search?action=focus&speaker=1".
        APiCallStr = "search?action=focus&speaker="+Speaker+"&lng="+language+"&f_id="+Audience;
         if (Speaker.equalsIgnoreCase("")){
            if (language.equalsIgnoreCase("")){
                if (Audience.equalsIgnoreCase("")){
                    APiCallStr = "";
                }else {
                    APiCallStr = "search?action=focus&f_id="+Audience;
                }
            }
            else {
                if (Audience.equalsIgnoreCase("")){
                    APiCallStr = "search?action=focus&lng="+language;
                }else {
                    APiCallStr = "search?action=focus&lng="+language+"&f_id="+Audience;
                }

            }
        }
        else {
            if (language.equalsIgnoreCase("")){
                if (Speaker.equalsIgnoreCase("")){
                    if (Audience.equalsIgnoreCase("")){
                        APiCallStr = "";
                    }else {
                        APiCallStr = "search?action=focus&f_id="+Audience;
                    }
                }
                else {
                    if (Audience.equalsIgnoreCase("")){
                        APiCallStr = "search?action=focus&speaker="+Speaker;
                    }else {
                        APiCallStr = "search?action=focus&speaker="+Speaker+"&f_id="+Audience;
                    }

                }
            }
            else {
                if (Audience.equalsIgnoreCase("")){
                    if (Speaker.equalsIgnoreCase("")){
                        if (language.equalsIgnoreCase("")){
                            APiCallStr = "";
                        }else {
                            APiCallStr = "search?action=focus&lng="+language;
                        }
                    }
                    else {
                        if (language.equalsIgnoreCase("")){
                            APiCallStr = "search?action=focus&speaker="+Speaker;
                        }else {
                            APiCallStr = "search?action=focus&speaker="+Speaker+"&lng="+language;
                        }

                    }
                }
            }
        }
        // Encoding runs last, on whichever query was chosen, so the filter values inside it are
        // percent-encoded while the separators stay readable.
        APiCallStr = Uri.encode(APiCallStr, ALLOWED_URI_CHARS);

    }
    /**
     * Only "Both", "Hindi" and "English" (matched ignoring case) set language and trigger a fetch.
     * Any other entry clears language without a request, yet its label is still shown in
     * languageNmaeTxt.
     */
    private void languageNmaeListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String[] array = getResources().getStringArray(R.array.languageforss);

        builder.setItems(array, ((dialog, which) -> {
            if (array[which].equalsIgnoreCase("Both")){
                language="Both";
                getUrlStr(language,Speaker,Audience);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());

            }else if (array[which].equalsIgnoreCase("Hindi")){
                language="Hindi";
                getUrlStr(language,Speaker,Audience);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());
            }else if (array[which].equalsIgnoreCase("English")){
                language="English";
                getUrlStr(language,Speaker,Audience);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());
            }else {
                language="";
            }
            languageNmaeTxt.setText(array[which]);
        }));
        builder.create().show();
    }

    /**
     * Maps the speaker labels to the values the query sends: "All" stays "All", the named-speaker
     * entry becomes "1" and "Other Speaker" becomes "other". Any other entry leaves Speaker
     * unchanged and makes no request, but its label is still shown.
     */
    private void sspeakerListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");
        String[] array=getResources().getStringArray(R.array.serchbydateaudio);
        builder.setItems(array, ((dialog, which) -> {
            if (array[which].equalsIgnoreCase("All")){
                Speaker="All";
                getUrlStr(language,Speaker,Audience);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());
            }else if (array[which].equalsIgnoreCase("Dr. Alex Sample")){
                Speaker="1";
                getUrlStr(language,Speaker,Audience);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());
            }else if (array[which].equalsIgnoreCase("Other Speaker")){
                Speaker="other";
                getUrlStr(language,Speaker,Audience);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());
            }
            search_forTxt.setText(array[which]);
        }));
        builder.create().show();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SpecialFocusReportsViewModel.class);

        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        mViewModel.fetchFromRemoteAudienceList("search?action=focus&userid="+preferencesHelper.getUserID());
        observeViewModel();
    }
    /**
     * Shows the loader and asks the view model to add postId for userID. The result reaches the
     * addToLybrary observers, which dismiss the loader and show a snackbar.
     */
    public void addToLibraryAudio(String postId,String userID) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(userID,postId);
    }
    private void observeViewModel() {
        // Shows the server's message text from response.data after closing the loader.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            dialog.dismiss();
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        // Both loading observers check the value but take no action in either branch; the loader
        // is driven by showLoaderDialog and the response observers instead.
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {

                } else {


                }
            }
        });
        // Rebuilds the audience arrays in the order the focus list arrives. For example, a list of
        // {Youth, 4} and {Parents, 9} gives city ["Youth", "Parents"] and cityUrl ["4", "9"]. The
        // list and the page button are hidden until a data response arrives.
        mViewModel.audienceListResponce.observe(getViewLifecycleOwner(), responce -> {
            if (responce != null && responce instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();
                audioList.setVisibility(View.GONE);
                chooseCategoryTxt.setVisibility(View.GONE);
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> list1 = new ArrayList<>();
                for (int i = 0; i< responce.getAllHindiAndEnglsihSachinBhaiData().getFocuslist().size();i++){
                    list.add(responce.getAllHindiAndEnglsihSachinBhaiData().getFocuslist().get(i).getFocusName());
                    list1.add(String.valueOf( responce.getAllHindiAndEnglsihSachinBhaiData().getFocuslist().get(i).getId()));
                }
                city= list.toArray(new String[list.size()]);
                cityUrl= list1.toArray(new String[list1.size()]);
            }
        });
        // Builds one page entry for each number from 1 to lastPage inclusive. A lastPage of 3
        // gives cityc ["Page 1", "Page 2", "Page 3"] and cityUrlc ["1", "2", "3"]. A lastPage of 1
        // hides the page button. A lastPage of 0 leaves both arrays empty and the button visible.
        // The adapter then receives the audio items of the current page.
        mViewModel.dataListResponce.observe(getViewLifecycleOwner(), responce -> {
            if (responce != null && responce instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                chooseCategoryTxt.setVisibility(View.VISIBLE);
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> list1 = new ArrayList<>();
                for (int i = 1; i <= responce.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage();i++){
                    list.add("Page "+ String.valueOf(i));
                    list1.add(String.valueOf(i));
                }
                if (responce.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage()==1){
                    chooseCategoryTxt.setVisibility(View.GONE);
                }
                cityc= list.toArray(new String[list.size()]);
                cityUrlc= list1.toArray(new String[list1.size()]);
                audioListAdaptor.updateAudioList(responce.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getAllHindiAndEnglsihSachinBhaiDataAudio());
            }
        });
        // On an error, shows a generic snackbar and dismisses the loader so the screen is not left
        // blocked.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {

                } else {


                }
            }
        });
    }
    /**
     * Each call creates a new dialog and overwrites the field. It cannot be cancelled by the back
     * key or an outside touch, so it stays until an observer dismisses it. The custom layout is
     * applied after show.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
