/*
 * RecyclerView adapter that shows subcategory names and opens the material list for a tapped
 * entry. The fragment hands it an empty list, which updateAudioList refills in place. Each row
 * renders its name as HTML. A tap builds a query path from the row's category id and subcategory
 * id and starts AnnoucementPdfClick with that path as the "slug" extra.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf.AnnoucementPdfClick;

import java.util.ArrayList;
import java.util.List;

public class ReadingResourceSubCatAdaptor extends RecyclerView.Adapter<ReadingResourceSubCatAdaptor.HomeAudioViewHolder> {

    Context mContext;
    /**
     * The adapter uses the caller's list object directly; updateAudioList clears and refills this
     * same list.
     */
    private ArrayList<ReadingSubCategoryModel.ReadingSubCategoryaModel> audioList;
    /**
     * Characters that Uri.encode keeps as they are, in addition to letters, digits and its own
     * unreserved set. Because '?', '=' and '&' are kept, a query path passes through unchanged,
     * while spaces and other characters become %XX. '%' is kept too, so existing escapes are not
     * encoded twice.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";


    public ReadingResourceSubCatAdaptor(ArrayList<ReadingSubCategoryModel.ReadingSubCategoryaModel> audioList ,Context context) {
        this.audioList = audioList;
        mContext = context;

    }

    /**
     * Replaces the whole content and redraws every row. The entries of newAudioList are copied, so
     * later changes to that list do not reach the adapter.
     */
    public void updateAudioList(List<ReadingSubCategoryModel.ReadingSubCategoryaModel> newAudioList) {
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
        // The two-argument Html.fromHtml exists from API 24, and older devices use the
        // one-argument form. In both branches, tags in the name are rendered rather than shown as
        // text.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(audioList.get(position).getSubcategory_name(),  Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(audioList.get(position).getSubcategory_name()));
        }




        // A new listener is set on each bind, replacing the one left over from the row's previous
        // position.
        nextpageRln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: category_id 3 and id 12 give
                // "material?category=3&subcategory=12&language=", which encoding leaves unchanged
                // because every character is allowed. The language value stays empty.
                String slug = Uri.encode("material?category="+
                                audioList.get(position).getCategory_id()
                                +"&subcategory="+audioList.get(position).getId()
                                +"&language=" , ALLOWED_URI_CHARS);
                Bundle args = new Bundle();
                args.putString("slug",slug);
                // mContext is the activity passed in by the fragment, so the new screen starts in
                // that activity's task without a new-task flag.
                mContext.startActivity(new Intent(mContext, AnnoucementPdfClick.class).putExtras(args));

            }
        });

    }

    void GotoEditPage(){


    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }


    /**
     * Declares its own itemView field, which hides the inherited field of the same name; the
     * constructor assigns both to the same view.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
