/*
 * Shows a list of notifications fetched through NotificationViewModel under the name
 * "notification". onCreate binds the views, sets an empty adapter, shows a blocking loader and
 * starts the request. observeViewModel then dismisses the loader on data or on error and hands the
 * data list to the adapter. Pulling to refresh repeats the same request.
 */
package com.bridaro.ui.navigationscreen.Notification;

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
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementModel;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {
    @BindView(R.id.audioList)
    RecyclerView audioList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.backImg)
    ImageView backImg;

    private ProgressDialog dialog;
    private NotificationViewModel mViewModel;
    private NotificationAdaptor audioListAdaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        audioListAdaptor = new NotificationAdaptor(new ArrayList<>(), NotificationActivity.this);
        // ViewModelProviders.of(this) returns the same ViewModel across configuration changes, yet
        // onCreate still issues a new request each time it runs.
        mViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        audioList.setLayoutManager(new LinearLayoutManager(this));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        audioList.setAdapter(audioListAdaptor);

        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio("notification");

        refreshLayout.setOnRefreshListener(() -> {
            showLoaderDialog();
            mViewModel.fetchFromRemoteLatestAudio("notification");
            // The swipe spinner stops at once; the loader dialog shows progress until a result or
            // an error arrives.
            refreshLayout.setRefreshing(false);
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        observeViewModel();
    }


    private void observeViewModel() {
        mViewModel.homeAudioResponce.observe(this, homeAudio ->{
            if(homeAudio != null && homeAudio instanceof AnnoucementModel) {
                audioList.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // The adapter copies this list into its own, replacing the rows shown before.
                audioListAdaptor.updateAudioList(homeAudio.data);
            }
        });

        mViewModel.audioLoadError.observe(this, isError ->{
            if(isError==true) {
                // On failure only the loader closes, and the list keeps whatever it showed before.
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(this, loading ->{
            if(loading != null && loading instanceof Boolean) {
                if (loading == true) {
                } else {
                }
            }

        });
    }

    public void showLoaderDialog() {
        // Each call builds a new dialog and replaces the field, which the observers dismiss.
        // Because it is non-cancelable, neither back nor an outside touch closes it.
        dialog = new ProgressDialog(this);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }
}
