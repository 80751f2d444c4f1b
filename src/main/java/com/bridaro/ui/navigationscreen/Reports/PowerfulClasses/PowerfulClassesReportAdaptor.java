/*
 * Fills RecyclerView rows with audio records from a report search and wires up each row's actions.
 * The fragment or caller supplies the list, and updateAudioList replaces its contents in place.
 * onBindViewHolder writes the texts, picks an image, hides empty fields and shows a publish-date
 * header only when the date changes. It also attaches click handlers: play goes through the host
 * MainActivity, download goes through the system DownloadManager, and a popup menu opens notes,
 * attachments or the remark through ShowHtmlDataActivity, DownloadActivity or the fragment.
 * Add-to-library goes to the fragment when the user is logged in and shows a login dialog
 * otherwise. The class also holds standalone helpers for app-storage downloads, opening a
 * downloads folder, checking connectivity and saving a record to the local database on a
 * background thread.
 */
package com.bridaro.ui.navigationscreen.Reports.PowerfulClasses;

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
import com.bridaro.ui.navigationscreen.Reports.AllMaterial.SearchAllMaterialModel;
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
 * One view type and one layout (home_audio_item) serve every row; all per-row state comes from
 * audioList at bind time.
 */
public class PowerfulClassesReportAdaptor extends RecyclerView.Adapter<PowerfulClassesReportAdaptor.HomeAudioViewHolder>{

    /**
     * The constructor stores the caller's list reference as is, so updateAudioList clears and
     * refills the caller's own list object too.
     */
    private ArrayList<SearchAllMaterialModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> audioList;
    Context mContext;
    private static final int WRITE_REQUEST_CODE = 300;
    /**
     * Host fragment for this adapter: its activity must be a MainActivity for playback, and it
     * receives the remark and add-to-library actions.
     */
    PowerfulClassesReports fragenmnt;
    /**
     * mContext is used to start activities, show dialogs and toasts, and obtain system services,
     * so it needs to be a context that can do all of these.
     */
    public PowerfulClassesReportAdaptor(ArrayList<SearchAllMaterialModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> audioList,
                                       Context mContext, PowerfulClassesReports fragenmnt) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragenmnt = fragenmnt;
    }

    /**
     * Replaces the contents rather than the list reference, so the list shared with the caller
     * stays the same object. Passing the adapter's own list here would empty it, since clear runs
     * before addAll. notifyDataSetChanged then rebinds every visible row.
     */
    public void updateAudioList(List<SearchAllMaterialModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> list) {
        audioList.clear();
        audioList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row itself;
     * attaching here would add it to the parent twice.
     */
    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item,parent, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Every child view is looked up by id on each bind, and every visibility is set in both
     * directions, because recycled rows carry over whatever state the previous item left on them.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.img);
        CardView publish = holder.itemView.findViewById(R.id.publishDateLnr);
        TextView boxHeading = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDateTxt = holder.itemView.findViewById(R.id.publishDateTxt);
        TextView languageNmaeTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set before the visibility check, so a missing date can produce text such as
        // "Class Dt: null", but the row is hidden in that case.
        classDateTxt.setText("Class Dt: "+ audioList.get(position).getClass_date());
        // A class date of null, empty, "NA" or the literal text "null" hides the row. Otherwise the
        // row is shown again, since recycled holders may have hidden it for an earlier item.
        if (audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA")
                || audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        // Same rule as the class date: null, "", "NA" or the text "null" (any case) hides the row,
        // and anything else shows it prefixed with "Murli Dt: ".
        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurli_date());
        if (audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA")
                || audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);
        // The outer date container hides only when both inner rows are gone; like the inner rows
        // it is set back to VISIBLE otherwise on rebind.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);

        TextView homenameTxt = holder.itemView.findViewById(R.id.homenameTxt);
        homenameTxt.setText(audioList.get(position).getCatsub_head());
        boxHeading.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        publishDateTxt.setText(audioList.get(position).getPublish_date());
        // The image falls back in order: audio_image, then subcat_logo, then cat_logo, taking the
        // first that is non-null, non-empty and not the text "null". Spaces become %20, so "day
        // one.jpg" loads as "day%20one.jpg".
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("")
                && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("")
                && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("")
                && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getCat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else {
            // Reached only when all three image fields are null, empty or "null"; cat_logo is
            // passed unchanged, so Utils.loadImage receives that value.
            Utils.loadImage(imageView, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(imageView.getContext()));
        }

        // The publish card and its wrapper layout are always toggled together.
        LinearLayout publishHideLnr = holder.itemView.findViewById(R.id.publishHideLnr);

        // only the first item of each publish date shows the date header
        if (position > 0 && audioList.get(position - 1).getPublish_date().equals(audioList.get(position).getPublish_date())) {
            publish.setVisibility(View.GONE);
            publishHideLnr.setVisibility(View.GONE);
        } else {
            publish.setVisibility(View.VISIBLE);
            publishHideLnr.setVisibility(View.VISIBLE);
        }

        // The listener captures the position at bind time; the fragment's activity is cast to
        // MainActivity, so playback fails with a ClassCastException under any other host.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the media URL from the space-encoded cat_path and file, e.g. cat_path
                // "Morning Class" and file "day 1.mp3" give ".../Morning%20Class/day%201.mp3".
                // Both fields must be non-null.
                String musicUrl = "https://media.example/resources/assets/audio/"+
                        audioList.get(position).getCat_path().replaceAll(" ", "%20")+"/"+audioList.get(position).getFile().replaceAll(" ", "%20");
                ((MainActivity)fragenmnt.getActivity()).playAudioByUrl(musicUrl, audioList.get(position).getTitle());
            }
        });
        // Queues a system download of the same URL that play uses; DownloadManager does the
        // transfer and shows a notification that stays after completion.
        downloadBtn.setOnClickListener(view -> {
            String musicUrl = "https://media.example/resources/assets/audio/"+
                    audioList.get(position).getCat_path().replaceAll(" ", "%20")+"/"+audioList.get(position).getFile().replaceAll(" ", "%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(musicUrl));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved file name is the raw file value, not the encoded one, so "day 1.mp3" is
            // stored under Downloads with its space intact.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();
        });
        // The options button appears when at least one of note3, remark, note, note2 or
        // attach_file is non-null and non-empty. This check does not treat the text "null" as
        // empty, while the popup below hides such entries, and attach_file2 is not part of this
        // check.
        if ((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase(""))
                || (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase(""))
                || (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase(""))
                || (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase(""))
                || (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))) {
            textViewOptions.setVisibility(View.VISIBLE);
        } else {
            textViewOptions.setVisibility(View.GONE);
        }
        // A fresh PopupMenu is built on each tap from audio_menu. Each entry is hidden when its
        // content is null, empty or "null" (any case), and otherwise titled from its label field
        // or a default.
        textViewOptions.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(view.getContext(), textViewOptions);
            popup.inflate(R.menu.audio_menu);
            MenuItem remarkId = popup.getMenu().findItem(R.id.remark);
            MenuItem note = popup.getMenu().findItem(R.id.noteOne);
            MenuItem note2 = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdfItem = popup.getMenu().findItem(R.id.pdf);
            MenuItem note3 = popup.getMenu().findItem(R.id.noteThree);
            // These hold the title passed on to ShowHtmlDataActivity. They stay at the defaults
            // unless a non-blank label replaces them in the branches below.
            String noteThreeLabelId = "Note 3";
            String noteOneLabelId = "Note";
            String noteTwoLabelId = "Note 2";
            // If note3 has content but no usable label, the menu title and the title passed on are
            // both "Note 3"; with label "Summary" both become "Summary".
            if (audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase("") || audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                note3.setVisible(false);
            } else {
                if (audioList.get(position).getNote3_label() == null || audioList.get(position).getNote3_label().equalsIgnoreCase("") ||
                        audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    note3.setTitle("Note 3");
                } else {
                    noteThreeLabelId = audioList.get(position).getNote3_label();
                    note3.setTitle(audioList.get(position).getNote3_label());
                }
            }
            if (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase("") || audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                remarkId.setVisible(false);
            } else {
                if (audioList.get(position).getRemark_label() == null || audioList.get(position).getRemark_label().equalsIgnoreCase("") ||
                        audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    remarkId.setTitle("Remark");
                } else {

                    remarkId.setTitle(audioList.get(position).getRemark_label());
                }
            }
            if (audioList.get(position).getNote() == null || audioList.get(position).getNote().equalsIgnoreCase("") || audioList.get(position).getNote().equalsIgnoreCase("null")) {
                note.setVisible(false);
            } else {
                if (audioList.get(position).getNote_label() == null || audioList.get(position).getNote_label().equalsIgnoreCase("") ||
                        audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    // The fallback menu title here is "Note 1", while noteOneLabelId keeps its
                    // default "Note", so the viewer gets "Note" as its title in that case.
                    note.setTitle("Note 1");
                } else {
                    noteOneLabelId = audioList.get(position).getNote_label();
                    note.setTitle(audioList.get(position).getNote_label());
                }
            }
            if (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase("") || audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                note2.setVisible(false);
            } else {
                if (audioList.get(position).getNote2_label() == null || audioList.get(position).getNote2_label().equalsIgnoreCase("") ||
                        audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    note2.setTitle("Note 2");
                } else {
                    noteTwoLabelId = audioList.get(position).getNote2_label();
                    note2.setTitle(audioList.get(position).getNote2_label());
                }
            }
            // The first attachment's title is attach_label1 with "(Pdf)" appended, e.g. "Syllabus"
            // gives "Syllabus(Pdf)". A null or empty label gives "PDF".
            if (audioList.get(position).getAttach_file() == null || audioList.get(position).getAttach_file().equalsIgnoreCase("") || audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                pdfItem.setVisible(false);
            } else {
                if (audioList.get(position).attach_label1 != null ) {
                    if (audioList.get(position).attach_label1.equalsIgnoreCase("")) {
                        pdfItem.setTitle("PDF");
                    } else {
                        pdfItem.setTitle(audioList.get(position).attach_label1+"(Pdf)");
                    }
                } else {
                    pdfItem.setTitle("PDF");
                }
            }
            MenuItem pdf2 = popup.getMenu().findItem(R.id.pdf2);
            // The second attachment follows the same rule with the default "PDF 2"; a label
            // "Chart" gives "Chart(Pdf)".
            if (audioList.get(position).getAttach_file2() == null || audioList.get(position).getAttach_file2().equalsIgnoreCase("")
                    || audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                pdf2.setVisible(false);
            } else {
                if (audioList.get(position).attach_label2 == null ) {
                    pdf2.setTitle("PDF 2");
                } else {
                    if (audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                        pdf2.setTitle("PDF 2");
                    } else {
                        pdf2.setTitle(audioList.get(position).attach_label2+"(Pdf)");
                    }
                }
            }
            // The lambda below can only capture effectively final locals, and the three label
            // variables are reassigned above, so their final values are copied here.
            String finalNoteThreeLabelId = noteThreeLabelId;
            String finalNoteOneLabelId = noteOneLabelId;
            String finalNoteTwoLabelId = noteTwoLabelId;
            // Each handled item returns true to mark the click as consumed; the URLs and names use
            // the position captured when this row was bound.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.noteOne:
                        // The note URL is the API path followed by the item id and "/note", and
                        // the file name gets "-note" appended, e.g. "day1.mp3" gives
                        // "day1.mp3-note"; note2 and note3 use their own suffixes.
                        String note123 = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note";
                        showHtmlDta(audioList.get(position).getNote(), finalNoteOneLabelId, note123, audioList.get(position).getFile() + "-note");
                        return true;
                    case R.id.noteThree:
                        note123 = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";
                        showHtmlDta(audioList.get(position).getNote3(), finalNoteThreeLabelId, note123, audioList.get(position).getFile() + "-note3");
                        return true;
                    case R.id.noteTwo:
                        note123 = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";
                        showHtmlDta(audioList.get(position).getNote2(), finalNoteTwoLabelId, note123, audioList.get(position).getFile() + "-note2");
                        return true;
                    case R.id.pdf:
                        // As in the play URL, the category path and the attachment name are
                        // space-encoded.
                        String pdfUrl = "https://media.example/resources/assets/audio/"+
                                audioList.get(position).getCat_path().replaceAll(" ", "%20")+"/"+audioList.get(position).getAttach_file().replaceAll(" ", "%20");
                        // A picture attachment is shown; anything else is downloaded.
                        if (pdfUrl.endsWith(".jpg") || pdfUrl.endsWith(".jpeg")) {
                            // The endsWith check is case-sensitive, so only lowercase .jpg or
                            // .jpeg names reach this branch. DownloadActivity receives the URL
                            // under the "email" key and an empty title.
                            Intent intent2 = new Intent(mContext, DownloadActivity.class);
                            intent2.putExtra("email", pdfUrl);
                            intent2.putExtra("title", "");
                            mContext.startActivity(intent2);
                        } else {
                            // The URL is trimmed before parsing, so surrounding whitespace in the
                            // built string does not end up in the request URI.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            // As with the audio download, the destination name is the unencoded
                            // attach_file value.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());
                            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            dm.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                        return true;
                    // Same flow as the first attachment, but for attach_file2: lowercase
                    // .jpg/.jpeg opens the viewer, anything else is downloaded.
                    case R.id.pdf2:
                        pdfUrl = "https://media.example/resources/assets/audio/"+
                                audioList.get(position).getCat_path().replaceAll(" ", "%20")+"/"+audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
                        if (pdfUrl.endsWith(".jpg") || pdfUrl.endsWith(".jpeg")) {
                            Intent intent2 = new Intent(mContext, DownloadActivity.class);
                            intent2.putExtra("email", pdfUrl);
                            intent2.putExtra("title", "");
                            mContext.startActivity(intent2);
                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());
                            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            dm.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                        return true;

                    // The remark is passed with its API URL and a file name ending in "-remark";
                    // no label travels with it, which is why remark_label only affects the menu
                    // title.
                    case R.id.remark:
                        note123 = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/remark";
                        // The remark opens through the fragment rather than showHtmlDta.
                        fragenmnt.remarkWebview(audioList.get(position).getRemark(), note123, audioList.get(position).getFile() + "-remark");
                        return true;

                    // Returning false lets unhandled menu items fall through to any other
                    // handling.
                    default:
                        return false;
                }
            });
            popup.show();
        });
        TextView addl= holder.itemView.findViewById(R.id.addl);
        // Adding to the library requires the login flag to equal "1" (case-insensitive). Both ids
        // are converted to strings before going to the fragment.
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesHelper shared = SharedPreferencesHelper.getInstance(mContext);
                if (shared.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    fragenmnt.addToLibraryAudio(String.valueOf(audioList.get(position).getId()), String.valueOf(shared.getUserID()));
                } else {
                    // Any other login value, including an empty one, leads to the login prompt
                    // instead.
                    alertLogin();
                }
            }
        });
        // The description is hidden for null, "" or "NA", but the text "null" still shows, unlike
        // the date rows.
        if (audioList.get(position).getAudience_place_event() == null || audioList.get(position).getAudience_place_event().equalsIgnoreCase("") || audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.GONE);
        } else {
            descriptionTxt.setVisibility(View.VISIBLE);
        }
        // The speaker row uses the same null, "" and "NA" test. The language is already set above,
        // and the branch below only rewrites it for "H" or "E" in either case, so "h" becomes "H".
        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        if (audioList.get(position).getSpeaker() == null || audioList.get(position).getSpeaker().equalsIgnoreCase("") || audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.GONE);
            // Without a speaker the language text is set to a single letter only for "H" or "E";
            // other values, and a null language, keep the text set earlier.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("H");
            } else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("E");
            }
        } else {
            speakerLnr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks whether to log in. "Yes" opens LoginActivity, and both buttons close the dialog with
     * cancel; setCancelable(true) also lets back or an outside tap dismiss it.
     */
    public void alertLogin() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage("You are not login.Do You want to login?");
        dialog.setCancelable(true);
        dialog.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // The clear-top and clear-task flags ask Android to start LoginActivity
                        // without the activities currently above or in its task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(intent);
                        dialog.cancel();
                    }
                });
        dialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        dialog.create().show();
    }
    /**
     * The count always matches audioList, which updateAudioList keeps in sync by notifying after
     * each replacement.
     */
    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Holds only the row view; the public itemView field keeps the same view the superclass
     * receives, and children are looked up on each bind.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * The parameter names do not match the extras: the note content goes under "email", the URL
     * under "dpdf", the derived file name under "file", and the label (parameter dpdf) under
     * "title".
     */
    public void showHtmlDta(String email, String dpdf, String pdfUrl, String file) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("dpdf", pdfUrl);
        intent.putExtra("file", file);
        intent.putExtra("title", dpdf);
        mContext.startActivity(intent);
    }

    /**
     * Downloads the given URL into app-specific external storage with fixed metadata, and it is
     * hidden from the Downloads UI. The saved name is always Question1.mp3 whatever the URL is.
     */
    public void downloadFile(String url) {
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        request.setDescription("Sample Music File");   //appears the same in Notification bar while downloading
        request.setTitle("File1.mp3");
        request.setVisibleInDownloadsUi(false);

//for >= 11 api
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Media scanning and a notification that appears only on completion are requested on
            // API 11 and above.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        }
        // setDestinationInExternalFilesDir puts the file under this app's own external files
        // directory, in the "/File" subfolder.
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");

//get download service and enqueue file
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    private void openDownloadedFolder() {
        CheckForSDCard isSDPresent = new CheckForSDCard();
        if (isSDPresent.isSDCardPresent()) {
            File file = new File(Environment.getExternalStorageDirectory()
                    + "/BridaRo Downloads");
            if (!file.exists()) {
                Toast.makeText(
                        mContext,
                        "Right now there is no directory. Please download some file first.",
                        Toast.LENGTH_SHORT).show();
            } else {
                // ACTION_GET_CONTENT is wrapped in a chooser, so the user picks which app handles
                // the folder request.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment
                        .getExternalStorageDirectory().getPath()
                        + "/BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent,
                        "Open Download Folder"));
            }
        } else
            Toast.makeText(mContext, "Oops!! There is no SD Card.",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false when there is no active network, and otherwise reflects whether that network
     * reports itself as connected.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Saves one audio record to the local database off the main thread. It is static so it holds
     * no reference to the adapter, only to the context it is given.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;
        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context mContext) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext =  mContext;
        }

        /**
         * Runs on a worker thread: it copies the listed fields into a new model, checks whether
         * the id already exists, and inserts only if it does not.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            AudioDao userDao = AngelDatabase.getInstance(mContext).audioDao();
            AudioDatabaseModel person = new AudioDatabaseModel();
            person.setId(audioDatabaseModel.getId());
            person.setClass_date(audioDatabaseModel.getClass_date());
            person.setTitle(audioDatabaseModel.getTitle());
            person.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            person.setLanguage(audioDatabaseModel.getLanguage());
            person.setSpeaker(audioDatabaseModel.getSpeaker());
            person.setAudio_image(audioDatabaseModel.getAudio_image());
            person.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            person.setCat_logo(audioDatabaseModel.getCat_logo());
            person.setCat_path(audioDatabaseModel.getCat_path());
            person.setFile(audioDatabaseModel.getFile());
            person.setNote(audioDatabaseModel.getNote());
            person.setNote2(audioDatabaseModel.getNote2());
            person.setRemark(audioDatabaseModel.getRemark());
            person.setEmail(audioDatabaseModel.getEmail());
            person.setNote3(audioDatabaseModel.getNote3());
            person.setNote2_label(audioDatabaseModel.getNote2_label());
            person.setNote3_label(audioDatabaseModel.getNote3_label());
            person.setRemark_label(audioDatabaseModel.getRemark_label());
            person.setNote_label(audioDatabaseModel.getNote_label());
            person.setAttachFile(audioDatabaseModel.getAttachFile());
            // The id is a string parsed to int, so a non-numeric id throws NumberFormatException
            // here. Only a result of exactly 1 counts as "exists"; any other count leads to an
            // insert.
            if(userDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()))==1){
                // Toasts must be shown from a thread with a Looper, so the message is posted to
                // the main looper instead of shown directly from doInBackground.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                // The insert runs before the success toast is posted, so "Added To Library"
                // appears only after insert has returned without throwing.
                userDao.insert(person);
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }
            userDao.getAllProduct();
            // The result is a constant 0, and onPostExecute ignores it; the toasts posted above
            // are the only feedback.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer o) {
        }
    }
}
