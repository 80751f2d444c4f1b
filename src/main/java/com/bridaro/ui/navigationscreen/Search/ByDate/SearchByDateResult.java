/*
 * Shows a search result list for one slug, fetched through a view model, and an overlay that shows
 * a remark as styled text or plays a URL in a web view. onActivityCreated attaches the list, opens
 * a blocking loader, starts the fetch and subscribes to the view model's LiveData. The result
 * observer fills the list, and the error observers report through a Snackbar; each of them
 * dismisses the loader. The public methods remarkWebview, playAudioWebview and addToLibraryAudio
 * switch the overlay panels or start an add-to-library request. remarkWebview stores the download
 * link and file name that the PDF button later hands to DownloadManager.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class SearchByDateResult extends Fragment {
    private SearchByDateResultViewModel mViewModel;

    @BindView(R.id.audioList)
    RecyclerView audioList;
    private SearchByDateResultAdaptor audioListAdaptor;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    /**
     * Loader made by showLoaderDialog; the field holds only the most recent one, and every
     * observer that dismisses acts on that instance.
     */
    private ProgressDialog dialog;
    /**
     * Shows the remark as styled text, and its text is also what the copy button puts on the
     * clipboard.
     */
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;

    /**
     * Overlay made visible by remarkWebview and playAudioWebview and hidden again by both close
     * buttons.
     */
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    /**
     * Shown for remarks and hidden while audio plays.
     */
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;

    /**
     * Link and file name saved by remarkWebview and read by downloadRemarkFile when the PDF button
     * is tapped.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";

    public static SearchByDateResult newInstance() {
        return new SearchByDateResult();
    }

    @BindView(R.id.wv)
    WebView wv1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_date_result_fragment, container, false);
        ButterKnife.bind(this, view);
        // The adapter starts empty, and the list fills when the fetch result reaches the observer
        // in observeViewModel.
        audioListAdaptor = new SearchByDateResultAdaptor(new ArrayList(), getActivity(), this);
        // Listeners are wired here because the ButterKnife binding above has just filled the views
        // they attach to.
        init();
        return view;
    }

    /**
     * Shows html as styled text in the overlay and saves the download link and file name for the
     * PDF button. The web view stays hidden in this mode, because its chrome client hides it at
     * every progress step. The loader it creates shows while a page is below 100 percent and is
     * dismissed at 100.
     */
    public void remarkWebview(String html, String remarkDonloadLink2, String fileNameRemark2) {
        fileNameRemark = fileNameRemark2;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = remarkDonloadLink2;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String myHtmlString = "<html><body>" + html + "</body></html>";
        String myHtmlString2 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + html.replaceAll("\r", "") + "</body></html>";
        // Html.fromHtml(String, int) exists from API 24, and flag 0 is the legacy mode. For
        // example, html "<b>Hi</b>" shows a bold "Hi", and copying later yields the plain "Hi"
        // because toString drops the spans.
        if (Build.VERSION.SDK_INT >= 24) {
            eeeeeeecloseTxt.setText(Html.fromHtml(html, 0), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
        }
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    progressDialog.show();
                    SearchByDateResult.this.wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    progressDialog.dismiss();
                    SearchByDateResult.this.wv1.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the given URL into the web view, with the remark text and its actions hidden. While
     * progress is below 100 the web view is hidden and a non-cancelable loader is shown; at 100
     * the loader is dismissed and the web view is revealed.
     */
    public void playAudioWebview(String NameAudio) {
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
        wv1.loadUrl(NameAudio);
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    progressDialog.show();
                    SearchByDateResult.this.wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    progressDialog.dismiss();
                    SearchByDateResult.this.wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Copies str to the system clipboard and shows a toast. Below API 11 only the older text
     * ClipboardManager exists, so that branch returns early; the "Copied Text" clip label applies
     * only to the newer ClipData path.
     */
    private void setClipboard(Context context, String str) {
        if (Build.VERSION.SDK_INT < 11) {
            ((ClipboardManager) context.getSystemService("clipboard")).setText(str);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
            return;
        }
        ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", str));
        Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
    }

    /**
     * Queues the saved link with DownloadManager into the public Downloads folder under the saved
     * file name. Visibility 1 keeps the notification shown during and after the download. It uses
     * whatever the last remarkWebview call stored.
     */
    private void downloadRemarkFile() {
        String url = this.remarkDonloadLink;
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri Download_Uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        downloadManager.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    /**
     * Both close buttons act the same way: they hide the overlay, load a fixed address that
     * replaces the page that was loaded, and clear form data.
     */
    private void init() {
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

    /**
     * Order matters here. The adapter is attached before data can arrive, and the loader exists
     * before the fetch so an observer can dismiss it. The arguments must carry a "slug" string.
     * Observers attached after the fetch still get the latest LiveData value once they are active.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SearchByDateResultViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        mViewModel.fetchFromRemoteList(getArguments().getString("slug"));
        observeViewModel();
    }

    /**
     * Opens a fresh loader and asks the view model to add the item, passing the id before the
     * name. The addToLybrary or addToLybraryLoadError observer later dismisses the loader.
     */
    public void addToLibraryAudio(String audioName, String audioId) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(audioId, audioName);
    }

    private void observeViewModel() {
        // The observers use the view's lifecycle owner, so they are removed when the view is
        // destroyed and are not added twice when it is recreated.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), new Observer<AddToLibraryResponse>() {
            @Override
            public void onChanged(AddToLibraryResponse catList) {
                dialog.dismiss();
                // The response's data field is used as the Snackbar message.
                Snackbar.make(getView(), catList.data, Snackbar.LENGTH_LONG).show();
            }
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                if (isError) {
                    Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });
        // The loading-state observers take no action; the blocking loader is driven by
        // showLoaderDialog and by the result and error observers.
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                if (isLoading != null && (isLoading instanceof Boolean)) {
                }
            }
        });
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), new Observer<SearchByDateModel>() {
            @Override
            public void onChanged(SearchByDateModel homePdfModel) {
                if (homePdfModel != null && (homePdfModel instanceof SearchByDateModel)) {
                    dialog.dismiss();
                    audioList.setVisibility(View.VISIBLE);
                    // The item list sits at data.record.data.data in the response.
                    audioListAdaptor.updateAudioList(homePdfModel.data.record.data.data);
                }
            }
        });
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                if (isError) {
                    Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                if (isLoading != null && (isLoading instanceof Boolean)) {
                }
            }
        });
    }

    /**
     * Each call creates a new dialog and replaces the field. The custom layout is set after show
     * because the dialog installs its default content when first shown, which would replace a
     * layout set earlier. Cancelling by the back key or by an outside touch is blocked.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
