/*
 * Binds home-screen audio entries to rows and wires each row's actions. updateAudioList replaces
 * the entry list and a parallel routes list together. onBindViewHolder fills the texts and
 * visibilities, picks an image and builds the audio URL from cat_path and file. It also sets click
 * handlers that play through the host activity, enqueue a DownloadManager download, open a popup
 * of notes, remark and attachments, or add to the library through HomeFragment. A library add
 * needs the logged-in flag from SharedPreferencesHelper; without it, a dialog offers
 * LoginActivity.
 */
package com.bridaro.ui.navigationscreen.home;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest audio list of the home screen, on the shared audio row home_audio_item: play through
 * MainActivity's player, download, notes, remark, attachments and add to library.
 */
public class HomeAudioAdaptor extends RecyclerView.Adapter<HomeAudioAdaptor.HomeAudioViewHolder> {

    /**
     * Held by reference and changed in place by updateAudioList, so the list passed to the
     * constructor changes with it.
     */
    private ArrayList<HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio.HomeAudioModelAudio> audioList;
    Context mContext;
    HomeFragment fragment;
    /**
     * Must stay index-aligned with audioList, because the heading click reads
     * routes.get(position), which throws if routes is shorter.
     */
    private final List<String> routes = new ArrayList<>();

    /**
     * The fragment supplies the host activity for playback, the remark viewer and the library add
     * call.
     */
    public HomeAudioAdaptor(ArrayList<HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio.HomeAudioModelAudio> audioList, Context mContext, HomeFragment fragment) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fragment = fragment;
    }

    /** routes holds, for each item, the route of its row's category. */
    public void updateAudioList(List<HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio.HomeAudioModelAudio> newData, List<String> routes) {
        // Clears and refills instead of replacing the reference, so the constructor's list stays
        // shared. The two lists are not checked for equal length, and notifyDataSetChanged then
        // rebinds every row.
        audioList.clear();
        audioList.addAll(newData);
        this.routes.clear();
        this.routes.addAll(routes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_audio_item, parent, false);
        return new HomeAudioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder audioHolder, int position) {
        HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio.HomeAudioModelAudio audio = audioList.get(position);
        View itemView = audioHolder.itemView;
        ImageView imageView = itemView.findViewById(R.id.img);
        TextView homeheadingTxt = itemView.findViewById(R.id.homenameTxt);
        TextView headingTxt = itemView.findViewById(R.id.boxHeadingTxt);
        TextView descriptionTxt = itemView.findViewById(R.id.descriptionTxt);
        TextView languageNmaeTxt = itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = itemView.findViewById(R.id.speakerNmaeTxt);
        TextView publishDateTxt = itemView.findViewById(R.id.publishDateTxt);
        CardView publishDateLnr = itemView.findViewById(R.id.publishDateLnr);
        LinearLayout publishHideLnr = itemView.findViewById(R.id.publishHideLnr);
        // The holder keeps no view fields, so every bind looks each view up again by id.
        LinearLayout speakerLnr = itemView.findViewById(R.id.speakerLnr);

        homeheadingTxt.setText(audio.getCatsub_head());
        homeheadingTxt.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The slug prefixes the row's route with "audio/"; for example, route "talks" gives
            // "audio/talks".
            bundle.putString("slug", "audio/" + routes.get(position));
            Navigation.findNavController(view).navigate(R.id.action_nav_home_to_openOnClickHeading, bundle);
        });
        headingTxt.setText(audio.getTitle());
        descriptionTxt.setText(audio.getAudience_place_event());
        // isEmpty also treats the texts "null" and "NA" as empty, so a server placeholder hides
        // the view too.
        descriptionTxt.setVisibility(isEmpty(audio.getAudience_place_event()) ? View.GONE : View.VISIBLE);
        languageNmaeTxt.setText(audio.getLanguage());
        speakerNmaeTxt.setText(audio.getSpeaker());
        speakerLnr.setVisibility(isEmpty(audio.getSpeaker()) ? View.GONE : View.VISIBLE);
        publishDateTxt.setText(audio.getPublish_date());
        // The publish date text is set, but both of its containers are always hidden in this list.
        publishDateLnr.setVisibility(View.GONE);
        publishHideLnr.setVisibility(View.GONE);

        LinearLayout classDateLnr = itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = itemView.findViewById(R.id.classDateTxt);
        classDateTxt.setText("Class Dt: " + audio.getClass_date());
        classDateLnr.setVisibility(isEmpty(audio.getClass_date()) ? View.GONE : View.VISIBLE);
        LinearLayout murliDateLnr = itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: " + audio.getMurli_date());
        murliDateLnr.setVisibility(isEmpty(audio.getMurli_date()) ? View.GONE : View.VISIBLE);
        LinearLayout dateHideLnr = itemView.findViewById(R.id.dateHideLnr);
        // The shared date row hides only when both dates are empty. If one date is present, the
        // row stays visible and only the other date's sub-row is hidden.
        dateHideLnr.setVisibility(isEmpty(audio.getClass_date()) && isEmpty(audio.getMurli_date()) ? View.GONE : View.VISIBLE);

        // Image order is audio_image, then subcat_logo, then cat_logo. Only the first two get
        // spaces encoded: "my pic.jpg" becomes "my%20pic.jpg", while cat_logo is passed as is.
        if (!isEmpty(audio.getAudio_image())) {
            Utils.loadImage(imageView, audio.getAudio_image().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else if (!isEmpty(audio.getSubcat_logo())) {
            Utils.loadImage(imageView, audio.getSubcat_logo().replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        } else {
            Utils.loadImage(imageView, audio.getCat_logo(), Utils.circularProgressDrawable(imageView.getContext()));
        }

        // Built during bind, before any click, so a null cat_path or file throws here. For
        // example, cat_path "Class A" and file "x 1.mp3" end the URL with "Class%20A/x%201.mp3".
        String url = "https://media.example/resources/assets/audio/" + audio.getCat_path().replaceAll(" ", "%20") + "/" + audio.getFile().replaceAll(" ", "%20");
        // Casts the fragment's activity to MainActivity, so the fragment must be attached to one
        // when the click happens.
        itemView.findViewById(R.id.playTxt).setOnClickListener(view ->
                ((MainActivity) fragment.getActivity()).playAudioByUrl(url, audio.getTitle()));
        Button downloadBtn = itemView.findViewById(R.id.downloadBtn);
        // The raw file name, with its spaces unencoded, becomes the download's name in the public
        // Downloads folder.
        downloadBtn.setOnClickListener(v -> download(url, audio.getFile()));

        TextView textViewOptions = itemView.findViewById(R.id.textViewOptions);
        // The options button shows only when at least one of the six contents is non-empty by
        // isEmpty.
        boolean hasOptions = !isEmpty(audio.getNote()) || !isEmpty(audio.getNote2()) || !isEmpty(audio.getNote3())
                || !isEmpty(audio.getRemark()) || !isEmpty(audio.getAttach_file()) || !isEmpty(audio.getAttach_file2());
        textViewOptions.setVisibility(hasOptions ? View.VISIBLE : View.GONE);
        textViewOptions.setOnClickListener(view -> {
            // A new popup is built on each click, so item visibility and titles always come from
            // the current entry.
            PopupMenu popup = new PopupMenu(view.getContext(), textViewOptions);
            popup.inflate(R.menu.audio_menu);
            // option hides items that have empty content and returns "" for them. The titles kept
            // here go to the note viewer.
            String noteLabel = option(popup.getMenu().findItem(R.id.noteOne), audio.getNote(), audio.getNote_label(), "Note 1");
            String noteLabel2 = option(popup.getMenu().findItem(R.id.noteTwo), audio.getNote2(), audio.getNote2_label(), "Note 2");
            String noteLabel3 = option(popup.getMenu().findItem(R.id.noteThree), audio.getNote3(), audio.getNote3_label(), "Note 3");
            option(popup.getMenu().findItem(R.id.remark), audio.getRemark(), audio.getRemark_label(), "Remark");
            // "(Pdf)" is appended to a present label, so label "Notes" shows "Notes(Pdf)". With no
            // label, the default "PDF" or "PDF 2" is used.
            option(popup.getMenu().findItem(R.id.pdf), audio.getAttach_file(), isEmpty(audio.getAttach_label1()) ? null : audio.getAttach_label1() + "(Pdf)", "PDF");
            option(popup.getMenu().findItem(R.id.pdf2), audio.getAttach_file2(), isEmpty(audio.getAttach_label2()) ? null : audio.getAttach_label2() + "(Pdf)", "PDF 2");
            // Per-entry document base, for example ending in "audiodocument/42/" for id 42; each
            // case appends its part name.
            String document = "https://media.example/api/audiodocument/" + audio.getId() + "/";
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.noteOne:
                        // The file name gets a suffix such as "-note", so each note gets its own
                        // saved name.
                        showHtmlDta(audio.getNote(), noteLabel, document + "note", audio.getFile() + "-note");
                        return true;
                    case R.id.noteTwo:
                        showHtmlDta(audio.getNote2(), noteLabel2, document + "note2", audio.getFile() + "-note2");
                        return true;
                    case R.id.noteThree:
                        showHtmlDta(audio.getNote3(), noteLabel3, document + "note3", audio.getFile() + "-note3");
                        return true;
                    case R.id.remark:
                        // The remark goes to the fragment instead of showHtmlDta and carries no
                        // title.
                        fragment.remarkWebview(audio.getRemark(), document + "remark", audio.getFile() + "-remark");
                        return true;
                    case R.id.pdf:
                        // Attachments are fetched from the same folder as the audio, through
                        // audioUrl.
                        openAttachment(audioUrl(audio, audio.getAttach_file()), audio.getAttach_file());
                        return true;
                    case R.id.pdf2:
                        openAttachment(audioUrl(audio, audio.getAttach_file2()), audio.getAttach_file2());
                        return true;
                }
                // Returning false leaves item ids this switch does not handle to other handling.
                return false;
            });
            popup.show();
        });

        itemView.findViewById(R.id.addl).setOnClickListener(view -> {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(mContext);
            // The user counts as logged in only when the stored flag equals "1", ignoring case.
            if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                fragment.addToLibraryAudio(String.valueOf(audio.getId()), String.valueOf(sharedPreferencesHelper.getUserID()));
            } else {
                alertLogin();
            }
        });
    }

    private static boolean isEmpty(String value) {
        // All comparisons ignore case, so "NULL" and "na" also count as empty.
        return value == null || value.equalsIgnoreCase("") || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("NA");
    }

    /** Shows a menu item only when its content is there, titled by its label or the default. */
    private static String option(MenuItem item, String content, String label, String defaultLabel) {
        if (isEmpty(content)) {
            item.setVisible(false);
            return "";
        }
        // For example, content present with label "NA" gives the default title, such as "Note 1".
        String title = isEmpty(label) ? defaultLabel : label;
        item.setTitle(title);
        return title;
    }

    private String audioUrl(HomeAudioModel.HomeAudioModelDataResponce.HomeAudioModelDataTwoLevel.HomeAudioModelRowaudio.HomeAudioModelAudio audio, String file) {
        // Uses the same encoding as the play URL: spaces in cat_path and file become %20, and a
        // null for either one throws.
        return "https://media.example/resources/assets/audio/" + audio.getCat_path().replaceAll(" ", "%20") + "/" + file.replaceAll(" ", "%20");
    }

    /** A picture opens in DownloadActivity; any other attachment is downloaded. */
    private void openAttachment(String url, String fileName) {
        // The suffix check is case-sensitive, so "a.JPG" or a ".png" file is downloaded instead of
        // shown.
        if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {
            Intent intent = new Intent(mContext, DownloadActivity.class);
            // The URL travels under the key "email", the same key that showHtmlDta uses for its
            // content.
            intent.putExtra("email", url);
            intent.putExtra("title", fileName);
            mContext.startActivity(intent);
        } else {
            download(url, fileName);
        }
    }

    private void download(String url, String fileName) {
        // The URL is trimmed before parsing, because DownloadManager.Request accepts only http or
        // https URIs and throws otherwise.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        // The toast only confirms the enqueue; completion is shown by the system notification set
        // above.
        Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
    }

    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            Intent i = new Intent(mContext, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(i);
            dialog.cancel();
        });
        builder.setNegativeButton("No", (dialog, which) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * Passes content, document URL, file name and title as extras to ShowHtmlDataActivity, with
     * the content under "email".
     */
    public void showHtmlDta(String content, String title, String dpdfUrl, String fileName) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", content);
        intent.putExtra("dpdf", dpdfUrl);
        intent.putExtra("file", fileName);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Counts audioList only, so routes must be at least as long for heading clicks to work.
        return audioList.size();
    }

    /**
     * Holds no view references; onBindViewHolder looks everything up from itemView.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
