/*
 * Renders announcements as rows with an HTML title, a date and a "new" badge. A tap on the title
 * starts navigation chosen by the item's numeric type. Type 1 opens the item's URL with a view
 * intent. Types 2 and 3 open the audio screen with the category or subcategory as slug. Types 4
 * and 5 open the PDF screen with a query string built from those values. The list given to the
 * constructor is the one the adapter mutates.
 */
package com.bridaro.ui.navigationscreen.Announcement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementAudio.AnnoucementAudioClick;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf.AnnoucementPdfClick;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdaptor extends RecyclerView.Adapter<AnnouncementAdaptor.HomeAudioViewHolder> {

    /**
     * Owned by the adapter: updateAudioList clears and refills this same instance.
     */
    private ArrayList<AnnoucementModel.AnnoucementModelResponce> audioList;

    /**
     * Used to start activities, so it must be able to launch them; the activity passes itself.
     */
    Context mContext ;

    public AnnouncementAdaptor(ArrayList<AnnoucementModel.AnnoucementModelResponce> audioList, Context mContext) {
        this.audioList = audioList;
        this.mContext = mContext;
    }




    /**
     * Copies the items into the existing list instead of keeping the caller's list, then redraws
     * every row. A null argument throws from addAll after the list has already been cleared.
     */
    public void updateAudioList(List<AnnoucementModel.AnnoucementModelResponce> newaudioList) {
        audioList.clear();
        audioList.addAll(newaudioList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnnouncementAdaptor.HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.annoucement_item, parent, false);

        return new AnnouncementAdaptor.HomeAudioViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder, int position) {
        TextView newTxt = holder.itemView.findViewById(R.id.newTxt);
        TextView headingTxt = holder.itemView.findViewById(R.id.heahingTxt);
        // The flag version of fromHtml is used from Android N on, and the single-argument form is
        // used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            headingTxt.setText(Html.fromHtml(audioList.get(position).getTitle(),Html.FROM_HTML_MODE_COMPACT));
        } else {
            headingTxt.setText(Html.fromHtml(audioList.get(position).getTitle()));
        }

        TextView timeTxt = holder.itemView.findViewById(R.id.timeTxt);
        timeTxt.setText(audioList.get(position).getDate());
        // Only "No", in any letter case, hides the badge, and every other value shows it. Both
        // branches set visibility because recycled rows keep the previous state.
        if(audioList.get(position).getIsnew().equalsIgnoreCase("No")){
            newTxt.setVisibility(View.GONE);
        }else{
            newTxt.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind and reads the item at the position
        // captured now. A type with no matching case makes the tap do nothing.
        headingTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // the announcement type decides which screen or link is opened
              switch (audioList.get(position).getType()) {
                  case 1:
                      // Only spaces are escaped, so "a b.pdf" becomes "a%20b.pdf"; other
                      // characters reach Uri.parse unchanged.
                      String outDatUrlStr = audioList.get(position).getUrl().replaceAll(" ", "%20");

                     Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(outDatUrlStr));
                      mContext.startActivity(browserIntent);


                      break;
                  case 2:
                      Intent intentaudio = new Intent(mContext, AnnoucementAudioClick.class);
                      intentaudio.putExtra("slug", audioList.get(position).getCategory());
                      mContext.startActivity(intentaudio);
                      break;
                  case 3:
                      Intent intentTalk = new Intent(mContext, AnnoucementAudioClick.class);
                      intentTalk.putExtra("slug", audioList.get(position).getSubcategory());
                      mContext.startActivity(intentTalk);
                      break;
                  case 4:
                      Intent intentaudioPdf = new Intent(mContext, AnnoucementPdfClick.class);
                      // For example, category 7 gives the slug "material?category=7&language=",
                      // with the language left empty.
                      intentaudioPdf.putExtra("slug", "material" + "?category="+audioList.get(position).getCategory()+"&language=");
                      mContext.startActivity(intentaudioPdf);
                      break;

                  case 5:
                      Intent intentaudioPdfSub = new Intent(mContext, AnnoucementPdfClick.class);
                      // Same as type 4 plus the subcategory: category 7 with subcategory 3 gives
                      // "material?category=7&subcategory=3&language=".
                      intentaudioPdfSub.putExtra("slug", "material" + "?category="+audioList.get(position).getCategory()+"&subcategory="+audioList.get(position).getSubcategory()+"&language=");
                      mContext.startActivity(intentaudioPdfSub);
                      break;


              }
            }
        });


    }

    void GotoEditPage() {

    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Stores the row root in a field that hides RecyclerView.ViewHolder.itemView, and both refer
     * to the same view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
