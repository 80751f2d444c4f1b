/*
 * Shows a list of PDF search results for the "slug" argument, using SearchByDateResultPdfViewModel
 * for data and SearchByDateResultPdfAdaptor for rows. onCreateView inflates and binds the layout
 * and creates the adapter with an empty list. onActivityCreated then obtains the ViewModel,
 * attaches the adapter, shows a modal loader, starts the fetch and registers observers. The
 * observers dismiss the loader and either fill the list or show a Snackbar. addToLibraryAudioPdf
 * is public, and the adapter receives this fragment in its constructor.
 */
package com.bridaro.ui.navigationscreen.Search.ByKeyword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateModel;
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateResultPdfAdaptor;
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateResultPdfViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class SearchByKeywordResultPdf extends Fragment {
    @BindView(R.id.allList)    RecyclerView allList;
    private SearchByDateResultPdfViewModel mViewModel;

    private SearchByDateResultPdfAdaptor audioListAdaptor;
    private ProgressDialog dialog;
    public static SearchByKeywordResultPdf newInstance() {
        return new SearchByKeywordResultPdf();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_keyword_result_pdf_fragment, container, false);
        ButterKnife.bind(this, view);
        // Starts empty; rows arrive later through updateAudioList when the list response is
        // observed.
        audioListAdaptor = new SearchByDateResultPdfAdaptor( new ArrayList<>(), getActivity(), this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same ViewModel and its LiveData survive configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(SearchByDateResultPdfViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // The dialog is created before the fetch, so the field is set by the time any observer
        // calls dismiss.
        showLoaderDialog();
        // Requires an arguments bundle; getArguments() returns null when none was set, and then
        // this call fails.
        mViewModel.fetchFromRemoteList(getArguments().getString("slug"));
        // LiveData sends its latest value to newly active observers, so a result set before
        // registration is still delivered.
        observeViewModel();
    }


    public void addToLibraryAudioPdf(String audioLink, String audioPdfImage ){
        showLoaderDialog();
        // Passes the image argument first and the link second to the ViewModel method.
        mViewModel.fetchFromRemoteAddToLybraryPdf(audioPdfImage,audioLink);
    }

    private void observeViewModel() {

        // Tied to getViewLifecycleOwner, so these observers are removed when the fragment's view
        // is destroyed.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), addToLibraryResponse -> {
            dialog.dismiss();
            Snackbar.make(getView(), addToLibraryResponse.data, Snackbar.LENGTH_LONG).show();
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            // Only true triggers the message; a false value, set on success, is ignored.
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                }
            }
        });




        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), homeActivityResponce -> {
            if (homeActivityResponce != null && homeActivityResponce instanceof SearchByDateModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                // The rows live four levels deep in the response, at data.pdfrecord.data.data.
                audioListAdaptor.updateAudioList(homeActivityResponce.data.pdfrecord.data.data);
            }
        });



        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), isError -> {
            // Unboxes the Boolean; the ViewModel sets it false after each successful list load,
            // which is ignored here.
            if (isError) {
                Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                    dialog.dismiss();
                }
            }
        });
    }
    public void showLoaderDialog() {
        // Each call creates a new dialog and overwrites the field, so later dismiss calls reach
        // only the most recent one.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        // Not cancelable by back press or outside touch, so only the observers' dismiss calls
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
