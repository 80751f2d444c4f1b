/*
 * Shows a list of audio records grouped in categories, with an overlay panel that either plays an
 * item in a web view or shows its remark text with copy and download actions. On activity creation
 * it gets the ViewModel, shows a loader and fetches the "otherclasses" list. When the list
 * arrives, the observer dismisses the loader and fills the parallel category name and URL arrays
 * used by the category chooser. It then flattens every category's records into the adapter. The
 * fragment passes itself to the adapter and exposes public methods that open the overlay, add an
 * item to the library or show the loader. The single dialog field is shared: each showLoaderDialog
 * replaces it, and the observers dismiss whichever one is current.
 */
package com.bridaro.ui.navigationscreen.OtherAudio;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class OtherAudio extends Fragment {

    private OtherAudioViewModel mViewModel;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    /**
     * Holds the most recent loader from showLoaderDialog; the observers dismiss it, so it must
     * exist before any result can arrive.
     */
    private ProgressDialog dialog;
    private OtherAudioAdaptor audioListAdaptor;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    /**
     * Set by remarkWebview and read by downloadRemarkFile; before any remark is shown they are
     * empty strings.
     */
    String remarkDonloadLink="";
    String fileNameRemark="";
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    /**
     * Filled together by the list observer, so index i of each array refers to the same category;
     * null until the first list arrives.
     */
    String[] city;
    String[] cityUrl;
    private SharedPreferencesHelper preferencesHelper;
    public static OtherAudio newInstance() {
        return new OtherAudio();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.other_audio_fragment, container, false);
        // Binding must precede init, which attaches listeners to the bound views.
        ButterKnife.bind(this, root);
        // The adapter starts empty and is attached to the RecyclerView later in onActivityCreated;
        // it receives this fragment so it can reach the fragment's public methods.
        audioListAdaptor=new OtherAudioAdaptor(new ArrayList<>(),getActivity(),this);
        preferencesHelper = SharedPreferencesHelper.getInstance(getContext());
        init();
        return  root;
    }

    /**
     * Opens the overlay in text mode: the remark is rendered from HTML into the text view while
     * the web view stays hidden, and the link and file name are kept for the download button.
     */
    public void remarkWebview(String rawStringText,String remarkDonloadLink,String fileNameRemark) {
        this.fileNameRemark=fileNameRemark;
        hideCloseTxtLnr.setVisibility(View.VISIBLE);
        this.remarkDonloadLink=remarkDonloadLink;
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        eeeeeeecloseTxt.setVisibility(View.VISIBLE);
        wv1.setVisibility(View.GONE);
        String HEADTAG = "<html><body>";
        String ENDTAG = "</body></html>";
        String finalrst = HEADTAG + rawStringText + ENDTAG;
        String htmlContentInStringFormat="" +
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html><head>" +
                "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
                "</head><body>"+rawStringText.replaceAll("\r","")+
                "</body></html>";
        // The flag-taking fromHtml exists from API 24, and older devices use the single-argument
        // form; SPANNABLE stores the rendered text as a Spannable on the view.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            eeeeeeecloseTxt.setText(Html.fromHtml(rawStringText, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(rawStringText), TextView.BufferType.SPANNABLE);
        }
        // A new non-cancelable progress dialog is created on each call, shown while the page
        // reports less than 100 percent and dismissed at 100.
        ProgressDialog progressBar ;
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Loading Data...");
        progressBar.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress < 100) {
                    progressBar.show();
                    wv1.setVisibility(View.GONE);
                }

                if (newProgress == 100) {
                    progressBar.dismiss();
                    wv1.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Opens the overlay in player mode: the remark controls are hidden and the URL loads in the
     * web view. The web view stays hidden until the load reports 100 percent, when the progress
     * dialog closes and the web view appears.
     */
    public void playAudioWebview(String url) {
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
        wv1.loadUrl(url);
        ProgressDialog progressBar ;
        progressBar = new ProgressDialog(getContext());
        progressBar.setMessage("Loading Data...");
        progressBar.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress < 100) {
                    progressBar.show();
                    wv1.setVisibility(View.GONE);
                }

                if (newProgress == 100) {
                    progressBar.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @SuppressWarnings("deprecation")
    private void setClipboard(Context context, String text) {
        // Devices before API 11 only have the text clipboard; newer ones take a plain-text
        // ClipData with the same label as the toast.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getContext().getApplicationContext(),"Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext().getApplicationContext(),"Copied Text", Toast.LENGTH_LONG).show();
        }
    }
    private void downloadRemarkFile() {
        // Queues the link from the last remarkWebview call with the system download manager. For
        // example, a file name of notes.pdf is saved as notes.pdf in the public Downloads folder,
        // with a notification shown during and after the download.
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(remarkDonloadLink));

        req.allowScanningByMediaScanner();

        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);

        DownloadManager dmc = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dmc.enqueue(req);
        Toast.makeText(getContext().getApplicationContext(),"Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    private void init() {
        // Both close buttons hide the overlay and load a fixed address in the web view, replacing
        // the page that was playing, then clear its saved form data.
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
            public void onClick(View view) {
                downloadRemarkFile();
            }
        });
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClipboard(getContext(),eeeeeeecloseTxt.getText().toString());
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
        // Opens the chooser built from the category arrays that the list observer fills.
        chooseCategoryTxt.setOnClickListener(view -> {
            categoryListDialog();
        });
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(OtherAudioViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        // The loader is shown before fetching; LiveData hands a newly registered observer its
        // latest value, so registering the observers after the fetch call still delivers the
        // result.
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio("otherclasses");
        observeViewModel();
    }
    /**
     * Shows the loader, which the add-to-library success or error observer dismisses; titleTxt is
     * passed as the ViewModel's first argument and id as its second.
     */
    public void addToLibraryAudio(String id,String titleTxt) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(titleTxt,id);
    }
    private void observeViewModel() {
        // shows the add-to-library response message
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), videos -> {
            // Closes the loader from addToLibraryAudio and shows the server's message text from
            // the response's data field.
            dialog.dismiss();
            Snackbar.make(getView(), videos.data, Snackbar.LENGTH_LONG)
                    .show();
        });
        // observes the add-to-library error state
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError && isError)
            {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG)
                        .show();
                dialog.dismiss();
            }
        });

        // observes the add-to-library loading state
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isloadind -> {
            if (isloadind != null && (isloadind instanceof Boolean))
                if (isloadind) {
                }
                else {
                }

        });

        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), videos -> {
            if (videos != null && videos instanceof OtherAudioModel) {
                audioList.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // Example: categories A with URL a and B with URL b give city {A, B} and cityUrl
                // {a, b}; picking B in the chooser later sends b as the slug.
                List<String> countryList = new ArrayList<>();
                List<String> countryListUrl = new ArrayList<>();
                for(int i=0;i<videos.data.size();i++){
                    countryList.add(videos.data.get(i).category_name);
                    countryListUrl.add(videos.data.get(i).category_url);
                }
                // The arrays replace any previous ones, so the chooser always reflects the latest
                // list.
                city = countryList.toArray(new String[countryList.size()]);
                cityUrl=countryListUrl.toArray(new String[countryListUrl.size()]);
                updateAudioFragment(videos);
            }
        });

        // observes the audio list error state
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError && isError)
            {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG)
                        .show();
                dialog.dismiss();
            }
        });

        // observes the audio list loading state
        mViewModel.loadind.observe(getViewLifecycleOwner(), isloadind -> {
            if (isloadind != null && (isloadind instanceof Boolean))
                if (isloadind) {
                }
                else {
                }

        });
    }
    public void showLoaderDialog(){
        // A new dialog replaces the field each time. The custom layout is set after show() because
        // the dialog installs its own layout when first shown, which would override an earlier
        // setContentView.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void updateAudioFragment(OtherAudioModel tMessegeModel) {
        // Flattens the records of every category into one list in category order; for example,
        // categories with 2 and 3 records give 5 rows, with the first category's two first.
        List<OtherAudioModel.OtherAudioModelDataResponce.OtherAudiosItemModel> myList = new ArrayList<>();
        for (int c = 0; c < tMessegeModel.data.size(); c++) {
            for (int d = 0; d < tMessegeModel.data.get(c).recordData.size(); d++) {
                myList.add(tMessegeModel.data.get(c).recordData.get(d));
            }
        }
        audioListAdaptor.updateAudioList(myList);
    }

    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Category");
        // which is the tapped row, used as the index into cityUrl to pick the matching slug for
        // the details screen.
        builder.setItems(city, (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putString("slug", cityUrl[which]);
            Navigation.findNavController(getView()).navigate(R.id.action_nav_other_audio_to_nav_other_audio_details, bundle);
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
