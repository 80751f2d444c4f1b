/*
 * RecyclerView adapter that shows announcement entries, each row with an HTML-rendered title, a
 * date, and a badge that is hidden when isnew is "No". updateAudioList replaces the whole content
 * and redraws every row.
 */
package com.bridaro.ui.navigationscreen.Notification;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdaptor extends RecyclerView.Adapter<NotificationAdaptor.HomeAudioViewHolder> {
    Context mContext;
    /**
     * The same list object that was given to the constructor; updateAudioList changes it in place
     * rather than swapping it.
     */
    private ArrayList<AnnoucementModel.AnnoucementModelResponce> audioList;

    public NotificationAdaptor(ArrayList<AnnoucementModel.AnnoucementModelResponce> audioList, Context context) {
        this.audioList = audioList;
        this.mContext = context;
    }

    public void updateAudioList(List<AnnoucementModel.AnnoucementModelResponce> homeAudioList) {
        audioList.clear();
        audioList.addAll(homeAudioList);
        // A full refresh is used because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annoucement_item, parent, false);

        return new HomeAudioViewHolder(view);
    }


    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder, int position) {
        TextView newTxt = (TextView)holder.itemView.findViewById(R.id.newTxt);
        TextView heahingTxt = (TextView)holder.itemView.findViewById(R.id.heahingTxt);
        // On API 24 and above, the flag-taking Html.fromHtml is used; the one-argument form is the
        // only choice on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            heahingTxt.setText(Html.fromHtml( audioList.get(position).getTitle(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            heahingTxt.setText(Html.fromHtml(audioList.get(position).getTitle()));
        }

        TextView timeTxt = (TextView)holder.itemView.findViewById(R.id.timeTxt);
        timeTxt.setText(audioList.get(position).getDate());

        // The comparison ignores case, so "no" or "NO" hides the badge and any other text shows
        // it; getIsnew() must not return null here. Both branches set the visibility because
        // recycled row views can carry the previous row's state.
        if(audioList.get(position).getIsnew().equalsIgnoreCase("No")){
            newTxt.setVisibility(View.GONE);
        }else{
            newTxt.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public int getItemCount() {
        return audioList.size();
    }

    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that the base ViewHolder receives.
         */
        public View itemView;

        public HomeAudioViewHolder(View view) {
            super(view);
            this.itemView=view;
        }
    }

    void GotoEditPage(){

    }

}
