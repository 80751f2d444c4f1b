/*
 * Lists audio reports from a remote search service and lets the user filter them by speaker,
 * language and audience type, then page through the results. On creation it fetches the audience
 * types through the view model. Each filter dialog stores its choice in a field, rebuilds the
 * shared query in getUrlStr, and requests a new data list with the user id appended. Observers on
 * the view model's LiveData fill the arrays the dialogs read, feed the adapter and dismiss the
 * loader from showLoaderDialog. The adapter receives this fragment, and the public
 * playAudioWebview, remarkWebview and addToLibraryAudio methods open an overlay panel or add an
 * item to the library.
 */
package com.bridaro.ui.navigationscreen.Reports.Audience;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class AudienceReports extends Fragment {

    private AudienceReportsViewModel mViewModel;

    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;

    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;

    @BindView(R.id.closexcTxt)
    TextView closexcTxt;

    @BindView(R.id.copyTxt)
    TextView copyTxt;

    @BindView(R.id.closeTxt)
    TextView closeTxt;

    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;

    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;

    @BindView(R.id.audioList)
    RecyclerView audioList;

    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;

    @BindView(R.id.audienceTxt)
    TextView audienceTxt;

    @BindView(R.id.languageNmaeTxt)
    TextView languageNmaeTxt;


    private AudienceReportsAdaptor audioListAdaptor;
    private ProgressDialog dialog;
    private SharedPreferencesHelper preferencesHelper;


    @BindView(R.id.search_forTxt)
    TextView search_forTxt;

    /**
     * Download URL and file name for the remark currently shown. Both are set only by
     * remarkWebview, and downloadRemarkFile reads them.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    /**
     * Current filter values passed to getUrlStr. All start empty; a filter that is still empty is
     * left out of the query.
     */
    String Audience = "";
    String Speaker = "";
    String language = "";

    /**
     * Last query built by getUrlStr, already URI-encoded. Callers append "&userid=" and, for
     * paging, "&page=" before fetching.
     */
    String APiCallStr = "";

    public static AudienceReports newInstance() {
        return new AudienceReports();
    }

    /**
     * Parallel page arrays built from the last data list: cityc holds labels such as "Page 2" and
     * cityUrlc the matching page numbers. They stay null until the first data list arrives.
     */
    String[] cityc;
    String[] cityUrlc;

    /**
     * Parallel audience arrays from the audience list response: city holds the display names and
     * cityUrl the matching ids sent as a_id.
     */
    String[] city;
    String[] cityUrl;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View mineView = inflater.inflate(R.layout.audience_reports_fragment, container, false);
        ButterKnife.bind(this,mineView);
        // The adapter is built with an empty list and this fragment, so items can call back into
        // the public methods here. Its data arrives later through updateAudioList.
        audioListAdaptor = new AudienceReportsAdaptor(new ArrayList<>(),getActivity(),this);
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        // init only attaches click listeners. The view model is obtained later, in
        // onActivityCreated.
        init();
        return mineView; }

    /**
     * Shows a remark in the overlay panel as styled text in the TextView, with the copy and PDF
     * row made visible. The link and file name are kept for a later download.
     */
    public  void remarkWebview(String remarkHtml, String linkpdf, String fileName)
    {
        fileNameRemark = fileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = linkpdf;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically (true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        // The WebView is hidden in this mode, and the progress callback below also leaves it GONE,
        // so only the TextView shows the remark.
        wv1.setVisibility(View.GONE);

        String text = "<html><body>"
                + remarkHtml
                + "</body></html>";

        String text2 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
        String textBefore = "<html>";
        String textBefore3 = "<head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>";
        String textAfter = "</body></html>";

        text = text2 + textBefore + textBefore3 + remarkHtml.replaceAll("\r", "") + textAfter;

        // From Android N the two-argument fromHtml with legacy mode is used; older versions only
        // have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            eeeeeeecloseTxt.setText(Html.fromHtml(remarkHtml, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);

        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarkHtml), TextView.BufferType.SPANNABLE);
        }
      // A new non-cancelable progress dialog is created on each call. It shows while the page
      // reports progress under 100 and is dismissed at 100.
      final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if(progress < 100) {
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
     * Characters Uri.encode leaves as they are in getUrlStr, so the query keeps its '?', '&' and
     * '=' separators. Including '%' means existing escapes are not encoded twice.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    /**
     * Opens the overlay panel with the WebView loading the given URL and hides the remark text and
     * its action row. Unlike remarkWebview, the WebView becomes visible once progress reaches 100.
     */
    public void playAudioWebview(String id)
    {

        hideCloseTxtLnr.setVisibility(View.GONE);
        eeeeeeecloseTxt.setVisibility(View.GONE);
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically (true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.GONE);

        wv1.loadUrl(id);

        // The dialog blocks the screen while progress is below 100. onProgressChanged may call
        // show repeatedly during that time, and the page is revealed only when loading completes.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if(progress < 100) {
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
     * Below API 11 only the older text ClipboardManager exists, so the branch picks the matching
     * class. Both branches show the same toast.
     */
    @SuppressWarnings("deprecation")
    private void setClipboard(Context context, String text) {
        if(Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Queues the current remark PDF with the system DownloadManager into the public Downloads
     * folder under fileNameRemark. A notification appears when it finishes, and the media scanner
     * is allowed to index the file.
     */
    private void downloadRemarkFile() {


        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark );
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    /**
     * Page chooser. Selecting an entry refetches with the current query plus "&page=". For
     * example, with lastPage 3 the items are Page 1 to Page 3, and picking the second sends
     * "&page=2".
     */
    private void categoryListDialog()
    {


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(cityc, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The 'which' argument contains the index position of the selected item
                chooseCategoryTxt.setText(cityc[which]);

                // The list and the chooser are hidden until the dataListResponce observer shows
                // them again with the new page.
                audioList.setVisibility(View.GONE);
                chooseCategoryTxt.setVisibility(View.GONE);
                showLoaderDialog();


                mViewModel.fetchFromRemoteDataList(APiCallStr+"&page=" + cityUrlc[which]+"&userid="+preferencesHelper.getUserID());

            }
        });
        builder.create().show();



    }

    /**
     * Attaches click listeners only. closexcTxt and closeTxt both close the overlay panel the same
     * way.
     */
    private void init()
    {


        chooseCategoryTxt.setOnClickListener(v -> {


            categoryListDialog();


        });

        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the panel, then loads a fixed address in place of the current page and
                // clears form data.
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
                setClipboard(getContext(), eeeeeeecloseTxt.getText().toString());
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
        search_forTxt.setOnClickListener(v -> {
            sspeakerListDialog();
        });

        audienceTxt.setOnClickListener(v -> {
            audienceDialog();
        });

        languageNmaeTxt.setOnClickListener(v -> {
            languageNmaeListDialog();
        });


    }

    /**
     * Audience chooser built from city and cityUrl. The chosen id becomes Audience, the query is
     * rebuilt, and the first page of results is fetched.
     */
    private void  audienceDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose an Title");
        builder.setItems(city, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The 'which' argument contains the index position of the selected item
                Audience =  cityUrl[which];

                // getUrlStr must run before the fetch below, because the fetch reads APiCallStr,
                // which getUrlStr rewrites.
                getUrlStr(language, Speaker, Audience);

                audienceTxt.setText(city[which]);

                showLoaderDialog();


                mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());
            }
        });
        builder.create().show();
    }

    // Builds the search query from the selected filters, leaving out the empty ones.
    public void getUrlStr(String language, String speaker, String audience)
    {


        APiCallStr ="search?action=audience&speaker=" + speaker  + "&lng=" + language + "&a_id=" + audience;


        // The branches are checked in order: speaker empty first, then language empty, then
        // audience empty. The first one that matches decides the result.
        if(speaker.equalsIgnoreCase(""))
        {
            if(language.equalsIgnoreCase(""))
            {
                if(audience.equalsIgnoreCase(""))
                {
                    APiCallStr ="";
                }
                else
                {
                    APiCallStr = "search?action=audience&a_id=" + audience;
                }
            }
            else
            {
                if(audience.equalsIgnoreCase(""))
                {
                    APiCallStr = "search?action=audience&lng=" + language;
                }
                else
                {
                    APiCallStr ="search?action=audience&lng=" + language + "&a_id=" + audience;
                }
            }


        }
        else if(language.equalsIgnoreCase(""))
        {
            if(speaker.equalsIgnoreCase(""))
            {
                if(audience.equalsIgnoreCase(""))
                {
                    APiCallStr ="";
                }
                else
                {
                    APiCallStr = "search?action=audience&a_id=" + audience;
                }
            }
            else
            {
                if(audience.equalsIgnoreCase(""))
                {
                    APiCallStr = "search?action=audience&speaker=" + speaker ;
                }
                else
                {
                    APiCallStr = "search?action=audience&speaker=" + speaker + "&a_id=" + audience ;
                }

            }


        }
        else if(audience.equalsIgnoreCase(""))
        {
            if(speaker.equalsIgnoreCase(""))
            {
                if(language.equalsIgnoreCase(""))
                {
                    APiCallStr= "";
                }
                else
                {
                    APiCallStr ="search?action=audience&lng=" + language;
                }
            }
            else
            {
                if(language.equalsIgnoreCase(""))
                {
                    APiCallStr = "search?action=audience&speaker=" + speaker ;
                }
                else
                {
                    APiCallStr = "search?action=audience&speaker=" + speaker + "&lng=" + language;
                }

            }
        }

        // Encoding happens once, at the end, so every branch's result is encoded the same way.
        APiCallStr = Uri.encode(APiCallStr, ALLOWED_URI_CHARS);

    }

    /**
     * Language chooser from the languageforss array, matched without regard to case. "Both",
     * "Hindi" and "English" set the filter and refetch. Any other item clears the filter without a
     * fetch, but its label is still shown.
     */
    private void  languageNmaeListDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final String[] dateType = getResources().getStringArray(R.array.languageforss);

        builder.setItems(dateType, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(dateType[which].equalsIgnoreCase("Both"))
                {
                    language = "Both";

                    getUrlStr(language,Speaker,Audience);

                    showLoaderDialog();
                    mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid=" + preferencesHelper.getUserID());
                }
                else if(dateType[which].equalsIgnoreCase("Hindi"))
                {
                    language = "Hindi";

                    getUrlStr(language,Speaker,Audience);

                    showLoaderDialog();
                    mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid=" + preferencesHelper.getUserID());
                }
                else if(dateType[which].equalsIgnoreCase("English"))
                {
                    language = "English";
                    getUrlStr(language,Speaker,Audience);

                    showLoaderDialog();
                    mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid=" + preferencesHelper.getUserID());
                }
                else
                {
                    language = "";
                }
                languageNmaeTxt.setText(dateType[which]);



            }
        });
        builder.create().show();

    }

    /**
     * Speaker chooser from the serchbydateaudio array. "All" is sent as "All", the second named
     * option as id "1", and "Other Speaker" as "other". An item matching none of these leaves
     * Speaker unchanged and triggers no fetch, but the label still updates.
     */
    private void  sspeakerListDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose One");
        final String[] dateType = getResources().getStringArray(R.array.serchbydateaudio);

        builder.setItems(dateType, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(dateType[which].equalsIgnoreCase("All"))
                {
                    Speaker = "All";
                    getUrlStr(language,Speaker,Audience);


                    showLoaderDialog();
                    mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());

                }
                else if(dateType[which].equalsIgnoreCase("Dr. Alex Sample"))
                {
                    Speaker = "1";
                    getUrlStr(language,Speaker,Audience);


                    showLoaderDialog();
                    mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());

                }
                else if(dateType[which].equalsIgnoreCase("Other Speaker"))
                {
                    Speaker = "other";
                    getUrlStr(language,Speaker,Audience);

                    showLoaderDialog();
                    mViewModel.fetchFromRemoteDataList(APiCallStr+"&userid="+preferencesHelper.getUserID());

                }

                search_forTxt.setText(dateType[which]);




            }
        });
        builder.create().show();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The view model is created here, after the views exist. Every dialog and fetch above
        // depends on mViewModel being set.
        mViewModel = ViewModelProviders.of(this).get(AudienceReportsViewModel.class);

        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);


        // The first request loads only the audience types that fill the audience chooser. Audio
        // data is fetched once a filter is picked.
        showLoaderDialog();
        mViewModel.fetchFromRemoteAudienceList("search?action=audience&userid="+preferencesHelper.getUserID());
        // Observers are attached after the fetch is started. LiveData delivers the latest value
        // once the view lifecycle owner is active, so a response that arrives first is not lost.
        observeViewModel();
    }


    /**
     * Shows the loader and asks the view model to add the item to the library. The addToLybrary
     * observers dismiss the loader and show the result.
     */
    public void addToLibraryAudio(String itemId, String type_id)
    {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(type_id,itemId);

    }

    private void observeViewModel()
    {

        // The success response's data text is shown directly in the Snackbar. dialog is the loader
        // created by addToLibraryAudio.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(),response->{

            dialog.dismiss();
            Snackbar.make(getView(),response.data,Snackbar.LENGTH_LONG).show();
        });

        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(),isError->{

            if(isError)
            {
                Snackbar.make(getView(),"Something went wrong!",Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }

        });

        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(),isLoading->{

            if(isLoading!=null && isLoading instanceof Boolean)
            {
                // loading state is not shown on this screen
            }

        });


        // Rebuilds city and cityUrl index by index from the audience list, so a label and its id
        // always share a position. The list and page chooser are hidden because no data list is
        // loaded yet.
        mViewModel.audienceListResponce.observe(getViewLifecycleOwner(),audiusResponce-> {
            if (audiusResponce != null && audiusResponce instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();

                chooseCategoryTxt.setVisibility(View.GONE);
                audioList.setVisibility(View.GONE);

                ArrayList<String> strings1 = new ArrayList<String>();

                ArrayList<String> strings2 = new ArrayList<String>();

                for (int i = 0; i < audiusResponce.getAllHindiAndEnglsihSachinBhaiData().getAudiencelist().size(); i++) {

                    strings1.add(audiusResponce.getAllHindiAndEnglsihSachinBhaiData().getAudiencelist().get(i).getAudienceType());
                    strings2.add(String.valueOf(audiusResponce.getAllHindiAndEnglsihSachinBhaiData().getAudiencelist().get(i).getId()));


                }

                city = strings1.toArray(new String[strings1.size()]);


                cityUrl = strings2.toArray(new String[strings2.size()]);
            }
        });

        // Each data list response shows the list, rebuilds the page arrays from lastPage and
        // passes the audio entries to the adapter.
        mViewModel.dataListResponce.observe(getViewLifecycleOwner(),dataListResponce-> {
            if (dataListResponce != null && dataListResponce instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();

                audioList.setVisibility(View.VISIBLE);

                ArrayList<String> strings1 = new ArrayList<String>();

                ArrayList<String> strings2 = new ArrayList<String>();


                chooseCategoryTxt.setVisibility(View.VISIBLE);


                // Pages are numbered from 1 through lastPage inclusive. If lastPage is 0 or less,
                // the page arrays stay empty.
                for (int i = 1; i <= dataListResponce.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage(); i++) {

                    strings1.add("Page " + String.valueOf(i));
                    strings2.add(String.valueOf(i));
                }

                // With a single page there is nothing to choose, so the page chooser is hidden
                // again.
                if (dataListResponce.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage() == 1)
                {
                    chooseCategoryTxt.setVisibility(View.GONE);
                }

                cityc = strings1.toArray(new String[strings1.size()]);

                cityUrlc = strings2.toArray(new String[strings2.size()]);

                audioListAdaptor.updateAudioList(dataListResponce.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getAllHindiAndEnglsihSachinBhaiDataAudio());
            }

        });

        // Errors from either audio fetch show a Snackbar. The null check covers a loader that was
        // never created.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(),isError->{

            if(isError)
            {
                Snackbar.make(getView(),"Something went wrong!",Snackbar.LENGTH_LONG).show();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        });

        mViewModel.loadind.observe(getViewLifecycleOwner(),isLoading->{

            if(isLoading!=null && isLoading instanceof Boolean)
            {
                // loading state is not shown on this screen
            }

        });


    }

    /**
     * Creates a new ProgressDialog on every call and keeps only the newest in dialog, so observers
     * dismiss only the latest one. The custom layout is set after show() so it replaces the view
     * ProgressDialog installs when it is first shown.
     */
    public  void showLoaderDialog()
    {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
