package com.bridaro.ui.navigationscreen.OtherAudio.OtherAudioDescription;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.BkDrSachinPublicTalkModel;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the audio rows of one other-audio category: the same rows as the class details
 * list (play, download, notes, remark, attachments, add to library), hosted by OtherAudioDetails.
 */
public class OtherAudioDetailsAdaptor extends RecyclerView.Adapter<OtherAudioDetailsAdaptor.HomeAudioViewHolder> {
    private ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList;
    Context mContext;

    public OtherAudioDetailsAdaptor(ArrayList<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> audioList, Context mainActivity, OtherAudioDetails otherAudioDetails) {
        this.audioList = audioList;
        mContext = mainActivity;
        fragment = otherAudioDetails;
    }

    OtherAudioDetails fragment;

    public void updateAudioList(List<BkDrSachinPublicTalkModel.BkDrSachinPublicTalkDataResponce.RecordDataResponce> list) {
        audioList.clear();
        audioList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public OtherAudioDetailsAdaptor.HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_sachin_public_talk_item, parent, false);
        OtherAudioDetailsAdaptor.HomeAudioViewHolder viewHolder = new OtherAudioDetailsAdaptor.HomeAudioViewHolder(photoView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OtherAudioDetailsAdaptor.HomeAudioViewHolder holder, int position) {
        ImageView img = holder.itemView.findViewById(R.id.img);
        TextView headingTxt = holder.itemView.findViewById(R.id.boxHeadingTxt);
        TextView playTxt = holder.itemView.findViewById(R.id.playTxt);
        Button downloadBtn = holder.itemView.findViewById(R.id.downloadBtn);
        TextView languageTxt = holder.itemView.findViewById(R.id.languageNmaeTxt);
        TextView speakerTxt = holder.itemView.findViewById(R.id.speakerNmaeTxt);
        TextView descriptionTxt = holder.itemView.findViewById(R.id.descriptionTxt);

        LinearLayout classDateLnr = holder.itemView.findViewById(R.id.classDateLnr);

        TextView classDateTxt = holder.itemView.findViewById(R.id.classDateTxt);

        classDateTxt.setText("Class Dt: "+audioList.get(position).getClass_date());

        if (audioList.get(position).getClass_date()==null ||audioList.get(position).getClass_date().equalsIgnoreCase("NA")||
                audioList.get(position).getClass_date().equalsIgnoreCase("null")||
                audioList.get(position).getClass_date().equalsIgnoreCase("")){
            classDateLnr.setVisibility(View.GONE);
        }

        LinearLayout murliDateLnr = holder.itemView.findViewById(R.id.murliDateLnr);

        TextView murlidataTxt = holder.itemView.findViewById(R.id.murlidataTxt);

        murlidataTxt.setText("Murli Dt: "+audioList.get(position).getMurli_date());
        if (audioList.get(position).getMurli_date()==null ||audioList.get(position).getMurli_date().equalsIgnoreCase("NA")||
                audioList.get(position).getMurli_date().equalsIgnoreCase("null")||
                audioList.get(position).getMurli_date().equalsIgnoreCase("")){
            murliDateLnr.setVisibility(View.GONE);
        }

        LinearLayout dateHideLnr = holder.itemView.findViewById(R.id.dateHideLnr);

        if (murliDateLnr.getVisibility()==View.GONE && classDateLnr.getVisibility()==View.GONE){
            dateHideLnr.setVisibility(View.GONE);
        }

        TextView optionsTxt = holder.itemView.findViewById(R.id.textViewOptions);

        headingTxt.setText(audioList.get(position).getTitle());
        descriptionTxt.setText(audioList.get(position).getAudience_place_event());
        languageTxt.setText(audioList.get(position).getLanguage());
        speakerTxt.setText(audioList.get(position).getSpeaker());

        if (audioList.get(position).getAudio_image()!=null && !audioList.get(position).getAudio_image().equalsIgnoreCase("")&&
                !audioList.get(position).getAudio_image().equalsIgnoreCase("null")){
            String imgUrl = audioList.get(position).getAudio_image().replaceAll(" ", "%20");

            Utils.loadImage(img, imgUrl, Utils.circularProgressDrawable(img.getContext()));
        }else if (audioList.get(position).getSubcat_logo()!=null && !audioList.get(position).getSubcat_logo().equalsIgnoreCase("")&&
                !audioList.get(position).getSubcat_logo().equalsIgnoreCase("null")){
            String imgUrl = audioList.get(position).getSubcat_logo().replaceAll(" ", "%20");

            Utils.loadImage(img, imgUrl, Utils.circularProgressDrawable(img.getContext()));
        }

        else if (audioList.get(position).getCat_logo()!=null && !audioList.get(position).getCat_logo().equalsIgnoreCase("")&&
                !audioList.get(position).getCat_logo().equalsIgnoreCase("null")){
            String imgUrl = audioList.get(position).getCat_logo().replaceAll(" ", "%20");

            Utils.loadImage(img, imgUrl, Utils.circularProgressDrawable(img.getContext()));
        }else {
            Utils.loadImage(img, audioList.get(position).getCat_logo(), Utils.circularProgressDrawable(img.getContext()));
        }

        playTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String audio_url = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getFile().replaceAll(" ","%20");

                ((MainActivity)fragment.getActivity()).playAudioByUrl(audio_url,audioList.get(position).getTitle());
            }
        });

        downloadBtn.setOnClickListener(v -> {
            String audio_url1 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path().replaceAll(" ","%20")+"/"+audioList.get(position).getFile().replaceAll(" ","%20");

            DownloadManager downloadmanager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(audio_url1);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioList.get(position).getFile());
            downloadmanager.enqueue(request);
            Toast.makeText(mContext.getApplicationContext(), "Downloading File",
                    Toast.LENGTH_LONG).show();
        });

        if ((audioList.get(position).getNote3()!=null && !audioList.get(position).getNote3().equalsIgnoreCase("")) || (audioList.get(position).getRemark()!=null && !audioList.get(position).getRemark().equalsIgnoreCase("")) || (audioList.get(position).getNote()!=null && !audioList.get(position).getNote().equalsIgnoreCase("")) || (audioList.get(position).getNote2()!=null && !audioList.get(position).getNote2().equalsIgnoreCase("")) || (audioList.get(position).getAttach_file()!=null && !audioList.get(position).getAttach_file().equalsIgnoreCase(""))){
            optionsTxt.setVisibility(View.VISIBLE);
        }else {
            optionsTxt.setVisibility(View.GONE);
        }

        optionsTxt.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), optionsTxt);

            popup.inflate(R.menu.audio_menu);

            MenuItem remark_title = popup.getMenu().findItem(R.id.remark);
            MenuItem note_title = popup.getMenu().findItem(R.id.noteOne);
            MenuItem note2_title = popup.getMenu().findItem(R.id.noteTwo);
            MenuItem pdf1_title = popup.getMenu().findItem(R.id.pdf);
            MenuItem note3_title = popup.getMenu().findItem(R.id.noteThree);
            String finalNote3_label = "Note 3",finalNote_label = "Note",
                    finalNote2_label = "Note 2";
            if (audioList.get(position).getNote3()!=null && !audioList.get(position).getNote3().equalsIgnoreCase("") && !audioList.get(position).getNote3().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote3_label()!=null &&
                        !audioList.get(position).getNote3_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getNote3_label().equalsIgnoreCase("null")&&
                        !audioList.get(position).getNote3_label().equalsIgnoreCase("null")){
                    finalNote3_label = audioList.get(position).getNote3_label();
                    note3_title.setTitle(audioList.get(position).getNote3_label());
                }else {
                    finalNote3_label = "Note 3";
                    note3_title.setTitle("Note 3");
                }
            }else {
                note3_title.setVisible(false);
            }

            if (audioList.get(position).getRemark()!=null &&
                    !audioList.get(position).getRemark().equalsIgnoreCase("")&&
                    !audioList.get(position).getRemark().equalsIgnoreCase("null")) {
                if (audioList.get(position).getRemark_label()!=null &&
                        !audioList.get(position).getRemark_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getRemark_label().equalsIgnoreCase("null")) {
                    remark_title.setTitle(audioList.get(position).getRemark_label());
                }else {
                    remark_title.setTitle("Remark");
                }
            }else {
                remark_title.setVisible(false);
            }

            if (audioList.get(position).getNote()!=null &&
                    !audioList.get(position).getNote().equalsIgnoreCase("")&&
                    !audioList.get(position).getNote().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote_label()!=null &&
                        !audioList.get(position).getNote_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getNote_label().equalsIgnoreCase("null")) {
                    finalNote_label = audioList.get(position).getNote_label();
                    note_title.setTitle(audioList.get(position).getNote_label());
                }else {
                    finalNote_label = "Note";
                    note_title.setTitle("Note 1");
                }
            }else {
                note_title.setVisible(false);
            }

            if (audioList.get(position).getNote2()!=null &&
                    !audioList.get(position).getNote2().equalsIgnoreCase("")&&
                    !audioList.get(position).getNote2().equalsIgnoreCase("null")) {
                if (audioList.get(position).getNote2_label()!=null &&
                        !audioList.get(position).getNote2_label().equalsIgnoreCase("")&&
                        !audioList.get(position).getNote2_label().equalsIgnoreCase("null")) {
                    finalNote2_label = audioList.get(position).getNote2_label();
                    note2_title.setTitle(audioList.get(position).getNote2_label());
                }else {
                    finalNote2_label = "Note 2";
                    note2_title.setTitle("Note 2");
                }
            }else {
                note2_title.setVisible(false);
            }

            if (audioList.get(position).getAttach_file()!=null &&
                    !audioList.get(position).getAttach_file().equalsIgnoreCase("")&&
                    !audioList.get(position).getAttach_file().equalsIgnoreCase("null")) {
                if (audioList.get(position).attach_label1!=null &&
                        !audioList.get(position).attach_label1.equalsIgnoreCase("")){
                    pdf1_title.setTitle(audioList.get(position).attach_label1+"(Pdf)");
                }else {
                    pdf1_title.setTitle("PDF");
                }
            }else {
                pdf1_title.setVisible(false);
            }

            MenuItem pdf2_title = popup.getMenu().findItem(R.id.pdf2);
            if (audioList.get(position).getAttach_file2()!=null &&
                    !audioList.get(position).getAttach_file2().equalsIgnoreCase("")&&
                    !audioList.get(position).getAttach_file2().equalsIgnoreCase("null")) {
                if (audioList.get(position).attach_label2!=null &&
                        !audioList.get(position).attach_label2.equalsIgnoreCase("")){
                    pdf2_title.setTitle(audioList.get(position).attach_label2+"(Pdf)");
                }else {
                    pdf2_title.setTitle("PDF 2");
                }
            }else {
                pdf2_title.setVisible(false);
            }
            String finalNote21 = finalNote2_label;
            String finalNote31 = finalNote3_label;
            String finalNote_label1 = finalNote_label;
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.remark:
                        String webFilePath = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/remark";
                        fragment.remarkWebview(audioList.get(position).getRemark(),webFilePath,audioList.get(position).getFile()+"-remark");
                        return true;
                    case R.id.pdf:

                        String url1 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path()+"/"+audioList.get(position).getAttach_file().replaceAll(" ","%20");
                        if((url1.endsWith(".jpg") || (url1.endsWith(".jpeg")))){
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email",url1);
                            intent.putExtra("title","");
                            mContext.startActivity(intent);
                        }else {
                            DownloadManager.Request req = new DownloadManager.Request( Uri.parse(url1.trim()));
                            req.allowScanningByMediaScanner();

                            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,audioList.get(position).getAttach_file());

                            DownloadManager manager = (DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(req);

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File",
                                    Toast.LENGTH_LONG).show();
                        }

                        return true;
                    case R.id.noteOne:

                        String url2 = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note";

                        showHtmlDta(audioList.get(position).getNote(), finalNote_label1, url2,audioList.get(position).getFile()+"-note");

                        return true;
                    case R.id.pdf2:

                        String url3 = "https://media-cdn.example/resources/assets/audio/"+audioList.get(position).getCat_path()+"/"+audioList.get(position).getAttach_file2().replaceAll(" ","%20");
                        if((url3.endsWith(".jpg") || (url3.endsWith(".jpeg")))){
                            Intent intent = new Intent(mContext, DownloadActivity.class);
                            intent.putExtra("email",url3);
                            intent.putExtra("title","");
                            mContext.startActivity(intent);
                        }else {
                            DownloadManager.Request req = new DownloadManager.Request( Uri.parse(url3.trim()));
                            req.allowScanningByMediaScanner();
                            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,audioList.get(position).getAttach_file2());

                            DownloadManager manager = (DownloadManager)mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(req);

                            Toast.makeText(mContext.getApplicationContext(), "Downloading File",
                                    Toast.LENGTH_LONG).show();
                        }

                        return true;
                    case R.id.noteThree:

                        String url4 = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note3";

                        showHtmlDta(audioList.get(position).getNote3(), finalNote31, url4,audioList.get(position).getFile()+"-note3");

                        return true;
                    case R.id.noteTwo:

                        String url5 = "https://media-cdn.example/api/audiodocument/"+audioList.get(position).getId()+"/note2";

                        showHtmlDta(audioList.get(position).getNote2(), finalNote21, url5,audioList.get(position).getFile()+"-note2");

                        return true;
                    default:
                        return false;
                }
            });

            popup.show();
        });

        TextView addl = holder.itemView.findViewById(R.id.addl);

        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesHelper prefHelper = SharedPreferencesHelper.getInstance(mContext);

                if (prefHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")){
                    fragment.addToLibraryAudio(String.valueOf(audioList.get(position).getId()),String.valueOf(prefHelper.getUserID()));
                }else {
                    alertLogin();
                }
            }
        });

        if (audioList.get(position).getAudience_place_event()!=null && !audioList.get(position).getAudience_place_event().equalsIgnoreCase("")&&!audioList.get(position).getAudience_place_event().equalsIgnoreCase("NA")){
            descriptionTxt.setVisibility(View.VISIBLE);
        }else {
            descriptionTxt.setVisibility(View.GONE);
        }

        LinearLayout speakerLnr = holder.itemView.findViewById(R.id.speakerLnr);

        if (audioList.get(position).getSpeaker()!=null && !audioList.get(position).getSpeaker().equalsIgnoreCase("")&&!audioList.get(position).getSpeaker().equalsIgnoreCase("NA")){
            speakerLnr.setVisibility(View.VISIBLE);
        }else {
            speakerLnr.setVisibility(View.GONE);
            if (audioList.get(position).getLanguage().equalsIgnoreCase("H")){
                languageTxt.setText("H");
            }else if (audioList.get(position).getLanguage().equalsIgnoreCase("E")){
                languageTxt.setText("E");
            }
        }
    }

    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent ite = new Intent(mContext, LoginActivity.class);
                        ite.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(ite);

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

    public void showHtmlDta(String html, String title, String dpdf,String file) {
        Intent i1 = new Intent(mContext, ShowHtmlDataActivity.class);
        i1.putExtra("email", html);
        i1.putExtra("dpdf", dpdf);
        i1.putExtra("file", file);
        i1.putExtra("title", title);
        mContext.startActivity(i1);
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View v) {
            super(v);
            itemView = v;
        }
    }
}
