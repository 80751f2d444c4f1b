/*
 * Binds a list of reading-material records into RecyclerView rows and wires each row's actions.
 * Each row shows the author, language, class and murli dates, title, remark and a picture.
 * Download queues the attached file with the system DownloadManager into the public Downloads
 * folder. View opens the same file address as a pdf through a chooser, and the note action opens
 * ShowHtmlDataActivity with the record's note text. The options menu calls the Host to add the
 * item to the library when the stored login flag is "1", and otherwise offers a login dialog.
 */
package com.bridaro.ui.navigationscreen.OpenOnClickPdf;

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

public class OpenOnClickPdfAdaptor extends RecyclerView.Adapter<OpenOnClickPdfAdaptor.HomeAudioViewHolder> {
    /**
     * This is the caller's own list, not a copy, because the constructor stores the reference. So
     * updateAudioList also changes the caller's list.
     */
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelRecord> pdfList;
    Context mContext;
    /**
     * Receives add-to-library requests from the row options menu, only after the login check
     * passes.
     */
    Host fragment;

    /** The screen that shows the rows and adds a row's item to the user's library. */
    public interface Host {
        void addToLibraryAudioPdf(String id, String userId);
    }

    public OpenOnClickPdfAdaptor(ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelRecord> pdfList, Context packageContext, Host openOnClickPdf) {
        this.pdfList = pdfList;
        mContext = packageContext;
        fragment = openOnClickPdf;
    }

    /**
     * Refills the same list object and calls notifyDataSetChanged, so every visible row is rebound
     * instead of changes being animated per item.
     */
    public void updateAudioList(List<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelRecord> newAudioList) {
        pdfList.clear();
        pdfList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    /**
     * Holds only the inflated row, so onBindViewHolder looks up each child view by id on every
     * bind.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reading_material_item, parent, false);
        return new OpenOnClickPdfAdaptor.HomeAudioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {
        // Rows are recycled, so views are looked up again and their text and visibility are set on
        // every bind rather than kept from the previous record.
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        speakerNmaeTxt.setText(pdfList.get(position).getAuther());
        TextView languageTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageTxt.setText(pdfList.get(position).getLanguage());
        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The prefix is set before the check, so a null date yields the text "Class Dt: null", but
        // the check below then hides its row.
        classDateTxt.setText("Class Dt: "+pdfList.get(position).getClass_date());
        // The date counts as missing when it is null, empty, "NA" or the literal text "null", in
        // any letter case. Otherwise the row is shown again.
        if (pdfList.get(position).getClass_date() == null || pdfList.get(position).getClass_date().equalsIgnoreCase("NA")||pdfList.get(position).getClass_date().equalsIgnoreCase("null")||pdfList.get(position).getClass_date().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }
        TextView yelloheadTxt = holder.itemView.findViewById(R.id.yelloheadTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        descriptionTxt.setText(pdfList.get(position).getRemark());
        TextView boxHeadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        boxHeadingTxt.setText(pdfList.get(position).getTitle());
        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murliDateText = holder.itemView.findViewById(R.id.murlidataTxt);
        // The murli date uses the same missing-value rule as the class date: null, empty, "NA" or
        // "null", in any letter case.
        murliDateText.setText("Murli Dt: " + pdfList.get(position).getMurli_date());
        if (pdfList.get(position).getMurli_date() == null || pdfList.get(position).getMurli_date().equalsIgnoreCase("NA")||pdfList.get(position).getMurli_date().equalsIgnoreCase("null")||pdfList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }
        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);
        // The date block is first reset to visible, then hidden only when both date rows are gone.
        // For example, class date "NA" with a murli date present keeps the block showing only the
        // murli row.
        dateHideLnr.setVisibility(View.VISIBLE);
        if (murliDateLnr.getVisibility() == View.GONE) {
            if (classDateLnr.getVisibility() == View.GONE) {
                dateHideLnr.setVisibility(View.GONE);
            }
        }
        TextView viewTxt = holder.itemView.findViewById(R.id.viewTxt);
        TextView htmlTxt = holder.itemView.findViewById(R.id.htmlTxt);
        TextView downloadTxt = holder.itemView.findViewById(R.id.downloadTxt);
        // Builds the file address from the category, an optional subcategory and the attachment
        // name, then queues it. A missing attachment (null, empty or "null") only shows a "No
        // Data" toast.
        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null subcategory gives category/file; any other value, even empty, gives
                // category/subcategory/file.
                if (pdfList.get(position).getSubCategory() == null) {
                    String trim = "";

                    if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                        // Only single spaces in the file name are encoded. For example, category
                        // "Books" and file "a b.pdf" give ".../readMaterial/Books/a%20b.pdf".
                        // Spaces in category and subcategory are encoded when the request is built.
                        trim = "https://media.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");

                        // trim() removes outer whitespace before parsing, so stray leading or
                        // trailing spaces in the category are not encoded.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(trim.trim().replaceAll(" ", "%20")));
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                        // The saved file keeps the raw attachment name, spaces included, unlike
                        // the encoded download address.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "" + pdfList.get(position).getAttach_file());
                        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        dm.enqueue(request);
                        Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();

                    }
                    else {
                        Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                    }
                } else {
                    String trim1 = "";

                    if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                        // For example, category "Books", subcategory "Vol 1" and file "a b.pdf"
                        // give .../Books/Vol 1/a%20b.pdf here. This becomes
                        // .../Books/Vol%201/a%20b.pdf when the request is built.
                        trim1 = "https://media.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/" + pdfList.get(position).getSubCategory()+ "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");

                        DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(trim1.trim().replaceAll(" ", "%20")));
                        request1.allowScanningByMediaScanner();
                        request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                        request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "" + pdfList.get(position).getAttach_file());
                        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        dm.enqueue(request1);
                        Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                    }
                else {
                    Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                }
            }
        }});
        // The note action uses the same non-empty, non-"null" rule. It passes the note text, an
        // address built from the record id, the title "Html Data" and the label "Note".
        htmlTxt.setOnClickListener(v -> {
            if (pdfList.get(position).getNote() != null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
                String httpUrl = "https://media.example/api/audiodocument/" + pdfList.get(position).getId() + "/note";
                showHtmlDta(pdfList.get(position).getNote(), "Html Data", httpUrl, "Note");

            }
            else {
                Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
            }
        });
        viewTxt.setOnClickListener(v -> {

            // The view action builds the same URL as the download action and opens it as a pdf.
            if (pdfList.get(position).getSubCategory() == null) {
                String trim = "";


                if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                    trim = "https://media.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                    // Spaces left in the category become %20, with double spaces as %20%20, so
                    // every space in the address ends up encoded before parsing.
                    String updatrUri = trim.replaceAll("  ", "%20%20").replaceAll(" ", "%20");
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(updatrUri);
                    pdfIntent.setDataAndType(uri, "application/pdf");
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the
                    // user leaves it.
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // The chooser lists the installed apps that accept an application/pdf address.
                    // If none exist, the ActivityNotFoundException below is swallowed with no
                    // message.
                    Intent intent = Intent.createChooser(pdfIntent, "Open File");
                    try {
                        mContext.startActivity(intent);

                    } catch (ActivityNotFoundException e) {
                        // No application can view the file; ignored
                    }
                }
                else {
                    Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                }
            } else {
                String trim1 = "";

                if (pdfList.get(position).getAttach_file() != null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                    trim1 = "https://media.example/resources/assets/readMaterial/" + pdfList.get(position).getCategory() + "/" + pdfList.get(position).getSubCategory()+ "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                    // Same space encoding as the branch without a subcategory, now also covering
                    // spaces in the subcategory.
                    String updatrUri = trim1.replaceAll("  ", "%20%20").replaceAll(" ", "%20");
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(updatrUri);
                    pdfIntent.setDataAndType(uri, "application/pdf");
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Intent intent = Intent.createChooser(pdfIntent, "Open File");
                    try {
                        mContext.startActivity(intent);

                    } catch (ActivityNotFoundException e) {
                        // No application can view the file; ignored
                    }
                }
                else {
                    Toast.makeText(mContext.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                }
            }
        });

        // These replace the full language name with one letter, matched ignoring case. A null
        // language matches neither.
        if("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage())){
            languageTxt.setText("H");
        }
        if("English".equalsIgnoreCase(pdfList.get(position).getLanguage())){
            languageTxt.setText("E");
        }
        // These containers hold the download, note and view actions and are shown or hidden below
        // according to the record's attachments.
        LinearLayout hideDownloadLnr = holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLnr = holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLnr = holder.itemView.findViewById(R.id.hideViewLnr);
        ImageView imgUrl = holder.itemView.findViewById(R.id.imgUrl);



        // The picture is chosen in priority order: thumbnail, then second picture, then first
        // picture. A pdf icon is used when only a file exists, and otherwise an html icon, with
        // download and view hidden. For example, a record with both pictures shows the second one.
        if (pdfList.get(position).getAttach_file()!=null&& !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
        }
        if(pdfList.get(position).getAttach_thumbnail()!=null && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("") && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("null")) {
            // Thumbnails come from a per-category thumbnail folder, while pictures come from a
            // per-category images folder. The category is read from the field directly here.
            String httpUrl = "https://media.example/resources/assets/readMaterial/thumbnail/" + pdfList.get(position).category + "/" + pdfList.get(position).getAttach_thumbnail();

            Utils.loadImage(imgUrl, httpUrl.replaceAll(" ", "%20"), Utils.circularProgressDrawable(imgUrl.getContext()));
        }
        else if (pdfList.get(position).getAttach_pic2()!=null&& !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("") && !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("null")) {

            String httpUrl = "https://media.example/resources/assets/readMaterial/images/" + pdfList.get(position).category + "/" + pdfList.get(position).getAttach_pic2();

            Utils.loadImage(imgUrl, httpUrl.replaceAll(" ", "%20"), Utils.circularProgressDrawable(imgUrl.getContext()));

        }
        else if (pdfList.get(position).getAttach_pic1()!=null&& !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("") && !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("null")) {

            String httpUrl = "https://media.example/resources/assets/readMaterial/images/" + pdfList.get(position).category + "/" + pdfList.get(position).getAttach_pic1();

            Utils.loadImage(imgUrl, httpUrl.replaceAll(" ", "%20"), Utils.circularProgressDrawable(imgUrl.getContext()));

        }
        else if (pdfList.get(position).getAttach_file()!=null&& !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
            // Download and view are set to visible whenever a file exists and hidden only in the
            // next branch.
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);

        }
        else {
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
                    // Neither a picture nor a file exists, so the row offers at most the note
                    // action.
                    imgUrl.setImageResource(R.drawable.html);

        }
        // An isbig value of "Yes", in any case, hides only the view action; download stays as set
        // above.
        if (pdfList.get(position).getIsbig().equalsIgnoreCase("Yes")) {
            hideViewLnr.setVisibility(View.GONE);
        }
        // A non-null label replaces the note action's text; otherwise the text is left unchanged.
        if (pdfList.get(position).getNote_label()!=null) {
            htmlTxt.setText(pdfList.get(position).getNote_label());
        }
        // The note action shows only when a note exists, matching the check inside its click
        // handler.
        if (pdfList.get(position).getNote()!=null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
            hideHtmlLnr.setVisibility(View.VISIBLE);
        }
        else {
            hideHtmlLnr.setVisibility(View.GONE);
        }
        // The remark is hidden when null, empty or "NA"; unlike other fields, the literal text
        // "null" is still shown.
        if (pdfList.get(position).getRemark()!=null && !pdfList.get(position).getRemark().equalsIgnoreCase("") && !pdfList.get(position).getRemark().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        }
        else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        // When the author is missing, the language text is set back to the full value, undoing the
        // H/E letter. For example, author "NA" with language "Hindi" shows "Hindi".
        if (pdfList.get(position).getAuther()!=null && !pdfList.get(position).getAuther().equalsIgnoreCase("") && !pdfList.get(position).getAuther().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        }
        else
        {
            speakerLnr.setVisibility(View.GONE);
            languageTxt.setText(pdfList.get(position).getLanguage());
        }
        TextView textViewOptions =  holder.itemView.findViewById(R.id.textViewOptions);
        // The menu is built again from R.menu.libmenu on each click of the options text.
        textViewOptions.setOnClickListener(v -> {

            PopupMenu popup = new PopupMenu(v.getContext(), textViewOptions);
            //inflating menu from xml resource
            popup.inflate(R.menu.libmenu);
            //adding click listener
            popup.setOnMenuItemClickListener(item -> {

                switch (item.getItemId()) {
                    // A stored login flag of "1" means logged in. The record id and user id are
                    // passed to the Host as strings.
                    case R.id.addl:
                        SharedPreferencesHelper instance = SharedPreferencesHelper.getInstance(mContext);
                        if (instance.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {

                            fragment.addToLibraryAudioPdf(String.valueOf(pdfList.get(position).getId()), String.valueOf(instance.getUserID()));
                        }
                        else{
                            alertLogin();
                        }
                        // Returning true marks the add item as handled; other item ids return
                        // false.
                        return true;
                }
                return false;
            });
            //displaying the popup
            popup.show();

        });

    }
    /**
     * Choosing Yes opens LoginActivity with flags that clear the activity stack. No, or tapping
     * outside since the dialog is cancelable, only closes it.
     */
    public void alertLogin() {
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

        AlertDialog alert11 = builder.create();
        alert11.show();
    }


    /**
     * Removes spaces, reads the extension from the address and maps it to a mime type. For
     * example, "a b.pdf" becomes "ab.pdf", then "pdf", giving application/pdf; an unknown or
     * absent extension gives null.
     */
    public String uriUpdate(String urlPrev) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(urlPrev.replace(" ", ""));

        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    /**
     * Sends the html text under the key "email", the address under "dpdf", the label under "file"
     * and the screen title under "title".
     */
    public void showHtmlDta(String data, String fragmentFrom, String dpdf, String file) {
        Intent intent = new Intent(mContext, ShowHtmlDataActivity.class);
        intent.putExtra("email", data);
        intent.putExtra("dpdf", dpdf);
        intent.putExtra("file", file);
        intent.putExtra("title", fragmentFrom);

        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count always follows pdfList, so it changes only when updateAudioList refills it.
        return pdfList.size();
    }
}
