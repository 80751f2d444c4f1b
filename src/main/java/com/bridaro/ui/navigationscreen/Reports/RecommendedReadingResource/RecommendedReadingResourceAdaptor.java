/*
 * Shows a list of recommended reading items in a RecyclerView and wires each row's actions. On
 * each bind it fills the row's texts, hides the date rows when a date is absent, picks an image
 * from thumbnail, then pictures, then a fallback icon, and sets which buttons are visible. The
 * download button queues the attachment with the system DownloadManager, and the view button
 * offers to open it as a PDF through a chooser. The note button opens ShowHtmlDataActivity, and
 * the options menu calls the fragment to add the item to the library after a login check. Views
 * are looked up with findViewById on every bind, and click listeners read pdfList at click time by
 * the bound position.
 */
package com.bridaro.ui.navigationscreen.Reports.RecommendedReadingResource;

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
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendedReadingResourceAdaptor extends RecyclerView.Adapter<RecommendedReadingResourceAdaptor.HomeAudioViewHolder> {


    /**
     * Backing list, owned by reference. updateAudioList clears and refills this same object, so
     * the list passed to the constructor changes with it.
     */
    private ArrayList<RecommendedReadingResourceModel.RecommendedReadingResourceData.RecommendedReading> pdfList;
    /**
     * Used to build the login dialog, start activities and get the download service.
     */
    Context context;
    /**
     * Receives add-to-library requests from the options menu.
     */
    RecommendedReadingResourceFragment fragment;

    public RecommendedReadingResourceAdaptor(ArrayList<RecommendedReadingResourceModel.RecommendedReadingResourceData.RecommendedReading> pdfList, Context context, RecommendedReadingResourceFragment fragment) {
        this.pdfList = pdfList;
        this.context = context;
        this.fragment= fragment;
    }


    /**
     * The argument must be a different list object from pdfList, because clear() runs before
     * addAll. A full refresh is signalled, so every visible row rebinds.
     */
    public void updateAudioList(List<RecommendedReadingResourceModel.RecommendedReadingResourceData.RecommendedReading> newHomeAudioList) {
        pdfList.clear();
        pdfList.addAll(newHomeAudioList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here, because RecyclerView attaches it itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.reading_material_item,parent,false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Every visibility is set on each bind, because rows are recycled and would otherwise keep a
     * previous item's state. The listeners below capture this position.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {



        TextView firstClassName = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        firstClassName.setText(pdfList.get(position).getAuther());

        TextView languageNm = holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageNm.setText(pdfList.get(position).getLanguage());

        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDate = holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set before the absence check, so an absent date gives text such as "Class
        // Dt: NA" inside a row that is then hidden.
        classDate.setText("Class Dt: "+pdfList.get(position).getClass_date());

        // A date counts as absent when it is null, empty, or the text "NA" or "null", ignoring
        // case. The row is hidden when the date is absent and shown otherwise.
        if(pdfList.get(position).getClass_date() ==null || pdfList.get(position).getClass_date().equalsIgnoreCase("NA") || pdfList.get(position).getClass_date().equalsIgnoreCase("null") || pdfList.get(position).getClass_date().equalsIgnoreCase("")) {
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
        TextView murliDate = holder.itemView.findViewById(R.id.murlidataTxt);
        murliDate.setText("Murli Dt: "+pdfList.get(position).getMurli_date());

        // The same absence rule applies to the murli date. A recycled row whose date row was
        // hidden is shown again for an item that has a date.
        if(pdfList.get(position).getMurli_date() ==null || pdfList.get(position).getMurli_date().equalsIgnoreCase("NA") || pdfList.get(position).getMurli_date().equalsIgnoreCase("null") || pdfList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }
        // The outer date container is hidden only when both the class date and the murli date rows
        // are hidden. For example, a murli date with no class date keeps the container visible.
        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);
        if(murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE)
        {
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }
        TextView viewTxt = holder.itemView.findViewById(R.id.viewTxt);
        TextView htmlTxt = holder.itemView.findViewById(R.id.htmlTxt);
        TextView downloadTxt = holder.itemView.findViewById(R.id.downloadTxt);

        // The download listener re-checks the attachment at click time, because a button can be
        // clickable even when the attachment is absent.
        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Here an attachment is absent when it is null, empty, or the text "null",
                // ignoring case. Unlike the date rule, "NA" counts as present.
                if(pdfList.get(position).getAttach_file() !=null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {

                    // The category path is appended as it is, while spaces in the file name become
                    // %20. For example, category path "books" and file "my file.pdf" give
                    // ".../readMaterial/books/my%20file.pdf".
                    String url = "https://media.example/resources/assets/readMaterial/"+pdfList.get(position).getCategory_path()+"/"+pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file is saved in the public Downloads folder under the raw attachment
                    // name, with its spaces kept.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfList.get(position).getAttach_file());
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // The download id returned by enqueue is not kept, so this adapter does not
                    // track progress after queueing.
                    dm.enqueue(request);
                    Toast.makeText(context.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                            Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(context.getApplicationContext(), "No Data",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Passes the note text, a fixed title, a note URL built from the item id, and the word
        // "Note" to showHtmlDta.
        htmlTxt.setOnClickListener(v -> {
            if(pdfList.get(position).getNote() !=null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
                String filePath = "https://media.example/api/audiodocument/"+pdfList.get(position).getId()+"/note";
                showHtmlDta(pdfList.get(position).getNote(),"Html Data",filePath,"Note");
            }
            else {
                Toast.makeText(context.getApplicationContext(), "No Data",
                        Toast.LENGTH_LONG).show();
            }
        });


        // Builds the same attachment URL as the download button and asks the system to open it as
        // a PDF.
        viewTxt.setOnClickListener(v -> {
            if(pdfList.get(position).getAttach_file() !=null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                String url = "https://media.example/resources/assets/readMaterial/"+pdfList.get(position).getCategory_path()+"/"+pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                String url1 = url.replaceAll("  ","%20%20");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri myUri = Uri.parse(url1.replaceAll(" ", "%20"));
                // Data and type are set in one call, because setting them one after the other
                // would clear the value set first.
                intent.setDataAndType(myUri, "application/pdf");
                // With NO_HISTORY the opened viewer leaves no entry on the back stack once the
                // user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent chooser_intent = Intent.createChooser(intent, "Open File");
                // If no app can handle the chooser, the exception is caught and the tap has no
                // visible effect.
                try {
                    context.startActivity(chooser_intent);

                } catch (ActivityNotFoundException e) {
                }
            }
            else {
                Toast.makeText(context.getApplicationContext(), "No Data",
                        Toast.LENGTH_LONG).show();
            }
        });

        LinearLayout hideDownloadLnr = holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLnr = holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLnr = holder.itemView.findViewById(R.id.hideViewLnr);

        ImageView imageView = holder.itemView.findViewById(R.id.imgUrl);
        // This check can only show the download and view buttons, never hide them. Hiding happens
        // only in the last image branch below.
        if(pdfList.get(position).getAttach_file() !=null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
        }
        // The image is chosen in order: thumbnail, then second picture, then first picture, then a
        // PDF icon if there is an attachment, and otherwise an HTML icon. For example, an item
        // with no thumbnail but a first picture loads the picture from the images folder.
        if(pdfList.get(position).getAttach_thumbnail() !=null && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("") && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("null"))
        {
            // Image URLs use the category_id field rather than the category path. The space
            // replacement applies to the whole built URL.
            Utils.loadImage(imageView, ("https://media.example/resources/assets/readMaterial/thumbnail/"+pdfList.get(position).category_id+"/"+pdfList.get(position).getAttach_thumbnail()).replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        }
        else if(pdfList.get(position).getAttach_pic2() !=null && !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("") && !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, ("https://media.example/resources/assets/readMaterial/images/"+pdfList.get(position).category_id+"/"+pdfList.get(position).getAttach_pic2()).replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        }
        else if(pdfList.get(position).getAttach_pic1() !=null && !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("") && !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("null")) {
            Utils.loadImage(imageView, ("https://media.example/resources/assets/readMaterial/images/"+pdfList.get(position).category_id+"/"+pdfList.get(position).getAttach_pic1()).replaceAll(" ", "%20"), Utils.circularProgressDrawable(imageView.getContext()));
        }
        else if(pdfList.get(position).getAttach_file() !=null && !pdfList.get(position).getAttach_file().equalsIgnoreCase("") && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")) {
            // Download and view buttons are shown whenever an attachment exists. When an image
            // exists without an attachment, they keep their earlier visibility.
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.pdf);
        }else
        {
            // With no image and no attachment, the download and view buttons are hidden and the
            // HTML icon is shown.
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.html);
        }
        // A null language matches nothing here. "Hindi" shows as "H"
        // and "English" shows as "E".
        if ("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageNm.setText("H");
        }
        if ("English".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageNm.setText("E");
        }
        // The note button follows the same null, empty or "null" rule as the attachment.
        if(pdfList.get(position).getNote() !=null && !pdfList.get(position).getNote().equalsIgnoreCase("") && !pdfList.get(position).getNote().equalsIgnoreCase("null")) {
            hideHtmlLnr.setVisibility(View.VISIBLE);
        }
        else {
            hideHtmlLnr.setVisibility(View.GONE);
        }
        // The label is replaced only when one is given. Otherwise the button keeps whatever text
        // the recycled row last had.
        if(pdfList.get(position).getNote_label() !=null) {
            htmlTxt.setText(pdfList.get(position).getNote_label());
        }
        // The description is hidden when the remark is null, empty or "NA". Unlike the attachment
        // rule, the text "null" counts as present here.
        if(pdfList.get(position).getRemark() !=null && !pdfList.get(position).getRemark().equalsIgnoreCase("") && !pdfList.get(position).getRemark().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.VISIBLE);
        }
        else {
            descriptionTxt.setVisibility(View.GONE);
        }
        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);
        // When the author is absent, the speaker row is hidden and a language of "h" or "e" is
        // shown in upper case. For example, "e" shows as "E" only in this branch.
        if(pdfList.get(position).getAuther() !=null && !pdfList.get(position).getAuther().equalsIgnoreCase("") && !pdfList.get(position).getAuther().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.VISIBLE);
        }
        else {
            speakerLnr.setVisibility(View.GONE);
            if ("H".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageNm.setText("H");
            }
            if ("E".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageNm.setText("E");
            }
        }

        // Opens a popup menu anchored to the options text. Each tap builds a new PopupMenu.
        TextView textViewOptions = holder.itemView.findViewById(R.id.textViewOptions);
        textViewOptions.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), textViewOptions);
            //inflating menu from xml resource
            popup.inflate(R.menu.libmenu);
            //adding click listener
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.addl:
                        // The user counts as logged in only when the stored flag equals "1",
                        // ignoring case. The item id and user id are then passed as strings to the
                        // fragment.
                        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(context);
                        if(sharedPreferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                            fragment.addToLibraryAudioPdf(String.valueOf(pdfList.get(position).getId()),String.valueOf(sharedPreferencesHelper.getUserID()));
                        }
                        else {
                            alertLogin();
                        }
                            // Returning true marks the add item as handled. Any other menu item
                            // returns false.
                            return true;
                    default:
                        return false;
                }
            });
            popup.show();
        });
    }

    /**
     * The dialog can be dismissed by tapping outside it. Yes starts LoginActivity with the
     * clear-top and clear-task flags, and No only closes the dialog.
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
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
     * Holds no cached child views, so onBindViewHolder looks each one up again. Its itemView field
     * hides the base class field of the same name and holds the same view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Derives a MIME type from the URL's extension after removing spaces. For example, "a b.pdf"
     * becomes "ab.pdf", whose extension "pdf" maps to "application/pdf". It returns null when the
     * extension is not known.
     */
    public String uriUpdate(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url.replace(" ", ""));
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
    /**
     * Extra keys do not follow parameter order: line goes under "email", line1 under "title",
     * line2 under "dpdf" and line3 under "file". The note listener therefore puts the note text
     * under "email".
     */
    public void showHtmlDta(String line,String line1,String line2 ,String line3) {
        Intent richEditor= new Intent(context, ShowHtmlDataActivity.class);
        richEditor.putExtra("email",line);
        richEditor.putExtra("dpdf",line2);
        richEditor.putExtra("file",line3);
        richEditor.putExtra("title",line1);
        context.startActivity(richEditor);
    }
    @Override
    public int getItemCount() {
        return pdfList.size();
    }
}
