/*
 * RecyclerView adapter for the category list that routes a tapped category according to whether it
 * has subcategories. Each row shows the category name rendered as HTML. A category with an empty
 * subcat list opens AnnoucementPdfClick directly with a material query for that category. A
 * category with subcategories navigates to ReadingResourceSubCat and passes a materialsubcategory
 * path as "slug", which that fragment then fetches.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf.AnnoucementPdfClick;

import java.util.ArrayList;
import java.util.List;

public class ReadingResourcesesAdaptor extends RecyclerView.Adapter<ReadingResourcesesAdaptor.HomeAudioViewHolder>{
    Context mContext;
    /**
     * The adapter uses the caller's list object directly; updateAudioList clears and refills it.
     */
    private ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory> audioList;
    /**
     * Characters that Uri.encode keeps in addition to letters, digits and its unreserved set.
     * Keeping '?', '=' and '&' leaves the query paths below intact.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    public ReadingResourcesesAdaptor(ArrayList<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory> audioList ,Context context) {
        this.audioList = audioList;
        mContext = context;

    }

    /**
     * Replaces every row and redraws the whole list; the entries are copied out of newAudioList.
     */
    public void updateAudioList(List<ReadingCatgoryModel.ReadingCatgoryModelData.ReadingCategoryModelCategory> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_dr_sachin_classes_student_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder, final int position) {

        RelativeLayout nextpageRln=holder.itemView.findViewById(R.id.nextPage);

        TextView textView = holder.itemView.findViewById(R.id.aaa);
        // The mode flag of Html.fromHtml is available from API 24; older devices fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(audioList.get(position).getC_name(),  Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(audioList.get(position).getC_name()));
        }

        // The click uses the position captured at bind time, so the row must be rebound if the
        // list changes; updateAudioList's notifyDataSetChanged does that.
        nextpageRln.setOnClickListener(v -> {
            // An empty subcategory list means there is nothing to choose from, so the material
            // screen opens directly. getSubcat must not return null here.
            if (audioList.get(position).getSubcat().size()==0){

                // Example: c_id 4 gives "material?category=4&language=", which encoding leaves as
                // it is.
                String slug = Uri.encode("material?category="+ audioList.get(position).c_id +"&language=" , ALLOWED_URI_CHARS);
                Bundle args = new Bundle();
                args.putString("slug",slug);
                mContext.startActivity(new Intent(mContext, AnnoucementPdfClick.class).putExtras(args));
            }else {
                // Example: c_id 4 gives "materialsubcategory?id=4", which becomes the path that
                // ReadingResourceSubCat fetches.
                String slug = Uri.encode("materialsubcategory?id="+ audioList.get(position).c_id, ALLOWED_URI_CHARS);
                Bundle args = new Bundle();
                args.putString("slug",slug);
                // findNavController walks up from the tapped row to its navigation host. The
                // action must be valid from the current destination, otherwise navigate throws.
                Navigation.findNavController(v).navigate(R.id.action_readingResourceses_to_readingResourceSubCat, args);
            }
        });

    }


    void GotoEditPage(){


    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }


    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        /**
         * Hides the inherited itemView field; the constructor sets both to the same view.
         */
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
