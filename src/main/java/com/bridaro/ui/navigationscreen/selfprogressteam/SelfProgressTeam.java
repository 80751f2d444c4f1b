/*
 * Shows a Hindi/English language toggle and two tappable rows, "classes" and "series", that open
 * the same details destination. The toggle buttons record the chosen language in clickType and
 * restyle both buttons and their background rows. Each row's listener reads clickType at tap time
 * to choose a language-specific slug, which travels in the navigation bundle. ButterKnife fills
 * the view fields in onCreateView before init() attaches the listeners.
 */
package com.bridaro.ui.navigationscreen.selfprogressteam;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class SelfProgressTeam extends Fragment {

    private SelfProgressTeamViewModel mViewModel;
    @BindView(R.id.hindiBtn)
    Button hindiBtn;
    @BindView(R.id.englishBtn)
    Button englishBtn;

    @BindView(R.id.hindiLnr)
    LinearLayout hindiLnr;

    @BindView(R.id.classLnr)
    LinearLayout classLnr;

    @BindView(R.id.seriesLnr)
    LinearLayout seriesLnr;

    @BindView(R.id.englishLnr)
    LinearLayout englishLnr;

    /**
     * "1" picks the Hindi slugs and any other value picks English; only the two toggle listeners
     * write it ("1" or "2"), and it starts at "1", so rows tapped before any toggle open Hindi
     * content.
     */
    String clickType = "1";

    public static SelfProgressTeam newInstance() {
        return new SelfProgressTeam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.self_progress_team_fragment, container, false);
        // Binding has to come before init(), because init() calls methods on the bound fields,
        // which are null until this call fills them.
        ButterKnife.bind(this, view);
        init();

        return view;
    }


    private void init() {
        // The value is read on each tap, not when the listener is created; after an English tap
        // sets "2", a classes tap sends slug "SPTeamClasses-E".
        classLnr.setOnClickListener(view -> {


            if(clickType.equalsIgnoreCase("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("slug", "SPTeamClasses-H");
                // The NavController is looked up from the tapped view, and the bundle becomes the
                // details destination's arguments.
                Navigation.findNavController(view).navigate(R.id.action_nav_selfProgressTeam_to_selfProgressTeamDetails, bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("slug", "SPTeamClasses-E");
                Navigation.findNavController(view).navigate(R.id.action_nav_selfProgressTeam_to_selfProgressTeamDetails, bundle);
            }
        });

        seriesLnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(clickType.equalsIgnoreCase("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", "SPTeamSeries-H");
                    Navigation.findNavController(view).navigate(R.id.action_nav_selfProgressTeam_to_selfProgressTeamDetails, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", "SPTeamSeries-E");
                    Navigation.findNavController(view).navigate(R.id.action_nav_selfProgressTeam_to_selfProgressTeamDetails, bundle);
                }
            }
        });

        // Marks Hindi as selected with white text on a primary-colored row, clears the English
        // row, and gives Hindi the grey icon variant.
        hindiBtn.setOnClickListener(view -> {
            clickType = "1";
            hindiBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            englishBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
            hindiLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            englishLnr.setBackgroundColor(Color.TRANSPARENT);
            hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi_grey, 0, 0, 0);
            englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, 0, 0);
        });


        // Mirrors the Hindi toggle with the roles reversed, so exactly one row carries the primary
        // background after either tap.
        englishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType = "2";
                hindiBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                englishBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                englishLnr.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                hindiLnr.setBackgroundColor(Color.TRANSPARENT);
                hindiBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hindi, 0, 0, 0);
                englishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language_grey, 0, 0, 0);
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider scopes the view model to this fragment, so later calls here get the same
        // instance.
        mViewModel = ViewModelProviders.of(this).get(SelfProgressTeamViewModel.class);
    }

}
