/*
 * Binds a list of audio records to recycler rows. Each row shows title, category, speaker,
 * language and dates, hides lines whose values are empty or placeholders, and loads a thumbnail
 * from the first usable of three image fields. The play and download buttons build a media URL
 * from the record's category path and file name. That URL then goes either to the hosting
 * MainActivity player or to the system DownloadManager, which saves it in the public Downloads
 * folder. A notes button opens a popup whose items appear only for filled note, remark and
 * attachment fields. Adding to the library goes through the owning fragment when the stored login
 * flag is "1", and otherwise offers a login dialog.
 */
package com.bridaro.ui.navigationscreen.Reports.Audience;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.database.dao.AudioDao;
import com.bridaro.ui.model.AudioDatabaseModel;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio;
import com.bridaro.ui.utils.CheckForSDCard;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudienceReportsAdaptor extends RecyclerView.Adapter<AudienceReportsAdaptor.HomeAudioViewHolder> {

    private static final int WRITE_REQUEST_CODE = 300;
    /**
     * The constructor keeps the caller's list object, so updateAudioList changes the caller's list
     * as well as this adapter's rows.
     */
    private ArrayList<AllHindiAndEnglsihSachinBhaiDataAudio> audioList;
    /**
     * Used for DownloadManager and connectivity lookups, toasts, the login dialog and every
     * startActivity call in this adapter.
     */
    Context mContext;
    /**
     * Gives the hosting activity, which the play button casts to MainActivity, and receives the
     * remark and add-to-library actions.
     */
    AudienceReports fragment;

    public AudienceReportsAdaptor(ArrayList<AllHindiAndEnglsihSachinBhaiDataAudio> audioList, Context context, AudienceReports fragment) {
        this.audioList = audioList;
        this.mContext = context;
        this.fragment = fragment;

    }


    /**
     * The argument must be a different list object from the held one, because clear runs before
     * addAll. notifyDataSetChanged then rebinds every visible row.
     */
    public void updateAudioList(List<AllHindiAndEnglsihSachinBhaiDataAudio> audioList) {
        this.audioList.clear();
        this.audioList.addAll(audioList);
        notifyDataSetChanged();
    }


    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder, final int position) {

        // Views are looked up again on each bind, since the holder keeps only the root view.
        ImageView image = holder.itemView.findViewById(R.id.img);
        CardView publishDateCard = holder.itemView.findViewById(R.id.publishDateLnr);
        TextView boxheadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView play = holder.itemView.findViewById(R.id.playTxt);
        Button download = holder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDt = holder.itemView.findViewById(R.id.publishDateTxt);
        TextView language = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerName = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView description = holder.itemView.findViewById(R.id.descriptionTxt);

        LinearLayout classDateLinear = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classdate = holder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the check, so a null date reads "Class Dt: null", but that row is
        // then hidden.
        classdate.setText("Class Dt: " + audioList.get(position).getClassDate());
        // The class date row is hidden for null, an empty string, "NA" or "null", with case
        // ignored; for example "na" hides it.
        if (audioList.get(position).getClassDate() == null || audioList.get(position).getClassDate().equalsIgnoreCase("NA") || audioList.get(position).getClassDate().equalsIgnoreCase("null") || audioList.get(position).getClassDate().equalsIgnoreCase("")) {
            classDateLinear.setVisibility(View.GONE);
        } else {
            classDateLinear.setVisibility(View.VISIBLE);
        }

        LinearLayout murliDtLinear = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murliDate = holder.itemView.findViewById(R.id.murlidataTxt);
        // Same text-then-visibility order as the class date: a placeholder value is written but
        // its row is hidden below.
        murliDate.setText("Murli Dt: " + audioList.get(position).getMurliDate());

        if (audioList.get(position).getMurliDate() == null || audioList.get(position).getMurliDate().equalsIgnoreCase("NA") || audioList.get(position).getMurliDate().equalsIgnoreCase("null") || audioList.get(position).getMurliDate().equalsIgnoreCase("")) {
            murliDtLinear.setVisibility(View.GONE);
        } else {
            murliDtLinear.setVisibility(View.VISIBLE);
        }
        // The outer date container collapses only when both date rows are gone. For example, a
        // class date of "NA" with murli date "12-03" keeps the container and shows only the murli
        // row.
        LinearLayout dateHindeLinear = holder.itemView.findViewById(R.id.dateHideLnr);
        if (murliDtLinear.getVisibility() == View.GONE && classDateLinear.getVisibility() == View.GONE) {
            dateHindeLinear.setVisibility(View.GONE);
        } else {
            dateHindeLinear.setVisibility(View.VISIBLE);
        }


        TextView note = holder.itemView.findViewById(R.id.textViewOptions);
        TextView categoryName = holder.itemView.findViewById(R.id.homenameTxt);
        // Category sub-heading, title, place or event, language, speaker and publish date are
        // copied straight from the record; some of these rows are hidden further down.
        categoryName.setText(audioList.get(position).getCatsubHead());
        boxheadingTxt.setText(audioList.get(position).getTitle());
        description.setText(audioList.get(position).getAudiencePlaceEvent());
        language.setText(audioList.get(position).getLanguage());
        speakerName.setText(audioList.get(position).getSpeaker());
        publishDt.setText(audioList.get(position).getPublishDate());

        // The thumbnail falls back in order from the audio image to the sub-category logo to the
        // category logo, skipping null, empty and "null" values. Spaces become %20, so "my
        // pic.jpg" loads as "my%20pic.jpg". When all three are unusable, the raw category logo is
        // passed unchanged.
        if (audioList.get(position).getAudioImage() != null && !audioList.get(position).getAudioImage().equalsIgnoreCase("") && !audioList.get(position).getAudioImage().equalsIgnoreCase("null")) {
            Utils.loadImage(image,
                    audioList.get(position).getAudioImage().replaceAll(" ", "%20"), Utils.circularProgressDrawable(image.getContext()));
        } else if (audioList.get(position).getSubcatLogo() != null && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("") && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("null")) {
            Utils.loadImage(image,
                    audioList.get(position).getSubcatLogo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(image.getContext()));
        } else if (audioList.get(position).getCatLogo() != null && !audioList.get(position).getCatLogo().equalsIgnoreCase("") && !audioList.get(position).getCatLogo().equalsIgnoreCase("null")) {
            Utils.loadImage(image,
                    audioList.get(position).getCatLogo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(image.getContext()));
        } else {
            Utils.loadImage(image,
                    audioList.get(position).getCatLogo(), Utils.circularProgressDrawable(image.getContext()));
        }


        // The publish date card and its wrapper are hidden on every row, even though publishDt was
        // filled above.
        publishDateCard.setVisibility(ViewGroup.GONE);
        LinearLayout publishDateHideLinear = holder.itemView.findViewById(R.id.publishHideLnr);
        publishDateHideLinear.setVisibility(View.GONE);


        // The click reads audioList at click time, using the position captured at bind time.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is the audio assets base, then the category path, "/" and the file name,
                // with spaces in both encoded. For example, path "Class A" and file "x y.mp3" end
                // in "Class%20A/x%20y.mp3". The hosting activity must be a MainActivity or the
                // cast fails.
                String audioUrl = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");

                ((MainActivity) fragment.getActivity()).playAudioByUrl(audioUrl, audioList.get(position).getTitle());
            }

        });

        // Uses the same URL as play, but queues it with DownloadManager instead of streaming it.
        download.setOnClickListener(view -> {

            String audioUrl = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            Uri uri = Uri.parse(audioUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved file keeps the raw file name, spaces included; the system notification
            // stays visible after completion.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns immediately, and the toast only confirms the request was queued.
            manager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

        });

        // The options button shows when any of note3, remark, note, note2 or the first attachment
        // is non-null and non-empty.
        if ((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("")) || (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("")) || (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") || (audioList.get(position).getAttachFile() != null && !audioList.get(position).getAttachFile().equalsIgnoreCase("")))) {
            note.setVisibility(View.VISIBLE);
        } else {
            note.setVisibility(View.GONE);
        }

        // A new popup is built on each click, so item visibility and titles follow the record's
        // current fields.
        note.setOnClickListener(v -> {

            // Each item's visibility and title come from its field below; an item is hidden when
            // its field is null, empty or "null".
            PopupMenu popupMenu = new PopupMenu(v.getContext(), note);
            popupMenu.inflate(R.menu.audio_menu);
            MenuItem remarkItem = popupMenu.getMenu().findItem(R.id.remark);
            MenuItem noteOneItem = popupMenu.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwoItem = popupMenu.getMenu().findItem(R.id.noteTwo);
            MenuItem pdfItem = popupMenu.getMenu().findItem(R.id.pdf);
            MenuItem noteThreeItem = popupMenu.getMenu().findItem(R.id.noteThree);
            // These titles are assigned exactly once on every branch below, which keeps them
            // effectively final so the menu lambda can read them.
            String note2Title;
            String noteTitle;
            String note3Title;


            // Note 3 uses its label as both menu and page title when the label is set, and "Note
            // 3" otherwise.
            if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    note3Title = audioList.get(position).getNote3_label();
                    noteThreeItem.setTitle(audioList.get(position).getNote3_label());

                } else {
                    note3Title ="Note 3";
                    noteThreeItem.setTitle("Note 3");

                }
            } else {
                noteThreeItem.setVisible(false);
                note3Title ="Note 3";

            }

            // Only the menu title is set for the remark, since the remark handler below takes no
            // title.
            if (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                if (audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    audioList.get(position).getRemark_label();
                    remarkItem.setTitle(audioList.get(position).getRemark_label());
                } else {
                    remarkItem.setTitle("Remark");
                }
            } else {
                remarkItem.setVisible(false);
            }



            // With no label, the menu item reads "Note 1" but the opened page is titled "Note".
            if (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    noteTitle = audioList.get(position).getNote_label();
                    noteOneItem.setTitle(audioList.get(position).getNote_label());

                } else {
                    noteTitle = "Note";
                    noteOneItem.setTitle("Note 1");

                }
            } else {
                noteOneItem.setVisible(false);
                noteTitle = "Note";
            }

            if (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                     note2Title = audioList.get(position).getNote2_label();
                    noteTwoItem.setTitle(audioList.get(position).getNote2_label());
                } else {
                    note2Title ="Note 2";
                    noteTwoItem.setTitle("Note 2");

                }
            } else {
                noteTwoItem.setVisible(false);
                note2Title ="Note 2";

            }

            // The attachment label only needs to be non-null and non-empty; for example, label
            // "Slides" gives the menu title "Slides(Pdf)". With no label the title is "PDF".
            if (audioList.get(position).getAttachFile() != null && !audioList.get(position).getAttachFile().equalsIgnoreCase("") && !audioList.get(position).getAttachFile().equalsIgnoreCase("null")) {
                if (audioList.get(position).getAttachLabel1() != null && !audioList.get(position).getAttachLabel1().equalsIgnoreCase("")) {
                    pdfItem.setTitle(audioList.get(position).getAttachLabel1() + "(Pdf)");
                } else {
                    pdfItem.setTitle("PDF");
                }
            } else {
                pdfItem.setVisible(false);
            }

            // The second attachment follows the same rules and falls back to "PDF 2".
            MenuItem pdfItem2 = popupMenu.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttachFile2() != null && !audioList.get(position).getAttachFile2().equalsIgnoreCase("") && !audioList.get(position).getAttachFile2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getAttachLabel2() != null && !audioList.get(position).getAttachLabel2().equalsIgnoreCase("")) {
                    pdfItem2.setTitle(audioList.get(position).getAttachLabel2() + "(Pdf)");
                } else {
                    pdfItem2.setTitle("PDF 2");
                }
            } else {
                pdfItem2.setVisible(false);
            }


            // Handled items return true to consume the click; any other id falls through to false.
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.noteOne:

                        // Note URLs are built from the record id rather than the file path. The
                        // file argument appends a suffix, so file "a.mp3" becomes "a.mp3-note".
                        String noteUrl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                        showHtmlDta(audioList.get(position).getNote(), noteTitle, noteUrl, audioList.get(position).getFile() + "-note");
                        return true;

                    case R.id.noteTwo:

                        // Same shape as the first note, with "/note2" in the URL and a "-note2"
                        // suffix on the file name.
                        String note2Url = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";

                        showHtmlDta(audioList.get(position).getNote2(), note2Title, note2Url, audioList.get(position).getFile() + "-note2");
                        return true;
                    case R.id.remark:
                        // The remark is passed to the fragment rather than to showHtmlDta, with a
                        // "-remark" suffix on the file name.
                        String remarkUrl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(), remarkUrl, audioList.get(position).getFile() + "-remark");
                        return true;
                    case R.id.noteThree:

                        // Same shape again, with "/note3" and a "-note3" suffix.
                        String note3Url = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";

                        showHtmlDta(audioList.get(position).getNote3(), note3Title, note3Url, audioList.get(position).getFile() + "-note3");
                        return true;

                    case R.id.pdf:
                        // Both the category path and the attachment name are space-encoded here.
                        // The download destination uses the raw attachment name.
                        String pdfUrl = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttachFile().replaceAll(" ", "%20");

                        // Images are shown in the app, anything else is downloaded
                        if (pdfUrl.endsWith(".jpg") || pdfUrl.endsWith(".jpeg")) {

                            // The extension test is case-sensitive and runs on the encoded URL, so
                            // "photo.JPG" is downloaded rather than shown. The image URL travels
                            // under the "email" extra with an empty title.
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", pdfUrl);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);

                        } else {
                            // The URL is trimmed before parsing; the destination name below is the
                            // raw attachment name.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile());
                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

                            manager.enqueue(request);

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }

                        return true;
                    case R.id.pdf2:
                        // Identical to the first attachment's handling, using the second
                        // attachment field.
                        String pdf2Url = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttachFile2().replaceAll(" ", "%20");

                        if (pdf2Url.endsWith(".jpg") || pdf2Url.endsWith(".jpeg")) {

                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", pdf2Url);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);

                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdf2Url.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            // The second attachment is saved under its own raw name in Downloads.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile2());
                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

                            manager.enqueue(request);

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }

                        return true;

                }
                // Returning false for unmatched ids leaves the click to any other handling of the
                // menu.
                return false;
            });
            popupMenu.show();
        });


        // Adding to the library needs a login; the stored flag decides which path runs.
        TextView addLibrayTxt = holder.itemView.findViewById(R.id.addl);
        addLibrayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(mContext);
                // Only a flag equal to "1", case ignored, counts as logged in; every other value
                // opens the login prompt.
                if (preferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {

                    // Both the record id and the user id are converted to strings before being
                    // handed to the fragment.
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()), String.valueOf(preferencesHelper.getUserID()));
                } else {

                    alertLogin();

                }
            }
        });


        // The place/event line is hidden for null, empty or "NA", but unlike the date rows it does
        // not check for "null".
        if (audioList.get(position).getAudiencePlaceEvent() != null && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("") && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("NA")) {
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        LinearLayout spekarLinear = holder.itemView.findViewById(R.id.speakerLnr);


        // The speaker row uses the same null, empty or "NA" rule.
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            spekarLinear.setVisibility(View.VISIBLE);


        } else {

            // The language text set earlier stays as it is unless the rewrite below applies.
            spekarLinear.setVisibility(View.GONE);

            // When there is no speaker, the language is rewritten to "H" or "E" only if it already
            // equals one of them with case ignored. This normalises "h" to "H". A null language
            // matches neither.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                language.setText("H");
            } else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                language.setText("E");
            }
        }


    }

    /**
     * Shows a cancelable yes/no dialog; "Yes" starts LoginActivity with the clear-top and
     * clear-task flags, and both buttons cancel the dialog.
     */
    public void alertLogin() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                // CLEAR_TOP removes any activities above an existing LoginActivity in the task
                // before it is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);

                dialog.cancel();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Queues the given URL with a fixed title and description. The request is hidden from the
     * downloads UI and shows no notification. The file goes to this app's external files directory
     * under "/File" with the fixed name "Question1.mp3".
     */
    public void downloadFile(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");

        request.setVisibleInDownloadsUi(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        // The app-specific external files directory needs no storage permission and is removed
        // when the app is uninstalled.
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");

        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);

    }

    /**
     * This checks for the "BridaRo Downloads" folder on external storage and offers a chooser
     * to open it. A toast is shown when there is no card or no folder.
     */
    private void openDownloadedFolder() {
        CheckForSDCard isSDPresent = new CheckForSDCard();

        if (isSDPresent.isSDCardPresent()) {
            File file = new File(Environment.getExternalStorageDirectory() + "/BridaRo Downloads");

            if (!file.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            } else {

                Intent intentForDocument = new Intent(Intent.ACTION_GET_CONTENT);
                Uri myDir = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intentForDocument.setDataAndType(myDir, "file/*");
                mContext.startActivity(Intent.createChooser(intentForDocument, "Open Download Folder"));
            }

        } else
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
    }


    @Override
    public int getItemCount() {
        // The row count follows the held list directly, so any change to it must be followed by a
        // notify call such as the one in updateAudioList.
        return audioList.size();
    }

    /**
     * The public itemView field shadows the base class's field of the same name; both refer to the
     * same inflated row.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Opens ShowHtmlDataActivity with the note text under "email", the document URL under "dpdf",
     * the suffixed file name under "file", and the page title.
     */
    public void showHtmlDta(String description, String title, String dpdf, String file) {

        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", description);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }


    /**
     * Being static, the task holds no reference to the adapter; it keeps only the model and the
     * context it was given.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(AudioDatabaseModel tAgent, Context context) {
            this.audioDatabaseModel = tAgent;
            this.mContext = context;

        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs on a background thread, where database access is allowed.
            AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();

            // Copies the listed fields into a new model object, and that copy is what gets
            // inserted.
            AudioDatabaseModel tAgent1 = new AudioDatabaseModel();
            tAgent1.setId(audioDatabaseModel.getId());
            tAgent1.setClass_date(audioDatabaseModel.getClass_date());
            tAgent1.setTitle(audioDatabaseModel.getTitle());
            tAgent1.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            tAgent1.setLanguage(audioDatabaseModel.getLanguage());
            tAgent1.setSpeaker(audioDatabaseModel.getSpeaker());
            tAgent1.setAudio_image(audioDatabaseModel.getAudio_image());
            tAgent1.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            tAgent1.setCat_logo(audioDatabaseModel.getCat_logo());
            tAgent1.setCat_path(audioDatabaseModel.getCat_path());
            tAgent1.setFile(audioDatabaseModel.getFile());
            tAgent1.setNote(audioDatabaseModel.getNote());
            tAgent1.setNote2(audioDatabaseModel.getNote2());
            tAgent1.setRemark(audioDatabaseModel.getRemark());
            tAgent1.setEmail(audioDatabaseModel.getEmail());
            tAgent1.setNote3(audioDatabaseModel.getNote3());
            tAgent1.setNote2_label(audioDatabaseModel.getNote2_label());
            tAgent1.setNote3_label(audioDatabaseModel.getNote3_label());
            tAgent1.setRemark_label(audioDatabaseModel.getRemark_label());
            tAgent1.setNote_label(audioDatabaseModel.getNote_label());
            tAgent1.setAttachFile(audioDatabaseModel.getAttachFile());


            // The id string is parsed as an int, so a non-numeric id throws NumberFormatException.
            // A result of exactly 1 counts as already stored, and any other value inserts the
            // copy.
            if (audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId())) == 1) {
                Handler handler = new Handler(mContext.getMainLooper());
                // Toasts have to be shown on the main thread
                handler.post(new Runnable() {
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });

            } else {

                audioDao.insert(tAgent1);
                // The handler uses the main looper because doInBackground runs off the main
                // thread, where toasts cannot be shown.
                Handler handler1 = new Handler(mContext.getMainLooper());


                handler1.post(new Runnable() {
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });

            }


            audioDao.getAllProduct();


            // The return value carries no information, and onPostExecute ignores it.
            return 0;
        }


        @Override
        protected void onPostExecute(Integer aVoid) {
        }
    }


}
