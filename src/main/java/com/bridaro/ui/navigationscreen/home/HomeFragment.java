/*
 * Drives the home screen: a banner pager and three paged lists of latest audio, pdf and video
 * items, plus a shared panel that either plays a link in a WebView or shows remark text.
 * onCreateView binds the views and creates empty adaptors. onActivityCreated then attaches the
 * adaptors, opens one loading dialog, starts four fetches on HomeAudioViewModel and observes its
 * LiveData. Each list response refills its adaptor and rebuilds that list's page numbers, which
 * its picker offers in a dialog so one page can be refetched. Each adaptor is given this fragment,
 * and the public methods add items to the library, play a link or show a remark.
 */
package com.bridaro.ui.navigationscreen.home;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home screen: the banners, and the latest audio, pdf and video lists, one shown at a time
 * by the audio/pdf/video buttons, each with its page picker.
 */
public class HomeFragment extends Fragment {

    private HomeAudioViewModel mViewModel;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.commingSoon)
    TextView commingSoon;
    @BindView(R.id.pdfList)
    RecyclerView pdfList;
    @BindView(R.id.videoList)
    RecyclerView videoList;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    @BindView(R.id.indicator)
    InkPageIndicator indicator;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.audioLnr)
    LinearLayout audioLnr;
    @BindView(R.id.pdfLnr)
    LinearLayout pdfLnr;
    @BindView(R.id.videoLnr)
    LinearLayout videoLnr;
    @BindView(R.id.audioBtn)
    Button audioBtn;
    @BindView(R.id.pdfBtn)
    Button pdfBtn;
    @BindView(R.id.videoBtn)
    Button videoBtn;
    @BindView(R.id.play_audio_start_button)
    Button startButton;
    @BindView(R.id.playViewLnr)
    LinearLayout playViewLnr;
    @BindView(R.id.play_audio_pause_button)
    Button pauseButton;
    @BindView(R.id.play_audio_stop_button)
    Button stopButton;
    @BindView(R.id.play_audio_progressbar)
    ProgressBar playAudioProgress;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.chooseCategoryPdfTxt)
    TextView chooseCategoryPdfTxt;
    @BindView(R.id.chooseCategoryVideoTxt)
    TextView chooseCategoryVideoTxt;

    /**
     * Replaced by every showLoaderDialog call. The list, library and error observers dismiss
     * whichever dialog it holds at that moment, and since the dialog can't be cancelled, those
     * dismisses are the only way it closes.
     */
    private ProgressDialog dialog;
    private HomeAudioAdaptor audioListAdaptor;
    private HomePdfAdaptor pdfListAdaptor;
    private HomeVideoAdaptor videoListAdaptor;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Set by remarkWebview and read by downloadRemarkFile, so save-as-pdf downloads the remark
     * shown most recently.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    /**
     * Page numbers from the latest response of each list. They stay null until that list's first
     * response, and pageListDialog does nothing while they are null.
     */
    String[] audioPages, pdfPages, videoPages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before init, which attaches listeners to the bound views.
        ButterKnife.bind(this, root);
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        // The adaptors start empty and are handed this fragment; they are attached to their
        // RecyclerViews only in onActivityCreated.
        audioListAdaptor = new HomeAudioAdaptor(new ArrayList<>(), getActivity(), this);
        pdfListAdaptor = new HomePdfAdaptor(new ArrayList<>(), getActivity(), this);
        videoListAdaptor = new HomeVideoAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(HomeAudioViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        pdfList.setLayoutManager(new LinearLayoutManager(getContext()));
        pdfList.setAdapter(pdfListAdaptor);
        videoList.setLayoutManager(new LinearLayoutManager(getContext()));
        videoList.setAdapter(videoListAdaptor);
        // One loading dialog covers all four fetches, and the first list or error observer to fire
        // dismisses it.
        showLoaderDialog();
        mViewModel.fetchBanner();
        mViewModel.fetchFromRemoteLatestAudio();
        mViewModel.fetchFromRemoteLatestPdf();
        mViewModel.fetchFromRemoteLatestVideo();
        // Observers are registered after the fetches start; LiveData still delivers a value
        // already set when observation begins, once the view lifecycle is active.
        observeViewModel();
    }

    private void init() {
        // These lambdas read mViewModel when clicked, after onActivityCreated has assigned it,
        // even though init runs before that.
        audioBtn.setOnClickListener(v -> showList(audioLnr, audioBtn));
        pdfBtn.setOnClickListener(v -> showList(pdfLnr, pdfBtn));
        videoBtn.setOnClickListener(v -> showList(videoLnr, videoBtn));
        // Each picker relabels itself and refetches with a page query. For example, the third
        // entry passes "3", the label becomes "Page 3" and latestaudio?page=3 is requested.
        chooseCategoryTxt.setOnClickListener(v -> pageListDialog(audioPages, page -> {
            chooseCategoryTxt.setText("Page " + page);
            mViewModel.fetchFromRemoteLatestAudioByPage("latestaudio?page=" + page);
        }));
        chooseCategoryPdfTxt.setOnClickListener(v -> pageListDialog(pdfPages, page -> {
            chooseCategoryPdfTxt.setText("Page " + page);
            mViewModel.fetchFromRemoteLatestPDfByPage("latestpdf?page=" + page);
        }));
        // Uses the overload of fetchFromRemoteLatestVideo that takes a path, unlike the
        // no-argument call in onActivityCreated.
        chooseCategoryVideoTxt.setOnClickListener(v -> pageListDialog(videoPages, page -> {
            chooseCategoryVideoTxt.setText("Page " + page);
            mViewModel.fetchFromRemoteLatestVideo("latestvideo?page=" + page);
        }));
        closeTxt.setOnClickListener(v -> closePanel());
        closexcTxt.setOnClickListener(v -> closePanel());
        convertToPdfTxt.setOnClickListener(v -> downloadRemarkFile());
        // Copies the rendered text, so HTML tags from the remark are not part of the copy.
        copyTxt.setOnClickListener(v -> setClipboard(getContext(), eeeeeeecloseTxt.getText().toString()));
    }

    /**
     * Walks the parallel lists and buttons arrays, which must stay in the same order. The matching
     * list is shown and its button gets a colorPrimary fill with white text; the other two lists
     * are hidden and their buttons get the inverted colours.
     */
    private void showList(LinearLayout list, Button button) {
        LinearLayout[] lists = {audioLnr, pdfLnr, videoLnr};
        Button[] buttons = {audioBtn, pdfBtn, videoBtn};
        for (int i = 0; i < lists.length; i++) {
            // This compares references, so list must be one of the three bound layouts; any other
            // value hides all three.
            boolean chosen = lists[i] == list;
            lists[i].setVisibility(chosen ? View.VISIBLE : View.GONE);
            buttons[i].setBackgroundColor(ContextCompat.getColor(getContext(), chosen ? R.color.colorPrimary : R.color.colorWhite));
            buttons[i].setTextColor(ContextCompat.getColor(getContext(), chosen ? R.color.colorWhite : R.color.colorPrimary));
        }
    }

    /**
     * Receives the bare page number, not the "Page n" label shown in the dialog.
     */
    interface PageChosen {
        void onPage(String page);
    }

    private void pageListDialog(String[] pages, PageChosen chosen) {
        // Before a list's first response its pages array is still null, so tapping its picker
        // opens nothing.
        if (pages == null) {
            return;
        }
        String[] labels = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            labels[i] = "Page " + pages[i];
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // which indexes both arrays, because labels was built from pages in the same order. The
        // loader opens before the refetch so the list observer's dismiss has a dialog to close.
        builder.setItems(labels, (d, which) -> {
            showLoaderDialog();
            chosen.onPage(pages[which]);
        });
        builder.create().show();
    }

    /** Page numbers 1..lastPage; the picker is hidden when there is only one page. */
    private String[] pages(Integer lastPage, TextView picker) {
        // A null lastPage counts as one page. lastPage 3 gives {"1","2","3"} and shows the picker;
        // null or 1 gives {"1"} and hides it; 0 gives an empty array and hides it.
        int last = lastPage == null ? 1 : lastPage;
        picker.setVisibility(last > 1 ? View.VISIBLE : View.GONE);
        String[] pages = new String[last];
        for (int i = 0; i < last; i++) {
            pages[i] = String.valueOf(i + 1);
        }
        return pages;
    }

    private void observeViewModel() {
        // Only the image of each banner reaches the pager, and each update installs a new
        // SlidingImage_Adapter. This observer never dismisses the loading dialog.
        mViewModel.homeBannerResponce.observe(getViewLifecycleOwner(), banners -> {
            if (banners != null && banners.data != null) {
                ArrayList<String> images = new ArrayList<>();
                for (HomeBannerModel.HomeBannerData banner : banners.data) {
                    images.add(banner.image);
                }
                mPager.setAdapter(new SlidingImage_Adapter(getContext(), images));
                indicator.setViewPager(mPager);
            }
        });
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), model -> {
            // The dismiss comes before the null checks, so an empty response still ends the
            // loading state.
            dialog.dismiss();
            if (model != null && model.data != null) {
                audioPages = pages(model.data.getlast_page(), chooseCategoryTxt);
                List<HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio.HomeAudioModelAudio> items = new ArrayList<>();
                List<String> routes = new ArrayList<>();
                // Flattens days, then rows, into one item list. routes grows in step, with one
                // copy of the row's category route per item, so routes.get(i) belongs to
                // items.get(i); a row with three audios adds three items and three identical
                // routes.
                for (HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel day : model.data.getDataLevelTwo()) {
                    for (HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio row : day.getDataLevelTwo()) {
                        items.addAll(row.getHomeAudioModelAudio());
                        routes.addAll(Collections.nCopies(row.getHomeAudioModelAudio().size(), row.getHomeAudioModelCategory().getRoute()));
                    }
                }
                audioListAdaptor.updateAudioList(items, routes);
            }
        });
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), model -> {
            dialog.dismiss();
            if (model != null && model.data != null) {
                pdfPages = pages(model.data.last_page, chooseCategoryPdfTxt);
                // The pdf and video adaptors reuse the name updateAudioList but take a single list
                // and no routes.
                pdfListAdaptor.updateAudioList(model.data.getData());
            }
        });
        mViewModel.homeVideoResponce.observe(getViewLifecycleOwner(), model -> {
            dialog.dismiss();
            if (model != null && model.data != null) {
                videoPages = pages(model.data.last_page, chooseCategoryVideoTxt);
                videoListAdaptor.updateAudioList(model.data.data);
            }
        });
        // All five error LiveData share showError.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), this::showError);
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), this::showError);
        mViewModel.bannerLoadError.observe(getViewLifecycleOwner(), this::showError);
        mViewModel.videoLoadError.observe(getViewLifecycleOwner(), this::showError);
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            dialog.dismiss();
            // The server's response.data is shown as the snackbar text.
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), this::showError);
    }

    private void showError(Boolean isError) {
        // Only an explicit true dismisses the dialog and shows the message; null or false is
        // ignored.
        if (isError != null && isError) {
            dialog.dismiss();
            Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
        }
    }

    /** Called by the pdf adaptor's "add to library" for a logged-in user. */
    public void addToLibraryAudioPdf(String id, String userId) {
        showLoaderDialog();
        // The arguments are swapped for the view model, which takes userId first.
        mViewModel.fetchFromRemoteAddToLybraryPdf(userId, id);
    }

    /** Called by the audio adaptor's "add to library" for a logged-in user. */
    public void addToLibraryAudio(String id, String userId) {
        showLoaderDialog();
        // The same order swap applies here as in the pdf variant.
        mViewModel.fetchFromRemoteAddToLybrary(userId, id);
    }

    /** Plays a video link in the panel's WebView, shown once loading is complete. */
    public void playAudioWebview(String url) {
        // The remark text and the copy/save row are hidden first, because the panel is shared with
        // remarkWebview.
        hideCloseTxtLnr.setVisibility(View.GONE);
        eeeeeeecloseTxt.setVisibility(View.GONE);
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.loadUrl(url);
        // The client is set after loadUrl, so the WebView keeps its current visibility until the
        // first progress callback. After that it is shown only at progress 100 and hidden at every
        // lower value.
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                wv1.setVisibility(newProgress == 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Shows a remark as text in the panel, with copy and save-as-pdf. */
    public void remarkWebview(String rawStringText, String remarkDonloadLink, String fileNameRemark) {
        // Stores the link and file name for downloadRemarkFile, then fills the panel with text in
        // place of the WebView.
        this.fileNameRemark = fileNameRemark;
        this.remarkDonloadLink = remarkDonloadLink;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        hideAudioRln.setVisibility(View.VISIBLE);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        // FROM_HTML_MODE_LEGACY exists from API 24 (N) on; older versions use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(rawStringText, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(rawStringText), TextView.BufferType.SPANNABLE);
        }
    }

    private void closePanel() {
        // Loading about:blank replaces the current page, so a playing video stops instead of
        // running on behind the hidden panel.
        hideAudioRln.setVisibility(View.GONE);
        wv1.loadUrl("about:blank");
        wv1.clearFormData();
    }

    private void setClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Copied Text", text));
        Toast.makeText(context.getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
    }

    private void downloadRemarkFile() {
        // Saves to the public Downloads folder under the remark's file name, with a system
        // notification while running and after completion. The toast appears at enqueue time, not
        // when the file is done.
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(remarkDonloadLink));
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(req);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    public void showLoaderDialog() {
        // show() comes before setContentView so the loader layout replaces the dialog's default
        // content; back and outside touches are disabled, so only a dismiss closes it.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
