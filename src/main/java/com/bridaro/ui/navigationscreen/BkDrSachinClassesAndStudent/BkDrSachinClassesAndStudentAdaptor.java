/*
 * Shows one row per class or category, renders each name as HTML and routes a tap by the item's
 * slug. Items with slug "#" open the sub-category screen with their id as "catid", and any other
 * item opens the detail screen with its slug. The fragment replaces the whole list through
 * updateAudioList, which keeps the same backing list object.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;

import java.util.ArrayList;
import java.util.List;

public class BkDrSachinClassesAndStudentAdaptor extends RecyclerView.Adapter<BkDrSachinClassesAndStudentAdaptor.HomeAudioViewHolder> {

    private ArrayList<BkDrSachinClassesAndStudentListModel.BkDrSachinClassesAndStudentListModelData> audioList;
    Context mContext;

    public BkDrSachinClassesAndStudentAdaptor(ArrayList<BkDrSachinClassesAndStudentListModel.BkDrSachinClassesAndStudentListModelData> audioList, Context
            mContext) {
        this.audioList = audioList;
        this.mContext = mContext;
    }

    /**
     * Clears and refills the list given to the constructor rather than replacing it, then redraws
     * every row; newAudioList must not be null, since addAll throws on null.
     */
    public void updateAudioList(List<BkDrSachinClassesAndStudentListModel.BkDrSachinClassesAndStudentListModelData> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_dr_sachin_classes_student_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAudioViewHolder holder, int position) {
        // The listener captures the bound position and reads the item at click time.
        // notifyDataSetChanged rebinds all rows, so the captured positions are refreshed after
        // each update.
        RelativeLayout nextK = holder.itemView.findViewById(R.id.nextPage);
        nextK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "#" as slug marks a category that opens its sub-category list
                if (audioList.get(position).getSlug().equalsIgnoreCase("#")) {
                    Bundle bundle = new Bundle();
                    // The id is sent as a string, which the sub-category screen appends to its
                    // endpoint path.
                    bundle.putString("catid", String.valueOf(audioList.get(position).getId()));
                    Navigation.findNavController(v).navigate(R.id.action_nav_bkDrSachinClassesAndStudent_to_subcatbk, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", audioList.get(position).getSlug());
                    Navigation.findNavController(v).navigate(R.id.action_nav_bkDrSachinClassesAndStudent_to_bkDrSachinClassesStudentDetails, bundle);
                }

            }
        });
        TextView audioName = (TextView) holder.itemView.findViewById(R.id.aaa);
        // From API 24 the overload that takes a mode is used with compact mode; older versions
        // fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioName.setText(Html.fromHtml(audioList.get(position).getName(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            audioName.setText(Html.fromHtml(audioList.get(position).getName()));
        }

    }


    void GotoEditPage() {


    }

    /**
     * Its itemView field hides the one inherited from RecyclerView.ViewHolder; both hold the same
     * row view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }
}
