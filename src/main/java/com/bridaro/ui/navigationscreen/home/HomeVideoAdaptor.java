/*
 * Feeds video records from a list into RecyclerView rows built from the video_item layout. On each
 * bind it fills the text views, hides the date, description and speaker rows that have no value,
 * loads a thumbnail, and hands the tapped item's URL to the owning HomeFragment through
 * playAudioWebview. The list passed to the constructor is stored and later refilled in place by
 * updateAudioList. The class also holds helpers for date reformatting, a login prompt, opening an
 * HTML viewer, queuing a DownloadManager download, checking the network, and a background task
 * that saves an audio record through AudioDao.
 */
package com.bridaro.ui.navigationscreen.home;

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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each bind looks its views up again with findViewById; the holder caches nothing but the row
 * view.
 */
public class HomeVideoAdaptor extends RecyclerView.Adapter<HomeVideoAdaptor.HomeAudioViewHolder> {
    Context mContext;
    private static final int WRITE_REQUEST_CODE = 300;


    HomeFragment fregment;

    /**
     * The same list object handed to the constructor, not a copy, so updateAudioList changes what
     * the caller's reference sees too.
     */
    private ArrayList<HomeVideoModel.HomeVideoResponce.HomeVideoDataResponce> audioList;


    public HomeVideoAdaptor(ArrayList<HomeVideoModel.HomeVideoResponce.HomeVideoDataResponce> audioList, Context context, HomeFragment homeFragment) {
        this.audioList = audioList;
        this.mContext = context;
        this.fregment = homeFragment;

    }

    /**
     * newlist must be a different object from audioList, because clear runs first and would empty
     * both. notifyDataSetChanged then rebinds every visible row.
     */
    public void updateAudioList(List<HomeVideoModel.HomeVideoResponce.HomeVideoDataResponce> newlist) {
        audioList.clear();
        audioList.addAll(newlist);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {

        ImageView image = holder.itemView.findViewById(R.id.img);
        TextView titleTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        TextView languageNmaeTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        // A missing class date is null, "", "NA" or "null" in any case; the null test comes first,
        // so equalsIgnoreCase is never called on null.
        if (audioList.get(position).getClassDate() == null || audioList.get(position).getClassDate().equalsIgnoreCase("NA") || audioList.get(position).getClassDate().equalsIgnoreCase("null") || audioList.get(position).getClassDate().equalsIgnoreCase("")) {

            classDateLnr.setVisibility(View.GONE);
        } else {
            // An unparsable string gives "" and the label reads just "Class Dt: ".
            classDateTxt.setText("Class Dt: " + formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", audioList.get(position).getClassDate()));
            classDateLnr.setVisibility(View.VISIBLE);
        }

        TextView publishDateTxt = holder.itemView.findViewById(R.id.publishDateTxt);
        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);

        // Like the class date branch, the else branch makes murliDateLnr visible again, so a
        // recycled row that was hidden shows its murli row.
        if (audioList.get(position).getMurliDate() == null || audioList.get(position).getMurliDate().equalsIgnoreCase("NA") || audioList.get(position).getMurliDate().equalsIgnoreCase("null") || audioList.get(position).getMurliDate().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
            murlidataTxt.setVisibility(View.VISIBLE);
            murlidataTxt.setText("Murli Dt: " + formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", audioList.get(position).getMurliDate()));
        }

        // Each branch sets visibility explicitly, because a recycled row may still carry the GONE
        // or VISIBLE state of its previous item.
        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);
        // Hides the whole date strip only when both date rows are gone, and shows it otherwise,
        // so recycled views do not keep the earlier state.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {

            dateHideLnr.setVisibility(View.GONE);

        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);
        titleTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getDescription());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        if (audioList.get(position).getVideoThumb() != null || audioList.get(position).getVideoThumb() != "" || audioList.get(position).getVideoThumb() != "null") {

            Utils.loadImage(image, "https://media.example/resources/assets/video_thumb/" + audioList.get(position).getVideoThumb(), Utils.circularProgressDrawable(image.getContext()));
        }
        // Runs after the load call above, so for a null or empty thumb name this default image is
        // the last request made for the view.
        if (audioList.get(position).getVideoThumb() == null || audioList.get(position).getVideoThumb().equalsIgnoreCase("")) {
            Utils.loadImage(image, "https://media.example/resources/assets/video_thumb/default.jpg", Utils.circularProgressDrawable(image.getContext()));
        }

        // Full language names are shortened to a single letter. A null language matches
        // neither.
        if ("Hindi".equalsIgnoreCase(audioList.get(position).getLanguage())) {
            languageNmaeTxt.setText("H");
        }
        if ("English".equalsIgnoreCase(audioList.get(position).getLanguage())) {
            languageNmaeTxt.setText("E");
        }
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // item; position is the value captured at bind time.
        holder.itemView.findViewById(R.id.playTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handle click action
                String filePathUrl = audioList.get(position).getVideourl();
                // getVideourl must not be null here. Only spaces are escaped, so "my talk.mp4"
                // becomes "my%20talk.mp4", while other characters pass through unchanged.
                filePathUrl = filePathUrl.replaceAll(" ", "%20");
                fregment.playAudioWebview(filePathUrl);
            }
        });

        // Unlike the date checks, the text "null" counts as a real description here; only null, ""
        // and "NA" hide it.
        if (!(audioList.get(position).getDescription() == null || audioList.get(position).getDescription().equalsIgnoreCase("") || audioList.get(position).getDescription().equalsIgnoreCase("NA"))) {
            descriptionTxt.setVisibility(View.VISIBLE);

        } else {
            descriptionTxt.setVisibility(View.GONE);

        }

        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        if (!(audioList.get(position).getSpeaker() == null || audioList.get(position).getSpeaker().equalsIgnoreCase("") || audioList.get(position).getSpeaker().equalsIgnoreCase("NA"))) {
            speakerLnr.setVisibility(View.VISIBLE);
        } else {
            speakerLnr.setVisibility(View.GONE);
            // Reached only when the speaker row is hidden, and it upper-cases a one-letter code
            // set on the language view above: "e" is shown as "E".
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("H");
            } else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("E");
            }
        }
    }

    /**
     * Parses inputDate with inputFormat and prints it with outputFormat, both in the default
     * locale. With an English default locale, ("yyyy-MM-dd", "dd MMM yyyy", "2021-03-05") gives
     * "05 Mar 2021". A ParseException is caught and the empty string is returned. The parse is
     * lenient by default, so "2021-13-01" rolls over into January 2022, and text after a valid
     * date, such as "T10:00", is ignored.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (ParseException e) {
        }
        return outputDate;
    }

    /**
     * Yes starts LoginActivity from mContext and then closes the dialog. No only closes it. Since
     * the dialog is cancelable, back or an outside tap also closes it without logging in.
     */
    public void alertLogin() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The four strings travel as intent extras under the keys "email", "dpdf", "file" and "title";
     * ShowHtmlDataActivity must read the same keys.
     */
    public void showHtmlDta(String email, String title, String dpdf, String file) {

        Intent intt = new Intent(mContext, ShowHtmlDataActivity.class);
        intt.putExtra("email", email);
        intt.putExtra("dpdf", dpdf);
        intt.putExtra("file", file);
        intt.putExtra("title", title);
        mContext.startActivity(intt);

    }

    /**
     * The request title, description and target file name are fixed, so every call saves to
     * "/File/Question1.mp3" in the app's external files directory whatever docpath points to.
     */
    public void downloadFile(String docpath) {
        //Create a DownloadManager.Request with all the information necessary to start the download
        String filename = "File1.mp3";

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(docpath)).setTitle(filename).setDescription("Sample Music File").setVisibleInDownloadsUi(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        request.setDestinationInExternalFilesDir(mContext, "/File", "Question1.mp3");

        // The id returned by enqueue is not kept, so this code cannot later query or cancel the
        // download.
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        //enqueue puts the download request in the queue.
        manager.enqueue(request);


    }

    /**
     * Its public itemView field hides ViewHolder.itemView of the same name; the constructor sets
     * both to the same view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }


    /**
     * Static, so it holds no reference to the adapter. It copies the chosen fields of the given
     * model into a new AudioDatabaseModel, then either reports the record as already present or
     * inserts it, and each outcome posts a toast.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private AudioDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(AudioDatabaseModel audioDatabaseModel, Context context) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = context;
        }

        @Override
        protected Integer doInBackground(final Void... voids) {

            AudioDao singerDao = AngelDatabase.getInstance(mContext).audioDao();
            AudioDatabaseModel cap = new AudioDatabaseModel();
            cap.setId(audioDatabaseModel.getId());

            cap.setClass_date(audioDatabaseModel.getClass_date());
            cap.setTitle(audioDatabaseModel.getTitle());
            cap.setAudience_place_event(audioDatabaseModel.getAudience_place_event());
            cap.setLanguage(audioDatabaseModel.getLanguage());
            cap.setSpeaker(audioDatabaseModel.getSpeaker());
            cap.setAudio_image(audioDatabaseModel.getAudio_image());
            cap.setSubcat_logo(audioDatabaseModel.getSubcat_logo());
            cap.setCat_logo(audioDatabaseModel.getCat_logo());
            cap.setCat_path(audioDatabaseModel.getCat_path());
            cap.setFile(audioDatabaseModel.getFile());

            cap.setNote(audioDatabaseModel.getNote());
            cap.setNote2(audioDatabaseModel.getNote2());
            cap.setRemark(audioDatabaseModel.getRemark());


            // getId must hold a decimal integer string; otherwise parseInt throws
            // NumberFormatException and the task ends before any insert.
            int flwrproduct = singerDao.getProduct(Integer.parseInt(audioDatabaseModel.getId()));



            // Only a result of exactly 1 counts as existing. Any other value, for example 0 or 2,
            // leads to an insert.
            if (flwrproduct == 1) {
                // doInBackground runs on a worker thread, so each toast is posted to the main
                // looper through a Handler rather than shown directly.
                new Handler(mContext.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {

                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                singerDao.insert(cap);
                new Handler(mContext.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }

            singerDao.getAllProduct();

            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
        }


    }

    private void openDownloadedFolder() {

        new CheckForSDCard();
        if (CheckForSDCard.isSDCardPresent()) {
            File file = new File(Environment.getExternalStorageDirectory() + "/BridaRo Downloads");
            if (!file.exists()) {
                Toast.makeText(mContext, "Right now there is no directory. Please download some file first.", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/BridaRo Downloads");
                intent.setDataAndType(uri, "file/*");
                mContext.startActivity(Intent.createChooser(intent, "Open Download Folder"));
            }
        } else
            Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo returns null then;
     * otherwise it returns whether that network reports being connected.
     */
    private boolean isConnectingToInternet() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so any change to it must be followed by a notify
        // call, as updateAudioList does.
        return audioList.size();
    }


}
