/*
 * Binds a list of reading-material records from a date search into RecyclerView rows built from
 * the reading_material_item layout. The constructor keeps the caller's list, which updateAudioList
 * empties and refills in place before redrawing every row. onBindViewHolder fills the text fields,
 * hides blocks whose values are blank, and picks a thumbnail. It also attaches the click handlers:
 * download queues the file with the system DownloadManager, view offers the PDF URL to an app
 * chooser, and the note action opens ShowHtmlDataActivity through showHtmlDta. The popup menu's
 * add item either forwards to the owning fragment or calls alertLogin.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuInflater;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Search.ByKeyword.SearchByKeywordResultPdf;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchByDateResultPdfAdaptor extends RecyclerView.Adapter<SearchByDateResultPdfAdaptor.HomeAudioViewHolder> {
    /**
     * The constructor stores the caller's list itself, not a copy, so updateAudioList also changes
     * the caller's list, and getItemCount reads its size.
     */
    private ArrayList<SearchByDateModel.SearchByDateDataResponce.PdfrecordData.PdfRcordData.FinalPdfItem> pdfList;
    /**
     * Used to start activities, reach the download service, read SharedPreferencesHelper and build
     * the alertLogin dialog.
     */
    Context context;
    /**
     * Receives the add-to-library call and must be a SearchByKeywordResultPdf or a
     * SearchByDateResultPdf, because any other fragment is cast to SearchByDateResultPdf.
     */
    Fragment fragment;

    public SearchByDateResultPdfAdaptor(ArrayList<SearchByDateModel.SearchByDateDataResponce.PdfrecordData.PdfRcordData.FinalPdfItem> audioList, Context context, Fragment fragment) {
        this.pdfList = audioList;
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Clears before adding, so afterwards the list holds only the new items. If newAudiotList is
     * the same object as pdfList, the clear empties both and nothing is added back.
     * notifyDataSetChanged rebinds every row instead of animating single changes.
     */
    public void updateAudioList(List<SearchByDateModel.SearchByDateDataResponce.PdfrecordData.PdfRcordData.FinalPdfItem> newAudiotList) {
        pdfList.clear();
        pdfList.addAll(newAudiotList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // keeps the layout params from the item XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reading_material_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    /**
     * Every visibility here is set on each bind, so a recycled row does not keep a hidden date,
     * download or view block from an earlier item.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, final int position) {

        // Child views are looked up by id on every bind instead of being cached in the holder, so
        // each id used below must exist in reading_material_item.
        TextView speakerNmaeTxt = (TextView) holder.itemView.findViewById(R.id.speakerNmaeTxt);
        speakerNmaeTxt.setText(pdfList.get(position).getAuther());
        TextView languageNmaeTxt = (TextView) holder.itemView.findViewById(R.id.languageNmaeTxt);
        languageNmaeTxt.setText(pdfList.get(position).getLanguage());

        LinearLayout classDateLnr = (LinearLayout) holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = (TextView) holder.itemView.findViewById(R.id.classDateTxt);
        // The prefix is written even when the date is blank. The block is then hidden below, so
        // text like "Class Dt: NA" stays off screen.
        classDateTxt.setText("Class Dt: " + pdfList.get(position).getClass_date());

        // A date counts as missing when it is null, empty, or the literal text NA or null in any
        // letter case. The null test comes first, so equalsIgnoreCase is never called on a null
        // value.
        if (pdfList.get(position).getClass_date() == null || pdfList.get(position).getClass_date().equalsIgnoreCase("NA") || pdfList.get(position).getClass_date().equalsIgnoreCase("null") || pdfList.get(position).getClass_date().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);
        } else {
            classDateLnr.setVisibility(View.VISIBLE);
        }


        TextView yelloheadTxt = (TextView) holder.itemView.findViewById(R.id.yelloheadTxt);
        yelloheadTxt.setText(pdfList.get(position).getPdflinkroot());

        final TextView descriptionTxt = (TextView) holder.itemView.findViewById(R.id.descriptionTxt);
        descriptionTxt.setText(pdfList.get(position).getRemark());

        TextView boxHeadingTxt = (TextView) holder.itemView.findViewById(R.id.boxHeadingTxt);
        boxHeadingTxt.setText(pdfList.get(position).getTitle());


        LinearLayout murliDateLnr = (LinearLayout) holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = (TextView) holder.itemView.findViewById(R.id.murlidataTxt);
        murlidataTxt.setText("Murli Dt: " + pdfList.get(position).getMurli_date());

        // The murli date uses the same missing-value test as the class date.
        if (pdfList.get(position).getMurli_date() == null || pdfList.get(position).getMurli_date().equalsIgnoreCase("NA") || pdfList.get(position).getMurli_date().equalsIgnoreCase("null") || pdfList.get(position).getMurli_date().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);
        } else {
            murliDateLnr.setVisibility(View.VISIBLE);
        }

        LinearLayout dateHideLnr = (LinearLayout) holder.itemView.findViewById(R.id.dateHideLnr);
        // The outer date row is hidden only when both date blocks are gone. For example, a class
        // date of NA with a murli date set leaves the row visible, showing only the murli date.
        // This check must come after both visibilities above are set.
        if (murliDateLnr.getVisibility() == View.GONE && classDateLnr.getVisibility() == View.GONE) {
            dateHideLnr.setVisibility(View.GONE);
        } else {
            dateHideLnr.setVisibility(View.VISIBLE);
        }

        TextView downloadTxt = (TextView) holder.itemView.findViewById(R.id.downloadTxt);
        TextView viewTxt = (TextView) holder.itemView.findViewById(R.id.viewTxt);

        TextView htmlTxt = (TextView) holder.itemView.findViewById(R.id.htmlTxt);

        downloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null, empty or literal "null" attach_file shows "No Data" and starts no
                // download.
                if ((pdfList.get(position).getAttach_file() != null) && (!pdfList.get(position).getAttach_file().equalsIgnoreCase("")) && (!pdfList.get(position).getAttach_file().equalsIgnoreCase("null"))) {
                    String appPath = "https://media.example/resources/assets/readMaterial/";
                    // The URL is the base path, then the category path, then the file name with
                    // each space turned into %20. For example, category books and file "My
                    // Notes.pdf" give .../readMaterial/books/My%20Notes.pdf. Only the file name is
                    // encoded, not the category path.
                    String url = appPath + pdfList.get(position).getCategory_path() + "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The saved file keeps the raw attach_file name, spaces included, in the
                    // public Downloads directory.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfList.get(position).getAttach_file());
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // enqueue returns at once and the system service does the download, posting a
                    // notification when it completes, so the toast only reports that the download
                    // started.
                    dm.enqueue(request);
                    Toast.makeText(context.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context.getApplicationContext(), "No Data",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        htmlTxt.setOnClickListener(view -> {
            // The note text itself is passed as the page content, and a URL built from the record
            // id goes along as a separate extra.
            if ((pdfList.get(position).getNote() != null) && (!pdfList.get(position).getNote().equalsIgnoreCase("")) && (!pdfList.get(position).getNote().equalsIgnoreCase("null"))) {
                String appPath = "https://media.example/api/audiodocument/";
                String url = appPath + pdfList.get(position).getId() + "/note";
                showHtmlDta(pdfList.get(position).getNote(), "Html Data", url, "Note");
            } else {
                Toast.makeText(context.getApplicationContext(), "No Data",
                        Toast.LENGTH_LONG).show();
            }
        });
        viewTxt.setOnClickListener(view -> {

            if ((pdfList.get(position).getAttach_file() != null) && (!pdfList.get(position).getAttach_file().equalsIgnoreCase("")) && (!pdfList.get(position).getAttach_file().equalsIgnoreCase("null"))) {
                String appPath = "https://media.example/resources/assets/readMaterial/";
                String url = appPath + pdfList.get(position).getCategory_path() + "/" + pdfList.get(position).getAttach_file().replaceAll(" ", "%20");
                url = url.replaceAll("  ", "%20%20").replaceAll(" ", "%20");
                Intent intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(Uri.parse(url), "application/pdf");
                // FLAG_ACTIVITY_NO_HISTORY keeps the chosen viewer off the back stack once the
                // user leaves it.
                intentUrl.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // The chooser asks the user to pick a PDF app on each tap. If no app can handle
                // the intent, the exception is swallowed and nothing is shown.
                Intent intent = Intent.createChooser(intentUrl, "Open File");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app available to open the file
                }

            } else {
                Toast.makeText(context.getApplicationContext(), "No Data",
                        Toast.LENGTH_LONG).show();
            }
        });


        LinearLayout hideDownloadLnr = (LinearLayout) holder.itemView.findViewById(R.id.hideDownloadLnr);
        LinearLayout hideHtmlLnr = (LinearLayout) holder.itemView.findViewById(R.id.hideHtmlLnr);
        LinearLayout hideViewLnr = (LinearLayout) holder.itemView.findViewById(R.id.hideViewLnr);
        ImageView imgUrl = (ImageView) holder.itemView.findViewById(R.id.imgUrl);
        // Both action blocks are reset to visible first, because only the last branch of the image
        // chain hides them.
        hideDownloadLnr.setVisibility(View.VISIBLE);
        hideViewLnr.setVisibility(View.VISIBLE);
        // Image choice falls through in this order: thumbnail, attach_pic2, attach_pic1, a stock
        // PDF icon if a file exists, otherwise a stock HTML icon. For example, a record with no
        // thumbnail and no attach_pic2 but with attach_pic1 set loads from the images folder. The
        // remote image URLs use category_id, while the file URLs use category_path.
        if ((pdfList.get(position).getAttach_thumbnail() != null) && (!(pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase(""))) && (!(pdfList.get(position).getAttach_thumbnail().equalsIgnoreCase("null")))) {
            String cropImgUrl = "https://media.example/resources/assets/readMaterial/thumbnail/" + pdfList.get(position).category_id + "/" + pdfList.get(position).getAttach_thumbnail();
            cropImgUrl = cropImgUrl.replaceAll(" ", "%20");
            Utils.loadImage(imgUrl, cropImgUrl, Utils.circularProgressDrawable(imgUrl.getContext()));
        } else if ((pdfList.get(position).getAttach_pic2() != null) && (!(pdfList.get(position).getAttach_pic2().equalsIgnoreCase(""))) && (!(pdfList.get(position).getAttach_pic2().equalsIgnoreCase("null")))) {
            String cropImgUrl = "https://media.example/resources/assets/readMaterial/images/" + pdfList.get(position).category_id + "/" + pdfList.get(position).getAttach_pic2();
            cropImgUrl = cropImgUrl.replaceAll(" ", "%20");
            Utils.loadImage(imgUrl, cropImgUrl, Utils.circularProgressDrawable(imgUrl.getContext()));
        } else if ((pdfList.get(position).getAttach_pic1() != null) && (!(pdfList.get(position).getAttach_pic1().equalsIgnoreCase(""))) && (!(pdfList.get(position).getAttach_pic1().equalsIgnoreCase("null")))) {
            String cropImgUrl = "https://media.example/resources/assets/readMaterial/images/" + pdfList.get(position).category_id + "/" + pdfList.get(position).getAttach_pic1();
            cropImgUrl = cropImgUrl.replaceAll(" ", "%20");
            Utils.loadImage(imgUrl, cropImgUrl, Utils.circularProgressDrawable(imgUrl.getContext()));
        } else if ((pdfList.get(position).getAttach_file() != null) && (!pdfList.get(position).getAttach_file().equalsIgnoreCase("")) && (!pdfList.get(position).getAttach_file().equalsIgnoreCase("null"))) {
            hideDownloadLnr.setVisibility(View.VISIBLE);
            hideViewLnr.setVisibility(View.VISIBLE);
            imgUrl.setImageResource(R.drawable.pdf);

        } else {
            // With no image and no file there is nothing to download or view, so both blocks are
            // hidden.
            hideDownloadLnr.setVisibility(View.GONE);
            hideViewLnr.setVisibility(View.GONE);
            imgUrl.setImageResource(R.drawable.html);
        }

        // Whether the note block shows is decided on its own, apart from the image chain above.
        if ((pdfList.get(position).getNote() != null) && (!pdfList.get(position).getNote().equalsIgnoreCase("")) && (!pdfList.get(position).getNote().equalsIgnoreCase("null"))) {
            hideHtmlLnr.setVisibility(View.VISIBLE);
        } else {
            hideHtmlLnr.setVisibility(View.GONE);
        }

        // "Hindi" and "English" are shortened to H and E. A null language matches
        // neither.
        if ("Hindi".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageNmaeTxt.setText("H");
        }
        if ("English".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
            languageNmaeTxt.setText("E");
        }


        // The remark and author checks treat NA as missing but not the literal text "null", so a
        // remark of "null" stays visible.
        if ((pdfList.get(position).getRemark() != null) && (!pdfList.get(position).getRemark().equalsIgnoreCase("")) && (!pdfList.get(position).getRemark().equalsIgnoreCase("NA"))) {
            descriptionTxt.setVisibility(View.VISIBLE);
        } else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr = (LinearLayout) holder.itemView.findViewById(R.id.speakerLnr);
        if ((pdfList.get(position).getAuther() != null) && (!pdfList.get(position).getAuther().equalsIgnoreCase("")) && (!pdfList.get(position).getAuther().equalsIgnoreCase("NA"))) {
            speakerLnr.setVisibility(View.VISIBLE);
        } else {
            speakerLnr.setVisibility(View.GONE);
            // When the author is missing, a one-letter language code such as h or e is redisplayed
            // as upper-case H or E.
            if ("H".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageNmaeTxt.setText("H");
            } else if ("E".equalsIgnoreCase(pdfList.get(position).getLanguage())) {
                languageNmaeTxt.setText("E");
            }
        }

        TextView textViewOptions = (TextView) holder.itemView.findViewById(R.id.textViewOptions);
        // A new PopupMenu is built on every tap, anchored to the options text.
        textViewOptions.setOnClickListener(v -> {

            PopupMenu popupMenu = new PopupMenu(v.getContext(), textViewOptions);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.libmenu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    // Only addl is handled here. Any other item returns false, so the click is not
                    // consumed.
                    case R.id.addl:

                        // A logged-in user's add goes to the date or keyword result fragment
                        // that holds this adapter; anyone else is asked to log in.
                        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(context);
                        // Login state is a stored string flag, and only the value "1" counts as
                        // logged in.
                        if (helper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
                            // The record id and the user id are both passed on as strings.
                            String id = String.valueOf(pdfList.get(position).getId()), userId = String.valueOf(helper.getUserID());
                            // Any fragment that is not a keyword result is treated as the date
                            // result fragment.
                            if (fragment instanceof SearchByKeywordResultPdf) {
                                ((SearchByKeywordResultPdf) fragment).addToLibraryAudioPdf(id, userId);
                            } else {
                                ((SearchByDateResultPdf) fragment).addToLibraryAudioPdf(id, userId);
                            }
                        } else {
                            alertLogin();
                        }
                        return true;
                    default:
                        return false;
                }

            });
            popupMenu.show();

        });


    }

    /**
     * Asks whether to log in. Yes starts LoginActivity with the CLEAR_TOP and CLEAR_TASK flags,
     * and No only closes the dialog. The dialog is cancelable, so back also dismisses it.
     */
    public void alertLogin(
    ) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // set dialog message
        alertDialogBuilder
                .setMessage("You are not login.Do You want to login?")
                .setCancelable(true)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent mainIntent = new Intent(context, LoginActivity.class);
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(mainIntent);
                                dialog.cancel();
                            }
                        }
                )
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

    }

    /**
     * Maps a link to a MIME type through its extension, removing spaces first. For example, "my
     * file.pdf" becomes "myfile.pdf", giving extension pdf and type application/pdf. The result is
     * null when MimeTypeMap knows no type for the extension.
     */
    public String uriUpdate(String link) {
        final String ext = MimeTypeMap.getFileExtensionFromUrl(link.replace(" ", ""));
        String type = null;
        if (ext != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return type;
    }


    /**
     * Starts ShowHtmlDataActivity with the mail argument under the key email, podocunentId under
     * dpdf, and file and title under their own names.
     */
    public void showHtmlDta(String mail, String title, String podocunentId, String file) {
        Intent detailsIntent = new Intent(context, ShowHtmlDataActivity.class);
        detailsIntent.putExtra("email", mail);
        detailsIntent.putExtra("dpdf", podocunentId);
        detailsIntent.putExtra("file", file);
        detailsIntent.putExtra("title", title);

        context.startActivity(detailsIntent);
    }

    @Override
    public int getItemCount() {
        return pdfList.size();
    }

    /**
     * Holds only the row view; every child lookup happens in onBindViewHolder.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the itemView field inherited from RecyclerView.ViewHolder and holds the same view.
         */
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }

    }

}
