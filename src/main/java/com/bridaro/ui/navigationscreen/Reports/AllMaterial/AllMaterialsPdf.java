/*
 * Shows a paged list of PDF materials with the same flow as the audio screen, without the overlay.
 * onActivityCreated shows the loader, fetches the first page for the "slug" argument, then wires
 * the page picker and the observers. Every later request also starts with showLoaderDialog and
 * ends when an observer dismisses the shared dialog field. The list observer rebuilds cityc and
 * cityUrlc from pdfrecord's last_page and hands the rows to the adapter.
 */
package com.bridaro.ui.navigationscreen.Reports.AllMaterial;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.List;

public class AllMaterialsPdf extends Fragment {
    private ProgressDialog dialog;
    private AllMaterialPdfAdaptor audioListAdaptor;
    private AllMaterialsPdfViewModel mViewModel;
    @BindView(R.id.allList)
    RecyclerView allList;

    @BindView(R.id.chooseCategoryTxt)
    TextView chooseCategoryTxt;

    /**
     * Parallel picker arrays: label "Page n" in cityc and page number "n" in cityUrlc at the same
     * index; null until the first successful response.
     */
    String[] cityc;
    String[] cityUrlc;

    public static AllMaterialsPdf newInstance() {
        return new AllMaterialsPdf();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_materials_pdf_fragment, container, false);
        // Binding must finish before onActivityCreated touches allList and chooseCategoryTxt.
        ButterKnife.bind(this, view);
        audioListAdaptor = new AllMaterialPdfAdaptor(new ArrayList<>(),
                getActivity(), this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(AllMaterialsPdfViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        showLoaderDialog();
        mViewModel.fetchFromRemoteList(getArguments().getString("slug"));
        init();
        observeViewModel();
    }

    private void categoryListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        // Choosing index which hides only the list and fetches with "&page=" plus cityUrlc[which];
        // the picker stays visible in the meantime.
        builder.setItems(cityc, (dialog, which) -> {
            chooseCategoryTxt.setText(cityc[which]);
            allList.setVisibility(View.GONE);
            showLoaderDialog();
            mViewModel.fetchFromRemoteList(getArguments().getString("slug") + "&page=" + cityUrlc[which]);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void init() {
        chooseCategoryTxt.setOnClickListener(v -> {
            categoryListDialog();
        });
    }

    /**
     * Shows the loader before asking AllMaterialsPdfViewModel to add the item; the reply arrives
     * through the addToLybrary observers.
     */
    public void addToLibraryAudioPdf(String slug, String type) {
        showLoaderDialog();
        mViewModel.fetchFromRemoteAddToLybraryPdf(type, slug);
    }


    private void observeViewModel() {
        mViewModel.addToLybrary.observe(getViewLifecycleOwner(), response -> {
            dialog.dismiss();
            Snackbar.make(getView(), response.data, Snackbar.LENGTH_LONG).show();
        });
        mViewModel.addToLybraryLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.addToLybraryloadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                } else {
                }
            }
        });


        // Rebuilds the page arrays, replaces the rows and shows the list again.
        mViewModel.homePdfResponce.observe(getViewLifecycleOwner(), homePdfResponce -> {
            if (homePdfResponce != null && homePdfResponce instanceof SearchAllMaterialModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                List<String> listdata = new ArrayList<String>();
                List<String> listdataurl = new ArrayList<String>();
                for (int i = 1; i <= homePdfResponce.data.pdfrecord.data.last_page; i++) {
                    listdata.add("Page " + String.valueOf(i));
                    listdataurl.add(String.valueOf(i));
                }
                // With last_page 0 the loop adds no pages and with 1 only one, so the picker is
                // hidden; with 2 or more it is shown, e.g. last_page 4 gives four choices.
                if (homePdfResponce.data.pdfrecord.data.last_page == 1 || homePdfResponce.data.pdfrecord.data.last_page == 0)
                    chooseCategoryTxt.setVisibility(View.GONE);
                else
                    chooseCategoryTxt.setVisibility(View.VISIBLE);
                cityc = listdata.toArray(new String[listdata.size()]);
                cityUrlc = listdataurl.toArray(new String[listdataurl.size()]);
                audioListAdaptor.updateAudioList(homePdfResponce.data.pdfrecord.data.data);
            }
        });
        // A failure here does not make the list visible again, so after a failed page switch it
        // stays hidden until a later response succeeds.
        mViewModel.pdfLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "No data", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        mViewModel.loadindPdf.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (isLoading) {
                } else {
                }
            }
        });
    }

    /**
     * Same loader as the audio screen: a new non-cancelable dialog with loader_dialogbox, stored
     * in dialog for the observers to dismiss.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
