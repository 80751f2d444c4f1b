/*
 * Binds a list of public-talk audio records to rows of a RecyclerView and turns each row's taps
 * into playback, downloads, document viewers and library additions. A row shows its title,
 * language, speaker, place and optional dates, and loads its image from the first usable of three
 * image fields. Play hands a built media URL to the hosting MainActivity, and download queues the
 * same URL with the system DownloadManager. The overflow menu opens notes in ShowHtmlDataActivity,
 * sends the remark to the fragment, and shows or downloads attachments. The add button calls the
 * fragment when the stored login flag is "1", and asks the user to log in otherwise.
 * AgentAsyncTask copies an AudioDatabaseModel into the AudioDao in the background and reports the
 * result with a toast on the main thread.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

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
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked", "ConstantConditions", "SpellCheckingInspection"})

public class SachinPublicTalkAllAdaotor extends RecyclerView.Adapter<SachinPublicTalkAllAdaotor.HomeAudioViewHolder> {


    // Backing list for every row. The constructor keeps the caller's list object itself, so
    // updateAudioList also changes that caller's list. Each click listener reads from this list by
    // position when the tap happens.
    private ArrayList<SachinPublicTalkAllModel.SachinPublicTalkAllModelDataResponce.RecordaDataResponce> audioList;
    // Used to build dialogs, start activities, get the DownloadManager system service and read
    // SharedPreferencesHelper, so it must stay valid while rows are visible.
    Context mContext;

    // Host fragment. Play casts its activity to MainActivity, and the remark and add-to-library
    // actions call back into it.
    SachinPublicTalk fragment;

    public SachinPublicTalkAllAdaotor(ArrayList<SachinPublicTalkAllModel.SachinPublicTalkAllModelDataResponce.RecordaDataResponce> audioList, Context mContext, SachinPublicTalk fragment) {
        this.audioList = audioList;
        this.fragment = fragment;
        this.mContext = mContext;
    }

    // Empties the stored list and refills it from the argument, then redraws every row. The
    // argument must be a different list object from the stored one, because clear() runs before
    // addAll() and would otherwise empty both.
    public void updateAudioList(List<SachinPublicTalkAllModel.SachinPublicTalkAllModelDataResponce.RecordaDataResponce> audioList) {
        this.audioList.clear();
        this.audioList.addAll(audioList);
        notifyDataSetChanged();
    }


    // Inflates one row with attachToRoot false, because the RecyclerView attaches the view itself.
    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        return new HomeAudioViewHolder(view);
    }


    // Looks up every child view on each bind instead of caching them in the holder. Each
    // visibility is set both ways here, so a recycled row never keeps state from the record it
    // showed before.
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, final int position) {

        ImageView audioImage = holder.itemView.findViewById(R.id.img);
        final TextView audioTitle = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView lng = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speaker = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView audience_place_event = holder.itemView.findViewById(R.id.descriptionTxt);

        LinearLayout LnrclassDate = holder.itemView.findViewById(R.id.classDateLnr);
        TextView class_date = holder.itemView.findViewById(R.id.classDateTxt);

        // The text is set before the check below, so a hidden row can hold text such as "Class Dt:
        // null". That is harmless while the row stays GONE.
        class_date.setText("Class Dt: " + audioList.get(position).getClass_date());

        // The date row is hidden when the date is null, "NA", the literal string "null" or empty,
        // compared case-insensitively. The null test comes first, so equalsIgnoreCase is never
        // called on null.
        if (audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA")
                || audioList.get(position).getClass_date().equalsIgnoreCase("null") ||
                audioList.get(position).getClass_date().equalsIgnoreCase("")) {
            LnrclassDate.setVisibility(View.GONE);
        } else {
            LnrclassDate.setVisibility(View.VISIBLE);
        }

        LinearLayout LnrMurliDate = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murli_date = holder.itemView.findViewById(R.id.murlidataTxt);

        // The murli date follows the same rule as the class date: set the text first, then hide
        // the row for null, "NA", "null" or empty.
        murli_date.setText("Murli Dt: " + audioList.get(position).getMurli_date());

        if (audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA") ||
                audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {
            LnrMurliDate.setVisibility(View.GONE);
        } else {
            LnrMurliDate.setVisibility(View.VISIBLE);
        }

        LinearLayout showHide = holder.itemView.findViewById(R.id.dateHideLnr);

        // This must run after both date rows have been decided. The outer container collapses only
        // when both are GONE, so a single remaining date keeps it visible.
        if (LnrMurliDate.getVisibility() == View.GONE && LnrclassDate.getVisibility() == View.GONE) {
            showHide.setVisibility(View.GONE);
        } else {
            showHide.setVisibility(View.VISIBLE);
        }


        final TextView menu = holder.itemView.findViewById(R.id.textViewOptions);

        audioTitle.setText(audioList.get(position).getTitle());
        audience_place_event.setText(audioList.get(position).getAudience_place_event());
        lng.setText(audioList.get(position).getLanguage());
        speaker.setText(audioList.get(position).getSpeaker());


        // Image fallback order is audio_image, then subcat_logo, then cat_logo. The first value
        // that is non-null, non-empty and not "null" wins. Spaces become %20, so "my talk.jpg" is
        // loaded as "my%20talk.jpg".
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(audioImage, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(audioImage.getContext()));
        } else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(audioImage, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(audioImage.getContext()));
        } else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(audioImage, audioList.get(position).getCat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(audioImage.getContext()));
        } else {
            // None of the three fields passed the check, so cat_logo is passed as it stands,
            // without space encoding.
            Utils.loadImage(audioImage, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(audioImage.getContext()));
        }


        // Builds the stream URL from the category path and the file name, each with spaces
        // encoded. For example, cat_path "Public Talk" and file "a b.mp3" end in
        // "/audio/Public%20Talk/a%20b.mp3". The fragment's activity must be a MainActivity for the
        // cast to succeed.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20")
                        + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
                ((MainActivity) fragment.getActivity()).playAudioByUrl(url, audioList.get(position).getTitle());
            }
        });


        // Queues the same URL as play with the system DownloadManager. The notification stays
        // visible during and after the download, and the media scanner may index the result.
        downloadBtn.setOnClickListener(v -> {
            String url = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved name in public Downloads is the raw file name with its spaces kept, while
            // the request URL uses the encoded form.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager mdDownlodManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            mdDownlodManager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });


        // The overflow button shows when any of note3, remark, note, note2 or attach_file is
        // non-null and non-empty. Unlike the menu builder below, this test does not treat the
        // literal "null" as absent. attach_file2 is not checked here.
        if ((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase(""))
                || (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("")) ||
                (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("")) ||
                (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))) {
            menu.setVisibility(View.VISIBLE);

        } else {
            menu.setVisibility(View.GONE);
        }
        menu.setOnClickListener(v -> {

            // A new popup is built on every click, so each item's title and visibility always come
            // from the record at tap time.
            PopupMenu pp = new PopupMenu(v.getContext(), menu);
            pp.inflate(R.menu.audio_menu);
            MenuItem itemRemark = pp.getMenu().findItem(R.id.remark);
            MenuItem noteOne = pp.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwo = pp.getMenu().findItem(R.id.noteTwo);
            MenuItem noteThree = pp.getMenu().findItem(R.id.noteThree);
            MenuItem pdf = pp.getMenu().findItem(R.id.pdf);

            // These labels become the screen titles passed to showHtmlDta. A hidden item still
            // gets its default label, so every path assigns all three before the listener captures
            // them.
            String noteLabel, note2Label, note3Label;

            // Note 3 is shown only when its content is present. Its own label is used when set,
            // otherwise "Note 3" serves as both the menu title and the screen title.
            if (audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote3_label() != null && !audioList.get(position).getNote3_label().equalsIgnoreCase("") && !audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    noteThree.setTitle(audioList.get(position).getNote3_label());
                    note3Label = audioList.get(position).getNote3_label();
                } else {
                    noteThree.setTitle("Note 3");
                    note3Label = "Note 3";
                }
            } else {
                noteThree.setVisible(false);
                note3Label = "Note 3";
            }


            // The remark uses the same present-or-hide rule, but only its menu title needs a
            // label. The remark screen is opened by the fragment, not by showHtmlDta.
            if (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("") && !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                if (audioList.get(position).getRemark_label() != null && !audioList.get(position).getRemark_label().equalsIgnoreCase("") && !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    itemRemark.setTitle(audioList.get(position).getRemark_label());
                } else {
                    itemRemark.setTitle("Remark");
                }
            } else {
                itemRemark.setVisible(false);
            }

            // With no custom label the menu reads "Note 1", but the title passed on to the note
            // screen is "Note".
            if (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("") && !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label() != null && !audioList.get(position).getNote_label().equalsIgnoreCase("") && !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    noteOne.setTitle(audioList.get(position).getNote_label());
                    noteLabel = audioList.get(position).getNote_label();
                } else {
                    noteOne.setTitle("Note 1");
                    noteLabel = "Note";
                }
            } else {
                noteOne.setVisible(false);
                noteLabel = "Note";
            }

            if (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("") && !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label() != null && !audioList.get(position).getNote2_label().equalsIgnoreCase("") && !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    noteTwo.setTitle(audioList.get(position).getNote2_label());
                    note2Label = audioList.get(position).getNote2_label();
                } else {
                    noteTwo.setTitle("Note 2");
                    note2Label = "Note 2";
                }

            } else {
                noteTwo.setVisible(false);
                note2Label = "Note 2";
            }

            // The attachment label is checked only for null and empty. A label that is the string
            // "null" therefore shows as "null(Pdf)".
            if (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase("") && !audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                if (audioList.get(position).getAttach_label1() != null && !audioList.get(position).getAttach_label1().equalsIgnoreCase("")) {
                    pdf.setTitle(audioList.get(position).getAttach_label1() + "(Pdf)");
                } else {
                    pdf.setTitle("PDF");
                }

            } else {
                pdf.setVisible(false);
            }

            MenuItem pdf2 = pp.getMenu().findItem(R.id.pdf2);

            if (audioList.get(position).getAttach_file2() != null && !audioList.get(position).getAttach_file2().equalsIgnoreCase("") && !audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                // The second attachment's label is read as a field directly rather than through a
                // getter. It follows the same null-or-empty rule as the first.
                if (audioList.get(position).attach_label2 != null && !audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                    pdf2.setTitle(audioList.get(position).attach_label2 + "(Pdf)");
                } else {
                    pdf2.setTitle("PDF 2");
                }

            } else {
                pdf2.setVisible(false);
            }

            String finalNoteLabel = noteLabel;
            String finalNoteLabel1 = note2Label;
            String finalNoteLabel2 = note3Label;
            // Routes the chosen item. Notes go to ShowHtmlDataActivity, attachments are viewed or
            // downloaded, and the remark goes to the fragment. Returning true marks the click as
            // handled.
            pp.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {

                    case R.id.noteOne:
                        // For id 42 this gives ".../api/audiodocument/42/note". The file name
                        // passed on is the audio file name plus "-note", for example
                        // "talk.mp3-note".
                        String url = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                        showHtmlDta(audioList.get(position).getNote(), finalNoteLabel, url, audioList.get(position).getFile() + "-note");
                        return true;


                    case R.id.noteTwo:
                        String url2 = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                        showHtmlDta(audioList.get(position).getNote2(), finalNoteLabel1, url2, audioList.get(position).getFile() + "-note2");
                        return true;

                    case R.id.noteThree:
                        String url3 = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                        showHtmlDta(audioList.get(position).getNote3(), finalNoteLabel2, url3, audioList.get(position).getFile() + "-note3");
                        return true;

                    case R.id.pdf:
                        // Here cat_path and the attachment name are space-encoded, as in the play
                        // and download URLs.
                        String url4 = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ", "%20");
                        // images are shown in-app, everything else is downloaded
                        if (url4.endsWith(".jpg") || url4.endsWith(".jpeg")) {
                            // The extension test is case-sensitive, so a file ending in ".JPG"
                            // goes to the download branch. The image URL is passed under the
                            // "email" extra with an empty title.
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", url4);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {
                            // trim() changes only the request URL. The destination name is the raw
                            // attachment name, with its spaces kept.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url4.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());
                            DownloadManager mdDownlodManager1 = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            mdDownlodManager1.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;

                    // Mirrors the first attachment case, but uses attach_file2 for both the URL
                    // and the saved file name.
                    case R.id.pdf2:
                        String url6 = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
                        if (url6.endsWith(".jpg") || url6.endsWith(".jpeg")) {
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", url6);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url6.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());
                            DownloadManager mdDownlodManager1 = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            mdDownlodManager1.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;


                    case R.id.remark:
                        String url5 = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        // The remark text, its document URL and a "-remark" file name go to the
                        // fragment rather than to showHtmlDta.
                        fragment.remarkWebview(audioList.get(position).getRemark(), url5, audioList.get(position).getFile() + "-remark");
                        return true;

                    default:
                        // Any other item id is reported as not handled.
                        return false;
                }
            });
            pp.show();
        });

        TextView addl = holder.itemView.findViewById(R.id.addl);
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is kept as a string flag, and only "1" counts as logged in. The
                // record id and user id are both passed to the fragment as strings.
                SharedPreferencesHelper sharedHelper = SharedPreferencesHelper.getInstance(mContext);
                if (sharedHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()), String.valueOf(sharedHelper.getUserID()));
                } else {
                    alertLogin();
                }
            }
        });

        // The place line is hidden for null, empty or "NA". Unlike the date rows, the literal
        // "null" stays visible.
        if (audioList.get(position).getAudience_place_event() != null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("") && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")) {
            audience_place_event.setVisibility(View.VISIBLE);
        } else {
            audience_place_event.setVisibility(View.GONE);
        }
        LinearLayout SLNR = holder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row is hidden for null, empty or "NA". A null language is left as it is in
        // this branch.
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            SLNR.setVisibility(View.VISIBLE);
        } else {

            SLNR.setVisibility(View.GONE);
            // In this branch language "h" or "H" is shown as "H", and "e" or "E" as "E". Any other
            // value keeps the text set earlier.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                lng.setText("H");
            } else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                lng.setText("E");
            }
        }


    }

    // Asks the user to log in. "Yes" opens LoginActivity with the CLEAR_TOP and CLEAR_TASK flags
    // and closes the dialog. "No" only closes it, and the dialog can also be dismissed by tapping
    // outside.
    public void alertLogin() {
        // create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        // performing positive action
        builder.setPositiveButton(
                "Yes",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    dialog.cancel();

                });
        // performing negative action
        builder.setNegativeButton(
                "No",
                (dialog, which) -> {
                    // If user click no then dialog box is canceled.
                    dialog.cancel();
                });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        // Show the Alert Dialog box
        alertDialog.show();

    }

    // Despite the parameter names, callers pass the note's HTML content as url (sent as "email"),
    // the audiodocument API URL as dpdf, and a file name such as "talk.mp3-note2" as file.
    public void showHtmlDta(String url, String title, String dpdf, String file) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", url);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }


    // The count comes straight from the backing list, so it changes only through updateAudioList
    // or outside edits to the shared list.
    @Override
    public int getItemCount() {
        return audioList.size();
    }

    // Keeps its own public reference to the row view, which onBindViewHolder uses for every
    // findViewById lookup.
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }


    // Saves one audio record to the local database off the main thread, and reports the result
    // with a toast on the main thread.
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context context) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = context;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();
            // Only the fields set below are carried into the new model that is inserted. Any other
            // field of the source stays at the new model's default.
            AudioDatabaseModel audioModels = new AudioDatabaseModel();
            audioModels.setId(audioDatabaseModel.getId());
            audioModels.setClass_date(audioDatabaseModel.getClass_date());
            audioModels.setTitle(audioDatabaseModel.getTitle());
            audioModels.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            audioModels.setLanguage(audioDatabaseModel.getLanguage());
            audioModels.setSpeaker(audioDatabaseModel.getSpeaker());
            audioModels.setAudio_image(audioDatabaseModel.getAudio_image());
            audioModels.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            audioModels.setCat_logo(audioDatabaseModel.getCat_logo());
            audioModels.setCat_path(audioDatabaseModel.getCat_path());
            audioModels.setFile(audioDatabaseModel.getFile());
            audioModels.setNote(audioDatabaseModel.getNote());
            audioModels.setNote2(audioDatabaseModel.getNote2());
            audioModels.setRemark(audioDatabaseModel.getRemark());
            audioModels.setEmail(audioDatabaseModel.getEmail());
            audioModels.setNote3(audioDatabaseModel.getNote3());
            audioModels.setNote2_label(audioDatabaseModel.getNote2_label());
            audioModels.setNote3_label(audioDatabaseModel.getNote3_label());
            audioModels.setRemark_label(audioDatabaseModel.getRemark_label());
            audioModels.setNote_label(audioDatabaseModel.getNote_label());
            audioModels.setAttachFile(audioDatabaseModel.getAttachFile());

            // The record id is stored as a string and parsed here. A non-numeric id throws
            // NumberFormatException inside doInBackground.
            int x = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));

            // Only a result of exactly 1 counts as already saved. Any other value, 0 or greater
            // than 1, leads to an insert.
            if (x == 1) {
                // Toasts must be shown from the main looper, so both branches post to a Handler on
                // the context's main looper instead of showing them from the background thread.
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(() -> Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show());
            } else {

                audioDao.insert(audioModels);
                Handler handler1 = new Handler(mContext.getMainLooper());
                handler1.post(() -> Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show());
            }
            audioDao.getAllProduct();
            // Always returns 0, so the Integer result carries no outcome. Success or duplicate is
            // reported only through the toasts.
            return 0;
        }


        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

}
