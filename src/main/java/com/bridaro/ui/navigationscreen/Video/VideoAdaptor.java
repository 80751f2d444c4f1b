/*
 * Binds a list of video entries to rows of a RecyclerView, each showing title, description,
 * language letter, speaker, class and murli dates and a thumbnail, and hands a tapped play link to
 * the owning VideoFragment, which plays it in its WebView. The fragment fills the list through
 * updateAudioList after each server response, and rows read from that list by position during
 * binding. The class also holds standalone helpers that use the stored context: a background task
 * that stores an audio record by id unless the database already has it, a login prompt, a launcher
 * for the HTML viewer, a download request, a download-folder opener and a connectivity check.
 */
package com.bridaro.ui.navigationscreen.Video;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.database.dao.AudioDao;
import com.bridaro.ui.model.AudioDatabaseModel;
import com.bridaro.ui.utils.CheckForSDCard;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoAdaptor extends RecyclerView.Adapter<VideoAdaptor.HomeAudioViewHolder> {
    /**
     * Backing list for every row; the constructor stores the caller's reference and
     * updateAudioList empties and refills that same object.
     */
    private ArrayList<VideoModel.VideoData.Video> audioList;
    Context mContext;
    /**
     * Receives play taps, so binding assumes it is non-null.
     */
    VideoFragment fregment;
    private static final int WRITE_REQUEST_CODE = 300;

    /**
     * Constructor
     *
     * @param audioList      Initialize list
     * @param mContext       Context used for dialogs, toasts and activity launches
     * @param fregment       Fragment that plays the selected video
     */
    public VideoAdaptor(ArrayList<VideoModel.VideoData.Video> audioList, Context mContext, VideoFragment fregment) {
        // The list is kept as passed, so whoever created it sees later changes made by
        // updateAudioList.
        this.audioList = audioList;
        this.mContext = mContext;
        this.fregment = fregment;
    }

    /**
     * Update Adaptor list
     * @param values New list value contains video data model
     */
    public void updateAudioList(List<VideoModel.VideoData.Video> values) {
        // The values argument must be a different list object: passing the adapter's own list
        // would leave it empty after clear, with nothing left to add back.
        audioList.clear();
        audioList.addAll(values);
        // All rows are redrawn because no per-item change is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {

        // Not attached to the parent here because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);

        return new VideoAdaptor.HomeAudioViewHolder(view);
    }

    /**
     * ViewHolder class for all view item on video_item.xml file
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class field; children are looked up by id on every bind
         * rather than cached here.
         */
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdaptor.HomeAudioViewHolder holder, int position) {
        // Every bind looks up each child again, so a recycled row gets all its text and visibility
        // rewritten for the new item.
        ImageView imageView = holder.itemView.findViewById(R.id.img);
        TextView boxHeadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        TextView languageNmaeTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set even when the date is missing, so it can read "Class Dt: null", but the
        // visibility check right below hides that row in that case.
        classDateTxt.setText("Class Dt: " + audioList.get(position).getClassDate());
        // A date counts as absent when it is null, empty, "NA" or the literal "null", compared
        // case-insensitively. Recycled rows are set back to VISIBLE when the item has a date.
        if (audioList.get(position).getClassDate() == null || audioList.get(position).getClassDate().equalsIgnoreCase("NA") || audioList.get(position).getClassDate().equalsIgnoreCase("null")
                || audioList.get(position).getClassDate().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }
        TextView publishDateTxt = holder.itemView.findViewById(R.id.publishDateTxt);
        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        // Uses the same absent-date rule as the class date, so "NA", "null", empty or null hide
        // the murli row.
        murlidataTxt.setText("Murli Dt: " + audioList.get(position).getMurliDate());
        if (audioList.get(position).getMurliDate() == null || audioList.get(position).getMurliDate().equalsIgnoreCase("NA") || audioList.get(position).getMurliDate().equalsIgnoreCase("null")
                || audioList.get(position).getMurliDate().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }
        // Relies on the two visibilities set just above, so it must stay after both date checks.
        LinearLayout linearLayoutDailyDate = holder.itemView.findViewById(R.id.dateHideLnr);
        // The shared date container collapses only when both date rows are gone, and is made
        // visible again on rebind otherwise.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {
            linearLayoutDailyDate.setVisibility(View.GONE);
        } else {
            linearLayoutDailyDate.setVisibility(View.VISIBLE);
        }
        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);

        // The language text set here is shortened to a single letter further down for Hindi and
        // English.
        boxHeadingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getDescription());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        if (audioList.get(position).getVideoThumb() != null || audioList.get(position).getVideoThumb() != "" || audioList.get(position).getVideoThumb() != "null") {
            Utils.loadImage(imageView, "https://media-cdn.example/resources/assets/video_thumb/" + audioList.get(position).getVideoThumb(), Utils.circularProgressDrawable(imageView.getContext()));
        }
        // A null or empty thumbnail name gets the default image, requested on the same view after
        // the per-item request.
        if (audioList.get(position).getVideoThumb() == null || audioList.get(position).getVideoThumb().equalsIgnoreCase("")) {
            Utils.loadImage(imageView, "https://media-cdn.example/resources/assets/video_thumb/default.jpg",Utils.circularProgressDrawable(imageView.getContext()));
        }

        // Full language names are shortened to one letter; a null language matches
        // neither.
        if ("Hindi".equalsIgnoreCase(audioList.get(position).getLanguage())) {
            languageNmaeTxt.setText("H");
        }
        if ("English".equalsIgnoreCase(audioList.get(position).getLanguage())) {
            languageNmaeTxt.setText("E");
        }
        // The listener keeps the position from this bind and reads the item again when tapped.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only spaces are encoded: "my clip.mp4" becomes "my%20clip.mp4", and all other
                // characters pass unchanged; a null URL throws NullPointerException here.
                String videoPath = audioList.get(position).getVideourl().replaceAll(" ", "%20");
                fregment.playAudioWebview(videoPath);

            }
        });
        // Unlike the dates, the literal "null" does not hide the description; only null, empty or
        // "NA" in any case do.
        if (audioList.get(position).getDescription() != null && !audioList.get(position).getDescription().equalsIgnoreCase("") && !audioList.get(position).getDescription().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }
        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row uses the same rule: hidden for null, empty or "NA".
        if (audioList.get(position).getSpeaker() != null && !audioList.get(position).getSpeaker().equalsIgnoreCase("") && !audioList.get(position).getSpeaker().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        } else {
            speakerLnr.setVisibility(View.GONE);
            if("H".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageNmaeTxt.setText("H");
            }else if("E".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageNmaeTxt.setText("E");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the backing list, so it changes only after updateAudioList runs.
        return audioList.size();
    }

    /**
     * AsyncTask class which store AudioDatabaseModel data to room database
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {
        Context mContext;
        private AudioDatabaseModel audioDatabaseModel;
        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context mContext) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = mContext;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            AngelDatabase db = AngelDatabase.getInstance(mContext);
            AudioDao agentDao = db.audioDao();
            // The copy carries fourteen fields; any field of the model not copied here keeps its
            // default value in the inserted row.
            AudioDatabaseModel AudioDatabaseModel = new AudioDatabaseModel();
            AudioDatabaseModel.setId(audioDatabaseModel.getId());
            AudioDatabaseModel.setClass_date(audioDatabaseModel.getClass_date());
            AudioDatabaseModel.setTitle(audioDatabaseModel.getTitle());
            AudioDatabaseModel.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            AudioDatabaseModel.setLanguage(audioDatabaseModel.getLanguage());
            AudioDatabaseModel.setSpeaker(audioDatabaseModel.getSpeaker());
            AudioDatabaseModel.setAudio_image(audioDatabaseModel.getAudio_image());
            AudioDatabaseModel.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            AudioDatabaseModel.setCat_logo(audioDatabaseModel.getCat_logo());
            AudioDatabaseModel.setCat_path(audioDatabaseModel.getCat_path());
            AudioDatabaseModel.setFile(audioDatabaseModel.getFile());
            AudioDatabaseModel.setNote(audioDatabaseModel.getNote());
            AudioDatabaseModel.setNote2(audioDatabaseModel.getNote2());
            AudioDatabaseModel.setRemark(audioDatabaseModel.getRemark());

            // Only a result of exactly 1 counts as already present; any other count leads to an
            // insert.
            if (agentDao.getProduct(Integer.parseInt(audioDatabaseModel.getId())) == 1) {
                // Toasts are posted through a main-looper Handler because doInBackground runs on a
                // worker thread.
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                // The insert happens before the success toast is posted, so the toast appears only
                // after the write returns.
                agentDao.insert(AudioDatabaseModel);
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }
            agentDao.getAllProduct();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {

        }

    }

    /**
     * Yes opens LoginActivity with the CLEAR_TOP and CLEAR_TASK flags and then closes the dialog;
     * No only closes it, and touching outside also cancels it.
     */
    public void alertLogin(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Passes all four values as string extras under keys named like the parameters, which
     * ShowHtmlDataActivity has to read back by those names.
     */
    public void showHtmlDta(String email, String title, String dpdf, String file) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        mContext.startActivity(intent);

    }
    /**
     * The download goes to the app's external files folder under "/File" with a fixed file name,
     * so each request for any URL targets the same name.
     */
    public void downloadFile(String urls) {
        Uri uri = Uri.parse(urls);

        DownloadManager.Request request = new DownloadManager.Request(uri);


        request.setDescription("Sample Music File");
        request.setTitle("File1.mp3");

        request.setVisibleInDownloadsUi(false);


        // The media-scanner and notification settings are applied only on API level 11 and above;
        // the notification is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }


        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");


        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

    }
    /**
     * Looks for "BridaRo Downloads" at the external storage root; if the folder is missing or no
     * SD card is reported, a toast is shown instead of a chooser.
     */
    private void openDownloadedFolder() {

        final CheckForSDCard isSDPresent = new CheckForSDCard();
        boolean isSDCardIsPresentDevice = isSDPresent.isSDCardPresent();

        if(isSDCardIsPresentDevice)
        {
            File folder = new File(Environment.getExternalStorageDirectory() + "/BridaRo Downloads");

            if (!folder.exists())
            {
                Toast.makeText(mContext,"Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Intent fileintent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/BridaRo Downloads");
                fileintent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(fileintent, "Open Download Folder"));
            }
        }
        else
        {
            Toast.makeText(mContext,"Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Method for check INTERNET Connection
     *
     * @return true if the active network is connected
     */
    private boolean isConnectingToInternet() {
        // A null active network, such as in airplane mode, returns false without calling
        // isConnected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
