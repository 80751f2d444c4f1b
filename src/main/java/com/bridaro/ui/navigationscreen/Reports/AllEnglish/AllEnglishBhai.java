/*
 * Shows a paged list of English report items fetched from the server, and lets the user pick a
 * page, open an item's link in a WebView, read an item's text, copy it, download its PDF, or add
 * it to the library. onCreateView binds the views, creates an empty adapter and wires the click
 * handlers. onActivityCreated gets the view model, attaches the adapter, shows the loader,
 * requests the first page and registers the observers once. Each request is preceded by
 * showLoaderDialog, and the observers dismiss that same loader when a result or error arrives. The
 * page picker only has entries after the first successful response has filled city and cityUrl.
 */
package com.bridaro.ui.navigationscreen.Reports.AllEnglish;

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
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class AllEnglishBhai extends Fragment {
    /**
     * Page labels shown in the picker dialog. They are null until the first successful response
     * arrives.
     */
    String city[];
    /**
     * Page numbers as strings, at the same index as their label in city, so a picker choice maps
     * to the page number sent to the server.
     */
    String cityUrl[];
    private AllEnglishBhaiViewModel mViewModel;
    /**
     * Holds the loader from the latest showLoaderDialog call. The observers dismiss whatever this
     * field holds, so every request needs a fresh showLoaderDialog call first.
     */
    private ProgressDialog dialog;
    private SharedPreferencesHelper preferencesHelper;


    @BindView(R.id.audioList)
    RecyclerView audioList;
    private AllEnglishBhaiAdaptor audioListAdaptor;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;

    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;

    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;

    /**
     * The download link and file name are stored by remarkWebview and read by downloadRemarkFile.
     * Both are empty until an item's text has been opened.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";


    public static AllEnglishBhai newInstance() {
        return new AllEnglishBhai();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.all_english_bhai_fragment, container, false);
        ButterKnife.bind(this, view);
        // The adapter starts with an empty list. The homeAudioResponce observer fills it once the
        // server answers.
        audioListAdaptor = new AllEnglishBhaiAdaptor(new ArrayList<>(), getActivity(), this);
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());

        // Runs after ButterKnife.bind because init uses the bound views.
        init();
        return view;
    }

    /**
     * Opens an item's text: it shows the container and the copy/PDF row, and stores the link and
     * file name for downloadRemarkFile. It then renders the HTML text into eeeeeeecloseTxt as
     * spannable text. In this path the WebView stays hidden at every progress value, so the text
     * view carries the content.
     */
    public void remarkWebview(String remarkDonloadStrippedtxt, String remarkDonloadLink, String fileNameRemark) {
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
        String html_data = "<html><body>" + remarkDonloadStrippedtxt + "</body></html>";
        String unencodedHtml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>"
                + remarkDonloadStrippedtxt.replaceAll("\r", "") + "</body></html>";

        // The Html.fromHtml overload that takes flags exists only from API 24 (N). Older releases
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarkDonloadStrippedtxt, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarkDonloadStrippedtxt), TextView.BufferType.SPANNABLE);
        }
        // This progress dialog is local to the call. It is captured by the chrome client below,
        // which shows it while progress is under 100 and dismisses it at 100.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if (newProgress == 100) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Lists the page labels and fetches the chosen page. For example, picking which = 2 reads
     * cityUrl[2] = "3" and requests "search?action=englishwise&page=3&userid=<id>". The list and
     * the picker are hidden while loading, and the response observer shows them again.
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setItems(city, (dialog, which) -> {
            chooseCategoryTxt.setText(city[which]);

            audioList.setVisibility(View.GONE);
            chooseCategoryTxt.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio("search?action=englishwise&page=" + cityUrl[which] + "&userid=" + preferencesHelper.getUserID());
        });
        AlertDialog dialog = builder.create();

        dialog.show();

    }

    /**
     * Plays an item by loading its link in the WebView. It hides the text panel and action row.
     * The WebView stays hidden while progress is under 100 and becomes visible at 100, with a
     * local progress dialog covering the load.
     */
    public void playAudioWebview(String audioLink) {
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

        wv1.loadUrl(audioLink);
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if (newProgress == 100) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Below Honeycomb it uses the older text ClipboardManager. Otherwise it sets a plain-text
     * ClipData labelled "Copied Text". Both paths show the same toast.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(
                    getContext().getApplicationContext(),
                    "Copied Text",
                    Toast.LENGTH_LONG)
                    .show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(
                    getContext().getApplicationContext(),
                    "Copied Text",
                    Toast.LENGTH_LONG)
                    .show();
        }


    }

    //download file
    private void downloadRemarkFile() {
        // Uses the link and file name saved by the last remarkWebview call. The system
        // DownloadManager saves the file into the public Downloads folder under fileNameRemark and
        // posts a notification during the download and on completion.
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileNameRemark);

        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf",
                Toast.LENGTH_LONG).show();
    }

    /**
     * Wires the picker, close, PDF and copy actions. closexcTxt and closeTxt behave the same way.
     */
    private void init() {
        chooseCategoryTxt.setOnClickListener(v -> {
            categoryListDialog();

        });
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAudioRln.setVisibility(View.GONE);
                // Loading another address replaces the page that was open, so the hidden container
                // no longer holds the previous item.
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();

            }
        });

        ///Click event for pdf file
        convertToPdfTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadRemarkFile();
            }
        });
        //copyTxt
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the rendered text shown in eeeeeeecloseTxt, not the raw HTML that was
                // passed to remarkWebview.
                setClipboard(getContext(), eeeeeeecloseTxt.getText().toString());
            }
        });
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();

            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null view model means this fragment instance already registered its observers with
        // itself as owner, for example when only the view was recreated. Registering again would
        // handle every event twice.
        boolean observersAdded = mViewModel != null;
        mViewModel = ViewModelProviders.of(this).get(AllEnglishBhaiViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        // The loader must exist before the request, because the observers dismiss it.
        showLoaderDialog();
        // The first request sends no page parameter.
        mViewModel.fetchFromRemoteLatestAudio("search?action=englishwise&userid=" + preferencesHelper.getUserID());
        if (!observersAdded) {
            observeViewModel();
        }
    }

    /**
     * The view model takes itemId before userId, so the arguments are swapped here to match.
     */
    public void addToLibraryAudio(String userId, String itemId) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(itemId, userId);
    }

    private void observeViewModel() {

        //add to lybrary
        mViewModel.addToLybrary.observe(this, addToLibraryModel -> {

            // Dismisses the loader shown by addToLibraryAudio and displays the server's message
            // text.
            dialog.dismiss();
            Snackbar.make(getView(), addToLibraryModel.data, Snackbar.LENGTH_LONG).show();


        });

        mViewModel.addToLybraryLoadError.observe(this, isError -> {

            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(this, isLoading -> {

            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                } else {
                }
            }
        });


        ///Fetch all data
        mViewModel.homeAudioResponce.observe(this, homeResponceModel -> {

            // On a response, it dismisses the loader, shows the list and picker again, and builds
            // one picker entry per page. For example, lastPage = 3 gives city = ["Page 1", "Page
            // 2", "Page 3"] and cityUrl = ["1", "2", "3"], while lastPage = 0 gives empty arrays.
            if (homeResponceModel != null && homeResponceModel instanceof AllHindiAndEnglsihSachinBhaiModel) {
                dialog.dismiss();

                audioList.setVisibility(View.VISIBLE);
                chooseCategoryTxt.setVisibility(View.VISIBLE);
                ///Category list dilaog
                ArrayList<String> items = new ArrayList<>();
                ArrayList<String> urlLink = new ArrayList<>();
                for (int i = 1; i <= homeResponceModel.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage(); i++) {
                    items.add("Page " + String.valueOf(i));
                    urlLink.add(String.valueOf(i));
                }
                city = items.toArray(new String[items.size()]);
                cityUrl = urlLink.toArray(new String[urlLink.size()]);
                ///Hide choose category page If page is only 1
                if (homeResponceModel.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getLastPage() == 1) {
                    chooseCategoryTxt.setVisibility(View.GONE);
                }

                // Replaces the adapter's rows with the items of the page just fetched.
                audioListAdaptor.updateAudioList(homeResponceModel.getAllHindiAndEnglsihSachinBhaiData().getAllHindiAndEnglsihSachinBhaiDataRecord().getData().getAllHindiAndEnglsihSachinBhaiDataAudio());

            }
        });

        mViewModel.audioLoadError.observe(this, isError -> {

            // The view model sets this flag to false after each success, so only true values show
            // the error and dismiss the loader.
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(this, isLoading -> {

            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                } else {
                }
            }
        });
    }

    /**
     * Each call creates a new loader and replaces the field. The custom layout is set after show()
     * because showing a ProgressDialog builds its default layout first, and that would otherwise
     * replace this one.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(AllEnglishBhai.this.getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
