/*
 * Shows the logged-in user's saved PDF library list and lets them remove entries from it. Once the
 * view is ready it checks the stored login flag: a logged-in user gets a blocking loader and a
 * list fetch through AddToPdfViewModel, and anyone else gets a prompt to log in. Observers on the
 * view model's LiveData dismiss the loader, push the list into AddToPdfAdaptor and toggle the
 * empty-state text. The adapter calls back into deleteFromLibrayry, and a successful delete
 * triggers a fresh fetch, so the loader opened for a delete stays up until the reloaded list
 * arrives or the delete reports an error.
 */
package com.bridaro.ui.navigationscreen.AddToLibrary.Pdf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.home.AddToLibraryResponse;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class AddToPdf extends Fragment {

    private SharedPreferencesHelper preferencesHelper;
    
    /***
     * Adapter for the saved PDF list
     */
    private AddToPdfAdaptor pdfListAdaptor;

    /**
     * Holds only the most recently shown loader; the observers dismiss whatever dialog this field
     * points to at that moment.
     */
    private ProgressDialog dialog;
    private AddToPdfViewModel mViewModel;

    /***
     * List of the saved PDFs
     */
    @BindView(R.id.allList)
    RecyclerView pdfList;

    /**
     * Empty-state label, shown from the start and hidden only once a non-empty list arrives.
     */
    @BindView(R.id.nodata)
    TextView nodata;

    public static AddToPdf newInstance() {
        return new AddToPdf();
    }

    /***
     * Inflates the fragment layout and creates the list adapter
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.add_to_pdf_fragment, container, false);
        ButterKnife.bind(this, root);
        
        preferencesHelper = SharedPreferencesHelper.getInstance(getActivity());

        // The adapter is built with its own new mutable list, because updateAudioList clears and
        // refills that same list in place.
        pdfListAdaptor = new AddToPdfAdaptor(new ArrayList<AddToLybraryPdfListResponse.DataPdfListResponse.DatumPdfListResponse>(), getActivity(),this);
        return root;
    }

    /**
     * Here we are initialising the view model class
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so its LiveData fields outlive view
        // recreation and the observers below are registered against the fragment's view lifecycle.
        mViewModel = ViewModelProviders.of(this).get(AddToPdfViewModel.class);
        pdfList.setLayoutManager(new LinearLayoutManager(getContext()));
        pdfList.setAdapter(pdfListAdaptor);
        observeViewModel();
        // Shown until the first list response decides otherwise, so a failed or skipped fetch
        // leaves the empty-state text visible.
        nodata.setVisibility(View.VISIBLE);


        /**
         * checking condition of user login or not
         */
        if (preferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
            /**
             * open loader dialog box
             */
            showLoaderDialog();
            // Example: for user id 17 the requested path is "mypdf/17"; the loader opened just
            // above is dismissed by the list, error or delete observers.
            mViewModel.fetchFromRemoteLatestPdf("mypdf/" + preferencesHelper.getUserID());
        } else {
           alertLogin();
        }
    }

    /**
     * Reloads the list behind a fresh loader, with the same fetch as the logged-in path of
     * onActivityCreated.
     */
    public void updateUI(){
        showLoaderDialog();
        mViewModel.fetchFromRemoteLatestPdf("mypdf/" + preferencesHelper.getUserID());

    }


    /**
     * observeViewModel() method is check data from view model
     */
    private void observeViewModel() {

        // A delete reply whose data is "error" (any case) shows its message and closes the loader;
        // any other reply shows the message and refetches without closing it, leaving that to the
        // list observer.
        mViewModel.deleteResponse.observe(getViewLifecycleOwner(), doctorList -> {
            if (doctorList != null && doctorList instanceof AddToLibraryResponse) {
                if (((AddToLibraryResponse) doctorList).data.equalsIgnoreCase("error")) {
                    Snackbar snackbar = Snackbar.make(getView(), ((AddToLibraryResponse) doctorList).message, Snackbar.LENGTH_LONG);
                    snackbar.show();
                    dialog.dismiss();
                } else {
                    Snackbar snackbar = Snackbar.make(getView(), ((AddToLibraryResponse) doctorList).message, Snackbar.LENGTH_LONG);
                    snackbar.show();
                    mViewModel.fetchFromRemoteLatestPdf("mypdf/" + preferencesHelper.getUserID());
                }
            }
        });

        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), new Observer<AddToLybraryPdfListResponse>() {
            @Override
            public void onChanged(AddToLybraryPdfListResponse loginResponse) {
                 // Closes the loader for both plain loads and post-delete reloads, then shows the
                 // list again after the loading observer hid it.
                 dialog.dismiss();
                    pdfList.setVisibility(View.VISIBLE);
                    // An empty result still goes to the adapter below, so the old rows are cleared
                    // and only the empty-state text remains.
                    if (loginResponse.getData().getData().size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                    } else {
                        nodata.setVisibility(View.GONE);
                    }
                    pdfListAdaptor.updateAudioList(loginResponse.getData().getData());
            }
        });

        // Any non-null Boolean, true or false, closes the loader; the list stays hidden if loading
        // had hidden it.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), isError -> {
            if (isError != null && isError instanceof Boolean) {
               dialog.dismiss();
            }
        });
        mViewModel.loadind.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if (((Boolean) isLoading)) {
                    pdfList.setVisibility(View.GONE);
                }
            }
        });
    }
    public void deleteFromLibrayry(String url) {
        /**
         * Open Loader Dialog Box
         */
        showLoaderDialog();
        // Example: an adapter URL "deletepdfmyfromlist?libraryid=42" with user id 17 becomes
        // "deletepdfmyfromlist?libraryid=42&userid=17&type=pdf".
        url += "&userid=" + preferencesHelper.getUserID() + "&type=pdf";
        mViewModel.deleteFromRemoteLatestPdf(url);

    }

    /**
     * Open Alert login dialog box
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Clearing the task means the login screen replaces this one, so pressing
                        // back afterwards does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Declining to log in leaves the screen, since there is no list to show
                        // without a user id.
                        getActivity().onBackPressed();
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Opening of the loader dialog box
     */
    public void showLoaderDialog() {
        // Each call builds a new dialog and overwrites the field, so later dismiss() calls reach
        // only the most recent loader.
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        /**
         * The loader cannot be dismissed by back press or outside touch
         */
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
