/*
 * Binds a list of audio records to RecyclerView rows, each showing a title, optional class and
 * murli dates, language, speaker and an image chosen from up to three URL fields. Taps on a row
 * build media URLs from cat_path and file and pass them on: play goes to the MainActivity player,
 * download is queued with DownloadManager, and the options popup opens remark, note and PDF
 * content. The Host interface links the adapter back to its screen: it supplies the activity and
 * receives remark and add-to-library requests, and a login check gates add-to-library. The adapter
 * keeps the list given to its constructor and refills it in place through updateAudioList. A
 * static AsyncTask copies an audio model and inserts it through AudioDao unless a record with that
 * id already exists.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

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
import androidx.fragment.app.FragmentActivity;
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

public class BkDrSachinClassesStudentDetailsAdaptor extends RecyclerView.Adapter<BkDrSachinClassesStudentDetailsAdaptor.HomeAudioViewHolder> {

    /**
     * Row data for every position; the constructor stores the caller's list reference, so
     * updateAudioList and the caller work on the same ArrayList.
     */
    private ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList;
    /**
     * Used to reach system services, start activities and build the login dialog and toasts, so it
     * must be able to start activities and show dialogs.
     */
    Context mContext;

    /**
     * The order of arguments is list, context, host; all three are stored as given and nothing is
     * validated, so a null list fails on the first getItemCount call.
     */
    public BkDrSachinClassesStudentDetailsAdaptor(ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList, Context mainActivity, Host bkDrSachinClassesStudentDetails) {
        this.audioList = audioList;
        mContext = mainActivity;
        fragment = bkDrSachinClassesStudentDetails;
    }

    /**
     * The screen behind the rows; its activity is cast to MainActivity when play is tapped, so it
     * must belong to a MainActivity.
     */
    Host fragment;

    /** The screen that holds the rows: the class details, or the other audio details. */
    public interface Host {
        /**
         * Used only by the play listener, which casts the result to MainActivity before calling
         * playAudioByUrl.
         */
        FragmentActivity getActivity();

        /**
         * Receives the remark HTML, the remark API URL built from the record id, and a file name
         * of the record's file plus "-remark".
         */
        void remarkWebview(String remark, String downloadLink, String fileName);

        /**
         * Called only when the stored login flag equals "1"; the id and the user id are both
         * passed as strings.
         */
        void addToLibraryAudio(String id, String userId);
    }

    /**
     * Clears and refills the same list instance and then redraws every row. If the caller passes
     * the adapter's own list, clear() empties it before addAll, and the adapter ends up with no
     * rows.
     */
    public void updateAudioList(List<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> list) {
        audioList.clear();
        audioList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BkDrSachinClassesStudentDetailsAdaptor.HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here would add it twice.
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        BkDrSachinClassesStudentDetailsAdaptor.HomeAudioViewHolder viewHolder = new BkDrSachinClassesStudentDetailsAdaptor.HomeAudioViewHolder(photoView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BkDrSachinClassesStudentDetailsAdaptor.HomeAudioViewHolder holder, int position) {

        // Every child view is looked up again on each bind, since the holder stores only the root
        // view.
        ImageView img = holder.itemView.findViewById(R.id.img);
        TextView headingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView languageTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);

        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);

        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);

        // The text is set even when the date is missing, so a null date shows as "Class Dt: null",
        // but the block below then hides that row part.
        classDateTxt.setText("Class Dt: "+audioList.get(position).getClass_date());

        // A date counts as missing when it is null, empty, "NA" or the text "null", compared
        // ignoring case; for example "na" hides the class date block.
        if (audioList.get(position).getClass_date()==null ||audioList.get(position).getClass_date().equalsIgnoreCase("NA")||
                audioList.get(position).getClass_date().equalsIgnoreCase("null")||
                audioList.get(position).getClass_date().equalsIgnoreCase("")){

            classDateLnr.setVisibility(View.GONE);

        }else {
            classDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);

        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);

        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurli_date());
        // The same missing-value rule as the class date applies, and both checks must run before
        // the shared date container is decided below.
        if (audioList.get(position).getMurli_date()==null ||audioList.get(position).getMurli_date().equalsIgnoreCase("NA")||
                audioList.get(position).getMurli_date().equalsIgnoreCase("null")||
                audioList.get(position).getMurli_date().equalsIgnoreCase("")){

            murliDateLnr.setVisibility(View.GONE);

        }else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);

        // The outer date bar is hidden only when both date blocks are hidden; one valid date, such
        // as a murli date with class date "NA", keeps it visible.
        if (murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE){

            dateHideLnr.setVisibility(View.GONE);
        }else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView optionsTxt = holder.itemView.findViewById(R.id.textViewOptions);

        headingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageTxt.setText(audioList.get(position).getLanguage());
        speakerTxt.setText(audioList.get(position).getSpeaker());

        // The image source is chosen in the order audio_image, subcat_logo, cat_logo, taking the
        // first that is not null, empty or "null". Spaces are encoded, so "my pic.png" becomes
        // "my%20pic.png".
        if (audioList.get(position).getAudio_image()!=null && !audioList.get(position).getAudio_image().equalsIgnoreCase("")&&
                !audioList.get(position).getAudio_image().equalsIgnoreCase("null")){

            String imgUrl = audioList.get(position).getAudio_image().replaceAll(" ", "%20");

            Utils.loadImage(img, imgUrl, Utils.circularProgressDrawable(img.getContext()));

        }else if (audioList.get(position).getSubcat_logo()!=null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("")&&
                !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")){

            String imgUrl = audioList.get(position).getSubcat_logo().replaceAll(" ", "%20");

            Utils.loadImage(img, imgUrl, Utils.circularProgressDrawable(img.getContext()));
        }

        else if (audioList.get(position).getCat_logo()!=null && !audioList.get(position).getCat_logo().equalsIgnoreCase("")&&
                !audioList.get(position).getCat_logo().equalsIgnoreCase("null")){

            String imgUrl = audioList.get(position).getCat_logo().replaceAll(" ", "%20");

            Utils.loadImage(img, imgUrl, Utils.circularProgressDrawable(img.getContext()));
        }else {

            // When none of the three fields is usable, cat_logo is passed on unchanged, so
            // loadImage receives the null, empty or "null" value itself.
            Utils.loadImage(img, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(img.getContext()));
        }

        // Every listener below reads audioList at the position passed to this bind, not at a
        // position looked up on the click.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URL is the audio asset base, then cat_path, then file, with spaces in both
                // parts encoded as %20; a null cat_path or file throws here.
                String audio_url = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getFile().replaceAll(" ","%20");

                ((MainActivity)fragment.getActivity()).playAudioByUrl(audio_url,audioList.get(position).getTitle());
            }
        });

        downloadBtn.setOnClickListener(v -> {

            // The download URL is built the same way as the play URL, so both always point at the
            // same asset.
            String audio_url1 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getFile().replaceAll(" ","%20");

            DownloadManager downloadmanager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(audio_url1);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved name is the raw file value, spaces included, while only the request URL
            // uses the encoded form.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            downloadmanager.enqueue(request);
            // The toast appears as soon as the request is queued; DownloadManager reports progress
            // and completion through its own notification.
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();


        });

        // The options link is shown when any of note3, remark, note, note2 or attach_file is
        // non-null and non-empty; for example, a remark alone is enough.
        if ((audioList.get(position).getNote3()!=null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark()!=null && !audioList.get(position).getRemark().equalsIgnoreCase("")) || (audioList.get(position).getNote()!=null && !audioList.get(position).getNote().equalsIgnoreCase("")) || (audioList.get(position).getNote2()!=null && !audioList.get(position).getNote2().equalsIgnoreCase("")) || (audioList.get(position).getAttach_file()!=null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))){
            optionsTxt.setVisibility(View.VISIBLE);
        }else {
            optionsTxt.setVisibility(View.GONE);
        }

        optionsTxt.setOnClickListener(v -> {
            // A new popup is built on every tap, so its items and titles always reflect the
            // record's current values.
            PopupMenu popup = new PopupMenu(v.getContext(), optionsTxt);

            popup.inflate(R.menu.audio_menu);

            MenuItem remark_title = popup.getMenu().findItem(R.id.remark);
            MenuItem note_title = popup.getMenu().findItem(R.id.noteOne);
            MenuItem note2_title = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf1_title = popup.getMenu().findItem(R.id.pdf);
            MenuItem note3_title = popup.getMenu().findItem(R.id.noteThree);
            // These labels become the titles passed to the HTML viewer for the note items; they
            // start with defaults and are replaced by the record's labels when present.
            String finalNote3_label = "Note 3",finalNote_label = "Note",
                    finalNote2_label = "Note 2";
            // Each item follows one pattern: it is hidden unless its content is non-null,
            // non-empty and not "null", and its title is the record's label or a fixed default.
            if (audioList.get(position).getNote3()!=null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {

                if (audioList.get(position).getNote3_label()!=null &&
                        !audioList.get(position).getNote3_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getNote3_label().equalsIgnoreCase("null")&&
                        !audioList.get(position).getNote3_label().equalsIgnoreCase("null")){

                    finalNote3_label = audioList.get(position).getNote3_label();
                    note3_title.setTitle(audioList.get(position).getNote3_label());
                }else {

                    finalNote3_label = "Note 3";
                    note3_title.setTitle("Note 3");
                }
            }else {

                note3_title.setVisible(false);
            }

            if (audioList.get(position).getRemark()!=null &&
                    !audioList.get(position).getRemark().equalsIgnoreCase("")&&
                    !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                // The remark label changes only the menu title; the remark handler below passes no
                // title to the host.
                if (audioList.get(position).getRemark_label()!=null &&
                        !audioList.get(position).getRemark_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {

                    remark_title.setTitle(audioList.get(position).getRemark_label());
                }else {

                    remark_title.setTitle("Remark");
                }

            }else {

                remark_title.setVisible(false);
            }

            if (audioList.get(position).getNote()!=null &&
                    !audioList.get(position).getNote().equalsIgnoreCase("")&&
                    !audioList.get(position).getNote().equalsIgnoreCase("null")) {

                if (audioList.get(position).getNote_label()!=null &&
                        !audioList.get(position).getNote_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    finalNote_label = audioList.get(position).getNote_label();
                    note_title.setTitle(audioList.get(position).getNote_label());
                }else {
                    finalNote_label = "Note";
                    note_title.setTitle("Note 1");
                }

            }else {

                note_title.setVisible(false);
            }

            if (audioList.get(position).getNote2()!=null &&
                    !audioList.get(position).getNote2().equalsIgnoreCase("")&&
                    !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label()!=null &&
                        !audioList.get(position).getNote2_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    finalNote2_label = audioList.get(position).getNote2_label();
                    note2_title.setTitle(audioList.get(position).getNote2_label());
                }else {
                    finalNote2_label = "Note 2";
                    note2_title.setTitle("Note 2");
                }

            }else {

                note2_title.setVisible(false);
            }

            if (audioList.get(position).getAttach_file()!=null &&
                    !audioList.get(position).getAttach_file().equalsIgnoreCase("")&&
                    !audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                // The attachment label only needs to be non-null and non-empty; when present,
                // "(Pdf)" is appended, so "Guide" shows as "Guide(Pdf)".
                if (audioList.get(position).attach_label1!=null &&
                        !audioList.get(position).attach_label1.equalsIgnoreCase("")){
                    pdf1_title.setTitle(audioList.get(position).attach_label1+"(Pdf)");
                }else {
                    pdf1_title.setTitle("PDF");
                }
            }else {

                pdf1_title.setVisible(false);
            }

            // The second attachment item is looked up here and follows the same rules as the
            // first, with "PDF 2" as the default title.
            MenuItem pdf2_title = popup.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttach_file2()!=null &&
                    !audioList.get(position).getAttach_file2().equalsIgnoreCase("")&&
                    !audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                if (audioList.get(position).attach_label2!=null &&
                        !audioList.get(position).attach_label2.equalsIgnoreCase("")){
                    pdf2_title.setTitle(audioList.get(position).attach_label2+"(Pdf)");
                }else {
                    pdf2_title.setTitle("PDF 2");
                }
            }else {

                pdf2_title.setVisible(false);
            }
            // The labels were reassigned above, so they are copied into locals that are never
            // reassigned; the click lambda below can only capture effectively final locals.
            String finalNote21 = finalNote2_label;
            String finalNote31 = finalNote3_label;
            String finalNote_label1 = finalNote_label;
            // The handler returns true for each handled item and false otherwise, so any menu id
            // not listed is left to the default handling.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.remark:
                        // The remark, note, note2 and note3 cases all use the audiodocument API
                        // with the record id and a suffix for the field, rather than the asset
                        // path.
                        String webFilePath = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(),webFilePath,audioList.get(position).getFile()+"-remark");
                        return true;
                    case R.id.pdf://download file

                        // Spaces in both cat_path and the attachment name are encoded here. The
                        // extension test is case-sensitive, so ".JPG" takes the
                        // download branch, not the image viewer.
                        String url1 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getAttach_file().replaceAll(" ","%20");
                        if((url1.endsWith(".jpg") || (url1.endsWith(".jpeg")))){

                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email",url1);
                            intent.putExtra("title","");
                            mContext.startActivity(intent);

                        }else {

                            //Create a DownloadManager.Request with all the information necessary to start the download
                            DownloadManager.Request req = new DownloadManager.Request( Uri.parse(url1.trim()));
                            req.allowScanningByMediaScanner();

                            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//to tell about what is happening i.e downloading etc. through the notification.
                            // The file is saved under the raw attachment name in the public
                            // Downloads directory, and the system service is fetched only on this
                            // branch.
                            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,audioList.get(position).getAttach_file());

                            //The DownloadManager is Android's Service
                            DownloadManager manager = (DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(req);//Pass the request to DownloadManager

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();

                        }


                        return true;
                    case R.id.noteOne:

                        // The note's HTML, its label, its API URL and a file name of the record's
                        // file plus "-note" all go to the HTML viewer activity.
                        String url2 = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note";

                        showHtmlDta(audioList.get(position).getNote(), finalNote_label1, url2,audioList.get(position).getFile()+"-note");


                        return true;
                    case R.id.pdf2://download file

                        // This repeats the first attachment flow for attach_file2, including the
                        // case-sensitive .jpg and .jpeg test and the raw-name save.
                        String url3 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getAttach_file2().replaceAll(" ","%20");
                        if((url3.endsWith(".jpg") || (url3.endsWith(".jpeg")))){

                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email",url3);
                            intent.putExtra("title","");
                            mContext.startActivity(intent);

                        }else {

                            //Create a DownloadManager.Request with all the information necessary to start the download
                            DownloadManager.Request req = new DownloadManager.Request( Uri.parse(url3.trim()));
                            req.allowScanningByMediaScanner();
                            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//to tell about what is happening i.e downloading etc. through the notification.
                            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,audioList.get(position).getAttach_file2());

                            //The DownloadManager is Android's Service
                            DownloadManager manager = (DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(req);//Pass the request to DownloadManager

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }


                        return true;
                    case R.id.noteThree:

                        // The suffixes note3, note2 and note match the item picked; with id 42,
                        // for example, this URL ends in "/audiodocument/42/note3".
                        String url4 = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";

                        showHtmlDta(audioList.get(position).getNote3(), finalNote31, url4,audioList.get(position).getFile()+"-note3");

                        return true;
                    case R.id.noteTwo:

                        String url5 = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";

                        showHtmlDta(audioList.get(position).getNote2(), finalNote21, url5,audioList.get(position).getFile()+"-note2");

                        return true;
                    default:
                        return false;
                }
            });

            // The popup shows only after every item's visibility and title are set, so hidden
            // items never appear even for a moment.
            popup.show();

        });


        TextView addl = holder.itemView.findViewById(R.id.addl);

        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferencesHelper prefHelper = SharedPreferencesHelper.getInstance(mContext);

                // Adding to the library needs the stored login flag to equal "1" ignoring case;
                // any other value, such as "0", opens the login prompt instead.
                if (prefHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")){

                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(prefHelper.getUserID()));
                }else {

                    alertLogin();
                }


            }
        });


        // The description is hidden when the value is null, empty or "NA"; unlike the date checks,
        // the text "null" is still shown.
        if (audioList.get(position).getAudience_place_event()!=null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("")&&!audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")){
            descriptionTxt.setVisibility(View.VISIBLE);
        }else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);

        // When the speaker is missing, the language text is reset to "H" or "E" only for those
        // codes; a null language matches neither.
        if (audioList.get(position).getSpeaker()!=null && !audioList.get(position).getSpeaker().equalsIgnoreCase("")&&!audioList.get(position).getSpeaker().equalsIgnoreCase("NA")){
            speakerLnr.setVisibility(View.VISIBLE);
        }else {
            speakerLnr.setVisibility(View.GONE);
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageTxt.setText("H");
            }else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageTxt.setText("E");
            }
        }

    }

    /**
     * Shows a cancelable yes/no prompt. "Yes" starts LoginActivity with CLEAR_TOP and CLEAR_TASK
     * flags and dismisses the dialog, while "No" only dismisses it.
     */
    public void alertLogin() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent ite = new Intent(mContext, LoginActivity.class);
                        ite.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(ite);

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
     * Opens ShowHtmlDataActivity with four extras: the HTML under "email", the document URL under
     * "dpdf", a file name under "file" and the title under "title". The viewer reads these keys,
     * so renaming one here breaks it.
     */
    public void showHtmlDta(String html, String title, String dpdf,String file) {

        Intent i1 = new Intent(mContext, ShowHtmlDataActivity.class);
        i1.putExtra("email", html);
        i1.putExtra("dpdf", dpdf);
        i1.putExtra("file", file);
        i1.putExtra("title", title);
        mContext.startActivity(i1);


    }


    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so changes made to it outside
        // updateAudioList show only after a notify call.
        return audioList.size();
    }

    /**
     * Holds only the row root; the field below hides ViewHolder.itemView but is set to the same
     * view in the constructor.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(View v) {
            super(v);
            itemView = v;
        }
    }


    /**
     * Runs the library insert off the main thread; it is static so that it keeps no reference to
     * the adapter, only the model and context it receives.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        Context mContext;
        private AudioDatabaseModel audioDatabaseModel;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel1, Context mContext1) {
            this.audioDatabaseModel = audioDatabaseModel1;
            this.mContext = mContext1;
        }

        @Override
        protected Integer doInBackground(Void... params) {

            // insert audio data into the db.
            AngelDatabase db = AngelDatabase.getInstance(mContext);
            AudioDao audioDao = db.audioDao();

            // A new model is filled field by field from the given one, and that copy is what gets
            // inserted.
            AudioDatabaseModel model = new AudioDatabaseModel();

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


            // getId() must parse as an int, or parseInt throws NumberFormatException and the task
            // fails before any insert. A result of 1 means the id is already stored.
            int isExist = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            if (isExist==1){
                // Toasts must run on the main thread, so they are posted through a Handler on the
                // context's main looper rather than shown from doInBackground.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();

                    }
                });

            } else {
                // The insert happens only when the lookup did not return 1, so the "Already Exist"
                // path leaves the table unchanged.
                audioDao.insert(model);
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();

                    }
                });

            }

            audioDao.getAllProduct();

            // The return value is always 0, and onPostExecute does nothing with it because every
            // user-visible result was already posted above.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer num) {

        }
    }
}
