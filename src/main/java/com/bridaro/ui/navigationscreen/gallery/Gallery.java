/*
 * Shows gallery images in a two-column grid with a full-size overlay, fed by GalleryViewModel2.
 * onCreateView binds the views through ButterKnife and builds the adapter. onActivityCreated then
 * attaches the grid, opens the modal loader, requests the "gallery" title and starts observing, so
 * the dialog field is set before any observer can dismiss it. Swipe-to-refresh repeats the same
 * request, and GalleryAdaptor calls showImg when a cell is tapped.
 */
package com.bridaro.ui.navigationscreen.gallery;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class Gallery extends Fragment {

    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.imgLnr)
    LinearLayout imgLnr;
    @BindView(R.id.imgImg)
    ImageView imgImg;

    /**
     * Scoped to this fragment, so the ViewModel and its last LiveData values outlive a
     * configuration change and are delivered again to the new view's observers.
     */
    private GalleryViewModel2 mViewModel;

    private GalleryAdaptor audioListAdaptor;
    /**
     * Replaced on each showLoaderDialog call; the observers dismiss whichever dialog was opened
     * last.
     */
    private ProgressDialog dialog;

    public static Gallery newInstance() {
        return new Gallery();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_fragment, container, false);
        ButterKnife.bind(this, view);
        // The adapter gets an empty list that it then owns and refills in place, plus this
        // fragment so that a tapped cell can call showImg.
        audioListAdaptor = new GalleryAdaptor(new ArrayList<>(), getActivity(), this);
        init();
        return view;
    }

    public void init() {
        // Tapping the full-size image overlay hides it again
        imgLnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgLnr.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(GalleryViewModel2.class);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        audioList.setLayoutManager(gridLayoutManager);
        audioList.setAdapter(audioListAdaptor);

        // The dialog field is assigned here, before observeViewModel registers the observers that
        // dismiss it on success or error.
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio("gallery");

        refreshLayout.setOnRefreshListener(
                () -> {
                    showLoaderDialog();
                    mViewModel.fetchFromRemoteLatestAudio("gallery");
                    // The swipe spinner stops at once, and the modal loader shows progress until a
                    // response or an error arrives.
                    refreshLayout.setRefreshing(false);
                }
        );
        observeViewModel();
    }

    /**
     * Opens the overlay and loads the given full image address into it, with a circular progress
     * placeholder until the image arrives; the click listener set in init hides it again.
     */
    public void showImg(String img) {
        imgLnr.setVisibility(View.VISIBLE);
        Utils.loadImage(imgImg, img, Utils.circularProgressDrawable(imgImg.getContext()));
    }


    private void observeViewModel() {
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are not stacked up when it is recreated.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), dashboard -> {
            // Only a non-null result closes the loader and shows the grid, and the adapter then
            // replaces its whole list with the response data.
            if (dashboard != null && dashboard instanceof GalleryModel) {
                dialog.dismiss();
                audioList.setVisibility(View.VISIBLE);
                GalleryModel homeAudioResponce = (GalleryModel) dashboard;


                audioListAdaptor.updateAudioList(homeAudioResponce.getData());

            }
        });

        // A successful fetch also sets this flag to false, so the snackbar and dismissal happen
        // only when a fetch fails.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {

                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                }
                else {
                }
            }
        });
    }

    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // The custom layout is set after show() because the progress dialog installs its own
        // layout while it is being shown, and an earlier call would be overwritten.
        dialog.setContentView(R.layout.loader_dialogbox);
        // Neither back nor a tap outside closes the loader, so only the observers dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
