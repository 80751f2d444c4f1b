/*
 * Shows the sub-category list, using the same row layout and item type as the category adapter.
 * Each row shows the item's name rendered as HTML. Tapping a row opens the detail screen with the
 * item's slug, except for items whose slug is "#", where the tap does nothing. The fragment swaps
 * in new data with updateAudioList.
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

public class BkDrSachinClassesAndStudentSubCategoryAdaptor extends RecyclerView.Adapter<BkDrSachinClassesAndStudentSubCategoryAdaptor.HomeAudioViewHolder> {

    private ArrayList<BkDrSachinClassesAndStudentListModel.BkDrSachinClassesAndStudentListModelData> audioList;
    Context mContext;

    public BkDrSachinClassesAndStudentSubCategoryAdaptor(ArrayList<BkDrSachinClassesAndStudentListModel.BkDrSachinClassesAndStudentListModelData> audioList, Context mContext) {
        this.audioList = audioList;
        this.mContext = mContext;
    }



    /**
     * Refills the constructor's list in place and redraws all rows; an empty list leaves the
     * screen blank, and a null list makes addAll throw.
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
        // The click reads the item at the bound position when tapped; getSlug must return
        // non-null, or equalsIgnoreCase throws.
        RelativeLayout nextK = holder.itemView.findViewById(R.id.nextPage);
        nextK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // items with "#" as slug have no detail page
                if (!audioList.get(position).getSlug().equalsIgnoreCase("#")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", audioList.get(position).getSlug());

                    // The slug is the only argument passed to the detail screen.
                    Navigation.findNavController(v).navigate(R.id.action_subcatbk_to_bkDrSachinClassesStudentDetails, bundle);
                }

            }
        });
        TextView audioName = (TextView) holder.itemView.findViewById(R.id.aaa);
        // API 24 and above use compact HTML mode; older versions use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioName.setText(Html.fromHtml(audioList.get(position).getName(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            audioName.setText(Html.fromHtml(audioList.get(position).getName()));
        }

    }


    void GotoEditPage() {


    }

    /**
     * Its itemView field hides the inherited RecyclerView.ViewHolder field; both hold the same row
     * view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }
}
