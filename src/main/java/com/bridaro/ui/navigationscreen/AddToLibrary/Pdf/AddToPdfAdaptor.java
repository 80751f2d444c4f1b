/*
 * Binds each saved library item into a card showing its title, author, language, dates, remark and
 * a thumbnail or file-type icon, and hides rows whose values are missing. Each card's actions work
 * on the same item: the title navigates to the material screen, download queues the attachment
 * with the system DownloadManager, view hands the attachment URL to an external PDF viewer, the
 * note action opens ShowHtmlDataActivity, and the options menu asks the owning AddToPdf fragment
 * to delete the item. A value counts as missing when it is null, empty, or the literal text "null"
 * or "NA" compared case-insensitively, and the exact set checked varies from field to field.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Pdf;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;

import java.util.List;

public class AddToPdfAdaptor extends RecyclerView.Adapter<AddToPdfAdaptor.HomeAudioViewHolder> {
    /**
     * Owned and mutated by this adapter; updateAudioList empties and refills it, so the list
     * passed to the constructor must allow clear and addAll.
     */
    private List<AddToLybraryPdfListResponse.DataPdfListResponse.DatumPdfListResponse> pdfList;
    Context context;
    AddToPdf fragment;

    /**
     * Used only to read the user id that goes into the navigation slug.
     */
    private SharedPreferencesHelper preferencesHelper;
    public AddToPdfAdaptor(List<AddToLybraryPdfListResponse.DataPdfListResponse.DatumPdfListResponse> pdfList, Context context,AddToPdf fragment) {
        this.pdfList = pdfList;
        this.context = context;
        this.fragment = fragment;
        preferencesHelper= SharedPreferencesHelper.getInstance(context);
    }




    /**
     * Here is updating the AudiList
     */
    public void updateAudioList(List<AddToLybraryPdfListResponse.DataPdfListResponse.DatumPdfListResponse> pdfList) {
        // Copies the new items into the existing list rather than keeping the caller's list, then
        // redraws every row.
        this.pdfList.clear();
        this.pdfList.addAll(pdfList);
        notifyDataSetChanged();
    }


    /**
     * onCreateViewHolder method is inflating the corresponding add_to_pdf_itm xml file
     */
    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_to_pdf_itm, parent, false);
        return new HomeAudioViewHolder(view);
    }


    /***
     * Here finding the item views and setting the data to the layouts
     */
    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder, final int position) {
        // Views are looked up on every bind instead of being cached in the holder, and every
        // listener below is reassigned here so a recycled row never keeps another item's actions.
        TextView speakerNmaeTxt = (TextView) holder.itemView.findViewById(R.id.speakerNmaeTxt);

        speakerNmaeTxt.setText(pdfList.get(position).getAuther());

        TextView languageNmaeTxt = (TextView) holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageNmaeTxt.setText(pdfList.get(position).getLanguage());

        LinearLayout classDateLnr = (LinearLayout) holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = (TextView) holder.itemView.findViewById(R.id.classDateTxt);
        // The label text is set even for missing dates; example: a class date of "NA" still
        // becomes "Class Dt: NA", but the check below hides its row.
        classDateTxt.setText("Class Dt: " + pdfList.get(position).getClassDate());

        // The null test comes first so the equalsIgnoreCase calls never run on a null date.
        if (pdfList.get(position).getClassDate() == null || pdfList.get(position).getClassDate().equalsIgnoreCase("NA") || pdfList.get(position).getClassDate().equalsIgnoreCase("null") || pdfList.get(position).getClassDate().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }

        TextView yelloheadTxt = (TextView) holder.itemView.findViewById(R.id.yelloheadTxt);
        yelloheadTxt.setText(pdfList.get(position).getPdflinkroot());

        TextView descriptionTxt = (TextView) holder.itemView.findViewById(R.id.descriptionTxt);
        descriptionTxt.setText(pdfList.get(position).getRemark());

        TextView boxHeadingTxt = (TextView) holder.itemView.findViewById(R.id.boxHeadingTxt);
        boxHeadingTxt.setText(pdfList.get(position).getTitle());

        LinearLayout murliDateLnr = (LinearLayout) holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = (TextView) holder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: " + pdfList.get(position).getMurliDate());

        if (pdfList.get(position).getMurliDate() == null || pdfList.get(position).getMurliDate().equalsIgnoreCase("NA") || pdfList.get(position).getMurliDate().equalsIgnoreCase("null") || pdfList.get(position).getMurliDate().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = (LinearLayout) holder.itemView.findViewById(R.id.dateHideLnr);

        // The shared date block disappears only when both date rows are hidden; example: murli
        // date "12-01" with a null class date keeps the block and shows only the murli row.
        if(murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        /**
         * view and note labels of the item
         */
        TextView viewTxt = (TextView) holder.itemView.findViewById(R.id.viewTxt);
        TextView htmlTxt = (TextView) holder.itemView.findViewById(R.id.htmlTxt);


        /**
         * applying on click listener on text view
         */
        yelloheadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The target screen receives a material query built from the item's category id
                // and the user id, plus the item's link root under "slugs".
                bundle.putString("slug", "material?category=" + pdfList.get(position).getCategoryId() + "&userid=" + preferencesHelper.getUserID());
                bundle.putString("slugs", pdfList.get(position).getPdflinkroot());
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_openlonPdfclick, bundle);
            }
        });
        TextView downloadTxt = (TextView) holder.itemView.findViewById(R.id.downloadTxt);
        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pdfList.get(position).getAttachFile() == null || pdfList.get(position).getAttachFile().equalsIgnoreCase("") || pdfList.get(position).getAttachFile().equalsIgnoreCase("null")) {
                    Toast.makeText(context.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
                } else {
                    // The file URL is the read-material base, the item's category path and the
                    // file name with spaces encoded; example: "My File.pdf" becomes
                    // "My%20File.pdf", while the saved copy in Downloads keeps the raw name.
                    String url = "https://media.example/resources/assets/readMaterial/" + pdfList.get(position).getCategoryPath() + "/" + pdfList.get(position).getAttachFile().replaceAll(" ", "%20");
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfList.get(position).getAttachFile());
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // The download runs in the system service with a notification on completion,
                    // so it continues after this screen goes away.
                    dm.enqueue(request);
                    Toast.makeText(context.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                            Toast.LENGTH_LONG).show();

                }
            }
        });

        htmlTxt.setOnClickListener(v -> {

            if (pdfList.get(position).getNote() == null || pdfList.get(position).getNote().equalsIgnoreCase("") || pdfList.get(position).getNote().equalsIgnoreCase("null")) {
                Toast.makeText(context.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
            } else {

                // The note text goes into the "email" extra, and the URL is a note endpoint built
                // from the item id, passed as "dpdf".
                String dpdf = "https://media.example/api/audiodocument/" + pdfList.get(position).getId() + "/note";
                showHtmlDta(pdfList.get(position).getNote(), "Html Data", dpdf, "Note");
            }
        });

        viewTxt.setOnClickListener(v -> {
            // The URL is built before the attachment check, so a null file name puts the text
            // "null" in it; that string is never used because the check below rejects it.
            String url = "https://media.example/resources/assets/readMaterial/" + pdfList.get(position).getCategoryPath() + "/" + pdfList.get(position).getAttachFile();
            url = url.replaceAll(" ", "%20");

            if (pdfList.get(position).getAttachFile() == null || pdfList.get(position).getAttachFile().equalsIgnoreCase("") || pdfList.get(position).getAttachFile().equalsIgnoreCase("null")) {
                Toast.makeText(context.getApplicationContext(), "No Data", Toast.LENGTH_LONG).show();
            } else {
                url = url.replaceAll("  ", "%20%20");
                url = url.replaceAll(" ", "%20");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URL is offered as application/pdf through a chooser; if no app can take it
                // the exception is swallowed and the tap does nothing.
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent intent1 = Intent.createChooser(intent, "Open File");
                try {
                    context.startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    // no app can open the file
                }
            }
        });

        LinearLayout hideDownloadLnr = (LinearLayout) holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLnr = (LinearLayout) holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLnr = (LinearLayout) holder.itemView.findViewById(R.id.hideViewLnr);

        ImageView imgUrl = holder.itemView.findViewById(R.id.imgUrl);

        // A card with no attachment loses its download and view rows and shows the html icon;
        // otherwise both rows and the pdf icon appear.
        if (pdfList.get(position).getAttachFile() == null || pdfList.get(position).getAttachFile().equalsIgnoreCase("") || pdfList.get(position).getAttachFile().equalsIgnoreCase("null")) {
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
            imgUrl.setImageResource(R.drawable.html);
        } else {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);
        }
        // Image priority is thumbnail, then second picture, then first picture, and the file-type
        // icon only when all three are missing; example: no thumbnail and a second picture "a
        // b.jpg" loads images/<categoryId>/a%20b.jpg.
        if (pdfList.get(position).getAttachThumbnail() == null || pdfList.get(position).getAttachThumbnail().equalsIgnoreCase("") || pdfList.get(position).getAttachThumbnail().equalsIgnoreCase("null")) {
            if (pdfList.get(position).getAttachPic2() == null || pdfList.get(position).getAttachPic2().equalsIgnoreCase("") || pdfList.get(position).getAttachPic2().equalsIgnoreCase("null")) {
                if (pdfList.get(position).getAttachPic1() == null || pdfList.get(position).getAttachPic1().equalsIgnoreCase("") || pdfList.get(position).getAttachPic1().equalsIgnoreCase("null")) {
                    if (pdfList.get(position).getAttachFile() == null || pdfList.get(position).getAttachFile().equalsIgnoreCase("") || pdfList.get(position).getAttachFile().equalsIgnoreCase("null")) {
                        hideDownloadLnr.setVisibility(View.GONE);
                        hideViewLnr.setVisibility(View.GONE);
                        imgUrl.setImageResource(R.drawable.html);
                    } else {
                        hideDownloadLnr.setVisibility(View.VISIBLE);
                        hideViewLnr.setVisibility(View.VISIBLE);
                        imgUrl.setImageResource(R.drawable.pdf);
                    }
                } else {
                    // Images come from the category id folder, while downloads use the category
                    // path, so the two URLs can differ for the same item.
                    Utils.loadImage(imgUrl, ("https://media.example/resources/assets/readMaterial/images/" + pdfList.get(position).getCategoryId() + "/" + pdfList.get(position).getAttachPic1()).replaceAll(" ", "%20"),
                            Utils.circularProgressDrawable(imgUrl.getContext()));
                }
            } else {
                Utils.loadImage(imgUrl, ("https://media.example/resources/assets/readMaterial/images/" + pdfList.get(position).getCategoryId() + "/" + pdfList.get(position).getAttachPic2()).replaceAll(" ", "%20"),
                        Utils.circularProgressDrawable(imgUrl.getContext()));
            }
        } else {
            Utils.loadImage(imgUrl, ("https://media.example/resources/assets/readMaterial/thumbnail/" + pdfList.get(position).getCategoryId() + "/" + pdfList.get(position).getAttachThumbnail()).replaceAll(" ", "%20"),
                    Utils.circularProgressDrawable(imgUrl.getContext()));

        }

        if (pdfList.get(position).getNote() == null || pdfList.get(position).getNote().equalsIgnoreCase("") || pdfList.get(position).getNote().equalsIgnoreCase("null")) {
            hideHtmlLnr.setVisibility(View.GONE);
        } else {
            hideHtmlLnr.setVisibility(View.VISIBLE);
        }

        /**
         * if pdf file is big then hide the view option
         */
        if (pdfList.get(position).getIsbig().equalsIgnoreCase("Yes")) {
            hideViewLnr.setVisibility(View.GONE);
        }
        // The note label replaces the layout's default text only when the item supplies one.
        if (pdfList.get(position).getNoteLabel() != null) {
            htmlTxt.setText(pdfList.get(position).getNoteLabel());
        }
        // Full language names are shortened case-insensitively; example: "hindi" shows "H" and
        // "ENGLISH" shows "E", and any other value keeps the raw text set earlier.
        if ("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageNmaeTxt.setText("H");
        }
        if ("English".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageNmaeTxt.setText("E");
        }


        // Unlike the attachment checks, the remark treats "NA" as missing but not the text "null".
        if (pdfList.get(position).getRemark() == null || pdfList.get(position).getRemark().equalsIgnoreCase("") || pdfList.get(position).getRemark().equalsIgnoreCase("NA")) {
            descriptionTxt.setVisibility(View.GONE);
        } else {
            descriptionTxt.setVisibility(View.VISIBLE);
        }

        LinearLayout speakerLnr = (LinearLayout) holder.itemView.findViewById(R.id.speakerLnr);
        // With no author the speaker row is hidden; a language already given as "H" or "E" keeps
        // that letter.
        if (pdfList.get(position).getAuther() == null || pdfList.get(position).getAuther().equalsIgnoreCase("") || pdfList.get(position).getAuther().equalsIgnoreCase("NA")) {
            speakerLnr.setVisibility(View.GONE);
            if ("H".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageNmaeTxt.setText("H");
            } else if ("E".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageNmaeTxt.setText("E");
            }
        } else {
            speakerLnr.setVisibility(View.VISIBLE);
        }

        TextView textViewOptions = (TextView) holder.itemView.findViewById(R.id.textViewOptions);
        textViewOptions.setOnClickListener(v -> {
            //creating a popup menu
            PopupMenu popup = new PopupMenu(v.getContext(), textViewOptions);
            //inflating menu from xml resource
            popup.inflate(R.menu.addtopdfdelete);
            //adding click listener
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.addl:
                        // Example: library id 42 gives "deletepdfmyfromlist?libraryid=42", and the
                        // fragment appends the user id and type before sending it.
                        String url = "deletepdfmyfromlist?libraryid=" + pdfList.get(position).getId();
                        fragment.deleteFromLibrayry(url);
                        return true;
                    default:
                        return false;
                }
            });
            //displaying the popup
            popup.show();

        });
    }


    public String uriUpdate(String url) {
        String type = null;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        url = url.replace(" ", "");
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }



    public void showHtmlDta(String data, String title, String url, String fileType) {
        Intent i = new Intent(context, ShowHtmlDataActivity.class);
        i.putExtra("email", data);
        i.putExtra("dpdf", url);
        i.putExtra("file", fileType);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    /**
     * Here returning pdfList size
     */
    @Override
    public int getItemCount() {
        // Counts the adapter's own list, so the row count follows the last updateAudioList call.
        return pdfList.size();
    }

    /**
     * Create a class named HomeAudioViewHolder
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        /**
         * Mirrors the base class's itemView and is set to the same inflated view in the
         * constructor.
         */
        public View itemView;

        /**
         * Constructor which is used to initialise HomeAudioViewHolder()
         */
        public HomeAudioViewHolder(View view) {
            super(view);
            itemView = view;
        }

    }


    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {

        Context mContext;

        Integer idss;

        AddToPdf fragment;

        public AgentAsyncTask(Context context, Integer is,AddToPdf fragment) {
            mContext = context;
            idss = is;
            this.fragment=fragment;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            AngelDatabase.getInstance(mContext).pdfDao().deleteProduct(idss);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            fragment.updateUI();
        }
    }
}
