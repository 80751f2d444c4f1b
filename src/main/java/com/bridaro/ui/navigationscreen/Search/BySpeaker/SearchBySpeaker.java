/*
 * Lets the user pick a language and a speaker from dialogs, turns the pair into a search query,
 * and shows the matching audio in a list. A panel above the list can play audio in a web view, or
 * show rendered remark text to copy or download. On creation it asks the view model for the
 * speaker list, which fills the parallel city and cityUrl arrays that the speaker dialog reads.
 * Each later choice rebuilds APiCallStr through getUrlStr and fetches the data list, whose result
 * goes to the adapter. Every request first calls showLoaderDialog, and the observers dismiss that
 * shared dialog when a result or error arrives.
 */
package com.bridaro.ui.navigationscreen.Search.BySpeaker;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class SearchBySpeaker extends Fragment {
    @BindView(R.id.audioList)
    RecyclerView audioList;
    /**
     * Created empty in onCreateView and refilled only through updateAudioList when a data list
     * response arrives.
     */
    private SearchBySpeakerAdaptor audioListAdaptor;
    private SearchBySpeakerViewModel mViewModel;

    /**
     * Shared loader handle: showLoaderDialog replaces it on every request, and the observers
     * dismiss whatever instance it holds at that moment, so it must be set before any response is
     * observed.
     */
    private ProgressDialog dialog;

    @BindView(R.id.search_forTxt)
    TextView search_forTxt;
    /**
     * Speaker names and their ids as strings, filled together from the speaker list response;
     * index i in one matches index i in the other, and both stay null until that response arrives.
     */
    String[] city;
    String[] cityUrl;

    @BindView(R.id.languageNmaeTxt)
    TextView languageNmaeTxt;

    @BindView(R.id.closeTxt)
    TextView closeTxt;

    @BindView(R.id.wv)
    WebView wv1;

    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;

    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;

    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;

    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    /**
     * Link and file name kept from the latest remarkWebview call for the download button.
     */
    String remarkDonloadLink="";
    String fileNameRemark="";

    /**
     * Current selections; an empty string means not chosen, and getUrlStr leaves that part out of
     * the query.
     */
    String Speaker ="";
    String language ="";
    String APiCallStr ="";
    /**
     * Characters Uri.encode leaves unescaped, so the query's ?, = and & separators survive while
     * spaces and other characters are percent-encoded.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";


    public static SearchBySpeaker newInstance() {
        return new SearchBySpeaker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_speaker_fragment, container, false);
        ButterKnife.bind(this, view);
        // Created here, before init runs and before onActivityCreated attaches it to the list.
        audioListAdaptor=new SearchBySpeakerAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        return view;
    }

    /**
     * Opens the panel in remark mode: the HTML is rendered as styled text in eeeeeeecloseTxt for
     * reading and copying, the link and file name are stored for downloadRemarkFile, and the web
     * view stays hidden at every progress value.
     */
    public void remarkWebview(String houtml, String remarkDonloadLink, String fileNameRemark) {
        this.fileNameRemark = fileNameRemark;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        this.remarkDonloadLink = remarkDonloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String html = houtml;
        String depData = "<html><body>" + html + "</body></html>";
        String sampleData ="<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + html.replaceAll("\r", "") + "</body></html>";
        // From API 24 the flagged fromHtml overload is used; older releases only offer the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        }  else {
            eeeeeeecloseTxt.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
        }
        // Each call builds a new progress dialog and chrome client, replacing the client set by
        // any earlier call.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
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
     * Opens the panel in audio mode: the remark controls are hidden and the web view loads href,
     * staying hidden behind a blocking progress dialog until progress reaches 100, when it is
     * shown.
     */
    public void playAudioWebview(String href) {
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


        wv1.loadUrl(href);

        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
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
     * Below Honeycomb only the older text clipboard exists; later releases store a plain-text
     * ClipData labelled Copied Text. Both paths show the same toast.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the link and file name stored by the last remarkWebview call, so the download button
     * depends on that call having run; the file goes to the public Downloads folder and its
     * notification stays after completion.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }
    /**
     * Wires the panel buttons and the two selector labels; called from onCreateView after binding,
     * since the bound views are null before ButterKnife.bind.
     */
    private void init(){
        // Both close buttons do the same thing: hide the panel, load a fixed address in place of
        // the current page, and clear form data.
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

        search_forTxt.setOnClickListener(view -> {
            sspeakerListDialog();
        });
        languageNmaeTxt.setOnClickListener(view -> {
            languageNmaeListDialoag();
        });

    }

    // Builds the encoded search query from the chosen language and speaker; empty when neither is set.
    public void getUrlStr(String lgnStr,String spkrstr){
        // Example: language Hindi and speaker 12 keep this full form,
        // search?action=spteamspeaker&speaker=12&lng=Hindi.
        APiCallStr = "search?action=spteamspeaker&speaker=" + spkrstr + "&lng=" + lgnStr;

        // Empty parts are dropped. Language Hindi with no speaker gives
        // search?action=spteamspeaker&lng=Hindi, speaker 12 with no language gives
        // search?action=spteamspeaker&speaker=12, and neither gives an empty string.
        if (spkrstr.equalsIgnoreCase("")){
            if (lgnStr.equalsIgnoreCase("")){
                APiCallStr ="";
            }else{
                APiCallStr = "search?action=spteamspeaker&lng=" +  lgnStr ;
            }
        }else  if (lgnStr.equalsIgnoreCase("")){
            if (spkrstr.equalsIgnoreCase("")){
                APiCallStr ="";
            }else{
                APiCallStr = "search?action=spteamspeaker&speaker=" +  spkrstr;
            }
        }
        // Letters, digits and the allowed set pass unchanged, so the examples above come through
        // as written; a space in a value would become %20.
        APiCallStr = Uri.encode(APiCallStr, ALLOWED_URI_CHARS);
    }
    /**
     * Only Both, Hindi and English set the language and trigger a fetch with the current speaker;
     * any other entry clears the language without fetching, though the label still shows the
     * tapped entry.
     */
    private void languageNmaeListDialoag() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        final String[] citylan = getResources().getStringArray(R.array.languageforss);
        builder.setItems(citylan, (dialog, which) -> {
            if (citylan[which].equalsIgnoreCase("Both")){
                language="Both";
                getUrlStr(language,Speaker);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr);
            }else if (citylan[which].equalsIgnoreCase("Hindi")){
                language="Hindi";
                getUrlStr(language,Speaker);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr);
            }else if (citylan[which].equalsIgnoreCase("English")){
                language="English";
                getUrlStr(language,Speaker);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr);
            }else{
                language="";
            }
            languageNmaeTxt.setText(citylan[which]);
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Lists names from city and maps the tapped index into cityUrl, so it needs the speaker list
     * response first. An id of 0 is sent as the speaker value otherspteam, and any other id is
     * sent as is. Each choice fetches with the current language.
     */
    private void sspeakerListDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");
        final String[] citylan = getResources().getStringArray(R.array.serchbydateaudio);
        builder.setItems(city, (dialog, which) -> {
            if (cityUrl[which].equalsIgnoreCase("0")){
                Speaker="otherspteam";
                getUrlStr(language,Speaker);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr);
            }else{
                Speaker=cityUrl[which];
                getUrlStr(language,Speaker);
                showLoaderDialog();
                mViewModel.fetchFromRemoteDataList(APiCallStr);

            }
            search_forTxt.setText(city[which]);
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and created here, before any dialog can call
        // fetchFromRemoteDataList on it.
        mViewModel = ViewModelProviders.of(this).get(SearchBySpeakerViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        // Query with no speaker or language; its response feeds audienceListResponce, the source
        // of the speaker dialog entries.
        String aiHindiEngldihsahcinBhai="search?action=spteamspeaker";
        showLoaderDialog();
        mViewModel.fetchFromRemoteAudienceList(aiHindiEngldihsahcinBhai);


        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed;
        // the fetch result arrives later on the main thread, after they are in place.
        observeViewModel();


    }

    /**
     * Shows the loader and asks the view model to add the item; the add-to-library observers
     * report the outcome and dismiss the loader.
     */
    public void addToLibraryAudio(String audioId, String userId) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(userId,audioId);
    }

    private void observeViewModel() {
        // Shows the data text from the server response in a snackbar.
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

        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {
                } else {
                }
            }
        });


        // The speaker list response hides the audio list and rebuilds city and cityUrl from the
        // speaker entries, turning each id into its string form.
        mViewModel.audienceListResponce.observe(getViewLifecycleOwner(), audioResponse -> {
            if (audioResponse != null && audioResponse instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();
                audioList.setVisibility(View.GONE);
                ArrayList<String> cityName = new ArrayList<String>();
                ArrayList<String> cityUrl1 = new ArrayList<String>();
                for(int i=0;i<audioResponse.getAllHindiAndEnglsihSachinBhaiData().getSpeakerlist().size();i++){
                    cityName.add(audioResponse.getAllHindiAndEnglsihSachinBhaiData().getSpeakerlist().get(i).getName());
                    cityUrl1.add(String.valueOf( audioResponse.getAllHindiAndEnglsihSachinBhaiData().getSpeakerlist().get(i).getId()));
                }

                city= cityName .toArray(new String[cityName .size()]);
                cityUrl= cityUrl1 .toArray(new String[cityUrl1 .size()]);
            }
        });

        // A data list response makes the list visible and hands the nested audio entries to the
        // adapter.
        mViewModel.dataListResponce.observe(getViewLifecycleOwner(), audioResponse -> {
            if (audioResponse != null && audioResponse instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(audioResponse.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getAllHindiAndEnglsihSachinBhaiDataAudio());
            }
        });

        // Shared by both list fetches, so a failure in either shows the same message.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {

                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {
                } else {
                }
            }
        });


    }


    /**
     * Creates a fresh non-cancelable loader on each call and replaces the dialog field; the custom
     * layout is set after show.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }


}
