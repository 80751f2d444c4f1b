/*
 * A profile edit screen that fills its fields from the fragment arguments and lets the user pick a
 * birth date and a gender from dialogs and take a photo with the camera. On submit it shows a
 * loader and calls EditProfileViewModel, using the variant with a file only when a photo has been
 * taken. Views and listeners are bound in onCreateView, and the ViewModel and its observers are
 * set up later in onActivityCreated. On a successful response it stores the returned fields in
 * SharedPreferencesHelper, reloads the image and navigates to the view-profile screen.
 */
package com.bridaro.ui.navigationscreen.Profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Calendar;

public class EditProfileFragment extends Fragment {

    private EditProfileViewModel mViewModel;

    @BindView(R.id.emailEditTxt)
    EditText emailEditTxt;
    @BindView(R.id.mobileEditTxt)
    EditText mobileEditTxt;
    @BindView(R.id.dateOfBirthEditTxt)
    EditText dateOfBirthEditTxt;
    @BindView(R.id.genderEditTxt)
    EditText genderEditTxt;
    @BindView(R.id.aboutEditTxt)
    EditText aboutEditTxt;

    @BindView(R.id.editImg)
    ImageView editImg;

    @BindView(R.id.updateUserImg)
    ImageView updateUserImg;

    @BindView(R.id.imageView)
    ImageView imageView;

    private SharedPreferencesHelper preferencesHelper;
    /**
     * false means the next tap on updateUserImg asks MainActivity to check the camera permission
     * and sets this to true. While it is true, a tap opens the camera. onPermissionCameraResult
     * sets it back to false.
     */
    private Boolean sendSmsStarted = false;
    /**
     * Starts as the "img" argument and is replaced by the new image URL after a successful update.
     */
    String imgStr = "";

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_profile_fragment, container, false);
        ButterKnife.bind(this, view);
        preferencesHelper = SharedPreferencesHelper.getInstance(getActivity());
        clickListenerCustom();
        return view;
    }

    public void clickListenerCustom() {
        updateUserImg.setOnClickListener((view) -> {
            if (!sendSmsStarted) {
                sendSmsStarted = true;
                ((MainActivity) getActivity()).checkCameraPermission();
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        });
        editImg.setOnClickListener((view) -> {
            // The loader stays up until the homeAudioResponce or audioLoadError observer dismisses
            // it, and it cannot be cancelled by the user.
            showLoaderDialog();
            // finalFile is null until onActivityResult stores a captured photo, so without a photo
            // the request is sent without an image file.
            if(finalFile==null){
                mViewModel.fetchFromRemoteViewProfileWithOut(dateOfBirthEditTxt.getText().toString(),
                        mobileEditTxt.getText().toString(),aboutEditTxt.getText().toString(),
                        genderEditTxt.getText().toString(),emailEditTxt.getText().toString());
            }else {
                mViewModel.fetchFromRemoteViewProfile(dateOfBirthEditTxt.getText().toString(),
                        mobileEditTxt.getText().toString(),aboutEditTxt.getText().toString(),
                        genderEditTxt.getText().toString(),emailEditTxt.getText().toString(),finalFile);
            }

        });
        dateOfBirthEditTxt.setOnClickListener((view) -> {
            selectDate();
        });
        genderEditTxt.setOnClickListener((view) -> {
            cityListDialog();
        });
    }

    /**
     * Opens a date picker on today's date with today as the latest date allowed. The month from
     * the picker starts at zero, so picking 5 March 2001 writes "5 - 3 - 2001".
     */
    private void selectDate() {
        Utils.hideKeyboard(getActivity());
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) ->
                dateOfBirthEditTxt.setText((dayOfMonth) + " - " + (monthOfYear+1) + " - " + year), mYear, mMonth, mDay);
        picker.getDatePicker().setMaxDate(c.getTimeInMillis());
        picker.setTitle("");
        picker.show();
    }

    /**
     * Shows the gender_type string array as a list and writes the chosen entry into genderEditTxt.
     */
    private void cityListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Gender");
        String[] animals = getResources().getStringArray(R.array.gender_type);
        builder.setItems(animals, (dialog, which) -> {
            genderEditTxt.setText(animals[which]);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Set only by a successful camera result, and it decides which update call the submit button
     * makes.
     */
    File finalFile;

    private static final int CAMERA_REQUEST = 1888;

    /**
     * Handles only CAMERA_REQUEST with RESULT_OK. The thumbnail bitmap from the "data" extra is
     * saved to MediaStore, its file path is resolved for the upload, and Glide shows it from the
     * content Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Match the request 'pic id with requestCode
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // BitMap is data structure of image file
            // which stor the image in memory
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

            // Set the image in imageview for display
            Uri tempUri = getImageUri(getActivity(), thumbnail);
            // CALL THIS METHOD TO GET THE ACTUAL PATH
            File finalFile = new File(getRealPathFromURI(tempUri));
            this.finalFile = finalFile;
            Glide.with(getContext())
                    .load(tempUri)
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .into(imageView);
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Scales to exactly 1000 by 1000 pixels whatever the source size, then inserts it into
        // MediaStore and parses the returned location.
        Bitmap OutImage = Bitmap.createScaledBitmap(inImage, 1000, 1000, true);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), OutImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row returned for the Uri. It returns "" when there is no
     * resolver or no cursor, which gives new File("") in the caller.
     */
    public String getRealPathFromURI(Uri uri) {
        if (getActivity().getContentResolver() != null) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String filePath = cursor.getString(idx);
                cursor.close();
                return filePath;
            }
        }
        return "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it lasts through configuration changes of
        // this fragment.
        mViewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        // getArguments() must be present with keys email, mobile, dob, gender, about and img.
        emailEditTxt.setText(getArguments().getString("email"));
        mobileEditTxt.setText(getArguments().getString("mobile"));
        dateOfBirthEditTxt.setText(getArguments().getString("dob"));
        genderEditTxt.setText(getArguments().getString("gender"));
        aboutEditTxt.setText(getArguments().getString("about"));
        imgStr = getArguments().getString("img");
        Utils.loadImage(imageView, imgStr, Utils.circularProgressDrawable(imageView.getContext()));
        observeViewModel();
    }

    private void observeViewModel() {
        // The first entry of data holds the user. Spaces in the image URL become %20 before the
        // URL is saved and loaded, but imgStr keeps the unescaped form. The gender, mobile and
        // name are written to preferences before the fragment leaves for the view-profile screen.
        mViewModel.homeAudioResponce.observe(getViewLifecycleOwner(), homeDetailsModel -> {
            if (homeDetailsModel != null && homeDetailsModel instanceof ViewProfileModel) {
                dialog.dismiss();
                if (homeDetailsModel.success) {
                    emailEditTxt.setText(homeDetailsModel.data.get(0).getEmail());
                    String imgurl = "https://media-host.example/resources/assets/userimages/" + homeDetailsModel.data.get(0).getImage();
                    preferencesHelper.saveUSER_IMAGE(imgurl.replaceAll(" ", "%20"));
                    Glide.with(getContext())
                            .load(imgurl.replaceAll(" ", "%20"))
                            .centerCrop()
                            .placeholder(R.drawable.no_image)
                            .into(imageView);
                    imgStr = imgurl;
                    preferencesHelper.saveUSER_GENDER(homeDetailsModel.data.get(0).getGender());
                    preferencesHelper.saveUSER_MOBILE(homeDetailsModel.data.get(0).getMobile());
                    preferencesHelper.saveUSER_NAME(homeDetailsModel.data.get(0).getName());
                    GotoEditPage();
                } else {
                    // A false success flag shows the server's message and keeps the user on this
                    // screen.
                    Snackbar.make(getView(), homeDetailsModel.message, Snackbar.LENGTH_LONG).show();
                }
            }
        });
        // A true value shows a generic message and closes the loader opened by showLoaderDialog.
        mViewModel.audioLoadError.observe(getViewLifecycleOwner(), audioLoadError -> {
            if (audioLoadError) {
                Snackbar.make(getView(), "Something went wrong!", Snackbar.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        mViewModel.loadind.observe(getViewLifecycleOwner(), loading -> {
            if (loading != null && loading instanceof Boolean) {
                if (loading) {
                } else {
                }
            }
        });
    }

    /**
     * A new dialog is created on each submit, and this field always points to the latest one.
     */
    private ProgressDialog dialog;

    public void showLoaderDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
    void GotoEditPage(){
        // The NavController is found through editImg, so this needs the fragment's view to still
        // be attached.
        Navigation.findNavController(editImg).navigate(R.id.action_nav_edit_to_nav_viewProfile);
    }

    public void onPermissionCameraResult(Boolean sta) {
        sendSmsStarted = false;
    }
}
