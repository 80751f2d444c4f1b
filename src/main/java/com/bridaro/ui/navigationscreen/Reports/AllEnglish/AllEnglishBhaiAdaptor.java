/*
 * Binds a list of audio records to cards in a RecyclerView, hiding any row whose field is missing,
 * picking the card image by fallback, and wiring each card's controls. Play builds a media URL and
 * hands it to the hosting MainActivity, found through the fragment. Download queues the same URL
 * with the system DownloadManager. An options popup opens notes in ShowHtmlDataActivity, the
 * remark through the fragment, and attachments either in DownloadActivity or as downloads. "Add to
 * library" checks the stored login flag, then calls the fragment or shows a login prompt. The
 * record list is the caller's own object: updateAudioList rewrites it in place and getItemCount
 * reads its size.
 */
package com.bridaro.ui.navigationscreen.Reports.AllEnglish;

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

public class AllEnglishBhaiAdaptor extends RecyclerView.Adapter<AllEnglishBhaiAdaptor.HomeAudioViewHolder> {

    /**
     * Holds the same list reference the caller passed in, so updateAudioList and the caller both
     * change one shared list.
     */
    private ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList;
    /**
     * Used to start activities, get the download and connectivity services, build the login dialog
     * and show toasts, so it has to be an Activity context.
     */
    Context mContext;
    /**
     * Source of the host activity for playback, and the target of the remark and add-to-library
     * callbacks.
     */
    AllEnglishBhai fragment;
    private static final int WRITE_REQUEST_CODE = 300;

    /**
     * Stores the references as given and does no copying or validation, so a null list fails later
     * in getItemCount or onBindViewHolder.
     */
    public AllEnglishBhaiAdaptor(ArrayList<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> audioList, Context mContext, AllEnglishBhai fragment) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment=fragment;

    }


    /**
     * Clears the shared list and refills it, then redraws every row. If newData is the same object
     * as audioList, clear() empties it before addAll, so the list ends up empty.
     */
    public void updateAudioList(List<AllHindiAndEnglsihSachinBhaiModel.AllHindiAndEnglsihSachinBhaiData.AllHindiAndEnglsihaRecord.AllHindiAndEnglsihSachinBhaiDataRecord.AllHindiAndEnglsihSachinBhaiDataAudio> newData) {
        audioList.clear();
        audioList.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder audioHolder, int poss) {
        // Every click listener below captures this bind-time index and reads audioList at that
        // index only when clicked, so it sees whatever record then sits at that slot.
        final int position=poss;

        // Views are looked up with findViewById on every bind instead of being cached in the
        // holder.
        ImageView imageView = audioHolder.itemView.findViewById(R.id.img);
        CardView publishDateLnr = audioHolder.itemView.findViewById(R.id.publishDateLnr);
        TextView headingTxt = audioHolder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = audioHolder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = audioHolder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDateTxt = audioHolder.itemView.findViewById(R.id.publishDateTxt);
        TextView languageNmaeTxt = audioHolder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = audioHolder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = audioHolder.itemView.findViewById(R.id.descriptionTxt);


        LinearLayout classDateLnr = audioHolder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = audioHolder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the visibility test, so a null date produces "Class Dt: null",
        // but the row is then hidden.
        classDateTxt.setText("Class Dt: "+audioList.get(position).getClassDate());

        // A date counts as missing when it is null, empty, or "NA" or "null" in any letter case.
        // The null test comes first so the equalsIgnoreCase calls are never made on null.
        if (audioList.get(position).getClassDate() == null || audioList.get(position).getClassDate().equalsIgnoreCase("NA")|| audioList.get(position).getClassDate().equalsIgnoreCase("null")
                || audioList.get(position).getClassDate().equalsIgnoreCase("")){
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }

        // Same rule as the class date: "Murli Dt: " plus the value, and the row is hidden for
        // null, empty, "NA" or "null".
        LinearLayout murliDateLnr = audioHolder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = audioHolder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurliDate());
        if (audioList.get(position).getMurliDate() == null || audioList.get(position).getMurliDate().equalsIgnoreCase("NA")|| audioList.get(position).getMurliDate().equalsIgnoreCase("null")
                || audioList.get(position).getMurliDate().equalsIgnoreCase("")){
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = audioHolder.itemView.findViewById(R.id.dateHideLnr);
        // The outer date block is hidden only when both date rows are hidden. With only a class
        // date of "12-05", the block stays visible and shows just that row.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }


        TextView textViewOptions = audioHolder.itemView.findViewById(R.id.textViewOptions);




        //setting data to view
        TextView homeheadingTxt = audioHolder.itemView.findViewById(R.id.homenameTxt);
        // The card text comes straight from the record getters with no placeholder for missing
        // values.
        homeheadingTxt.setText(audioList.get(position).getCatsubHead());
        headingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudiencePlaceEvent());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        publishDateTxt.setText(audioList.get(position).getPublishDate());

        // Image fallback order is audio image, then subcategory logo, then category logo. The
        // first one that is non-null, non-empty and not "null" wins, with spaces turned into %20,
        // so "My Pic.jpg" loads as "My%20Pic.jpg".
        if(audioList.get(position).getAudioImage()!=null && !audioList.get(position).getAudioImage().equalsIgnoreCase("") && !audioList.get(position).getAudioImage().equalsIgnoreCase("null")) {
            String image1 = audioList.get(position).getAudioImage().replaceAll(" ", "%20");
            Utils.loadImage(imageView, image1, Utils.circularProgressDrawable(imageView.getContext()));
        }else if(audioList.get(position).getSubcatLogo() != null && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("") && !audioList.get(position).getSubcatLogo().equalsIgnoreCase("null")) {
            String image1 = audioList.get(position).getSubcatLogo().replaceAll(" ", "%20");
            Utils.loadImage(imageView, image1, Utils.circularProgressDrawable(imageView.getContext()));
        }else if (audioList.get(position).getCatLogo() != null && !audioList.get(position).getCatLogo().equalsIgnoreCase("") && !audioList.get(position).getCatLogo().equalsIgnoreCase("null")){
            String image1 = audioList.get(position).getCatLogo().replaceAll(" ", "%20");
            Utils.loadImage(imageView, image1, Utils.circularProgressDrawable(imageView.getContext()));
        }else {
            // Reached only when the category logo is null, empty or "null"; that raw value goes to
            // Utils.loadImage unchanged, and the loader decides what to show.
            String image1 = audioList.get(position).getCatLogo();
            Utils.loadImage(imageView, image1, Utils.circularProgressDrawable(imageView.getContext()));


        }


        LinearLayout publishDateViewLnr = audioHolder.itemView.findViewById(R.id.publishHideLnr);
        // Both publish-date views are always hidden, even though publishDateTxt was filled above.
        publishDateLnr.setVisibility(View.GONE);
        publishDateViewLnr.setVisibility(View.GONE);

        //play audio
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // URL is the fixed audio base path, then catPath, then "/", then the file name,
                // with spaces encoded in both parts. The cast needs the fragment's activity to be
                // a MainActivity, or a ClassCastException is thrown.
                String url = "https://media.example/resources/assets/audio/"+audioList.get(position).getCatPath().replaceAll(" ","%20")+"/"+audioList.get(position).getFile().replaceAll(" ","%20");

               ((MainActivity) fragment.getActivity()).playAudioByUrl(url, audioList.get(position).getTitle());

            }
        });

        //download audio
        downloadBtn.setOnClickListener(v -> {
                // Same URL as the play button, so the downloaded file is the one that plays.
                String url = "https://media.example/resources/assets/audio/"+audioList.get(position).getCatPath().replaceAll(" ","%20")+"/"+audioList.get(position).getFile().replaceAll(" ","%20");


                // Saves into the public Downloads folder under the raw file name, with spaces left
                // as they are. The notification stays visible during the download and after it
                // completes, and the media scanner may index the result.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(mContext.getApplicationContext(),"Downloading File",Toast.LENGTH_LONG ).show();
        });

        // The options button appears when any of note3, remark, note, note2 or attachFile is
        // non-null and non-empty.
        if((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase(""))
                || (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("")) || (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase(""))
                || (audioList.get(position).getAttachFile() != null && !audioList.get(position).getAttachFile().equalsIgnoreCase(""))) {
            textViewOptions.setVisibility(View.VISIBLE);
        } else {
            textViewOptions.setVisibility(View.GONE);
        }
            // The listener is attached whether or not the button is visible. Each click inflates a
            // fresh menu, so items hidden on one click are not carried over to the next.
            textViewOptions.setOnClickListener(view -> {
                // These labels become the viewer titles passed to showHtmlDta; they stay empty for
                // items that are hidden.
                String noteLabel="";
                String noteLabel2="";
                String noteLabel3="";
                PopupMenu popup = new PopupMenu(view.getContext(), textViewOptions);
                popup.inflate(R.menu.audio_menu);
                MenuItem remark= popup.getMenu().findItem(R.id.remark) ;
                MenuItem note_1=popup.getMenu().findItem(R.id.noteOne) ;
                MenuItem note_2=popup.getMenu().findItem(R.id.noteTwo) ;
                MenuItem pdf=popup.getMenu().findItem(R.id.pdf) ;
                MenuItem note_3=popup.getMenu().findItem(R.id.noteThree) ;
                // Each menu item follows one pattern: hide it unless its value is non-null,
                // non-empty and not "null", and take its title from the matching label, or use a
                // default when the label is missing.
                if( audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")){
                    if ( audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null") ) {
                        noteLabel3= audioList.get(position).getNote3_label();
                        note_3.setTitle(audioList.get(position).getNote3_label());
                    } else {
                        noteLabel3="Note 3";
                        note_3.setTitle("Note 3");
                    }
                } else {
                    note_3.setVisible(false);
                }


                if( audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")){
                    if ( audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null") ) {
                        remark.setTitle(audioList.get(position).getRemark_label());
                    } else {
                        remark.setTitle("Remark");
                    }
                } else {
                    remark.setVisible(false);
                }


                if( audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")){
                    if ( audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null") ) {
                        noteLabel= audioList.get(position).getNote_label();
                        note_1.setTitle(audioList.get(position).getNote_label());
                    } else {
                        noteLabel="Note";
                        note_1.setTitle("Note 1");
                    }
                } else {
                    note_1.setVisible(false);
                }


                if( audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")){
                    if ( audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null") ) {
                        noteLabel2= audioList.get(position).getNote2_label();
                        note_2.setTitle(audioList.get(position).getNote2_label());
                    } else {
                        noteLabel2="Note 2";
                        note_2.setTitle("Note 2");
                    }
                } else {
                    note_2.setVisible(false);
                }


                if( audioList.get(position).getAttachFile() != null && !audioList.get(position).getAttachFile().equalsIgnoreCase("") && !audioList.get(position).getAttachFile().equalsIgnoreCase("null")){
                    // Attachment labels are checked only for null and empty, and "(Pdf)" is
                    // appended with no space, so the label "Chart" shows as "Chart(Pdf)".
                    if ( audioList.get(position).getAttachLabel1() != null && !audioList.get(position).getAttachLabel1().equalsIgnoreCase("")) {
                        pdf.setTitle(audioList.get(position).getAttachLabel1() + "(Pdf)");
                    } else {
                        pdf.setTitle("PDF");
                    }
                } else {
                    pdf.setVisible(false);
                }

                // The second attachment item follows the same rules, using AttachFile2 and
                // AttachLabel2 with the default title "PDF 2".
                MenuItem pdf2=popup.getMenu().findItem(R.id.pdf2) ;

                if( audioList.get(position).getAttachFile2() != null && !audioList.get(position).getAttachFile2().equalsIgnoreCase("") && !audioList.get(position).getAttachFile2().equalsIgnoreCase("null")){
                    if ( audioList.get(position).getAttachLabel2() != null && !audioList.get(position).getAttachLabel2().equalsIgnoreCase("")) {
                        pdf2.setTitle(audioList.get(position).getAttachLabel2() + "(Pdf)");
                    } else {
                        pdf2.setTitle("PDF 2");
                    }
                } else {
                    pdf2.setVisible(false);
                }


                // Copies are needed because the noteLabel variables are reassigned above, and a
                // lambda can capture only effectively final locals.
                String finalNoteLabel = noteLabel;
                String finalNoteLabel2 = noteLabel2;
                String finalNoteLabel3 = noteLabel3;
                // Per-record document endpoints are built from the numeric id plus a field suffix;
                // they go to the viewer as its "dpdf" extra.
                String note3 = "https://media.example/api/audiodocument/"+ audioList.get(position).getId()+"/note3";
                String remarkUrl = "https://media.example/api/audiodocument/"+ audioList.get(position).getId()+"/remark";
                String note1 = "https://media.example/api/audiodocument/"+ audioList.get(position).getId()+"/note";
                String note2 = "https://media.example/api/audiodocument/"+ audioList.get(position).getId()+"/note2";
                popup.setOnMenuItemClickListener(item -> {
                    // Returns true for the six handled items and false for anything else, which
                    // leaves the click unconsumed.
                    switch (item.getItemId()) {
                        case R.id.noteThree:
                            // The file name given to the viewer is the audio file name plus a
                            // suffix, so "talk.mp3" becomes "talk.mp3-note3".
                            showHtmlDta(audioList.get(position).getNote3(), finalNoteLabel3, note3, audioList.get(position).getFile()+"-"+"note3");
                            return true;
                        case R.id.noteOne:
                            showHtmlDta(audioList.get(position).getNote(), finalNoteLabel, note1, audioList.get(position).getFile()+"-"+"note");
                            return true;
                        case R.id.noteTwo:
                            showHtmlDta(audioList.get(position).getNote2(), finalNoteLabel2, note2, audioList.get(position).getFile()+"-"+"note2");
                            return true;
                        case R.id.remark:
                            // The remark is not opened in ShowHtmlDataActivity; the fragment's
                            // remarkWebview displays it.
                            fragment.remarkWebview(audioList.get(position).getRemark(), remarkUrl, audioList.get(position).getFile()+"-"+"remark");
                            return true;
                        case R.id.pdf:
                            // Like the play URL, both catPath and the attachment name are
                            // space-encoded here.
                            String url = "https://media.example/resources/assets/audio/"+audioList.get(position).getCatPath().replaceAll(" ","%20")+"/"+audioList.get(position).getAttachFile().replaceAll(" ","%20");
                            // A picture attachment is shown; anything else is downloaded.
                            if (url.endsWith(".jpg")||url.endsWith(".jpeg")){
                                // The image URL travels under the "email" extra key, with an empty
                                // title.
                                Intent intent = new Intent(mContext, DownloadActivity.class);
                                intent.putExtra("email", url);
                                intent.putExtra("title", "");
                                mContext.startActivity(intent);
                            }else {
                                // The URL is trimmed before parsing, while the destination uses
                                // the unencoded attachment name, so "My Notes.pdf" is saved with
                                // its space.
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile());
                                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager.enqueue(request);
                                Toast.makeText(mContext.getApplicationContext(),"Downloading File",Toast.LENGTH_LONG ).show();
                            }
                            return true;
                        case R.id.pdf2:
                            // Same handling as the first attachment, using AttachFile2 for both
                            // the URL and the saved name.
                            String url2 = "https://media.example/resources/assets/audio/"+audioList.get(position).getCatPath().replaceAll(" ","%20")+"/"+audioList.get(position).getAttachFile2().replaceAll(" ","%20");
                            if (url2.endsWith(".jpg")||url2.endsWith(".jpeg")){
                                Intent intent = new Intent(mContext, DownloadActivity.class);
                                intent.putExtra("email", url2);
                                intent.putExtra("title", "");
                                mContext.startActivity(intent);
                            }else {
                                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url2.trim()));
                                request2.allowScanningByMediaScanner();
                                request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile2());
                                DownloadManager manager2 = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager2.enqueue(request2);
                                Toast.makeText(mContext.getApplicationContext(),"Downloading File",Toast.LENGTH_LONG ).show();
                            }
                            return true;
                    }
                    return false;
                });
                // The menu is shown only after every item's visibility and title are set.
                popup.show();
            });



        //add to library
        TextView addl = audioHolder.itemView.findViewById(R.id.addl);
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is a stored string, and only "1" in any case counts as logged in.
                // Record id and user id are both sent to the fragment as strings.
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);

                if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")){

                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(sharedPreferencesHelper.getUserID()));

                }else {
                    // Any other login value shows the prompt instead of adding the record.
                    alertLogin();
                }

            }
        });

        //checking for audience/place and speaker
        if (audioList.get(position).getAudiencePlaceEvent() != null && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("") && !audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("NA") ) {
            descriptionTxt.setVisibility(View.VISIBLE);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }
        LinearLayout speakerLnr=audioHolder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row uses the same rule as the description: hidden for null, empty or "NA".
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")){
            speakerLnr.setVisibility(View.VISIBLE);

        }else {
            speakerLnr.setVisibility(View.GONE);
            // Runs only when there is no speaker; a null language matches neither branch. The "H" and "E" branches set the same text the field already holds, just in
            // that letter case.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageNmaeTxt.setText("H");
            }else if("E".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageNmaeTxt.setText("E");
            }
        }
    }
    /**
     * Builds a cancellable yes/no dialog. Yes starts LoginActivity with CLEAR_TOP and CLEAR_TASK
     * and then closes the dialog; No only closes it.
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent i = new Intent(mContext, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                mContext.startActivity(i);
                dialog.cancel();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Queues a download of the given URL with a fixed title and description. It is hidden from the
     * Downloads UI and shows no notification.
     */
    public void downloadFile(String url){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");

        request.setVisibleInDownloadsUi(false);
        // Only on this SDK range are media scanning and the hidden notification applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

        }

        // The target is the app's own external files directory, subfolder "/File", under one fixed
        // name, so every call aims at the same path.
        request.setDestinationInExternalFilesDir(mContext, "/File","Question1.mp3");

        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Opens the "BridaRo Downloads" folder at the root of external storage. If the folder
     * does not exist or there is no SD card, it shows a toast instead.
     */
    private void openDownloadedFolder() {
        // The SD-card check decides which of the two toasts applies, or whether the folder is
        // opened.
        boolean isSDPresent = new CheckForSDCard().isSDCardPresent();

        if(isSDPresent) {

            File file = new File(Environment.getExternalStorageDirectory() + "/BridaRo Downloads");

            if(!file.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent,"Open Download Folder"));
            }
        } else {
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Carries four extras to ShowHtmlDataActivity: the raw note content under "email", the
     * document endpoint under "dpdf", the file name under "file", and the title.
     */
    public void showHtmlDta(String content,String title,String dpdfUrl, String fileName){
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", content);
        intent.putExtra("dpdf", dpdfUrl);
        intent.putExtra("file", fileName);
        intent.putExtra("title",title);
        mContext.startActivity(intent);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, the null result gives false.
     */
    private boolean isConnectingToInternet(){
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public int getItemCount() {
        // Reads the shared list directly, so it matches whatever updateAudioList or the caller
        // last put in it.
        return audioList.size();
    }
    /**
     * Keeps only the root view; onBindViewHolder looks up every child view from it.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
        }
    }
    /**
     * Saves one record to the local library database off the main thread. Being static, it holds
     * no reference to the adapter.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        /**
         * Keeps the source record and a context, which it later uses for the database instance and
         * the main looper.
         */
        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context mContext) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = mContext;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs on the AsyncTask worker thread, which keeps database access off the UI thread.
            AudioDao agentDao = AngelDatabase.getInstance(mContext).audioDao();
            // Builds a fresh entity by copying each field listed below from the source record.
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
            // The id is parsed as an int, so a non-numeric id throws NumberFormatException and the
            // task ends without inserting. A result of exactly 1 counts as already stored.
            int findProduct = agentDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));

            if(findProduct == 1){
                // Toasts have to be shown on the main thread, so they are posted to a Handler
                // bound to the main looper.
                new Handler(mContext.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(mContext,"Already Exist",Toast.LENGTH_LONG).show();

                            }
                        });
            } else {
                // Any other lookup result inserts the copied entity and then posts the
                // confirmation toast.
                agentDao.insert(agentDatabaseModel);
                new Handler(mContext.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(mContext.getApplicationContext(),"Added To Library",Toast.LENGTH_LONG).show();

                            }
                        });
            }

            agentDao.getAllProduct();

            return 0;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {

        }
    }
}
