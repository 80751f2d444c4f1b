/*
 * Binds a list of audio records to the rows of a scrolling list, showing title, category heading,
 * language, speaker, audience text, optional class and murli dates, and an image picked from up to
 * three logo fields. Each row offers four actions: play hands a built audio address to the hosting
 * MainActivity, download queues the audio file with the system DownloadManager, the options popup
 * opens notes, a remark or attachments, and add-to-library calls back into the fragment once a
 * login flag in SharedPreferencesHelper reads "1". The adapter keeps the caller's list object and
 * refills it in place through updateAudioList. A nested background task copies an
 * AudioDatabaseModel into the local database and reports the outcome with a toast.
 */
package com.bridaro.ui.navigationscreen.Reports.SpecialFocus;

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

public class SpecialFocusReportAdaptor extends RecyclerView.Adapter<SpecialFocusReportAdaptor.HomeAudioViewHolder>
{
    /**
     * Used for system services, toasts, the login dialog and starting activities, so it must stay
     * valid while rows can be clicked.
     */
    Context mContext;
    private static final int WRITE_REQUEST_CODE = 300;
    /**
     * Holds the exact list object given to the constructor, not a copy, so changes made by
     * updateAudioList are also seen by the caller that owns it.
     */
    private ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList;
    /**
     * Host fragment; clicks reach its activity for playback and its remarkWebview and
     * addToLibraryAudio methods.
     */
    SpecialFocusReports fragment;

    /**
     * Stores the references as given; nothing is validated here, so a null list fails later in
     * getItemCount or updateAudioList.
     */
    public SpecialFocusReportAdaptor(ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList,Context mContext,SpecialFocusReports fragment) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment = fragment;
    }
    /**
     * Replaces the rows in place: the held list is cleared, refilled from the argument, and every
     * visible row is rebound because notifyDataSetChanged gives no finer change detail.
     */
    public void updateAudioList(List<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> list)
    {
        audioList.clear();
        audioList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with the parent so the row gets the parent's layout params, but with
        // attachToRoot false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(view);
    }
    /**
     * Runs on every bind of a recycled row, so every view is looked up again and every visibility
     * is set in both branches; a branch that only hid a view would leave it hidden for the next
     * record. The click handlers capture this position and read audioList at that index when
     * clicked.
     */
    @Override
    public void onBindViewHolder(final HomeAudioViewHolder holder, int position)


    {
        final ImageView image=(ImageView)holder.itemView.findViewById(R.id.img);
        final CardView publishDateCard=(CardView)holder.itemView.findViewById(R.id.publishDateLnr);
        final TextView titleTxt=(TextView)holder.itemView.findViewById(R.id.boxHeadingTxt);
        final TextView playTxt=(TextView)holder.itemView.findViewById(R.id.playTxt);
        final Button downloadBtn=(Button)holder.itemView.findViewById(R.id.downloadBtn);
        final TextView publishDateTxt=(TextView)holder.itemView.findViewById(R.id.publishDateTxt);
        final TextView languageNmaeTxt=(TextView)holder.itemView.findViewById(R.id.languageNmaeTxt);
        final TextView speakerNmaeTxt=(TextView)holder.itemView.findViewById(R.id.speakerNmaeTxt);
        final TextView descriptionTxt=(TextView)holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr=(LinearLayout)holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt=(TextView)holder.itemView.findViewById(R.id.classDateTxt);

        // The text gets a "Class Dt: " prefix; the NA, null and empty checks below read the raw
        // value.
        classDateTxt.setText("Class Dt: "+audioList.get(position).getClassDate());

        // String.valueOf turns a null date into the text "null", so one case-insensitive chain
        // hides the row for null, empty, "null" and "NA"; any other value, e.g. "Sunday batch",
        // leaves it visible.
        if(String.valueOf(audioList.get(position).getClassDate()).equalsIgnoreCase("NA") || String.valueOf(audioList.get(position).getClassDate()).equalsIgnoreCase("null") || String.valueOf(audioList.get(position).getClassDate()).equalsIgnoreCase(""))
        {
            classDateLnr.setVisibility(View.GONE);
        }
        else
        {
            classDateLnr.setVisibility(View.VISIBLE);
        }


        LinearLayout murliDateLnr=(LinearLayout)holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt=(TextView)holder.itemView.findViewById(R.id.murlidataTxt);
        // Same treatment as the class date: a "Murli Dt: " prefix on the text, with the hide test
        // done on the raw value.
        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurliDate());

        // Hidden for null, empty, "null" or "NA" in any case, shown otherwise.
        if(String.valueOf(audioList.get(position).getMurliDate()).equalsIgnoreCase("NA") || String.valueOf(audioList.get(position).getMurliDate()).equalsIgnoreCase("null") || String.valueOf(audioList.get(position).getMurliDate()).equalsIgnoreCase(""))
        {
            murliDateLnr.setVisibility(View.GONE);
        }
        else
        {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        // The wrapper around both date rows is decided after them, since it reads their
        // visibility: hidden only when both were hidden, e.g. class date "NA" and murli date null.
        LinearLayout dateHideLnr=(LinearLayout)holder.itemView.findViewById(R.id.dateHideLnr);

        // Rows are recycled, so each of these layouts is set back to VISIBLE when its date is
        // present.
        if(murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE)
        {
            dateHideLnr.setVisibility(View.GONE);
        }
        else
        {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        final TextView optionsTxt=(TextView)holder.itemView.findViewById(R.id.textViewOptions);
        final TextView homenameTxt=(TextView)holder.itemView.findViewById(R.id.homenameTxt);
        // Plain text fields are copied straight from the record without the hide tests used for
        // dates; description and speaker visibility is settled at the end of this method.
        homenameTxt.setText(audioList.get(position).getCatsubHead());
        titleTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudiencePlaceEvent());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        publishDateTxt.setText(audioList.get(position).getPublishDate());
        // Image fallback order is audio image, then subcategory logo, then category logo; a value
        // counts only when it is non-null, non-empty and not the text "null". Spaces are encoded
        // so the address stays valid, e.g. "a b.png" becomes "a%20b.png".
        if(audioList.get( position ).getAudioImage()!=null && !audioList.get( position ).getAudioImage().equalsIgnoreCase("") && !audioList.get( position ).getAudioImage().equalsIgnoreCase("null")){
            Utils.loadImage(image, audioList.get(position).getAudioImage().replaceAll(" ","%20"), Utils.circularProgressDrawable(image.getContext()));
        }else if(audioList.get( position ).getSubcatLogo()!=null && !audioList.get( position ).getSubcatLogo().equalsIgnoreCase("") && !audioList.get( position ).getSubcatLogo().equalsIgnoreCase("null")){
            Utils.loadImage(image, audioList.get(position).getSubcatLogo().replaceAll(" ","%20"), Utils.circularProgressDrawable(image.getContext()));
        }else if(audioList.get( position ).getCatLogo()!=null && !audioList.get( position ).getCatLogo().equalsIgnoreCase("") && !audioList.get( position ).getCatLogo().equalsIgnoreCase("null")){
            Utils.loadImage(image, audioList.get(position).getCatLogo().replaceAll(" ","%20"), Utils.circularProgressDrawable(image.getContext()));
        }else {
            // When no field passed the tests, the category logo is passed on raw, unencoded and
            // possibly null or empty.
            Utils.loadImage(image, audioList.get(position).getCatLogo(), Utils.circularProgressDrawable(image.getContext()));
        }
        // The publish date card is hidden on every bind, although its text was filled above.
        publishDateCard.setVisibility(View.GONE);

        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The audio address is the fixed audio assets base, the category path and the file
                // name joined with "/", then spaces become "%20". The cast requires the fragment
                // to be attached to a MainActivity at click time.
                String fileUrl = ("https://media.example/resources/assets/audio/" + audioList.get(position).getCatPath() + "/" + audioList.get(position).getFile());
                final String audiPlay=fileUrl.replaceAll(" ", "%20");
                ((MainActivity) fragment.getActivity()).playAudioByUrl(audiPlay,audioList.get(position).getTitle());

            }
        });

        downloadBtn.setOnClickListener(view -> {


            // Builds the same encoded address as play. The destination in the public Downloads
            // folder uses the unencoded file name, and the notification stays visible after
            // completion.
            String fileUrl = ("https://media.example/resources/assets/audio/" + audioList.get(position).getCatPath() + "/" + audioList.get(position).getFile());
            final String urlString = fileUrl.replaceAll(" ", "%20");
            Uri uri = Uri.parse(urlString);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);

            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                    Toast.LENGTH_LONG).show();

        });

        // The options button appears when any of note3, remark, note, note2 or attachFile is
        // non-null and non-empty; since && binds tighter than ||, each field's null and empty
        // tests form one condition.
        if(audioList.get(position).getNote3() != null && !audioList.get( position ).getNote3().equalsIgnoreCase("") || audioList.get(position).getRemark() != null && !audioList.get( position ).getRemark().equalsIgnoreCase("") || audioList.get(position).getNote() != null && !audioList.get( position ).getNote().equalsIgnoreCase("") || audioList.get(position).getNote2() != null && !audioList.get( position ).getNote2().equalsIgnoreCase("") || audioList.get(position).getAttachFile() != null && !audioList.get( position ).getAttachFile().equalsIgnoreCase("")){
            optionsTxt.setVisibility(View.VISIBLE);
        }else{
            optionsTxt.setVisibility(View.GONE);
        }
        // A new popup is built on each click, so item titles and visibility always come from the
        // record at the captured position.
        optionsTxt.setOnClickListener(view -> {
            //creating a popup menu
            PopupMenu popup = new PopupMenu(view.getContext(), optionsTxt);
            //inflating menu from xml resource

            popup.inflate(R.menu.audio_menu);

            final MenuItem remark= popup.getMenu().findItem(R.id.remark);
            final MenuItem noteOne= popup.getMenu().findItem(R.id.noteOne);
            final MenuItem noteTwo= popup.getMenu().findItem(R.id.noteTwo);
            final MenuItem pdf= popup.getMenu().findItem(R.id.pdf);
            final MenuItem noteThree= popup.getMenu().findItem(R.id.noteThree);

            // Each title is kept in its own variable besides the menu item, because it is later
            // handed to the HTML screen as the page heading.
            String noteThreeTitle = "Note 3";
            // Note 3 is shown when its text is not null, empty or "null"; its label replaces the
            // default title only when it passes the same three tests.
            if(audioList.get( position ).getNote3() != null && !audioList.get( position ).getNote3().equalsIgnoreCase("") && !audioList.get( position ).getNote3().equalsIgnoreCase("null")){
                if(audioList.get(position).getNote3_label() != null && !audioList.get( position ).getNote3_label().equalsIgnoreCase("") && !audioList.get( position ).getNote3_label().equalsIgnoreCase("null")) {
                    noteThreeTitle = audioList.get(position).getNote3_label();
                    noteThree.setTitle(audioList.get(position).getNote3_label());
                }else{
                    noteThreeTitle = "Note 3";
                    noteThree.setTitle("Note 3");
                }
            }else{
                noteThree.setVisible(false);
            }
            // The remark item follows the same present-or-hide rule, with "Remark" as the fallback
            // title.
            if(audioList.get(position).getRemark() != null && !audioList.get( position ).getRemark().equalsIgnoreCase("") && !audioList.get( position ).getRemark().equalsIgnoreCase("null")){
                if(audioList.get(position).getRemark_label() != null && !audioList.get( position ).getRemark_label().equalsIgnoreCase("") && !audioList.get( position ).getRemark_label().equalsIgnoreCase("null")) {
                    remark.setTitle(audioList.get(position).getRemark_label());
                }else{
                    remark.setTitle("Remark");
                }
            }else{
                remark.setVisible(false);
            }
            // For note one the menu and the heading fall back differently: with no label the menu
            // reads "Note 1" but the heading passed on reads "Note".
            String noteOneTitle = "Note";
            if(audioList.get( position ).getNote() != null && !audioList.get( position ).getNote().equalsIgnoreCase("") && !audioList.get( position ).getNote().equalsIgnoreCase("null")){
                if(audioList.get(position).getNote_label() != null && !audioList.get( position ).getNote_label().equalsIgnoreCase("") && !audioList.get( position ).getNote_label().equalsIgnoreCase("null")) {
                    noteOneTitle = audioList.get(position).getNote_label();
                    noteOne.setTitle(audioList.get(position).getNote_label());
                }else{
                    noteOne.setTitle("Note 1");
                    noteOneTitle = "Note";
                }
            }else{
                noteOne.setVisible(false);
            }
            String noteTwoTitle = "Note 2";
            if(audioList.get(position).getNote2() != null && !audioList.get( position ).getNote2().equalsIgnoreCase("") && !audioList.get( position ).getNote2().equalsIgnoreCase("null")){
                if(audioList.get(position).getNote2_label() != null && !audioList.get( position ).getNote2_label().equalsIgnoreCase("") && !audioList.get( position ).getNote2_label().equalsIgnoreCase("null")) {
                    noteTwoTitle = audioList.get(position).getNote2_label();
                    noteTwo.setTitle(audioList.get(position).getNote2_label());
                }else{
                    noteTwo.setTitle("Note 2");
                    noteTwoTitle = "Note 2";
                }
            }else{
                noteTwo.setVisible(false);
            }
            // The attachment label gains a "(Pdf)" suffix, e.g. "Chart" shows as "Chart(Pdf)"; the
            // label needs only to be non-null and non-empty, and "PDF" is used otherwise.
            if(audioList.get(position).getAttachFile() != null && !audioList.get( position ).getAttachFile().equalsIgnoreCase("") && !audioList.get( position ).getAttachFile().equalsIgnoreCase("null")){
                if(audioList.get(position).getAttachLabel1() != null && !audioList.get( position ).getAttachLabel1().equalsIgnoreCase("")) {
                    pdf.setTitle(audioList.get(position).getAttachLabel1() + "(Pdf)");
                }else{
                    pdf.setTitle("PDF");
                }
            }else{
                pdf.setVisible(false);
            }
            // The second attachment follows the same rules with "PDF 2" as the fallback title.
            final MenuItem pdf2= popup.getMenu().findItem(R.id.pdf2);
            if(audioList.get(position).getAttachFile2() != null && !audioList.get( position ).getAttachFile2().equalsIgnoreCase("") && !audioList.get( position ).getAttachFile2().equalsIgnoreCase("null")){
                if(audioList.get(position).getAttachLabel2() != null && !audioList.get( position ).getAttachLabel2().equalsIgnoreCase("")) {
                    pdf2.setTitle(audioList.get(position).getAttachLabel2() + "(Pdf)");
                }else{
                    pdf2.setTitle("PDF 2");
                }
            }else{
                pdf2.setVisible(false);
            }
            // The titles were reassigned above, so they are not effectively final and the lambda
            // below cannot capture them directly; these final copies are what it reads.
            String finalNoteOneTitle = noteOneTitle;
            String finalNoteTwoTitle = noteTwoTitle;
            String finalNoteThreeTitle = noteThreeTitle;
            // Returns true for every handled item so the click is consumed; unknown ids return
            // false.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()){
                    case R.id.noteOne:

                        // The note address is built from the record id and the note kind, e.g. id
                        // 42 gives ".../audiodocument/42/note", and the file extra is the audio
                        // file name plus "-note", e.g. "talk.mp3-note".
                        final String urlNote = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note";
                        showHtmlDta(audioList.get(position).getNote(), finalNoteOneTitle,urlNote,audioList.get(position).getFile()+"-note");
                        return true;
                    case R.id.noteThree:

                        final String urlNote3 = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";
                        showHtmlDta(audioList.get(position).getNote3(), finalNoteThreeTitle,urlNote3,audioList.get(position).getFile()+"-note3");
                        return true;
                    case R.id.noteTwo:

                        final String urlNote2 = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";
                        showHtmlDta(audioList.get(position).getNote2(), finalNoteTwoTitle,urlNote2,audioList.get(position).getFile()+"-note2");
                        return true;
                    case R.id.pdf:


                        // Only the attachment name is space-encoded before it is joined to the
                        // category path under the audio assets base.
                        String filePdf = ("https://media.example/resources/assets/audio/" + audioList.get(position).getCatPath() + "/" + audioList.get(position).getAttachFile().replaceAll(" ","%20"));
                        String  urlPdf= filePdf;

                        // Anything but a picture attachment is downloaded; a picture is shown.
                        if(!urlPdf.endsWith(".jpg") &&  !urlPdf.endsWith(".jpeg")) {
                            // The endsWith tests are case-sensitive, so a ".JPG" attachment goes
                            // to the DownloadManager branch. The download is saved under the raw
                            // attachment name, while a picture is opened in DownloadActivity with
                            // its address under the "email" extra and an empty title.
                            DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(urlPdf.trim()));

                            request1.allowScanningByMediaScanner();

                            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                            request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  audioList.get(position).getAttachFile());

                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

                            manager.enqueue(request1);

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                        else{
                            Intent intent=new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", urlPdf);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        }

                        return true;
                    case R.id.pdf2:


                        // Same handling as the first attachment, using attachFile2 for both the
                        // address and the saved file name.
                        String filePdf2 = ("https://media.example/resources/assets/audio/" + audioList.get(position).getCatPath() + "/" + audioList.get(position).getAttachFile2().replaceAll(" ","%20"));
                        String  urlPdf2= filePdf2;

                        if(!urlPdf2.endsWith(".jpg") &&  !urlPdf2.endsWith(".jpeg")) {
                            DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(urlPdf2.trim()));

                            request1.allowScanningByMediaScanner();

                            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                            request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  audioList.get(position).getAttachFile2());

                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

                            manager.enqueue(request1);

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                                    Toast.LENGTH_LONG).show();
                        }
                        else{
                            Intent intent=new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", urlPdf2);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        }

                        return true;
                    case R.id.remark:

                        // The remark is shown inside the fragment via remarkWebview instead of a
                        // new activity, with "-reamrk" appended to the file name as it stands.
                        final String urlRemark = "https://media.example/api/audiodocument/"+audioList.get(position).getId()+"/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(), urlRemark,audioList.get(position).getFile()+"-reamrk");
                        return true;
                    default:
                        return false;
                }


            });
            //displaying the popup
            popup.show();

        });


        TextView addl=(TextView)holder.itemView.findViewById(R.id.addl);
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The login flag is compared to "1" ignoring case; any other value opens the login
                // prompt instead of adding the record.
                SharedPreferencesHelper sharedPreferencesHelper= SharedPreferencesHelper.getInstance(mContext);


                if(sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1"))
                {
                    // The record id and the stored user id are both turned into strings with
                    // String.valueOf before being passed to the fragment.
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(sharedPreferencesHelper.getUserID()));
                }
                else {
                    alertLogin();
                }
            }
        });

        // The description is hidden when it is null, empty or "NA" in any case; other text,
        // including "null", stays visible.
        if(audioList.get(position).getAudiencePlaceEvent()!=null && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("") && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("NA"))
        {
            descriptionTxt.setVisibility(View.VISIBLE);
        }
        else
        {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr=(LinearLayout)holder.itemView.findViewById(R.id.speakerLnr);

        // The speaker row uses the same null, empty or "NA" rule.
        if(audioList.get(position).getSpeaker()!=null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA"))
        {
            speakerLnr.setVisibility(View.VISIBLE);
        }
        else
        {
            speakerLnr.setVisibility(View.GONE);
            // Only when the speaker row is hidden is the language text set to "H" or "E" for a
            // case-insensitive match, e.g. "h" becomes "H"; other values keep the text set
            // earlier.
            if("H".equalsIgnoreCase(audioList.get(position).getLanguage()))
            {
                languageNmaeTxt.setText("H");
            }
            else if("E".equalsIgnoreCase(audioList.get(position).getLanguage()))
            {
                languageNmaeTxt.setText("E");
            }
        }



    }
    /**
     * Keeps only the row's root view, and this field hides the itemView field inherited from
     * RecyclerView.ViewHolder; child views are looked up on each bind.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;

        }

    }
    /**
     * Asks before leaving for login. The dialog is cancelable, so back or an outside tap closes it
     * just as "No" does; "Yes" starts LoginActivity with CLEAR_TOP and CLEAR_TASK.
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
                        Intent i = new Intent(mContext, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(i);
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
     * Queues a download of the given address as is, with no space encoding, under a fixed title
     * and a fixed file name in the app's own external files folder, and hides it from the
     * Downloads app listing.
     */
    public void downloadFile(String url) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Sample Music File");   //appears the same in Notification bar while downloading
        request.setTitle("File1.mp3");
        request.setVisibleInDownloadsUi(false);


        // Media scanning and the completion-only notification are requested only on API level 11
        // or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        }
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }


    /**
     * Opens the "BridaRo Downloads" folder on external storage through a chooser. A toast is
     * shown instead when there is no SD card or no such folder yet.
     */
    private void openDownloadedFolder() {
        if (new CheckForSDCard().isSDCardPresent()) {
            // The folder path is the external storage root plus "/BridaRo Downloads"; it is tested
            // for existence before any activity is started.
            File file = new File(Environment.getExternalStorageDirectory() + "/BridaRo Downloads");

            /* if the download folder doesn't exist yet, tell the user to download something first */
            if (!file.exists())
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent, "Open Download Folder"));
            }
        } else
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
    }
    /**
     * Starts ShowHtmlDataActivity with four extras: the record text under "email", the document
     * address under "dpdf", the file base name under "file" and the heading under "title".
     */
    public void showHtmlDta(String str,String title,String dpdf,String file)
    {
        final Intent intent=new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", str);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }
    /**
     * True only when an active network exists and reports itself connected; a missing network
     * gives false, not an exception.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it changes whenever that list is refilled.
        return audioList.size();
    }
    /**
     * Static nested, so it holds no reference to the adapter, only the model and context it is
     * given.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel,Context mContext) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext=mContext;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // doInBackground runs off the main thread, so database work happens here and each
            // toast is posted to the main looper through a Handler.
            int i;
            AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();

            // A new model is filled from the given one field by field, and this copy is what gets
            // inserted.
            AudioDatabaseModel agentDatabaseModel = new AudioDatabaseModel();


            agentDatabaseModel.setId(audioDatabaseModel.getId());
            agentDatabaseModel.setClass_date(audioDatabaseModel.getClass_date());
            agentDatabaseModel.setTitle(audioDatabaseModel.getTitle());
            agentDatabaseModel.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            agentDatabaseModel.setLanguage(audioDatabaseModel.getLanguage());
            agentDatabaseModel.setSpeaker(audioDatabaseModel.getSpeaker());
            agentDatabaseModel.setAudio_image(audioDatabaseModel.getAudio_image());
            agentDatabaseModel.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            agentDatabaseModel.setCat_logo(audioDatabaseModel.getCat_logo());
            agentDatabaseModel.setCat_path(audioDatabaseModel.getCat_path());
            agentDatabaseModel.setFile(audioDatabaseModel.getFile());
            agentDatabaseModel.setNote(audioDatabaseModel.getNote());
            agentDatabaseModel.setNote2(audioDatabaseModel.getNote2());
            agentDatabaseModel.setRemark(audioDatabaseModel.getRemark());
            agentDatabaseModel.setEmail(audioDatabaseModel.getEmail());

            agentDatabaseModel.setNote3(audioDatabaseModel.getNote3());
            agentDatabaseModel.setNote2_label(audioDatabaseModel.getNote2_label());
            agentDatabaseModel.setNote3_label(audioDatabaseModel.getNote3_label());
            agentDatabaseModel.setRemark_label(audioDatabaseModel.getRemark_label());
            agentDatabaseModel.setNote_label(audioDatabaseModel.getNote_label());

            agentDatabaseModel.setAttachFile(audioDatabaseModel.getAttachFile());

            // Integer.parseInt throws NumberFormatException for an id that is not a whole number,
            // e.g. "abc". A result of exactly 1 from getProduct counts as already stored and only
            // shows "Already Exist"; any other result inserts the copy and reports "Added To
            // Library".
            if(audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()))==1)
            {
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext,"Already Exist",Toast.LENGTH_LONG).show();
                    }
                });

            }
            else {
                audioDao.insert(agentDatabaseModel);

                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(),"Added To Library",Toast.LENGTH_LONG).show();
                    }
                });

            }

            // The result of getAllProduct is not used, the task always returns 0, and
            // onPostExecute does nothing with it.
            audioDao.getAllProduct();
            i=0;

            return i;

        }

        @Override
        protected void onPostExecute(Integer agent) {

        }
    }
}
