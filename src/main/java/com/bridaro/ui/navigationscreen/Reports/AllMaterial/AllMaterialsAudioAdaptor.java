/*
 * Binds a list of audio records to card rows in a RecyclerView, filling each row with title,
 * speaker, language, dates and an image, and wiring its play, download, add-to-library and options
 * actions. The list given to the constructor is held by reference and refilled in place by
 * updateAudioList, and onBindViewHolder reads every row's fields from it by position. Play passes
 * a built URL to the hosting MainActivity. Downloads and non-picture attachments go to the system
 * DownloadManager. Notes open in ShowHtmlDataActivity, while remarks and add-to-library calls go
 * back through the fragment. A nested AsyncTask stores one record through AudioDao unless a record
 * with that id is already counted there.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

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

public class AllMaterialsAudioAdaptor extends RecyclerView.Adapter<AllMaterialsAudioAdaptor.HomeAudioViewHolder> {
    /**
     * Host fragment: its activity receives play requests, and it handles remark viewing and
     * add-to-library calls.
     */
    AllMaterialsAudio fragment;
    /**
     * Context used to start activities, get system services and show toasts and dialogs.
     */
    Context mContext;
    /**
     * Backing data for every row; it is shared with whoever passed it in, since the constructor
     * stores the reference without copying.
     */
    private ArrayList<SearchAllMaterialModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> audioList;
    private static final int WRITE_REQUEST_CODE = 300;


    /**
     * Keeps the given list object as is, so later changes the caller makes to that list show up
     * here after a notify call.
     */
    public AllMaterialsAudioAdaptor(ArrayList<SearchAllMaterialModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> audioList, Context context, AllMaterialsAudio allMaterialsAudio) {
        this.audioList = audioList;
        this.fragment = allMaterialsAudio;
        this.mContext = context;
    }

    /**
     * Empties the held list and then copies newList into it, so newList must be a different
     * object. If the held list itself were passed in, clear would empty it first and the adapter
     * would end with zero rows. notifyDataSetChanged then redraws every row rather than animating
     * single changes.
     */
    public void updateAudioList(List<SearchAllMaterialModel.SearchByDateDataResponce.RecordData.AudioRecordData.FinalAudioItemData> newList) {
        audioList.clear();
        audioList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_audio_item, viewGroup, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAudioViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ImageView img = viewHolder.itemView.findViewById(R.id.img);

        CardView publish_dateLnr = viewHolder.itemView.findViewById(R.id.publishDateLnr);

        TextView boxHeadingTxt = viewHolder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = viewHolder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = viewHolder.itemView.findViewById(R.id.downloadBtn);
        TextView publishDateTxt = viewHolder.itemView.findViewById(R.id.publishDateTxt);
        TextView languageNmaeTxt = viewHolder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = viewHolder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = viewHolder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = viewHolder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = viewHolder.itemView.findViewById(R.id.classDateTxt);
        // The label is set even when it will be hidden, so a reused row always carries this
        // record's text.
        classDateTxt.setText("Class Dt: " + audioList.get(position).getClass_date());
        // The class date counts as missing when it is null, empty, or the text "NA" or "null" in
        // any case. In those cases its row is hidden.
        if (audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA") || audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout murliDateLnr = viewHolder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = viewHolder.itemView.findViewById(R.id.murlidataTxt);
        // Same rule as the class date: null, empty, "NA" or "null" hides this line.
        murlidataTxt.setText("Murli Dt: " + audioList.get(position).getMurli_date());
        if (audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA") || audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);

        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout dateHideLnr = viewHolder.itemView.findViewById(R.id.dateHideLnr);

        // The shared date strip is hidden only when both date lines are gone. One remaining date
        // keeps the strip visible.
        if (murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE){
            dateHideLnr.setVisibility(View.GONE);

        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }
        TextView textViewOptions = viewHolder.itemView.findViewById(R.id.textViewOptions);
        TextView homenameTxt = viewHolder.itemView.findViewById(R.id.homenameTxt);
        homenameTxt.setText(audioList.get(position).getCatsub_head());

        boxHeadingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        publishDateTxt.setText(audioList.get(position).getPublish_date());
        // The image comes from the first usable source in this order: audio image, subcategory
        // logo, category logo. A source is usable when it is not null, empty or "null". Spaces
        // become %20 so the URL loads, for example "my pic.jpg" becomes "my%20pic.jpg".
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(img, audioList.get(position).getCat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(img.getContext()));
        } else {
            // When no source is usable, the category logo is passed on unchanged, which may be
            // null, empty or the text "null".
            Utils.loadImage(img, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(img.getContext()));
        }

        LinearLayout publishDateLnr = viewHolder.itemView.findViewById(R.id.publishHideLnr);
        // The publish date header is shown only for the first of several adjacent rows with the
        // same date string. For example, if rows 3 and 4 share a date, row 4 hides both header
        // views while row 3 shows them. Row 0 always shows its header.
        if (position > 0 && audioList.get(position - 1).getPublish_date().equals(audioList.get(position).getPublish_date())) {
            publish_dateLnr.setVisibility(View.GONE);
            publishDateLnr.setVisibility(View.GONE);
        } else {
            publish_dateLnr.setVisibility(View.VISIBLE);
            publishDateLnr.setVisibility(View.VISIBLE);
        }
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stream URL is the audio base path plus the category path and the file name,
                // with spaces in both encoded as %20.
                String mainurl = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");

                // The cast needs the fragment to be hosted by MainActivity; any other host
                // activity makes it throw ClassCastException.
                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                mainActivity.playAudioByUrl(mainurl, audioList.get(position).getTitle());


            }
        });
        downloadBtn.setOnClickListener(view -> {


            // Builds the same URL as play, but the saved file keeps the raw file name with its
            // spaces.
            String url = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Lets the media scanner index the file and shows a notification during the download
            // and after it completes.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());

            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned download id is not kept, so the adapter cannot track or cancel this
            // download later.
            downloadManager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

        });
        // The options button appears when at least one of note 3, remark, note, note 2 or the
        // first attachment has a value. Here only null and empty count as absent; inside the popup
        // the text "null" also hides an item, and the second attachment is not tested here.
        if ((audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase(""))
                && (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase(""))
                && (audioList.get(position).getNote() == null || audioList.get(position).getNote().equalsIgnoreCase(""))
                && (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase(""))
                && (audioList.get(position).getAttach_file() == null || audioList.get(position).getAttach_file().equalsIgnoreCase(""))) {
            textViewOptions.setVisibility(View.GONE);
        } else {
            textViewOptions.setVisibility(View.VISIBLE);
        }
        textViewOptions.setOnClickListener(view -> {
            //creating a popup menu
            PopupMenu popup = new PopupMenu(view.getContext(), textViewOptions);
            //inflating menu from xml resource
            popup.inflate(R.menu.audio_menu);
            // Every menu item starts visible, and each block below hides its item when the
            // matching value is null, empty or "null".
            MenuItem menuRemark = popup.getMenu().findItem(R.id.remark);
            MenuItem menuNoteOne = popup.getMenu().findItem(R.id.noteOne);
            MenuItem menuNoteTwo = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf = popup.getMenu().findItem(R.id.pdf);
            MenuItem pdf2 = popup.getMenu().findItem(R.id.pdf2);
            MenuItem menuNoteThree = popup.getMenu().findItem(R.id.noteThree);
            // Default screen titles passed to the note pages; a non-blank label replaces them.
            String noteThree = "Note 3";
            String noteOne = "Note";
            String noteTwo = "Note 2";
            if (audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase("") || audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                menuNoteThree.setVisible(false);
            } else {
                // A label that is null, empty or "null" leaves the default "Note 3" title.
                // Otherwise the label is used both in the menu and on the opened page.
                if (audioList.get(position).getNote3_label() == null || audioList.get(position).getNote3_label().equalsIgnoreCase("") || audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    noteThree = "Note 3";
                    menuNoteThree.setTitle(noteThree);

                } else {
                    noteThree = audioList.get(position).getNote3_label();
                    menuNoteThree.setTitle(audioList.get(position).getNote3_label());

                }
            }
            if (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase("") || audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                menuRemark.setVisible(false);
            } else {
                // The remark label only changes the menu title, because the remark action below
                // does not take a title.
                if (audioList.get(position).getRemark_label() == null || audioList.get(position).getRemark_label().equalsIgnoreCase("") || audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    String remak = "Remark";
                    menuRemark.setTitle(remak);

                } else {
                    String remark = audioList.get(position).getRemark_label();
                    menuRemark.setTitle(audioList.get(position).getRemark_label());

                }
            }
            if (audioList.get(position).getNote() == null || audioList.get(position).getNote().equalsIgnoreCase("") || audioList.get(position).getNote().equalsIgnoreCase("null")) {
                menuNoteOne.setVisible(false);
            } else {

                // With no label, the menu shows "Note 1" but the opened page gets the title
                // "Note".
                if (audioList.get(position).getNote_label() == null || audioList.get(position).getNote_label().equalsIgnoreCase("") || audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    noteOne = "Note";
                    menuNoteOne.setTitle("Note 1");

                } else {
                    noteOne = audioList.get(position).getNote_label();
                    menuNoteOne.setTitle(audioList.get(position).getNote_label());

                }
            }

            if (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase("") || audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                menuNoteTwo.setVisible(false);
            } else {
                if (audioList.get(position).getNote2_label() == null || audioList.get(position).getNote2_label().equalsIgnoreCase("") || audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    noteTwo = "Note 2";
                    menuNoteTwo.setTitle(noteTwo);

                } else {
                    noteTwo = audioList.get(position).getNote2_label();
                    menuNoteTwo.setTitle(audioList.get(position).getNote2_label());

                }
            }
            if (audioList.get(position).getAttach_file() == null || audioList.get(position).getAttach_file().equalsIgnoreCase("") || audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                pdf.setVisible(false);
            } else {

                // Unlike the notes, only null and empty labels fall back here. A label such as
                // "Notes" gives the menu title "Notes(Pdf)".
                if (audioList.get(position).getAttach_label1() == null || audioList.get(position).getAttach_label1().equalsIgnoreCase("")) {
                    String pdf1 = "PDF";
                    pdf.setTitle(pdf1);

                } else {
                    String pdfAttach1 = audioList.get(position).getAttach_label1();
                    String pdfTitle = pdfAttach1 + "(Pdf)";
                    pdf.setTitle(pdfTitle);

                }
            }
            if (audioList.get(position).getAttach_file2() == null || audioList.get(position).getAttach_file2().equalsIgnoreCase("") || audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                pdf2.setVisible(false);
            } else {

                // Reads the label field directly rather than through a getter. Null or empty gives
                // "PDF 2"; otherwise "(Pdf)" is appended.
                if (audioList.get(position).attach_label2 == null || audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                    String pdf2a = "PDF 2";
                    pdf2.setTitle(pdf2a);

                } else {
                    String pdfAttach1 = audioList.get(position).attach_label2;
                    String pdf2a = pdfAttach1 + "(Pdf)";
                    pdf2.setTitle(pdf2a);

                }
            }

            // The lambda below may only capture effectively final variables, and the note titles
            // are reassigned above, so final copies are taken.
            String finalNoteOne = noteOne;
            String finalNoteTwo = noteTwo;
            String finalNoteThree = noteThree;
            popup.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.remark:
                        //handle remark click
                        String webUrlRemark = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(), webUrlRemark, audioList.get(position).getFile() + "-remark");
                        return true;
                    case R.id.noteOne:
                        //handle note 1 click
                        String webUrlNote1 = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                        // Notes open through showHtmlDta with the note HTML, the title chosen
                        // above, a URL built from the record id, and the file name plus "-note" as
                        // a file key.
                        showHtmlDta(audioList.get(position).getNote(), finalNoteOne, webUrlNote1, audioList.get(position).getFile() + "-note");
                        return true;
                    case R.id.noteTwo:
                        //handle note 2 click
                        String webUrlNote2 = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                        showHtmlDta(audioList.get(position).getNote2(), finalNoteTwo, webUrlNote2, audioList.get(position).getFile() + "-note2");
                        return true;
                    case R.id.pdf:
                        //handle pdf click
                        String url = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ", "%20");
                        // A picture attachment is shown; anything else is downloaded.
                        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {
                            // The image URL travels under the "email" extra key, which is the key
                            // DownloadActivity is given here.
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", url);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {


                            // The URL is trimmed before parsing. The saved name is the raw
                            // attachment name without %20 encoding.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());

                            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case R.id.pdf2:
                        //handle pdf 2 click
                        String url2 = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
                        // Same branching as the first attachment: a ".jpg" or ".jpeg" URL opens in
                        // DownloadActivity, and anything else is downloaded.
                        if (url2.endsWith(".jpg") || url2.endsWith(".jpeg")) {
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", url2);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {


                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url2.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());

                            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case R.id.noteThree:
                        String webUrlNote3 = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                        showHtmlDta(audioList.get(position).getNote3(), finalNoteThree, webUrlNote3, audioList.get(position).getFile() + "-note3");
                        return true;


                }
                // Any other menu id is reported as not handled.
                return false;
            });
            //displaying the popup
            popup.show();
        });
        TextView addl = viewHolder.itemView.findViewById(R.id.addl);
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);
                // A stored login flag of exactly "1", in any case, counts as logged in. Anything
                // else shows the login prompt instead of adding.
                if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    // The record id and user id are turned into strings before they reach the
                    // fragment.
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()), String.valueOf(sharedPreferencesHelper.getUserID()));
                } else {
                    alertLogin();

                }
            }
        });
        // The description is hidden when null, empty or "NA". Unlike the dates, the text "null" is
        // still shown.
        if (audioList.get(position).getAudience_place_event() == null || audioList.get(position).getAudience_place_event().equalsIgnoreCase("") || audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.GONE);
        } else {
            descriptionTxt.setVisibility(View.VISIBLE);
        }
        LinearLayout speakerLnr = viewHolder.itemView.findViewById(R.id.speakerLnr);
        if (audioList.get(position).getSpeaker() == null || audioList.get(position).getSpeaker().equalsIgnoreCase("") || audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.GONE);

            // When no speaker is shown, a language of "H" or "E" is written back as a single
            // uppercase letter, which normalises case. Any other language, or none, keeps the
            // text set earlier.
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
     * Asks the user whether to log in. "Yes" starts LoginActivity with clear-top and clear-task
     * flags and closes the dialog. "No" only closes it, and tapping outside cancels it because the
     * dialog is cancelable.
     */
    public void alertLogin() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
        alertbox.setMessage("You are not login.Do You want to login?");

        // Set the positive button which opens the login screen
        alertbox.setCancelable(true);
        alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,
                                int arg1) {

                Intent intent = new Intent(mContext,
                        LoginActivity.class);
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                dialog.cancel();
            }
        });

        // Set the Negative button which just closes the dialog
        alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.cancel();
            }
        });

        // Show the alertbox
        alertbox.create().show();
    }

    /**
     * Opens ShowHtmlDataActivity with the HTML under the "email" key, the document URL under
     * "dpdf", plus the file key and title. It uses mContext directly, so that context must be able
     * to start activities.
     */
    public void showHtmlDta(String text_html, String title, String webUrl, String file) {
        Intent intent = new Intent(mContext,
                ShowHtmlDataActivity.class);
        intent.putExtra("email",
                text_html);
        intent.putExtra("dpdf", webUrl);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }


    /**
     * Downloads one URL to the app's own external files folder under "/File" with a fixed file
     * name. Every call uses that same name, and the description and title are fixed too. The
     * download is hidden from the downloads UI and, on API 11 and above, has no notification.
     */
    public void downloadFile(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");
        request.setVisibleInDownloadsUi(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        manager.enqueue((DownloadManager.Request) request);
    }

    /**
     * This opens a chooser on the "BridaRo Downloads" folder of external storage. When there
     * is no SD card, or the folder does not exist yet, it shows a message instead.
     */
    private void openDownloadedFolder() {
        // The SD card check is a static call, so it does not use this instance.
        CheckForSDCard f = new CheckForSDCard();
        //If Sdcard is present then open the same folder
        if (!CheckForSDCard.isSDCardPresent()) {
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();

        } else {
            File f1;
            f1 = new File(Environment.getExternalStorageDirectory() + "/BridaRo Downloads");
            if (!f1.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();

            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri myUri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intent.setDataAndType(myUri, "file/*");
                mContext.startActivity(Intent.createChooser(intent, "Open Download Folder"));
            }
        }

    }

    /**
     * Returns true only when there is an active network and it reports as connected; no active
     * network gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    @Override
    public int getItemCount() {
        // The row count always follows the shared list's current size.
        return audioList.size();
    }

    /**
     * Holds only the row's root view; child views are found again on each bind.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Saves one audio record to the local database on a background thread and reports the outcome
     * with a toast.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        /**
         * Keeps the context so the task can open the database and reach the main looper for
         * toasts.
         */
        public AgentAsyncTask(AudioDatabaseModel usersDatabaseModel, Context context) {
            this.audioDatabaseModel = usersDatabaseModel;
            this.mContext = context;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            AngelDatabase angelDatabase = AngelDatabase.getInstance(mContext);
            AudioDao audioDao = angelDatabase.audioDao();
            AudioDatabaseModel audioData = new AudioDatabaseModel();
            audioData.setId(audioDatabaseModel.getId());
            audioData.setClass_date(audioDatabaseModel.getClass_date());
            audioData.setTitle(audioDatabaseModel.getTitle());
            audioData.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            audioData.setLanguage(audioDatabaseModel.getLanguage());
            audioData.setSpeaker(audioDatabaseModel.getSpeaker());
            audioData.setAudio_image(audioDatabaseModel.getAudio_image());
            audioData.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            audioData.setCat_logo(audioDatabaseModel.getCat_logo());
            audioData.setCat_path(audioDatabaseModel.getCat_path());
            audioData.setFile(audioDatabaseModel.getFile());
            audioData.setNote(audioDatabaseModel.getNote());
            audioData.setNote2(audioDatabaseModel.getNote2());
            audioData.setRemark(audioDatabaseModel.getRemark());
            audioData.setEmail(audioDatabaseModel.getEmail());
            audioData.setNote3(audioDatabaseModel.getNote3());
            audioData.setNote2_label(audioDatabaseModel.getNote2_label());
            audioData.setNote3_label(audioDatabaseModel.getNote3_label());
            audioData.setRemark_label(audioDatabaseModel.getRemark_label());
            audioData.setNote_label(audioDatabaseModel.getNote_label());
            audioData.setAttachFile(audioDatabaseModel.getAttachFile());

            // The id is parsed as an int, so a non-numeric id throws NumberFormatException and
            // nothing is stored.
            int count = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
            // Only a count of exactly 1 counts as already saved. A count of 0, or of 2 or more,
            // goes on to insert.
            if (count == 1) {
                // Toasts must be shown on the main thread, and doInBackground runs on a worker
                // thread, so the message is posted through a Handler on the main looper.
                Handler uiHandler = new Handler(mContext.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });

            } else {
                audioDao.insert(audioData);
                Handler uiHandler = new Handler(mContext.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();

                    }
                });

            }

            // The result of this query is not used.
            audioDao.getAllProduct();

            // The return value carries no meaning; onPostExecute ignores it.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {

        }
    }
}
