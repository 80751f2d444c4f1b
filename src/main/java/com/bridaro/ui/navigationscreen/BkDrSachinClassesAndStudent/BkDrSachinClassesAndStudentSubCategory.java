/*
 * Shows the sub-categories of one category, selected by the "catid" argument that the category
 * list passes in. The endpoint path is built from that id in onActivityCreated, and a first fetch
 * runs at once behind a loader dialog. A pull-to-refresh repeats the same fetch. Results and
 * errors arrive through the ViewModel's LiveData, which fill the adapter and close the loader.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class BkDrSachinClassesAndStudentSubCategory extends Fragment {

    private BkDrSachinClassesAndStudentSubCategoryViewModel mViewModel;
    /**
     * Prefix of the endpoint; the category id is appended in onActivityCreated.
     */
    String APiCallStr = "menusubcategory?catid=";
    private ProgressDialog dialog;
    @BindView(R.id.allList)
    RecyclerView allList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private BkDrSachinClassesAndStudentSubCategoryAdaptor audioListAdaptor;
    /**
     * Chooses the refresh branch below: "1", "2" and "3" each re-fetch, and any other value only
     * stops the spinner.
     */
    String clickType = "1";

    public static BkDrSachinClassesAndStudentSubCategory newInstance() {
        return new BkDrSachinClassesAndStudentSubCategory();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bk_dr_sachin_classes_and_student_sub_category_fragment, container, false);
        ButterKnife.bind(this, view);
        audioListAdaptor = new BkDrSachinClassesAndStudentSubCategoryAdaptor(new ArrayList<>(), getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(BkDrSachinClassesAndStudentSubCategoryViewModel.class);

        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // getArguments must be non-null; if "catid" is absent, string concatenation ends the path
        // in "null". Example: catid "12" gives "menusubcategory?catid=12".
        APiCallStr = "menusubcategory?catid="+    getArguments().getString("catid");;
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
        refreshLayout.setOnRefreshListener(() -> {
            // Maps clickType to an index ("1"→0, "2"→1, "3"→2, anything else→-1); every index from
            // 0 to 2 runs the same fetch of APiCallStr.
            int selected = 0;
            switch (clickType) {
                case "1":
                    selected = 0;
                    break;
                case "2":
                    selected = 1;
                    break;
                case "3":
                    selected = 2;
                    break;
                default:
                    selected = -1;
                    break;
            }
            switch (selected) {
                case 0:
                    showLoaderDialog();
                    mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
                    break;
                case 1:
                    showLoaderDialog();
                    mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
                    break;
                case 2:
                    showLoaderDialog();
                    mViewModel.fetchFromRemoteLatestAudio(APiCallStr);
                    break;
                default:
                    break;
            }
            // The swipe spinner is stopped right away; the loader dialog, not the swipe indicator,
            // shows the fetch in progress.
            refreshLayout.setRefreshing(false);
        });
        observeViewModel();
    }

    private void observeViewModel() {

        // The loader closes on any emitted value, but the list changes only for a non-null model
        // of the expected list type.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), allCatgoryModel -> {
            dialog.dismiss();
            if (allCatgoryModel != null && allCatgoryModel instanceof BkDrSachinClassesAndStudentListModel) {
                allList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(allCatgoryModel.data);
            }

        });
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();

                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
        });

    }


    public void showLoaderDialog() {
        // Uses the activity as context; each call replaces the field, so the observers close the
        // most recent dialog.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }


}
