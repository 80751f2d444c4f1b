/*
 * Shows the PDF results for one slug, much like the audio result screen beside it. The slug is
 * fetched through its own view model behind a blocking loader, and the list is filled from the
 * pdfrecord part of the response. addToLibraryAudioPdf sends an add-to-library request, and its
 * result or error observers dismiss the loader and report through a Snackbar.
 */
package com.bridaro.ui.navigationscreen.Search.ByDate;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class SearchByDateResultPdf extends Fragment {

    public static SearchByDateResultPdf newInstance() {
        return new SearchByDateResultPdf();
    }

    private SearchByDateResultPdfViewModel mViewModel;

    /**
     * The adapter starts empty and is filled when the PDF result arrives.
     */
    private SearchByDateResultPdfAdaptor audioListAdaptor;

    @BindView(R.id.allList)
    RecyclerView allList;
    /**
     * Holds only the latest loader from showLoaderDialog, and the observers dismiss that instance.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_date_result_pdf_fragment, container, false);
        ButterKnife.bind(this, view);
        audioListAdaptor = new SearchByDateResultPdfAdaptor(new ArrayList(), getActivity(), this);
        return view;
    }

    /**
     * The layout manager and adapter are set first, and the loader is opened before the fetch so
     * the result or error observer can dismiss it. The arguments must hold a "slug" string.
     * LiveData still delivers the latest value to observers attached after the fetch starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SearchByDateResultPdfViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        mViewModel.fetchFromRemoteList(getArguments().getString("slug"));
        observeViewModel();
    }

    /**
     * Opens a fresh loader and requests the add, passing the id before the name. The addToLybrary
     * or addToLybraryLoadError observer dismisses the loader.
     */
    public void addToLibraryAudioPdf(String audioName, String audioId) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybraryPdf(audioId, audioName);
    }

    private void observeViewModel() {
        // The observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), new Observer<AddToLibraryResponse>() {
            @Override
            public void onChanged(AddToLibraryResponse catList) {
                dialog.dismiss();
                // The response's data field is shown as the message.
                Snackbar.make(getView(), catList.data, Snackbar.LENGTH_LONG).show();
            }
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                if (isError) {
                    Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });
        // The loading observers take no action; the loader is driven by showLoaderDialog and by
        // the result and error observers.
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                if (isLoading != null && (isLoading instanceof Boolean)) {
                }
            }
        });
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), new Observer<SearchByDateModel>() {
            @Override
            public void onChanged(SearchByDateModel homePdfModel) {
                if (homePdfModel != null && (homePdfModel instanceof SearchByDateModel)) {
                    dialog.dismiss();
                    allList.setVisibility(View.VISIBLE);
                    // PDF items are read from data.pdfrecord.data.data rather than from the audio
                    // record list.
                    audioListAdaptor.updateAudioList(homePdfModel.data.pdfrecord.data.data);

                }
            }
        });
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                if (isError) {
                    Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                if (isLoading != null && (isLoading instanceof Boolean)) {
                }
            }
        });
    }

    /**
     * Each call replaces the field with a new dialog. The layout is set after show so it replaces
     * the default content installed on first show, and cancelling by the back key or by an outside
     * touch is blocked.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
