/*
 * Shows a web page full-screen, with a title and a back button, and passes any download the page
 * starts to the system download manager. onCreate binds the views, then configures the WebView. It
 * loads the address from the "email" extra and sets the title from the "title" extra. It then
 * installs two callbacks. The download listener queues each file the page offers. The chrome
 * client keeps the page hidden behind a non-cancelable progress dialog until loading reaches 100.
 */
package com.bridaro.ui.view.DownloadActivity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class DownloadActivity extends AppCompatActivity {
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backImg)
    ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Must run after setContentView so the bound views exist; the generated binding class
        // assigns wv1, title and backImg, and the listener below would fail on a null backImg
        // without it.
        ButterKnife.bind(this);
        backImg.setOnClickListener(view -> onBackPressed());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);

        String message = getIntent().getExtras().getString("email");
        // The launching intent must carry extras, and the "email" extra is the address that is
        // loaded.
        wv1.loadUrl(getIntent().getExtras().getString("email"));
        title.setText(getIntent().getExtras().getString("title"));

        // A single dialog is created here and then shown or dismissed repeatedly by the progress
        // callback; it is not cancelable, so the user cannot close it while the page loads.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);

        wv1.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request;
                // DownloadManager.Request accepts only http and https URIs and throws
                // IllegalArgumentException otherwise, so a link with any other scheme is ignored
                // without a message.
                try {
                    request = new DownloadManager.Request(Uri.parse(url));
                } catch (IllegalArgumentException e) {
                    return;
                }
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Every download is written under this same fixed name in the public Downloads
                // folder, whatever the URL, content disposition or MIME type is.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Name of your downloadble file goes here, ");
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                        Toast.LENGTH_LONG).show();
            }
        });
        wv1.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can rise in several steps, for example 10, 60, then 100; each value
                // below 100 keeps the dialog up and the page gone, and 100 reveals the page. A
                // later navigation that restarts below 100 hides the page again.
                if (newProgress < 100) {
                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }

                if (newProgress == 100) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }


            }
        });

    }
}
