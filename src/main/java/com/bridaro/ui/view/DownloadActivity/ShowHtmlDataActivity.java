/*
 * Renders an HTML string passed in the "email" extra as styled text. From that screen the user can
 * copy the text, close the screen, or download a file into Downloads. onCreate reads the extras:
 * the "dpdf" link and the "file" name go into the two fields that downloadRemarkFile uses later.
 * It then configures the WebView and its loading dialog. Last, it calls init, which connects the
 * close, download and copy controls. Before any download is queued, isInsideDownloads checks the
 * file name.
 */
package com.bridaro.ui.view.DownloadActivity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class ShowHtmlDataActivity extends AppCompatActivity {

    @BindView(R.id.wv)
    WebView web_view;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wvtitle)
    TextView wvtitle;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.copyTxt)
    TextView copyTxt;
    @BindView(R.id.closexcTxt)
    TextView closexcTxt;
    @BindView(R.id.hideCloseTxtLnr)
    LinearLayout hideCloseTxtLnr;
    @BindView(R.id.convertToPdfTxt)
    TextView convertToPdfTxt;
    /**
     * Set from the "dpdf" extra in onCreate and read only when the download control is tapped.
     */
    String remarkDonloadLink="";
    /**
     * Set from the "file" extra; it must pass isInsideDownloads before it is used as the
     * destination name.
     */
    String fileNameRemark="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_html_data);
        ButterKnife.bind(this);
        backImg.setOnClickListener(view -> onBackPressed());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        title.setText(getIntent().getExtras().getString("title"));

        // The "email" extra must be present, because it is parsed as HTML below and is also
        // dereferenced by the replaceAll call further down.
        String message = getIntent().getExtras().getString("email");
        remarkDonloadLink = getIntent().getExtras().getString("dpdf");
        fileNameRemark = getIntent().getExtras().getString("file");
        // On API 24 and above, the flagged overload is used with legacy mode, which keeps the
        // parsing of the older single-argument call. The SPANNABLE buffer type keeps the spans
        // that fromHtml creates.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wvtitle.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            wvtitle.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
        }
        final String HEADER = "<html><body>";
        final String FOOTER = "</body></html>";
        String agenda = HEADER + message + FOOTER;
        web_view.getSettings().setLoadsImagesAutomatically(true);
        web_view.getSettings().setJavaScriptEnabled(true);

        String htmlContent = "";
        final String HEADER_AGENDA = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />"
                + "</head><body>";

        htmlContent = HEADER_AGENDA + message.replaceAll("\r","") + FOOTER;

        web_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the dialog is toggled here; unlike DownloadActivity, the WebView stays
                // visible during loading.
                if (newProgress < 100) {
                    progressDialog.show();
                }
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }


            }
        });
        // Runs after ButterKnife.bind, since init attaches listeners to the bound views.
        init();
    }

    @SuppressWarnings("deprecation")
    private void setClipboard(String myData) {
        // Below Honeycomb (API 11), the deprecated android.text ClipboardManager, which takes
        // plain text, is used. Newer devices get a ClipData labelled "Copied Text". Both paths
        // show the same toast.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(myData);
            Toast.makeText(getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", myData);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Copied Text", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The file name is checked before anything is queued, and a rejected name only produces a
     * toast. The link must be an http or https URL, since the request constructor throws for other
     * schemes and nothing catches it here.
     */
    private void downloadRemarkFile() {

        String downloadLink = remarkDonloadLink;
        if (!isInsideDownloads(fileNameRemark)) {
            Toast.makeText(getApplicationContext(), "Invalid file name", Toast.LENGTH_LONG).show();
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadLink));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameRemark);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getApplicationContext(), "Downloading Pdf", //To notify the Client that the file is being downloaded
                Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves the name against the canonical Downloads folder and accepts it only if the resolved
     * path lies strictly inside that folder. With base /storage/emulated/0/Download, "report.pdf"
     * resolves to /storage/emulated/0/Download/report.pdf and passes. "../x.pdf" resolves to
     * /storage/emulated/0/x.pdf and fails. "." resolves to the base itself and fails. A null name,
     * or an IOException during resolution, returns false.
     */
    private boolean isInsideDownloads(String fileName) {
        if (fileName == null) {
            return false;
        }
        try {
            File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            // The appended separator stops a sibling folder such as /storage/emulated/0/Download2
            // from passing a plain prefix match, and it also rejects the base folder itself.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    private void init() {
        closexcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        convertToPdfTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download uses whatever link and name were read in onCreate; tapping again
                // queues another download of the same file.
                downloadRemarkFile();
            }
        });

        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the rendered text from wvtitle; toString on the spanned text drops the
                // HTML tags and styling, so plain text is placed on the clipboard.
                setClipboard(wvtitle.getText().toString());
            }
        });
    }


}
