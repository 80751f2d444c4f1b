/*
 * Binds a list of audio records to RecyclerView rows, showing title, speaker, language,
 * description, dates and a thumbnail, and wiring the row's play, download, options-menu and
 * add-to-library actions. All per-row work happens in onBindViewHolder, which shows or hides each
 * section depending on whether its field is null, empty, "NA" or "null", and builds media URLs
 * from the item's cat_path and file name. Playback and library adds go to the owning OtherAudio
 * fragment and its MainActivity, notes and image attachments open in their own activities through
 * intents, and files are fetched through the system DownloadManager. The nested AgentAsyncTask
 * stores one audio record through AudioDao on a worker thread and skips ids that already exist.
 */
package com.bridaro.ui.navigationscreen.OtherAudio;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.database.dao.AudioDao;
import com.bridaro.ui.model.AudioDatabaseModel;
import com.bridaro.ui.navigationscreen.MainActivity;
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
 * Adapter for the other-audio list; it holds the caller's list object itself, so the list and the
 * adapter must be changed together through updateAudioList.
 */
public class OtherAudioAdaptor extends RecyclerView.Adapter<OtherAudioAdaptor.HomeAudioViewHolder> {
    /**
     * Backing rows, one per item; getItemCount and every bind read from this list by position.
     */
    private ArrayList<OtherAudioModel.OtherAudioModelDataResponce.OtherAudiosItemModel> audioList;
    Context mContext ;
    /**
     * Owning fragment; its activity must be a MainActivity for the play button, and it also
     * receives remark and library requests.
     */
    OtherAudio fregment ;
    public OtherAudioAdaptor(ArrayList<OtherAudioModel.OtherAudioModelDataResponce.OtherAudiosItemModel> audioList, Context mContext, OtherAudio fregment) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fregment = fregment;
    }

    /**
     * Replaces the contents in place instead of swapping the reference, so the list passed to the
     * constructor is emptied and refilled too; notifyDataSetChanged then rebinds every visible
     * row.
     */
    public void updateAudioList(List<OtherAudioModel.OtherAudioModelDataResponce.OtherAudiosItemModel> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    /**
     * Inflates other_audio_item without attaching it to the parent, as RecyclerView attaches the
     * row itself.
     */
    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_audio_item, parent, false);
        return new HomeAudioViewHolder(view);
    }



    /**
     * Looks up each view by id on every bind, then sets text, visibility and listeners. Both
     * branches of every visibility check set a value, because a recycled row keeps whatever the
     * previous item left behind.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {
        ImageView img = holder.itemView.findViewById(R.id.img);
        TextView heading = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView play = holder.itemView.findViewById(R.id.playTxt);

        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView language = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speaker = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView description = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the null check, so a null date would read "Class Dt: null", but
        // that row is hidden by the check just below.
        classDateTxt.setText("Class Dt: "+audioList.get(position).getClass_date());

        // The row is hidden for a null date, an empty one, or the literal "NA" or "null" in any
        // case.
        if (audioList.get(position).getClass_date() == null
                || audioList.get(position).getClass_date().equalsIgnoreCase("NA")
                || audioList.get(position).getClass_date().equalsIgnoreCase("null")
                || audioList.get(position).getClass_date().equalsIgnoreCase("")) {

            classDateLnr.setVisibility(View.GONE);
        }else{
            classDateLnr.setVisibility(View.VISIBLE);
        }

        TextView publishDateTxt = holder.itemView.findViewById(R.id.publishDateTxt);
        publishDateTxt.setText(audioList.get(position).getCategory());
        LinearLayout publishDateLnr = holder.itemView.findViewById(R.id.publishDateLnr);
        LinearLayout publishHideLnr = holder.itemView.findViewById(R.id.publishHideLnr);

        // Group header: shown for the first item and for each item whose publish date differs from
        // the one before. With dates [A, A, B] the headers are visible, gone, visible. The header
        // text is the category, not the date.
        if (position>0 && audioList.get(position-1).getPublish_date().equals(audioList.get(position).getPublish_date())){
            publishDateLnr.setVisibility(View.GONE);
        }else{
            publishDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurli_date());
        // Same hiding rule as the class date: null, empty, "NA" or "null" hide the murli date row.
        if (audioList.get(position).getMurli_date() == null
                || audioList.get(position).getMurli_date().equalsIgnoreCase("NA")
                || audioList.get(position).getMurli_date().equalsIgnoreCase("null")
                || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {

            murliDateLnr.setVisibility(View.GONE);
        }else{
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);
        // Hides the whole date block only when both date rows were hidden just above, so this
        // check must stay after both of them.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        }else{
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);

        heading.setText(audioList.get(position).getTitle());
        description.setText(audioList.get(position).getAudience_place_event());
        language.setText(audioList.get(position).getLanguage());
        speaker.setText(audioList.get(position).getSpeaker());
        // Image fallback chain: audio_image first, then subcat_logo, then cat_logo, taking the
        // first that is non-null, non-empty and not "null". Spaces become %20 so the URL stays
        // valid.
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("")
                && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(img,
                    audioList.get(position).getAudio_image().replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(img.getContext()));

        }else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("")
                && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")){
            Utils.loadImage(img,
                    audioList.get(position).getSubcat_logo().replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(img.getContext()));
        }else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("")
                && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")){
            Utils.loadImage(img,
                    audioList.get(position).getCat_logo().replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(img.getContext()));
        }else{
            // No usable image was found, so the raw cat_logo is passed on, which here is null,
            // empty or "null".
            Utils.loadImage(img,
                    audioList.get(position).getCat_logo(),
                    Utils.circularProgressDrawable(img.getContext()));
        }

        // The listener captures the position from bind time and reads the item there when tapped.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The stream URL is the asset base plus cat_path and file, each with spaces turned
               // into %20; for example, cat_path "Morning Class" and file "a b.mp3" give
               // ".../Morning%20Class/a%20b.mp3".
               String url = "https://media.audio-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ","%20") + "/" + audioList.get(position).getFile().replaceAll(" ","%20");
                ((MainActivity) fregment.getActivity()).playAudioByUrl(url,audioList.get(position).getTitle());
            }
        });
        // Download uses the same URL as playback and saves into the public Downloads folder under
        // the unencoded file name, with a notification that stays after completion.
        downloadBtn.setOnClickListener(v -> {

           String downloadPath =  "https://media.audio-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20") + "/" + audioList.get(position).getFile().replaceAll(" ","%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    audioList.get(position).getFile());

            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

            downloadManager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();

        });
        // Shows the options button when at least one of note3, remark, note, note2 or attach_file
        // is non-null and non-empty; attach_file2 is not part of this test.
        if ((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("")) || (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("")) || (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("")) || (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))){
            textViewOptions.setVisibility(View.VISIBLE);
        }else{
            textViewOptions.setVisibility(View.GONE);
        }
        // The menu is built on each tap: every item is hidden when its content is missing and
        // otherwise titled from its label, falling back to a fixed name.
        textViewOptions.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), textViewOptions);
            popupMenu.inflate(R.menu.audio_menu);
            MenuItem remarkTitle = popupMenu.getMenu().findItem(R.id.remark);
            MenuItem noteOneTitle = popupMenu.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwoTitle = popupMenu.getMenu().findItem(R.id.noteTwo);
            MenuItem pdfTitle = popupMenu.getMenu().findItem(R.id.pdf);
            MenuItem noteThreeTitle = popupMenu.getMenu().findItem(R.id.noteThree);
            // These three titles are handed to showHtmlDta when a note is chosen. They are
            // assigned on every branch because the click lambda below reads them, and Java only
            // allows that once they are definitely assigned.
            String notetemp;
            String notetemp2;
            String notetemp3;
            // Content counts as present only when it is non-null, non-empty and not "null"; the
            // label is then checked the same way before it is used as the title.
            if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    notetemp3 = audioList.get(position).getNote3_label();
                    noteThreeTitle.setTitle(audioList.get(position).getNote3_label());
                }else{
                    noteThreeTitle.setTitle("Note 3");
                    notetemp3 = "Note 3";
                }
            }else{
                noteThreeTitle.setVisible(false);
                notetemp3 = "Note 3";
            }
            if (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                if (audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    remarkTitle.setTitle(audioList.get(position).getRemark_label());
                }else {
                    remarkTitle.setTitle("Remark");
                }
            }else {
                remarkTitle.setVisible(false);
            }
            if (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    notetemp = audioList.get(position).getNote_label();
                    noteOneTitle.setTitle(audioList.get(position).getNote_label());
                }else{
                    noteOneTitle.setTitle("Note 1");
                    // The menu shows "Note 1", but the title passed on to the note screen is
                    // "Note".
                    notetemp = "Note";
                }
            }else{
                noteOneTitle.setVisible(false);
                notetemp = "Note";
            }
            if (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    notetemp2 = audioList.get(position).getNote2_label();
                    noteTwoTitle.setTitle(audioList.get(position).getNote2_label());
                }else {
                    noteTwoTitle.setTitle("Note 2");
                    notetemp2 = "Note 2";
                }
            }else{
                noteTwoTitle.setVisible(false);
                notetemp2 = "Note 2";
            }

            if (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("") && !audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                // Attachment labels are read as fields, not through getters, and get a "(Pdf)"
                // suffix; an empty or null label falls back to "PDF".
                if (audioList.get(position).attach_label1 != null && !audioList.get(position).attach_label1.equalsIgnoreCase("")) {
                    pdfTitle.setTitle(audioList.get(position).attach_label1 + "(Pdf)");
                }else {
                    pdfTitle.setTitle("PDF");
                }
            }else {
                pdfTitle.setVisible(false);
            }

            MenuItem pdfTitle2 = popupMenu.getMenu().findItem(R.id.pdf2);
            // The second attachment follows the same rules, falling back to "PDF 2".
            if (audioList.get(position).getAttach_file2() != null && !audioList.get(position).getAttach_file2().equalsIgnoreCase("") && !audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                if (audioList.get(position).attach_label2 != null && !audioList.get(position).attach_label2.equalsIgnoreCase("")){
                    pdfTitle2.setTitle(audioList.get(position).attach_label2 + "(Pdf)");
                }else {
                    pdfTitle2.setTitle("PDF 2");
                }
            }else {
                pdfTitle2.setVisible(false);
            }

            // Each handled item returns true to consume the click, and unknown ids return false.
            // title stays empty and is only passed to DownloadActivity.
            popupMenu.setOnMenuItemClickListener(item -> {
                String title = "";
               switch (item.getItemId()) {
                   case R.id.remark:
                      // The remark goes to the fragment's remarkWebview with its content, an API
                      // link built from the item id, and the file name plus "-remark" as the save
                      // name.
                      String remarkLink = "https://media.audio-cdn.example/api/audiodocument/"+ audioList.get(position).getId()+"/remark";
                       fregment.remarkWebview(audioList.get(position).getRemark(),remarkLink,audioList.get(position).getFile()+"-remark");
                       return true;
                   case R.id.noteOne:
                       // Each note opens ShowHtmlDataActivity with its HTML, its title, an API
                       // link ending in note, note2 or note3, and the file name with a matching
                       // suffix.
                       String noteOneLink = "https://media.audio-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note";
                       showHtmlDta(audioList.get(position).getNote(),notetemp,noteOneLink,audioList.get(position).getFile()+"-note");
                       return true;
                   case R.id.noteThree:
                       String noteThreeLink = "https://media.audio-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";
                       showHtmlDta(audioList.get(position).getNote3(),notetemp3,noteThreeLink,audioList.get(position).getFile()+"-note3");
                       return true;
                   case R.id.noteTwo:
                       String noteTwoLink = "https://media.audio-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";
                       showHtmlDta(audioList.get(position).getNote2(),notetemp2,noteTwoLink,audioList.get(position).getFile()+"-note2");
                       return true;
                   case R.id.pdf: {
                       // As in the audio URL, both cat_path and the attachment name are
                       // %20-encoded here.
                       String downloadPath =  "https://media.audio-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ","%20");
                       // The suffix test runs on the encoded URL and is case-sensitive, so only
                       // lower-case ".jpg" or ".jpeg" open in DownloadActivity; every other
                       // extension, ".JPG" included, is downloaded.
                       if (!downloadPath.endsWith(".jpg") && !downloadPath.endsWith(".jpeg")) {
                           Uri uri = Uri.parse(downloadPath.trim());
                           DownloadManager.Request request = new DownloadManager.Request(uri);
                           request.allowScanningByMediaScanner();
                           request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                           // The saved name is the raw attachment name, while the URL uses the %20
                           // form.
                           request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                   audioList.get(position).getAttach_file());
                           DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                           downloadManager.enqueue(request);
                           Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                   Toast.LENGTH_LONG).show();
                       }else{
                           Intent intent = new Intent(mContext, DownloadActivity.class);
                           // The image URL travels under the extra key "email", the key
                           // DownloadActivity reads it from.
                           intent.putExtra("email",downloadPath);
                           intent.putExtra("title",title);
                           mContext.startActivity(intent);
                       }
                       return true;
                   }
                   case R.id.pdf2: {
                       // Same as the first attachment but built from attach_file2.
                       String downloadPath2 =  "https://media.audio-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ","%20");
                       if (!downloadPath2.endsWith(".jpg") && !downloadPath2.endsWith(".jpeg")) {
                           Uri uri = Uri.parse(downloadPath2.trim());
                           DownloadManager.Request request = new DownloadManager.Request(uri);
                           request.allowScanningByMediaScanner();
                           request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                           request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                   audioList.get(position).getAttach_file2());
                           DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                           downloadManager.enqueue(request);
                           Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                   Toast.LENGTH_LONG).show();
                       }else{
                           Intent intent = new Intent(mContext, DownloadActivity.class);
                           intent.putExtra("email",downloadPath2);
                           intent.putExtra("title",title);
                           mContext.startActivity(intent);
                       }
                       return true;
                   }
                   default:
                       return false;
               }
            });
            popupMenu.show(); // showing popup menu
        });

        // Add to library only for a logged-in user, meaning the stored login flag equals "1"
        // ignoring case; otherwise the login prompt is shown. Ids are sent as strings.
        TextView textViewaddl = holder.itemView.findViewById(R.id.addl);
        textViewaddl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);
                if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")){
                    fregment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(sharedPreferencesHelper.getUserID()));
                }else{
                    alertLogin();
                }

            }
        });

        // The description shows when non-null, non-empty and not "NA"; unlike the date checks, the
        // literal "null" is not hidden here.
        if (audioList.get(position).getAudience_place_event() != null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("")
                && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")){
            description.setVisibility(View.VISIBLE);
        }else{
            description.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row follows the same rule as the description.
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("")
                && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        }else{
            speakerLnr.setVisibility(View.GONE);
            // When there is no speaker, the language is shown only as the short code "H" or "E".
            // Other values, and a null one, keep the text set earlier.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                language.setText("H");
            }else if("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                language.setText("E");
            }
        }

    }

    /**
     * Asks the user to log in. Yes starts LoginActivity with the clear-top and clear-task flags,
     * No only closes the dialog, and since the dialog is cancelable, Back closes it too.
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(intent);
                        dialog.cancel();

                    }
                });


        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
        builder.create().show();
    }

    /**
     * Opens ShowHtmlDataActivity with four extras: "email" carries the HTML, "dpdf" the document
     * link, "file" the save name and "title" the heading.
     */
    public void showHtmlDta(String htmlData,String title,String detailPdf ,String fileToSave) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email",htmlData);
        intent.putExtra("dpdf", detailPdf);
        intent.putExtra("file", fileToSave);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }
    /**
     * Enqueues a download with a fixed title and description, hidden from the Downloads UI and
     * with no notification, saved as Question1.mp3 under the "/File" folder in the app-specific
     * external files directory for any URL given.
     */
    public void downloadFile(String downloadPath){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadPath));
        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");
        request.setVisibleInDownloadsUi(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1"+".mp3");

        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Opens a chooser on the download folder at the external storage root, but only when
     * CheckForSDCard reports a card and the folder exists; otherwise it shows a toast explaining
     * why.
     */
    private void openDownloadedFolder() {
        new CheckForSDCard();
        if (CheckForSDCard.isSDCardPresent()) {
            File file = new File(Environment.getExternalStorageDirectory() + "/"
                    + "BridaRo Downloads");
            if (!file.exists()) {
                Toast.makeText(
                        mContext,
                        "Right now there is no directory. Please download some file first.",
                        Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory()
                        .getPath() + "/" + "BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent,
                        "Open Download Folder"));
            }
        } else
            Toast.makeText(mContext, "Oops!! There is no SD Card.",
                    Toast.LENGTH_SHORT).show();
    }

    private static final int WRITE_REQUEST_CODE = 300;
    /**
     * Returns true only when an active network exists and reports itself connected; no network at
     * all gives false.
     */
    private boolean isConnectingToInternet() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Keeps the row view in its own public field, which hides ViewHolder.itemView but holds the
     * same object, so holder.itemView in onBindViewHolder reaches the same row.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }
    /**
     * Static, so it keeps no reference to the adapter; it needs only the record and a Context for
     * the database and toasts.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context context) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = context;
        }

        /**
         * Runs on a worker thread: copies the given record's fields into a new entity, asks the
         * DAO whether that id exists, and inserts only when getProduct does not return 1. The id
         * must parse as an int, or parseInt throws NumberFormatException.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            AudioDao mDb = AngelDatabase.getInstance(mContext).audioDao();
            AudioDatabaseModel productEntity = new AudioDatabaseModel();
            productEntity.setId(audioDatabaseModel.getId());
            productEntity.setClass_date(audioDatabaseModel.getClass_date());
            productEntity.setTitle(audioDatabaseModel.getTitle());
            productEntity.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            productEntity.setLanguage(audioDatabaseModel.getLanguage());
            productEntity.setSpeaker(audioDatabaseModel.getSpeaker());
            productEntity.setAudio_image(audioDatabaseModel.getAudio_image());
            productEntity.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            productEntity.setCat_logo(audioDatabaseModel.getCat_logo());
            productEntity.setCat_path(audioDatabaseModel.getCat_path());
            productEntity.setFile(audioDatabaseModel.getFile());
            productEntity.setNote(audioDatabaseModel.getNote());
            productEntity.setNote2(audioDatabaseModel.getNote2());
            productEntity.setRemark(audioDatabaseModel.getRemark());
            productEntity.setEmail(audioDatabaseModel.getEmail());
            productEntity.setNote3(audioDatabaseModel.getNote3());
            productEntity.setNote2_label(audioDatabaseModel.getNote2_label());
            productEntity.setNote3_label(audioDatabaseModel.getNote3_label());
            productEntity.setRemark_label(audioDatabaseModel.getRemark_label());
            productEntity.setNote_label(audioDatabaseModel.getNote_label());
            productEntity.setAttachFile(audioDatabaseModel.getAttachFile());
            int exist= mDb.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (exist == 1){
                // Toasts must run on the main thread, so each result message is posted to the main
                // looper.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG)
                                .show();

                    }
                });
            }else {
                mDb.insert(productEntity);
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library",
                                Toast.LENGTH_LONG).show();
                    }

                });
            }
            // The list returned here is discarded, and the task always returns 0, which
            // onPostExecute ignores.
            mDb.getAllProduct();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer byId) {


        }
    }
}
