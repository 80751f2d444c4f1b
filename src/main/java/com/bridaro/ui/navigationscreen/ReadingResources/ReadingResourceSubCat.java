/*
 * Lists the subcategories of one reading category, loading them from the server when the screen is
 * ready. onCreateView inflates the layout, binds allList and creates an empty adapter.
 * onActivityCreated then gets the view model, attaches the adapter, raises a blocking loader
 * dialog and starts the fetch with the "slug" argument before subscribing. Results return through
 * the view model's LiveData: a response fills the adapter and closes the dialog, and an error
 * shows a snackbar and closes it.
 */
package com.bridaro.ui.navigationscreen.ReadingResources;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class ReadingResourceSubCat extends Fragment  {

    private ReadingResourceSubCatViewModel mViewModel;
    private ReadingResourceSubCatAdaptor audioListAdaptor;
    @BindView(R.id.allList)
    RecyclerView allList;
    /**
     * Created in showLoaderDialog and dismissed by the observers; each showLoaderDialog call
     * replaces it.
     */
    private ProgressDialog dialog;

    public static ReadingResourceSubCat newInstance() {
        return new ReadingResourceSubCat();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reading_resource_sub_cat_fragment, container, false);
        ButterKnife.bind(this, v);
        // Starts with an empty list so it can be attached before any data exists; updateAudioList
        // fills it later.
        audioListAdaptor = new ReadingResourceSubCatAdaptor(new ArrayList<>(), getActivity());
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData are kept across
        // configuration changes for as long as the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(ReadingResourceSubCatViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // Shown before the request starts, so the observers below always find a dialog to dismiss.
        // The user cannot cancel it, so only a success or an error closes it.
        showLoaderDialog();
        // The "slug" argument is a relative path, for example "materialsubcategory?id=4" from
        // ReadingResourcesesAdaptor, which the view model passes on unchanged.
        mViewModel.fetchFromRemoteLatestAudio(getArguments().getString("slug"));
        // Subscribing after the call still catches the result, because the callback is posted to
        // the main thread and this method occupies that thread until it returns.
        observeViewModel();
    }

    /**
     * Observers are tied to the view's lifecycle; each success or error dismisses the dialog
     * created by showLoaderDialog, which must already exist.
     */
    private void observeViewModel() {
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), model -> {
            // The instanceof test also rejects null. A response hides the loader, shows the list
            // and replaces its rows with the response's data entries.
            if (model != null && model instanceof ReadingSubCategoryModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                audioListAdaptor.updateAudioList(((ReadingSubCategoryModel) model).getData());
            }
        });
        // Only true triggers the snackbar. The false value set after a success is ignored here.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(getViewLifecycleOwner(), isloading -> {
            if (isloading != null && isloading instanceof Boolean) {

                if ((boolean) isloading) {

                } else {

                }
            }
        });


    }


    /**
     * Replaces the dialog's default content with the loader_dialogbox layout and blocks both back
     * presses and outside taps from closing it.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }


}
