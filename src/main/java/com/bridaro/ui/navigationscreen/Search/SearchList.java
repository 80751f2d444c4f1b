/*
 * Shows three search options, by date, keyword and speaker, each of which navigates to its own
 * screen through the Navigation component. onCreateView inflates the layout and binds fields with
 * ButterKnife before init attaches the click listeners. That order matters, because the
 * LinearLayout fields stay null until binding. The ViewModel is obtained later, in
 * onActivityCreated.
 */
package com.bridaro.ui.navigationscreen.Search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;

public class SearchList extends Fragment {

    private SearchListViewModel mViewModel;

    @BindView(R.id.dateLnr)
    LinearLayout dateLnr;

    @BindView(R.id.keywordLnr)
    LinearLayout keywordLnr;

    @BindView(R.id.speakerLnr)
    LinearLayout speakerLnr;

    public static SearchList newInstance() {
        return new SearchList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.search_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind, because the listeners are set on the bound fields.
        init();
        return view;
    }

    private void init() {

        // findNavController(v) finds the controller by walking up from the clicked view; each
        // action id must be defined for this destination in the navigation graph, or navigate
        // throws.
        dateLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_searchList_to_searchByDate));
        keywordLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_searchList_to_searchByKeyword));
        speakerLnr.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_searchList_to_searchBySpeaker));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProviders.of(this) scopes the instance to this fragment, so the same object is
        // returned across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(SearchListViewModel.class);
    }

}
