/*
 * Shows a list of classes with two language tabs, Hindi and English, each backed by its own
 * endpoint name. A tab click records the tab, opens a loader dialog, asks the ViewModel to fetch
 * that endpoint and restyles both tabs. The ViewModel's LiveData then feeds the list adapter and
 * closes the loader. Setup is split across the lifecycle: the adapter and click listeners are made
 * in onCreateView, and the ViewModel, RecyclerView and observers in onActivityCreated. onResume
 * then replays a tab click, which relies on both of those steps having run first.
 */
package com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class BkDrSachinClassesAndStudent extends Fragment {

    private BkDrSachinClassesAndStudentViewModel mViewModel;
    /**
     * Endpoint name of the selected tab, overwritten by each tab click before its fetch.
     */
    String APiCallStr = "hindiclassesforbks";
    /**
     * Replaced on every showLoaderDialog call; the observers dismiss whichever dialog is current
     * at that moment.
     */
    private ProgressDialog dialog;
    @BindView(R.id.allList)
    RecyclerView allList;
    private BkDrSachinClassesAndStudentAdaptor audioListAdaptor;
    /**
     * "1" is Hindi and "2" is English; the value is set on click and read on resume to click that
     * tab again.
     */
    String clickType = "1";
    @BindView(R.id.hindiLnr)
    LinearLayout hindiLnr;
    @BindView(R.id.englishLnr)
    LinearLayout englishLnr;
    @BindView(R.id.hindiBtn)
    Button hindiBtn;
    @BindView(R.id.englishBtn)
    Button englishBtn;

    public static BkDrSachinClassesAndStudent newInstance() {
        return new BkDrSachinClassesAndStudent();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bk_dr_sachin_classes_and_student_fragment, container, false);
        ButterKnife.bind(this, view);
        // Starts empty; updateAudioList later refills this same list instance in place.
        audioListAdaptor = new BkDrSachinClassesAndStudentAdaptor(new ArrayList<>(), getActivity());
        // The listeners set here use mViewModel, which is only assigned in onActivityCreated, so
        // they must not fire before then; onResume is their first caller.
        init();
        return view;
    }

    private void init() {
        // Draws the Hindi tab as selected, with primary background, white text and its alternate
        // icon; the English tab gets a transparent background and primary-coloured text.
        hindiBtn.setOnClickListener(v -> {
            clickType = "1";
            showLoaderDialog();
            APiCallStr = "hindiclassesforbks";
            mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            hindiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            hindiLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            englishLnr.setBackgroundColor(Color.TRANSPARENT);
            hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi_grey, 0, 0, 0);
            englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, 0, 0);
        });
        // Mirror of the Hindi handler for the English tab and its endpoint.
        englishBtn.setOnClickListener(v -> {
            clickType = "2";
            showLoaderDialog();
            APiCallStr = "englishclassesforbks";
            mViewModel.fetchFromRemoteLatestAudio(APiCallStr);

            hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            englishBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            englishLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            hindiLnr.setBackgroundColor(Color.TRANSPARENT);
            hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi, 0, 0, 0);
            englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language_grey, 0, 0, 0);


        });
    }

    /**
     * Every resume reloads the list for the currently selected tab, so the content matches the
     * tab styling.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Clicking the selected tab shows the loader, fetches its list and restyles both tabs, also
        // when the view was recreated with the default styling.
        ("2".equals(clickType) ? englishBtn : hindiBtn).performClick();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its last results survive view recreation
        // and are dropped with the fragment.
        mViewModel = ViewModelProviders.of(this).get(BkDrSachinClassesAndStudentViewModel.class);

        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // Observers are registered after the adapter is attached and before onResume triggers the
        // first fetch.
        observeViewModel();
    }

    private void observeViewModel() {

        // Observers are tied to the view's lifecycle; a null or differently typed model leaves
        // the current list untouched but still closes the loader.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), allCatgoryModel -> {
            dialog.dismiss();
            if (allCatgoryModel != null && allCatgoryModel instanceof BkDrSachinClassesAndStudentListModel) {
                allList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(allCatgoryModel.data);
            }

        });
        // LiveData replays its last value, so a stored true shows the snackbar again when
        // observers are re-registered for a new view; false does nothing.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();

                dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
        });

    }


    /**
     * Back can dismiss the loader, but touches outside it cannot.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getContext());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

}
