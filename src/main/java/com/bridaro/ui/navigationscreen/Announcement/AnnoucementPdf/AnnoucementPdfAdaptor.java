/*
 * Binds announcement read-material records to list rows and wires each row's download, view, note
 * and options actions. Records live in one list that the caller passes in and that updateAudioList
 * refills in place. onBindViewHolder reads that list by position both to fill the row and inside
 * every click handler. File URLs are built from the record's category, its optional subcategory
 * and the attached file name; downloads go to the system DownloadManager, viewing goes through an
 * app chooser, and notes open ShowHtmlDataActivity through showHtmlDta. The options menu adds a
 * record to the user's library through the hosting context, or asks a logged-out user to log in
 * via alertLogin.
 */
package com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingCatgoryModel;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows use the reading_material_item layout; it needs a Context that can start
 * activities and show dialogs, and, for the library action, one that implements
 * AnnoucementPdfClick.
 */
public class AnnoucementPdfAdaptor extends RecyclerView.Adapter<AnnoucementPdfAdaptor.HomeAudioViewHolder> {
    /**
     * Backing list, held by reference: the constructor makes no copy, so the caller's list and
     * this field are the same object.
     */
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelRecord> pdfList;
    /**
     * Used for system services, toasts, dialogs and starting activities, and cast to
     * AnnoucementPdfClick in the options menu.
     */
    Context mContext;

    public AnnoucementPdfAdaptor(ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelRecord> pdfList, Context mContext) {
        this.pdfList = pdfList;
        this.mContext = mContext;
    }

    /**
     * Replaces the contents of the backing list in place and redraws every row; an empty newAudios
     * leaves the list empty and the RecyclerView with no rows.
     */
    public void updateAudioList(List<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelRecord> newAudios) {
        pdfList.clear();
        pdfList.addAll(newAudios);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reading_material_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Fills one row from pdfList at position and sets its click handlers; views are looked up with
     * findViewById on each bind rather than cached in the holder. The handlers capture position at
     * bind time and read pdfList only when clicked.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {

        TextView speakerNmaeTxt=holder.itemView.findViewById(R.id.speakerNmaeTxt);
        speakerNmaeTxt.setText(pdfList.get(position).getAuther());

        TextView languageNmaeTxt=holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageNmaeTxt.setText(pdfList.get(position).getLanguage());

        LinearLayout classDateLnr=holder.itemView.findViewById(R.id.classDateLnr);

        TextView classDateTxt=holder.itemView.findViewById(R.id.classDateTxt);
        // The label text is set before the visibility check, so a hidden row still holds text such
        // as "Class Dt: NA".
        String classdate="Class Dt: "+pdfList.get(position).getClass_date();
        classDateTxt.setText(classdate);

        // The class date row is hidden when the date is null, or equals "NA", "null" or ""
        // ignoring case; any other value, such as "12-03", shows it.
        if(pdfList.get(position).getClass_date()==null||
                pdfList.get(position).getClass_date().equalsIgnoreCase("NA")||
                pdfList.get(position).getClass_date().equalsIgnoreCase("null")||
                pdfList.get(position).getClass_date().equalsIgnoreCase(""))
        {
            classDateLnr.setVisibility(View.GONE);
        }
        else
        {
            classDateLnr.setVisibility(View.VISIBLE);
        }

        TextView yelloHeading=holder.itemView.findViewById(R.id.yelloheadTxt);

        TextView descriptionTxt=holder.itemView.findViewById(R.id.descriptionTxt);
        descriptionTxt.setText(pdfList.get(position).getRemark());

        TextView boxHeadingTxt=holder.itemView.findViewById(R.id.boxHeadingTxt);
        boxHeadingTxt.setText(pdfList.get(position).getTitle());

        LinearLayout murliDateLnr=holder.itemView.findViewById(R.id.murliDateLnr);

        TextView murlidataTxt=holder.itemView.findViewById(R.id.murlidataTxt);
        String murlidate="Murli Dt: "+pdfList.get(position).getMurli_date();
        murlidataTxt.setText(murlidate);

        // Same hiding rule as for the class date, applied to the murli date.
        if(pdfList.get(position).getMurli_date()==null||
                pdfList.get(position).getMurli_date().equalsIgnoreCase("NA")||
                pdfList.get(position).getMurli_date().equalsIgnoreCase("null")||
                pdfList.get(position).getMurli_date().equalsIgnoreCase(""))
        {
            murliDateLnr.setVisibility(View.GONE);
        }
        else
        {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr=holder.itemView.findViewById(R.id.dateHideLnr);
        // The whole date block is hidden only when both date rows are gone; if either date is
        // present, the block shows.
        if(murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE)
        {
            dateHideLnr.setVisibility(View.GONE);
        }
        else
        {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView viewTxt=holder.itemView.findViewById(R.id.viewTxt);
        TextView htmlTxt=holder.itemView.findViewById(R.id.htmlTxt);
        TextView downloadTxt=holder.itemView.findViewById(R.id.downloadTxt);
        // Download handler: when the record has an attached file, it builds the file URL and
        // queues it with DownloadManager; otherwise it shows "No Data".
        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no subcategory the URL path ends in category/file; with one it ends in
                // category/subcategory/file.
                if(pdfList.get(position).getSubCategory()==null)
                {
                    if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                        // Only spaces in the file name are encoded here; for example, category
                        // "Books" and file "My Notes.pdf" give a path ending in
                        // Books/My%20Notes.pdf.
                        String files = "https://cdn.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/"+ pdfList.get(position).getAttach_file().replaceAll(" ","%20");
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(files.trim()));
                        request.allowScanningByMediaScanner();
                        // The system notification stays visible while the file downloads and after
                        // it completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The saved file keeps the raw attached file name, spaces included, in the
                        // public Downloads directory.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfList.get(position).getAttach_file());
                        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        // enqueue returns at once, so the toast confirms only that the request was
                        // queued, not that the download succeeded.
                        manager.enqueue(request);
                        Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {

                    // Same steps as the branch above, with the subcategory added as a path segment
                    // between category and file.
                    if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                        String files = "https://cdn.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/"+ pdfList.get(position).getSubCategory() + "/"+ pdfList.get(position).getAttach_file().replaceAll(" ","%20");
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(files.trim()));
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfList.get(position).getAttach_file());
                        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        manager.enqueue(request);
                        Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Note handler: a note that is not null, "" or "null" is opened along with a note URL
        // built from the record id; otherwise "No Data" is shown.
        htmlTxt.setOnClickListener(v -> {
            if (pdfList.get(position).getNote() != null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
                String dpdfurl = "https://cdn.example/api/audiodocument/" + pdfList.get(position).getId() + "/note";
                // Passes the note text, the fixed title "Html Data", the note URL and the label
                // "Note" to showHtmlDta.
                showHtmlDta(pdfList.get(position).getNote(), "Html Data", dpdfurl, "Note");

            } else {
                Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
            }
        });
        // View handler: builds the same file URL as the download handler and asks the user to pick
        // an app to open it.
        viewTxt.setOnClickListener(v -> {

            if(pdfList.get(position).getSubCategory()==null)
            {
                if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                    String files = "https://cdn.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/"+ pdfList.get(position).getAttach_file().replaceAll(" ","%20");
                    // Encodes any spaces left in the category, since the file name part was
                    // already encoded when the string was built.
                    files=files.replaceAll("  ","%20%20").replaceAll(" ","%20");
                    // The MIME type comes from the URL's extension; for example, "pdf" gives
                    // application/pdf, so apps for that type are offered. The type may be null for
                    // an unknown extension.
                    String d_mimeType=uriUpdate(files);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(files), d_mimeType);
                    // FLAG_ACTIVITY_NO_HISTORY keeps the opened viewer out of the back stack once
                    // the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Intent j = Intent.createChooser(intent, "Open File");
                    // If no app can handle the chooser, the exception is caught and nothing else
                    // happens.
                    try {
                        mContext.startActivity(j);
                    } catch (ActivityNotFoundException e) {

                    }
                } else {
                    Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                }
            }
            else
            {

                if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                    String files = "https://cdn.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/"+ pdfList.get(position).getSubCategory() + "/"+ pdfList.get(position).getAttach_file().replaceAll(" ","%20");
                    // Same encoding as in the branch without a subcategory, now also covering
                    // spaces in the subcategory segment.
                    files=files.replaceAll("  ","%20%20").replaceAll(" ","%20");
                    String d_mimeType=uriUpdate(files);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(files), d_mimeType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Intent j = Intent.createChooser(intent, "Open File");
                    try {
                        mContext.startActivity(j);
                    } catch (ActivityNotFoundException e) {

                    }
                } else {
                    Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                }
            }

        });

        LinearLayout hideDownloadLnr=holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLnr=holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLnr=holder.itemView.findViewById(R.id.hideViewLnr);
        ImageView imgUrl = holder.itemView.findViewById(R.id.imgUrl);
        // A record with an attached file gets its download and view rows shown here, before the
        // picture is chosen below.
        if(pdfList.get(position).getAttach_file()!=null&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("null"))
        {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
        }
        // Row picture priority: thumbnail first, then the second picture, then the first picture,
        // each from its own folder under the category. If none is set, the row gets a pdf icon
        // when a file exists and an html icon otherwise.
        if(pdfList.get(position).getAttach_thumbnail()!=null&&!pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("null"))
        {
            // Spaces are encoded across the whole built URL, category included, before it is
            // passed to Utils.loadImage along with a progress drawable made for the image's
            // context.
            Utils.loadImage(imgUrl, ("https://cdn.example/resources/assets/readMaterial/thumbnail/" + pdfList.get(position).category + "/" + pdfList.get(position).getAttach_thumbnail()).replaceAll(" ","%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        }
        else if(pdfList.get(position).getAttach_pic2()!=null&&!pdfList.get(position).getAttach_pic2().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_pic2().equalsIgnoreCase("null"))
        {
            Utils.loadImage(imgUrl, ("https://cdn.example/resources/assets/readMaterial/images/" + pdfList.get(position).category + "/" + pdfList.get(position).getAttach_pic2()).replaceAll(" ","%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        }
        else if(pdfList.get(position).getAttach_pic1()!=null&&!pdfList.get(position).getAttach_pic1().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_pic1().equalsIgnoreCase("null"))
        {
            Utils.loadImage(imgUrl, ("https://cdn.example/resources/assets/readMaterial/images/" + pdfList.get(position).category + "/" + pdfList.get(position).getAttach_pic1()).replaceAll(" ","%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        }
        else if(pdfList.get(position).getAttach_file()!=null&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("null"))
        {
            // Download and view rows are made visible whenever a file exists and hidden only in
            // the next branch. When an image branch is taken without a file, they keep whatever
            // visibility they already had.
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);
        }
        else
        {
            // With no picture and no file, the row offers neither download nor view and shows the
            // html icon.
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
            imgUrl.setImageResource(R.drawable.html);
        }

        // A record whose isbig is "Yes", in any case, keeps its download row but loses the view
        // row, overriding the visibility set above.
        if(pdfList.get(position).getIsbig().equalsIgnoreCase("Yes"))
        {
            hideViewLnr.setVisibility(View.GONE);
        }
        // A non-null note label replaces the note button text; otherwise the text is left
        // unchanged.
        if(pdfList.get(position).getNote_label()!=null)
        {
            htmlTxt.setText(pdfList.get(position).getNote_label());
        }
        // The note row uses the same null, "" and "null" test as the note click handler, so it
        // shows only when a click would open something.
        if(pdfList.get(position).getNote()!=null&&!pdfList.get(position).getNote().equalsIgnoreCase("")&&!pdfList.get(position).getNote().equalsIgnoreCase("null"))
        {
            hideHtmlLnr.setVisibility(View.VISIBLE);
        }
        else
        {
            hideHtmlLnr.setVisibility(View.GONE);
        }

        // The remark is hidden when it is null, "" or "NA" ignoring case; unlike the dates, the
        // text "null" is not checked, so it would be shown.
        if (pdfList.get(position).getRemark()!=null&&!pdfList.get(position).getRemark().equalsIgnoreCase("")&&!pdfList.get(position).getRemark().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        }
        else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr=holder.itemView.findViewById(R.id.speakerLnr);

        // The author row uses the same test as the remark.
        if (pdfList.get(position).getAuther()!=null&&!pdfList.get(position).getAuther().equalsIgnoreCase("")&&!pdfList.get(position).getAuther().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        }
        else {
            speakerLnr.setVisibility(View.GONE);
            languageNmaeTxt.setText(pdfList.get(position).getLanguage());
        }

        // "Hindi" and "English" are shortened to "H" and "E", ignoring case. Other languages keep
        // their full name, and a null language matches neither.
        if("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage()))
        {
            languageNmaeTxt.setText("H");
        }
        if("English".equalsIgnoreCase(pdfList.get(position).getLanguage()))
        {
            languageNmaeTxt.setText("E");
        }

        // Options button that opens the libmenu popup anchored to itself.
        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);

        textViewOptions.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), textViewOptions);
            popup.inflate(R.menu.libmenu);

            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    // Add-to-library: a logged-in user, whose login flag is "1", has the record id
                    // and user id sent to the hosting context, which must implement
                    // AnnoucementPdfClick or the cast throws ClassCastException. Otherwise the
                    // login prompt is shown.
                    case R.id.addl:

                        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(mContext);
                        if(helper.getUSER_IS_LOGIN().equalsIgnoreCase("1"))
                        {
                            ((AnnoucementPdfClick) mContext).addToLibraryAudioPdf(String.valueOf(pdfList.get(position).getId()), String.valueOf(helper.getUserID()));
                        }
                        else
                        {
                            alertLogin();
                        }

                        // Returning true marks the item as handled; any other item returns false
                        // and is left to the popup's default handling.
                        return true;
                    default:
                        return false;
                }
            });

            popup.show();
        });
    }

    /**
     * Asks whether to log in; Yes opens LoginActivity with the clear-top and clear-task flags and
     * closes the dialog, while No only closes it. The dialog can also be dismissed without
     * choosing.
     */
    public void alertLogin()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage("You are not login.Do You want to login?");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent openLoginActivity=new Intent(mContext, LoginActivity.class);
                        openLoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(openLoginActivity);
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Returns the MIME type for a URL's extension. Spaces are removed first, the extension is
     * taken from the URL, and the singleton map translates it; a missing or unknown extension
     * gives null.
     */
    public String uriUpdate(String url1) {
        if (url1.contains(" ")) url1 = url1.replace(" ", "");
        String extension = MimeTypeMap.getFileExtensionFromUrl(url1);
        if (extension != null) {
            // Map file extension to mime-type
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return type;
        } else return null;
    }

    /**
     * Starts ShowHtmlDataActivity with the note text under "email", the note URL under "dpdf", the
     * label under "file" and the title under "title".
     */
    public void showHtmlDta(String data,String type,String pdf,String enlishtext) {
        Intent Nevent = new Intent(mContext, ShowHtmlDataActivity.class);
        Nevent.putExtra("email", data);
        Nevent.putExtra("dpdf", pdf);
        Nevent.putExtra("file", enlishtext);
        Nevent.putExtra("title", type);
        mContext.startActivity(Nevent);
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, so it changes after updateAudioList or after any
        // direct change to the shared list.
        return pdfList.size();
    }

    /**
     * Holder that only keeps the row view; onBindViewHolder does all the view lookups.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public field holding the same view that the constructor passes to the superclass.
         */
        public View itemView;
        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }


}
