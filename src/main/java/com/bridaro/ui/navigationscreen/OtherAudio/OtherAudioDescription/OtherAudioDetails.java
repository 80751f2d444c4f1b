/*
 * Shows one audio category and its records. onActivityCreated builds the request path
 * "audio/<slug>" from the fragment arguments, opens the loader and asks the view model to fetch
 * it. The homeAudioResponce observer then fills the header, the description, up to two attachment
 * links, the logo and the list adaptor. The category dialog replaces the path with a subcategory
 * path, and the sort dialog appends a query to whatever path is current. Every fetch is preceded
 * by showLoaderDialog, because the observers dismiss the shared dialog field and expect it to be
 * set. The public methods open an overlay that either plays a URL in the web view or shows remark
 * HTML as text that can be copied or downloaded.
 */
package com.bridaro.ui.navigationscreen.OtherAudio.OtherAudioDescription;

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
import android.webkit.URLUtil;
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
import com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent.BkDrSachinClassesStudentDetailsAdaptor;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherAudioDetails extends Fragment implements BkDrSachinClassesStudentDetailsAdaptor.Host {

    @BindView(R.id.allList)
    RecyclerView allList;


    @BindView(R.id.headingView)
    RelativeLayout headingView;


    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    /**
     * Overlay that both playAudioWebview and remarkWebview make visible; closeTxt and closexcTxt
     * hide it again.
     */
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;

    @BindView(R.id.imageView)
    CircleImageView imageView;


    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;
    @BindView(R.id.classNameTxt)
    TextView classNameTxt;
    @BindView(R.id.descriptionClassTxt)
    TextView descriptionClassTxt;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    @BindView(R.id.pdfOneTxt)
    TextView pdfOneTxt;
    @BindView(R.id.pdfTwoTxt)
    TextView pdfTwoTxt;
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


    @BindView(R.id.wv)
    WebView wv1;

    /**
     * Holds only the loader created by the latest showLoaderDialog call; every observer dismisses
     * whichever dialog this holds at that moment.
     */
    private ProgressDialog dialog;

    private SharedPreferencesHelper preferencesHelper;
    private OtherAudioDetailsViewModel mViewModel;
    private BkDrSachinClassesStudentDetailsAdaptor audioListAdaptor;
    /**
     * The current API path, which the sort dialog extends. It starts as "audio/", becomes
     * "audio/<slug>" in onActivityCreated and "audio/<slug>/<subcategory url>" after a category is
     * chosen. For example, slug "x" with subcategory "y" gives "audio/x/y".
     */
    String APiCallStr="audio/";

    /**
     * Set only by remarkWebview and read by downloadRemarkFile, so the remark download uses the
     * link and name from the most recent remarkWebview call.
     */
    String remarkDonloadLink="";
    String fileNameRemark="";

    /**
     * Filled by the response observer only when the matching attachment exists. The download
     * listeners read these values, so a link from an earlier response is kept when a later
     * response has no attachment.
     */
    String pdfOneUrl="";
    String pdfTwoUrl="";
    String pdfOneName="";
    String pdfTwoName="";
    /**
     * Stays "1" in this class, so titleListDialog always takes its first branch.
     */
    String clickType="1";
    public static OtherAudioDetails newInstance() {
        return new OtherAudioDetails();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // ButterKnife must bind before init runs, because init attaches listeners to the bound
        // views.
        View view = inflater.inflate(R.layout.other_audio_details_fragment, container, false);
        ButterKnife.bind(this, view);
        // The adaptor starts with an empty list and receives this fragment as its Host; the
        // response observer later fills it through updateAudioList.
        audioListAdaptor = new BkDrSachinClassesStudentDetailsAdaptor(new ArrayList<>(), getActivity(),OtherAudioDetails.this);
        init();
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());

        return view;
    }

    /**
     * Shows remark HTML as styled text in eeeeeeecloseTxt inside the overlay and keeps the web
     * view hidden. It stores the download link and file name for the convert button, and makes the
     * copy and download row visible.
     */
    public void remarkWebview(final String html, String remarkDonloadLink, String fileNameRemark) {
        this.fileNameRemark=fileNameRemark;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        this.remarkDonloadLink=remarkDonloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);


        StringBuilder buf = new StringBuilder();

        buf.append("<html><body>");
        buf.append(html);
        buf.append("</body></html>");
        String text = buf.toString();
        String xmlDoc = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head>" +
        "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
            "</head><body>" + html.replaceAll("\r", "") + "</body></html>";




        // From Android N onward the flag-taking fromHtml is used with legacy mode; older versions
        // fall back to the one-argument form. The SPANNABLE buffer keeps the styling spans
        // editable on the view.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            eeeeeeecloseTxt.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
        }


        ProgressDialog progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        // While the reported progress is below 100 the dialog is shown; at 100 it is dismissed. In
        // both cases the web view stays GONE, so remark mode never shows it.
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if(newProgress < 100)
                {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if(newProgress == 100)
                {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Plays or shows a URL in the web view inside the overlay, and hides the remark text and its
     * copy and download row.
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
        // loadUrl only starts the load, and progress callbacks come later on the UI thread, so the
        // WebChromeClient installed below still receives them.
        wv1.loadUrl(url);



        ProgressDialog progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        // While loading, the web view stays hidden behind a non-cancelable progress dialog. Once
        // progress reaches 100 the dialog is dismissed and the view is made visible.
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if(newProgress < 100)
                {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if(newProgress == 100)
                {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }

            }
        });
    }



    /**
     * Copies text with the API the running version supports: below API 11 the legacy text
     * ClipboardManager, otherwise a plain-text ClipData labelled "Copied Text". Both paths show
     * the same toast, built from getContext() rather than the context parameter.
     */
    @SuppressWarnings("deprecation")
    private void setClipboard(Context context, String text) {
        if(Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            android.widget.Toast toast = android.widget.Toast.makeText(getContext().getApplicationContext(), "Copied Text", android.widget.Toast.LENGTH_LONG);
            toast.show();
        }

        // Else use it the new way
        else
        {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            android.widget.Toast toast = android.widget.Toast.makeText(getContext().getApplicationContext(), "Copied Text", android.widget.Toast.LENGTH_LONG);
            toast.show();
        }

    }
    /**
     * Queues remarkDonloadLink with the system DownloadManager into the public Downloads folder
     * under fileNameRemark. The notification stays visible during the download and after it
     * completes. DownloadManager.Request accepts only http or https URIs, so remarkWebview has to
     * supply such a link first.
     */
    private void downloadRemarkFile() {
        String downloadPath=remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileNameRemark);
        DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast toast = Toast.makeText(getContext().getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG);
        toast.show();
    }



    /**
     * Wires every click handler. It reads the URL and name fields when a click happens, not when
     * the handler is attached, so later responses change what is downloaded.
     */
    private void init() {
        // Downloads the first attachment into Downloads under pdfOneName. When the label was
        // present but empty, that name is the empty string.
        pdfOneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String downloadPath=pdfOneUrl;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        pdfOneName);
                DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG);
                toast.show();
            }
        });

        pdfTwoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String downloadPath=pdfTwoUrl;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        pdfTwoName);
                DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG);
                toast.show();
            }
        });

        // Hides the overlay and sends the web view to another address, which unloads the current
        // page and whatever it was playing, then clears stored form data. closeTxt below does the
        // same.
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
                // Copies the plain text of the rendered remark; toString drops the HTML styling
                // spans.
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
        titleTxt.setOnClickListener(v -> {
            titleListDialog();
        });

        publicDateTxt.setOnClickListener(v -> {
            PublishDateDialog();
        });
    }
    /**
     * Offers the labels from R.array.sort and writes the chosen one into publicDateTxt. Only
     * "Publish Date", "Title" and "Class Date", matched case-insensitively, trigger a fetch; any
     * other label changes the text and nothing else. For example, with path "audio/x/y", choosing
     * Title fetches "audio/x/y?sort=title".
     */
    private void PublishDateDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose an Publish Date");
        final String[] animals = getResources().getStringArray(R.array.sort);
        // The sort query is built from APiCallStr but not stored back, so choosing a second sort
        // replaces the first instead of stacking onto it.
        builder.setItems(animals, (dialogInterface, i) -> {
            publicDateTxt.setText(animals[i]);
            if (animals[i].equalsIgnoreCase("Publish Date")){
                String APi2CallStr=APiCallStr+"?sort=publish" ;
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(APi2CallStr);
            }
            else  if (animals[i].equalsIgnoreCase("Title")){
                showLoaderDialog();
                String APi2CallStr=APiCallStr+"?sort=title" ;
                mViewModel.fetchFromRemoteLatestAudio(APi2CallStr);

            }

            else  if (animals[i].equalsIgnoreCase("Class Date")){
                showLoaderDialog();
                // Each sort is appended to the current APiCallStr, which may already include a
                // chosen subcategory.
                String APi2CallStr=APiCallStr+"?sort=classdate" ;
                mViewModel.fetchFromRemoteLatestAudio(APi2CallStr);

            }


        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Lists the subcategory names in city. Index i picks the matching path in cityUrl, because the
     * two arrays are filled in the same loop and share positions.
     */
    private void titleListDialog() {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Category");
        builder.setItems(city, (dialogInterface, i) -> {
            titleTxt.setText(city[i]);

            // The loader opens before the path is built; each of the three clickType branches
            // builds and fetches the same path.
            showLoaderDialog();
            if (clickType.equalsIgnoreCase("1")){
                // The chosen subcategory path is stored in APiCallStr, so a later sort applies to
                // it.
                APiCallStr="audio/"+getArguments().getString("slug")+"/"+cityUrl[i];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }
            else if (clickType.equalsIgnoreCase("2")){
                APiCallStr="audio/"+getArguments().getString("slug")+"/"+cityUrl[i];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }
            else if (clickType.equalsIgnoreCase("3")){
                APiCallStr="audio/"+getArguments().getString("slug")+"/"+cityUrl[i];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
            }

        });

        builder.create().show();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. The list gets its layout manager and adaptor
        // here, before the first fetch.
        mViewModel = ViewModelProviders.of(this).get(OtherAudioDetailsViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        APiCallStr="audio/"+getArguments().getString("slug");
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
        // Observers are attached after the fetch starts. LiveData still delivers the latest value
        // to a newly attached observer, so an early result is not lost.
        observeViewModel();
    }

    /**
     * Opens the loader and forwards the request; note that the view model receives url first and
     * audioId second.
     */
    public void addToLibraryAudio(String audioId,String url) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(url,audioId);
    }


    private void observeViewModel() {
        // The reply's data string is shown as a snackbar, and the loader opened by
        // addToLibraryAudio is closed.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            dialog.dismiss();
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });
        // Only a true error value reacts; a false value leaves the loader open.
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), error -> {
            if (error) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if ((Boolean) loading) {
                } else {
                }
            }
        });

        // Handles each category response. It shows the list and header areas, rebuilds the
        // subcategory arrays, then fills the texts, attachment links and logo before it hands
        // recordData to the adaptor.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(),response -> {
            if (response != null && response instanceof BkDrSachinPublicTalkModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                headingView.setVisibility(View.VISIBLE);
                optionLineRln.setVisibility(View.VISIBLE);
                List<String> loginBySelectVisaList = new ArrayList<>();
                List<String> loginBySelectUrlList = new ArrayList<>();
                // The title selector is hidden first and shown again inside the loop, so it only
                // appears when at least one subcategory arrives.
                titleTxt.setVisibility(View.GONE);
                for (int i=0;i<response.data.subcategoryData.size();i++){
                    titleTxt.setVisibility(View.VISIBLE);
                    loginBySelectVisaList.add(response.data.subcategoryData.get(i).subcategory_name);
                    loginBySelectUrlList.add(response.data.subcategoryData.get(i).subcategory_url);
                }


                city = loginBySelectVisaList.toArray(new String[loginBySelectVisaList.size()]);
                cityUrl = loginBySelectUrlList.toArray(new String[loginBySelectUrlList.size()]);

                // The count shown is the number of records in recordData, for example "Size & No
                // of classes: 12" for twelve records.
                categoryNameTxt.setText("Download: "+response.data.categoryData.getName()+"  Audios in Bulk: Size & No of classes: "
                        +response.data.recordData.size());
                classNameTxt.setText(response.data.categoryData.getName());

                // A null remark clears the description. Otherwise the remark is rendered as HTML,
                // in compact mode on Android N and later.
                if (response.data.activecatData.getRemark()==null){
                    descriptionClassTxt.setText("");
                }
                else {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        descriptionClassTxt.setText(Html.fromHtml(response.data.activecatData.getRemark(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        descriptionClassTxt.setText(Html.fromHtml(response.data.activecatData.getRemark()));

                    }

                }

                // The attachment is treated as absent when the value is null, empty, or the
                // literal text "null" in any letter case; the link is then hidden and pdfOneUrl
                // keeps its earlier value.
                if (response.data.categoryData.getAttach_file1()==null || response.data.categoryData.getAttach_file1().equalsIgnoreCase("") ||response.data.categoryData.getAttach_file1().equalsIgnoreCase("null")){
                    pdfOneTxt.setVisibility(View.GONE);
                }
                else {
                        // The label is also used as the download file name; a missing label
                        // falls back to a name taken from the link, and an empty one stays empty.
                        pdfOneUrl=response.data.categoryData.getAttach_file1();
                        pdfOneName=response.data.categoryData.getAttach_label1();
                        if (pdfOneName==null) pdfOneName=URLUtil.guessFileName(pdfOneUrl, null, null);
                        pdfOneTxt.setVisibility(View.VISIBLE);

                    // The visible label is blank when the label is missing or empty, even though a
                    // missing label still got a guessed file name above.
                    if (response.data.categoryData.getAttach_label1()==null || response.data.categoryData.getAttach_label1().equalsIgnoreCase("")){
                        pdfOneTxt.setText("");
                    }
                    else {
                        pdfOneTxt.setText(response.data.categoryData.getAttach_label1());
                    }
                }

                // The second attachment follows the same absent, name and label rules as the
                // first.
                if (response.data.categoryData.getAttach_file2()==null || response.data.categoryData.getAttach_file2().equalsIgnoreCase("") ||response.data.categoryData.getAttach_file2().equalsIgnoreCase("null")){
                    pdfTwoTxt.setVisibility(View.GONE);
                }
                else {
                    pdfTwoUrl=response.data.categoryData.getAttach_file2();
                    pdfTwoName=response.data.categoryData.getAttach_label2();
                    if (pdfTwoName==null) pdfTwoName=URLUtil.guessFileName(pdfTwoUrl, null, null);
                    pdfTwoTxt.setVisibility(View.VISIBLE);
                    if (response.data.categoryData.getAttach_label2()==null || response.data.categoryData.getAttach_label2().equalsIgnoreCase("")){
                        pdfTwoTxt.setText("");
                    }
                    else {
                        pdfTwoTxt.setText(response.data.categoryData.getAttach_label2());
                    }
                }

                // The logo uses the same null, empty or "null" test as the attachments to decide
                // whether the image view is hidden.
                if (response.data.categoryData.getLogo()==null || response.data.categoryData.getLogo().equalsIgnoreCase("")||response.data.categoryData.getLogo().equalsIgnoreCase("null")){
                    imageView.setVisibility(View.GONE);

                }
                else {
                    imageView.setVisibility(View.VISIBLE);
                    // Spaces in the logo address are encoded, so "a b.png" becomes "a%20b.png".
                    // The no_image drawable is shown until Glide finishes loading.
                    Glide.with(getContext()).load(response.data.categoryData.getLogo().replaceAll(" ", "%20")).centerCrop().placeholder(R.drawable.no_image).into(imageView);
                }
                audioListAdaptor.updateAudioList(response.data.recordData);

            }
        });
        // As with the library error, only a true value shows the snackbar and closes the loader.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), error -> {
            if (error) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if ((Boolean) loading) {

                } else {

                }
            }
        });
    }

    /**
     * Creates a fresh non-cancelable loader on every call and overwrites the dialog field. The
     * custom layout is set after show() because the progress dialog installs its own content when
     * it is first shown, and a layout set earlier would be replaced.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Parallel arrays of subcategory names and URL parts, rebuilt from each response and read by
     * titleListDialog.
     */
    String[] city,cityUrl;
}
