/*
 * Lists audio talks fetched through a view model, switching between a flat all-audio list and a
 * category view filtered by language, subcategory and sort order. Tab buttons and the two pickers
 * set clickType and APiCallStr, show the shared loader dialog and ask the view model to fetch. The
 * LiveData observers then dismiss that loader and fill the header, attachment links, logo and
 * RecyclerView. The list adapters call back into remarkWebview, playAudioWebview and
 * addToLibraryAudio, which drive an overlay panel holding a WebView and a text view, and
 * attachments are queued with the system DownloadManager into the public Downloads folder.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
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
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SachinPublicTalk extends Fragment {

    /**
     * Stays null until onActivityCreated; the click handlers registered in onCreateView rely on
     * that having run before any tap reaches them.
     */
    private SachinPublicTalkViewModel mViewModel;
    /**
     * Holds the most recently created loader; every observer dismisses whichever instance this
     * field points to at the moment it fires.
     */
    private ProgressDialog dialog;
    /**
     * Set together with fileNameRemark by remarkWebview and read by downloadRemarkFile when
     * convertToPdfTxt is tapped.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.hindiList)
    RecyclerView hindiList;
    @BindView(R.id.allBtn)
    Button allBtn;
    @BindView(R.id.hindiBtn)
    Button hindiBtn;
    @BindView(R.id.HindiLnr)
    LinearLayout HindiLnr;
    @BindView(R.id.englishBtn)
    Button englishBtn;
    @BindView(R.id.englishLnr)
    LinearLayout englishLnr;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    /**
     * Parallel arrays filled from subcategoryData by the category observer: index i gives the
     * picker label city[i] and the path segment cityUrl[i]. Both stay null until the first
     * category response arrives.
     */
    String[] city;
    String[] cityUrl;
    @BindView(R.id.allLnr)
    LinearLayout allLnr;
    @BindView(R.id.sd)
    TextView sd;
    @BindView(R.id.classNameTxt)
    TextView classNameTxt;
    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;
    @BindView(R.id.descriptionClassTxt)
    TextView descriptionClassTxt;
    @BindView(R.id.pdfOneTxt)
    TextView pdfOneTxt;
    @BindView(R.id.pdfTwoTxt)
    TextView pdfTwoTxt;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    /**
     * Endpoint path of the current view. The tabs and the subcategory picker overwrite it, and the
     * sort dialog appends a query to it; for example, the English tab followed by sorting on Title
     * requests "audio/PublicTalk-E?sort=title".
     */
    String APiCallStr = "audio/all";
    /**
     * "1", "2" or "3" for the All, Hindi and English tabs; titleListDialog reads it to choose the
     * path prefix.
     */
    String clickType = "1";
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    /**
     * Both adapters are created in onCreateView, and allList is switched between them depending on
     * which kind of response arrived last.
     */
    private SachinPublicTalkAdaptor audioListAdaptor;
    private SachinPublicTalkAllAdaotor allAudioListAdaptor;
    /**
     * Filled from the category response's attachments and read by the pdfOneTxt and pdfTwoTxt
     * click handlers; they stay empty until a response carries an attachment.
     */
    String pdfOneUrl = "";
    String pdfTwoUrl = "";
    String pdfOneName = "";
    String pdfTwoName = "";
    @BindView(R.id.headingView)
    RelativeLayout headingView;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    private SharedPreferencesHelper preferencesHelper;
    BkDrSachinPublicTalkModel postData = new BkDrSachinPublicTalkModel();

    public static SachinPublicTalk newInstance() {
        return new SachinPublicTalk();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding has to come before init, because init attaches listeners to the bound views. The
        // adapters are built here so onActivityCreated can attach them.
        View rootView = inflater.inflate(R.layout.sachin_public_talk_fragment, container, false);
        ButterKnife.bind(this, rootView);
        allAudioListAdaptor = new SachinPublicTalkAllAdaotor(new ArrayList<>(), getActivity(), this);
        audioListAdaptor = new SachinPublicTalkAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        return rootView;
    }

    /**
     * Opens the overlay in text mode: the remark HTML becomes spannable text in eeeeeeecloseTxt,
     * the copy/download row is shown and the WebView stays hidden. The link and file name are kept
     * so a later tap on convertToPdfTxt can download the file.
     */
    public void remarkWebview(String remark, String pdfLink, String fileName) {
        fileNameRemark = fileName;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        remarkDonloadLink = pdfLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);

        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String unencodedHtml = "<html><body>" + remark + "</body></html>";
        String encodedHtml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + remark.replaceAll("\r", "") + "</body></html>";
        // From API 24 fromHtml takes a flags argument, and 0 selects legacy parsing; older
        // releases only have the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark, 0), TextView.BufferType.SPANNABLE);

        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark), TextView.BufferType.SPANNABLE);

        }
        // The dialog is uncancelable and local to this call, so only the progress callback below
        // can dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        // In this mode the callback keeps the WebView gone in both branches and only shows or
        // hides the progress dialog.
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
     * Opens the overlay in audio mode: the remark text and its copy/download row are hidden and
     * the audio URL is loaded into the WebView.
     */
    public void playAudioWebview(String audioUrl) {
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
        wv1.loadUrl(audioUrl);

        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        // This chrome client replaces any one set earlier, for example by remarkWebview. It keeps
        // the WebView hidden behind the progress dialog while progress is below 100 and reveals it
        // at 100.
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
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
     * Below API 11 the legacy text ClipboardManager takes the string directly; otherwise a
     * plain-text ClipData labelled "Copied Text" becomes the primary clip. Both paths show the
     * same toast.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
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
     * Uses the link and name saved by the latest remarkWebview call, so it downloads whatever
     * remark was opened last.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under fileNameRemark in the public Downloads directory, and the
        // notification stays visible after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    /**
     * Wires every click listener; it has to run after ButterKnife.bind, since all the views it
     * touches are bound fields.
     */
    private void init() {
        pdfOneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = pdfOneUrl;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // pdfOneName already falls back to the URL's last path segment when the label is
                // null; the category observer applies that fallback when it stores the name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfOneName);
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });

        pdfTwoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = pdfTwoUrl;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // pdfTwoName is stored unchanged, so the fallback happens here at click time; with
                // a null label, a URL ending in /files/guide.pdf is saved as guide.pdf.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfTwoName != null ? pdfTwoName : Uri.parse(url).getLastPathSegment());
                DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });

        // Closing hides the overlay and loads another URL into the WebView, replacing the page
        // that was showing, then clears form data.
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
        // Behaves the same as closexcTxt, so either control closes the overlay the same way.
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
            }
        });

        // titleTxt opens the subcategory picker and publicDateTxt opens the sort picker. Both
        // rebuild the request from APiCallStr and clickType.
        titleTxt.setOnClickListener(view -> {
            titleListDialog();
        });
        publicDateTxt.setOnClickListener(view -> {
            PublishDateDialog();
        });
        // The All tab calls the all-audio fetch, while the Hindi and English tabs call
        // fetchFromRemoteLatestAudio. The styling lines that follow highlight the selected tab and
        // reset the other two.
        allBtn.setOnClickListener(view -> {
            clickType = "1";
            APiCallStr = "audio/all";
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAllAudio(APiCallStr);
            allBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            allLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            // A colour of 0 is fully transparent ARGB, which clears the highlight from the
            // unselected tabs.
            HindiLnr.setBackgroundColor(0);
            englishLnr.setBackgroundColor(0);
            allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all, 0, 0, 0);
            hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi, 0, 0, 0);
            englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, 0, 0);

        });

        // Hindi tab: sets clickType "2" and the Hindi path, then restyles all three tabs so only
        // Hindi is highlighted.
        hindiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType = "2";
                APiCallStr = "audio/PublicTalk-H";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
                allBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                hindiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                allLnr.setBackgroundColor(0);
                HindiLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                englishLnr.setBackgroundColor(0);
                allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all_red, 0, 0, 0);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi_grey, 0, 0, 0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, 0, 0);
            }
        });
        // English tab: the same pattern as Hindi, with clickType "3" and the English path.
        englishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType = "3";
                APiCallStr = "audio/PublicTalk-E";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
                allBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                englishBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                allLnr.setBackgroundColor(0);
                HindiLnr.setBackgroundColor(0);
                englishLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                allBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_all_red, 0, 0, 0);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi, 0, 0, 0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language_grey, 0, 0, 0);
            }
        });
    }


    /**
     * The view model is scoped to this fragment. The first fetch uses the default "audio/all".
     * Observers are registered after that call, but LiveData hands an active new observer its
     * latest value, so a result set in between still arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SachinPublicTalkViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(allAudioListAdaptor);
        hindiList.setLayoutManager(new LinearLayoutManager(getContext()));
        hindiList.setAdapter(allAudioListAdaptor);
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAllAudio(APiCallStr);
        observeViewModel();
    }

    /**
     * Called by an adapter with the item id and token; the outcome comes back through the
     * addToLybrary observers below.
     */
    public void addToLibraryAudio(String audioID, String token) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(token, audioID);
    }

    /**
     * Each fetch path has a result observer, an error observer and a loading observer. The result
     * and error observers are what dismiss the loader opened by showLoaderDialog.
     */
    private void observeViewModel() {
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed.
        // Each one assumes getView() is non-null when it fires.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            // The response's data field is used directly as the Snackbar message.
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

                }
                boolean show = isLoading;
            }
        });
        // Builds the category view from a response: header, subcategory picker, description,
        // attachments, logo and the record list.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), responce -> {
            dialog.dismiss();
            // The loader is dismissed before this check, so a null value clears the loader but
            // leaves the screen as it was.
            if (responce != null && responce instanceof BkDrSachinPublicTalkModel) {
                allList.setVisibility(View.VISIBLE);
                allList.removeAllViews();
                headingView.setVisibility(View.VISIBLE);
                optionLineRln.setVisibility(View.VISIBLE);
                ArrayList<String> subCategoryName = new ArrayList<>();
                ArrayList<String> subCategoryUrl = new ArrayList<>();
                // titleTxt is hidden first and shown again only if the loop runs at least once, so
                // an empty subcategory list keeps the picker hidden.
                titleTxt.setVisibility(View.GONE);
                for (int i = 0; i < responce.data.subcategoryData.size(); i++) {
                    titleTxt.setVisibility(View.VISIBLE);
                    subCategoryName.add(responce.data.subcategoryData.get(i).subcategory_name);
                    subCategoryUrl.add(responce.data.subcategoryData.get(i).subcategory_url);
                }
                // Names and URLs are added in the same loop, so equal indexes in city and cityUrl
                // always refer to the same subcategory.
                city = subCategoryName.toArray(new String[subCategoryName.size()]);
                String[] cityUrl = subCategoryUrl.toArray(new String[subCategoryUrl.size()]);
                this.cityUrl = cityUrl;
                // The count is the size of recordData; for a category named X with 12 records the
                // text reads "Download: X  Audios in Bulk: Size & No of classes: 12".
                categoryNameTxt.setText("Download: " + responce.data.categoryData.name + "  Audios in Bulk: Size & No of classes: " + responce.data.recordData.size());
                classNameTxt.setText(responce.data.categoryData.getName());
                sd.setText(responce.data.categoryData.getName());
                // A null remark blanks the description. Otherwise API 24 and later parse it in
                // compact mode, and older releases use the one-argument form.
                if (responce.data.activecatData.getRemark() == null) {
                    descriptionClassTxt.setText("");
                } else {
                    if (Build.VERSION.SDK_INT >= 24) {
                        descriptionClassTxt.setText(Html.fromHtml(responce.data.activecatData.getRemark(), Html.FROM_HTML_MODE_COMPACT));

                    } else {
                        descriptionClassTxt.setText(Html.fromHtml(responce.data.activecatData.getRemark()));
                    }
                }

                // An attachment counts as absent when it is null, empty, or the literal text
                // "null" in any letter case. In that case its button is hidden and the stored URL
                // and name are left untouched.
                if (responce.data.categoryData.getAttach_file1() == null || responce.data.categoryData.getAttach_file1().equalsIgnoreCase("") || responce.data.categoryData.getAttach_file1().equalsIgnoreCase("null")) {
                    pdfOneTxt.setVisibility(View.GONE);
                } else {
                    pdfOneUrl = responce.data.categoryData.getAttach_file1();
                    // The last-path-segment fallback applies only when the label is null; an empty
                    // label is kept as the name.
                    pdfOneName = responce.data.categoryData.getAttach_label1() != null ? responce.data.categoryData.getAttach_label1() : Uri.parse(pdfOneUrl).getLastPathSegment();
                    pdfOneTxt.setVisibility(View.VISIBLE);
                    // The button text is blank when the label is null or empty, although the
                    // button itself stays visible.
                    if (responce.data.categoryData.getAttach_label1() == null || responce.data.categoryData.getAttach_label1().equalsIgnoreCase("")) {
                        pdfOneTxt.setText("");
                    } else {
                        pdfOneTxt.setText(responce.data.categoryData.getAttach_label1());
                    }

                }

                if (responce.data.categoryData.getAttach_file2() == null || responce.data.categoryData.getAttach_file2().equalsIgnoreCase("") || responce.data.categoryData.getAttach_file2().equalsIgnoreCase("null")) {
                    pdfTwoTxt.setVisibility(View.GONE);
                } else {
                    pdfTwoUrl = responce.data.categoryData.getAttach_file2();
                    // Stored without a fallback, so it may be null; the pdfTwoTxt handler resolves
                    // the name at click time.
                    pdfTwoName = responce.data.categoryData.getAttach_label2();
                    pdfTwoTxt.setVisibility(View.VISIBLE);
                    if (responce.data.categoryData.getAttach_label2() == null || responce.data.categoryData.getAttach_label2().equalsIgnoreCase("")) {
                        pdfTwoTxt.setText("");
                    } else {
                        pdfTwoTxt.setText(responce.data.categoryData.getAttach_label2());
                    }

                }

                if (responce.data.categoryData.getLogo() == null || responce.data.categoryData.getLogo().equalsIgnoreCase("") || responce.data.categoryData.getLogo().equalsIgnoreCase("null")) {
                    imageView.setVisibility(View.GONE);

                } else {
                    imageView.setVisibility(View.VISIBLE);
                    // Spaces in the logo URL are encoded as %20 before loading, and the no_image
                    // drawable shows as a placeholder while Glide loads.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(responce.data.categoryData.getLogo().replaceAll(" ", "%20")).centerCrop().
                            placeholder(R.drawable.no_image);
                    requestBuilder.into(imageView);
                }
                // The category adapter replaces whichever adapter was attached before, and then
                // receives the record list.
                allList.setAdapter(audioListAdaptor);
                audioListAdaptor.updateAudioList(responce.data.recordData);
            }

        });
        // On error the message is shown and the loader dismissed, leaving the list as it was.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isLoadingError -> {
            if (isLoadingError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        // A true value hides the list; the result observers make it visible again when data
        // arrives.
        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                    allList.setVisibility(View.GONE);
                }
                boolean show = isLoading;
            }
        });
        // A flat-list response hides the header and option row and puts the all-audio adapter back
        // on allList. Here the loader is dismissed only inside the check, unlike the category
        // observer.
        mViewModel.allAudioResponce.observe(getViewLifecycleOwner(), responce -> {
            if (responce != null && responce instanceof SachinPublicTalkAllModel) {
                allList.setVisibility(View.VISIBLE);
                allList.removeAllViews();
                headingView.setVisibility(View.GONE);
                optionLineRln.setVisibility(View.GONE);
                dialog.dismiss();
                allList.setAdapter(allAudioListAdaptor);
                allAudioListAdaptor.updateAudioList(responce.data.datas);
            }
        });
    }

    /**
     * The options come from the sort string array and are matched by label text, ignoring case.
     * Only the three labels below trigger a fetch, and each one goes through
     * fetchFromRemoteLatestAudio whatever tab is active.
     */
    private void PublishDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Sort by");
        final String[] city = getResources().getStringArray(R.array.sort);
        builder.setItems(city, (dialog, item) -> {
            showLoaderDialog();
            publicDateTxt.setText(city[item]);
            if (city[item].equalsIgnoreCase("Publish Date")) {
                // With APiCallStr "audio/PublicTalk-H", choosing Publish Date requests
                // "audio/PublicTalk-H?sort=publish".
                String url = APiCallStr + "?" + "sort" + "=" + "publish";
                mViewModel.fetchFromRemoteLatestAudio(url);

            } else if (city[item].equalsIgnoreCase("Title")) {
                String url = APiCallStr + "?" + "sort" + "=" + "title";
                mViewModel.fetchFromRemoteLatestAudio(url);
            } else if (city[item].equalsIgnoreCase("Class Date")) {
                String url = APiCallStr + "?" + "sort" + "=" + "classdate";
                mViewModel.fetchFromRemoteLatestAudio(url);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Lists city as the choices and maps the picked index into cityUrl. It also stores the new
     * path in APiCallStr so a later sort applies to that subcategory.
     */
    private void titleListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Category");
        builder.setItems(city, (dialog, item) -> {
            showLoaderDialog();
            titleTxt.setText(city[item]);
            // clickType "1" and "2" both build the Hindi path. For example, picking index 2 on the
            // English tab with cityUrl[2] = "x" requests "audio/PublicTalk-E/x".
            if (clickType.equalsIgnoreCase("1")) {
                String url = "audio/PublicTalk-H/" + cityUrl[item];
                APiCallStr = "audio/PublicTalk-H/" + cityUrl[item];
                mViewModel.fetchFromRemoteLatestAudio(url);
            } else if (clickType.equalsIgnoreCase("2")) {
                String url = "audio/PublicTalk-H/" + cityUrl[item];
                APiCallStr = "audio/PublicTalk-H/" + cityUrl[item];
                mViewModel.fetchFromRemoteLatestAudio(url);
            } else if (clickType.equalsIgnoreCase("3")) {
                String url = "audio/PublicTalk-E/" + cityUrl[item];
                APiCallStr = "audio/PublicTalk-E/" + cityUrl[item];
                mViewModel.fetchFromRemoteLatestAudio(url);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * ProgressDialog builds its own view during show(), so setContentView is called afterwards to
     * swap in the custom loader layout. Because the dialog cannot be cancelled, only an observer's
     * dismiss call closes it.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
