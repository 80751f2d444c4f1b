/*
 * Binds a list of reading-material records into RecyclerView rows, filling title, author,
 * language, dates, remark and a picture, and hiding any row part whose value is empty or a
 * placeholder. Each bound row also wires its actions. The heading navigates to a material screen,
 * download queues the attached file with the system DownloadManager, view opens it as a PDF
 * through a chooser, and note opens ShowHtmlDataActivity. The options menu adds the item to the
 * library through the owning HomeFragment, or offers a login dialog. A nested AsyncTask can store
 * a record through PdfDao off the main thread and posts its result toasts back to it.
 */
package com.bridaro.ui.navigationscreen.home;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.database.dao.PdfDao;
import com.bridaro.ui.model.PdfDatabaseModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.List;

public class HomePdfAdaptor extends RecyclerView.Adapter<HomePdfAdaptor.HomeAudioViewHolder> {

    /**
     * Holds the same list object given to the constructor, not a copy, so updateAudioList changes
     * that caller's list in place.
     */
    private List<HomePdfModel.HomeDataResponce.HomePdfModelDataResponce> pdfList;

    HomeFragment fragment;
    Context context;

    public HomePdfAdaptor(List<HomePdfModel.HomeDataResponce.HomePdfModelDataResponce> todoList, Context context, HomeFragment fragment) {
        this.pdfList = todoList;
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Replaces the contents in place and then redraws every row, since no per-item change events
     * are sent.
     */
    public void updateAudioList(List<HomePdfModel.HomeDataResponce.HomePdfModelDataResponce> todoList) {
        this.pdfList.clear();
        this.pdfList.addAll(todoList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_home_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, final int position) {
        // Every view is looked up by id on each bind rather than cached in the holder, so a
        // recycled row gets every field and visibility reset below.
        TextView speakeNamerTx = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        speakeNamerTx.setText(pdfList.get(position).getAuther());

        TextView languageTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageTxt.setText(pdfList.get(position).getLanguage());

        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The text is set before the check, so a hidden row may still hold a value such as "Class
        // Dt: null". The null test comes first so the equalsIgnoreCase calls never run on null.
        // The words "NA" and "null" and the empty string count as no date, in any letter case.
        classDateTxt.setText("Class Dt: " + pdfList.get(position).getClass_date());
        if (pdfList.get(position).getClass_date() == null || pdfList.get(position).getClass_date().equalsIgnoreCase("NA") || pdfList.get(position).getClass_date().equalsIgnoreCase("null") || pdfList.get(position).getClass_date().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }

        TextView yelloheadTxt = holder.itemView.findViewById(R.id.yelloheadTxt);
        yelloheadTxt.setText(pdfList.get(position).getPdflinkroot());

        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        descriptionTxt.setText(pdfList.get(position).getRemark());

        TextView boxHeadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        boxHeadingTxt.setText(pdfList.get(position).getTitle());

        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: " + pdfList.get(position).getMurli_date());
        // Uses the same rule as the class date: a null value, "NA", "null" or "" hides the
        // murli-date row.
        if (pdfList.get(position).getMurli_date() == null || pdfList.get(position).getMurli_date().equalsIgnoreCase("NA") || pdfList.get(position).getMurli_date().equalsIgnoreCase("null") || pdfList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);

        // Must run after both date checks, because it reads their visibility; the shared date
        // strip hides only when both dates are hidden.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView viewTxt = holder.itemView.findViewById(R.id.viewTxt);
        TextView htmlTxt = holder.itemView.findViewById(R.id.htmlTxt);

        yelloheadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The navigation bundle carries a material query built from the category id under
                // "slug" and the item's link-root text under "slugs".
                bundle.putString("slug", "material?category=" + pdfList.get(position).getCategory_id());
                bundle.putString("slugs", pdfList.get(position).getPdflinkroot());
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_openlonPdfclick, bundle);
            }
        });

        TextView downloadTxt = holder.itemView.findViewById(R.id.downloadTxt);
        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file URL joins a fixed base, the category path and the attachment name. Only
                // spaces in the attachment name are encoded, so "My File.pdf" becomes
                // "My%20File.pdf".
                String url = "https://media-cdn.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory_path() + "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file is saved in the public Downloads folder under the raw attachment
                    // name, spaces included. The notification stays visible while downloading and
                    // after completion.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfList.get(position).getAttach_file());
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(context.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                }
            }
        });

        htmlTxt.setOnClickListener(view -> {
            // Only a note that is not null, empty or "null" opens the note screen. The screen gets
            // the note text, a fixed title, the label "Note" and a note endpoint URL built from
            // the item id.
            if (pdfList.get(position).getNote() != null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
                String details = pdfList.get(position).getNote();
                String dpdf = "https://media-cdn.example/api/audiodocument/" + pdfList.get(position).getId() + "/note";
                showHtmlDta(details, "Html Data", dpdf, "Note");
            } else {
                Toast.makeText(context.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
            }
        });

        viewTxt.setOnClickListener(view -> {
            String url = "https://media-cdn.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory_path() + "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
            if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                // At this point only spaces in the category path are still raw, because the
                // attachment name was encoded above. A double space becomes "%20%20" and a single
                // one "%20", so "a b" in the path gives "a%20b".
                url = url.replaceAll("  ", "%20%20").replaceAll(" ", "%20");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                // NO_HISTORY keeps the opened viewer off the back stack. The chooser lets the user
                // pick any app that accepts application/pdf.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent intent3 = Intent.createChooser(intent, "Open File");
                try {
                    context.startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    // no app available to open the file; ignored
                }
            } else {
                Toast.makeText(context.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
            }
        });

        LinearLayout hideDownloadLnr = holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLnr = holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLnr = holder.itemView.findViewById(R.id.hideViewLnr);
        ImageView imgUrl = holder.itemView.findViewById(R.id.imgUrl);

        // Whether the item has an attachment decides if the download and view actions appear, and
        // whether the default icon is the PDF or the HTML drawable.
        if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);
        } else {
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
            imgUrl.setImageResource(R.drawable.html);
        }

        // Picks the picture in order of priority: the thumbnail from the thumbnail folder, then
        // pic2, then pic1 from the images folder. Each is keyed by the category id, and spaces are
        // encoded as %20. If none is set, the last two branches repeat the attachment decision
        // above.
        if (pdfList.get(position).getAttach_thumbnail() != null && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("") && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("null")) {
            String urlImg = "https://media-cdn.example/resources/assets/readMaterial/thumbnail/" + pdfList.get(position).category_id + "/" + pdfList.get(position).getAttach_thumbnail();
            // Utils.loadImage gets the URL and a circular progress drawable built by Utils for the
            // image's context.
            Utils.loadImage(imgUrl, urlImg.replaceAll(" ", "%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        } else if (pdfList.get(position).getAttach_pic2() != null && !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("") && !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("null")) {
            String urlImg = "https://media-cdn.example/resources/assets/readMaterial/images/" + pdfList.get(position).category_id + "/" + pdfList.get(position).getAttach_pic2();
            Utils.loadImage(imgUrl, urlImg.replaceAll(" ", "%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        } else if (pdfList.get(position).getAttach_pic1() != null && !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("") && !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("null")) {
            String urlImg = "https://media-cdn.example/resources/assets/readMaterial/images/" + pdfList.get(position).category_id + "/" + pdfList.get(position).getAttach_pic1();
            Utils.loadImage(imgUrl, urlImg.replaceAll(" ", "%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        } else if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);
        } else {
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
            imgUrl.setImageResource(R.drawable.html);
        }

        // The note action row uses the same emptiness rule as the note click handler, so it only
        // shows when a click would open the note screen.
        if (pdfList.get(position).getNote() != null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
            hideHtmlLnr.setVisibility(View.VISIBLE);
        } else {
            hideHtmlLnr.setVisibility(View.GONE);
        }

        // Runs after the attachment checks, so a "Yes" value hides the view action even for an
        // item with an attachment; download stays visible.
        if (pdfList.get(position).getIsbig().equalsIgnoreCase("Yes")) {
            hideViewLnr.setVisibility(View.GONE);
        }

        // A null label leaves whatever text the note button already has, from the layout or from
        // an earlier bind of this recycled row.
        if (pdfList.get(position).getNote_label() != null) {
            htmlTxt.setText(pdfList.get(position).getNote_label());
        }

        // Shortens full language names to "H" or "E". Any other value stays as set from
        // getLanguage above.
        if ("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageTxt.setText("H");
        }
        if ("English".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageTxt.setText("E");
        }

        // Unlike the date checks, this treats "NA", empty and null as missing, but not the word
        // "null".
        if (pdfList.get(position).getRemark() != null && !pdfList.get(position).getRemark().equalsIgnoreCase("") && !pdfList.get(position).getRemark().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);

        // The speaker row hides when the author is null, empty or "NA"; the else branch only
        // rewrites "H" or "E" language codes with the same letters.
        if (pdfList.get(position).getAuther() != null && !pdfList.get(position).getAuther().equalsIgnoreCase("") && !pdfList.get(position).getAuther().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        } else {
            speakerLnr.setVisibility(View.GONE);
            if ("H".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageTxt.setText("H");
            } else if ("E".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageTxt.setText("E");
            }
        }

        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);
        // Builds a fresh popup from the libmenu menu on each tap, anchored to the options text.
        textViewOptions.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(view.getContext(), textViewOptions);
            //Inflating the Popup using xml file
            popup.inflate(R.menu.libmenu);

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    // Only the add-to-library item is handled and consumed; any other item returns
                    // false so the menu system can process it.
                    case R.id.addl:

                        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(context);

                        // Login is read as the stored flag "1". A logged-in user's item id and
                        // user id are both passed as strings to the fragment; otherwise the login
                        // dialog is shown.
                        if (sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                            fragment.addToLibraryAudioPdf(String.valueOf(pdfList.get(position).getId()), String.valueOf(sharedPreferencesHelper.getUserID()));
                        } else {
                            alertLogin();
                        }

                        return true;
                }
                return false;
            });

            popup.show(); //showing popup menu

        });


    }


    /**
     * Shows a cancelable yes/no dialog; "Yes" starts LoginActivity with the clear-top and
     * clear-task flags and then dismisses the dialog, and "No" only dismisses it.
     */
    public void alertLogin() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage("You are not login.Do You want to login?");
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        dialog.cancel();
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }


    /**
     * Strips all spaces from the URL, takes its file extension and maps it to a MIME type. For
     * example, "my file.pdf" becomes "myfile.pdf", which gives "pdf" and then "application/pdf".
     * The result is null when no MIME type is known for the extension.
     */
    public String uriUpdate(String url) {
        String webiew_ViewReceipt = "";
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url.replace(" ", ""));
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        webiew_ViewReceipt = type;
        return webiew_ViewReceipt;
    }


    /**
     * Launches ShowHtmlDataActivity with the note text under the "email" key, plus the note URL,
     * the file label and the title as extras.
     */
    public void showHtmlDta(String note, String title, String dpdf, String file) {
        Intent intent = new Intent(context, ShowHtmlDataActivity.class);
        intent.putExtra("email", note);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return pdfList.size();
    }


    /**
     * Keeps its own public itemView field, which shadows the one in RecyclerView.ViewHolder;
     * onBindViewHolder reads views through it.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }


    /**
     * Static, so it holds no reference to the adapter; it works only from the record and the
     * Context it is given.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        private PdfDatabaseModel audioDatabaseModel;
        Context mContext;

        public AgentAsyncTask(PdfDatabaseModel audioDatabaseModel, Context context) {
            this.audioDatabaseModel = audioDatabaseModel;
            this.mContext = context;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // The DAO comes from the AngelDatabase singleton for the given context; doInBackground
            // runs off the main thread, so these database calls stay off the UI thread.
            PdfDao audioDao = AngelDatabase.getInstance(mContext).pdfDao();

            // Copies each field of the given record into a new PdfDatabaseModel; this copy is what
            // gets inserted.
            PdfDatabaseModel audioDatabase = new PdfDatabaseModel();
            audioDatabase.setId(audioDatabaseModel.getId());
            audioDatabase.setAuther(audioDatabaseModel.getAuther());
            audioDatabase.setLanguage(audioDatabaseModel.getLanguage());
            audioDatabase.setPdflinkroot(audioDatabaseModel.getPdflinkroot());
            audioDatabase.setPdfforwordlink(audioDatabaseModel.getPdfforwordlink());
            audioDatabase.setCategory(audioDatabaseModel.getCategory());
            audioDatabase.setTitle(audioDatabaseModel.getTitle());
            audioDatabase.setMurli_date(audioDatabaseModel.getMurli_date());
            audioDatabase.setClass_date(audioDatabaseModel.getClass_date());
            audioDatabase.setPublish_date(audioDatabaseModel.getPublish_date());
            audioDatabase.setAttach_file(audioDatabaseModel.getAttach_file());
            audioDatabase.setNote(audioDatabaseModel.getNote());
            audioDatabase.setRemark(audioDatabaseModel.getRemark());
            audioDatabase.setIsbig(audioDatabaseModel.getIsbig());
            audioDatabase.setCatsub_head(audioDatabaseModel.getCatsub_head());
            audioDatabase.setCategory_id(audioDatabaseModel.getCategory_id());
            audioDatabase.setNote_label(audioDatabaseModel.getNote_label());
            audioDatabase.setAttach_thumbnail(audioDatabaseModel.getAttach_thumbnail());
            audioDatabase.setAttach_pic1(audioDatabaseModel.getAttach_pic1());
            audioDatabase.setAttach_pic2(audioDatabaseModel.getAttach_pic2());

            // The item counts as already stored only when getProduct returns exactly 1; any other
            // value, including 0, leads to the insert.
            Integer sg = audioDao.getProduct(audioDatabaseModel.getId());
            if (sg == 1) {
                // Toasts must be shown on the main thread, so each result message is posted to a
                // Handler on the context's main looper.
                Handler mainHandler = new Handler(mContext.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "Already Exist", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                audioDao.insert(audioDatabase);
                Handler mainHandler = new Handler(mContext.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext.getApplicationContext(), "Added To Library", Toast.LENGTH_LONG).show();
                    }
                });
            }


            // The returned list is discarded. doInBackground always returns 0, and onPostExecute
            // does nothing with the result.
            audioDao.getAllProduct();


            return 0;
        }

        @Override
        protected void onPostExecute(Integer audioDatabaseModels) {
        }
    }

}
