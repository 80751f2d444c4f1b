/*
 * Binds a list of library audio entries into RecyclerView rows and wires each row's play, download
 * and options actions. updateAudioList refills the backing list in place, and onBindViewHolder
 * then reads the entry at the bound position to fill texts, choose a cover image and decide which
 * date, speaker, description and menu parts show. Play passes a built audio URL and the title to
 * the hosting MainActivity, which means the fragment must be attached to that activity type.
 * Downloads go through the system DownloadManager, note items open ShowHtmlDataActivity through
 * showHtmlDta, and remark and delete are handed back to the AddToAudio fragment. AgentAsyncTask
 * deletes a local row by id off the main thread and then asks the fragment to refresh.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Audio;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.database.AngelDatabase;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;

import java.util.ArrayList;
import java.util.List;

public class AddToAudioAdaptor extends RecyclerView.Adapter<AddToAudioAdaptor.HomeAudioViewHolder>{
    /**
     * Backing list whose reference comes from the constructor; updateAudioList clears and refills
     * this same object, so the caller's list sees each change.
     */
    private ArrayList<AddToLybraryAudioListResponse.DataAudioListResponse.Datum> audioList;
    /**
     * Host fragment: play needs its activity, and the remark, delete and refresh paths call back
     * into it.
     */
    AddToAudio fragment;
    /**
     * Used to start ShowHtmlDataActivity, reach the download service and show toasts.
     */
    Context mContext;


    public AddToAudioAdaptor(ArrayList<AddToLybraryAudioListResponse.DataAudioListResponse.Datum> audioList, Context mContext, AddToAudio fragment) {

        this.audioList = audioList;
        this.fragment=fragment;
        this.mContext=mContext;
    }

    /**
     * Replaces the contents but keeps the reference, then redraws every row, since no finer change
     * event is sent. If newAudioList is the same object as audioList, clear empties both and the
     * list stays empty.
     */
    public void updateAudioList(List<AddToLybraryAudioListResponse.DataAudioListResponse.Datum> newAudioList) {

        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public AddToAudioAdaptor.HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one item layout; viewType is not read.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddToAudioAdaptor.HomeAudioViewHolder holder, int position) {
        // Child views are looked up again on each bind, because the holder keeps only its root
        // view.
        ImageView imageView = holder.itemView.findViewById(R.id.img);
        TextView boxHeadingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView languageNmaeTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerNmaeTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);
        LinearLayout classDateLnr=holder.itemView.findViewById(R.id.classDateLnr);
        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);
        // The label is set even when the row is hidden below, so a null date becomes the text
        // Class Dt: null inside a hidden view.
        classDateTxt.setText("Class Dt: "+audioList.get(position).getClassDate());
        // Rows are recycled, so this method hides the class date row or sets it back to visible on
        // every bind.
        if (audioList.get(position).getClassDate()==null||audioList.get(position).getClassDate().equalsIgnoreCase("NA")||audioList.get(position).getClassDate().equalsIgnoreCase("null"))
        {
            classDateLnr.setVisibility(View.GONE);
        }
        else  if (audioList.get(position).getClassDate().equalsIgnoreCase("")) {
            classDateLnr.setVisibility(View.GONE);

        }
        else classDateLnr.setVisibility(View.VISIBLE);

        LinearLayout addToLnr=holder.itemView.findViewById(R.id.addToLnr);
        // The add-to row is hidden on every bind in this list.
        addToLnr.setVisibility(View.GONE);


        LinearLayout murliDateLnr=holder.itemView.findViewById(R.id.murliDateLnr);
        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);
        // This row reads the same class date as the row above, so the two rows are always shown or
        // hidden together.
        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getClassDate());
        if (audioList.get(position).getClassDate()==null||audioList.get(position).getClassDate().equalsIgnoreCase("NA")||audioList.get(position).getClassDate().equalsIgnoreCase("null"))
        {
            murliDateLnr.setVisibility(View.GONE);
        }
        else  if (audioList.get(position).getClassDate().equalsIgnoreCase("")) {
            murliDateLnr.setVisibility(View.GONE);

        }
        else murliDateLnr.setVisibility(View.VISIBLE);
        LinearLayout dateHideLnr=holder.itemView.findViewById(R.id.dateHideLnr);
        // Hides the whole date block only when both inner rows are hidden; otherwise it is made
        // visible again here.
        if (murliDateLnr.getVisibility()==View.GONE&&classDateLnr.getVisibility()==View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        }
        else dateHideLnr.setVisibility(View.VISIBLE);

        TextView textViewOptions=holder.itemView.findViewById(R.id.textViewOptions);
        // Texts are set straight from the entry; whether the event and speaker parts show is
        // decided at the end of this method.
        boxHeadingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudiencePlaceEvent());
        languageNmaeTxt.setText(audioList.get(position).getLanguage());
        speakerNmaeTxt.setText(audioList.get(position).getSpeaker());
        // The cover image falls back in order: audio image, then subcategory logo, then category
        // logo. A value counts as missing when it is null, empty or the text null. Spaces are
        // escaped before loading, so a b.jpg becomes a%20b.jpg.
        if (audioList.get(position).getAudioImage()!=null&&!audioList.get(position).getAudioImage().equalsIgnoreCase("")&&!audioList.get(position).getAudioImage().equalsIgnoreCase("null"))
        {
            Utils.loadImage(imageView,audioList.get(position).getAudioImage().replaceAll(" ","%20"),Utils.circularProgressDrawable(imageView.getContext()));
        }
        else if (audioList.get(position).getSubcatLogo()!=null&&!audioList.get(position).getSubcatLogo().equalsIgnoreCase("")&&!audioList.get(position).getSubcatLogo().equalsIgnoreCase("null"))
        {
            Utils.loadImage(imageView,audioList.get(position).getSubcatLogo().replaceAll(" ","%20"),Utils.circularProgressDrawable(imageView.getContext()));
        }else if (audioList.get(position).getCatLogo()!=null&&!audioList.get(position).getCatLogo().equalsIgnoreCase("")&&!audioList.get(position).getCatLogo().equalsIgnoreCase("null"))
        {
            Utils.loadImage(imageView,audioList.get(position).getCatLogo().replaceAll(" ","%20"),Utils.circularProgressDrawable(imageView.getContext()));
        }
        else
        {
            // When all three are missing, the raw category logo value is still passed to
            // Utils.loadImage unchanged.
            Utils.loadImage(imageView,audioList.get(position).getCatLogo(),Utils.circularProgressDrawable(imageView.getContext()));

        }



        // The handler captures position at bind time and reads audioList when it is clicked, so it
        // uses whatever entry is at that index at that moment.
        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stream URL is the fixed audio asset base, then the category path, a slash
                // and the song file name, each with spaces turned into %20. For example, category
                // Talks A and song x y.mp3 end in Talks%20A/x%20y.mp3. A null category path or
                // song throws here.
                String imgPath = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20")+"/"+audioList.get(position).getSong().replaceAll(" ", "%20");
                ((MainActivity) fragment.getActivity()).playAudioByUrl(imgPath,audioList.get(position).getTitle());
            }
        });






        downloadBtn.setOnClickListener(v -> {
            // This is the same URL that play builds; only the destination name below differs.
            String imgPath = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20")+"/"+audioList.get(position).getSong().replaceAll(" ", "%20");
            Uri img = Uri.parse(imgPath);
            DownloadManager.Request req = new DownloadManager.Request(img);
            // Lets the media scanner index the file, and keeps the system notification visible
            // after the download completes.
            req.allowScanningByMediaScanner();
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is saved in the public Downloads folder under the raw song name, with
            // spaces not escaped.
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getSong());
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once, so the toast reports only that the request was queued, not
            // that the download succeeded.
            downloadManager.enqueue(req);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();


        });
        // The options menu is only offered when at least one note, remark or attachment exists
        String s1=audioList.get(position).getNote3();
        String s2=audioList.get(position).getRemark();
        String s3=audioList.get(position).getDescription();
        String s4=audioList.get(position).getNote2();
        String s5=audioList.get(position).getAttachFile();
        // This test counts only null and empty as missing, while the menu below also hides a field
        // whose text is null. A field that holds only the text null therefore shows this button,
        // but its menu item is hidden.
        if ((s1==null||s1.equalsIgnoreCase(""))&&((s2==null||s2.equalsIgnoreCase("")))&&((s3==null||s3.equalsIgnoreCase("")))&&((s4==null||s4.equalsIgnoreCase("")))&&((s5==null||s5.equalsIgnoreCase(""))))
        {
            textViewOptions.setVisibility(View.GONE);
        }
        else
        {
            textViewOptions.setVisibility(View.VISIBLE);

        }
        textViewOptions.setOnClickListener(v -> {
            // A new popup is built from addtocartmenu on every tap, and each item is then shown or
            // hidden for this entry.
            PopupMenu popup = new PopupMenu(v.getContext(), textViewOptions);
            popup.inflate(R.menu.addtocartmenu);

            MenuItem itemRemark = popup.getMenu().findItem(R.id.remark);
            // The delete item is not changed, so it keeps whatever visibility the menu resource
            // gives it.
            popup.getMenu().findItem(R.id.delete);
            MenuItem itemNoteOne = popup.getMenu().findItem(R.id.noteOne);
            MenuItem itemNoteTwo = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem itemPdf = popup.getMenu().findItem(R.id.pdf);
            MenuItem itemNoteThree = popup.getMenu().findItem(R.id.noteThree);
            // These are the default titles passed to the note viewer; each is replaced by the
            // entry's label when that label is present.
            String noteone="Note";
            String notetwo="Note 2";
            String notethree="Note 3";
            // The note 3 item hides when the note is null, empty or the text null; otherwise its
            // title is the note 3 label, or Note 3 when that label is missing.
            if (audioList.get(position).getNote3() == null || audioList.get(position).getNote3().equalsIgnoreCase("") || audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                itemNoteThree.setVisible(false);
            } else {if (audioList.get(position).getNote3Label() == null || audioList.get(position).getNote3Label().equalsIgnoreCase("") || audioList.get(position).getNote3Label().equalsIgnoreCase("null")) {
                itemNoteThree.setTitle("Note 3");
                notethree = "Note 3";
            } else {
                notethree = audioList.get(position).getNote3Label();
                itemNoteThree.setTitle(audioList.get(position).getNote3Label());
            }
            }

            // Remark follows the same rule, but its label sets only the menu title, because remark
            // opens through the fragment and not through showHtmlDta.
            if (audioList.get(position).getRemark() == null || audioList.get(position).getRemark().equalsIgnoreCase("") || audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                itemRemark.setVisible(false);
            } else {
                if (audioList.get(position).getRemarkLabel() == null || audioList.get(position).getRemarkLabel().equalsIgnoreCase("") || audioList.get(position).getRemarkLabel().equalsIgnoreCase("null")) {
                    itemRemark.setTitle("Remark");
                } else {
                    audioList.get(position).getRemarkLabel();
                    itemRemark.setTitle(audioList.get(position).getRemarkLabel());
                }
            }

            // The description field drives the Note 1 item. Its default menu title is Note 1,
            // while the title passed to the viewer defaults to Note.
            if (audioList.get(position).getDescription() == null || audioList.get(position).getDescription().equalsIgnoreCase("") || audioList.get(position).getDescription().equalsIgnoreCase("null")) {
                itemNoteOne.setVisible(false);
            } else {
                if (audioList.get(position).getDescriptionLabel() == null || audioList.get(position).getDescriptionLabel().equalsIgnoreCase("") || audioList.get(position).getDescriptionLabel().equalsIgnoreCase("null")) {
                    itemNoteOne.setTitle("Note 1");
                } else {
                    noteone=audioList.get(position).getDescriptionLabel();
                    itemNoteOne.setTitle(audioList.get(position).getDescriptionLabel());
                }
            }
            if (audioList.get(position).getNote2() == null || audioList.get(position).getNote2().equalsIgnoreCase("") || audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                itemNoteTwo.setVisible(false);
            } else {

               if (audioList.get(position).getNote2Label() == null || audioList.get(position).getNote2Label().equalsIgnoreCase("") || audioList.get(position).getNote2Label().equalsIgnoreCase("null")) {
                    itemNoteTwo.setTitle("Note 2");
                } else {
                    notetwo=audioList.get(position).getNote2Label();
                    itemNoteTwo.setTitle(audioList.get(position).getNote2Label());
                }
            }


            // The PDF item hides when there is no attachment; it has no label, so its title comes
            // from the menu resource.
            if (audioList.get(position).getAttachFile() == null || audioList.get(position).getAttachFile().equalsIgnoreCase("") || audioList.get(position).getAttachFile().equalsIgnoreCase("null")) itemPdf.setVisible(false);


            MenuItem itemPdf2 = popup.getMenu().findItem(R.id.pdf2);
            // The second PDF item is hidden every time in this list.
            itemPdf2.setVisible(false);
            // Effectively final copies, so the lambda below can capture the titles chosen above.
            String finalNotetwo = notetwo;
            String finalNoteone = noteone;
            String finalNotethree = notethree;
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.noteOne:

                        // Each note URL is the document API path plus the entry id and a suffix;
                        // id 42 gives audiodocument/42/note. The file name passed on is the song
                        // name plus -note.
                        String nOUrl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note";
                        // The arguments are, in order, the note text, the viewer title, the
                        // document URL and the file name.
                        showHtmlDta(audioList.get(position).getDescription(), finalNoteone, nOUrl, audioList.get(position).getSong() + "-" + "note");
                        return true;
                    case R.id.noteTwo:
                        String nTUrl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note2";
                        showHtmlDta(audioList.get(position).getNote2(), finalNotetwo, nTUrl, audioList.get(position).getSong() + "-" + "note2");
                        return true;
                    case R.id.noteThree:
                        String nThreeUrl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/note3";
                        showHtmlDta(audioList.get(position).getNote3(), finalNotethree, nThreeUrl, audioList.get(position).getSong() + "-" + "note3");
                        return true;
                    case R.id.pdf:
                        // The category path and the attachment name get space escaping here, and
                        // trim removes stray whitespace before parsing.
                        String pdfurl = "https://media-cdn.example/resources/assets/audio/" + audioList.get(position).getCatPath().replaceAll(" ", "%20") + "/" + audioList.get(position).getAttachFile().replaceAll(" ","%20");;
                        Uri img = Uri.parse(pdfurl.trim());
                        DownloadManager.Request req = new DownloadManager.Request(img);
                        req.allowScanningByMediaScanner();
                        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The attachment is saved under its raw name in Downloads, in the same way
                        // as the audio download.
                        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getAttachFile());
                        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                        downloadManager.enqueue(req);
                        Toast.makeText(mContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                        return true;
                    case R.id.remark:
                        String rWebUrl = "https://media-cdn.example/api/audiodocument/" + audioList.get(position).getId() + "/remark";
                        // The remark text, its URL and a song-based file name go to the fragment,
                        // which shows them itself.
                        fragment.remarkWebview(audioList.get(position).getRemark(), rWebUrl, audioList.get(position).getSong() + "-" + "remark");
                        return true;
                    case R.id.delete:
                        // Builds only a relative path, with the library id as the query value; the
                        // fragment sends the request.
                        String Url = "deleteaudiomyfromlist?libraryid=" + audioList.get(position).getId();
                        fragment.deleteFromLibrayry(Url);
                        return true;
                    default:
                        // Returning false for other items lets the menu system go on handling
                        // them.
                        return false;
                }
            });
            popup.show();
        });
        // The description hides for null, empty or NA in any case; unlike the date checks, the
        // text null is not treated as missing here.
        if (audioList.get(position).getAudiencePlaceEvent()==null||audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("")||audioList.get(position).getAudiencePlaceEvent().equalsIgnoreCase("NA"))
        {
            descriptionTxt.setVisibility(View.GONE);
        }
        else
        {
            descriptionTxt.setVisibility(View.VISIBLE);

        }
        LinearLayout speakerLnr=holder.itemView.findViewById(R.id.speakerLnr);
        // The speaker row hides for null, empty or NA, using the same rule as the description.
        if (audioList.get(position).getSpeaker()==null||audioList.get(position).getSpeaker().equalsIgnoreCase("")||audioList.get(position).getSpeaker().equalsIgnoreCase("NA"))
        {
            speakerLnr.setVisibility(View.GONE);
            // With no speaker, the language text is set again only for "H" and "E". Any other
            // value, or a null one, keeps the text set earlier.
            if ("H".equalsIgnoreCase(audioList.get(position).getLanguage())){
                languageNmaeTxt.setText("H");
            }
            else if ("E".equalsIgnoreCase(audioList.get(position).getLanguage())) {
                languageNmaeTxt.setText("E");
            }

        }
        else
        {
            speakerLnr.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Starts ShowHtmlDataActivity with four string extras: email carries the note text, dpdf the
     * document URL, file the save name and title the heading.
     */
    public void showHtmlDta( String email,String title,String dpdf,String file)
    {
        Intent i = new Intent(mContext, ShowHtmlDataActivity.class);
        i.putExtra("email", email);
        i.putExtra("dpdf",dpdf);
        i.putExtra("file",file);
        i.putExtra("title",title);
        mContext.startActivity(i);

    }

    @Override
    public int getItemCount() {
        // The count always matches the current backing list, including after updateAudioList.
        return audioList.size();
    }

    /**
     * This holder keeps only the root view; its public itemView field hides the one inherited from
     * RecyclerView.ViewHolder and holds the same view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
        }
    }

    // Deletes a locally stored audio entry off the main thread, then refreshes the fragment
    private static class AgentAsyncTask extends AsyncTask<Void, Void, Integer> {


        Context mContext;
        /**
         * The id is kept as text and parsed in doInBackground, so a value that is not a number
         * throws NumberFormatException there.
         */
        String idss;
       AddToAudio fragment;

        public AgentAsyncTask(Context mContext,String ids,AddToAudio fragment) {

            this.mContext =mContext;
            idss=ids;
           this.fragment=fragment;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs on a worker thread; the returned 0 is not read by onPostExecute.
            AngelDatabase.getInstance(mContext).audioDao().deleteProduct(Integer.parseInt(idss));
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Runs on the main thread after the delete, so the fragment can redraw its views
            // directly.
            fragment.updateUI();

        }
    }

}
