/*
 * Lets the user choose what to add to the library: tapping one row navigates to the audio screen
 * and tapping the other navigates to the PDF screen. onCreateView inflates the layout, binds the
 * two rows and then calls init to attach the click handlers. Binding has to come first, or the
 * rows would still be null. The view model is obtained once the activity exists, but nothing reads
 * it.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class AddToLibraryList extends Fragment {

    private AddToLibraryListViewModel mViewModel;

    public static AddToLibraryList newInstance() {
        return new AddToLibraryList();
    }


    @BindView(R.id.classLnr)
    LinearLayout classLnr;
    @BindView(R.id.seriesLnr)
    LinearLayout seriesLnr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.add_to_library_list_fragment, container, false);

        // Fills classLnr and seriesLnr from the inflated root, so init can run right after it.
        ButterKnife.bind(this, root);

        init();
        return root;
    }

    private void init() {

        classLnr.setOnClickListener(v -> {

            // findNavController walks up from the tapped view to its navigation host, so this
            // action must exist for the current destination in that graph.
            Navigation.findNavController(v).navigate(R.id.action_nav_add_library_to_addToAudio);
        });

        seriesLnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_nav_add_library_to_addToPdf);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(AddToLibraryListViewModel.class);
    }

}
