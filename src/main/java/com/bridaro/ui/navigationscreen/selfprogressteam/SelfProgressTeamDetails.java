/*
 * Shows one audio category chosen by the "slug" argument: a header with logo, description and up
 * to two attachment downloads, a recycler list of records, and a panel that either loads a link in
 * a WebView or shows HTML remark text. onActivityCreated builds the request path from the slug,
 * shows the loader and asks the view model to fetch. The homeAudioResponce observer then fills the
 * header, the subcategory arrays and the adapter. The category and sort dialogs rebuild the path
 * and fetch again through that same observer, while downloads go to the public Downloads folder
 * through DownloadManager using URLs and names kept in fields.
 */
package com.bridaro.ui.navigationscreen.selfprogressteam;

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
import android.webkit.URLUtil;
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
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle order matters here: onCreateView binds views and wires the click handlers, then
 * onActivityCreated gets the view model and starts the first fetch. The public methods change
 * bound views, so they need the view to exist.
 */
public class SelfProgressTeamDetails extends Fragment {

    @BindView(R.id.closexcTxt)
    TextView closexcTxt;

    @BindView(R.id.closeTxt)
    TextView closeTxt;

    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;

    @BindView(R.id.copyTxt)
    TextView copyTxt;

    /**
     * Holds the remark rendered from HTML by remarkWebview; copyTxt copies its plain text, with
     * markup already removed by Html.fromHtml.
     */
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;

    /**
     * Shared by both panel modes; each mode installs its own WebChromeClient, and the client set
     * most recently handles all later page loads.
     */
    @BindView(R.id.wv)
    WebView wv1;

    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;

    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;

    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;

    @BindView(R.id.descriptionClassTxt)
    TextView descriptionClassTxt;

    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;

    @BindView(R.id.headingView)
    RelativeLayout headingView;

    @BindView(R.id.classNameTxt)
    TextView classNameTxt;

    @BindView(R.id.pdfOneTxt)
    TextView pdfOneTxt;

    @BindView(R.id.pdfTwoTxt)
    TextView pdfTwoTxt;

    @BindView(R.id.imageView)
    CircleImageView imageView;

    @BindView(R.id.allList)
    RecyclerView allList;
    /**
     * The loader currently on screen; each showLoaderDialog call replaces this reference, so
     * observers always dismiss the newest loader.
     */
    private ProgressDialog dialog;
    private SelfProgressTeamDetailAdoptar audioListAdaptor;
    private SelfProgressTeamDetailsViewModel mViewModel;
    /**
     * Current list path without a sort suffix. It starts as "audio/<slug>" and becomes
     * "audio/<slug>/<subcategory url>" once a category is picked.
     */
    String APiCallStr = "audio/";
    /**
     * Both values are set by remarkWebview and read by downloadRemarkFile, so a remark must be
     * shown before its download is requested.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    /**
     * Attachment URLs and file names, filled by the list observer only when the response has a
     * usable attachment; the pdfOneTxt and pdfTwoTxt click handlers read them.
     */
    String pdfOneUrl = "";
    String pdfTwoUrl = "";
    String pdfOneName = "";
    String pdfTwoName = "";
    /**
     * Parallel arrays built from the same subcategory list, so index i of city names the label for
     * cityUrl[i]. Both stay null until the first list response arrives.
     */
    String[] city;
    String[] cityUrl;
    /**
     * Set to "1" here and not changed in this class; titleListDialog picks a branch from it.
     */
    String clickType = "1";
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Set only by addToLibraryAudio and cleared by the first add-to-library result or error.
     * Because LiveData hands its latest value to every newly attached observer, this flag keeps an
     * old result from dismissing a loader or showing a snackbar that no current request asked for.
     */
    private boolean libraryRequestPending;

    @BindView(R.id.titleTxt)
    TextView titleTxt;

    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;


    /**
     * Returns a fragment without arguments. The caller must supply a Bundle containing "slug"
     * before the fragment is attached, because onActivityCreated and titleListDialog read it
     * through getArguments().
     */
    public static SelfProgressTeamDetails newInstance() {
        return new SelfProgressTeamDetails();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.self_progress_team_details_fragment, container, false);
        // Must run before init(), which sets listeners on the bound views.
        ButterKnife.bind(this, view);

        // The adapter starts empty and is filled later by updateAudioList. It receives this
        // fragment, so it can reach the public methods below.
        audioListAdaptor = new SelfProgressTeamDetailAdoptar(new ArrayList<>(), getActivity(), this);

        init();
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        return view;
    }

    /**
     * Text mode of the panel: it shows the close bar and the remark text and keeps wv1 hidden. It
     * also records the download link and file name that downloadRemarkFile uses for
     * convertToPdfTxt.
     */
    public void remarkWebview(String remark, String donwloadfile, String namef) {

        fileNameRemark = namef;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = donwloadfile;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String header = "<html><body>"+remark+"</body></html>";


        String html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + remark.replaceAll("\r", "") + "</body></html>";

        // API 24 added the flags overload of Html.fromHtml; older devices use the single-argument
        // form. In both cases the result is set as a spannable buffer.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark), TextView.BufferType.SPANNABLE);

        }
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        // The loader is shown while progress is below 100 and dismissed at 100. wv1 stays hidden
        // at both stages in this mode. This client replaces any client set earlier by
        // playAudioWebview.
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
     * Web mode of the panel: it hides the close bar and remark text, then loads the link into wv1.
     * Unlike remarkWebview, this client reveals wv1 when loading completes.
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
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress < 100) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }

                // Progress of 100 means the page has finished loading, so the loader goes away and
                // wv1 becomes visible. Any lower value keeps it hidden behind the loader.
                if (newProgress == 100) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Devices below Honeycomb only have the older text ClipboardManager. Newer ones store a
     * plain-text ClipData labelled "Copied Text" as the primary clip. Both branches show the same
     * toast.
     */
    private void setClipboard(Context context, String text) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Queues the remark file with the system DownloadManager, which shows a notification when it
     * finishes. DownloadManager.Request accepts only http or https URIs and throws
     * IllegalArgumentException for anything else, including the initial empty link.
     */
    private void downloadRemarkFile() {

        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
        // The file name is used exactly as remarkWebview received it, inside the shared Downloads
        // directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();

    }

    private void init() {

        // Downloads attachment one under pdfOneName. The observer makes this control visible only
        // after pdfOneUrl has been set from a response.
        pdfOneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(pdfOneUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfOneName);
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();


            }
        });
        pdfTwoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(pdfTwoUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfTwoName);
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();


            }
        });

        // Both close controls do the same thing: hide the panel, replace the web view's current
        // page and clear its saved form data.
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

        // Both header labels open choice dialogs, and each choice starts a new fetch.
        titleTxt.setOnClickListener(v -> titleListDialog());
        publicDateTxt.setOnClickListener(v -> PublishDateDialog());
    }

    /**
     * Adds a sort query to the current path without storing it. With APiCallStr
     * "audio/talks/2021", picking "Title" fetches "audio/talks/2021?sort=title". A later sort
     * choice therefore replaces the earlier one rather than adding to it.
     */
    private void PublishDateDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Choose an Publish Date");
        final String[] sort = getResources().getStringArray(R.array.sort);
        alertDialog.setItems(sort, (dialog11, which) -> {
            publicDateTxt.setText(sort[which]);

            // Entries are matched case-insensitively against the labels in R.array.sort. An entry
            // that matches none of the three only updates the label and sends no request.
            if (sort[which].equalsIgnoreCase("Publish Date")) {
                String PublishDate = APiCallStr + "?sort=publish";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(PublishDate);
            } else if (sort[which].equalsIgnoreCase("Title")) {
                showLoaderDialog();
                String PublishDate = APiCallStr + "?sort=title";
                mViewModel.fetchFromRemoteLatestAudio(PublishDate);

            } else if (sort[which].equalsIgnoreCase("Class Date")) {
                showLoaderDialog();
                String PublishDate = APiCallStr + "?sort=classdate";
                mViewModel.fetchFromRemoteLatestAudio(PublishDate);

            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Lists the subcategory names from the last response. Picking one stores a new base path, so
     * any sort chosen before is dropped until PublishDateDialog is used again.
     */
    private void titleListDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Choose Category");
        alertDialog.setItems(city, (dialog1, which) -> {
            titleTxt.setText(city[which]);
            showLoaderDialog();
            if (clickType.equalsIgnoreCase("1")) {
                // With slug "talks" and cityUrl[which] "2021", the path becomes
                // "audio/talks/2021". All three clickType branches build this same path.
                APiCallStr = "audio/" + getArguments().getString("slug") + "/" + cityUrl[which];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            } else if (clickType.equalsIgnoreCase("2")) {
                APiCallStr = "audio/" + getArguments().getString("slug") + "/" + cityUrl[which];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            } else if (clickType.equalsIgnoreCase("3")) {
                APiCallStr = "audio/" + getArguments().getString("slug") + "/" + cityUrl[which];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before the fetch below and before observeViewModel attaches
        // its observers.
        mViewModel = ViewModelProviders.of(this).get(SelfProgressTeamDetailsViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        APiCallStr = "audio/" + getArguments().getString("slug");
        // The loader is created before the fetch, so dialog is not null when the response or error
        // observer dismisses it.
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
        observeViewModel();
    }

    /**
     * Marks a library request as pending before fetching, so only the result that follows is
     * reported. Note that the view model call takes the URL first and the id second.
     */
    public void addToLibraryAudio(String audioId, String audioUrl) {
        libraryRequestPending = true;
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(audioUrl, audioId);
    }

    /**
     * Observers are bound to the fragment view's lifecycle. Each error observer dismisses the loader
     * only when its flag is true. The loading-state observers take no action in either case.
     */
    private void observeViewModel() {


        // The response data is shown directly as the snackbar text once the loader has been
        // dismissed.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), addToLibraryResponse -> {
            if (!libraryRequestPending) return;
            libraryRequestPending = false;
            dialog.dismiss();
            Snackbar.make(getView(), addToLibraryResponse.data, Snackbar.LENGTH_LONG).show();

        });
        // The error is reported only while a request is pending. Clearing the flag here means a
        // later success value is ignored as well.
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), addToLybraryLoadError -> {
            if (addToLybraryLoadError && libraryRequestPending) {
                libraryRequestPending = false;
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), addToLybraryloading -> {
            if (addToLybraryloading != null && addToLybraryloading instanceof Boolean) {
                boolean loading = (boolean) addToLybraryloading;
                if (loading) {
                } else {
                }
            }
        });

        // Handles every list fetch, whether it is the first load, a category pick or a sort. It
        // rebuilds the header, arrays and attachments from scratch each time.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), audioListResponse -> {

            if (audioListResponse != null && audioListResponse instanceof BkDrSachinPublicTalkModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                headingView.setVisibility(View.VISIBLE);
                optionLineRln.setVisibility(View.VISIBLE);
                List<String> contactsList = new ArrayList<String>();
                List<String> urlList = new ArrayList<String>();
                // The title label stays hidden when there are no subcategories; the loop shows it
                // as soon as one entry exists. With zero entries, city and cityUrl become empty
                // arrays.
                titleTxt.setVisibility(View.GONE);
                for (int i = 0; i < audioListResponse.data.subcategoryData.size(); i++) {
                    titleTxt.setVisibility(View.VISIBLE);
                    contactsList.add(audioListResponse.data.subcategoryData.get(i).subcategory_name);
                    urlList.add(audioListResponse.data.subcategoryData.get(i).subcategory_url);
                }
                city = contactsList.toArray(new String[contactsList.size()]);
                cityUrl = urlList.toArray(new String[urlList.size()]);

                // The count shown is the number of records in this response, the same list given
                // to the adapter below.
                categoryNameTxt.setText("Download: " + audioListResponse.data.categoryData.getName() + "  Audios in Bulk: Size & No of classes: " + audioListResponse.data.recordData.size());
                classNameTxt.setText(audioListResponse.data.categoryData.getName());

                // A null remark clears the description. Otherwise API 24 and above use compact
                // mode, which puts single line breaks between block elements.
                if (audioListResponse.data.activecatData.getRemark() == null) {
                    descriptionClassTxt.setText("");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        descriptionClassTxt.setText(Html.fromHtml(audioListResponse.data.activecatData.getRemark(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        descriptionClassTxt.setText(Html.fromHtml(audioListResponse.data.activecatData.getRemark()));
                    }
                }

                // An attachment counts only when its URL is non-null, non-empty and not the
                // literal text "null". Otherwise its control is hidden and the previous URL field
                // keeps its old value.
                if (audioListResponse.data.categoryData.getAttach_file1() != null && !audioListResponse.data.categoryData.getAttach_file1().equalsIgnoreCase("") && !audioListResponse.data.categoryData.getAttach_file1().equalsIgnoreCase("null")) {
                    pdfOneUrl = audioListResponse.data.categoryData.getAttach_file1();
                    // The label becomes the file name when one is present. Otherwise URLUtil
                    // guesses it from the URL, so ".../docs/notes.pdf" gives "notes.pdf". The
                    // visible text is left empty in that case.
                    pdfOneName = audioListResponse.data.categoryData.getAttach_label1() != null && !audioListResponse.data.categoryData.getAttach_label1().equalsIgnoreCase("") ? audioListResponse.data.categoryData.getAttach_label1() : URLUtil.guessFileName(pdfOneUrl, null, null);
                    pdfOneTxt.setVisibility(View.VISIBLE);

                    if (audioListResponse.data.categoryData.getAttach_label1() != null && !audioListResponse.data.categoryData.getAttach_label1().equalsIgnoreCase("")) {
                        pdfOneTxt.setText(audioListResponse.data.categoryData.getAttach_label1());
                    } else {
                        pdfOneTxt.setText("");
                    }

                } else {
                    pdfOneTxt.setVisibility(View.GONE);
                }

                if (audioListResponse.data.categoryData.getAttach_file2() != null && !audioListResponse.data.categoryData.getAttach_file2().equalsIgnoreCase("") && !audioListResponse.data.categoryData.getAttach_file2().equalsIgnoreCase("null")) {
                    pdfTwoUrl = audioListResponse.data.categoryData.getAttach_file2();
                    pdfTwoName = audioListResponse.data.categoryData.getAttach_label2() != null && !audioListResponse.data.categoryData.getAttach_label2().equalsIgnoreCase("") ? audioListResponse.data.categoryData.getAttach_label2() : URLUtil.guessFileName(pdfTwoUrl, null, null);
                    pdfTwoTxt.setVisibility(View.VISIBLE);
                    if (audioListResponse.data.categoryData.getAttach_label2() != null && !audioListResponse.data.categoryData.getAttach_label2().equalsIgnoreCase("")) {
                        pdfTwoTxt.setText(audioListResponse.data.categoryData.getAttach_label2());
                    } else {
                        pdfTwoTxt.setText("");
                    }
                } else {
                    pdfTwoTxt.setVisibility(View.GONE);
                }


                // The logo uses the same presence test as the attachments. Spaces are escaped
                // before loading, so "my logo.png" becomes "my%20logo.png", and Glide shows
                // R.drawable.no_image until the image arrives.
                if (audioListResponse.data.categoryData.getLogo() != null && !audioListResponse.data.categoryData.getLogo().equalsIgnoreCase("") && !audioListResponse.data.categoryData.getLogo().equalsIgnoreCase("null")) {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(audioListResponse.data.categoryData.getLogo().replaceAll(" ", "%20")).centerCrop().placeholder(R.drawable.no_image).into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Replaces the adapter's records with the ones from this response.
                audioListAdaptor.updateAudioList(audioListResponse.data.recordData);

            }
        });
        // Unlike the library error observer, this one has no pending flag, so it acts on every
        // true value it receives.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), audioLoadError -> {
            if (audioLoadError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), audioloading -> {
            if (audioloading != null && audioloading instanceof Boolean) {
                boolean loading = (boolean) audioloading;
                if (loading) {
                } else {
                }
            }
        });
    }

    /**
     * Creates a new non-cancelable loader on each call, and the dialog field keeps only the latest
     * one.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // The custom layout is set after show(), because ProgressDialog builds its own layout when
        // first shown and would replace a content view set before that.
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
