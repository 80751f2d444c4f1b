/*
 * Shows a paged list of search results for the "powerfull" action, plus a panel that either
 * renders a remark as HTML text or plays a link in a WebView. onCreateView inflates the layout,
 * binds the views, builds the adapter with a reference to this fragment and wires the click
 * handlers. onActivityCreated then gets the ViewModel, requests the first page and starts
 * observing. The first response fills the page chooser, and choosing a page sends a new request
 * whose result comes back through the same observers. A single ProgressDialog field is shown
 * before each request and dismissed by whichever observer receives the outcome.
 */
package com.bridaro.ui.navigationscreen.Reports.PowerfulClasses;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Reports.AllMaterial.SearchAllMaterialModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class PowerfulClassesReports extends Fragment {
    @BindView(R.id.audioList)
    RecyclerView audioList;
    /**
     * Created with an empty list in onCreateView; it gets data only through updateAudioList when a
     * page arrives.
     */
    private PowerfulClassesReportAdaptor audioListAdaptor;
    private PowerfulClassesReportsViewModel mViewModel;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Loader created by showLoaderDialog. The observers dismiss it, so it must be assigned before
     * any result or error comes back.
     */
    private ProgressDialog dialog;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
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
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    /**
     * Download link and file name of the current remark. remarkWebview sets them and
     * downloadRemarkFile reads them.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    /**
     * Parallel arrays built from the page count. cityc holds the labels shown in the chooser, and
     * cityUrlc holds the page number sent with the request at the same index.
     */
    String[] cityc, cityUrlc;

    public static PowerfulClassesReports newInstance() {
        return new PowerfulClassesReports();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.powerful_classes_reports_fragment, container, false);
        // Binding has to come before init, because init sets listeners on the bound views.
        ButterKnife.bind(this, view);
        audioListAdaptor = new PowerfulClassesReportAdaptor(new ArrayList<>(), getActivity(), this);
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        init();
        return view;
    }

    /**
     * Shows hideCloseTxtLnr and hideAudioRln and keeps the download link and file name for a later
     * download. It then renders index as formatted text in eeeeeeecloseTxt.
     */
    public void remarkWebview(String index, String audioDonloadLink, String fileDonloadLink) {
        fileNameRemark = fileDonloadLink;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = audioDonloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);

        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);

        wv1.setVisibility(View.GONE);

        String htmlString = "<html><body>" + index + "</body></html>";
        htmlString = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>"
                + index
                .replaceAll("\r", "")
                + "</body></html>";


        // From API 24 Html.fromHtml takes a mode flag, while older releases only have the
        // one-argument form. SPANNABLE lets the styled spans be changed later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(index, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(index), TextView.BufferType.SPANNABLE);
        }
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        // Each call installs a new WebChromeClient, replacing the one from an earlier call, so
        // only the latest progress dialog reacts to page progress.
        wv1.setWebChromeClient(new WebChromeClient() {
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
     * Lists the page labels; picking an entry sets its label, hides the list and chooser, shows
     * the loader and requests that page. With last_page 3, picking the second entry sends
     * "search?action=powerfull&page=2&userid=" followed by the user id.
     */
    private void categoryListDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(cityc, (dialog, which) -> {
            chooseCategoryTxt.setText(cityc[which]);
            audioList.setVisibility(View.GONE);
            chooseCategoryTxt.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteList("search?action=powerfull&page=" + cityUrlc[which] + "&userid=" + preferencesHelper.getUserID());
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Plays a link in the WebView. It hides the text remark views, loads the URL and keeps the
     * WebView hidden until progress reaches 100, then shows it.
     */
    public void playAudioWebview(String link) {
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
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The dialog cannot be cancelled by the user, so it goes away only when progress
                // reaches 100.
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
     * Copies text to the system clipboard and confirms with a toast. Before API 11 only the older
     * android.text ClipboardManager exists; later releases take a ClipData labelled "Copied Text".
     */
    @SuppressWarnings("deprecation")
    private void setClipboard(Context context, String text) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Queues the remark link with the system DownloadManager into the public Downloads folder
     * under fileNameRemark. The notification shows while the download runs and after it completes,
     * and the media scanner may index the file.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    /**
     * Wires the click handlers. closexcTxt and closeTxt do the same thing: hide the panel, load a
     * fixed URL in place of the current page and clear saved form data.
     */
    private void init() {
        chooseCategoryTxt.setOnClickListener(view -> {
            categoryListDialog();
        });

        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAudioRln.setVisibility(View.GONE);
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
        // The ViewModel is scoped to this fragment, so it survives configuration changes and lives
        // as long as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(PowerfulClassesReportsViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        // The first request leaves out the page parameter; later requests come from
        // categoryListDialog with a page number.
        mViewModel.fetchFromRemoteList("search?action=powerfull&userid=" + preferencesHelper.getUserID());
        observeViewModel();
    }

    /**
     * Shows the loader and asks the ViewModel to add item id to the library with the given token;
     * the outcome arrives through the addToLybrary observers.
     */
    public void addToLibraryAudio(String id, String token) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(token, id);
    }


    private void observeViewModel() {
        // All observers are tied to the view lifecycle owner, so they stop when the fragment's
        // view is destroyed and are not left doubled when the view is recreated.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), res -> {
            dialog.dismiss();
            Snackbar.make(getView(), res.data, Snackbar.LENGTH_LONG).show();
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), err -> {
            if (err) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {

                if (isLoading.booleanValue()) {

                } else {

                }
            }
        });
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), audioList -> {

            // Dismisses the loader and shows the list and chooser again, since categoryListDialog
            // hid them before the request.
            if (audioList != null && audioList instanceof SearchAllMaterialModel) {
                dialog.dismiss();
                this.audioList.setVisibility(View.VISIBLE);
                chooseCategoryTxt.setVisibility(View.VISIBLE);

                // Let's turn the data into an Array
                ArrayList<String> category = new ArrayList<>();
                ArrayList<String> categoryId = new ArrayList<>();
                // With last_page 3 the loop yields the labels Page 1 to Page 3 and the ids 1 to 3.
                // A single page hides the chooser because there is nothing to choose.
                for (int i = 1; i <= audioList.data.record.data.last_page; i++) {
                    category.add("Page " + String.valueOf(i));
                    categoryId.add(String.valueOf(i));

                }
                if (audioList.data.record.data.last_page == 1) {
                    chooseCategoryTxt.setVisibility(View.GONE);
                }

                cityc = category.toArray(new String[category.size()]);
                cityUrlc = categoryId.toArray(new String[categoryId.size()]);
                // Only the records of the current page go to the adapter; the page count only
                // feeds the chooser.
                audioListAdaptor.updateAudioList(audioList.data.record.data.data);
            }
        });
        // On a load failure the list and chooser stay as they were, so they remain hidden if a
        // page choice hid them.
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), err -> {
            if (err) {
                Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {

                if (isLoading.booleanValue()) {

                } else {

                }
            }
        });
    }

    /**
     * Each call builds a new ProgressDialog and stores it in dialog, so the observers dismiss the
     * most recent one. The custom layout is set after show because the ProgressDialog builds its
     * own layout during its first show, which would replace a layout set earlier.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
