/*
 * Shows the top-level reading categories, fetched from the fixed "material" path once the activity
 * is ready. onCreateView binds the list and creates an empty adapter. onActivityCreated then
 * attaches the adapter, raises a non-cancellable loader dialog, starts the request and only
 * afterwards subscribes to the view model. A response fills the adapter from its data.category
 * list and closes the dialog; an error shows a snackbar and closes it.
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

public class ReadingResourceses extends Fragment {

    private ReadingResourcesesViewModel mViewModel;
    private ReadingResourcesesAdaptor audioListAdaptor;
    @BindView(R.id.allList)
    RecyclerView allList;
    /**
     * Created in showLoaderDialog and dismissed by the success and error observers.
     */
    private ProgressDialog dialog;

    public static ReadingResourceses newInstance() {
        return new ReadingResourceses();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reading_resourceses_fragment, container, false);
        ButterKnife.bind(this, v);
        // Starts empty so it can be attached at once; updateAudioList refills it when the response
        // arrives.
        audioListAdaptor = new ReadingResourcesesAdaptor(new ArrayList<>(), getActivity());
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is tied to this fragment, so its LiveData and any result survive a
        // configuration change.
        mViewModel = ViewModelProviders.of(this).get(ReadingResourcesesViewModel.class);
        allList.setLayoutManager(new LinearLayoutManager(getContext()));
        allList.setAdapter(audioListAdaptor);
        // The dialog must exist before either observer can fire, because both dismiss it without a
        // null check.
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestAudio("material");
        // The callback is posted to the main thread that this method is still using, so observing
        // after the call misses no result.
        observeViewModel();
    }

    private void observeViewModel() {
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), model -> {
            if (model != null && model instanceof ReadingCatgoryModel) {
                dialog.dismiss();
                allList.setVisibility(View.VISIBLE);
                // Reads data.category directly from the response, so the JSON must contain a data
                // object for this line to succeed.
                audioListAdaptor.updateAudioList(((ReadingCatgoryModel) model).data.category);
            }
        });
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            // Only true shows the snackbar; the false value set after a success is ignored.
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
     * Swaps the default progress content for loader_dialogbox and blocks back presses and outside
     * taps from closing the dialog.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }


}
