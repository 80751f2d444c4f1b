/*
 * Binds blog posts to RecyclerView rows that show a heading, an HTML-rendered description and a
 * publish date. Tapping a row's nextPage area navigates to the details screen with a
 * "blog-details/<post id>" slug. The adapter holds one mutable list that updateAudioList refills
 * in place before asking the view to redraw all rows.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Blog.BlogModels.Post;

import java.util.ArrayList;
import java.util.List;

public class BlogAdaptor extends RecyclerView.Adapter<BlogAdaptor.HomeAudioViewHolder> {
    /**
     * The list given to the constructor is kept and mutated directly, so the caller's list object
     * changes along with it.
     */
    private ArrayList<Post> audioList;
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";
    Context mContext;

    public BlogAdaptor(ArrayList<Post> audioList, Context mContext) {
        this.audioList = audioList;
        this.mContext = mContext;
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every visible row, since no
     * per-item change ranges are reported.
     */
    public void updateAudioList(List<Post> newAudioList) {
        audioList.clear();
        audioList.addAll(newAudioList);
        notifyDataSetChanged();
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_item, parent, false);
        return new HomeAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAudioViewHolder holder, int position) {
        ((LinearLayout) holder.itemView.findViewById(R.id.nextPage)).setOnClickListener(view -> {
            // The position is captured when the row is bound. Example: a post with id 12 yields
            // slug "blog-details/12", which is passed as the "slug" argument.
            String slug = Uri.encode("blog-details/" + audioList.get(position).getId(), ALLOWED_URI_CHARS);
            Bundle args = new Bundle();
            args.putString("slug", slug);
            Navigation.findNavController(view).navigate(R.id.action_nav_blog_to_blogDetails, args);

        });
        ((TextView) holder.itemView.findViewById(R.id.boxHeadingTxt)).setText(audioList.get(position).getBlogHeading());
        TextView description = (TextView) holder.itemView.findViewById(R.id.descriptionTxt);
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description.setText(Html.fromHtml(audioList.get(position).getBlogDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            description.setText(Html.fromHtml(audioList.get(position).getBlogDescription()));

        }
        ((TextView) holder.itemView.findViewById(R.id.murlidataTxt)).setText(audioList.get(position).getPublishDate() + "");
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    void GotoEditPage() {
    }

    /**
     * Keeps the row view; its child views are looked up with findViewById on every bind.
     */
    class HomeAudioViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public HomeAudioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
