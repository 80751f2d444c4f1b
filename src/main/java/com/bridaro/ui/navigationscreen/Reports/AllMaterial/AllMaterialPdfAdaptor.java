/*
 * Shows PDF reading-material items in a RecyclerView, one card per item. On each bind the row
 * hides fields whose values count as blank (null, empty, "null" or "NA", depending on the field)
 * and picks a thumbnail image or fallback icon. It also wires four actions: a download through
 * DownloadManager into the public Downloads folder, a PDF viewer chooser, the note screen
 * ShowHtmlDataActivity, and an options menu. That menu adds the item to the library through the
 * owning AllMaterialsPdf fragment, or asks the user to log in. The list is kept by reference and
 * replaced in place by updateAudioList.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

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

public class AllMaterialPdfAdaptor extends RecyclerView.Adapter<AllMaterialPdfAdaptor.HomeAudioViewHolder> {
    /**
     * The constructor stores the caller's list object itself, so updateAudioList clears and
     * refills that same list.
     */
    private ArrayList<SearchAllMaterialModel.SearchByDateDataResponce.PdfrecordData.PdfRcordData.FinalPdfItem> pdfList;
    Context context;
    AllMaterialsPdf fragment;

    public AllMaterialPdfAdaptor(ArrayList<SearchAllMaterialModel.SearchByDateDataResponce.PdfrecordData.PdfRcordData.FinalPdfItem> pdfList, Context context, AllMaterialsPdf fragment) {
        this.pdfList = pdfList;
        this.context = context;
        this.fragment = fragment;
    }



    /**
     * Update audioList with new data
     *
     * @param finalpdf
     */

    public void updateAudioList(List<SearchAllMaterialModel.SearchByDateDataResponce.PdfrecordData.PdfRcordData.FinalPdfItem> finalpdf)
    {
        // Clearing and refilling keeps the same list instance, then notifyDataSetChanged redraws
        // every row.
        pdfList.clear();
        pdfList.addAll(finalpdf);
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reading_material_item, parent, false);
        HomeAudioViewHolder viewHolder = new HomeAudioViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder,int position)
    {
        // Child views are looked up on every bind, since the holder keeps only the root view.
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        speakerNmaeTxt.setText(pdfList.get(position).getAuther());

        TextView languageNmaeTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageNmaeTxt.setText(pdfList.get(position).getLanguage());

        LinearLayout classDateLayout = holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set even for a missing date; the check below hides the whole row in that
        // case.
        classDateTxt.setText("Class Dt: "+pdfList.get(position).getClass_date());
        // Dates of null, "NA", "null" or empty hide their row. Views are recycled, so a row with a
        // date is set back to VISIBLE.
        if (pdfList.get(position).getClass_date()==null||pdfList.get(position).getClass_date().equalsIgnoreCase("NA")||
                pdfList.get(position).getClass_date().equalsIgnoreCase("null")||pdfList.get(position).getClass_date().equalsIgnoreCase("")){
            classDateLayout.setVisibility(View.GONE);
        }else {
            classDateLayout.setVisibility(View.VISIBLE);
        }

        TextView yelloheadTxt = holder.itemView.findViewById(R.id.yelloheadTxt);
        yelloheadTxt.setText(pdfList.get(position).getPdflinkroot());

        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        descriptionTxt.setText(pdfList.get(position).getRemark());

        TextView boxHeadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        boxHeadingTxt.setText(pdfList.get(position).getTitle());

        LinearLayout murliDateLayout = holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: "+pdfList.get(position).getMurli_date());
        if (pdfList.get(position).getMurli_date()==null||pdfList.get(position).getMurli_date().equalsIgnoreCase("NA")||
                pdfList.get(position).getMurli_date().equalsIgnoreCase("null")||pdfList.get(position).getMurli_date().equalsIgnoreCase("")){
            murliDateLayout.setVisibility(View.GONE);
        }else {
            murliDateLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout dateHideLayout = holder.itemView.findViewById(R.id.dateHideLnr);
        // Relies on both date rows having been set for this item just above, so the shared date
        // block hides only when neither date is shown.
        if (murliDateLayout.getVisibility()==View.GONE&&classDateLayout.getVisibility()==View.GONE){
            dateHideLayout.setVisibility(View.GONE);
        }else {
            dateHideLayout.setVisibility(View.VISIBLE);
        }

        TextView viewTxt = holder.itemView.findViewById(R.id.viewTxt);

        TextView htmlTxt = holder.itemView.findViewById(R.id.htmlTxt);

        TextView downloadTxt = holder.itemView.findViewById(R.id.downloadTxt);

        // The listener captures the position given to this bind and reads the item from pdfList
        // when clicked.
        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (pdfList.get(position).getAttach_file()!=null&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("null")){
                    // Spaces in the file name become %20, so "Lesson 1.pdf" becomes
                    // "Lesson%201.pdf"; the category path is inserted unchanged.
                    String urll="https://media-cdn.example/resources/assets/readMaterial/"+pdfList.get(position).getCategory_path()+"/"+pdfList.get(position).getAttach_file().replaceAll(" ","%20");
                    DownloadManager.Request request=new DownloadManager.Request(Uri.parse(urll.trim()));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The saved file uses the unencoded attach file name, spaces included.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,pdfList.get(position).getAttach_file());
                    DownloadManager downloadManager= (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    Toast.makeText(context.getApplicationContext(),"Downloading File",Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(context.getApplicationContext(),"No Data",Toast.LENGTH_LONG).show();
                }



            }
        });

        htmlTxt.setOnClickListener(v->{
            if (pdfList.get(position).getNote()!=null&&!pdfList.get(position).getNote().equalsIgnoreCase("")&&
                    !pdfList.get(position).getNote().equalsIgnoreCase("null")){
                // The note URL is built from the item id; the note text itself is passed under the
                // "email" extra.
                String urlNota="https://media-cdn.example/api/audiodocument/"+pdfList.get(position).getId()+"/note";
                showHtmlDta(pdfList.get(position).getNote(),"Html Data",urlNota,"Note");
            }else {
                Toast.makeText(context.getApplicationContext(),"No Data",Toast.LENGTH_LONG).show();
            }
        });

        viewTxt.setOnClickListener(v->{
            if (pdfList.get(position).getAttach_file()!=null&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("")&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("null")){
                String urll="https://media-cdn.example/resources/assets/readMaterial/"+pdfList.get(position).getCategory_path()+"/"+pdfList.get(position).getAttach_file().replaceAll(" ","%20");

                // Spaces still left, such as any in the category path, become %20; a double space
                // becomes %20%20.
                String url = urll.replaceAll("  ", "%20%20").replaceAll(" ","%20");
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri uri = Uri.parse(url);
                intent.setDataAndType(uri, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // The chooser lets the user pick a PDF app; if no activity can handle it the
                // exception is caught and nothing is shown.
                Intent intent1 = Intent.createChooser(intent, "Open File");
                try
                {
                    context.startActivity(intent1);
                }
                catch(ActivityNotFoundException e)
                {
                }
            }else {
                Toast.makeText(context.getApplicationContext(),"No Data",Toast.LENGTH_LONG).show();
            }

        });


        LinearLayout hideDownloadLayout = holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLayout = holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLayout = holder.itemView.findViewById(R.id.hideViewLnr);

        ImageView imgUrl = holder.itemView.findViewById(R.id.imgUrl);

        // Thumbnail comes first, then pic2, then pic1, each checked against null, empty and
        // "null". The download and view buttons start visible; only when there is no image are
        // they changed: shown when a file exists, hidden otherwise.
        hideDownloadLayout.setVisibility(View.VISIBLE);
        hideViewLayout.setVisibility(View.VISIBLE);
        if (pdfList.get(position).getAttach_thumbnail()!=null&&!pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("")
        && !pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("null")){
            // Thumbnails come from the thumbnail folder and pic2/pic1 from the images folder, each
            // keyed by the item's category_id field, with spaces encoded.
            Utils.loadImage(imgUrl,
                    ("https://media-cdn.example/resources/assets/readMaterial/thumbnail/"+pdfList.get(position).category_id+"/"+pdfList.get(position).getAttach_thumbnail()).replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(imgUrl.getContext()));
        }else if (pdfList.get(position).getAttach_pic2()!=null&&!pdfList.get(position).getAttach_pic2().equalsIgnoreCase("")
                && !pdfList.get(position).getAttach_pic2().equalsIgnoreCase("null")){
            Utils.loadImage(imgUrl,
                    ("https://media-cdn.example/resources/assets/readMaterial/images/"+pdfList.get(position).category_id+"/"+pdfList.get(position).getAttach_pic2()).replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(imgUrl.getContext()));
        }else if (pdfList.get(position).getAttach_pic1()!=null&&!pdfList.get(position).getAttach_pic1().equalsIgnoreCase("")
                && !pdfList.get(position).getAttach_pic1().equalsIgnoreCase("null")){
            Utils.loadImage(imgUrl,
                    ("https://media-cdn.example/resources/assets/readMaterial/images/"+pdfList.get(position).category_id+"/"+pdfList.get(position).getAttach_pic1()).replaceAll(" ","%20"),
                    Utils.circularProgressDrawable(imgUrl.getContext()));
        }else if (pdfList.get(position).getAttach_file()!=null&&!pdfList.get(position).getAttach_file().equalsIgnoreCase("")
                && !pdfList.get(position).getAttach_file().equalsIgnoreCase("null")){
            hideDownloadLayout.setVisibility(View.VISIBLE);
            hideViewLayout.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);
        }else {
            // With no image and no file, both file actions are hidden and the html icon is shown
            // instead.
            hideDownloadLayout.setVisibility(View.GONE);
            hideViewLayout.setVisibility(View.GONE);
            imgUrl.setImageResource(R.drawable.html);
        }



        // Full language names shorten to "H" or "E"; any other value keeps the raw text set
        // earlier.
        if ("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage())){
            languageNmaeTxt.setText("H");
        }
        if ("English".equalsIgnoreCase(pdfList.get(position).getLanguage())){
            languageNmaeTxt.setText("E");
        }

        // The note action shows under the same null, empty and "null" test the htmlTxt click uses.
        if (pdfList.get(position).getNote()!=null&&!pdfList.get(position).getNote().equalsIgnoreCase("")&&
                !pdfList.get(position).getNote().equalsIgnoreCase("null")){
            hideHtmlLayout.setVisibility(View.VISIBLE);
        }else {
            hideHtmlLayout.setVisibility(View.GONE);
        }

        // Remarks count as missing on null, empty or "NA", but a literal "null" is still shown.
        if (pdfList.get(position).getRemark()!=null&&!pdfList.get(position).getRemark().equalsIgnoreCase("")
        && !pdfList.get(position).getRemark().equalsIgnoreCase("NA")){
            descriptionTxt.setVisibility(View.VISIBLE);
        }else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLx = holder.itemView.findViewById(R.id.speakerLnr);

        // The speaker row hides on null, empty or "NA"; language values already given as "H" or
        // "E" keep that text.
        if (pdfList.get(position).getAuther()!=null&&!pdfList.get(position).getAuther().equalsIgnoreCase("")
               && !pdfList.get(position).getAuther().equalsIgnoreCase("NA")){
            speakerLx.setVisibility(View.VISIBLE);

        }else {
            speakerLx.setVisibility(View.GONE);
            if ("H".equalsIgnoreCase(pdfList.get(position).getLanguage())){
                languageNmaeTxt.setText("H");
            }else if ("E".equalsIgnoreCase(pdfList.get(position).getLanguage())){
                languageNmaeTxt.setText("E");
            }
        }

        TextView options = holder.itemView.findViewById(R.id.textViewOptions);
        options.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), options);
            //inflating menu from xml resource
            popup.inflate(R.menu.libmenu);
            //adding click listener
            popup.setOnMenuItemClickListener(item ->{
                // Only the addl item is handled and consumed by returning true; any other item
                // returns false.
                switch (item.getItemId()) {
                    case R.id.addl:
                        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(context);
                        // A login flag of "1" means logged in; any other value leads to the login
                        // prompt.
                        if (preferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")){
                            // The item id and user id are passed to the fragment as strings.
                            fragment.addToLibraryAudioPdf(String.valueOf(pdfList.get(position).getId()),String.valueOf(preferencesHelper.getUserID()));
                        }else {
                            alertLogin();
                        }
                        return true;

                }
                return false;
            });
            //displaying the popup
            popup.show();
        });

    }

    /**
     * "Yes" starts LoginActivity with the clear-top and clear-task flags, then closes the dialog;
     * "No" and tapping outside only dismiss it.
     */
    public void alertLogin(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton(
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
     * Spaces are removed before the extension is read, so "a b.pdf" gives "pdf" and
     * "application/pdf"; a URL with no known extension gives null.
     */
    public String uriUpdate(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url.replace(" ",""));
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Opens ShowHtmlDataActivity with the text under "email", the URL under "dpdf", and the file
     * label and title under "file" and "title".
     */
    public void showHtmlDta(String email,String title,String url,String file){
        Intent intent = new Intent(context, ShowHtmlDataActivity.class);
        intent.putExtra("email",email);
        intent.putExtra("dpdf",url);
        intent.putExtra("file",file);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    @Override
    public int getItemCount() {
        return pdfList.size();
    }

    /**
     * Keeps only the inflated root view; onBindViewHolder finds the children each time.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder
    {
        public View itemView;

        public HomeAudioViewHolder(View itemView1)
        {
            super(itemView1);
            itemView = itemView1;

        }
    }
}
