/*
 * Shows the signed-in user's profile and is the entry point to editing it. onCreateView binds the
 * views and wires the edit icon, and onResume shows any image cached in preferences.
 * onActivityCreated shows a loader, then either requests the profile for the stored email or
 * prompts the user to log in, and finally attaches the LiveData observers. A successful response
 * fills the fields and records the image URL. The edit icon then passes those current values to
 * the edit screen.
 */
package com.bridaro.ui.navigationscreen.Profile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

public class ViewProfile extends Fragment {
    private ViewProfileViewModel mViewModel;
    private ProgressDialog dialog;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Starts empty and is set only by a successful response, so opening the edit screen before the
     * data loads passes an empty image URL.
     */
    String imgUrl = "";

    @BindView(R.id.emailEditTxt)
    EditText emailEditTxt;
    @BindView(R.id.mobileEditTxt)
    EditText mobileEditTxt;
    @BindView(R.id.dateOfBirthEditTxt)
    EditText dateOfBirthEditTxt;
    @BindView(R.id.genderEditTxt)
    EditText genderEditTxt;
    @BindView(R.id.aboutEditTxt)
    TextView aboutEditTxt;
    @BindView(R.id.editImg)
    ImageView editImg;
    @BindView(R.id.imageView)
    ImageView imageView;

    public static ViewProfile newInstance() {
        return new ViewProfile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_profile_fragment, container, false);
        // Must be set before onResume and onActivityCreated run, because both read login and image
        // data from it.
        preferencesHelper = SharedPreferencesHelper.getInstance(getActivity());
        ButterKnife.bind(this, root);
        clickListenerCustom();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the cached image at once, without waiting for the request; when the response
        // arrives, its observer loads its own URL into the same view.
        if (null != preferencesHelper.getUSER_IMAGE() && !preferencesHelper.getUSER_IMAGE().equalsIgnoreCase("")) {
            Utils.loadImage(imageView, preferencesHelper.getUSER_IMAGE(), Utils.circularProgressDrawable(imageView.getContext()));
        }

    }


    public void clickListenerCustom() {
        editImg.setOnClickListener(view -> {
            GotoEditPage();
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so its LiveData fields and any pending request
        // survive until the fragment is finally destroyed.
        mViewModel = ViewModelProviders.of(this).get(ViewProfileViewModel.class);
        // The dialog is shown on both branches; on the not-logged-in branch the login prompt's
        // answer No dismisses it.
        showLoaderDialog();

        // Only the exact value "1" (case ignored) counts as logged in; any other value leads to
        // the login prompt, and no request is made.
        if (preferencesHelper.getUSER_IS_LOGIN().equalsIgnoreCase("1")) {
            mViewModel.fetchFromRemoteViewProfile(preferencesHelper.getUSER_EMAIL());
        } else {
            alertLogin();
        }
        // Observers are attached after the request starts, but results are posted to the main
        // thread later, and LiveData also hands a newly attached observer the last value it holds,
        // so no result is missed.
        observeData();
    }

    /**
     * The prompt cannot be cancelled, so the user must choose a button, and both buttons dismiss
     * the loader.
     */
    public void alertLogin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("You are not login.Do You want to login?");
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // These flags clear the existing task, so the login screen starts a fresh
                        // task and Back does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The outer class is named explicitly because the listener's dialog
                        // parameter hides the loader field.
                        ViewProfile.this.dialog.dismiss();
                        startActivity(intent);
                        dialog.cancel();
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ViewProfile.this.dialog.dismiss();
                        getActivity().onBackPressed();
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void observeData() {
        // Any non-null response dismisses the loader; on success the fields come from the first
        // element of data, and otherwise the server's message is shown.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), viewProfile -> {
            if (null != viewProfile && viewProfile instanceof ViewProfileModel) {
                dialog.dismiss();
                if (viewProfile.success) {
                    emailEditTxt.setText(viewProfile.data.get(0).getEmail());
                    mobileEditTxt.setText(viewProfile.data.get(0).getMobile());
                    dateOfBirthEditTxt.setText(viewProfile.data.get(0).getDob());
                    // The image name is appended to a fixed base path. Only the copy handed to the
                    // image loader has spaces turned into %20 (for example "my pic.jpg" loads as
                    // "my%20pic.jpg"), while imgUrl keeps the raw form.
                    String imgUrlTxt = "https://profile-host.example/resources/assets/userimages/" + viewProfile.data.get(0).getImage();
                    Utils.loadImage(imageView, imgUrlTxt.replaceAll(" ","%20"), Utils.circularProgressDrawable(imageView.getContext()));
                    imgUrl = imgUrlTxt;
                    genderEditTxt.setText(viewProfile.data.get(0).getGender());
                    aboutEditTxt.setText(viewProfile.data.get(0).getAboutus());
                } else {
                    Snackbar.make(getView(), viewProfile.message, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // Only a true value acts; the false value that a success publishes is ignored.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), loadError -> {
            if (null != loadError && loadError instanceof Boolean) {
                if (loadError) {
                    Snackbar.make(getView(), "Something went Wrong !", Snackbar.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });

        mViewModel.loadind.observe(getViewLifecycleOwner(), loadind -> {
            if (null != loadind && loadind instanceof Boolean) {
                if (loadind) {

                } else {

                }
            }
        });

    }

    /**
     * Each call makes a new dialog and replaces the field. The content view is set after show(),
     * because show() creates the dialog with its default progress layout, which the custom layout
     * then replaces.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Reads whatever the fields show right now, so edits made before loading finishes send empty
     * or stale values. The bundle keys are the contract with the edit destination reached by this
     * navigation action.
     */
    void GotoEditPage(){
        Bundle bundle = new Bundle();
        bundle.putString("email",emailEditTxt.getText().toString());
        bundle.putString("mobile",mobileEditTxt.getText().toString());
        bundle.putString("dob",dateOfBirthEditTxt.getText().toString());
        bundle.putString("gender",genderEditTxt.getText().toString());
        bundle.putString("about",aboutEditTxt.getText().toString());
        bundle.putString("img",imgUrl);
        Navigation.findNavController(getView())
                .navigate(R.id.action_nav_viewProfile_to_nav_edit, bundle);
    }
}
