/*
 * Registration screen that collects name, email, mobile number, birth date, gender, country, city,
 * state, postal code and a password with its confirmation. It validates them in a fixed order and
 * passes them to SignUpViewModel. onCreate binds the views, then observes the view model, then
 * attaches click handlers. The gender and date fields open pickers rather than taking typed text,
 * and the login link returns to the previous screen. The button handler opens the loader itself,
 * and the reply or error observers close it. A successful reply opens LoginActivity; otherwise a
 * message is shown.
 */
package com.bridaro.ui.view.signup;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.utils.Utils;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

public class SignUpActivity extends AppCompatActivity {
    @BindView(R.id.nameEditTxt)
    EditText nameEditTxt;
    @BindView(R.id.emailEditTxt)
    EditText emailEditTxt;
    @BindView(R.id.mobileEditTxt)
    EditText mobileEditTxt;
    @BindView(R.id.dateEditTxt)
    EditText dateEditTxt;
    @BindView(R.id.countryEditTxt)
    EditText countryEditTxt;
    @BindView(R.id.genderEditTxt)
    EditText genderEditTxt;
    @BindView(R.id.pwdEditTxt)
    EditText pwdEditTxt;
    @BindView(R.id.confirmPwdEditTxt)
    EditText confirmPwdEditTxt;
    @BindView(R.id.cityEditTxt)
    EditText cityEditTxt;
    @BindView(R.id.stateEditTxt)
    EditText stateEditTxt;
    @BindView(R.id.postalEditTxt)
    EditText postalEditTxt;
    @BindView(R.id.signUpBtn)
    Button signUpBtn;
    @BindView(R.id.loginTxt)
    TextView loginTxt;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Opened just before a request. The null checks in the observers cover a reply or error that
     * arrives when no dialog was ever created.
     */
    private ProgressDialog dialog;
    private SignUpViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Must follow setContentView, so the ids exist, and precede clickListenerCustom, which
        // sets listeners on the bound views.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Scoped to this activity, so a pending request and its last reply outlive a configuration
        // change.
        mViewModel = ViewModelProviders.of(this).get(SignUpViewModel.class);
        preferencesHelper = SharedPreferencesHelper.getInstance(this);
        observeData();
        clickListenerCustom();
    }

    private void observeData() {

        mViewModel.signUpResponce.observe(this, signUpResponseModel -> {
            if (signUpResponseModel != null && signUpResponseModel instanceof SignUpResponseModel) {
                // This dismissal is what closes the loader after a reply; the loading flag does
                // not touch the dialog on this screen.
                if (dialog != null) dialog.dismiss();
                if (signUpResponseModel.success) {
                    Intent mainIntent = new Intent(SignUpActivity.this, LoginActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    SignUpActivity.this.startActivity(mainIntent);
                } else {
                    Snackbar.make(getWindow().getDecorView().getRootView(), signUpResponseModel.message, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // productLoadError is also set to false after every reply. Only true shows the message and
        // closes the loader.
        mViewModel.productLoadError.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean instanceof Boolean) {
                if (aBoolean) {
                    Snackbar.make(getWindow().getDecorView().getRootView(), "Something Went Wrong !", Snackbar.LENGTH_LONG).show();
                    if (dialog != null) dialog.dismiss();
                }
            }
        });

        mViewModel.loadind.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean instanceof Boolean) {
                if (aBoolean) {

                } else {

                }
            }
        });
    }

    /**
     * Each call creates a new dialog and overwrites dialog, so only the latest one can be
     * dismissed by the observers. It cannot be cancelled by back press or outside taps, so it
     * stays until a reply or an error arrives.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(SignUpActivity.this);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Lists the gender_type string array. Picking entry i writes genderList[i] into the gender
     * field, which is the only way that field gets text here.
     */
    private void cityGenderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpActivity.this);
        builder.setTitle("Gender");
        final String[] genderList = getResources().getStringArray(R.array.gender_type);
        builder.setItems(genderList, (di, i) ->
                genderEditTxt.setText(genderList[i])
        );
        builder.create().show();
    }

    public void clickListenerCustom() {
        genderEditTxt.setOnClickListener(view -> cityGenderDialog());

        dateEditTxt.setOnClickListener(view -> selectDate());

        loginTxt.setOnClickListener(view -> onBackPressed());

        // Checks run top to bottom and stop at the first failure, each showing one Snackbar. The
        // date field is not checked, so an empty birth date is sent as "".
        signUpBtn.setOnClickListener(view -> {
            if (nameEditTxt.getText().toString().equalsIgnoreCase("")) {
                Snackbar.make(view, "Please fill name field", Snackbar.LENGTH_LONG).show();
            } else if (!isValidEmail(emailEditTxt.getText().toString())) {
                Snackbar.make(view, "Please fill correct email field", Snackbar.LENGTH_LONG).show();
            } else if (mobileEditTxt.getText().toString().equalsIgnoreCase("") || mobileEditTxt.getText().length() < 10) {
                Snackbar.make(view, "Please fill correct mobile field", Snackbar.LENGTH_LONG).show();
            } else if (pwdEditTxt.getText().toString().equals("")) {
                Snackbar.make(view, "Please enter password", Snackbar.LENGTH_LONG).show();
            } else if (genderEditTxt.getText().toString().equals("")) {
                Snackbar.make(view, "Please select gender", Snackbar.LENGTH_LONG).show();
            } else if (countryEditTxt.getText().toString().equals("")) {
                Snackbar.make(view, "Please enter country", Snackbar.LENGTH_LONG).show();
            } else if (cityEditTxt.getText().toString().equals("")) {
                Snackbar.make(view, "Please enter city", Snackbar.LENGTH_LONG).show();
            } else if (stateEditTxt.getText().toString().equals("")) {
                Snackbar.make(view, "Please enter state", Snackbar.LENGTH_LONG).show();
            } else if (postalEditTxt.getText().toString().equals("")) {
                Snackbar.make(view, "Please enter postal code", Snackbar.LENGTH_LONG).show();
            } else if (!pwdEditTxt.getText().toString().equals(confirmPwdEditTxt.getText().toString())) {
                Snackbar.make(view, "Passwords are not equal", Snackbar.LENGTH_LONG).show();
            } else {
                // Shown before the request is started, so the non-cancellable dialog blocks the
                // form until the reply or error observer dismisses it.
                showLoaderDialog();
                // Every value except gender is trimmed, and trimming happens after the emptiness
                // checks, so a field of only spaces passes validation and is sent as "". The last
                // argument is a fixed literal passed as the token parameter.
                mViewModel.fetchFromRemote(
                        nameEditTxt.getText().toString().trim(),
                        emailEditTxt.getText().toString().trim(),
                        mobileEditTxt.getText().toString().trim(),
                        pwdEditTxt.getText().toString().trim(),
                        dateEditTxt.getText().toString().trim(),
                        cityEditTxt.getText().toString().trim(),
                        stateEditTxt.getText().toString().trim(),
                        postalEditTxt.getText().toString().trim(),
                        genderEditTxt.getText().toString(),
                        countryEditTxt.getText().toString().trim(),
                        "sdsdsd");
            }
        });
    }

    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Opens a date picker that starts on the current day and cannot go past it.
     */
    private void selectDate() {
        Utils.hideKeyboard(SignUpActivity.this);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Months arrive 0-based, so 1 is added. dayOfMonth 5, monthOfYear 2 and year1 2001 produce
        // "5 - 3 - 2001", without zero padding.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year1, monthOfYear, dayOfMonth) ->
                        dateEditTxt.setText(dayOfMonth + " - " + (monthOfYear + 1) + " - " + year1), year, month, day);
        // c still holds the moment it was created, so the current day is the last selectable one.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.setTitle("");
        datePickerDialog.show();
    }

    /**
     * Lists the india_top_places array and writes the chosen entry into the city field.
     */
    private void cityListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpActivity.this);
        builder.setTitle("Choose an City");
        final String[] cityList = getResources().getStringArray(R.array.india_top_places);
        builder.setItems(cityList, (di, i) ->
                cityEditTxt.setText(cityList[i])
        );
        builder.create().show();
    }

    /**
     * Lists the india_states array and writes the chosen entry into the state field.
     */
    private void stateListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpActivity.this);
        builder.setTitle("Choose an State");
        final String[] stateList = getResources().getStringArray(R.array.india_states);
        builder.setItems(stateList, (di, i) ->
                stateEditTxt.setText(stateList[i])
        );
        builder.create().show();
    }


}
