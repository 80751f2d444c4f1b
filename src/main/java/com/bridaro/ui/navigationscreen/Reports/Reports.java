/*
 * Reports menu screen that shows seven rows, each opening a different report screen. Tapping a row
 * asks the Navigation component for the controller that hosts the tapped view and follows a fixed
 * action id from this destination. It gets a view model in onActivityCreated but handles no other
 * input than these taps.
 */
package com.bridaro.ui.navigationscreen.Reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class Reports extends Fragment {

    private ReportsViewModel mViewModel;
    @BindView(R.id.hindiSachinBhaiLnr)
    LinearLayout hindiSachinBhaiLnr;
    @BindView(R.id.englishSachinBhaiLnr)
    LinearLayout englishSachinBhaiLnr;
    @BindView(R.id.allMaterialMurliwiseLnr)
    LinearLayout allMaterialMurliwiseLnr;
    @BindView(R.id.basedOnSpecialFocusLnr)
    LinearLayout basedOnSpecialFocusLnr;
    @BindView(R.id.basedOnAudienceLnr)
    LinearLayout basedOnAudienceLnr;
    @BindView(R.id.powerfulClassesLnr)
    LinearLayout powerfulClassesLnr;
    @BindView(R.id.recommendedReadingResourceLnr)
    LinearLayout recommendedReadingResourceLnr;

    public static Reports newInstance() {
        return new Reports();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // The views must be bound before init, because init sets listeners on the bound fields.
        View view = inflater.inflate(R.layout.reports_fragment, container, false);
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    /**
     * Each listener resolves the nav controller from the tapped view itself. Each action id must
     * be defined for the current destination in the navigation graph, or navigate throws
     * IllegalArgumentException.
     */
    private void init() {
        ///Click event for hindi reports
        hindiSachinBhaiLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_allHindiSachinBhaiReports));

        ///Click event for english reports
        englishSachinBhaiLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_allEnglishBhai));

        ///Click event for all material murliwise
        allMaterialMurliwiseLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_allMaterial));

        ///Click event for based on special focus
        basedOnSpecialFocusLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_specialFocusReports));

        ///Click event for based on audience
        basedOnAudienceLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_audienceReports));

        ///Click event for powerful classes
        powerfulClassesLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_powerfulClassesReports));

        ///Click event for recommended reading
        recommendedReadingResourceLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_nav_reports_to_recommeded_resouce_reading));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes of this screen.
        mViewModel = ViewModelProviders.of(this).get(ReportsViewModel.class);
    }

}
