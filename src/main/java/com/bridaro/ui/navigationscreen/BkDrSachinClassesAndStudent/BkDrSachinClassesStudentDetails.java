/*
 * Shows one class category's audio records for the slug passed in the fragment arguments, with a
 * heading, an HTML description, a logo and up to two attachment download buttons. After the views
 * are bound, onActivityCreated fetches "audio/<slug>" through the view model, and the observers
 * registered in observeViewModel fill the header and hand the records to the list adapter. The
 * subcategory and sort dialogs refetch the list with a changed path. The adapter, which receives
 * this fragment as its host, can open an overlay panel that either plays a link in the web view or
 * shows HTML remarks as text with copy and download actions. Every fetch is preceded by
 * showLoaderDialog, and the response and error observers dismiss that loader.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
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
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's Host callback type, so list rows can reach this fragment's public
 * methods through the adapter.
 */
public class BkDrSachinClassesStudentDetails extends Fragment implements BkDrSachinClassesStudentDetailsAdaptor.Host {

    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.headingView)
    RelativeLayout headingView;
    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;
    @BindView(R.id.classNameTxt)
    TextView classNameTxt;
    @BindView(R.id.descriptionClassTxt)
    TextView descriptionClassTxt;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    /**
     * Overlay panel that both remarkWebview and playAudioWebview make visible, and that either
     * close button hides again.
     */
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.pdfOneTxt)
    TextView pdfOneTxt;
    @BindView(R.id.pdfTwoTxt)
    TextView pdfTwoTxt;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    /**
     * Receives the remarks rendered from HTML; its plain text is what the copy button puts on the
     * clipboard.
     */
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.remarkTxt)
    TextView remarkTxt;

    @BindView(R.id.wv)
    WebView wv1;
    /**
     * Visible while remarks are shown and gone during audio playback.
     */
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;

    private BkDrSachinClassesStudentDetailsViewModel mViewModel;
    private BkDrSachinClassesStudentDetailsAdaptor audioListAdaptor;
    /**
     * Replaced on every showLoaderDialog call, and the observers dismiss whichever instance is
     * current, so it must exist before any response or error reaches them.
     */
    private ProgressDialog dialog;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Parallel arrays filled from each list response: city holds subcategory names for the dialog
     * and cityUrl holds the path segment at the same index. Both stay null until the first
     * response arrives.
     */
    String[] city;
    String[] cityUrl;
    /**
     * Path of the current list request. onActivityCreated and the subcategory dialog overwrite it;
     * the sort dialog only appends a query to it without storing the result.
     */
    String APiCallStr = "audio/";


    /**
     * Stored by remarkWebview and read later by downloadRemarkFile when the download button is
     * pressed.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    /**
     * Nothing in the shown code changes this from "1", so the subcategory dialog always takes its
     * first branch.
     */
    String clickType = "1";
    /**
     * The attachment URLs and names are set only when a response carries that attachment, and the
     * matching button listener reads them.
     */
    String pdfOneUrl = "";
    String pdfTwoUrl = "";
    String pdfOneName = "";
    String pdfTwoName = "";


    public static BkDrSachinClassesStudentDetails newInstance() {
        return new BkDrSachinClassesStudentDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views must be bound before init runs, because init attaches listeners to bound
        // fields. The adapter starts empty and is filled later by updateAudioList.
        View v = inflater.inflate(R.layout.bk_dr_sachin_classes_student_details_fragment, container, false);
        ButterKnife.bind(this, v);
        audioListAdaptor = new BkDrSachinClassesStudentDetailsAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        return v;
    }

    /**
     * Opens the overlay for a row's remarks and remembers the download link and file name for the
     * download button. The remarks are rendered into the text view rather than loaded into the web
     * view, so the web view stays hidden.
     */
    public void remarkWebview(String remarks, String downloadLink, String fileName) {
        fileNameRemark = fileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = downloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);

        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String html = "<html><body>" + remarks + "</body></html>";


        String contentText = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + remarks.replaceAll("\r", "") + "</body></html>";


        // Android N added the flagged overload; older releases use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarks, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remarks), TextView.BufferType.SPANNABLE);
        }

        // A new non-cancelable progress dialog is made on each call and is driven only by the
        // progress callbacks of the client set below.
        final ProgressDialog progressBar;
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Loading Data...");
        progressBar.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // the remark is shown as text, so the web view stays hidden
                if (progress < 100) {
                    progressBar.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    progressBar.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the overlay, hides the remark views and loads the given link into the web view. The
     * page becomes visible only when its progress reaches 100, and until then a blocking progress
     * dialog is shown.
     */
    public void playAudioWebview(String playLink) {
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
        wv1.loadUrl(playLink);

        final ProgressDialog progressBar;
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Loading Data...");
        progressBar.setCancelable(false);

        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // show the web view only once the page has fully loaded
                if (progress < 100) {
                    progressBar.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    progressBar.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Below Honeycomb the older text clipboard is used. Otherwise the text is stored as a
     * plain-text ClipData labelled "Copied Text". Both paths end with the same toast.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * downloading the pdf file
     */
    private void downloadRemarkFile() {
        // Uses the link and file name saved by the latest remarkWebview call.
        String url = remarkDonloadLink;
        //create download request
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the finished file, and the notification stays after
        // completion so the user can open it.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //save into the public Downloads folder
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        //download manager
        DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }


    /**
     * init section for listeners
     */
    private void init() {
        // Each attachment button queues its own DownloadManager request that saves under public
        // Downloads, using the URL and name stored by the list observer.
        pdfOneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfOneUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfOneName);
                //download manager
                DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
        pdfTwoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfTwoUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfTwoName);
                //download manager
                DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
        // Both close buttons do the same thing: they hide the overlay, move the web view off the
        // current page so playback stops showing, and clear its stored form data.
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
            }
        });

        // Downloads the remark file whose link remarkWebview stored.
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
        // Both dialogs read state filled by the list observer, and titleTxt is shown only once a
        // response has subcategories.
        titleTxt.setOnClickListener(view -> titleListDialog());
        publicDateTxt.setOnClickListener(view -> PublishDateDialog());
    }


    /**
     * dialog to sort the audio list
     */
    private void PublishDateDialog() {
        // Lists the sort options from the string array; picking one relabels the button and
        // refetches the current path with a sort query. For example, with slug "abc" and Title
        // chosen, the request is "audio/abc?sort=title".
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String items[] = getResources().getStringArray(R.array.sort);
        builder.setItems(items, (di, i) -> {
            publicDateTxt.setText(items[i]);

            // Items are matched by their displayed text, so a label that matches none of the three
            // only changes the button text and starts no fetch or loader.
            if (items[i].equalsIgnoreCase("Publish Date")) {
                String callStr = APiCallStr + "?sort=publish";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(callStr);

            } else if (items[i].equalsIgnoreCase("Title")) {

                showLoaderDialog();
                String callStr = APiCallStr + "?sort=title";
                mViewModel.fetchFromRemoteLatestAudio(callStr);

            } else if (items[i].equalsIgnoreCase("Class Date")) {
                showLoaderDialog();
                String callStr = APiCallStr + "?sort=classdate";
                mViewModel.fetchFromRemoteLatestAudio(callStr);
            }
        });
        builder.create().show();
    }

    /**
     * dialog to choose a subcategory
     */
    private void titleListDialog() {
        // Lists the subcategory names from city. Choosing index i stores
        // "audio/<slug>/<cityUrl[i]>" as the new current path and fetches it, so later sorts apply
        // to that subcategory.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Category");
        builder.setItems(city, (di, i) -> {
            titleTxt.setText(city[i]);
            showLoaderDialog();
            if (clickType.equalsIgnoreCase("1")) {
                // For example, slug "abc" and cityUrl[i] "xyz" give "audio/abc/xyz". Any earlier
                // subcategory segment is dropped because the path is rebuilt from the slug.
                APiCallStr = "audio/" + getArguments().getString("slug") + "/" + cityUrl[i];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            } else if (clickType.equalsIgnoreCase("2")) {
                APiCallStr = "audio/" + getArguments().getString("slug") + "/" + cityUrl[i];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            } else if (clickType.equalsIgnoreCase("3")) {
                APiCallStr = "audio/" + getArguments().getString("slug") + "/" + cityUrl[i];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }

        });
        builder.create().show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and it must exist before the fetch and the
        // observers below use it.
        mViewModel = ViewModelProviders.of(this).get(BkDrSachinClassesStudentDetailsViewModel.class);

        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);

        // The arguments must contain "slug"; a fragment made by newInstance without arguments
        // would fail here.
        APiCallStr = "audio/" + getArguments().getString("slug");
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

        // The observers are attached after the first fetch starts, and LiveData still delivers the
        // latest value once they begin observing.
        observeViewModel();
    }

    /**
     * Shows the loader and asks the view model to run the given library action on the item id. The
     * result arrives in the addToLybrary observers.
     */
    public void addToLibraryAudio(String action, String id) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(id, action);
    }

    private void observeViewModel() {
        // Shows the server's message from the response and closes the loader.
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
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {

                } else {


                }
            }
        });
        // Handles each list response: it dismisses the loader, shows the header and list, rebuilds
        // the subcategory arrays, and fills the texts, attachments, logo and records.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), audioResponce -> {
            dialog.dismiss();
            if (audioResponce != null && audioResponce instanceof BkDrSachinPublicTalkModel) {
                allList.setVisibility(View.VISIBLE);
                headingView.setVisibility(View.VISIBLE);
                optionLineRln.setVisibility(View.VISIBLE);

                List<String> catName = new ArrayList<>();
                List<String> catNameUrl = new ArrayList<>();
                // Hidden first and shown again inside the loop, so the subcategory button appears
                // only when the list is non-empty.
                titleTxt.setVisibility(View.GONE);
                for (int i = 0; i < audioResponce.data.subcategoryData.size(); i++) {
                    titleTxt.setVisibility(View.VISIBLE);
                    catName.add(audioResponce.data.subcategoryData.get(i).subcategory_name);
                    catNameUrl.add(audioResponce.data.subcategoryData.get(i).subcategory_url);
                }

                // Rebuilt on every response, so the dialog always offers the latest subcategories
                // in matching order.
                city = catName.toArray(new String[catName.size()]);
                cityUrl = catNameUrl.toArray(new String[catNameUrl.size()]);
                // The count is the number of records; for example, 12 records end the text with
                // "No of classes: 12".
                categoryNameTxt.setText("Download: " + audioResponce.data.categoryData.getName() + "  " + "Audios in Bulk: Size & No of classes: " + audioResponce.data.recordData.size());
                classNameTxt.setText(audioResponce.data.categoryData.getName());
                // A null remark clears the description. Otherwise it is rendered from HTML, and
                // because legacy mode is zero, OR-ing it leaves the compact flags in effect.
                if (audioResponce.data.activecatData.getRemark() == null) {
                    descriptionClassTxt.setText("");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionClassTxt.setText(Html.fromHtml(audioResponce.data.activecatData.getRemark(), Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_MODE_COMPACT));
                } else {
                    descriptionClassTxt.setText(Html.fromHtml(audioResponce.data.activecatData.getRemark()));
                }

                // The button is shown only when the URL is non-null, non-empty and not the literal
                // text "null"; otherwise it is hidden and the stored URL keeps its previous value.
                if (audioResponce.data.categoryData.getAttach_file1()!=null && !audioResponce.data.categoryData.getAttach_file1().equalsIgnoreCase("") && !audioResponce.data.categoryData.getAttach_file1().equalsIgnoreCase("null")) {
                    pdfOneUrl = audioResponce.data.categoryData.getAttach_file1();
                    // The label doubles as the file name saved under Downloads, so the same text
                    // appears on the button and on disk. Without a label, the URL's last segment
                    // is used as the file name.
                    pdfOneName = audioResponce.data.categoryData.getAttach_label1() != null ? audioResponce.data.categoryData.getAttach_label1() : pdfOneUrl.substring(pdfOneUrl.lastIndexOf('/') + 1);
                    pdfOneTxt.setVisibility(View.VISIBLE);
                    if (audioResponce.data.categoryData.getAttach_label1()!=null && !audioResponce.data.categoryData.getAttach_label1().equalsIgnoreCase("")) {
                        pdfOneTxt.setText(audioResponce.data.categoryData.getAttach_label1());
                    } else {
                        pdfOneTxt.setText("");
                    }
                } else {
                    pdfOneTxt.setVisibility(View.GONE);
                }
                // Same rules as the first attachment, applied to the second URL and label.
                if (audioResponce.data.categoryData.getAttach_file2()!=null && !audioResponce.data.categoryData.getAttach_file2().equalsIgnoreCase("") && !audioResponce.data.categoryData.getAttach_file2().equalsIgnoreCase("null")) {
                    pdfTwoUrl = audioResponce.data.categoryData.getAttach_file2();
                    pdfTwoName = audioResponce.data.categoryData.getAttach_label2() != null ? audioResponce.data.categoryData.getAttach_label2() : pdfTwoUrl.substring(pdfTwoUrl.lastIndexOf('/') + 1);
                    pdfTwoTxt.setVisibility(View.VISIBLE);
                    if (audioResponce.data.categoryData.getAttach_label2()!=null && !audioResponce.data.categoryData.getAttach_label2().equalsIgnoreCase("")) {
                        pdfTwoTxt.setText(audioResponce.data.categoryData.getAttach_label2());
                    } else {
                        pdfTwoTxt.setText("");
                    }
                } else {
                    pdfTwoTxt.setVisibility(View.GONE);
                }

                // Spaces are encoded before loading, so "my logo.png" becomes "my%20logo.png". The
                // same null, empty and "null" checks decide whether the image is shown.
                if (audioResponce.data.categoryData.getLogo()!=null && !audioResponce.data.categoryData.getLogo().equalsIgnoreCase("") && !audioResponce.data.categoryData.getLogo().equalsIgnoreCase("null")) {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(audioResponce.data.categoryData.getLogo().replaceAll(" ", "%20"))
                            .centerCrop()
                            .placeholder(R.drawable.no_image)
                            .into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }

                // Passes the records to the adapter, which replaces the rows on screen.
                audioListAdaptor.updateAudioList(audioResponce.data.recordData);
            }
        });
        // Only true values show the error; the loader is dismissed so the screen is not left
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
     * Each call creates and shows a fresh non-cancelable loader with the custom layout. The layout
     * is set after show because a ProgressDialog builds its own content when it is first shown.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
