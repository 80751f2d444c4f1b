/*
 * Binds a list of GalleryModel.Datum to grid cells, each showing the image named by its item under
 * a fixed gallery base address. Tapping a cell passes that same full address to Gallery.showImg
 * for the overlay, and Gallery supplies new data through updateAudioList.
 */
package com.bridaro.ui.navigationscreen.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdaptor extends RecyclerView.Adapter<GalleryAdaptor.HomeAudioViewHolder>  {


    /**
     * The constructor keeps the caller's list instance rather than a copy, and updateAudioList
     * changes it in place.
     */
    private ArrayList<GalleryModel.Datum> audioList;
    Context mContext;
    Gallery fagment;

    public GalleryAdaptor(ArrayList<GalleryModel.Datum> audioList, Context mContext, Gallery gallery) {
        this.audioList = audioList;
        this.mContext = mContext;
        this.fagment = gallery;

    }

    /**
     * Clears and refills the same list, then redraws every cell, so an empty newAudioList leaves
     * an empty grid.
     */
    public void updateAudioList(List<GalleryModel.Datum> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeAudioViewHolder holder, final int position) {

        ImageView img = holder.itemView.findViewById(R.id.img);
        // The item's image name is appended to the fixed base address; for example "a.jpg" yields
        // the base followed by "a.jpg". The click handler below rebuilds the same string for the
        // overlay.
        Utils.loadImage(img, "https://media.example/resources/assets/gallery/" + audioList.get(position).getImage(), Utils.circularProgressDrawable(img.getContext()));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fagment.showImg("https://media.example/resources/assets/gallery/" + audioList.get(position).getImage());
            }
        });
    }

    void GotoEditPage() {

    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated cell, on which onBindViewHolder looks up the image view by id at each
         * bind.
         */
        public View itemView;

        public HomeAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }
}
