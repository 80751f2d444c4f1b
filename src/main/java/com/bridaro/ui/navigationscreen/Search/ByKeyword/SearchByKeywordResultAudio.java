/*
 * Shows audio search results in a list and can open an item either as an audio page in a WebView
 * or as remark text, both inside an overlay panel. onActivityCreated shows a blocking loader,
 * reads the "slug" argument, asks the ViewModel to fetch results and registers observers. The
 * result observer dismisses the loader and hands the nested record list to the adapter. The
 * adapter is built with a reference to this fragment, and playAudioWebview, remarkWebview and
 * addToLibraryAudio are public entry points for showing or saving an item. Remark mode also keeps
 * a download link and a file name, which the convert button later uses to queue a download.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.annotation.SuppressLint;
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
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class SearchByKeywordResultAudio extends Fragment {
    /**
     * Set in onActivityCreated; fetching and addToLibraryAudio need that to have run first.
     */
    private SearchByKeywordResultAudioViewModel mViewModel;
    /**
     * Created with an empty list in onCreateView and attached to the RecyclerView in
     * onActivityCreated, once the fetched list arrives it is filled through updateAudioList.
     */
    private SearchByKeywordResultAudioAdaptor audioListAdaptor;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    /**
     * Holds the most recent loader from showLoaderDialog; each call replaces it, so the observers
     * dismiss only the latest one.
     */
    private ProgressDialog dialog;
    /**
     * These two fields are filled by remarkWebview and read by downloadRemarkFile; they stay empty
     * until a remark has been opened.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;


    public static SearchByKeywordResultAudio newInstance() {
        return new SearchByKeywordResultAudio();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.search_by_keyword_result_audio_fragment, container, false);
        ButterKnife.bind(this, root);
        audioListAdaptor = new SearchByKeywordResultAudioAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        return root;
    }


    /**
     * Shows the remark as styled text in eeeeeeecloseTxt with the copy and convert row visible,
     * and records the link and file name for a later download. The WebView stays hidden in this
     * mode, and its progress callback keeps it hidden at every step, including 100.
     */
    public void remarkWebview(String content,String remarkDonloadLink,String fileNameRemark) {
        this.fileNameRemark=fileNameRemark;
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
        String summary = "<html><body>" + content + "</body></html>";
        String template = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html>" +
                "<head>" +
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                "</head>" +
                "<body>" +
                content.replaceAll("\r", "") +
                "</body>" +
                "</html>";
        // The flag-taking Html.fromHtml exists only from API 24; older releases use the
        // single-argument form, and FROM_HTML_MODE_LEGACY matches its output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY),
                    TextView.BufferType.SPANNABLE);
        } else{
            eeeeeeecloseTxt.setText(Html.fromHtml(content),
                    TextView.BufferType.SPANNABLE);
        }


        // This dialog is shown only from onProgressChanged, while a page in wv1 is below 100
        // percent, and it is dismissed at 100.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if( newProgress < 100 ){
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if( newProgress == 100 ) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Opens an audio page: the remark text and its buttons are hidden, the panel is shown and the
     * URL is loaded into wv1. While loading, the dialog is shown and the WebView hidden, and at
     * 100 percent the dialog closes and the WebView appears; for example progress 40 keeps it
     * hidden, while 100 reveals it.
     */
    public void playAudioWebview(String audio) {
        hideCloseTxtLnr.setVisibility(View.GONE);
        eeeeeeecloseTxt.setVisibility(View.GONE);
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        wv1.loadUrl(audio);

        // The dialog cannot be cancelled by the user, so only reaching 100 percent progress closes
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if( newProgress < 100 ){
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if( newProgress == 100 ) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    @SuppressLint("NewApi")
    private void setClipboard(Context context, String text) {
        // Below API 11 only the older text ClipboardManager exists; from API 11 onward ClipData is
        // used. Both branches show the same toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Copied Text" is the clip's label, not its content.
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Queues a download of remarkDonloadLink into the public Downloads folder under
     * fileNameRemark, with a notification that stays after it completes. DownloadManager.Request
     * accepts only http and https URIs, so calling this before any remark set the link makes the
     * constructor throw.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        String filename =fileNameRemark;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    private void init() {
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAudioRln.setVisibility(View.GONE);
                // Loading another URL replaces whatever page or audio wv1 was showing, so audio
                // stops after the panel is hidden; clearFormData drops saved form input.
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
            }
        });

        convertToPdfTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadRemarkFile();
            }
        });
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toString on the styled text gives the remark as plain text without its HTML
                // markup.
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

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SearchByKeywordResultAudioViewModel.class);
        // The views bound in onCreateView exist by now, so the list can be wired up here.
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        // The loader is shown before the fetch because the observers dismiss dialog and expect it
        // to be non-null.
        showLoaderDialog();
        // The "slug" argument is the encoded query path that the keyword search screen put into
        // its Bundle.
        String slughomePdf = getArguments().getString("slug");
        mViewModel.fetchFromRemoteList(slughomePdf);
        // Observers added after the fetch still get the result, because LiveData hands its latest
        // value to a new observer once the view lifecycle is started.
        observeViewModel();
    }

    public void addToLibraryAudio(String item, String id) {
        showLoaderDialog();
        // The ViewModel takes the id first and the item second, the reverse of this method's
        // parameter order.
        mViewModel.fetchFromRemoteAddToLybrary(id, item);

    }

    private void observeViewModel() {

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and do
        // not touch views that no longer exist.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), addToLibraryResponse -> {
            dialog.dismiss();
            // The Snackbar shows the data text from the server's response.
            Snackbar.make(getView(), addToLibraryResponse.data, Snackbar.LENGTH_LONG).show();
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoding -> {
            if (isLoding != null && isLoding instanceof Boolean) {
                if (isLoding) {
                } else {
                }
            }
        });


        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), pdfData -> {
            if (pdfData != null && pdfData instanceof SearchByDateModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                // The adapter gets the list found at data.record.data.data of the response model.
                audioListAdaptor.updateAudioList(pdfData.data.record.data.data);
            }
        });
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                // Any load error is shown to the user as "No data".
                Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), isLoding -> {
            if (isLoding != null && isLoding instanceof Boolean) {
                if (isLoding) {
                } else {
                }
            }
        });

    }

    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // The layout is set after show because a ProgressDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        dialog.setContentView(R.layout.loader_dialogbox);
        // The loader cannot be cancelled by the user, so it stays until an observer dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
