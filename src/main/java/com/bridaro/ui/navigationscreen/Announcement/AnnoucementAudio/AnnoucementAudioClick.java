/*
 * Shows one audio category loaded through the view model: a list of recordings, the category
 * description, optional attachment downloads, a subcategory picker, a sort picker, a small player
 * bar and an overlay panel with a WebView for remarks or links. onCreate builds the request path
 * from the "slug" extra, shows the loader and requests the list, and the homeAudioResponce
 * observer fills the views and the adaptor. Every later request (subcategory, sort, add to
 * library) keeps the same order: showLoaderDialog, then a view model fetch, then an observer
 * dismisses the dialog. Playback uses one MediaPlayer held in mPlayer, started only with audio
 * focus and released before a new track, on cancel, on completion and on destroy.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementAudio;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The adaptor is built with this activity as two of its arguments, and the activity exposes
 * playAudioByUrl, remarkWebview, playAudioWebview and addToLibraryAudio as public entry points.
 */
public class AnnoucementAudioClick extends AppCompatActivity {

    TextView PlayTxt, SongNameTxt, CancelTxt;
    RelativeLayout HidePlayerRln;
    /**
     * Null whenever no track is loaded. Each path that releases the player also sets this back to
     * null, and the focus listener and onResume test it before touching the player.
     */
    MediaPlayer mPlayer;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;
    @BindView(R.id.classNameTxt)
    TextView classNameTxt;
    @BindView(R.id.descriptionClassTxt)
    TextView descriptionClassTxt;
    @BindView(R.id.pdfOneTxt)
    TextView pdfOneTxt;
    @BindView(R.id.pdfTwoTxt)
    TextView pdfTwoTxt;
    @BindView(R.id.publicDateTxt)
    TextView publicDateTxt;
    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.headingView)
    RelativeLayout headingView;
    @BindView(R.id.optionLineRln)
    RelativeLayout optionLineRln;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    //Class List
    private AnnoucementAudioAdaptor audioListAdaptor;
    /**
     * Replaced by each showLoaderDialog call. The observers dismiss whatever dialog is stored here
     * when a response arrives, so a fetch must always be preceded by showLoaderDialog or this
     * field is still null.
     */
    private ProgressDialog dialog;
    Context context;
    private AnnoucementAudioViewModel mViewModel;
    /**
     * Base request path without a query string. It starts as "audio/<slug>" and becomes
     * "audio/<slug>/<subcategory url>" after a subcategory is picked. Sorting appends its query to
     * a copy and never stores it back.
     */
    String APiCallStr = "audio/";
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Set by remarkWebview and read by downloadRemarkFile, so the download button on the remark
     * panel uses the link of the last remark shown.
     */
    String remarkDonloadLink = "";
    String fileNameRemark = "";
    /**
     * Chooses the branch in titleListDialog. Only "1", "2" and "3" lead to a new request there.
     */
    String clickType = "1";

    String pdfOneUrl = "";
    String pdfTwoUrl = "";
    String pdfOneName = "";
    String pdfTwoName = "";

    /**
     * Parallel arrays filled from the same subcategory list, so city[i] is the name shown in the
     * picker and cityUrl[i] is the path segment requested for it.
     */
    String[] city, cityUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annoucement_audio_click);
        // Must run right after setContentView, because every @BindView field is null until bound
        // and the lines below use allList and the other bound views.
        ButterKnife.bind(this);
        context = this;

        PlayTxt = findViewById(R.id.playTxt);
        SongNameTxt = findViewById(R.id.songNameTxt);
        CancelTxt = findViewById(R.id.cancelTxt);
        HidePlayerRln = findViewById(R.id.hidePlayer);

        // The adaptor starts empty and is filled later by updateAudioList in the category
        // observer.
        audioListAdaptor = new AnnoucementAudioAdaptor(new ArrayList<>(), this, this);
        mViewModel = ViewModelProviders.of(this).get(AnnoucementAudioViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(context));
        allList.setAdapter(audioListAdaptor);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Intent intent = getIntent();
        preferencesHelper = SharedPreferencesHelper.getInstance(this);

        // For example, a slug of "abc" gives "audio/abc". The loader is shown before the fetch so
        // that the response observer has a dialog to dismiss.
        APiCallStr = "audio/" + intent.getStringExtra("slug");

        showLoaderDialog();//Show Loader
        mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        CancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the bar and frees the player, so a later Play press needs a new track
                // started through playAudioByUrl.
                HidePlayerRln.setVisibility(View.GONE);
                mPlayer.release();
                mPlayer = null;
            }
        });

        PlayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is read from the button text and not from the player. The label flips
                // first, and the player is then started or paused only if audio focus is granted.
                if (PlayTxt.getText().toString().equalsIgnoreCase("Play")) {
                    PlayTxt.setText("Pause");

                    if (requestAudioFocusForMyApp(AnnoucementAudioClick.this)) {
                        mPlayer.start();
                    }

                } else {
                    PlayTxt.setText("Play");
                    if (requestAudioFocusForMyApp(AnnoucementAudioClick.this)) {
                        mPlayer.pause();
                    }
                }

            }
        });

        // Observers are registered in the same onCreate pass as the first fetch, and LiveData
        // delivers a value that is already set once the activity becomes active, so the first
        // response is not lost.
        observeViewModel();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio focus is abandoned only when the player was still playing, and the player is
        // always released and cleared.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
                releaseAudioFocusForMyApp(this);
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    private static final String TAG = "AudioFocus";
    /**
     * Shared by requestAudioFocusForMyApp and releaseAudioFocusForMyApp, because abandoning focus
     * needs the same listener instance that requested it.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS:
                            Log.e(TAG, "AUDIOFOCUS_LOSS");
                            // The isEnabled check skips a player that is still preparing, since
                            // the button is disabled from playAudioByUrl until onPrepared. Pausing
                            // an unprepared MediaPlayer is not a valid state change.
                            if (mPlayer != null && PlayTxt.isEnabled()) {
                                PlayTxt.setText("Play");
                                mPlayer.pause();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            Log.e(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                            if (mPlayer != null && PlayTxt.isEnabled()) {
                                PlayTxt.setText("Play");
                                mPlayer.pause();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // Ducking is only logged, so playback keeps its full volume.
                            Log.e(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            break;
                    }
                }
            };


    /**
     * Starts a new stream and drops any previous one. If focus is refused, the bar stays as it was
     * and no new player is made. The button is shown as "Pause" but disabled until the stream is
     * prepared.
     */
    public void playAudioByUrl(String url, String songName) {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }

        if (requestAudioFocusForMyApp(this)) {
            HidePlayerRln.setVisibility(View.VISIBLE);
            SongNameTxt.setText(songName);

            PlayTxt.setText("Pause");
            PlayTxt.setEnabled(false);

            mPlayer = new MediaPlayer();
            // Uses the same stream type as the focus request, STREAM_MUSIC.
            mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);

            try {
                mPlayer.setDataSource(url);
                // prepareAsync() gets the stream ready off the UI thread and playback starts once
                // it is prepared; a failed source hides the bar and drops the player.
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        PlayTxt.setEnabled(true);
                        mp.start();

                        Toast.makeText(AnnoucementAudioClick.this, "Playing", Toast.LENGTH_SHORT).show();
                    }
                });
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        dropFailedPlayer();
                        return true;
                    }
                });
                mPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                dropFailedPlayer();
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                dropFailedPlayer();
                return;
            } catch (SecurityException e) {
                e.printStackTrace();
                dropFailedPlayer();
                return;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                dropFailedPlayer();
                return;
            }

            // When the track ends, the bar is hidden and the player is freed, so a finished track
            // cannot be replayed from the bar.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    HidePlayerRln.setVisibility(View.GONE);
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
            });
        }
    }

    /**
     * Shared by the error listener and the synchronous catch blocks. It re-enables the button so
     * that a later playAudioByUrl starts from a usable state.
     */
    private void dropFailedPlayer() {
        HidePlayerRln.setVisibility(View.GONE);
        PlayTxt.setEnabled(true);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Opens the overlay in text mode. The remark HTML is rendered into eeeeeeecloseTxt and the
     * WebView stays hidden. The link and file name are stored for the download button, and the
     * close row is shown.
     */
    public void remarkWebview(String remark, String downloadLink, String fileName) {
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

        String customHtml = "<html><body>" + remark + "</body></html>";
        String customHtml2 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>" + remark.replaceAll("\r", "") + "</body></html>";

        // Html.FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            eeeeeeecloseTxt.setText(Html.fromHtml(remark), TextView.BufferType.SPANNABLE);
        }

        // A new dialog is created per call and captured by the chrome client below. A client set
        // by an earlier call is replaced, so only the latest dialog reacts to progress.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        /* WebChromeClient from webview to enable the progress bar. */
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Both branches hide the WebView, so in this mode it never becomes visible. The
                // callbacks only show and dismiss the loader.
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
     * Opens the overlay in web mode. The close row and the remark text are hidden and the given
     * link loads in the WebView, which is shown only once progress reaches 100.
     */
    public void playAudioWebview(String audioLink) {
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

        // The chrome client is set after loadUrl, but progress callbacks are posted back to the UI
        // thread, so the client set below is in place by the time they are handled.
        wv1.loadUrl(audioLink);

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        /* WebChromeClient from webview to enable the progress bar. */
        wv1.setWebChromeClient(new WebChromeClient() {
            @Override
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
     * Below Honeycomb, the older text ClipboardManager is used. Otherwise the text goes in as
     * plain-text ClipData labelled "Copied Text". Both paths show the same toast.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

            Toast.makeText(getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Hands the stored remark link to the system DownloadManager, which saves it under the public
     * Downloads folder with fileNameRemark as its name and shows a notification when it finishes.
     */
    private void downloadRemarkFile() {
        String url = remarkDonloadLink;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getApplicationContext(), "Downloading Pdf", Toast.LENGTH_LONG).show();
    }

    /**
     * Wires the buttons whose actions depend on data that arrives later: the attachment URLs and
     * names from the category response, and the remark link from remarkWebview.
     */
    private void init() {
        pdfOneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pdfOneUrl and pdfOneName are read at click time, so the values from the latest
                // category response are used. The button is visible only when that response held
                // an attachment.
                String url = pdfOneUrl;

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfOneName);
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });

        pdfTwoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = pdfTwoUrl;

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfTwoName);
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });

        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel and loads a fixed address in place of the current page, so the
                // previous content or audio stops, then clears stored form data.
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
                setClipboard(context, eeeeeeecloseTxt.getText().toString());
            }
        });

        // Same steps as closexcTxt, for the second close button.
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();
            }
        });

        titleTxt.setOnClickListener((View view1) -> {
            titleListDialog();
        });

        publicDateTxt.setOnClickListener((View view1) -> {
            PublishDateDialog();
        });

    }


    /**
     * The sort names come from the R.array.sort resource and are matched by text. Only "Publish
     * Date", "Title" and "Class Date" trigger a request. Any other entry only changes the label.
     */
    private void PublishDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String[] animals = getResources().getStringArray(R.array.sort);

        builder.setItems(animals, (dialog, which) -> {
            publicDateTxt.setText(animals[which]);

            if (animals[which].equalsIgnoreCase("Publish Date")) {

                // The query is appended to a copy of APiCallStr, so repeated sorting never stacks
                // queries. For example, "audio/abc/xyz" with Title becomes
                // "audio/abc/xyz?sort=title".
                String callApi = APiCallStr + "?sort=publish";
                showLoaderDialog();
                mViewModel.fetchFromRemoteLatestAudio(callApi);

            } else if (animals[which].equalsIgnoreCase("Title")) {
                showLoaderDialog();
                String callApi = APiCallStr + "?sort=title";
                mViewModel.fetchFromRemoteLatestAudio(callApi);

            } else if (animals[which].equalsIgnoreCase("Class Date")) {
                showLoaderDialog();
                String callApi = APiCallStr + "?sort=classdate";
                mViewModel.fetchFromRemoteLatestAudio(callApi);

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Needs city and cityUrl from a category response. The title view that opens this dialog is
     * made visible only when that response had at least one subcategory.
     */
    private void titleListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose Category");

        builder.setItems(city, (dialog, which) -> {
            titleTxt.setText(city[which]);
            showLoaderDialog();

            // The path is rebuilt from the original slug each time and not from APiCallStr, so
            // picking a second subcategory replaces the first instead of nesting it. For example,
            // slug "abc" with url "xyz" gives "audio/abc/xyz".
            Intent intent = getIntent();

            if (clickType.equalsIgnoreCase("1")) {
                APiCallStr = "audio/" + intent.getStringExtra("slug") + "/" + cityUrl[which];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            } else if (clickType.equalsIgnoreCase("2")) {
                APiCallStr = "audio/" + intent.getStringExtra("slug") + "/" + cityUrl[which];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            } else if (clickType.equalsIgnoreCase("3")) {
                APiCallStr = "audio/" + intent.getStringExtra("slug") + "/" + cityUrl[which];
                mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows the loader first because both the addToLybrary observer and the addToLybraryLoadError
     * observer dismiss the stored dialog.
     */
    public void addToLibraryAudio(String classId, String categoryId) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybrary(categoryId, classId);
    }

    private void observeViewModel() {
        mViewModel.addToLybrary.observe(this, cutUpdate -> {
            AddToLibraryResponse response = (AddToLibraryResponse) cutUpdate;
            dialog.dismiss();
            // The server's data string from the response is shown to the user as the result
            // message.
            Toast.makeText(getApplicationContext(), response.data, Toast.LENGTH_LONG).show();
        });

        mViewModel.addToLybraryLoadError.observe(this, isError -> {
            if (isError) {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.addToLybraryloadind.observe(this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean)
                if ((Boolean) isLoading) {
                } else {
                }
        });

        //Category Response
        mViewModel.homeAudioResponce.observe(this, cutUpdate -> {
            // The loader is dismissed before the type check, so even a response that is not the
            // expected model clears the dialog.
            dialog.dismiss();
            if (cutUpdate != null && cutUpdate instanceof BkDrSachinPublicTalkModel) {

                allList.setVisibility(View.VISIBLE);
                headingView.setVisibility(View.VISIBLE);
                optionLineRln.setVisibility(View.VISIBLE);
                ArrayList<String> items = new ArrayList<>();
                ArrayList<String> subitems = new ArrayList<>();


                // The title view starts hidden and the loop shows it on the first subcategory, so
                // with an empty list the subcategory picker cannot be opened.
                titleTxt.setVisibility(View.GONE);
                for (int g = 0; g < ((BkDrSachinPublicTalkModel) cutUpdate).data.subcategoryData.size(); g++) {
                    titleTxt.setVisibility(View.VISIBLE);
                    items.add(((BkDrSachinPublicTalkModel) cutUpdate).data.subcategoryData.get(g).subcategory_name);
                    subitems.add(((BkDrSachinPublicTalkModel) cutUpdate).data.subcategoryData.get(g).subcategory_url);
                }
                city = items.toArray(new String[items.size()]);
                cityUrl = subitems.toArray(new String[subitems.size()]);

                // The count shown is the number of records in this response.
                categoryNameTxt.setText("Download: " + ((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.name + "  Audios in Bulk: Size & No of classes: " + ((BkDrSachinPublicTalkModel) cutUpdate).data.recordData.size());
                classNameTxt.setText(((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getName());

                // A null remark clears the text. Otherwise it is rendered as HTML, with the
                // compact mode from API 24 and the one-argument form on older devices.
                if (((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getRemark() == null) {
                    descriptionClassTxt.setText("");
                } else {

                    if (Build.VERSION.SDK_INT >= 24) {
                        descriptionClassTxt.setText(Html.fromHtml(((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getRemark(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        descriptionClassTxt.setText(Html.fromHtml(((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getRemark()));
                    }
                }

                // An attachment counts as present only if its URL is non-null, non-empty and not
                // the text "null", compared case-insensitively. The same test gates the second
                // attachment and the logo.
                if (((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file1() != null && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file1().equalsIgnoreCase("") && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file1().equalsIgnoreCase("null")) {
                    pdfOneUrl = ((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file1();
                    pdfOneName = ((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label1();
                    // The label is also the saved file name. A null label falls back to the URL's
                    // last path segment, so ".../files/notes.pdf" saves as "notes.pdf". An empty
                    // label is kept as the name and only blanks the button text.
                    if (pdfOneName == null) {
                        pdfOneName = Uri.parse(pdfOneUrl).getLastPathSegment();
                    }
                    pdfOneTxt.setVisibility(View.VISIBLE);

                    if (((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label1() != null && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label1().equalsIgnoreCase("")) {
                        pdfOneTxt.setText(((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label1());
                    } else {
                        pdfOneTxt.setText("");
                    }
                } else {
                    pdfOneTxt.setVisibility(View.GONE);
                }

                if (((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file2() != null && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file2().equalsIgnoreCase("") && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file2().equalsIgnoreCase("null")) {
                    pdfTwoUrl = ((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_file2();
                    pdfTwoName = ((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label2();
                    if (pdfTwoName == null) {
                        pdfTwoName = Uri.parse(pdfTwoUrl).getLastPathSegment();
                    }
                    pdfTwoTxt.setVisibility(View.VISIBLE);
                    if (((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label2() != null && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label2().equalsIgnoreCase("")) {
                        pdfTwoTxt.setText(((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getAttach_label2());
                    } else {
                        pdfTwoTxt.setText("");
                    }
                } else {
                    pdfTwoTxt.setVisibility(View.GONE);
                }

                if (((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getLogo() != null && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getLogo().equalsIgnoreCase("") && !((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getLogo().equalsIgnoreCase("null")) {
                    imageView.setVisibility(View.VISIBLE);
                    // Spaces in the logo URL are encoded before loading, so "my logo.png" is
                    // requested as "my%20logo.png". The no_image drawable shows while it loads.
                    Glide.with(context).load(((BkDrSachinPublicTalkModel) cutUpdate).data.categoryData.getLogo().replaceAll(" ", "%20")).centerCrop().placeholder(R.drawable.no_image).into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }


                // The list is refreshed last, after the header views for the same response are
                // set.
                audioListAdaptor.updateAudioList(((BkDrSachinPublicTalkModel) cutUpdate).data.recordData);

            }
        });

        // A failed list load only dismisses the loader. The views keep what they showed before.
        mViewModel.audioLoadError.observe(this, isError -> {
            if (isError) {
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean)
                if ((Boolean) isLoading) {
                } else {
                }
        });

    }

    /**
     * Returning to the screen with a prepared player still held resumes playback and sets the
     * button to "Pause", even if it had been paused before leaving.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null && PlayTxt.isEnabled()) {
            PlayTxt.setText("Pause");
            if (requestAudioFocusForMyApp(this)) {
                mPlayer.start();
            }

        }
    }

    /**
     * Creates a new non-cancellable dialog and stores it in the dialog field. show() runs before
     * setContentView because the dialog's window content is replaced only after it has been shown.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(context);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns true only when focus is granted at once. Any other result, including a delayed
     * grant, returns false, and callers then leave the player untouched.
     */
    private boolean requestAudioFocusForMyApp(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d(TAG, "Audio focus received");
            return true;
        } else {
            Log.d(TAG, "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Removes this activity's focus request, using the same listener instance that requested it.
     */
    void releaseAudioFocusForMyApp(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
    }
}
