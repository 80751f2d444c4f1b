/*
 * Shows a paged list of audio materials and an overlay that either plays a URL in a web view or
 * displays HTML remark text with copy and download actions. onActivityCreated fetches the first
 * page through the view model using the "slug" argument. observeViewModel then fills the adapter
 * and rebuilds the page-picker arrays cityc and cityUrlc from last_page. Picking a page fetches
 * again with a "&page=" suffix. Every request first calls showLoaderDialog, which stores the
 * loader in the shared dialog field that the response and error observers later dismiss.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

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
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class AllMaterialsAudio extends Fragment {
    /**
     * Latest loader from showLoaderDialog; each call replaces it, and the observers dismiss
     * whichever one it holds at that moment.
     */
    private ProgressDialog dialog;
    private AllMaterialsAudioAdaptor audioListAdaptor;
    private AllMaterialsAudioViewModel mViewModel;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;

    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;

    /**
     * Download URL and file name of the remark currently shown; only remarkWebview sets them and
     * downloadRemarkFile reads them, so a download uses the last remark opened.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";

    /**
     * Parallel arrays built from last_page: cityc holds the labels shown in the page picker and
     * cityUrlc the page number sent for the same index; both stay null until the first successful
     * list response.
     */
    String[] cityc;
    String[] cityUrlc;

    public static AllMaterialsAudio newInstance() {
        return new AllMaterialsAudio();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_materials_audio_fragment, container, false);
        // Fills the @BindView fields from the inflated view, so it must run before init touches
        // any of them.
        ButterKnife.bind(this, view);

        // Starts empty; its rows come from updateAudioList in the list observer, and the fragment
        // itself is passed in as well.
        audioListAdaptor = new AllMaterialsAudioAdaptor(new ArrayList<>(),
                getActivity(), this);
        init();
        return view;
    }

    /**
     * Opens the overlay in remark mode: the action row is shown and content is rendered as styled
     * text in eeeeeeecloseTxt, while the web view itself stays hidden; downloadLink and fileName
     * are kept for the download button.
     */
    public void remarkWebview(String content, String downloadLink, String fileName) {
        fileNameRemark = fileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = downloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);

        String html = "<html><body>" + content + "</body></html>";
        String mydata = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head>" +
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                "</head><body>" + content.replaceAll("\r", "") + "</body></html>";

        // Html.FROM_HTML_MODE_LEGACY needs API 24; older releases fall back to the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// Nougat
            eeeeeeecloseTxt.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
        }
        ProgressDialog progress = new ProgressDialog(this.getContext());
        progress.setMessage("Loading Data...");
        progress.setCancelable(false);

        // Shows the progress dialog while the web view reports under 100 percent and dismisses it
        // at 100; in this mode the web view stays GONE either way.
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress1) {
                if (progress1 < 100) {
                    progress.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress1 == 100) {
                    progress.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Opens the overlay in player mode: the remark text and its action row are hidden and url is
     * loaded into the web view, which becomes visible once loading reaches 100 percent.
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

        // A new non-cancelable progress dialog per call, driven by the client below rather than by
        // the shared dialog field.
        ProgressDialog progress = new ProgressDialog(this.getContext());
        progress.setMessage("Loading Data...");
        progress.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress1) {
                if (progress1 < 100) {
                    progress.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress1 == 100) {
                    progress.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Puts text on the system clipboard and confirms with a toast; before API 11 only the
     * text-based android.text.ClipboardManager exists, while later releases take a plain-text
     * ClipData labelled "Copied Text".
     */
    private void setClipboard(Context context, String text) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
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
     * Queues the remark file with the system DownloadManager into the public Downloads folder
     * under fileNameRemark, with a notification shown during and after the download.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    /**
     * Lists cityc in a dialog; choosing item which hides the list and picker, shows the loader and
     * fetches that page. With last_page 3, picking "Page 2" (which 1) requests slug + "&page=2",
     * and the list observer shows both views again.
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setItems(cityc, (dialog, which) -> {
            chooseCategoryTxt.setText(cityc[which]);
            audioList.setVisibility(View.GONE);
            chooseCategoryTxt.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteList(getArguments().getString("slug") + "&page=" + cityUrlc[which]);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Wires the overlay buttons and the page picker; called from onCreateView right after binding.
     */
    private void init() {
        chooseCategoryTxt.setOnClickListener(v -> {
            categoryListDialog();
        });
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close buttons hide the overlay, point the web view at a fixed address so
                // the previous page is replaced, and clear stored form data.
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

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model and its pending requests last until the
        // fragment is destroyed.
        mViewModel = ViewModelProviders.of(this).get(AllMaterialsAudioViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        // The first request uses the bare slug argument, with no page suffix.
        mViewModel.fetchFromRemoteList(getArguments().getString("slug"));
        observeViewModel();
    }

    /**
     * Shows the loader and asks the view model to add the item to the library; the view model
     * sends "audio" as the media type.
     */
    public void addToLibraryAudio(String slug, String type) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(type, slug);
    }

    private void observeViewModel() {
        // On success, shows the server message from response.data and dismisses the loader.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            dialog.dismiss();
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });
        // Only true triggers the message; the false written after a success is ignored.
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                } else {
                }
            }
        });


        // On each list response the page arrays are rebuilt, the rows are replaced, and the list
        // and picker are shown again.
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), homePdfResponce -> {
            if (homePdfResponce != null && homePdfResponce instanceof SearchAllMaterialModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                chooseCategoryTxt.setVisibility(View.VISIBLE);
                List<String> listdata = new ArrayList<String>();
                List<String> listdataurl = new ArrayList<String>();
                // Pages run from 1 to last_page inclusive: last_page 3 gives labels "Page 1" to
                // "Page 3" and values "1" to "3".
                for (int i = 1; i <= homePdfResponce.data.record.data.last_page; i++) {
                    listdata.add("Page " + String.valueOf(i));
                    listdataurl.add(String.valueOf(i));
                }
                // A single page leaves nothing to choose, so the picker is hidden.
                if (homePdfResponce.data.record.data.last_page == 1)
                    chooseCategoryTxt.setVisibility(View.GONE);

                cityc = listdata.toArray(new String[listdata.size()]);
                cityUrlc = listdataurl.toArray(new String[listdataurl.size()]);
                audioListAdaptor.updateAudioList(homePdfResponce.data.record.data.data);
            }
        });
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
                // cityc is non-null only after an earlier successful response, so the list and
                // picker are shown again only when an earlier page exists; after a failed first
                // load they are left untouched.
                if (cityc != null) {
                    audioList.setVisibility(View.VISIBLE);
                    chooseCategoryTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                } else {
                }
            }
        });
    }

    /**
     * Creates a new non-cancelable loader with the custom loader_dialogbox layout and stores it in
     * dialog, replacing the reference to any earlier one.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        // show() comes before setContentView because showing runs the ProgressDialog's onCreate,
        // which installs its stock layout and would overwrite a layout set earlier.
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
