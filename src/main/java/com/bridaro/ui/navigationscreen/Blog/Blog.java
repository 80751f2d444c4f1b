/*
 * Shows a list of blog posts and a category picker, both filled from one remote response. On
 * activity creation it shows a blocking loader, asks BlogViewModel for the "blog" payload and
 * observes the view model's LiveData. The success observer dismisses the loader, rebuilds the
 * parallel city/cityUrl arrays and hands the posts to BlogAdaptor. Picking a category navigates to
 * the details screen with an encoded "blog-details/<id>" slug. Views are bound in onCreateView
 * before init attaches the click listener, and the adapter must exist before onActivityCreated
 * sets it on the RecyclerView.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Blog.BlogModels.BlogModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class Blog extends Fragment {

    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private BlogViewModel mViewModel;
    private BlogAdaptor audioListAdaptor;
    private ProgressDialog dialog;
    /**
     * Characters that Uri.encode leaves as they are; the slash among them keeps "blog-details/"
     * intact in the slug.
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";
    /**
     * Category labels paired by index with cityUrl ids; index 0 is always the "Choose One"
     * placeholder paired with "-1". Both arrays stay null until the first successful response.
     */
    String[] city;
    String[] cityUrl;

    public static Blog newInstance() {
        return new Blog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.blog_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // The adapter starts with an empty list so onActivityCreated can attach it at once; later
        // responses replace its rows in place.
        audioListAdaptor = new BlogAdaptor(new ArrayList<>(), getActivity());
        init();
        return rootView;
    }

    private void init() {
        chooseCategoryTxt.setOnClickListener(view -> {
            categoryListDialog();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it and its LiveData survive configuration
        // changes while the fragment does.
        mViewModel = ViewModelProviders.of(this).get(BlogViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        // The loader is shown before the request starts and is closed only by the success or error
        // observer, because it cannot be cancelled by the user.
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio("blog");
        // Pull-to-refresh repeats the same request; the swipe spinner is stopped at once and the
        // modal loader shows progress instead.
        refreshLayout.setOnRefreshListener(() -> {
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio("blog");
            refreshLayout.setRefreshing(false);
        });
        // LiveData delivers its latest value to a newly registered observer, so registering after
        // the fetch still receives that fetch's result.
        observeViewModel();
    }

    private void titleListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(city, (dialog, which) -> {
            chooseCategoryTxt.setText(city[which]);
            showLoaderDialog();
        });
        builder.create().show();
    }

    /**
     * Lists the category labels; any entry but the placeholder navigates. Example: city = {"Choose
     * One", "News"} and cityUrl = {"-1", "7"}; tapping index 1 sets the text to "News" and passes
     * slug "blog-details/7".
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(city, (dialog, which) -> {
            chooseCategoryTxt.setText(city[which]);
            if (!city[which].equalsIgnoreCase("Choose One")) {
                String slug = Uri.encode("blog-details/" + cityUrl[which], ALLOWED_URI_CHARS);
                Bundle args = new Bundle();
                args.putString("slug", slug);
                Navigation.findNavController(getView()).navigate(R.id.action_nav_blog_to_blogDetails, args);
            }
        });
        builder.create().show();
    }

    private void observeViewModel() {
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), blogModel -> {
            if (blogModel != null && blogModel instanceof BlogModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                List<String> dataAdapter = new ArrayList<>();
                List<String> dataUrl = new ArrayList<>();
                // The placeholder goes first in both lists so every later label keeps the same
                // index as its id.
                dataAdapter.add("Choose One");
                dataUrl.add("-1");

                for (int i = 0; i < blogModel.getData().getBlogcat().size(); i++) {
                    dataAdapter.add(blogModel.getData().getBlogcat().get(i).getCategoryName());
                    dataUrl.add(String.valueOf(blogModel.getData().getBlogcat().get(i).getCategoryId()));
                }
                // The arrays are replaced whole on each response rather than edited, so both
                // always have the same length.
                city = dataAdapter.toArray(new String[dataAdapter.size()]);
                cityUrl = dataUrl.toArray(new String[dataUrl.size()]);
                // The posts go to the adapter, which copies them into its own list and redraws
                // every row.
                audioListAdaptor.updateAudioList(blogModel.getData().getPost());
            }
        });
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), isloadin -> {
            if (isloadin != null && isloadin instanceof Boolean) {
                if (isloadin) {
                } else {
                }
            }
        });
    }

    /**
     * Show progress dialog
     */
    public void showLoaderDialog() {

        // Each call builds a new dialog and overwrites the field, so the observers dismiss only
        // the most recently shown one.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // Swaps the default progress content for the custom loader layout; with both cancel
        // options off, back presses and outside taps leave it open.
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
