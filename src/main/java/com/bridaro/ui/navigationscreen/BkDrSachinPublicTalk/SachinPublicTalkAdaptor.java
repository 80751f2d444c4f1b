/*
 * Binds a list of audio talk records to RecyclerView rows, one row per record, and wires each
 * row's actions. A row shows the title, description, language and speaker. It also shows optional
 * date lines and an image taken from the first usable of three image fields. Play hands a built
 * audio URL to the hosting MainActivity, and download queues the same URL with the system
 * DownloadManager. A popup menu opens notes in ShowHtmlDataActivity, sends the remark back to the
 * owning fragment, and opens or downloads attachments. Add-to-library calls the fragment only when
 * the stored login flag is "1" and otherwise asks the user to log in; a nested AsyncTask can
 * insert a copied record into the local audio DAO.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk;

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

public class SachinPublicTalkAdaptor extends RecyclerView.Adapter<SachinPublicTalkAdaptor.HomeAudioViewHolder> {
    /**
     * Holds the list reference passed to the constructor, not a copy, so updateAudioList changes
     * the caller's list object as well.
     */
    private ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList;
    Context mContext;
    /**
     * Receives remark clicks and add-to-library calls, and supplies the activity that plays audio.
     */
    SachinPublicTalk fragment;


    public SachinPublicTalkAdaptor(ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList, Context context, SachinPublicTalk fragment) {
        this.audioList = audioList;
        this.fragment = fragment;
        this.mContext = context;
    }

    /**
     * Replaces the contents in place with clear then addAll, and then redraws every row with
     * notifyDataSetChanged.
     */
    public void updateAudioList(List<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList) {
        this.audioList.clear();
        this.audioList.addAll(audioList);
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bk_sachin_public_talk_item, viewGroup, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Rebuilds every view and listener from scratch on each bind, because recycled rows keep the
     * visibility and listeners of the record they showed before. Listeners capture position and
     * read audioList when clicked, so they act on whatever record sits at that index at click
     * time.
     */
    @Override
    public void onBindViewHolder(final HomeAudioViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Set the data to the views here
        final ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img);
        final TextView boxHeadingTxt = (TextView) holder.itemView.findViewById(R.id.boxHeadingTxt);
        final TextView playTxt = (TextView) holder.itemView.findViewById(R.id.playTxt);
        final Button downloadBtn = (Button) holder.itemView.findViewById(R.id.downloadBtn);
        final TextView languageNmaeTxt = (TextView) holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = (TextView) holder.itemView.findViewById(R.id.speakerNmaeTxt);
        final TextView descriptionTxt = (TextView) holder.itemView.findViewById(R.id.descriptionTxt);
        final LinearLayout classdateLnr = (LinearLayout) holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = (TextView) holder.itemView.findViewById(R.id.classDateTxt);
        // The label text is set even when the date is unusable; in that case the visibility check
        // below hides it.
        classDateTxt.setText("Class Dt: " + audioList.get(position).getClass_date());

        // A class date counts as missing when it is null, or when it equals "NA", "null" or ""
        // ignoring case; for example "na" hides the line.
        if (audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA") || audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")) {
            classdateLnr.setVisibility(View.GONE);
        } else {
            classdateLnr.setVisibility(View.VISIBLE);
        }
        final LinearLayout murlidateLnr = (LinearLayout) holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = (TextView) holder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: " + audioList.get(position).getMurli_date());
        // Follows the same missing-value rule as the class date, using the record's other date
        // field.
        if (audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA") || audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murlidateLnr.setVisibility(View.GONE);
        } else {
            murlidateLnr.setVisibility(View.VISIBLE);
        }

        final LinearLayout datehidelnr = (LinearLayout) holder.itemView.findViewById(R.id.dateHideLnr);

        // Hides the shared date container only when both date lines are hidden, so a single
        // present date keeps it visible.
        if ( murlidateLnr.getVisibility() == View.GONE &&  classdateLnr.getVisibility() == View.GONE) {
            datehidelnr.setVisibility(View.GONE);

        } else {
            datehidelnr.setVisibility(View.VISIBLE);
        }
        final TextView textViewOptions = (TextView) holder.itemView.findViewById(R.id.textViewOptions);

        boxHeadingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());


        // Picks the image from audio_image, then subcat_logo, then cat_logo, taking the first that
        // is not null, "" or "null". Only spaces are encoded, so "My pic.png" becomes
        // "My%20pic.png" and other characters pass through unchanged.
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getCat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else {
            // Reached only when all three image fields failed the checks, so the raw cat_logo
            // passed here is null, "" or "null".
            Utils.loadImage(imageView, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(imageView.getContext()));
        }


        playTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds the audio URL from cat_path and file with spaces encoded; cat_path "Talks
                // 2" and file "a b.mp3" give ".../audio/Talks%202/a%20b.mp3".
                String url = "https://cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
                ((MainActivity) fragment.getActivity()).playAudioByUrl(url, audioList.get(position).getTitle());
            }
        });

        // Uses the same URL as play and saves to the public Downloads folder under the raw,
        // unencoded file name.
        downloadBtn.setOnClickListener(v -> {
            String url = "https://cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            // Keeps the system notification visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });


        // Shows the options button if any of note3, remark, note, note2 or attach_file is non-null
        // and non-empty. Here the text "null" still counts as present, while the menu below hides
        // items whose value is "null".
        if ((audioList.get(position).getNote3() != null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark() != null && !audioList.get(position).getRemark().equalsIgnoreCase("")) || (audioList.get(position).getNote() != null && !audioList.get(position).getNote().equalsIgnoreCase("")) || (audioList.get(position).getNote2() != null && !audioList.get(position).getNote2().equalsIgnoreCase("")) || (audioList.get(position).getAttach_file() != null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))) {
            textViewOptions.setVisibility(View.VISIBLE);
        } else
            textViewOptions.setVisibility(View.GONE);



        // Builds the popup menu on each click, so item visibility and titles always follow the
        // record at the captured position.
        textViewOptions.setOnClickListener(v -> {
            String title3;
            String title;
            String title2;
            final PopupMenu popupMenu = new PopupMenu(v.getContext(), textViewOptions);
            popupMenu.inflate(R.menu.audio_menu);

            MenuItem audio_remark = popupMenu.getMenu().findItem(R.id.remark);
            MenuItem audio_note = popupMenu.getMenu().findItem(R.id.noteOne);
            MenuItem audio_note2 = popupMenu.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf = popupMenu.getMenu().findItem(R.id.pdf);
            MenuItem audio_note3 = popupMenu.getMenu().findItem(R.id.noteThree);


            // Each note block hides its menu item when the value is null, "" or "null". Otherwise
            // it titles the item with the label, or with a fixed default when the label is
            // missing, and records the title that is later shown in the note screen.
            if (audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase("") || audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                audio_note3.setVisible(false);
                title3 = "Note 3";
            } else {
                if (audioList.get(position).getNote3_label() == null || audioList.get(position).getNote3_label().equalsIgnoreCase("") || audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    audio_note3.setTitle("Note 3");
                    title3 = "Note 3";
                } else {
                    title3 = audioList.get(position).getNote3_label();
                    audio_note3.setTitle(audioList.get(position).getNote3_label());
                }
            }

            if (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase("") || audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                audio_remark.setVisible(false);
            } else {
                if (audioList.get(position).getRemark_label() == null || audioList.get(position).getRemark_label().equalsIgnoreCase("") || audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    audio_remark.setTitle("Remark");
                } else {
                    // A remark label assigned to title here is overwritten by the note block
                    // below, which assigns title on every path.
                    title = audioList.get(position).getRemark_label();
                    audio_remark.setTitle(audioList.get(position).getRemark_label());
                }
            }


            if (audioList.get(position).getNote() == null || audioList.get(position).getNote().equalsIgnoreCase("") || audioList.get(position).getNote().equalsIgnoreCase("null")) {
                audio_note.setVisible(false);
                // The screen title falls back to "Note" while the menu item falls back to "Note
                // 1", so the two texts can differ.
                title = "Note";
            } else {
                if (audioList.get(position).getNote_label() == null || audioList.get(position).getNote_label().equalsIgnoreCase("") || audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    audio_note.setTitle("Note 1");
                    title = "Note";
                } else {
                    title = audioList.get(position).getNote_label();
                    audio_note.setTitle(audioList.get(position).getNote_label());
                }
            }

            if (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase("") || audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                audio_note2.setVisible(false);
                title2 = "Note 2";
            } else {
                if (audioList.get(position).getNote2_label() == null || audioList.get(position).getNote2_label().equalsIgnoreCase("") || audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    audio_note2.setTitle("Note 2");
                    title2 = "Note 2";
                } else {
                    title2 = audioList.get(position).getNote2_label();
                    audio_note2.setTitle(audioList.get(position).getNote2_label());
                }
            }

            if (audioList.get(position).getAttach_file() == null || audioList.get(position).getAttach_file().equalsIgnoreCase("") || audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                pdf.setVisible(false);
            } else {
                // The label check here does not treat "null" as missing. A label "Slides" gives
                // the title "Slides(Pdf)", and an empty label gives "PDF".
                if (audioList.get(position).getAttach_label1() == null || audioList.get(position).getAttach_label1().equalsIgnoreCase("")) {
                    pdf.setTitle("PDF");
                } else {
                    pdf.setTitle(audioList.get(position).getAttach_label1() + "(Pdf)");
                }
            }
            MenuItem pdf2 = popupMenu.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttach_file2() == null || audioList.get(position).getAttach_file2().equalsIgnoreCase("") || audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                pdf2.setVisible(false);
            } else {
                // Reads attach_label2 as a field directly, while every other value uses a getter.
                if (audioList.get(position).attach_label2 == null || audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                    pdf2.setTitle("PDF 2");
                } else {
                    pdf2.setTitle(audioList.get(position).attach_label2 + "(Pdf)");
                }
            }

                // Captures the titles in final locals so the lambda can use them. title2 goes with
                // noteTwo, title with noteOne and title3 with noteThree.
                final String finalTitle = title2;
                final String finalTitle1 = title;
                final String finalTitle2 = title3;
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.remark:
                            // Builds the remark document URL from the record id, so id 42 gives
                            // ".../audiodocument/42/remark". Text, URL and a file name such as
                            // "a.mp3-remark" go to the fragment.
                            String url = "https://cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                            fragment.remarkWebview(audioList.get(position).getRemark(), url, audioList.get(position).getFile() + "-remark");
                            return true;
                        case R.id.noteOne:
                            // Each note case follows the same pattern as the remark case, using
                            // the "/note", "/note2" or "/note3" suffix and the matching file-name
                            // suffix, but it opens the local note screen instead.
                            String url1 = "https://cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                            showHtmlDta(audioList.get(position).getNote(), finalTitle1, url1, audioList.get(position).getFile() + "-note");
                            return true;
                        case R.id.noteTwo:
                            String url2 = "https://cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                            showHtmlDta(audioList.get(position).getNote2(), finalTitle, url2, audioList.get(position).getFile() + "-note2");
                            return true;
                        case R.id.noteThree:
                            String url3 = "https://cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                            showHtmlDta(audioList.get(position).getNote3(), finalTitle2, url3, audioList.get(position).getFile() + "-note3");
                            return true;
                        case R.id.pdf:
                            // Attachments live under the same category folder as the audio. The
                            // category path and attachment file name are space-encoded here.
                            String url4 = "https://cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ", "%20");
                            // Only lowercase ".jpg" and ".jpeg" suffixes count as images, because
                            // endsWith is case-sensitive. Images open DownloadActivity with the
                            // URL in the "email" extra, and all other attachments are downloaded.
                            if (url4.endsWith(".jpg") || url4.endsWith(".jpeg")) {
                                Intent i8 = new Intent(mContext, DownloadActivity.class);
                                i8.putExtra("email", url4);
                                i8.putExtra("title", "");
                                mContext.startActivity(i8);
                            } else {
                                // The URL is trimmed before parsing, and the saved file takes the
                                // raw attach_file name.
                                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url4.trim()));
                                request4.allowScanningByMediaScanner();
                                request4.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());
                                DownloadManager manager4 = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager4.enqueue(request4);
                                Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                            }
                            return true;
                        case R.id.pdf2:
                            // Handles the second attachment with the same image-or-download rule
                            // as the first, using attach_file2.
                            String url5 = "https://cdn.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
                            if (url5.endsWith(".jpg") || url5.endsWith(".jpeg")) {
                                Intent i8 = new Intent(mContext, DownloadActivity.class);
                                i8.putExtra("email", url5);
                                i8.putExtra("title", "");
                                mContext.startActivity(i8);
                            } else {
                                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(url5.trim()));
                                request5.allowScanningByMediaScanner();
                                request5.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());
                                DownloadManager manager5 = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager5.enqueue(request5);
                                Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                            }
                            return true;
                    }
                    // Returning false for ids not handled above lets the menu pass the click on.
                    return false;
                });
                popupMenu.show();
            });

            TextView addl = (TextView) holder.itemView.findViewById(R.id.addl);
            addl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);
                // Treats only a stored login flag of "1", compared ignoring case, as logged in.
                // The record id and user id are sent as strings.
                if(sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(sharedPreferencesHelper.getUserID()));
                } else {
                 alertLogin();
                }
            }
        });

            // The description is hidden when it is null, "" or "NA". Unlike the dates, the text
            // "null" still shows.
            if (audioList.get(position).getAudience_place_event() == null || audioList.get(position).getAudience_place_event().equalsIgnoreCase("") || audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")) {
                descriptionTxt.setVisibility(View.GONE);
            } else {
                descriptionTxt.setVisibility(View.VISIBLE);
            }
            final LinearLayout speakerLnr = (LinearLayout) holder.itemView.findViewById(R.id.speakerLnr);
            // When the speaker is missing, "h" or "e" is shown in uppercase as "H" or "E". Other
            // language values keep the text set earlier.
            if (audioList.get(position).getSpeaker() == null || audioList.get(position).getSpeaker().equalsIgnoreCase("") || audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
                speakerLnr.setVisibility(View.GONE);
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
         * Builds a cancelable yes/no dialog. Yes starts LoginActivity with CLEAR_TOP and
         * CLEAR_TASK flags, and No only closes the dialog.
         */
        public void alertLogin() {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("You are not login.Do You want to login?");
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent newIntent = new Intent(mContext, LoginActivity.class);
                            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(newIntent);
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
         * Passes the note text under "email", the document URL under "dpdf", the file name under
         * "file" and the menu title under "title".
         */
        public void showHtmlDta(String note, String title, String url1, String y) {
            Intent i7 = new Intent(mContext, ShowHtmlDataActivity.class);
            i7.putExtra("email", note);
            i7.putExtra("dpdf", url1);
            i7.putExtra("file", y);
            i7.putExtra("title", title);
            mContext.startActivity(i7);
        }

        @Override
        public int getItemCount() {
            // Reports the size of the list that onBindViewHolder reads, so positions stay within
            // its range.
            return audioList.size();
        }

        class HomeAudioViewHolder extends RecyclerView.ViewHolder {
            /**
             * Shadows RecyclerView.ViewHolder's own itemView field; both refer to the same
             * inflated row view.
             */
            public View itemView;

            public HomeAudioViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
            }
        }


        /**
         * Is static so it holds no reference to the adapter; it copies a record and stores it in
         * the local audio DAO off the main thread.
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
                AudioDao audioDao = AngelDatabase.getInstance(mContext).audioDao();

                // Copies the fields one by one into a fresh model before insert. Fields not listed
                // here stay at their defaults in the stored row.
                AudioDatabaseModel agent = new AudioDatabaseModel();

                agent.setId(audioDatabaseModel.getId());
                agent.setClass_date(audioDatabaseModel.getClass_date());
                agent.setTitle(audioDatabaseModel.getTitle());
                agent.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
                agent.setLanguage(audioDatabaseModel.getLanguage());
                agent.setSpeaker(audioDatabaseModel.getSpeaker());
                agent.setAudio_image(audioDatabaseModel.getAudio_image());
                agent.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
                agent.setCat_logo(audioDatabaseModel.getCat_logo());
                agent.setCat_path(audioDatabaseModel.getCat_path());

                agent.setFile(audioDatabaseModel.getFile());
                agent.setNote(audioDatabaseModel.getNote());
                agent.setNote2(audioDatabaseModel.getNote2());
                agent.setRemark(audioDatabaseModel.getRemark());
                agent.setEmail(audioDatabaseModel.getEmail());
                agent.setNote3(audioDatabaseModel.getNote3());


                agent.setNote2_label(audioDatabaseModel.getNote2_label());
                agent.setNote3_label(audioDatabaseModel.getNote3_label());
                agent.setRemark_label(audioDatabaseModel.getRemark_label());
                agent.setNote_label(audioDatabaseModel.getNote_label());
                agent.setAttachFile(audioDatabaseModel.getAttachFile());

                // The id is stored as a string and parsed here, so a non-numeric id throws
                // NumberFormatException. A lookup result of 1 is treated as already stored.
                int result = audioDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));
                if (result == 1) {
                    // Posts the toast to the main looper because doInBackground runs on a worker
                    // thread.
                    new Handler(mContext.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    audioDao.insert(agent);
                    new Handler(mContext.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                audioDao.getAllProduct();
                // The return value is fixed at 0, and onPostExecute does nothing with it.
                return 0;
            }

            @Override
            protected void onPostExecute(Integer integer) {
            }
        }
    }
