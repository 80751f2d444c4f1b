/*
 * Binds a list of audio records into cards in a RecyclerView and wires each card's actions. Rows,
 * labels and menu items are hidden when their record field is null, empty or a placeholder string
 * such as "NA" or "null". Play builds a URL from the category path and file name and passes it to
 * the hosting MainActivity. Download queues the same URL with the system DownloadManager. An
 * options popup routes each note, remark or attachment to an HTML viewer activity, the fragment's
 * remark view, an image viewer or a download, and the add button either asks the fragment to add
 * the record to the library or offers login. A static nested AsyncTask copies a database model and
 * inserts it through the DAO unless a matching row is counted.
 */
package com.bridaro.ui.navigationscreen.Search.BySpeaker;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.database.dao.AudioDao;
import com.bridaro.ui.model.AudioDatabaseModel;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.Reports.AllHindi.AllHindiAndEnglsihSachinBhaiModel;
import com.bridaro.ui.utils.CheckForSDCard;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the home_audio_item layout; view lookups and listeners are redone on each bind,
 * so nothing from a recycled row survives except what is set again below.
 */
public class SearchBySpeakerAdaptor extends RecyclerView.Adapter<SearchBySpeakerAdaptor.HomeAudioViewHolder> {

    /**
     * Holds the same list object the caller passed in, not a copy, so updateAudioList clearing and
     * refilling it also changes the caller's list.
     */
    private ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList;
    /**
     * Used to reach system services, start activities, build dialogs and show toasts, so it must
     * stay valid while rows are on screen.
     */
    Context mContext;
    /**
     * Supplies the hosting activity for playback and receives remark and add-to-library requests
     * from the rows.
     */
    SearchBySpeaker fragment;

    private static final int WRITE_REQUEST_CODE = 300;

    public SearchBySpeakerAdaptor(ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList, Context mContext, SearchBySpeaker searchBySpeaker) {
        this.audioList = audioList;
        this.fragment = searchBySpeaker;
        this.mContext = mContext;
    }

    /**
     * Replaces the contents in place and then calls notifyDataSetChanged, which rebinds every
     * visible row with no per-item change animation.
     */
    public void updateAudioList(List<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList) {
        this.audioList.clear();
        this.audioList.addAll(audioList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {
        ImageView img = holder.itemView.findViewById(R.id.img);

        CardView publishDateLayout = holder.itemView.findViewById(R.id.publishDateLnr);

        TextView heading = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = (TextView) holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = (Button) holder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDts = (TextView) holder.itemView.findViewById(R.id.publishDateTxt);
        TextView language = (TextView) holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerName = (TextView) holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView description = (TextView) holder.itemView.findViewById(R.id.descriptionTxt);

        LinearLayout classDateLayout = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDate = (TextView) holder.itemView.findViewById(R.id.classDateTxt);
        // The label is built before the visibility test, so a null date becomes "Class Dt: null"
        // in the text even though the row is then hidden.
        String clssDt = "Class Dt: " + audioList.get(position).getClassDate();
        classDate.setText(clssDt);
        // The null test comes first so that equalsIgnoreCase is never called on null; "NA", "null"
        // in any letter case and "" all hide the class date row.
        if (audioList.get(position).getClassDate() == null || audioList.get(position).getClassDate().equalsIgnoreCase("NA") || audioList.get(position).getClassDate().equalsIgnoreCase("null") || audioList.get(position).getClassDate().equalsIgnoreCase(""))
            classDateLayout.setVisibility(View.GONE);
        else
            classDateLayout.setVisibility(View.VISIBLE);

        LinearLayout murliDateLayout = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murliDate = (TextView) holder.itemView.findViewById(R.id.murlidataTxt);
        String mrlDt = "Murli Dt: " + audioList.get(position).getMurliDate();
        murliDate.setText(mrlDt);

        // Same rule as the class date: null, "NA", "null" or an empty murli date hides its row.
        if (audioList.get(position).getMurliDate() == null || audioList.get(position).getMurliDate().equalsIgnoreCase("NA") || audioList.get(position).getMurliDate().equalsIgnoreCase("null") || audioList.get(position).getMurliDate().equalsIgnoreCase(""))
            murliDateLayout.setVisibility(View.GONE);
        else
            murliDateLayout.setVisibility(View.VISIBLE);

        TextView option = (TextView) holder.itemView.findViewById(R.id.textViewOptions);

        // The shared date container is hidden only when both date rows above are GONE, so it
        // depends on both checks having already run in this bind.
        LinearLayout dateHideLayout = holder.itemView.findViewById(R.id.dateHideLnr);
        if (murliDateLayout.getVisibility() == View.GONE && classDateLayout.getVisibility() == View.GONE)
            dateHideLayout.setVisibility(View.GONE);
        else
            dateHideLayout.setVisibility(View.VISIBLE);

        TextView homenameTxt = (TextView) holder.itemView.findViewById(R.id.homenameTxt);
        homenameTxt.setText(audioList.get(position).getCatsubHead());

        heading.setText(audioList.get(position).getTitle());
        description.setText(audioList.get(position).getAudiencePlaceEvent());
        language.setText(audioList.get(position).getLanguage());
        speakerName.setText(audioList.get(position).getSpeaker());
        publishDts.setText(audioList.get(position).getPublishDate());

        // Image source falls back in order: audio image, then subcategory logo, then category
        // logo, each with spaces turned into %20, e.g. "my pic.png" becomes "my%20pic.png".
        if (audioList.get(position).getAudioImage() != null && !audioList.get(position).getAudioImage().equalsIgnoreCase("") && !audioList.get(position).getAudioImage().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getAudioImage().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else if (audioList.get(position).getSubcatLogo() != null && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("") && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getSubcatLogo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else if (audioList.get(position).getCatLogo() != null && !audioList.get(position).getCatLogo().equalsIgnoreCase("") && !audioList.get(position).getCatLogo().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getCatLogo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else {
            Utils.loadImage(img, audioList.get(position).getCatLogo(), Utils.circularProgressDrawable(img.getContext()));
        }

        publishDateLayout.setVisibility(View.GONE);

        LinearLayout publishDate = (LinearLayout) holder.itemView.findViewById(R.id.publishHideLnr);

        publishDateLayout.setVisibility(View.GONE);

        // The listener captures the bound position and reads the list when clicked, so it acts on
        // whatever record is at that index at click time.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is the fixed base plus the encoded category path and encoded file name,
                // e.g. path "A B" and file "x y.mp3" give ".../audio/A%20B/x%20y.mp3". The cast
                // requires the fragment's activity to be MainActivity.
                String path = "https://audio-files.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
                ((MainActivity)fragment.getActivity()).playAudioByUrl(path, audioList.get(position).getTitle());
            }
        });

        // Downloads the same URL the play button streams, so the play and download actions always
        // point at one file.
        downloadBtn.setOnClickListener(view -> {
            String downloadUrl = audioList.get(position).getCatPath().replaceAll(" ", "%20");
            String aviPagaeNo = audioList.get(position).getFile().replaceAll(" ", "%20");
            String path = "https://audio-files.example/resources/assets/audio/" + downloadUrl + "/" + aviPagaeNo;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved file name is the raw, unencoded file name, placed in the public Downloads
            // folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            // The toast only confirms that the request was queued; completion is reported by the
            // DownloadManager notification.
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });
        // && binds tighter than ||, so each field is tested as its own null-and-non-empty pair,
        // and the options button shows when any of note3, remark, note, note2 or attachFile has
        // text. attachFile2 is not part of this test.
        if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") || audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") || audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") || audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") || audioList.get(position).getAttachFile() != null && !audioList.get(position).getAttachFile().equalsIgnoreCase("")) {
            option.setVisibility(View.VISIBLE);
        } else {
            option.setVisibility(View.GONE);
        }
        option.setOnClickListener(view -> {
            // The popup is rebuilt on every click, so item titles and visibility always reflect
            // the current record.
            PopupMenu popup = new PopupMenu(view.getContext(), option);
            popup.inflate(R.menu.audio_menu);
            MenuItem ityem3 = popup.getMenu().findItem(R.id.remark);
            MenuItem activityItem = popup.getMenu().findItem(R.id.noteOne);
            MenuItem shareItem = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem service = popup.getMenu().findItem(R.id.pdf);
            MenuItem pdf7 = popup.getMenu().findItem(R.id.noteThree);

            // Default viewer title for note 3; it is replaced only when both the note and its
            // label are present.
            String NoteThreeLabel = "Note 3";
            if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                // A label is used only when it is non-null, non-empty and not "null"; otherwise
                // the menu falls back to the generic title.
                if (audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    NoteThreeLabel = audioList.get(position).getNote3_label();
                    pdf7.setTitle(audioList.get(position).getNote3_label());
                } else {
                    pdf7.setTitle("Note 3");

                }
            } else {
                pdf7.setVisible(false);
            }


            // The remark item shows the remark label or "Remark"; it is hidden when the remark is
            // null, empty or "null".
            if (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                if (audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    String remark_label = audioList.get(position).getRemark_label();
                    ityem3.setTitle(audioList.get(position).getRemark_label());
                } else {
                    ityem3.setTitle("Remark");
                }
            } else {
                ityem3.setVisible(false);
            }

            // Without a label the menu item reads "Note 1" while the title sent to the viewer
            // stays "Note".
            String NoteOneLabel = "Note";
            if (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    NoteOneLabel = audioList.get(position).getNote_label();
                    activityItem.setTitle(audioList.get(position).getNote_label());
                } else {
                    activityItem.setTitle("Note 1");
                }
            } else {
                activityItem.setVisible(false);
            }

            String NoteTwoLabel = "Note 2";
            if (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    NoteTwoLabel = audioList.get(position).getNote2_label();
                    shareItem.setTitle(audioList.get(position).getNote2_label());
                } else {
                    shareItem.setTitle("Note 2");
                }
            } else {
                shareItem.setVisible(false);
            }
            // The attachment title is the label with "(Pdf)" appended and no space, e.g. label
            // "Notes" gives "Notes(Pdf)"; here only null and empty labels fall back to "PDF".
            if (audioList.get(position).getAttachFile() != null && !audioList.get(position).getAttachFile().equalsIgnoreCase("") && !audioList.get(position).getAttachFile().equalsIgnoreCase("null")) {
                if (audioList.get(position).getAttachLabel1() != null && !audioList.get(position).getAttachLabel1().equalsIgnoreCase("")) {
                    service.setTitle(audioList.get(position).getAttachLabel1() + "(Pdf)");
                } else {
                    service.setTitle("PDF");
                }
            } else {
                service.setVisible(false);
            }

            // Second attachment follows the same rules as the first, falling back to "PDF 2".
            final MenuItem service2 = popup.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttachFile2() != null && !audioList.get(position).getAttachFile2().equalsIgnoreCase("") && !audioList.get(position).getAttachFile2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getAttachLabel2() != null && !audioList.get(position).getAttachLabel2().equalsIgnoreCase("")) {
                    service2.setTitle(audioList.get(position).getAttachLabel2() + "(Pdf)");
                } else {
                    service2.setTitle("PDF 2");
                }
            } else {
                service2.setVisible(false);
            }

            // The label variables are reassigned above, so they are copied into effectively final
            // locals that the menu lambda can capture.
            String finalNoteTwoLabel = NoteTwoLabel;
            String finalNoteOneLabel = NoteOneLabel;
            String finalNoteThreeLabel = NoteThreeLabel;
            // Returning true marks the click as handled; unmatched ids return false.
            popup.setOnMenuItemClickListener((menuItem) -> {
                String downloadUrl1 = "";
                switch (menuItem.getItemId()) {
                    case R.id.noteOne:
                        // The note text, a per-record document URL built from the id, and the file
                        // name with a "-note" suffix go to the HTML viewer.
                        String html = "https://audio-files.example/api/audiodocument/" + audioList.get(position).getId() + "/note";

                        showHtmlDta(audioList.get(position).getNote(), finalNoteOneLabel, html, audioList.get(position).getFile() + "-note");
                        return true;
                    case R.id.noteTwo:
                        // Same as the first note, with the "/note2" endpoint and a "-note2" file
                        // suffix.
                        String html4 = "https://audio-files.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                        showHtmlDta(audioList.get(position).getNote2(), finalNoteTwoLabel, html4, audioList.get(position).getFile() + "-note2");
                        return true;
                    case R.id.remark:
                        String html2 = "https://audio-files.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        // Remarks go to the fragment rather than to ShowHtmlDataActivity, with a
                        // "/remark" URL and a "-remark" file suffix.
                        fragment.remarkWebview(audioList.get(position).getRemark(), html2, audioList.get(position).getFile() + "-remark");
                        return true;
                    case R.id.pdf:
                        // As with the play URL, the category path and the attachment name are
                        // space-encoded here. trim() before parsing strips surrounding
                        // whitespace.
                        downloadUrl1 = "https://audio-files.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttachFile().replaceAll(" ", "%20");
                        // endsWith is case-sensitive, so ".jpg" and ".jpeg" open the image viewer
                        // while names such as ".JPG" fall through to a download.
                        if (downloadUrl1.endsWith(".jpg") || downloadUrl1.endsWith(".jpeg")) {
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            // The image URL travels in the "email" extra with an empty title.
                            intent.putExtra("email", downloadUrl1);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl1.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            // The attachment is saved under its raw, unencoded name in the public
                            // Downloads folder.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile());
                            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case R.id.pdf2:
                        // Same flow as the first attachment, but using attachFile2 for both the
                        // URL and the saved name.
                        downloadUrl1 = "https://audio-files.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttachFile2().replaceAll(" ", "%20");
                        if (downloadUrl1.endsWith(".jpg") || downloadUrl1.endsWith(".jpeg")) {
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", downloadUrl1);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl1.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile2());
                            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;

                    case R.id.noteThree:
                        // Note 3 uses the "/note3" endpoint and a "-note3" file suffix.
                        String html5 = "https://audio-files.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                        showHtmlDta(audioList.get(position).getNote3(), finalNoteThreeLabel, html5, audioList.get(position).getFile() + "-note3");
                        return true;

                    default:
                        return false;
                }
            });
            //displaying the popup
            popup.show();
        });
        // Adding to the library requires the stored login flag to equal "1" in any letter case;
        // otherwise the login prompt is shown.
        TextView addl = (TextView) holder.itemView.findViewById(R.id.addl);

        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);
                if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    // Both the record id and the user id are converted to strings before being
                    // handed to the fragment.
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()), String.valueOf(sharedPreferencesHelper.getUserID()));
                } else {
                    alertLogin();
                }
            }
        });
        // The description is hidden for null, empty or "NA"; unlike the date rows, the string
        // "null" is shown as text.
        if (audioList.get(position).getAudiencePlaceEvent() != null && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("") && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("NA")) {
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        LinearLayout speakerLayout = holder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row follows the same null, empty or "NA" rule as the description.
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLayout.setVisibility(View.VISIBLE);
        } else {
            speakerLayout.setVisibility(View.GONE);
            // This runs only when the speaker is hidden. A null language matches neither
            // branch.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                language.setText("H");
            } else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                language.setText("E");
            }
        }
    }

    /**
     * Cancelable, so back or an outside tap dismisses the dialog. Yes opens LoginActivity with
     * clear-top and clear-task flags; both buttons cancel the dialog.
     */
    public void alertLogin() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setMessage("You are not login.Do You want to login?");
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(
                "Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(intent);
                        dialog.cancel();

                    }
                });
        alertDialog.setNegativeButton(
                "No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Queues a download whose title, description and target name are fixed, so repeated calls
     * reuse the same destination name in the app's external files directory.
     */
    public void downloadFile(String imageURL) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageURL));

        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");

        request.setVisibleInDownloadsUi(false);
        // Both calls are available from API 11; the request is kept out of the downloads UI and
        // shows no notification.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }

        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

    }

    /**
     * Shows a toast when no SD card is reported or the folder does not exist; otherwise it offers
     * a chooser for ACTION_GET_CONTENT on that folder path.
     */
    private void openDownloadedFolder() {
        CheckForSDCard myObj = new CheckForSDCard();
        if (myObj.isSDCardPresent()) {
            File apkStorage = new File(
                    Environment.getExternalStorageDirectory() + "/BridaRo Downloads");
            if (!apkStorage.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            } else {
                Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.setDataAndType(selectedUri, "file/*");
                mContext.startActivity(Intent.createChooser(fileIntent, "Open Download Folder"));
            }
        } else
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Extras mapping: note text goes to "email", the URL passed as remark goes to "dpdf", the file
     * name to "file" and the label to "title".
     */
    public void showHtmlDta(String note, String lable, String remark, String file) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", note);
        intent.putExtra("dpdf", remark);
        intent.putExtra("file", file);
        intent.putExtra("title", lable);
        mContext.startActivity(intent);
    }

    /**
     * True only when an active network exists and reports itself connected; false when there is no
     * active network.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Row count follows the shared list directly, so changes made elsewhere must be followed by a
     * notify call.
     */
    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Keeps its own itemView field alongside the one inherited from RecyclerView.ViewHolder; both
     * are set to the same view in the constructor.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }

    /**
     * Static, so it holds no reference to the adapter; it only reaches the database through the
     * context it is given.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context mContext) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = mContext;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            /*Get the database instance*/
            AngelDatabase db = AngelDatabase.getInstance(mContext);
            /*Get the Dao instance*/
            AudioDao dao = db.audioDao();
            // Only the fields set below are copied; every other field of the new model keeps its
            // default value.
            AudioDatabaseModel audioDatabaseModel1 = new AudioDatabaseModel();
            audioDatabaseModel1.setId(audioDatabaseModel.getId());
            audioDatabaseModel1.setClass_date(audioDatabaseModel.getClass_date());
            audioDatabaseModel1.setTitle(audioDatabaseModel.getTitle());
            audioDatabaseModel1.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            audioDatabaseModel1.setLanguage(audioDatabaseModel.getLanguage());
            audioDatabaseModel1.setSpeaker(audioDatabaseModel.getSpeaker());
            audioDatabaseModel1.setAudio_image(audioDatabaseModel.getAudio_image());
            audioDatabaseModel1.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            audioDatabaseModel1.setCat_logo(audioDatabaseModel.getCat_logo());
            audioDatabaseModel1.setCat_path(audioDatabaseModel.getCat_path());
            audioDatabaseModel1.setFile(audioDatabaseModel.getFile());
            audioDatabaseModel1.setNote(audioDatabaseModel.getNote());
            audioDatabaseModel1.setNote2(audioDatabaseModel.getNote2());
            audioDatabaseModel1.setRemark(audioDatabaseModel.getRemark());
            audioDatabaseModel1.setEmail(audioDatabaseModel.getEmail());
            audioDatabaseModel1.setNote3(audioDatabaseModel.getNote3());
            audioDatabaseModel1.setNote2_label(audioDatabaseModel.getNote2_label());
            audioDatabaseModel1.setNote3_label(audioDatabaseModel.getNote3_label());
            audioDatabaseModel1.setRemark_label(audioDatabaseModel.getRemark_label());
            audioDatabaseModel1.setNote_label(audioDatabaseModel.getNote_label());
            audioDatabaseModel1.setAttachFile(audioDatabaseModel.getAttachFile());

            // getId is parsed with Integer.parseInt, so a non-numeric id throws. Only a count of
            // exactly 1 counts as existing; any other count leads to an insert.
            Integer count = dao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (count == 1) {
                // doInBackground runs on a worker thread, so the toast is posted to the main
                // looper to be shown there.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                dao.insert(audioDatabaseModel1);

                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }
            List<AudioDatabaseModel> audioList = dao.getAllProduct();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
        }
    }
}
