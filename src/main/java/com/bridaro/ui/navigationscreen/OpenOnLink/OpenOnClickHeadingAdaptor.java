/*
 * Binds a list of talk records to RecyclerView rows; each row shows a title, place or event,
 * language, speaker, optional class and murli dates and an image, and offers play, download,
 * add-to-library and an options menu. The row listeners build media URLs from the record's
 * category path and file name, with spaces replaced by %20. Those URLs go to the host activity's
 * player (cast to MainActivity), to the system DownloadManager, or to the fragment. The options
 * popup shows only the note, remark and attachment entries whose fields are filled, titles them
 * from the record's label fields, and sends clicks to handlers that open ShowHtmlDataActivity or
 * DownloadActivity, start a download, or call the fragment. A nested background task copies an
 * audio database model and inserts it into the local database unless its id is already counted
 * there, then toasts the outcome on the main thread.
 */
package com.bridaro.ui.navigationscreen.OpenOnLink;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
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
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class OpenOnClickHeadingAdaptor extends RecyclerView.Adapter<OpenOnClickHeadingAdaptor.HomeAudioViewHolder> {
    /**
     * Holds the same list object the constructor received, not a copy; updateAudioList clears and
     * refills this object in place, so whoever passed it in sees the same contents.
     */
    private ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList;
    /**
     * Used to start activities, obtain the DownloadManager service, build the login dialog and
     * show toasts.
     */
    Context mContext;
    /**
     * Host fragment; its activity is cast to MainActivity for playback, and it receives the
     * add-to-library and remark calls.
     */
    OpenOnClickHeading fragment;

    /**
     * Stores all three references as given; the list must be mutable, because updateAudioList
     * calls clear and addAll on it.
     */
    public OpenOnClickHeadingAdaptor(ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList, Context mContext, OpenOnClickHeading frgmnt) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment  = frgmnt ;
    }

    // Update the list in the adapter
    public void updateAudioList(List<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        // No per-item change information is known here, so every visible row is rebound.
        notifyDataSetChanged();
    }
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Binds every view and listener on each call; views are looked up by id on every bind instead
     * of being cached in the holder, and each listener captures the position passed in for this
     * bind.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, final int position) {
        ImageView image = (ImageView) holder.itemView.findViewById(R.id.img);
        TextView boxHeadingTxt = (TextView) holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = (TextView) holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = (Button) holder.itemView.findViewById(R.id.downloadBtn);

        TextView languageNmaeTxt = (TextView) holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = (TextView) holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = (TextView)holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = (LinearLayout) holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = (TextView) holder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the visibility test, so a null date still yields "Class Dt: null"
        // as text, but in that case the row is hidden below.
        classDateTxt.setText("Class Dt: "+audioList.get(position).getClass_date());
        // The null test comes first, so equalsIgnoreCase is never called on null; the literal
        // strings "NA" and "null", in any case, also count as no date.
        if (audioList.get(position).getClass_date()==null||audioList.get(position).getClass_date().equalsIgnoreCase("NA")|| audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")){
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }


        LinearLayout murliDateLnr = (LinearLayout) holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = (TextView) holder.itemView.findViewById(R.id.murlidataTxt);
        // Same rule as the class date: null, empty, "NA" or "null" hides the murli date row.
        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurli_date());
        if (audioList.get(position).getMurli_date()==null|| audioList.get(position).getMurli_date().equalsIgnoreCase("NA")|| audioList.get(position).getMurli_date().equalsIgnoreCase("null")  || audioList.get(position).getMurli_date().equalsIgnoreCase("")){
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout dateHideLnr = (LinearLayout) holder.itemView.findViewById(R.id.dateHideLnr);
        // The shared date container hides only when both date rows are hidden; for example, class
        // date "NA" with a real murli date keeps it visible and shows only the murli row.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility()==View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }


        TextView textViewOptions = (TextView) holder.itemView.findViewById(R.id.textViewOptions);
        // The texts are set unconditionally; whether the description and speaker rows are shown is
        // decided near the end of this method.
        boxHeadingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());

        // Prefer the audio image, then the subcategory logo, then the category logo
        if (audioList.get(position).getAudio_image() != null &&
                !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            // Spaces in the image path are encoded before loading, so "my logo.png" becomes
            // "my%20logo.png"; the later branches are tried only when this field is null, empty or
            // "null".
            Utils.loadImage(image, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(image.getContext()));
        }else if(audioList.get(position).getSubcat_logo() != null &&
                !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")){
            Utils.loadImage(image, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"),
                    Utils.circularProgressDrawable(image.getContext()));
        } else if(audioList.get(position).getCat_logo()!= null &&
                !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")){

            Utils.loadImage(image, audioList.get(position).getCat_logo().replaceAll(" ", "%20"),
                    Utils.circularProgressDrawable(image.getContext()));
        }else {
            // Reached only when the category logo is itself null, empty or "null", so that raw
            // value is handed to the loader unchanged.
            Utils.loadImage(image, audioList.get(position).getCat_logo(),
                    Utils.circularProgressDrawable(image.getContext()));
        }

        playTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category path and file must both be non-null, because replaceAll is called
                    // on each; the fragment's activity must be a MainActivity or the cast throws.
                    String url = "https://media.example/resources/assets/audio/" + ((BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce)audioList.get(position)).getCat_path().replaceAll(" ", "%20") + "/" + ((BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce)audioList.get(position)).getFile().replaceAll(" ", "%20");
                    ((MainActivity) fragment.getActivity()).playAudioByUrl(url, ((BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce)audioList.get(position)).getTitle());
                }
            });

        downloadBtn.setOnClickListener(downloadView -> {
            // The URL uses the encoded name, but the saved file keeps the raw one: file "talk
            // one.mp3" is fetched as "talk%20one.mp3" and stored as "talk one.mp3".
            String url = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Lets the media scanner index the finished file, so audio players on the device can
            // list it.
            request.allowScanningByMediaScanner();
            // The system notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once and the transfer runs in the system service, so the toast
            // after it marks the start, not the end, of the download.
            downloadManager.enqueue(request);
            // Show a toast message indicating that the download has started.
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });



        // Show the options menu only when there is a note, remark or attachment
        if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") ||
                audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") ||
                audioList.get(position).getNote () != null && !audioList.get(position).getNote().equalsIgnoreCase("") ||
                audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") ||
                audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("")
                ) {
            // Java's && binds tighter than ||, so each field's null check pairs with its own empty
            // check, and any one filled field makes the options button visible.
            textViewOptions.setVisibility(View.VISIBLE);
        } else {
            textViewOptions.setVisibility(View.GONE);
        }
        // A new popup is built on every tap, so the hidden entries and titles always reflect the
        // record captured for this row.
        textViewOptions.setOnClickListener(optionsView -> {
            // Create a PopupMenu and inflate the menu XML file
            PopupMenu popupMenu = new PopupMenu(optionsView.getContext(), textViewOptions);
            // All six menu ids looked up below must exist in this menu resource, since findItem
            // returns null otherwise and setTitle or setVisible would then throw.
            popupMenu.inflate(R.menu.audio_menu);
            MenuItem remarkItem = popupMenu.getMenu().findItem(R.id.remark);
            MenuItem note1Item = popupMenu.getMenu().findItem(R.id.noteOne);
            MenuItem note2Item = popupMenu.getMenu().findItem(R.id.noteTwo);
            MenuItem pdfItem = popupMenu.getMenu().findItem(R.id.pdf);
            MenuItem note3Item = popupMenu.getMenu().findItem(R.id.noteThree);
            // Default screen titles for the note pages; they are replaced by the record's labels
            // when those are present.
            String noteTitle = "Note";
            String note2Title = "Note 2";
            String note3Title = "Note 3";
            // A note3 value of null, empty or "null" hides its entry; otherwise the label, or
            // "Note 3" when the label is missing, becomes both the menu title and the page title.
            if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote3_label() == null || audioList.get(position).getNote3_label().equalsIgnoreCase("") || audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    note3Title = "Note 3";
                    note3Item.setTitle("Note 3");

                } else {
                    note3Title = audioList.get(position).getNote3_label();
                    note3Item.setTitle(audioList.get(position).getNote3_label());
                }

            } else {
                note3Item.setVisible(false);
            }
            // Remark Option
            if (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                // Remark entries get only a menu title here, since the remark handler takes no
                // title.
                if (audioList.get(position).getRemark_label() == null || audioList.get(position).getRemark_label().equalsIgnoreCase("") || audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    remarkItem.setTitle("Remark");

                } else {
                    remarkItem.setTitle(audioList.get(position).getRemark_label());
                }

            } else {
                remarkItem.setVisible(false);
            }

            // Same test for the first note; a usable label replaces both the menu title and the
            // title handed to its page.
            if (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label() == null || audioList.get(position).getNote_label().equalsIgnoreCase("") || audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    note1Item.setTitle("Note 1");

                } else {
                    noteTitle = audioList.get(position).getNote_label();
                    note1Item.setTitle(audioList.get(position).getNote_label());
                }


            } else {
                note1Item.setVisible(false);
            }
            // Second note follows the same rule, defaulting to "Note 2" for both titles.
            if (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label() == null || audioList.get(position).getNote2_label().equalsIgnoreCase("") || audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    note2Title = "Note 2";
                    note2Item.setTitle("Note 2");
                } else {
                    note2Title = audioList.get(position).getNote2_label();
                    note2Item.setTitle(audioList.get(position).getNote2_label());
                }
            } else {
                note2Item.setVisible(false);
            }
            // Unlike the note labels, the attachment label is not checked against the literal
            // "null"; a label "Syllabus" gives the entry title "Syllabus(Pdf)".
            if (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("") && !audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                if (audioList.get(position).getAttach_label1() == null || audioList.get(position).getAttach_label1().equalsIgnoreCase("")) {
                    pdfItem.setTitle("PDF");
                } else {
                    pdfItem.setTitle(audioList.get(position).getAttach_label1() + "(Pdf)");
                }
            } else {
                pdfItem.setVisible(false);
            }

            // The second attachment reads its label through the attach_label2 field directly
            // rather than a getter, with the same "(Pdf)" suffix rule and "PDF 2" default.
            MenuItem pdf2Item = popupMenu.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttach_file2() != null && !audioList.get(position).getAttach_file2().equalsIgnoreCase("") && !audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                if (audioList.get(position).attach_label2 == null || audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                    pdf2Item.setTitle("PDF 2");
                } else {
                    pdf2Item.setTitle(audioList.get(position).attach_label2 + "(Pdf)");
                }
            } else {
                pdf2Item.setVisible(false);
            }


            // The title variables are reassigned above, so the click lambda needs these
            // effectively final copies to capture them.
            String finalNoteTitle = noteTitle;
            String finalNote2Title = note2Title;
            String finalNote3Title = note3Title;
            // Returning true marks the click as handled; ids not listed fall through to false.
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                // Handle menu item clicks
                switch (menuItem.getItemId()) {
                    // A switch on R.id values compiles only where those ids are constant
                    // expressions, as they are in an application module.
                    case R.id.pdf:
                        handlePdfOptionClick(position);
                        return true;
                    case R.id.noteOne:
                        // Handle Note option click
                        handleNoteOptionClick(position, finalNoteTitle);
                        return true;
                    case R.id.noteTwo:
                        // Handle Note2 option click
                        handleNote2OptionClick(position, finalNote2Title);
                        return true;
                    case R.id.noteThree:
                        // Handle Note3 option click
                        handleNote3OptionClick(position, finalNote3Title);
                        return true;
                    case R.id.pdf2:
                        // Handle PDF2 option click
                        handlePdf2OptionClick(position);
                        return true;
                    case R.id.remark:
                        // Handle Remark option click
                        handleRemarkOptionClick(position);
                        return true;
                    default:
                        return false;
                }
            });

            // Show the PopupMenu
            popupMenu.show();
        });




        // AddToLibrary
        TextView addl = (TextView) holder.itemView.findViewById(R.id.addl);
        // Add-to-library requires the stored login flag to equal "1"; any other value shows the
        // login prompt instead.
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getUSER_IS_LOGIN must return non-null here, since equalsIgnoreCase is called on
                // its result.
                SharedPreferencesHelper sharedPreference = SharedPreferencesHelper.getInstance(mContext);
                if (sharedPreference.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    String login_id = String.valueOf(sharedPreference.getUserID());

                    // The record id is passed as a string together with the user id; the fragment
                    // performs the actual add.
                    String audioId = String.valueOf(audioList.get(position).getId());

                    fragment.addToLibraryAudio(audioId, login_id);

                } else {
                    // ask user to login
                    alertLogin();
                }

            }
        });



        // The description hides when null, empty or "NA" in any case; unlike the dates, the
        // literal "null" is not treated as missing here.
        if (audioList.get(position).getAudience_place_event()!=null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("") && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")){
            descriptionTxt.setVisibility(View.VISIBLE);
        }else {
            descriptionTxt.setVisibility(View.GONE);

        }
        LinearLayout speakerLnr = (LinearLayout) holder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row hides on null, empty or "NA"; only in that case is the language text
        // normalized below.
        if (audioList.get(position).getSpeaker()!=null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")){
            speakerLnr.setVisibility(View.VISIBLE);
        }else {
            speakerLnr.setVisibility(View.GONE);
            // This runs only when there is no speaker. A null language matches neither letter.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())){
                // Because the match ignores case, a language of "h" is displayed as "H", and "e"
                // as "E"; any other value keeps the text set earlier.
                languageNmaeTxt.setText("H");
            }else if("E".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageNmaeTxt.setText("E");
            }

        }
         }

    /**
     * Builds and shows the login prompt; cancelable is true, so back or tapping outside dismisses
     * it the same way as "No".
     */
    public void alertLogin(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Starts LoginActivity with the clear-task and clear-top flags set, then
                        // dismisses the dialog.
                        Intent Ij = new Intent(mContext, LoginActivity.class);
                        Ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(Ij);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    // Methods to handle different menu item clicks
    private void handlePdfOptionClick(int position) {
        // As for play and download, spaces in the category path and the attachment file name
        // are replaced.
        String url = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ", "%20");
        // The extension test is case-sensitive and checks the encoded URL, so "scan.jpg" opens
        // DownloadActivity while "scan.JPG" or a PDF is downloaded.
        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {

            Intent intent = new Intent(mContext, DownloadActivity.class);
            // The URL travels under the extra key "email", with an empty title; DownloadActivity
            // reads these keys, so their names must stay in step with it.
            intent.putExtra("email", url);
            intent.putExtra("title","");
            mContext.startActivity(intent);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim())); // a request for the download manager to download the file at url.trim().
            request.allowScanningByMediaScanner(); // allows the file gets scanned by media scanner when downloaded.
            // Shows the system notification during and after the download, as the play-row
            // download button does.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file()); // save into the public Downloads directory under the attachment's file name.
              DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE); // initialize the download manager.
            downloadManager.enqueue(request); // enqueue the request to start the download.
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes the note text, its title, an API URL made from the record id plus "/note", and a file
     * name made from the audio file plus "-note", so "talk.mp3" gives "talk.mp3-note".
     */
    private void handleNoteOptionClick(int position, String title) {
        String url = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note";
        showHtmlDta(audioList.get(position).getNote(),title,url,audioList.get(position).getFile()+"-note");
    }

    /**
     * Same as the first note, with the "/note2" path and the "-note2" suffix.
     */
    private void handleNote2OptionClick(int position, String title) {
        String url = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";
        showHtmlDta(audioList.get(position).getNote2(),title,url,audioList.get(position).getFile()+"-note2");
    }

    /**
     * Same as the first note, with the "/note3" path and the "-note3" suffix.
     */
    private void handleNote3OptionClick(int position, String title) {
        String url = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";
        showHtmlDta(audioList.get(position).getNote3(),title,url,audioList.get(position).getFile()+"-note3");
    }

    /**
     * Mirrors the first attachment handler for attach_file2: image endings open DownloadActivity,
     * anything else is downloaded under its raw file name.
     */
    private void handlePdf2OptionClick(int position) {
        String url = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
        // Case-sensitive ending test on the encoded URL, as in the first attachment handler.
        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {

            Intent intent = new Intent(mContext, DownloadActivity.class);
            intent.putExtra("email", url);
            intent.putExtra("title","");
            mContext.startActivity(intent);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim())); // a request for the download manager to download the file at url.trim().
            request.allowScanningByMediaScanner(); // allows the file gets scanned by media scanner when downloaded.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2()); // save into the public Downloads directory under the attachment's file name.
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE); // initialize the download manager.
            downloadManager.enqueue(request); // enqueue the request to start the download.
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike the notes, the remark goes to the fragment's remarkWebview, with the "/remark" API
     * path and a "-remark" file suffix.
     */
    private void handleRemarkOptionClick(int position) {
        String url = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/remark";
        fragment.remarkWebview(audioList.get(position).getRemark(),url,audioList.get(position).getFile()+"-remark");
    }



    /**
     * Puts the text, PDF URL, file name and title under the extras "email", "dpdf", "file" and
     * "title"; ShowHtmlDataActivity reads these keys, so renaming any of them here breaks that
     * page.
     */
    public void showHtmlDta(String description,String title,String pdfurl,String filename){
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email",description);
        intent.putExtra("dpdf",pdfurl);
        intent.putExtra("file",filename);
          intent.putExtra("title",title);
        mContext.startActivity(intent);
    }




    @Override
    public int getItemCount() {
        // Reads the size of the shared list, so it matches the contents after each updateAudioList
        // refill.
        return audioList.size();
    }

    /**
     * Stores the row view in its own public field, which hides the inherited itemView field but
     * refers to the same view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
        }
    }
    /**
     * Static nested task, so it keeps no reference to the adapter; it works only on the model and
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
            // Runs on a worker thread, where the database calls are made.
            AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();
            // Builds a fresh model with the listed fields copied one by one; any field not copied
            // here keeps the new model's default value.
            AudioDatabaseModel audioDatabaseModel1 = new AudioDatabaseModel();
            audioDatabaseModel1.setId( audioDatabaseModel.getId());
            audioDatabaseModel1.setClass_date( audioDatabaseModel.getClass_date());
            audioDatabaseModel1.setTitle( audioDatabaseModel.getTitle());
            audioDatabaseModel1.setAudience_place_event( audioDatabaseModel.getAudience_place_event());
            audioDatabaseModel1.setLanguage( audioDatabaseModel.getLanguage());
            audioDatabaseModel1.setSpeaker( audioDatabaseModel.getSpeaker());
            audioDatabaseModel1.setAudio_image( audioDatabaseModel.getAudio_image());
            audioDatabaseModel1.setSubcat_logo( audioDatabaseModel.getSubcat_logo());
            audioDatabaseModel1.setCat_logo( audioDatabaseModel.getCat_logo());
            audioDatabaseModel1.setCat_path( audioDatabaseModel.getCat_path());
            audioDatabaseModel1.setFile( audioDatabaseModel.getFile());
            audioDatabaseModel1.setNote( audioDatabaseModel.getNote());
            audioDatabaseModel1.setNote2( audioDatabaseModel.getNote2());
            audioDatabaseModel1.setRemark( audioDatabaseModel.getRemark());
            audioDatabaseModel1.setEmail( audioDatabaseModel.getEmail());
            audioDatabaseModel1.setNote3( audioDatabaseModel.getNote3());
            audioDatabaseModel1.setNote2_label( audioDatabaseModel.getNote2_label());

            audioDatabaseModel1.setNote3_label( audioDatabaseModel.getNote3_label());
            audioDatabaseModel1.setRemark_label( audioDatabaseModel.getRemark_label());
            audioDatabaseModel1.setNote_label( audioDatabaseModel.getNote_label());
            audioDatabaseModel1.setAttachFile( audioDatabaseModel.getAttachFile());
            // skip the insert if the audio is already in the library
            if (audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId())) == 1){
                // Toasts must be shown on the main thread, so both outcomes are posted to the
                // context's main looper rather than shown from the background thread.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });

            }else {
                // Inserts the copy, not the model that was passed in.
                audioDao.insert(audioDatabaseModel1);
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }

            audioDao.getAllProduct();
            // The returned status is fixed at 0 and is not used to report the outcome.
            return 0;
        }

        /**
         * Nothing runs after the background work; the toasts posted from doInBackground already
         * report whether the audio was added or already present.
         */
        @Override
        protected void onPostExecute(Integer status) {
        }
    }
}
