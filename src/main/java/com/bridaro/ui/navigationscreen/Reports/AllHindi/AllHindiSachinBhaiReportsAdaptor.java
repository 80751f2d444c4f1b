/*
 * Shows a list of audio records as cards, one per row, and wires the actions on each card. Each
 * bind fills the text fields, hides date, place and speaker rows that have no usable value, picks
 * an image through a fallback chain, and sets up the actions: play through the hosting
 * MainActivity, download through the system DownloadManager, an options popup for notes, remark
 * and attachments, and add-to-library, which needs a stored login flag. The list, the hosting
 * fragment and the context are shared by every row and listener. Helpers open the note viewer
 * screen or the login prompt. A background task copies a record into the local database unless its
 * id is already there.
 */
package com.bridaro.ui.navigationscreen.Reports.AllHindi;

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
 * Rows are driven only by audioList, so getItemCount and every bind read the same instance that
 * updateAudioList refills.
 */
public class AllHindiSachinBhaiReportsAdaptor extends RecyclerView.Adapter<AllHindiSachinBhaiReportsAdaptor.HomeAudioViewHolder> {

    /**
     * Holds the caller's list object itself, since the constructor stores the reference without
     * copying, so updateAudioList also changes the list the caller passed in.
     */
    private ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList;
    /**
     * Used to reach the hosting activity for playback and to delegate the remark view and the
     * add-to-library request.
     */
    AllHindiSachinBhaiReports fragment;
    /**
     * Used for system services, toasts, dialogs and starting activities from row actions.
     */
    Context mContext;
    private static final int WRITE_REQUEST_CODE = 300;


    /**
     * Only stores the three references; nothing is bound until the RecyclerView asks for rows.
     */
    public AllHindiSachinBhaiReportsAdaptor(ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList, Context mContext, AllHindiSachinBhaiReports allHindiSachinBhaiReports) {
        this.audioList = audioList;
        this.mContext=mContext;
        fragment=allHindiSachinBhaiReports;

    }

    /**
     * Clears and then refills the shared list before a full refresh. Pass a different list object:
     * if newAudioList is audioList itself, clear runs first and leaves nothing to add, so the list
     * ends up empty.
     */
    public void updateAudioList(List<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the layout params from the row XML apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeAudioViewHolder viewHolder, int position) {

        // Every view is looked up again on each bind instead of being cached in the holder, so
        // each lookup runs again as rows scroll.
        ImageView img=viewHolder.itemView.findViewById(R.id.img);
        CardView publosh_date_container=viewHolder.itemView.findViewById(R.id.publishDateLnr);

        TextView title=viewHolder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView Play=viewHolder.itemView.findViewById(R.id.playTxt);
        Button download_btn=viewHolder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDate=viewHolder.itemView.findViewById(R.id.publishDateTxt);
        TextView language=viewHolder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speaker=viewHolder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView audience_place=viewHolder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr=viewHolder.itemView.findViewById(R.id.classDateLnr);
        TextView class_date=viewHolder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the check, so a null date gives "Class Dt: null", but that row is
        // hidden just below.
        class_date.setText("Class Dt: "+audioList.get(position).getClassDate());
        // Hidden when the date is null, empty, "NA" or "null", ignoring case. The null test comes
        // first so equalsIgnoreCase is never called on null.
        if(audioList.get(position).getClassDate()==null || audioList.get(position).getClassDate().equalsIgnoreCase("NA")||audioList.get(position).getClassDate().equalsIgnoreCase("null")||audioList.get(position).getClassDate().equalsIgnoreCase(""))
        {
            classDateLnr.setVisibility(View.GONE);
        }
        else { classDateLnr.setVisibility(View.VISIBLE); }
        // Murli date follows the same rule as the class date: prefix added, and the row is hidden
        // for null, empty, "NA" or "null".
        LinearLayout murliDateLnr=viewHolder.itemView.findViewById(R.id.murliDateLnr);
        TextView murli_date=viewHolder.itemView.findViewById(R.id.murlidataTxt);
        murli_date.setText("Murli Dt: "+audioList.get(position).getMurliDate());
        if(audioList.get(position).getMurliDate()==null || audioList.get(position).getMurliDate().equalsIgnoreCase("NA")||audioList.get(position).getMurliDate().equalsIgnoreCase("null")||audioList.get(position).getMurliDate().equalsIgnoreCase(""))
        {
            murliDateLnr.setVisibility(View.GONE);
        }
        else { murliDateLnr.setVisibility(View.VISIBLE); }
        // The shared date container must be checked after both date rows have been set, because it
        // is hidden only when both are GONE. If either date is present, it stays visible.
        LinearLayout date_hide_linear=viewHolder.itemView.findViewById(R.id.dateHideLnr);
        if(murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE)
        {
            date_hide_linear.setVisibility(View.GONE);
        }
        else { date_hide_linear.setVisibility(View.VISIBLE); }
        TextView textViewOptions=viewHolder.itemView.findViewById(R.id.textViewOptions);
        TextView title_txt=viewHolder.itemView.findViewById(R.id.homenameTxt);
        // Heading shows the sub-category heading, while the box heading below shows the record
        // title.
        title_txt.setText(audioList.get(position).getCatsubHead());
        title.setText(audioList.get(position).getTitle());
        audience_place.setText(audioList.get(position).getAudiencePlaceEvent());
        language.setText(audioList.get(position).getLanguage());
        speaker.setText(audioList.get(position).getSpeaker());
        publishDate.setText(audioList.get(position).getPublishDate());

        // Image fallback order is audio image, then sub-category logo, then category logo. Each is
        // skipped when null, empty or "null". Spaces become %20, for example "My Pic.jpg" becomes
        // "My%20Pic.jpg"; replaceAll takes a regex, but a single space matches only itself.
        if (audioList.get(position).getAudioImage() != null && !audioList.get(position).getAudioImage().equalsIgnoreCase("") && !audioList.get(position).getAudioImage().equalsIgnoreCase("null"))
        {
            Utils.loadImage(img, audioList.get(position).getAudioImage().replaceAll(" ", "%20"),
                    Utils.circularProgressDrawable(img.getContext()));
        }
        else if(audioList.get(position).getSubcatLogo() != null && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("") && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("null"))
        {
            Utils.loadImage(img, audioList.get(position).getSubcatLogo().replaceAll(" ", "%20"),
                    Utils.circularProgressDrawable(img.getContext()));
        }
        else if(audioList.get(position).getCatLogo() != null && !audioList.get(position).getCatLogo().equalsIgnoreCase("") && !audioList.get(position).getCatLogo().equalsIgnoreCase("null"))
        {
            Utils.loadImage(img, audioList.get(position).getCatLogo().replaceAll(" ", "%20"),
                    Utils.circularProgressDrawable(img.getContext()));
        }
        else
        {
            // Reached only when the category logo is null, empty or "null"; that value is passed
            // on unchanged to Utils.loadImage.
            Utils.loadImage(img, audioList.get(position).getCatLogo(),
                    Utils.circularProgressDrawable(img.getContext()));
        }
        // The publish date card is always hidden, even though its text was filled above.
        publosh_date_container.setVisibility(View.GONE);



        // The listener captures the position from this bind and reads the record again when
        // clicked.
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play URL is the fixed audio asset base, then catPath, "/", file, with spaces
                // encoded. For example catPath "Hindi Class" and file "a b.mp3" give
                // ".../Hindi%20Class/a%20b.mp3". The cast requires the fragment's activity to be a
                // MainActivity, or a ClassCastException is thrown.
                String audioPath="https://cdn.audio-library.example/resources/assets/audio/"+audioList.get(position).getCatPath().replaceAll(" ", "%20")+"/"+audioList.get(position).getFile().replaceAll(" ", "%20");
                ((MainActivity)fragment.getActivity()).playAudioByUrl(audioPath,audioList.get(position).getTitle());
            }
        });

        // Download uses the same URL as play, but the saved name in the public Downloads folder is
        // the raw file name without %20 encoding.
        download_btn.setOnClickListener((view) -> {
            String audioPath = "https://cdn.audio-library.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            Uri uri = Uri.parse(audioPath);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            // With VISIBILITY_VISIBLE_NOTIFY_COMPLETED, the system notification shows while the
            // download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();
        });

        // The options button shows when note3, remark, note, note2 or the first attachment is
        // non-null and non-empty. Unlike the popup checks below, a literal "null" counts as
        // content here, and the second attachment is not checked.
        if((audioList.get(position).getNote3()!=null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark()!=null && !audioList.get(position).getRemark().equalsIgnoreCase("")) || (audioList.get(position).getNote()!=null && !audioList.get(position).getNote().equalsIgnoreCase(""))||(audioList.get(position).getNote2()!=null && !audioList.get(position).getNote2().equalsIgnoreCase(""))||(audioList.get(position).getAttachFile()!=null && !audioList.get(position).getAttachFile().equalsIgnoreCase(""))) {
            textViewOptions.setVisibility(View.VISIBLE);
        }
        else
        {
            textViewOptions.setVisibility(View.GONE);
        }
        textViewOptions.setOnClickListener((view) -> {
            // The menu is inflated again on every click, so items hidden for one record never
            // carry over to another.
            PopupMenu popupMenu=new PopupMenu(view.getContext(),textViewOptions);
            popupMenu.inflate(R.menu.audio_menu);
            MenuItem remark_menu=popupMenu.getMenu().findItem(R.id.remark);
            MenuItem noteOne=popupMenu.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwo=popupMenu.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf=popupMenu.getMenu().findItem(R.id.pdf);
            // These defaults are what the note viewer receives as titles when a record has no
            // label. noteLbl defaults to "Note" even though the menu item falls back to "Note 1".
            String note3Lbl="Note 3"; String noteLbl="Note"; String note2Lbl="Note 2";
            MenuItem note3=popupMenu.getMenu().findItem(R.id.noteThree);
            // Each menu item follows the same pattern. It is visible only when its content is
            // non-null, non-empty and not "null". It takes the record's label when that is usable,
            // or else a fixed default.
            if((audioList.get(position).getNote3()!=null && !audioList.get(position).getNote3().equalsIgnoreCase("")&&!audioList.get(position).getNote3().equalsIgnoreCase("null"))){
                if(audioList.get(position).getNote3_label()!=null &&!audioList.get(position).getNote3_label().equalsIgnoreCase("")&& !audioList.get(position).getNote3_label().equalsIgnoreCase("null"))
                {
                    note3Lbl=audioList.get(position).getNote3_label();
                    note3.setTitle(audioList.get(position).getNote3_label());
                }
                else
                {
                    note3.setTitle("Note 3");
                }
            }
            else{
                note3.setVisible(false);
            }
            if((audioList.get(position).getRemark()!=null && !audioList.get(position).getRemark().equalsIgnoreCase("")&&!audioList.get(position).getRemark().equalsIgnoreCase("null"))){
                if(audioList.get(position).getRemark_label()!=null &&!audioList.get(position).getRemark_label().equalsIgnoreCase("")&& !audioList.get(position).getRemark_label().equalsIgnoreCase("null"))
                {
                    remark_menu.setTitle(audioList.get(position).getRemark_label());
                }
                else
                {
                    remark_menu.setTitle("Remark");

                }
            }
            else{
                remark_menu.setVisible(false);
            }
            if((audioList.get(position).getNote()!=null && !audioList.get(position).getNote().equalsIgnoreCase("")&&!audioList.get(position).getNote().equalsIgnoreCase("null"))){
                if(audioList.get(position).getNote_label()!=null &&!audioList.get(position).getNote_label().equalsIgnoreCase("")&& !audioList.get(position).getNote_label().equalsIgnoreCase("null"))
                {
                    noteLbl=audioList.get(position).getNote_label();
                    noteOne.setTitle(audioList.get(position).getNote_label());
                }
                else
                {
                    noteOne.setTitle("Note 1");

                }
            }
            else{
                noteOne.setVisible(false);
            }
            if((audioList.get(position).getNote2()!=null && !audioList.get(position).getNote2().equalsIgnoreCase("")&&!audioList.get(position).getNote2().equalsIgnoreCase("null"))){
                if(audioList.get(position).getNote2_label()!=null &&!audioList.get(position).getNote2_label().equalsIgnoreCase("")&& !audioList.get(position).getNote2_label().equalsIgnoreCase("null"))
                {
                    note2Lbl=audioList.get(position).getNote2_label();
                    noteTwo.setTitle(audioList.get(position).getNote2_label());
                }
                else
                {
                    noteTwo.setTitle("Note 2");

                }
            }
            else{
                noteTwo.setVisible(false);
            }
            // Attachment labels get "(Pdf)" added, so "Syllabus" shows as "Syllabus(Pdf)". Unlike
            // the note labels, a label of "null" is not rejected here.
            if((audioList.get(position).getAttachFile()!=null && !audioList.get(position).getAttachFile().equalsIgnoreCase("")&& !audioList.get(position).getAttachFile().equalsIgnoreCase("null"))){
                if(audioList.get(position).getAttachLabel1()!=null &&!audioList.get(position).getAttachLabel1().equalsIgnoreCase("")){
                    pdf.setTitle(audioList.get(position).getAttachLabel1()+"(Pdf)");
                }
                else{
                    pdf.setTitle("PDF");
                }
            }
            else{
                pdf.setVisible(false);
            }
            // The second attachment has no matching check in the visibility rule of the options
            // button above, so it can only be reached when another item makes the button visible.
            MenuItem pdf2=popupMenu.getMenu().findItem(R.id.pdf2);
            if((audioList.get(position).getAttachFile2()!=null && !audioList.get(position).getAttachFile2().equalsIgnoreCase("")&& !audioList.get(position).getAttachFile2().equalsIgnoreCase("null"))){
                if(audioList.get(position).getAttachLabel2()!=null &&!audioList.get(position).getAttachLabel2().equalsIgnoreCase("")){
                    pdf2.setTitle(audioList.get(position).getAttachLabel2()+"(Pdf)");
                }
                else{
                    pdf2.setTitle("PDF 2");

                }
            }
            else{
                pdf2.setVisible(false);
            }
            // Copies into variables that are never reassigned, so the click lambda may capture
            // them; the originals are reassigned above and could not be captured.
            String noetTitle2=note2Lbl;
            String noetTitle=noteLbl;
            String noetTitle3=note3Lbl;
            // Returning true marks the click as handled; the ids come from R.menu.audio_menu.
            popupMenu.setOnMenuItemClickListener((item) -> {
                switch (item.getItemId()){
                    case R.id.remark:
                        // The remark goes to the fragment's own view, not to showHtmlDta. It
                        // passes the HTML, a document URL built from the record id plus "/remark",
                        // and the file name with "-remark" added, so "talk.mp3" becomes
                        // "talk.mp3-remark".
                        String dpdf="https://cdn.audio-library.example/api/audiodocument/"+audioList.get(position).getId()+"/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(),dpdf,audioList.get(position).getFile()+"-remark");
                        return true;
                    case R.id.noteOne:
                        // Notes use the same document URL pattern, with "/note", "/note2" or
                        // "/note3" after the id and the same suffix on the file name.
                        String dpdfnoteone="https://cdn.audio-library.example/api/audiodocument/"+audioList.get(position).getId()+"/note";
                        showHtmlDta(audioList.get(position).getNote(),noetTitle,dpdfnoteone,audioList.get(position).getFile()+"-note");
                        return true;
                    case R.id.pdf:
                        // As with the play and download URLs, both the category path and the
                        // attachment name are space-encoded.
                        String pdfUrl="https://cdn.audio-library.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20")+"/"+audioList.get(position).getAttachFile().replaceAll(" ", "%20");
                        // A picture attachment is shown; anything else is downloaded.
                        if (pdfUrl.endsWith(".jpg") || pdfUrl.endsWith(".jpeg") ) {
                            Intent openpdf = new Intent(mContext, DownloadActivity.class);
                            openpdf.putExtra("email", pdfUrl);
                            openpdf.putExtra("title", "");
                            mContext.startActivity(openpdf);
                        }
                        else {
                            Uri uri = Uri.parse(pdfUrl.trim());
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            // As with the audio download, the saved name is the raw attachment
                            // name, while the URL uses the encoded one.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile());
                            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            dm.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case R.id.noteTwo:
                        String dpdfnotetwo="https://cdn.audio-library.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";
                        showHtmlDta(audioList.get(position).getNote2(),noetTitle2,dpdfnotetwo,audioList.get(position).getFile()+"-note2");
                        return true;
                    case R.id.noteThree:
                        String dpdfnote3="https://cdn.audio-library.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";
                        showHtmlDta(audioList.get(position).getNote3(),noetTitle3,dpdfnote3,audioList.get(position).getFile()+"-note3");
                        return true;
                    case R.id.pdf2:
                        String pdf2Url="https://cdn.audio-library.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20")+"/"+audioList.get(position).getAttachFile2().replaceAll(" ", "%20");
                        // endsWith is case-sensitive, so only lower-case ".jpg" and ".jpeg" open
                        // the viewer. A name ending in ".JPG" or ".png" is downloaded instead.
                        if (pdf2Url.endsWith(".jpg") || pdf2Url.endsWith(".jpeg") ) {
                            Intent openpdf = new Intent(mContext, DownloadActivity.class);
                            // The image viewer receives the attachment URL under the "email" key,
                            // with an empty title.
                            openpdf.putExtra("email", pdf2Url);
                            openpdf.putExtra("title", "");
                            mContext.startActivity(openpdf);
                        }
                        else {
                            Uri uri = Uri.parse(pdf2Url.trim());
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile2());
                            DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            dm.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                        return true;
                    default:
                        // Returning false leaves other menu ids unhandled by this listener.
                        return false;
                }
            });
            popupMenu.show();
        });


        // The view with id addl triggers add-to-library.
        TextView close=viewHolder.itemView.findViewById(R.id.addl);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesHelper sharedPreferences=SharedPreferencesHelper.getInstance(mContext);
                // Only the exact flag "1", ignoring case, counts as logged in. Any other value
                // opens the login prompt. The record id and the user id are both sent as strings.
                if(sharedPreferences.getUSER_IS_LOGIN().equalsIgnoreCase("1")){
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(sharedPreferences.getUserID()));
                }
                else
                {
                    alertLogin();
                }
            }
        });


        // Audience/place is hidden for null, empty or "NA". Unlike the date rows, a literal "null"
        // here is still shown.
        if(audioList.get(position).getAudiencePlaceEvent()!=null && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("")&& !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("NA")){
            audience_place.setVisibility(View.VISIBLE);
        }
        else
        {
            audience_place.setVisibility(View.GONE);
        }

        LinearLayout speakerLiantLayout=viewHolder.itemView.findViewById(R.id.speakerLnr);
        if(audioList.get(position).getSpeaker()!=null && !audioList.get(position).getSpeaker().equalsIgnoreCase("")&& !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")){
            speakerLiantLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            speakerLiantLayout.setVisibility(View.GONE);
            // When no speaker is shown, the language is rewritten only for "H" or "E", in any
            // case, to the upper-case letter. Other values, and a null
            // language, keep the text set earlier.
            if("H".equalsIgnoreCase(audioList.get(position).getLanguage()))
            {
                language.setText("H");
            }
            else if("E".equalsIgnoreCase(audioList.get(position).getLanguage()))
            {
                language.setText("E");
            }

        }
    }

    /**
     * Yes opens LoginActivity with the clear-top and clear-task flags added, then cancels the
     * dialog. No only cancels it. Being cancelable, back or an outside tap also dismisses it.
     */
    public void alertLogin()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent=new Intent(mContext, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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

        AlertDialog alert11 = builder.create();
        alert11.show();
    }
    /**
     * Queues the given link with fixed metadata: title "File.mp3", hidden from the Downloads UI,
     * saved as "Question.mp3" under "/File" in the app's external files directory. Every call
     * therefore targets the same file name.
     */
    public void downloadFile(String link) {
        Uri uri = Uri.parse(link);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDescription("Sample Music File");

        request.setTitle("File"+".mp3");
        request.setVisibleInDownloadsUi(false);
        // The scanner and notification settings are applied only at API 11 or above.
        // VISIBILITY_HIDDEN means no system notification for this download.
        if(Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        request.setDestinationInExternalFilesDir(mContext
                , "/File", "Question"+".mp3");
        DownloadManager downloadManager= (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
    /**
     * This opens a chooser on the "BridaRo Downloads" folder under external storage. It shows
     * a toast instead when no SD card is reported or when the folder does not exist yet.
     */
    private void openDownloadedFolder() {
        CheckForSDCard checkForSDCard=new CheckForSDCard();
        // The check is static, so it does not depend on the instance created just above.
        if(CheckForSDCard.isSDCardPresent())
        {
            File file = new File(Environment.getExternalStorageDirectory(), "/BridaRo Downloads");

            if (!file.exists()) {

                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();

            } else {

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent, "Open Download Folder"));

            }
        }
        else
        {
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Starts the note viewer with four extras. The "email" key carries the HTML content, "dpdf"
     * the document URL, "file" the name used for the document, and "title" the label shown.
     */
    public void showHtmlDta(
            String email,
            String title,
            String dpdf,
            String file
    )
    {
        Intent push_timeActivity = new Intent(mContext, ShowHtmlDataActivity.class);
        push_timeActivity.putExtra("email", email);
        push_timeActivity.putExtra("dpdf", dpdf);
        push_timeActivity.putExtra("file", file);
        push_timeActivity.putExtra("title", title);
        mContext.startActivity(push_timeActivity);

    }
    /**
     * Returns true only when an active network exists and reports itself as connected; with no
     * active network, getActiveNetworkInfo gives null and this returns false.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public int getItemCount() {

        return audioList.size();
    }

    /**
     * The public itemView field hides ViewHolder's field of the same name. Both are set to the
     * same view by the constructor.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;


        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }

    /**
     * Being a static nested class, the task holds no reference to the adapter, only the record and
     * the context it is given. The database work runs in doInBackground off the main thread.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        Context mContext;
        private AudioDatabaseModel audioDatabaseModel;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel,Context context)
        {
            this.audioDatabaseModel=audioDatabaseModel;
            this.mContext=context;

        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Gets the DAO from the shared database instance for the given context.
            final AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();
            // Copy the given record into a new model for insertion
            AudioDatabaseModel model= new AudioDatabaseModel();
            model.setId(audioDatabaseModel.getId());
            model.setClass_date(audioDatabaseModel.getClass_date());
            model.setTitle(audioDatabaseModel.getTitle());
            model.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            model.setLanguage(audioDatabaseModel.getLanguage());
            model.setSpeaker(audioDatabaseModel.getSpeaker());
            model.setAudio_image(audioDatabaseModel.getAudio_image());
            model.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            model.setCat_logo(audioDatabaseModel.getCat_logo());
            model.setCat_path(audioDatabaseModel.getCat_path());
            model.setFile(audioDatabaseModel.getFile());
            model.setNote(audioDatabaseModel.getNote());
            model.setNote2(audioDatabaseModel.getNote2());
            model.setRemark(audioDatabaseModel.getRemark());
            model.setEmail(audioDatabaseModel.getEmail());
            model.setNote3(audioDatabaseModel.getNote3());
            model.setNote2_label(audioDatabaseModel.getNote2_label());
            model.setNote3_label(audioDatabaseModel.getNote3_label());
            model.setRemark_label(audioDatabaseModel.getRemark_label());
            model.setNote_label(audioDatabaseModel.getNote_label());
            model.setAttachFile(audioDatabaseModel.getAttachFile());
            int exist = 0;
            // The id is stored as a string and parsed here, so a non-numeric id throws
            // NumberFormatException before anything is inserted. A result of 1 is taken to mean
            // the record already exists, and the insert is skipped.
            exist = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (exist == 1) {
                // Toasts are posted to the main looper because doInBackground runs on a worker
                // thread, where a Toast cannot be shown directly.
                Handler handler1 = new Handler( mContext.getMainLooper());
                handler1.post(new Runnable() {
                    public void run() {
                        Toast.makeText(
                                mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            }
            else {
                audioDao.insert(model);
                Handler handler = new Handler( mContext.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        Toast.makeText(
                               mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }
            audioDao.getAllProduct();

            // The result is always 0, and onPostExecute does nothing with it.
            return 0;
        }
        @Override
        protected void onPostExecute(Integer resultId) {

        }
    }

}
