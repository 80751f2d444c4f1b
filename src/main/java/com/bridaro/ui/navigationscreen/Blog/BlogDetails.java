/*
 * Shows one blog post's label, heading, date, category and HTML body, lets the user comment on it,
 * and offers a picker of related posts. onActivityCreated reads the "slug" argument, shows the
 * loader and asks BlogDetailsViewModel for the details. The details observer fills the views,
 * stores blogid and rebuilds the related-post arrays. Picking a related post reloads this
 * fragment's content through the view model instead of navigating. A submitted comment carries
 * blogid, so it holds a real post id only after a details response has arrived.
 */
package com.bridaro.ui.navigationscreen.Blog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels.BlogDetailsModel;
import com.bridaro.ui.navigationscreen.Blog.BlogDetailsModels.BlogDetaolsCommentsModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class BlogDetails extends Fragment {

    @BindView(R.id.boxHeadingTxt)
    TextView blogHeadingTxt;
    @BindView(R.id.murlidataTxt)
    TextView murlidataTxt;
    @BindView(R.id.descriptionTxt)
    TextView descriptionTxt;
    @BindView(R.id.nameEditTxt)
    EditText nameEditTxt;
    @BindView(R.id.emailEditTxt)
    EditText emailEditTxt;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.commentEditTxt)
    EditText commentEditTxt;
    @BindView(R.id.categoryNameTxt)
    TextView categoryNameTxt;
    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.postalEditTxt)
    TextView postLableTxt;
    private BlogDetailsViewModel mViewModel;
    private ProgressDialog dialog;
    /**
     * The shown post's id as text, sent with every comment; it stays empty until the first details
     * response.
     */
    String blogid = "";
    /**
     * Related-post headings paired by index with their ids in cityUrl; index 0 is the "Choose One"
     * placeholder paired with "-1".
     */
    String[] city;
    String[] cityUrl;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    public static BlogDetails newInstance() {
        return new BlogDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.blog_details_fragment, container, false);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        chooseCategoryTxt.setOnClickListener(view -> {
            categoryListDialog();
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name, email and comment must all be non-empty; if any is blank the tap does
                // nothing and shows no message.
                if (!nameEditTxt.getText().toString().equalsIgnoreCase("") && !emailEditTxt.getText().toString().equalsIgnoreCase("") && !commentEditTxt.getText().toString().equalsIgnoreCase("")) {
                    showLoaderDialog();
                    // Arguments go in the view model's parameter order: email, name, comment, post
                    // id, key.
                    mViewModel.fetchFromRemoteComment(emailEditTxt.getText().toString(), nameEditTxt.getText().toString(), commentEditTxt.getText().toString(), blogid, "qwerty");
                }
            }
        });
    }

    /**
     * Unlike the list screen, a pick fetches the chosen post into this same fragment. Example:
     * picking a heading whose id is 5 requests "blog-details/5", and the response replaces every
     * shown field.
     */
    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(city, (dialog, which) -> {
            chooseCategoryTxt.setText(city[which]);
            if (!city[which].equalsIgnoreCase("Choose One")) {
                showLoaderDialog();
                String slug = Uri.encode("blog-details/" + cityUrl[which], ALLOWED_URI_CHARS);
                mViewModel.fetchFromRemoteLatestAudio(slug);
            }
        });
        builder.create().show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(BlogDetailsViewModel.class);
        showLoaderDialog();
        // The fragment must be opened with a "slug" argument, as the Blog list and BlogAdaptor
        // navigation both supply.
        mViewModel.fetchFromRemoteLatestAudio(getArguments().getString("slug"));
        observeViewModel();
    }

    private void observeViewModel() {
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), blogModel -> {
            if (blogModel != null && blogModel instanceof BlogDetailsModel) {
                dialog.dismiss();
                mainView.setVisibility(View.VISIBLE);
                // Stores the id of the post now on screen, so later comments attach to it,
                // including after a related post is loaded.
                blogid = String.valueOf(blogModel.getDataBlogDetails().getBlogItem().getId());
                postLableTxt.setText(blogModel.getDataBlogDetails().getBlogItem().getPost_lable());
                blogHeadingTxt.setText(blogModel.getDataBlogDetails().getBlogItem().getBlog_heading());
                murlidataTxt.setText(blogModel.getDataBlogDetails().getBlogItem().getPublish_date());
                // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionTxt.setText(Html.fromHtml(blogModel.getDataBlogDetails().getBlogItem().getBlog_description(), Html.FROM_HTML_MODE_COMPACT));
                    categoryNameTxt.setText(Html.fromHtml(blogModel.getDataBlogDetails().getBlogItem().getCategory_name(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    descriptionTxt.setText(Html.fromHtml(blogModel.getDataBlogDetails().getBlogItem().getBlog_description()));
                    categoryNameTxt.setText(Html.fromHtml(blogModel.getDataBlogDetails().getBlogItem().getCategory_name()));
                }
                // The arrays are rebuilt from each response's related posts, so the picker always
                // matches the post currently shown.
                city = null;
                cityUrl = null;
                List<String> dataAdapter = new ArrayList<>();
                List<String> dataUrl = new ArrayList<>();
                dataAdapter.add("Choose One");
                dataUrl.add("-1");

                for (int i = 0; i < blogModel.getDataBlogDetails().getPostItem().size(); i++) {
                    dataAdapter.add(blogModel.getDataBlogDetails().getPostItem().get(i).getBlog_heading());
                    dataUrl.add(String.valueOf(blogModel.getDataBlogDetails().getPostItem().get(i).getId()));
                }
                city = dataAdapter.toArray(new String[dataAdapter.size()]);
                cityUrl = dataUrl.toArray(new String[dataUrl.size()]);
            }
        });
        // After a successful comment the three inputs are cleared, so the button stays inert until
        // all are filled again.
        mViewModel.commentBlogResponce.observe(getViewLifecycleOwner(), blogCommentsModel -> {
            if (blogCommentsModel != null && blogCommentsModel instanceof BlogDetaolsCommentsModel) {
                dialog.dismiss();
                mainView.setVisibility(View.VISIBLE);
                Snackbar.make(getView(), "Comment Send Successfully", Snackbar.LENGTH_LONG).show();
                nameEditTxt.setText("");
                emailEditTxt.setText("");
                commentEditTxt.setText("");

            }
        });
        // One error flag covers both the details and the comment request, so either failure shows
        // the same snackbar and closes the loader.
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
        // the most recently shown one; the custom layout is not cancelable.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
