/*
 * Fills each row of an audio search-result list with titles, dates, speaker, language and a
 * thumbnail, and wires the row's play, download, options-menu and add-to-library controls. The
 * adapter reads from a list it shares with its caller, and updateAudioList refills that same list
 * in place. Row actions hand off to other components: playback goes to the hosting MainActivity,
 * remarks and library adds go to the SearchByDateResult fragment, and notes, images and login go
 * to their own activities. Downloads are queued with the system DownloadManager. A nested
 * background task copies an audio record into the local database unless its id is already stored.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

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
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData;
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
 * Binds FinalAudioItemData rows into the home_audio_item layout; the item count is always the
 * current size of audioList.
 */
public class SearchByDateResultAdaptor extends RecyclerView.Adapter<SearchByDateResultAdaptor.HomeAudioViewHolder> {
    private static final int WRITE_REQUEST_CODE = 300;
    /**
     * Holds the same list object the constructor was given, not a copy, so changes made here are
     * seen by the caller and the reverse is also true.
     */
    private ArrayList<FinalAudioItemData> audioList;
    /**
     * Used to reach system services, to start activities and to build dialogs and toasts.
     */
    Context mContext;
    /**
     * Must be attached to a MainActivity when a row's play control is tapped, because that handler
     * casts its activity to MainActivity.
     */
    SearchByDateResult fragment;

    /**
     * Refills the shared list in place and then redraws all rows. Passing the adapter's own list
     * leaves it empty, because clear() runs before addAll() reads it.
     */
    public void updateAudioList(List<FinalAudioItemData> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged(); // Notify the adapter that the data has changed
    }

    public SearchByDateResultAdaptor(ArrayList<FinalAudioItemData> audioList, Context mContext, SearchByDateResult fragment) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Binds one row. Rows are recycled, so every view state set here must be set on both branches.
     * The date blocks below set both GONE and VISIBLE, so a reused row does not keep a hidden
     * date state from an earlier item.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, final int position) {

        ImageView img = holder.itemView.findViewById(R.id.img);
        CardView publishDateLnr = holder.itemView.findViewById(R.id.publishDateLnr);
        TextView boxHeadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDateTxt = holder.itemView.findViewById(R.id.publishDateTxt);
        TextView languageNmaeTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set before the check below, so a null date would read "Class Dt: null"; in
        // that case the whole block is hidden anyway.
        classDateTxt.setText("Class Dt: " + audioList.get(position).getClass_date());
        // The null test must come first so the equalsIgnoreCase calls never run on null. For
        // example, "NA", "null" or "" in any letter case hides the block, while "12-03" shows it.
        if (audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA") || audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        // Same rule as the class date: the text is always set, and the block is shown only for a
        // value other than null, "NA", "null" or empty.
        murlidataTxt.setText("Murli Dt: " + audioList.get(position).getMurli_date());
        if (audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA") || audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);
        // This reads the visibilities set just above, so it must run after both date blocks. The
        // outer date row is hidden only when both dates are hidden.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }
        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);
        TextView homenameTxt = holder.itemView.findViewById(R.id.homenameTxt);
        homenameTxt.setText(audioList.get(position).getCatsub_head());
        boxHeadingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        publishDateTxt.setText(audioList.get(position).getPublish_date());
        // Picks the first usable image in this order: audio image, then subcategory logo, then
        // category logo. A value counts as usable when it is not null, not empty and not "null".
        // Spaces become %20, so "my pic.jpg" loads as "my%20pic.jpg".
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getCat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else {
            // Reached when none of the three images is usable. The raw category logo, which may be
            // null, empty or "null", is passed on as is, and Utils.loadImage decides what to show.
            Utils.loadImage(img, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(img.getContext()));
        }

        if (position > 0 && audioList.get(position - 1).getPublish_date().equals(audioList.get(position).getPublish_date())) {
            publishDateLnr.setVisibility(View.GONE);
        } else {
            publishDateLnr.setVisibility(View.GONE);
        }

        // The listener captures the position from bind time. When tapped, it reads whichever item
        // sits at that index in audioList at that moment.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stream URL is the fixed asset base plus cat_path plus the file name, with
                // spaces encoded to %20 in both parts.
                String getUrl = "https://cdn.media-archive.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");

                ((MainActivity) fragment.getActivity()).playAudioByUrl(getUrl, audioList.get(position).getTitle());
            }
        });
        // Builds the same URL as play. The file is saved under the public Downloads folder using
        // the unencoded file name, and a notification stays after the download completes.
        downloadBtn.setOnClickListener(view -> {
            String getUrl = "https://cdn.media-archive.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getUrl));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager manager = (DownloadManager) (mContext).getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });
        // The options button is shown if any one of note3, remark, note, note2 or attach_file is
        // non-null and non-empty.
        if ((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("")) ||
                (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("")) ||
                (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("")) ||
                (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("")) ||
                (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))) {
            textViewOptions.setVisibility(View.VISIBLE);
        } else {

            textViewOptions.setVisibility(View.GONE);
        }

        // The popup is built fresh on every tap. Each menu item is hidden unless its content is
        // present, and its title comes from the item's label or from a default.
        textViewOptions.setOnClickListener(v -> {


            PopupMenu popup = new PopupMenu(v.getContext(), textViewOptions);
            popup.inflate(R.menu.audio_menu);
            MenuItem remarkMenu = popup.getMenu().findItem(R.id.remark);
            MenuItem noteoneMenu = popup.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwoMenu = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdfMenu = popup.getMenu().findItem(R.id.pdf);
            MenuItem noteThreeMenu = popup.getMenu().findItem(R.id.noteThree);
            // These hold the titles later passed to the note viewer. They start as defaults and
            // are replaced by the item's label when one is set.
            String noteThree = "Note 3";
            String notetwo = "Note 2";
            String notenoOne = "Note";
            // Note 3 is shown only when its body is non-null, non-empty and not "null". Its label
            // becomes the title only under the same rule; otherwise the title is "Note 3".
            if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    noteThree = audioList.get(position).getNote3_label();
                    noteThreeMenu.setTitle(audioList.get(position).getNote3_label());
                } else {
                    noteThreeMenu.setTitle("Note 3");
                    noteThree = "Note 3";
                }
            } else {
                noteThreeMenu.setVisible(false);

            }

            // A remark uses the same show or hide rule. Its title is only set on the menu item,
            // because remarks open through the fragment and not through showHtmlDta.
            if (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                if (audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    String notemarkiConest = audioList.get(position).getRemark_label();
                    remarkMenu.setTitle(audioList.get(position).getRemark_label());
                } else {
                    remarkMenu.setTitle("Remark");
                }
            } else {
                remarkMenu.setVisible(false);
            }
            if (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    notenoOne = audioList.get(position).getNote_label();
                    noteoneMenu.setTitle(audioList.get(position).getNote_label());
                } else {
                    // The menu shows "Note 1", but the title passed to the viewer stays "Note".
                    noteoneMenu.setTitle("Note 1");
                    notenoOne = "Note";
                }
            } else {
                noteoneMenu.setVisible(false);
            }
            if (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    notetwo = audioList.get(position).getNote2_label();
                    noteTwoMenu.setTitle(audioList.get(position).getNote2_label());
                } else {
                    noteTwoMenu.setTitle("Note 2");
                    notetwo = "Note 2";
                }
            } else {
                noteTwoMenu.setVisible(false);
            }
            if (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("") && !audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                // The label check here does not exclude the string "null". A label such as
                // "Handout" gives the title "Handout(Pdf)".
                if (audioList.get(position).getAttach_label1() != null && !audioList.get(position).getAttach_label1().equalsIgnoreCase("")) {
                    pdfMenu.setTitle(audioList.get(position).getAttach_label1()+"(Pdf)");

                } else {
                    pdfMenu.setTitle("PDF");
                }
            } else {
                pdfMenu.setVisible(false);
            }
            MenuItem pdfMenu2 = popup.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttach_file2() != null && !audioList.get(position).getAttach_file2().equalsIgnoreCase("") && !audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                // The second attachment reads its label directly from the attach_label2 field, not
                // through a getter. It follows the same title rule and defaults to "PDF 2".
                if (audioList.get(position).attach_label2 != null && !audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                    pdfMenu2.setTitle(audioList.get(position).attach_label2+"(Pdf)");

                } else {
                    pdfMenu2.setTitle("PDF 2");
                }
            } else {
                pdfMenu2.setVisible(false);
            }

            // Lambdas may capture only effectively final locals, and the three titles above are
            // reassigned, so they are copied into these final names for the click listener.
            String getNoteOne = notenoOne;
            String getNoteTwo = notetwo;
            String getNoteThree = noteThree;
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.noteOne:
                        // The note document URL is built from the item id and a "/note" suffix.
                        // The file name passed on is the audio file plus "-note", so "talk.mp3"
                        // becomes "talk.mp3-note".
                        String noteURL = "https://cdn.media-archive.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                        showHtmlDta(audioList.get(position).getNote(), getNoteOne, noteURL, audioList.get(position).getFile() + "-" + "note");
                        return true;
                    case R.id.noteTwo:
                        String noteURL2 = "https://cdn.media-archive.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                        showHtmlDta(audioList.get(position).getNote2(), getNoteTwo, noteURL2, audioList.get(position).getFile() + "-" + "note2");
                        return true;
                    case R.id.noteThree:
                        String noteURL3 = "https://cdn.media-archive.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                        showHtmlDta(audioList.get(position).getNote3(), getNoteThree, noteURL3, audioList.get(position).getFile() + "-" + "note3");
                        return true;
                    case R.id.remark:
                        String remarkURL = "https://cdn.media-archive.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        // Remarks skip showHtmlDta and go to the fragment's remarkWebview,
                        // together with the remark body, its document URL and a "-remark" file
                        // name.
                        fragment.remarkWebview(audioList.get(position).getRemark(), remarkURL, audioList.get(position).getFile() + "-" + "remark");
                        return true;
                    case R.id.pdf:
                        // cat_path and the attachment name are both space-encoded, as in the play
                        // URL.
                        String getPath = "https://cdn.media-archive.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ", "%20");
                        // A picture attachment is shown; any other is downloaded.
                        if (getPath.endsWith(".jpg") || getPath.endsWith(".jpeg")) {
                            // Image attachments open in DownloadActivity, with the URL carried
                            // under the "email" extra and an empty title. The suffix check is
                            // case-sensitive, so "A.JPG" falls through to the download branch.
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", getPath);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {
                            // The URL is trimmed before parsing, and the saved file keeps the raw
                            // attachment name under public Downloads.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getPath.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());
                            DownloadManager manager = (DownloadManager) (mContext).getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }

                        return true;
                    case R.id.pdf2:
                        // The second attachment follows the same path as the first: the URL is
                        // built from cat_path and attach_file2, an image is opened, and anything
                        // else is downloaded.
                        String getlink = "https://cdn.media-archive.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
                        if (getlink.endsWith(".jpg") || getlink.endsWith(".jpeg")) {
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", getlink);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getlink.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());
                            DownloadManager manager = (DownloadManager) (mContext).getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }

                        return true;
                    default:
                        // Returning false for unknown ids leaves the click unhandled, so the menu
                        // passes it on.
                        return false;
                }


            });
            popup.show();
        });
        TextView addl = holder.itemView.findViewById(R.id.addl);
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding to the library needs the stored login flag to equal "1"
                // (case-insensitive). In that case the item id and user id are passed to the
                // fragment as strings; otherwise the login prompt appears.
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);
                if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()), String.valueOf(sharedPreferencesHelper.getUserID()));
                } else {
                    alertLogin();
                }
            }
        });

        // The description is hidden when it is null, empty or "NA". Its text was already set
        // above, so only visibility changes here.
        if (audioList.get(position).getAudience_place_event() != null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("") && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }
        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        } else {
            speakerLnr.setVisibility(View.GONE);
            // This runs only when the speaker is missing and after the language text was set
            // above. "h" or "e" is rewritten as "H" or "E", and any other language keeps its
            // earlier text.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("H");
            } else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("E");
            }
        }
    }

    /**
     * Asks a user who is not logged in whether to log in. The dialog can be cancelled with back or
     * by tapping outside it.
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        // Yes button
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                // Starts the login screen with the clear-top and clear-task flags, then closes the
                // dialog.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);

                dialog.cancel();
            }
        });
        // No button
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Showing Alert Message
        builder.create().show();
    }

    /**
     * Opens ShowHtmlDataActivity with four extras. The "email" extra carries the note body, "dpdf"
     * the document URL, "file" the download name and "title" the menu title.
     */
    public void showHtmlDta(String email, String title, String dpdf, String file) {
        Intent intent;
        intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Queues a download with a fixed title and description, and no entry in the Downloads UI.
     * Every call saves to the same name, Question1.mp3, under the app's external "/File"
     * directory, so later downloads target the same path.
     */
    public void downloadFile(String s) {
        Uri source = Uri.parse(s);
        DownloadManager.Request request = new DownloadManager.Request(source);
        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");
        request.setVisibleInDownloadsUi(false);
        // The media scanner and the hidden notification are applied only on API level 11 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");
// get download service and enqueue file
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }


    private void openDownloadedFolder() {
        CheckForSDCard classsdcard = new CheckForSDCard();

        if (classsdcard.isSDCardPresent()) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/MediaApp Downloads");

            // Check if the directory exists
            if (!mediaStorageDir.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            } else {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setDataAndType(Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/MediaApp Downloads"), "file/*");
                mContext.startActivity(Intent.createChooser(i, "Open Download Folder"));
            }
        } else {
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Keeps its own itemView field, which points to the same view as the base class field.
     * onBindViewHolder looks up every child again on each bind instead of caching them here.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Static, so it keeps no reference to the adapter. It saves one audio record to the local
     * database on a worker thread.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        Context mContext;
        private AudioDatabaseModel audioDatabaseModel;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context mContext) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = mContext;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            AudioDao appDataBase = AngelDatabase.getInstance(mContext).audioDao();
            // Copies the listed fields into a new model and inserts that copy, not the object that
            // was passed in.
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
            // The id string must parse as an int, or parseInt throws. Only a result of exactly 1
            // counts as already saved.
            int isRegistered = appDataBase.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (isRegistered == 1) {
                // Toasts must be shown on the main thread, so both outcomes post their message to
                // the main looper from this background method.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }

                });
            } else {
                appDataBase.insert(audioDatabaseModel1);
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }

                });

            }
            // The list returned by this call is not used. The task always returns 0, and
            // onPostExecute does nothing with it.
            appDataBase.getAllProduct();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
        }
    }
}
