/*
 * Binds a list of audio talk records to RecyclerView rows, showing the title, speaker, language,
 * place, optional class and murli dates, and an image picked from a fallback chain. Each row's
 * play, remark and add-to-library actions are passed to the AnnoucementAudioClick callback given
 * to the constructor. Downloads and attachments go to the system DownloadManager or to in-app
 * activities. An options popup is rebuilt on each tap from the record's note, remark and
 * attachment fields. A nested background task copies a database model into the AudioDao store
 * unless getProduct reports it is already there.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementAudio;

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
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnoucementAudioAdaptor extends RecyclerView.Adapter<AnnoucementAudioAdaptor.HomeAudioViewHolder> {

    /**
     * This is the same list object the constructor receives, not a copy. updateAudioList mutates
     * it in place, so the caller's list changes too, and getItemCount reports its size.
     */
    private ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList;
    Context mContext;

    /**
     * Callback that receives playback, remark-view and add-to-library requests from the row click
     * handlers.
     */
    AnnoucementAudioClick fragment;


    public AnnoucementAudioAdaptor(ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList, Context mContext, AnnoucementAudioClick fragment) {

        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment = fragment;
    }

    /**
     * The list is cleared and refilled in place, then every row is redrawn. If newList is the
     * adapter's own list, clear() empties it before addAll runs, so the adapter ends up with zero
     * items.
     */
    public void updateAudioList(List<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> newList) {
        audioList.clear();
        audioList.addAll(newList);
        notifyDataSetChanged();

    }



    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Every view is looked up by id on each bind, because the holder keeps only the root view. The
     * click listeners capture the bind-time position and read audioList.get(position) when
     * clicked, so they act on whatever record holds that index at click time.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, final int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.img);
        TextView headingText = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playText = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView languageName = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView descriptionText = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classdate = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classdateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the visibility check. A null date gives the text "Class Dt:
        // null", but the row is then hidden.
        classdateTxt.setText("Class Dt: " + audioList.get(position).getClass_date());
        // A date counts as absent when it is null, "NA", the text "null" or empty, compared
        // ignoring case. The null test comes first, so equalsIgnoreCase is never called on null.
        if (audioList.get(position).getClass_date() == null || audioList.get(position).getClass_date().equalsIgnoreCase("NA") ||
                audioList.get(position).getClass_date().equalsIgnoreCase("null") || audioList.get(position).getClass_date().equalsIgnoreCase("")) {
            classdate.setVisibility(View.GONE);
        } else {
            classdate.setVisibility(View.VISIBLE);
        }

        LinearLayout murlidate = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidateTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        murlidateTxt.setText("Murli Dt: " + audioList.get(position).getMurli_date());

        // Same absence rule as the class date: null, "NA", "null" or empty hides the murli row.
        if (audioList.get(position).getMurli_date() == null || audioList.get(position).getMurli_date().equalsIgnoreCase("NA") ||
                audioList.get(position).getMurli_date().equalsIgnoreCase("null") || audioList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murlidate.setVisibility(View.GONE);
        } else {
            murlidate.setVisibility(View.VISIBLE);
        }
        LinearLayout datehideLaout = holder.itemView.findViewById(R.id.dateHideLnr);
        // The shared date container is hidden only when both date rows are hidden. If either date
        // is present, the container is shown.
        if (murlidate.getVisibility() == View.GONE && classdate.getVisibility() == View.GONE) {
            datehideLaout.setVisibility(View.GONE);
        } else {
            datehideLaout.setVisibility(View.VISIBLE);
        }
        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);

        headingText.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageName.setText(audioList.get(position).getLanguage());
        descriptionText.setText(audioList.get(position).getSpeaker());

        // Image fallback order is audio_image, then subcat_logo, then cat_logo. Each is skipped
        // when null, empty or "null". Only spaces are encoded, so "my pic.png" is loaded as
        // "my%20pic.png".
        if (audioList.get(position).getAudio_image() != null && !audioList.get(position).getAudio_image().equalsIgnoreCase("") && !audioList.get(position).getAudio_image().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else if (audioList.get(position).getSubcat_logo() != null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("") && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));

        } else if (audioList.get(position).getCat_logo() != null && !audioList.get(position).getCat_logo().equalsIgnoreCase("") && !audioList.get(position).getCat_logo().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, audioList.get(position).getCat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else {
            // Reached only when all three image fields are missing. cat_logo is passed unencoded
            // as it stands: null, empty or "null".
            Utils.loadImage(imageView, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(imageView.getContext()));
        }

        playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is built when the click happens, encoding only spaces. For example,
                // cat_path "Talks 2" and file "a b.mp3" give ".../audio/Talks%202/a%20b.mp3". A
                // null cat_path or file throws NullPointerException from replaceAll.
                String getUrl = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
                fragment.playAudioByUrl(getUrl, audioList.get(position).getTitle());
            }
        });

        downloadBtn.setOnClickListener((View v) -> {
            String getUrl = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getFile().replaceAll(" ", "%20");
            // The download reuses the play URL. The file is saved in the public Downloads
            // directory under the raw, unencoded file name.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(getUrl));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned download id is not kept, and the toast appears once the request is
            // queued, not when the download finishes.
            manager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });


        // The options button is hidden only when note3, remark, note, note2 and attach_file are
        // all null or empty. Here the text "null" counts as present, and attach_file2 is not
        // checked.
        if ((audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase("")) &&
                (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase("")) &&
                (audioList.get(position).getNote() == null || audioList.get(position).getNote().equalsIgnoreCase("")) &&
                (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase("")) &&
                (audioList.get(position).getAttach_file() == null || audioList.get(position).getAttach_file().equalsIgnoreCase(""))) {

            textViewOptions.setVisibility(View.GONE);

        } else {
            textViewOptions.setVisibility(View.VISIBLE);
        }


        textViewOptions.setOnClickListener((View v) -> {

            // A new popup is built on every tap. Each item is then hidden or retitled from the
            // record's current fields, so menu state never carries over between rows.
            PopupMenu popupMenu = new PopupMenu(v.getContext(), textViewOptions);
            popupMenu.inflate(R.menu.audio_menu);
            MenuItem remark = popupMenu.getMenu().findItem(R.id.remark);
            MenuItem noteOne = popupMenu.getMenu().findItem(R.id.noteOne);
            MenuItem noteTwo = popupMenu.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf = popupMenu.getMenu().findItem(R.id.pdf);
            MenuItem noteThree = popupMenu.getMenu().findItem(R.id.noteThree);

            // note3Handle starts as "Note 3" and is replaced by a usable label. It later becomes
            // the title of the HTML screen.
            String note3Handle = "Note 3";
            if (audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase("") || audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                noteThree.setVisible(false);

            } else {
                if (audioList.get(position).getNote3_label() == null || audioList.get(position).getNote3_label().equalsIgnoreCase("") || audioList.get(position).getNote3_label().equalsIgnoreCase("null")) {
                    noteThree.setTitle(note3Handle);
                } else {
                    note3Handle = audioList.get(position).getNote3_label();
                    noteThree.setTitle(audioList.get(position).getNote3_label());
                }
            }

            // The remark label only changes the menu text. The remark screen is opened through the
            // callback without a title.
            if (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase("") || audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                remark.setVisible(false);
            } else {
                if (audioList.get(position).getRemark_label() == null || audioList.get(position).getRemark_label().equalsIgnoreCase("") || audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    remark.setTitle("Remark");
                } else {
                    String remarkHandle = audioList.get(position).getRemark_label();
                    remark.setTitle(audioList.get(position).getRemark_label());
                }
            }

            // The fallback passed to the HTML screen is "Note", while the menu item falls back to
            // "Note 1". An unlabelled note therefore shows different text in the menu and on the
            // screen.
            String noteOneHandle = "Note";
            if (audioList.get(position).getNote() == null || audioList.get(position).getNote().equalsIgnoreCase("") || audioList.get(position).getNote().equalsIgnoreCase("null")) {
                noteOne.setVisible(false);
            } else {
                if (audioList.get(position).getNote_label() == null || audioList.get(position).getNote_label().equalsIgnoreCase("") || audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    noteOne.setTitle("Note 1");
                } else {
                    noteOneHandle = audioList.get(position).getNote_label();
                    noteOne.setTitle(audioList.get(position).getNote_label());
                }

            }
            String noteTwoHandle = "Note 2";
            if (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase("") || audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                noteTwo.setVisible(false);
            } else {
                if (audioList.get(position).getNote2_label() == null || audioList.get(position).getNote2_label().equalsIgnoreCase("") || audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    noteTwo.setTitle("Note 2");
                } else {
                    noteTwoHandle = audioList.get(position).getNote2_label();
                    noteTwo.setTitle(audioList.get(position).getNote2_label());
                }
            }

            // The attachment label is checked only for null or empty. A label "Slides" gives the
            // title "Slides(Pdf)" with no space, and a label "null" would show as "null(Pdf)".
            if (audioList.get(position).getAttach_file() == null || audioList.get(position).getAttach_file().equalsIgnoreCase("") || audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                pdf.setVisible(false);
            } else {
                if (audioList.get(position).attach_label1 == null || audioList.get(position).attach_label1.equalsIgnoreCase("")) {
                    pdf.setTitle("PDF");
                } else {
                    pdf.setTitle(audioList.get(position).attach_label1 + "(Pdf)");

                }
            }


            // The second attachment follows the same rules as the first, with the default title
            // "PDF 2".
            MenuItem pdfTwo = popupMenu.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttach_file2() == null || audioList.get(position).getAttach_file2().equalsIgnoreCase("") || audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                pdfTwo.setVisible(false);
            } else {
                if (audioList.get(position).attach_label2 == null || audioList.get(position).attach_label2.equalsIgnoreCase("")) {
                    pdfTwo.setTitle("PDF 2");
                } else {

                    pdfTwo.setTitle(audioList.get(position).attach_label2 + "(Pdf)");
                }
            }

            // final copies of the labels for use inside the listener
            String noteOneTitle = noteOneHandle;
            String noteTwoTitle = noteTwoHandle;
            String noteThreeTitle = note3Handle;

            // The handler returns true for every handled id to consume the tap, and false for any
            // other item.
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.remark:
                        // The remark is fetched by record id. The suggested file name is the audio
                        // file name plus "-remark", for example "talk.mp3-remark".
                        String url = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(), url, audioList.get(position).getFile()+"-remark");

                        return true;
                    case R.id.pdf:
                        // As in the play URL, the category path and the attachment name are
                        // space-encoded here.
                        String pdfUrll = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file().replaceAll(" ", "%20");
                        // A picture (.jpg or .jpeg) is shown in the image viewer; every other URL
                        // goes to DownloadManager.
                        if (pdfUrll.endsWith(".jpg") || pdfUrll.endsWith(".jpeg")) {
                            // DownloadActivity receives the image URL under the key "email" and an
                            // empty title.
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", pdfUrll);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {

                            // The URL is trimmed before parsing, but the destination uses the raw
                            // attach_file name from the record.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrll.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file());
                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case R.id.pdf2:
                        // Same branching as the first attachment, using attach_file2 for both the
                        // URL and the saved file name.
                        String pdf2Url = "https://media.example/resources/assets/audio/" + audioList.get(position).getCat_path().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttach_file2().replaceAll(" ", "%20");
                        if (pdf2Url.endsWith(".jpg") || pdf2Url.endsWith(".jpeg")) {
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email", pdf2Url);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                        } else {

                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdf2Url.trim()));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttach_file2());
                            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(request);
                            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case R.id.noteOne:
                        // Each note item opens the HTML screen with the note text, its resolved
                        // title, an API URL ending in /note, /note2 or /note3, and the file name
                        // plus a matching suffix.
                        String urlnotefirst = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                        showHtmlDta(audioList.get(position).getNote(), noteOneTitle, urlnotefirst, audioList.get(position).getFile() + "-note");
                        return true;
                    case R.id.noteTwo:
                        String urlnotesecond = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                        showHtmlDta(audioList.get(position).getNote2(), noteTwoTitle, urlnotesecond, audioList.get(position).getFile() + "-note2");
                        return true;
                    case R.id.noteThree:
                        String urlnotethird = "https://media.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                        showHtmlDta(audioList.get(position).getNote3(), noteThreeTitle, urlnotethird, audioList.get(position).getFile() + "-note3");

                        return true;
                }
                return false;
            });
            popupMenu.show();
        });
        TextView addlibrary = holder.itemView.findViewById(R.id.addl);
        addlibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //click on add library
                SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(mContext);
                // Only the exact flag "1", in any case, counts as logged in. The record id and
                // user id are both sent to the callback as strings.
                if (helper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                    int id = audioList.get(position).getId();
                    String uid = String.valueOf(helper.getUserID());
                    fragment.addToLibraryAudio(String.valueOf(id), String.valueOf(uid));
                } else {
                    // Signed-out users get a prompt to log in instead of the library action.
                    alertLogin();
                }
            }
        });

        // The place text is hidden when null, empty or "NA". Unlike the date checks, the text
        // "null" is shown here.
        if (audioList.get(position).getAudience_place_event() != null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("")&&!audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }
        LinearLayout speakerLnr= holder.itemView.findViewById(R.id.speakerLnr);
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("")&&
        !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        } else {
            // When no speaker is present, the language is shown as the single letter H or E. The
            // language text is left as it is when the language is null.
            speakerLnr.setVisibility(View.GONE);
            // The literal goes on the left so that a null language does not throw.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageName.setText("H");
            }else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageName.setText("E");
            }
        }
    }

    /**
     * The dialog can be dismissed by tapping outside it. "Yes" starts LoginActivity with the
     * clear-top and clear-task flags and then closes the dialog; "No" only closes it.
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);

        builder.setPositiveButton("Yes", (DialogInterface.OnClickListener) (dialog, which) -> {

            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
            dialog.cancel();

        });

        builder.setNegativeButton("No", (DialogInterface.OnClickListener) (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The receiving activity must read these exact extra keys. "email" carries the note's HTML
     * text, "dpdf" the API URL, "file" the suggested file name and "title" the heading.
     */
    public void showHtmlDta(String text, String keyword, String urlHandle, String filename) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", text);
        intent.putExtra("dpdf", urlHandle);
        intent.putExtra("file", filename);
        intent.putExtra("title", keyword);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so it changes as soon as the caller or
        // updateAudioList changes that list.
        return audioList.size();
    }

    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field stores the same root view that super() stores, under the same name as
         * RecyclerView.ViewHolder.itemView.
         */
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * The task is static, so it holds no adapter reference, only the model and the context.
     * doInBackground does all the database work off the main thread and reports results through
     * posted toasts.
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
            // Only the fields listed below are copied into the new row. Any other field of the new
            // model keeps its default value.
            AudioDatabaseModel data = new AudioDatabaseModel();
            data.setId(audioDatabaseModel.getId());
            data.setClass_date(audioDatabaseModel.getClass_date());
            data.setTitle(audioDatabaseModel.getTitle());

            data.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            data.setLanguage(audioDatabaseModel.getLanguage());
            data.setSpeaker(audioDatabaseModel.getSpeaker());
            data.setAudio_image(audioDatabaseModel.getAudio_image());
            data.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            data.setCat_logo(audioDatabaseModel.getCat_logo());
            data.setCat_path(audioDatabaseModel.getCat_path());
            data.setFile(audioDatabaseModel.getFile());
            data.setNote(audioDatabaseModel.getNote());
            data.setNote2(audioDatabaseModel.getNote2());
            data.setRemark(audioDatabaseModel.getRemark());
            data.setEmail(audioDatabaseModel.getEmail());
            data.setNote3(audioDatabaseModel.getNote3());
            data.setNote2_label(audioDatabaseModel.getNote2_label());
            data.setNote3_label(audioDatabaseModel.getNote3_label());
            data.setRemark_label(audioDatabaseModel.getRemark_label());
            data.setNote_label(audioDatabaseModel.getNote_label());
            data.setAttachFile(audioDatabaseModel.getAttachFile());

            // The string id must be numeric; a value such as "abc" throws NumberFormatException
            // before any lookup or insert.
            int id = Integer.parseInt(audioDatabaseModel.getId());

            // Get product by product id
            int product = audioDao.getProduct(id);
            // insert only if not already stored
            if (product == 1) {
                // The toast is posted to the main looper because doInBackground runs on a worker
                // thread.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                audioDao.insert(data);
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }


            List<AudioDatabaseModel> audioList = audioDao.getAllProduct();

            // The return value is always 0, whether or not a row was inserted.
            return 0;
        }

        /**
         * This does nothing, so the caller learns the outcome only from the toasts posted in
         * doInBackground.
         */
        @Override
        protected void onPostExecute(Integer i) {
        }
    }
}
