/*
 * Adapter that fills a RecyclerView with audio records, one card per record, and wires each card's
 * actions. Each bind reads the record at the bound position and uses it to hide empty date,
 * description and speaker rows and to pick a cover image. It also builds the record's media URLs
 * for play, download and attachments. Playback, the remark view and adding to the library are
 * handed to the owning SelfProgressTeamDetails fragment and its host activity. Notes open in a
 * separate screen, and files go to the system DownloadManager. Guests are asked to log in before
 * adding to the library. A nested AsyncTask saves a record into the local Room-backed audio table.
 */
package com.bridaro.ui.navigationscreen.selfprogressteam;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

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

public class SelfProgressTeamDetailAdoptar extends RecyclerView.Adapter<SelfProgressTeamDetailAdoptar.HomeAudioViewHolder> {
    /**
     * Backing list for every row; getItemCount and every bind read it by index, and
     * updateAudioList replaces its contents in place.
     */
    private ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList;
    /**
     * Used to start activities, get the DownloadManager service, show toasts and build the login
     * dialog.
     */
    Context mContext;

    /**
     * Clears the held list and copies the new records into that same instance, so a list the
     * caller passed to the constructor changes as well. notifyDataSetChanged then redraws every
     * row, not just changed ones.
     */
    public void updateAudioList(List<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audios) {
        audioList.clear();
        audioList.addAll(audios);
        notifyDataSetChanged();
    }

    /**
     * Owning fragment; clicks call back into it for remarks and for adding to the library, and its
     * activity handles playback.
     */
    SelfProgressTeamDetails fragment;

    /**
     * The list is kept by reference, not copied, so later changes made through updateAudioList
     * show up in the caller's list too.
     */
    public SelfProgressTeamDetailAdoptar(ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList, Context context,SelfProgressTeamDetails fragment ) {
        this.audioList = audioList;
        this.mContext = context;
        this.fragment = fragment;
    }

    @Override
    public SelfProgressTeamDetailAdoptar.HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout; viewType is not consulted.
        View agentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        return new SelfProgressTeamDetailAdoptar.HomeAudioViewHolder(agentView);
    }

    /**
     * Get views from recycler item of audio list
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(SelfProgressTeamDetailAdoptar.HomeAudioViewHolder holder, final int position) {
        // Views are looked up with findViewById on each bind rather than cached in the holder, so
        // every call pays for the lookups.
        ImageView img_album = (ImageView) holder.itemView.findViewById(R.id.img);
        TextView track_title = (TextView) holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView track_play_time = (TextView) holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = (Button) holder.itemView.findViewById(R.id.downloadBtn);
        TextView languageNmaeTxt = (TextView) holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView artist_full_name = (TextView) holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = (TextView) holder.itemView.findViewById(R.id.descriptionTxt);

        LinearLayout classDateLnr =(LinearLayout) holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = (TextView) holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set before the check, so a null date gives the text "Class Dt: null", but
        // the row is then hidden.
        classDateTxt.setText("Class Dt: "+ audioList.get(position).getClass_date());
        // A date counts as missing when it is null, empty, or "NA" or "null" in any letter case.
        // The null test comes first so the equalsIgnoreCase calls never run on null.
        if(audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA")|| audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")){
            classDateLnr.setVisibility(View.GONE);
        }else{
            classDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout murliDateLnr =(LinearLayout) holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = (TextView) holder.itemView.findViewById(R.id.murlidataTxt);
        // Same rule as the class date: "Murli Dt: " plus the raw value, with the row hidden when
        // the value is null, empty, "NA" or "null".
        murlidataTxt.setText("Murli Dt: "+ audioList.get(position).getMurli_date());
        if(audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA")|| audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")){
            murliDateLnr.setVisibility(View.GONE);
        }else{
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr =(LinearLayout) holder.itemView.findViewById(R.id.dateHideLnr);
        // The outer date block hides only when both date rows are hidden; if either date is shown,
        // the block stays visible.
        if(murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        }else{
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView textViewOptions = (TextView) holder.itemView.findViewById(R.id.textViewOptions);




        track_title.setText(audioList.get(position).getTitle());

        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        artist_full_name.setText(audioList.get(position).getSpeaker());

        // Cover image fallback: the audio image first, then the subcategory logo, then the
        // category logo, each used only if non-null, non-empty and not "null". Spaces become %20,
        // so "my talk.jpg" loads as "my%20talk.jpg".
        if(audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")){
            String imgurl = audioList.get(position).getAudio_image().replaceAll(" ", "%20");
            CircularProgressDrawable circularProgressDrawable = Utils.circularProgressDrawable(img_album.getContext());
            Utils.loadImage(img_album, imgurl, circularProgressDrawable);
        }else if(audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")){
             String imgurl = audioList.get(position).getSubcat_logo().replaceAll(" ", "%20");
            CircularProgressDrawable circularProgressDrawable = Utils.circularProgressDrawable(img_album.getContext());
            Utils.loadImage(img_album, imgurl, circularProgressDrawable);
        }else if(audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")){
            String imgurl = audioList.get(position).getCat_logo().replaceAll(" ", "%20");
            CircularProgressDrawable circularProgressDrawable = Utils.circularProgressDrawable(img_album.getContext());
            Utils.loadImage(img_album, imgurl, circularProgressDrawable);
        } else {
            // When all three checks fail, the category logo is passed to the loader as it is,
            // without space replacement, even if it is null or "null".
            String imgurl = audioList.get(position).getCat_logo();
            CircularProgressDrawable circularProgressDrawable = Utils.circularProgressDrawable(img_album.getContext());
            Utils.loadImage(img_album, imgurl, circularProgressDrawable);
        }

        // The listeners below capture the position given to this bind and read audioList at that
        // index when clicked, not when bound.
        track_play_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The stream URL joins the category path and the file name, each with spaces
                // turned into %20; a null path or file would throw NullPointerException here.
                String mp3url = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ","%20") + "/" + audioList.get(position).getFile().replaceAll(" ","%20");


               ((MainActivity)fragment.getActivity()).playAudioByUrl(mp3url,audioList.get(position).getTitle());

            }
        });
        downloadBtn.setOnClickListener(view -> {
            // Builds the same URL as play, then asks the system DownloadManager to fetch it.
            String mp3url = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ","%20") + "/" + audioList.get(position).getFile().replaceAll(" ","%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mp3url));
            request.allowScanningByMediaScanner();
            // The download notification stays visible while running and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved name is the raw file name, with its spaces kept, placed in the public
            // Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());

            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);

            // The toast only confirms the request was queued; progress and completion show in the
            // download notification.
            Toast.makeText(mContext.getApplicationContext(),"Downloading File", Toast.LENGTH_LONG).show();
        });


        // The options button shows if at least one of note 3, remark, note, note 2 or the first
        // attachment is non-null and non-empty. Unlike the menu checks below, the text "null"
        // counts as content here, and the second attachment is not considered.
        if((audioList.get(position).getNote3() !=null && !audioList.get(position).getNote3().equalsIgnoreCase("")) ||
                (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase(""))||
                (audioList.get(position).getNote()!= null && !audioList.get(position).getNote().equalsIgnoreCase(""))||
                (audioList.get(position).getNote2() !=null && !audioList.get(position).getNote2().equalsIgnoreCase(""))||
                (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("")) ){
            textViewOptions.setVisibility(View.VISIBLE);
        }else{
            textViewOptions.setVisibility(View.GONE);
        }

        textViewOptions.setOnClickListener(view -> {
            // The popup is built and filled on each tap, so its item titles and visibility always
            // match the record's current fields.
            PopupMenu popup = new PopupMenu(view.getContext(), textViewOptions);
            //inflating menu from xml resource
            popup.inflate(R.menu.audio_menu);

            MenuItem remark=(MenuItem) popup.getMenu().findItem(R.id.remark);
            MenuItem note=(MenuItem) popup.getMenu().findItem(R.id.noteOne);
            MenuItem note2=(MenuItem) popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf=(MenuItem) popup.getMenu().findItem(R.id.pdf);
            MenuItem note3=(MenuItem) popup.getMenu().findItem(R.id.noteThree);

           // Holds the title passed to the note screen; it keeps the default unless a usable label
           // is present.
           String note3lbl ="Note 3";
            // Each menu item follows one pattern: hidden when its content is null, empty or
            // "null"; otherwise titled with its label if the label is usable, else a default.
            if(audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null") ){

                if(audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null")){
                    note3lbl=audioList.get(position).getNote3_label();
                    note3.setTitle(audioList.get(position).getNote3_label());
                }else{
                    note3.setTitle("Note 3");
                }
            }else{
                note3.setVisible(false);
            }

            String remarkLabel = "Remark";
            // Only the menu title uses remarkLabel's value; the remark click goes to the fragment
            // without a title.
            if(audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null") ){

                if(audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null") )
                {
                    remarkLabel = audioList.get(position).getRemark_label();
                    remark.setTitle(audioList.get(position).getRemark_label());
                }
                else{
                    remark.setTitle("Remark");
                }

            }else{
                remark.setVisible(false);
            }

            // The variable defaults to "Note" but the menu default is "Note 1". With a note set
            // and no label, the menu reads "Note 1" while the note screen is titled "Note".
            String notelable="Note";
            if(audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null") ){

                if(audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null") ){
                    notelable = audioList.get(position).getNote_label();
                    note.setTitle(audioList.get(position).getNote_label());
                }else{
                    note.setTitle("Note 1");
                }

            }else{
                note.setVisible(false);
            }


            String note2label ="Note 2";
            if(audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null") ){
                if(audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null") ){
                    note2label = audioList.get(position).getNote2_label();
                    note2.setTitle(audioList.get(position).getNote2_label());
                }else{
                    note2.setTitle("Note 2");
                }

            }else{
                note2.setVisible(false);
            }

            if(audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("") && !audioList.get(position).getAttach_file().equalsIgnoreCase("null")){

                // Attachment labels are checked only for null and empty, not for "null"; a label
                // "Slides" gives the title "Slides(Pdf)".
                if(audioList.get(position).getAttach_label1() != null && !audioList.get(position).getAttach_label1().equalsIgnoreCase(""))
                {
                    pdf.setTitle(audioList.get(position).getAttach_label1()+"(Pdf)");
                }else
                {
                    pdf.setTitle("PDF");
                }

            }else{
                pdf.setVisible(false);
            }

            MenuItem pdf2=(MenuItem) popup.getMenu().findItem(R.id.pdf2);
            // The second attachment reads attach_label2 as a field directly rather than through a
            // getter, with the same rule and a default title of "PDF 2".
            if(audioList.get(position).getAttach_file2() != null && !audioList.get(position).getAttach_file2().equalsIgnoreCase("")  && !audioList.get(position).getAttach_file2().equalsIgnoreCase("null") ){
                if(audioList.get(position).attach_label2 != null && !audioList.get(position).attach_label2.equalsIgnoreCase("") )
                {
                    pdf2.setTitle(audioList.get(position).attach_label2+"(Pdf)");
                }else
                {
                    pdf2.setTitle("PDF 2");
                }
            }else{
                pdf2.setVisible(false);
            }

            //registering popup with OnMenuItemClickListener
            final String P_N_TITTLE = notelable;
            // The labels are copied into final locals so the anonymous listener below can capture
            // them.
            final String P_N2_TITTLE = note2label;
            final String P_N3_LABEL = note3lbl;
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {

                    // Each branch returns true to mark the tap as handled; unknown ids return
                    // false.
                    switch (item.getItemId()){
                        case R.id.noteOne:
                            // The document URL is the record id plus a per-item suffix (note,
                            // note2, note3, remark). The file name is the audio file name plus the
                            // same suffix, as in "talk.mp3-note".
                            String noteurl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                            showHtmlDta(audioList.get(position).getNote(),P_N_TITTLE,noteurl,audioList.get(position).getFile()+"-note");
                            return true;
                        case R.id.noteTwo:

                            String noteurl2 = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                            showHtmlDta(audioList.get(position).getNote2(),P_N2_TITTLE,noteurl2,audioList.get(position).getFile()+"-note2");
                            return true;
                        case R.id.noteThree:

                            String noteurl3 = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                            showHtmlDta(audioList.get(position).getNote3(),P_N3_LABEL,noteurl3,audioList.get(position).getFile()+"-note3");
                            return true;
                        case R.id.remark:
                            String remarkurl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                            // Unlike the notes, the remark is shown by the fragment, with no title
                            // passed.
                            fragment.remarkWebview(audioList.get(position).getRemark(),remarkurl,audioList.get(position).getFile()+"-remark");
                            return true;
                        case R.id.pdf:
                            // Here the category path and the attachment name have their spaces
                            // replaced, as in the audio URL.
                            String url = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getAttach_file().replaceAll(" ","%20");
                            // The check is case-sensitive: ".jpg" or ".jpeg" open the viewer
                            // screen, while ".JPG" or any other ending goes to download.
                            if(url.endsWith(".jpg") || url.endsWith(".jpeg")) {

                                Intent intent = new Intent(mContext, DownloadActivity.class);
                                // The viewer receives the image URL under the "email" key and an
                                // empty title.
                                intent.putExtra("email", url);
                                intent.putExtra("title", "");
                                mContext.startActivity(intent);

                            }else {

                                // Non-image attachments are trimmed and downloaded like the audio
                                // file, saved under the raw attachment name in Downloads.
                                Uri uri = Uri.parse(url.trim());
                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());

                                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager.enqueue(request);

                                Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

                            }

                            return true;
                        case R.id.pdf2:
                            // Same flow as the first attachment, using the second file for both
                            // the URL and the saved name.
                            String url2 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getAttach_file2().replaceAll(" ","%20");
                            if(url2.endsWith(".jpg") || url2.endsWith(".jpeg")) {

                                Intent intent = new Intent(mContext, DownloadActivity.class);
                                intent.putExtra("email", url2);
                                intent.putExtra("title", "");
                                mContext.startActivity(intent);

                            }else {

                                Uri uri = Uri.parse(url2.trim());
                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());

                                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager.enqueue(request);

                                Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

                            }
                            return true;
                        default:
                            return false;
                    }

                }
            });
            //displaying the popup
            popup.show();

        });


        // Adding to the library requires a login flag of "1". Logged-in users send the record id
        // and user id, both as strings, to the fragment; anyone else gets the login prompt.
        TextView tv_add_to_library = (TextView) holder.itemView.findViewById(R.id.addl);
        tv_add_to_library.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper shf = SharedPreferencesHelper.getInstance(mContext);

                if(shf.getUSER_IS_LOGIN().equalsIgnoreCase("1"))
                {
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(shf.getUserID()));

                }else{
                    alertLogin();
                }
            }
        });

        // Description is hidden when null, empty or "NA"; the null test comes first, so the later
        // checks never see null.
        if((audioList.get(position).getAudience_place_event() == null || audioList.get(position).getAudience_place_event().equalsIgnoreCase("")) || (audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA"))) {
            descriptionTxt.setVisibility(View.GONE);
        }else{
            descriptionTxt.setVisibility(View.VISIBLE);
        }

        LinearLayout speakerLnr = (LinearLayout) holder.itemView.findViewById(R.id.speakerLnr);
        // Speaker row follows the same null, empty or "NA" rule; the language text is changed only
        // in this hidden case.
        if((audioList.get(position).getSpeaker() == null || audioList.get(position).getSpeaker().equalsIgnoreCase("")) || (audioList.get(position).getSpeaker().equalsIgnoreCase("NA"))) {
            speakerLnr.setVisibility(View.GONE);

            // This branch runs only when no speaker is shown. It rewrites "h" or "e" in any case
            // to uppercase "H" or "E". A null language matches neither.
            if("H".equalsIgnoreCase(audioList.get(position).getLanguage()))
            {
                languageNmaeTxt.setText("H");
            }else if("E".equalsIgnoreCase(audioList.get(position).getLanguage()))
            {
                languageNmaeTxt.setText("E");
            }

        }else{
            speakerLnr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirmation dialog: Yes starts the login screen with the clear-top and clear-task flags and
     * then closes the dialog, while No only closes it. Because the dialog is cancelable, back or
     * an outside tap also dismisses it.
     */
    public void alertLogin(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?") .setCancelable(true);

        //Setting message manually and performing action on button click
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent= new Intent(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  Action for 'NO' Button
                dialog.cancel();
            }
        });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens the HTML viewer screen. The HTML content goes under the "email" key, the document URL
     * under "dpdf", the suggested file name under "file" and the screen title under "title".
     */
    public void showHtmlDta(String htmlData,String title,String dpdfUrl,String fileName) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", htmlData);
        intent.putExtra("dpdf", dpdfUrl);
        intent.putExtra("file", fileName);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Row count tracks the held list directly, so the list must only change through
        // updateAudioList or be followed by a notify call.
        return audioList.size();
    }

    /**
     * Holds the row root in its own public field as well as in the base class field; binding does
     * all child lookups from it.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Static nested task, so it holds no reference to the adapter; it keeps only the model to save
     * and a context for the database and toasts.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        Context mContext;
        private AudioDatabaseModel audioDatabaseModel;

        public AgentAsyncTask(AudioDatabaseModel products , Context context) {
            this.audioDatabaseModel = products;
            this.mContext = context;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs on a background thread, which is why the database work happens here and the
            // toasts are posted to the main looper.
            AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();


            // Copies the listed fields into a new model, and that copy is what gets inserted;
            // fields not copied here are not stored.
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

            // The id is parsed as an int for the lookup, so a non-numeric id throws
            // NumberFormatException. A result of 1 means the record exists and nothing is
            // inserted; any other value leads to an insert.
            int n = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (n == 1) {
                // Toasts need the main thread, so each message is posted through a Handler on the
                // context's main looper.
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();

                    }
                });
            } else {
                audioDao.insert(audioDatabaseModel1);
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }

            // Queries every stored row; the result is not used, and the task always returns 0.
            audioDao.getAllProduct();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer prodId) {

        }
    }

}
