/*
 * Shows a paged list of recommended reading items in a RecyclerView and lets the user jump to
 * another page through a picker dialog. onActivityCreated attaches the adapter, shows a blocking
 * loader, requests the first page and then registers observers on the view model's LiveData. Each
 * page response dismisses the loader, refills the adapter and rebuilds the page labels and numbers
 * the picker reads. addToLibraryAudioPdf starts an add-to-library request whose reply is shown in
 * a Snackbar. The shared dialog field holds the loader that the success and error observers
 * dismiss.
 */
package com.bridaro.ui.navigationscreen.Reports.RecommendedReadingResource;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class RecommendedReadingResourceFragment extends Fragment {

    private RecommendedReadingResourceViewModel mViewModel;
    @BindView(R.id.allList)
    RecyclerView allList;
    private RecommendedReadingResourceAdaptor audioListAdaptor;
    /**
     * Page labels shown in the picker, such as "Page 1", filled by the page-response observer;
     * index i matches index i of cityUrlc.
     */
    String[] cityc;
    /**
     * Page numbers as strings, such as "1", appended to the request path when the matching label
     * in cityc is chosen.
     */
    String[] cityUrlc;
    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;
    /**
     * Most recently created loader; success and error observers dismiss whichever dialog this
     * points to when they run.
     */
    private ProgressDialog dialog;
    public static RecommendedReadingResourceFragment newInstance() {
        return new RecommendedReadingResourceFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.all_materials_pdf_fragment, container, false);
        ButterKnife.bind(this, view);
        // The adapter starts with an empty list and is filled later through updateAudioList; it
        // also receives this fragment.
        audioListAdaptor = new RecommendedReadingResourceAdaptor(new ArrayList<>(),getActivity(), RecommendedReadingResourceFragment.this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(RecommendedReadingResourceViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // The loader is created before the request so the response observers have a dialog to
        // dismiss.
        showLoaderDialog();
        mViewModel.fetchFromRemoteList("searchrecommended");
        init();
        // Registering observers after starting the request still catches the reply, because the
        // reply is delivered on the main thread only after this method returns.
        observeViewModel();
    }



    private void categoryListDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // which indexes both arrays: which = 2 shows "Page 3" and requests
        // "searchrecommended?page=3"; the list stays hidden until the page observer makes it
        // visible again.
        builder.setItems(cityc, (dialog, which) -> {
            String selectedText = cityc[which];
            chooseCategoryTxt.setText(selectedText);
            allList.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteList("searchrecommended?page=" + cityUrlc[which]);
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void init() {
        chooseCategoryTxt.setOnClickListener(v -> categoryListDialog());

    }
    /**
     * Shows the loader, then passes reportId as the view model's pdfId argument and userId second.
     */
    public void addToLibraryAudioPdf(String userId, String reportId){

        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybraryPdf(reportId,userId);

    }

    private void observeViewModel() {

        // Observed with the view lifecycle as owner, so these observers are removed when the
        // fragment's view is destroyed.
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), model -> {
            dialog.dismiss();

            // The Snackbar text is the data field of the add-to-library response.
            Snackbar.make(getView(),model.data, Snackbar.LENGTH_LONG).show();
        });

        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), error -> {
            if (error) {
                Snackbar.make(getView(),"Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {

                } else {
                }
            }
        });
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), model -> {
            if (model != null && model instanceof RecommendedReadingResourceModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                ArrayList<String> cityId = new ArrayList<String>();
                ArrayList<String> cityUrl = new ArrayList<String>();
                // Builds one label and one number per page, 1 through lastPage inclusive: lastPage
                // 3 gives "Page 1".."Page 3" and "1".."3"; lastPage 0 gives empty arrays.
                for(int i = 1 ; i<=model.getData().getLastPage(); i++){
                    cityId.add("Page "+String.valueOf(i));
                    cityUrl.add(String.valueOf(i));
                }
                // The picker is shown only when there is more than one page; a last page of 0 or 1
                // hides it.
                if(model.getData().getLastPage() != 1 && model.getData().getLastPage() != 0){
                    chooseCategoryTxt.setVisibility(View.VISIBLE);
                }
                else {
                    chooseCategoryTxt.setVisibility(View.GONE);
                }
                cityc = cityId.toArray(new String[cityId.size()]);
                cityUrlc = cityUrl.toArray(new String[cityUrl.size()]);
                // The adapter receives only the items of the page just loaded.
                audioListAdaptor.updateAudioList(model.getData().getData());


            }
        });

        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), error -> {
            if (error) {
                Snackbar.make(getView(),"No data", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {

                } else {
                }
            }
        });
    }

    public void showLoaderDialog() {
        // A new dialog is created on each call, so every request gets its own non-cancelable
        // loader.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        // The custom layout is set after show(), because the dialog builds its own content when
        // first shown and would replace a view set earlier.
        dialog.setContentView(R.layout.loader_dialogbox);
        // Back and outside touches cannot close the loader, so only a response or error observer
        // ends it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
