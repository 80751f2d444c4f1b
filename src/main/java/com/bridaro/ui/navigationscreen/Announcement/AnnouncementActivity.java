/*
 * Shows a full-screen list of announcements, loaded through the view model with the slug
 * "announcement" at start and on each swipe-to-refresh. A modal loader dialog is shown before each
 * request. It is dismissed when the observed list arrives or when the error flag becomes true.
 * Views are bound by ButterKnife before any of them is used. The adapter starts with an empty
 * list, which updateAudioList later refills.
 */
package com.bridaro.ui.navigationscreen.Announcement;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

import java.util.ArrayList;

public class AnnouncementActivity extends AppCompatActivity {
    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.backImg)
    ImageView backImg;





    /**
     * Replaced by each showLoaderDialog call, and the observers dismiss whichever dialog this
     * field holds at that moment.
     */
    private ProgressDialog dialog;
    private AnnouncementAdaptor audioListAdaptor;
    private AnnouncementViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        // Must run before any bound field below is read, or those fields are still null.
        ButterKnife.bind(this);

        audioListAdaptor = new AnnouncementAdaptor(new ArrayList<>(), AnnouncementActivity.this);
        mViewModel = ViewModelProviders.of(this).get(AnnouncementViewModel.class);

        audioList.setLayoutManager(new LinearLayoutManager(this));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        audioList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio("announcement");

        refreshLayout.setOnRefreshListener(() -> {
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio("announcement");
            // The swipe spinner stops at once, and the loader dialog serves as the progress
            // indicator instead.
            refreshLayout.setRefreshing(false);
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // LiveData gives its latest value to a newly active observer, so registering after the
        // first request has started does not miss its result.
        observeViewModel();
    }

    private void observeViewModel() {
        mViewModel.homeAudioResponce.observe(this, audioListAddToLybrary -> {
            // The instanceof test also rejects null, and only a non-null model replaces the
            // adapter's rows and closes the dialog.
            if (audioListAddToLybrary != null && audioListAddToLybrary instanceof AnnoucementModel) {
                audioList.setVisibility(View.VISIBLE);
                dialog.dismiss();
                audioListAdaptor.updateAudioList(((AnnoucementModel) audioListAddToLybrary).data);
            }
        });
        mViewModel.audioLoadError.observe(this, isError -> {
            if (isError) {
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                }

            }
        });

    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so only an observer closes it. The
     * layout is set after show(), because ProgressDialog installs its own layout when first shown,
     * and that would replace one set earlier.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(AnnouncementActivity.this);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
