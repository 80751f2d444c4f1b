/*
 * Shows one audio category: it fetches the category by a path string from the fragment arguments,
 * then fills a heading (logo, name, HTML description, up to two attachment download links), a
 * subcategory picker and a sort picker, and hands the records to a list adaptor. All remote work
 * goes through OpenOnClickHeadingViewModel; each request opens a non-cancelable loader stored in
 * dialog, and the LiveData observers dismiss it when a response or error arrives. APiCallStr holds
 * the current request path; the subcategory picker rewrites it, while the sort picker only appends
 * a query to it. The adaptor is given this fragment, and playAudioWebview and remarkWebview open
 * an overlay that either loads a web address or shows an HTML remark with copy and download
 * actions.
 */
package com.bridaro.ui.navigationscreen.OpenOnLink;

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
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OpenOnClickHeading extends Fragment {

    private OpenOnClickHeadingViewModel mViewModel;
    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;
    @BindView(R.id.classNameTxt)
    TextView classNameTxt;
    @BindView(R.id.descriptionClassTxt)
    TextView descriptionClassTxt;
    @BindView(R.id.headingView)
    RelativeLayout headingView;
    @BindView(R.id.pdfOneTxt)
    TextView pdfOneTxt;
    @BindView(R.id.pdfTwoTxt)
    TextView pdfTwoTxt;
    /**
     * Path of the current audio request. It starts as "audio/", is replaced by the "slug" argument
     * in onActivityCreated and by each subcategory choice, and is the base the sort options append
     * to.
     */
    String APiCallStr = "audio/";
    /**
     * Most recent loader from showLoaderDialog; the observers dismiss whichever dialog this holds
     * when a result or error arrives.
     */
    private ProgressDialog dialog;
    private OpenOnClickHeadingAdaptor audioListAdaptor;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    private SharedPreferencesHelper preferencesHelper;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;

    /**
     * Link and file name of the remark shown by remarkWebview, read later by downloadRemarkFile
     * when the download action is tapped; both are empty until remarkWebview runs.
     */
    String remarkDonloadLink="";
    String fileNameRemark="";
    public static OpenOnClickHeading newInstance() {
        return new OpenOnClickHeading();
    }

    /**
     * Parallel arrays filled from each category response: city holds the subcategory names for the
     * picker and cityUrl the matching path parts, so index i of one belongs to index i of the
     * other.
     */
    String[] city;
    String[] cityUrl;
    /**
     * Category path part from the latest response, used to build subcategory paths when clickType
     * is "1".
     */
    String nameUrlCat = "";
    /**
     * Chooses the path prefix in titleListDialog: "1" uses the category from the response, while
     * "2" and "3" use fixed PublicTalk prefixes.
     */
    String clickType = "1";
    /**
     * Attachment addresses and download file names from the latest response; the click listeners
     * read them at tap time.
     */
    String pdfOneUrl = "";
    String pdfTwoUrl = "";
    String pdfOneName = "";
    String pdfTwoName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before the adaptor and init() run, because init() attaches listeners to
        // the bound fields.
        View root = inflater.inflate(R.layout.open_on_click_heading_fragment, container, false);
        ButterKnife.bind(this, root);
        // The adaptor starts empty and receives this fragment so it can call back into it; records
        // arrive later through updateAudioList.
        audioListAdaptor = new OpenOnClickHeadingAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        return root;

    }


    /**
     * Shows an HTML remark in the overlay as styled text in eeeeeeecloseTxt, with the copy and
     * download bar visible, and stores downloadLink and fileName for downloadRemarkFile. The web
     * view is configured and given a progress client but stays hidden, including when progress
     * reaches 100.
     */
    public void remarkWebview(String remark, String downloadLink, String fileName) {
        fileNameRemark=fileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink=downloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String htmlDocument = "<html><body>" + remark + "</body></html>";
        String user_agent = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html>" +
                "<head>" +
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                "</head>" +
                "<body>" +
                remark.replaceAll("\r", "") +
                "</body>" +
                "</html>";
        // Html.fromHtml with a mode flag exists from API 24; older devices use the one-argument
        // form. SPANNABLE keeps the rendered spans editable in the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark), TextView.BufferType.SPANNABLE);
        }

        //Create the progress dialog
        ProgressDialog mProgressDialog = new ProgressDialog(getContext());
        //init the dialog
        mProgressDialog.setMessage("Loading Data...");
        //make the progress dialog not cancelable
        mProgressDialog.setCancelable(false);
        // A new client replaces any earlier one, together with the dialog that the earlier client
        // controlled; this dialog is shown on every update below 100 and dismissed at 100.
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    //dialog progress
                    mProgressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    // dismmiss progress
                    mProgressDialog.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the overlay on a web address: the remark text and its buttons are hidden, the page is
     * loaded, and a new non-cancelable progress dialog covers it until loading completes.
     */
    public void playAudioWebview(String buy_url) {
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
        wv1.loadUrl(buy_url);
        //Create the progress dialog
        ProgressDialog mProgressDialog = new ProgressDialog(getContext());
        //init the dialog
        mProgressDialog.setMessage("Loading Data...");
        //make the progress dialog not cancelable
        mProgressDialog.setCancelable(false);
        // Each progress update below 100 keeps the dialog up and the view hidden; at 100 the
        // dialog goes away and the page becomes visible, so a partly loaded page is not shown.
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    //dialog progress
                    mProgressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    // dismmiss progress
                    mProgressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Copies text to the system clipboard and confirms with a toast. API levels below 11 only have
     * the text-based ClipboardManager; newer ones take a ClipData labelled "Copied Text".
     */
    private void setClipboard(Context context, String text) {
        if(Build.VERSION.SDK_INT<11) {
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
     * Queues the remark's link with the system DownloadManager into the public Downloads folder
     * under fileNameRemark, with a notification that stays after completion. Both values come from
     * the latest remarkWebview call.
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
     * Attaches the overlay and picker listeners once per created view. The download listeners read
     * pdfOneUrl, pdfOneName, pdfTwoUrl and pdfTwoName when tapped, not when attached, so they
     * always use the values set by the latest response.
     */
    private void init() {
        pdfOneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is saved into the public Downloads folder under the attachment's label,
                // or under its last path segment when there is no label; the activity's context is
                // used to reach DownloadManager.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfOneUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfOneName);
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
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
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

            }
        });
        // Both close buttons hide the overlay and send the web view to another address before
        // clearing form data, so the previous page is no longer loaded.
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
        // Same steps as closexcTxt, for the close button in the remark bar.
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
            }
        });

        // The title opens the subcategory picker and the date text opens the sort picker.
        titleTxt.setOnClickListener(view -> {
            titleListDialog();
        });
        publicDateTxt.setOnClickListener(view -> {
            PublishDateDialog();
        });
    }

    /**
     * Offers the entries of R.array.sort and re-fetches the current path with a sort query. For
     * example, with APiCallStr "audio/Foo/bar", choosing "Title" requests
     * "audio/Foo/bar?sort=title". APiCallStr itself is not changed, so picking a second sort
     * replaces the query instead of adding to it. An entry matching none of the three labels
     * (compared ignoring case) only changes the displayed text.
     */
    private void PublishDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String[] categoryNameArray = getResources().getStringArray(R.array.sort);
        builder.setItems(categoryNameArray, (dialogInterface, item) -> {
            publicDateTxt.setText(categoryNameArray[item]);
            if (categoryNameArray[item].equalsIgnoreCase("Publish Date")) {
                String herdingValue = APiCallStr + "?sort=publish";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(herdingValue);
            } else if (categoryNameArray[item].equalsIgnoreCase("Title")) {
                showLoaderDialog();
                String herdingValue = APiCallStr + "?sort=title";
                mViewModel.fetchFromRemoteLatestAudio(herdingValue);
            } else if (categoryNameArray[item].equalsIgnoreCase("Class Date")) {
                showLoaderDialog();
                String herdingValue = APiCallStr + "?sort=classdate";
                mViewModel.fetchFromRemoteLatestAudio(herdingValue);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Lists the subcategory names from the latest response, and the chosen index selects the
     * matching cityUrl entry. The path is rebuilt from scratch and stored in APiCallStr: clickType
     * "1", nameUrlCat "Foo" and cityUrl[item] "bar" give "audio/Foo/bar", while "2" and "3" use
     * the fixed PublicTalk-H and PublicTalk-E prefixes. city must have been filled by a response
     * before the title is tapped.
     */
    private void titleListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Category");
        builder.setItems(city, (dialogInterface, item) -> {
                    titleTxt.setText(city[item]);
                    showLoaderDialog();
            if (clickType.equalsIgnoreCase("1")){
                APiCallStr = "audio/" + nameUrlCat+"/" + cityUrl[item];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }else if(clickType.equalsIgnoreCase("2")){
                APiCallStr ="audio/PublicTalk-H/" + cityUrl[item];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }else if(clickType.equalsIgnoreCase("3")){
                APiCallStr ="audio/PublicTalk-E/" + cityUrl[item];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Runs after onCreateView, so the bound list and the adaptor already exist. The first request
     * uses the "slug" argument as the whole path, so the fragment must be created with arguments
     * that hold it. The observers are attached right after the request starts; LiveData delivers
     * the latest value once the view lifecycle is active, so a fast response still reaches them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned across configuration changes
        // for as long as the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(OpenOnClickHeadingViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        Bundle bundle = this.getArguments();
        APiCallStr = bundle.getString("slug");
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
        observeViewModel();
    }

    /**
     * Starts an add-to-library request. The view model receives Id first and audioId second, the
     * reverse of this method's parameter order. The result arrives through the addToLybrary
     * observer, which dismisses the loader and shows the response text in a Snackbar.
     */
    public void addToLibraryAudio(String audioId, String Id) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(Id, audioId);


    }

    /**
     * Ties each LiveData to the view's lifecycle, so callbacks stop when the view is destroyed.
     * Success and error callbacks both dismiss the dialog stored in the field.
     */
    private void observeViewModel() {
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            dialog.dismiss();
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });
        // Only a true flag reports an error; false leaves the loader as it is.
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), b -> {
            if (b != null && b instanceof Boolean) {
                if ((boolean) b) {
                } else {
                }
            }
        });
        // Handles a category response: it hides the loader, shows the list, heading and option
        // bar, then rebuilds the pickers, heading texts, attachment links, logo and list from the
        // response.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                if (response instanceof BkDrSachinPublicTalkModel) {
                    dialog.dismiss();
                    allList.setVisibility(View.VISIBLE);
                    headingView.setVisibility(View.VISIBLE);
                    optionLineRln.setVisibility(View.VISIBLE);
                    List<String> listNames = new ArrayList<>();
                    List<String> listUrl = new ArrayList<>();
                    // The title starts hidden and the loop shows it once there is at least one
                    // subcategory, so an empty subcategory list leaves it hidden and empties city
                    // and cityUrl.
                    titleTxt.setVisibility(View.GONE);
                    for (int i = 0; i < response.data.subcategoryData.size(); i++) {
                        titleTxt.setVisibility(View.VISIBLE);
                        listNames.add(response.data.subcategoryData.get(i).subcategory_name);
                        listUrl.add(response.data.subcategoryData.get(i).subcategory_url);
                    }
                    city = listNames.toArray(new String[listNames.size()]);
                    cityUrl = listUrl.toArray(new String[listUrl.size()]);
                    nameUrlCat = response.data.categoryData.getNamUrle();
                    // For example, a category named "X" with 12 records reads "Download: X  Audios
                    // in Bulk: Size & No of classes: 12"; the count is the size of the record list
                    // that is given to the adaptor.
                    categoryNameTxt.setText("Download: " + response.data.categoryData.name + "  Audios in Bulk: Size & No of classes: " + response.data.recordData.size());
                    classNameTxt.setText(response.data.categoryData.getName());
                    // A missing remark clears the description; otherwise the remark is rendered as
                    // HTML, in compact mode on API 24 and up.
                    if (response.data.activecatData.getRemark() == null) {
                        descriptionClassTxt.setText("");
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            descriptionClassTxt.setText(Html.fromHtml(response.data.activecatData.getRemark(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            descriptionClassTxt.setText(Html.fromHtml(response.data.activecatData.getRemark()));
                        }

                    }
                    // An attachment counts as absent when it is null, empty or the text "null" in
                    // any case; its link is then hidden, and pdfOneUrl and pdfOneName keep
                    // whatever they held before.
                    if (response.data.categoryData.getAttach_file1() == null || response.data.categoryData.getAttach_file1().equalsIgnoreCase("") || response.data.categoryData.getAttach_file1().equalsIgnoreCase("null")) {
                        pdfOneTxt.setVisibility(View.GONE);
                    } else {
                        pdfOneUrl = response.data.categoryData.getAttach_file1();
                        // The label also serves as the file name for the download; a missing label
                        // falls back to the last part of the attachment address.
                        pdfOneName = response.data.categoryData.getAttach_label1();
                        // For example, an attachment whose path ends in "/files/notes.pdf" and has
                        // no label is saved as "notes.pdf", while the link text stays empty.
                        if (pdfOneName == null || pdfOneName.equalsIgnoreCase("")) {
                            String lastSegment = Uri.parse(pdfOneUrl).getLastPathSegment();
                            pdfOneName = lastSegment != null ? lastSegment : "";
                        }
                        pdfOneTxt.setVisibility(View.VISIBLE);
                        if (response.data.categoryData.getAttach_label1() == null || response.data.categoryData.getAttach_label1().equalsIgnoreCase("")) {
                            pdfOneTxt.setText("");
                        } else {
                            pdfOneTxt.setText(response.data.categoryData.getAttach_label1());
                        }
                    }
                    // Same absent test and label fallback as the first attachment, for the second
                    // link.
                    if (response.data.categoryData.getAttach_file2() == null || response.data.categoryData.getAttach_file2().equalsIgnoreCase("") || response.data.categoryData.getAttach_file2().equalsIgnoreCase("null") ) {
                        pdfTwoTxt.setVisibility(View.GONE);
                    } else {
                        pdfTwoUrl = response.data.categoryData.getAttach_file2();
                        pdfTwoName = response.data.categoryData.getAttach_label2();
                        if (pdfTwoName == null || pdfTwoName.equalsIgnoreCase("")) {
                            String lastSegment = Uri.parse(pdfTwoUrl).getLastPathSegment();
                            pdfTwoName = lastSegment != null ? lastSegment : "";
                        }
                        pdfTwoTxt.setVisibility(View.VISIBLE);
                        if (response.data.categoryData.getAttach_label2() == null || response.data.categoryData.getAttach_label2().equalsIgnoreCase("")) {
                            pdfTwoTxt.setText("");
                        } else {
                            pdfTwoTxt.setText(response.data.categoryData.getAttach_label2());
                        }
                    }
                    // The logo uses the same absent test. Spaces are encoded before loading, so
                    // "my logo.png" becomes "my%20logo.png", and R.drawable.no_image shows while
                    // the image loads.
                    if (response.data.categoryData.getLogo() == null || response.data.categoryData.getLogo().equalsIgnoreCase("") || response.data.categoryData.getLogo().equalsIgnoreCase("null")) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(response.data.categoryData.getLogo().replaceAll(" ", "%20")).centerCrop().placeholder(R.drawable.no_image).into(imageView);
                    }

                    // Replaces the list contents with this response's records.
                    audioListAdaptor.updateAudioList(response.data.recordData);

                }
            }
        });
        // A true flag shows a generic message and dismisses the loader so the screen is usable
        // again.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), b -> {
            if (b != null && b instanceof Boolean) {
                if ((boolean) b) {

                } else {

                }
            }
        });
    }

    /**
     * Opens a non-cancelable loader with the custom loader_dialogbox layout. The layout is set
     * after show() because ProgressDialog builds its own content when it is first shown and would
     * replace a layout set earlier. Each call creates a new dialog and stores it in dialog,
     * replacing the reference to any earlier one.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
