/*
 * Shows the video list from VideoViewModel, a category picker, pull-to-refresh and an inline
 * WebView player. onCreateView binds views, builds the adapter and sets click handlers;
 * onActivityCreated then gets the view model, attaches the adapter, shows the loader, requests
 * "video" and starts observing. Each response refills the category arrays and the adapter; picking
 * a category changes APIStr and fetches again, and refresh reuses whatever APIStr holds. The
 * category dialog reads city, which stays null until the first successful response.
 */
package com.bridaro.ui.navigationscreen.Video;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    private VideoViewModel mViewModel;
    @BindView(R.id.audioList)
    RecyclerView audioList;
    private VideoAdaptor audioListAdaptor;
    private ProgressDialog dialog;
    /**
     * Request path shared by the first load, refresh and category choice, so refresh keeps the
     * picked category.
     */
    String APIStr = "video";
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    /**
     * city and cityUrl run in parallel: index i holds a category's name and its id.
     */
    String city[];
    String cityUrl[];
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.closeTxt)
    TextView closeTxt;
    @BindView(R.id.wv)
    WebView wv1;
    @BindView(R.id.eeeeeeecloseTxt)
    TextView eeeeeeecloseTxt;
    @BindView(R.id.hideAudioRln)
    RelativeLayout hideAudioRln;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Created here but attached to the RecyclerView only in onActivityCreated, after the view
        // model exists.
        audioListAdaptor = new VideoAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        return rootView;
    }

    /**
     * Each call shows the player container, reapplies the WebView settings, loads the URL and
     * installs a new progress client with its own dialog.
     */
    public void playAudioWebview(String videoPath) {
        eeeeeeecloseTxt.setVisibility(View.GONE);
        hideAudioRln.setVisibility(View.VISIBLE);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setLightTouchEnabled(true);
        wv1.getSettings().setGeolocationEnabled(true);
        wv1.setSoundEffectsEnabled(true);
        wv1.loadUrl(videoPath);
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading Data...");
        progressDialog.setCancelable(false);
        wv1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Below 100 the WebView stays hidden behind the modal dialog; at exactly 100 the
                // dialog closes and the page appears.
                if (progress < 100) {

                    progressDialog.show();
                    wv1.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    progressDialog.dismiss();
                    wv1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void init() {
        // Closing hides the player and loads another address so the video page is replaced, then
        // clears saved form data.
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAudioRln.setVisibility(View.GONE);
                wv1.loadUrl("https://www.go");
                wv1.clearFormData();

            }
        });
        chooseCategoryTxt.setOnClickListener(view -> categoryListDialog());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model and its pending request survive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);

        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setAdapter(audioListAdaptor);
        // The loader opened here is closed by the response or error observer.
        showLoaderDialog();
        mViewModel.fetchFromRemoteVideo(APIStr);
        // The swipe spinner is stopped at once; the loader dialog shows progress instead.
        refreshLayout.setOnRefreshListener(() -> {
            mViewModel.fetchFromRemoteVideo(APIStr);
            showLoaderDialog();
            refreshLayout.setRefreshing(false);
        });
        observeViewModel();
    }

    private void observeViewModel() {
        // Category arrays are rebuilt from every response, including responses for a chosen
        // category.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), model1 -> {
            if (model1 != null && model1 instanceof VideoModel) {
                audioList.setVisibility(View.VISIBLE);
                dialog.dismiss();
                ArrayList<String> listitem=new ArrayList<String>();
                ArrayList<String> listitemUrl=new ArrayList<String>();
                for(int  i=0;i<model1.data.getCategory().size();i++){
                    listitem.add(model1.data.getCategory().get(i).getCategoryName());
                    listitemUrl.add(String.valueOf(model1.data.getCategory().get(i).getId()));
                }
                String [] strings=listitem.toArray(new String[listitem.size()]);
                city=strings;
                String [] stringsUrl=listitemUrl.toArray(new String[listitemUrl.size()]);
                cityUrl=stringsUrl;
                audioListAdaptor.updateAudioList(model1.data.getVideo());
            }
        });

        // Only a true value acts; the list is shown again so it is not left hidden by the loading
        // observer.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                audioList.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        // Only true is handled, hiding the list; showing it again is left to the response and
        // error observers.
        mViewModel.loadind.observe(getViewLifecycleOwner(), isloading -> {
            if (isloading != null && isloading instanceof Boolean) {
                if (isloading) {
                    audioList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each call replaces the dialog field, so later dismiss calls reach only the newest loader;
     * the custom layout is set after show so it replaces the dialog's default content.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }


    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Choose Category");
        builder.setItems(city, (dialogInterface, i) -> {
            chooseCategoryTxt.setText(city[i]);
            showLoaderDialog();
            // For a category id of 7 the path becomes "video?vid=7", which refresh will also
            // request.
            APIStr = "video?vid=" + cityUrl[i];
            mViewModel.fetchFromRemoteVideo(APIStr);
        });
        builder.create().show();
    }


}
