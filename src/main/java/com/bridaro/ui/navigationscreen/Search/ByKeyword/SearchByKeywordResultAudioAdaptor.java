/*
 * Shows keyword-search audio results as cards in a RecyclerView and wires each card's buttons to
 * play, download, open notes or attachments, and add the item to the user's library. The adapter
 * keeps the list it was given and the owning fragment. Playback goes through the fragment's
 * hosting MainActivity, remarks and library adds go back to the fragment, notes open
 * ShowHtmlDataActivity, and file downloads are queued with the system DownloadManager.
 * updateAudioList refills the held list in place and redraws every row. A nested AsyncTask copies
 * an audio record into the local database through AudioDao, unless a record with that id is
 * already counted there.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.annotation.SuppressLint;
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
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateModel;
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
 * Adapter positions are indexes into audioList, so getItemCount and onBindViewHolder must read the
 * same list, and any change to it needs a notify call before the next layout.
 */
public class SearchByKeywordResultAudioAdaptor extends RecyclerView.Adapter<SearchByKeywordResultAudioAdaptor.HomeAudioViewHolder>{

    /**
     * Stored by reference with no copy, so the clear and addAll in updateAudioList also change the
     * list the caller passed to the constructor.
     */
    private ArrayList<SearchByDateModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> audioList;
    Context mContext;
    /**
     * Owning fragment: its activity is cast to MainActivity for playback, and it receives the
     * remark display and add-to-library calls.
     */
    SearchByKeywordResultAudio fragment;
    private static final int WRITE_REQUEST_CODE = 300;


    public SearchByKeywordResultAudioAdaptor(ArrayList<SearchByDateModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> audioList, Context mContext, SearchByKeywordResultAudio homeAudio) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment = homeAudio;
    }

    /**
     * The argument must be a different list object from audioList: if the same list is passed,
     * clear empties it first and addAll then has nothing to add.
     */
    public void updateAudioList(List<SearchByDateModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> newContacts) {
        audioList.clear();
        audioList.addAll(newContacts);
        // Signals a full data change, so every visible row is rebound, with no per-item change
        // animations.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent is
        // still passed so the layout's params are resolved against it.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_audio_item,viewGroup,false);
        return new SearchByKeywordResultAudioAdaptor.HomeAudioViewHolder(view);
    }

    /**
     * Views are looked up on every bind instead of being cached in the holder, and each visibility
     * is set both ways because recycled rows keep earlier state. The click listeners capture
     * position i and read audioList.get(i) at click time, and each rebind replaces them.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {


        ImageView img=(ImageView)viewHolder.itemView.findViewById(R.id.img);
        CardView livePrgrmDate=(CardView)viewHolder.itemView.findViewById(R.id.publishDateLnr);
        TextView title=(TextView)viewHolder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView play=viewHolder.itemView.findViewById(R.id.playTxt);
        Button download=viewHolder.itemView.findViewById(R.id.downloadBtn);
        TextView pdate=viewHolder.itemView.findViewById(R.id.publishDateTxt);
        TextView languageNmaeTxt=viewHolder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt=viewHolder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt=viewHolder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDate=viewHolder.itemView.findViewById(R.id.classDateLnr);


        TextView classDateTxt=viewHolder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the empty test, so a null date gives "Class Dt: null", but the
        // row is then hidden and the text never shows.
        classDateTxt.setText("Class Dt: "+audioList.get(i).getClass_date());

        // Null, "NA", "null" and "" all count as no date, and the row is then hidden. Otherwise
        // it is set back to VISIBLE, so a recycled view does not keep a hidden row for later
        // items that do have a class date.
        if(audioList.get(i).getClass_date()==null||audioList.get(i).getClass_date().equalsIgnoreCase("NA")||
                audioList.get(i).getClass_date().equalsIgnoreCase("null") || audioList.get(i).getClass_date().equalsIgnoreCase("")){
            classDate.setVisibility(View.GONE);
        }else{
            classDate.setVisibility(View.VISIBLE);
        }

        LinearLayout murliDate=viewHolder.itemView.findViewById(R.id.murliDateLnr);
        TextView murliDataTxt=viewHolder.itemView.findViewById(R.id.murlidataTxt);
        murliDataTxt.setText("Murli Dt: "+audioList.get(i).getMurli_date());
        // Same test as the class date, and likewise the row is shown again when a date is
        // present.
        if(audioList.get(i).getMurli_date()==null||audioList.get(i).getMurli_date().equalsIgnoreCase("NA")||
                audioList.get(i).getMurli_date().equalsIgnoreCase("null") || audioList.get(i).getMurli_date().equalsIgnoreCase("")){
            murliDate.setVisibility(View.GONE);
        }else{
            murliDate.setVisibility(View.VISIBLE);
        }

        TextView addToLibraryTnr=(TextView)viewHolder.itemView.findViewById(R.id.addl);
        TextView pFrmNu=(TextView)viewHolder.itemView.findViewById(R.id.textViewOptions);
        LinearLayout dateHideLnr=(LinearLayout)viewHolder.itemView.findViewById(R.id.dateHideLnr);




        // The outer date container goes only when both rows are gone. Otherwise it is made
        // visible, so it does not inherit the recycled view's state.
        if(murliDate.getVisibility() ==View.GONE && classDate.getVisibility() ==View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        }else{
            dateHideLnr.setVisibility(View.VISIBLE);
        }
        TextView homenameTxt=(TextView)viewHolder.itemView.findViewById(R.id.homenameTxt);
        // The plain text fields are set without null checks, and the visibility of the description
        // and speaker rows is decided further down.
        homenameTxt.setText(audioList.get(i).getCatsub_head());
        title.setText(audioList.get(i).getTitle());
        descriptionTxt.setText(audioList.get(i).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(i).getLanguage());
        speakerNmaeTxt.setText(audioList.get(i).getSpeaker());
        pdate.setText(audioList.get(i).getPublish_date());


        // Picks the first usable image in the order audio_image, subcat_logo, cat_logo, where
        // usable means non-null, non-empty and not the text "null", and replaces spaces with %20.
        // For example, audio_image "null" and subcat_logo "a b.png" loads "a%20b.png". The last
        // branch passes cat_logo unchanged to Utils.loadImage.
        if(audioList.get(i).getAudio_image()!=null && !audioList.get(i).getAudio_image().equalsIgnoreCase("") && !audioList.get(i).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(i).getAudio_image().replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(img.getContext()));
        }else if(audioList.get(i).getSubcat_logo()!=null && !audioList.get(i).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(i).getSubcat_logo().equalsIgnoreCase("null")){
            Utils.loadImage(img, audioList.get(i).getSubcat_logo().replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(img.getContext()));

        }else if(audioList.get(i).getCat_logo()!=null && !audioList.get(i).getCat_logo().equalsIgnoreCase("")&&!audioList.get(i).getCat_logo().equalsIgnoreCase("null")){
            Utils.loadImage(img, audioList.get(i).getCat_logo().replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(img.getContext()));

        }else{
            Utils.loadImage(img, audioList.get(i).getCat_logo(),
                    Utils.circularProgressDrawable(img.getContext()));

        }

        // Show the publish date header only on the first item of each date group
        LinearLayout pdateHide=(LinearLayout)viewHolder.itemView.findViewById(R.id.publishHideLnr);
        // Compares with the previous item only, so grouping relies on equal publish dates being
        // next to each other in the list. For dates A, A, B the header shows on rows 0 and 2. The
        // previous item's date must not be null, because equals is called on it.
        if(i>0 && audioList.get(i-1).getPublish_date().equals(audioList.get(i).getPublish_date())){
            livePrgrmDate.setVisibility(View.GONE);
            pdateHide.setVisibility(View.GONE);
        }else{
            livePrgrmDate.setVisibility(View.VISIBLE);
            pdateHide.setVisibility(View.VISIBLE);

        }


        // Builds the stream URL from the media host's audio path plus cat_path and file, with
        // spaces encoded as %20, and hands it with the title to MainActivity.playAudioByUrl. The
        // fragment must be attached to a MainActivity when clicked.
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                String path ="https://media-cdn.example/resources/assets/audio/"+
                        audioList.get(i).getCat_path().replaceAll(" ","%20")+"/"+
                        audioList.get(i).getFile().replaceAll(" ","%20");

                ((MainActivity)fragment.getActivity()).playAudioByUrl(path,audioList.get(i).getTitle());

            }
        });
        // Uses the same URL as play. The file is saved in the public Downloads folder under the
        // raw, unencoded file name, and the notification shows during the download and after it
        // completes.
        download.setOnClickListener(view -> {


            String url ="https://media-cdn.example/resources/assets/audio/"+
                    audioList.get(i).getCat_path().replaceAll(" ","%20")+"/"+
                    audioList.get(i).getFile().replaceAll(" ","%20");

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(i).getFile());
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

            manager.enqueue(request);
            // The toast only confirms that the request was queued, not that the download
            // succeeded.
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();


        });

        // The overflow button shows when any of these five fields is non-null and non-empty, so an
        // item whose only extra is attach_file2 gets no button.
        if((audioList.get(i).getNote3()!=null && !audioList.get(i).getNote3().equalsIgnoreCase("")) || (audioList.get(i).getRemark()!=null && !audioList.get(i).getRemark().equalsIgnoreCase("")) ||
                (audioList.get(i).getNote()!=null && !audioList.get(i).getNote().equalsIgnoreCase("")) ||
                (audioList.get(i).getNote2()!=null && !audioList.get(i).getNote2().equalsIgnoreCase("")) || (audioList.get(i).getAttach_file()!=null && !audioList.get(i).getAttach_file().equalsIgnoreCase(""))){
            pFrmNu.setVisibility(View.VISIBLE);
        }else{
            pFrmNu.setVisibility(View.GONE);
        }


        // Builds a fresh popup from audio_menu on each click. Each entry is hidden when its
        // content is null, empty or "null", and otherwise gets its custom label or a default
        // title.
        pFrmNu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), pFrmNu);
            popup.inflate(R.menu.audio_menu);
            MenuItem remark =  popup.getMenu().findItem(R.id.remark);
            MenuItem noteONe =  popup.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwo =  popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf =  popup.getMenu().findItem(R.id.pdf);
            MenuItem noneNote3=popup.getMenu().findItem(R.id.noteThree);



            // Holds the title later passed to the note viewer, and keeps the default "Note 3"
            // unless a usable custom label is found.
            String note3Label = "Note 3";
            if(audioList.get(i).getNote3()!=null && !audioList.get(i).getNote3().equalsIgnoreCase("") && !audioList.get(i).getNote3().equalsIgnoreCase("null")){
                if(audioList.get(i).getNote3_label()!=null && !audioList.get(i).getNote3_label().equalsIgnoreCase("") && !audioList.get(i).getNote3_label().equalsIgnoreCase("null")){
                    note3Label = audioList.get(i).getNote3_label();
                    noneNote3.setTitle(audioList.get(i).getNote3_label());


                }else{
                    noneNote3.setTitle("Note 3");
                }
            }else{
                noneNote3.setVisible(false);
            }



            // The remark entry's title is set here, but the remark action passes no title on to
            // the fragment.
            if(audioList.get(i).getRemark()!=null && !audioList.get(i).getRemark().equalsIgnoreCase("") && !audioList.get(i).getRemark().equalsIgnoreCase("null")){
                if(audioList.get(i).getRemark_label()!=null && !audioList.get(i).getRemark_label().equalsIgnoreCase("") && !audioList.get(i).getRemark_label().equalsIgnoreCase("null")){
                    String remarkLabel = audioList.get(i).getRemark_label();
                    remark.setTitle(audioList.get(i).getRemark_label());


                }else{
                    remark.setTitle("Remark");
                }
            }else{
                remark.setVisible(false);
            }

            // The viewer title defaults to "Note" while the menu entry defaults to "Note 1": with
            // a note and no note_label, the menu shows "Note 1" and the opened screen is titled
            // "Note".
            String noteLabel = "Note";
            if(audioList.get(i).getNote()!=null && !audioList.get(i).getNote().equalsIgnoreCase("") && !audioList.get(i).getNote().equalsIgnoreCase("null")){
                if(audioList.get(i).getNote_label()!=null && !audioList.get(i).getNote_label().equalsIgnoreCase("") && !audioList.get(i).getNote_label().equalsIgnoreCase("null")){
                    noteLabel = audioList.get(i).getNote_label();
                    noteONe.setTitle(audioList.get(i).getNote_label());


                }else{
                    noteONe.setTitle("Note 1");
                }
            }else{
                noteONe.setVisible(false);
            }

            String note2Label = "Note 2";
            if(audioList.get(i).getNote2()!=null && !audioList.get(i).getNote2().equalsIgnoreCase("") && !audioList.get(i).getNote2().equalsIgnoreCase("null")){
                if(audioList.get(i).getNote2_label()!=null && !audioList.get(i).getNote2_label().equalsIgnoreCase("") && !audioList.get(i).getNote2_label().equalsIgnoreCase("null")){
                    note2Label = audioList.get(i).getNote2_label();
                    noteTwo.setTitle(audioList.get(i).getNote2_label());


                }else{
                    noteTwo.setTitle("Note 2");
                }
            }else{
                noteTwo.setVisible(false);
            }

            // A custom attachment label gets "(Pdf)" appended, so a label "Handout" shows as
            // "Handout(Pdf)"; without a label the entry reads "PDF".
            if(audioList.get(i).getAttach_file()!=null && !audioList.get(i).getAttach_file().equalsIgnoreCase("") && !audioList.get(i).getAttach_file().equalsIgnoreCase("null")){
                if(audioList.get(i).getAttach_label1()!=null && !audioList.get(i).getAttach_label1().equalsIgnoreCase("")){
                    pdf.setTitle(audioList.get(i).getAttach_label1()+"(Pdf)");

                }else{
                    pdf.setTitle("PDF");
                }
            }else{
                pdf.setVisible(false);
            }

            // Same rules as the first attachment, using attach_file2 and attach_label2 and the
            // default title "PDF 2".
            MenuItem pdf2 =  popup.getMenu().findItem(R.id.pdf2);

            if(audioList.get(i).getAttach_file2()!=null && !audioList.get(i).getAttach_file2().equalsIgnoreCase("") && !audioList.get(i).getAttach_file2().equalsIgnoreCase("null")){
                if(audioList.get(i).attach_label2!=null && !audioList.get(i).attach_label2.equalsIgnoreCase("")){
                    pdf2.setTitle(audioList.get(i).attach_label2+"(Pdf)");


                }else{
                    pdf2.setTitle("PDF 2");
                }
            }else{
                pdf2.setVisible(false);
            }

            // Lambdas can only capture effectively final locals, and noteLabel and the others are
            // reassigned above, so they are copied into new final names for the click handler.
            String noteTitle = noteLabel;
            String note2Title = note2Label;
            String note3Title = note3Label;
            // Returns true for each handled entry so the popup treats the click as consumed, and
            // false for any other id.
            popup.setOnMenuItemClickListener(item -> {
                String url;
                switch (item.getItemId()) {
                    case R.id.remark:

                        url ="https://media-cdn.example/api/audiodocument/"+
                                audioList.get(i).getId()+"/remark";

                        fragment.remarkWebview(audioList.get(i).getRemark(),url,audioList.get(i).getFile()+"-remark");
                        return true;
                    case R.id.noteOne:


                        url="https://media-cdn.example/api/audiodocument/"+
                                audioList.get(i).getId()+"/note";
                        showHtmlDta(audioList.get(i).getNote(),noteTitle,url,audioList.get(i).getFile()+"-note");
                        return true;
                    case R.id.noteTwo:

                        url="https://media-cdn.example/api/audiodocument/"+
                                audioList.get(i).getId()+"/note2";
                        showHtmlDta(audioList.get(i).getNote2(),note2Title,url,audioList.get(i).getFile()+"-note2");
                        return true;
                    case R.id.pdf:
                        // The cat path is space-encoded here, as in the play and download
                        // URLs.
                        url="https://media-cdn.example/resources/assets/audio/"+
                                audioList.get(i).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(i).getAttach_file().replaceAll(" ","%20");


                        // The extension test is case-sensitive and runs on the encoded URL: ".jpg"
                        // or ".jpeg" opens DownloadActivity with the URL in the "email" extra and
                        // an empty title, while anything else, for example ".pdf" or ".JPG", is
                        // downloaded.
                        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {

                            Intent myIntent = new Intent(mContext, DownloadActivity.class);
                            myIntent.putExtra("email",url);
                            myIntent.putExtra("title","");
                            mContext.startActivity(myIntent);

                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            // The URL is trimmed before parsing, but the saved file name is the
                            // raw attach_file value.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(i).getAttach_file());
                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

                            manager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;

                    case R.id.pdf2:

                        // Same flow as the first attachment, but built from attach_file2 and saved
                        // under the raw attach_file2 name.
                        url="https://media-cdn.example/resources/assets/audio/"+
                                audioList.get(i).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(i).getAttach_file2().replaceAll(" ","%20");

                        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {

                            Intent myIntent = new Intent(mContext, DownloadActivity.class);
                            myIntent.putExtra("email",url);
                            myIntent.putExtra("title","");
                            mContext.startActivity(myIntent);

                        } else{

                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(i).getAttach_file2());
                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

                            manager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

                        }
                        return true;
                    case R.id.noteThree:
                        url="https://media-cdn.example/api/audiodocument/"+
                                audioList.get(i).getId()+"/note3";
                        showHtmlDta(audioList.get(i).getNote3(),note3Title,url,audioList.get(i).getFile()+"-note3");
                        return true;
                    default:

                        return false;

                }
            });
            popup.show();
        });


        addToLibraryTnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login flag counts only when it equals "1", ignoring case. Any other value,
                // including a different non-empty one, leads to the login prompt.
                SharedPreferencesHelper prefHelper = SharedPreferencesHelper.getInstance(mContext);
                if(prefHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")){
                    // Both ids are turned into strings for the fragment, which makes the library
                    // request.
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(i).getId()), String.valueOf(prefHelper.getUserID()));
                }else{
                    alertLogin();
                }
            }
        });

        // Hidden when null, empty or "NA". Unlike the date rows, the text "null" counts as content
        // here and is shown.
        if(audioList.get(i).getAudience_place_event()!=null && !audioList.get(i).getAudience_place_event().equalsIgnoreCase("")&& !audioList.get(i).getAudience_place_event().equalsIgnoreCase("NA")){
            descriptionTxt.setVisibility(View.VISIBLE);
        }else{
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerNmaeLnr=viewHolder.itemView.findViewById(R.id.speakerLnr);
        if(audioList.get(i).getSpeaker()!=null && !audioList.get(i).getSpeaker().equalsIgnoreCase("") && !audioList.get(i).getSpeaker().equalsIgnoreCase("NA")){
            speakerNmaeLnr.setVisibility(View.VISIBLE);
        }else{
            speakerNmaeLnr.setVisibility(View.GONE);
            // Runs only when there is no speaker. H and E are set back to the same letter, so the
            // text does not change. A null language matches neither.
            if("H".equalsIgnoreCase(audioList.get(i).getLanguage())){
                languageNmaeTxt.setText("H");
            }else if ("E".equalsIgnoreCase(audioList.get(i).getLanguage())){
                languageNmaeTxt.setText("E");
            }
        }

    }

    /**
     * Asks whether to log in. Yes starts LoginActivity with the clear-top and clear-task flags, No
     * just closes the dialog, and setCancelable lets back or an outside tap dismiss it. mContext
     * must be an Activity context, since the dialog is built on it.
     */
    public void alertLogin(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage("You are not login.Do You want to login?");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                dialog.cancel();
            }
        });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /**
     * Packs the content under "email", the document URL under "dpdf", the file name under "file"
     * and the title under "title". The receiving activity has to read the same keys.
     */
    public void showHtmlDta(String dataMsg, String title, String dPdf,String fileLink){
        Intent browserIntent = new Intent(mContext, ShowHtmlDataActivity.class);
        browserIntent.putExtra("email",dataMsg);
        browserIntent.putExtra("dpdf",dPdf);
        browserIntent.putExtra("file",fileLink);
        browserIntent.putExtra("title",title);
        mContext.startActivity(browserIntent);
    }

    /**
     * Queues a download with a fixed title, description and destination "Question1.mp3" in the
     * app's external files folder under "/File", so each call writes to the same name. The entry
     * is hidden from the downloads list, and on Honeycomb and later its notification is hidden
     * too.
     */
    public void downloadFile(String url){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url +""));
        request.setDescription("Sample Music File");   //appears the same in Notification bar while downloading
        request.setTitle("File1.mp3");
        request.setVisibleInDownloadsUi(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }

        //set the path where we want to save the file
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");

        //get download service and enqueue file
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    private void openDownloadedFolder() {
        new CheckForSDCard();
        //If SD card is present then open the below folder
        if(CheckForSDCard.isSDCardPresent()){
            File file = new File(Environment.getExternalStorageDirectory()+"/BridaRo Downloads");
            if (!file.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent,"Open Download Folder"));
            }
        }else {
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
        }
    }








    /**
     * True only when there is an active network that reports connected. No active network gives a
     * null info and so false.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Keeps its own itemView field next to the inherited one, and the bind code looks up all child
     * views through it.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
        }

    }

    /**
     * Static, so it holds no reference to the adapter. It copies the given record into a new
     * AudioDatabaseModel on a background thread and either inserts it or reports that it already
     * exists.
     */
    private static  class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private AudioDatabaseModel audioDatabaseModel;

        Context mContext;

        public AgentAsyncTask(
                AudioDatabaseModel audioDatabaseModel,Context contextt) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext=contextt;

        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs in doInBackground, off the main thread, so the database calls do not block the
            // UI.
            AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();


            // The insert uses this fresh copy, so only the fields set below are stored, not the
            // whole source object.
            AudioDatabaseModel audioDatabaseModels=new AudioDatabaseModel();
            audioDatabaseModels.setId(audioDatabaseModel.getId());
            audioDatabaseModels.setClass_date(audioDatabaseModel.getClass_date());
            audioDatabaseModels.setTitle(audioDatabaseModel.getTitle());
            audioDatabaseModels.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            audioDatabaseModels.setLanguage(audioDatabaseModel.getLanguage());
            audioDatabaseModels.setSpeaker(audioDatabaseModel.getSpeaker());
            audioDatabaseModels.setAudio_image(audioDatabaseModel.getAudio_image());
            audioDatabaseModels.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            audioDatabaseModels.setCat_logo(audioDatabaseModel.getCat_logo());
            audioDatabaseModels.setCat_path(audioDatabaseModel.getCat_path());
            audioDatabaseModels.setFile(audioDatabaseModel.getFile());
            audioDatabaseModels.setNote(audioDatabaseModel.getNote());
            audioDatabaseModels.setNote2(audioDatabaseModel.getNote2());
            audioDatabaseModels.setRemark(audioDatabaseModel.getRemark());
            audioDatabaseModels.setEmail(audioDatabaseModel.getEmail());

            audioDatabaseModels.setNote3(audioDatabaseModel.getNote3());
            audioDatabaseModels.setNote2_label(audioDatabaseModel.getNote2_label());
            audioDatabaseModels.setNote3_label(audioDatabaseModel.getNote3_label());
            audioDatabaseModels.setRemark_label(audioDatabaseModel.getRemark_label());
            audioDatabaseModels.setNote_label(audioDatabaseModel.getNote_label());
            audioDatabaseModels.setAttachFile(audioDatabaseModel.getAttachFile());

            // getId must parse as an int, or a NumberFormatException ends the task before anything
            // is saved. A count of exactly 1 means already saved, and any other value, for example
            // 0, leads to an insert.
            int product = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (product==1){

                // Toasts must be shown on the main thread, so they are posted to a Handler on the
                // context's main looper.
                new Handler(mContext.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext,"Already Exist",Toast.LENGTH_LONG).show();
                            }
                        });

            }else {
                audioDao.insert(audioDatabaseModels);
                new Handler(mContext.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                            }
                        });
            }

            audioDao.getAllProduct();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
        }
    }
}
