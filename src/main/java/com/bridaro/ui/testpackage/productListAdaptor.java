/*
 * Shows a list of products in a RecyclerView. Each row is inflated from product_list_item and
 * filled with a product's name, lifespan text and image. The adapter reads from a list it shares
 * with the caller. updateProductList replaces that list's contents and redraws every row.
 */
package com.bridaro.ui.testpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class productListAdaptor extends RecyclerView.Adapter<productListAdaptor.productViewHolder> {
    private ArrayList<testingModel> productList;

    public productListAdaptor(ArrayList<testingModel> myList) {
        // The caller's list is kept by reference, not copied, so updates change it too.
        this.productList = myList;
    }

    public void updateProductList(List<testingModel> products) {
        productList.clear();
        productList.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public productViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
        return new productViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull productViewHolder holder, int position) {
        // Views are looked up on each bind, since the holder caches none of them.
        ImageView img = holder.itemView.findViewById(R.id.imageView);
        TextView name = holder.itemView.findViewById(R.id.nameProduct);
        TextView describe = holder.itemView.findViewById(R.id.describeProduct);
        name.setText(productList.get(position).proName);
        describe.setText(productList.get(position).proLifespan);
        // A spinning placeholder shows while the image loads.
        Utils.loadImage(img, productList.get(position).impUrl, Utils.circularProgressDrawable(img.getContext()));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class productViewHolder extends RecyclerView.ViewHolder {
        /**
         * Points at the same view as the inherited itemView field.
         */
        public View itemView;

        public productViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
