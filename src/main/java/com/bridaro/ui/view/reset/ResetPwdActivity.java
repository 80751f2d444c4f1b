/*
 * Collects a new password twice, checks the two fields locally, and sends the password to
 * ResetPwdViewModel along with the email taken from the starting intent. onCreate subscribes to
 * the view model's three LiveData fields before the button is wired, so every reply reaches the
 * screen. A successful reply opens LoginActivity, a failed reply shows the server message, and a
 * transport error shows a fixed message. The loading flag opens and closes a blocking progress
 * dialog.
 */
package com.bridaro.ui.view.reset;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridaro.R;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

public class ResetPwdActivity extends AppCompatActivity {
    @BindView(R.id.pwdEditTxt)
    EditText pwdEdutTxt;
    @BindView(R.id.confirmPwdEditTxt)
    EditText confirmPwdEditTxt;
    @BindView(R.id.changePwdBtn)
    Button changePwdBtn;
    private SharedPreferencesHelper preferencesHelper;
    private ProgressDialog dialog;
    private ResetPwdViewModel mViewModel;
    /**
     * Read from the "email" string extra in onCreate and sent unchanged with every reset request.
     */
    String emailP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // Fills the three @BindView fields. It must run after setContentView so the ids exist, and
        // before clickListenerCustom, which uses changePwdBtn.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Scoped to this activity, so the view model and its LiveData survive a configuration
        // change while the activity is recreated.
        mViewModel = ViewModelProviders.of(this).get(ResetPwdViewModel.class);
        preferencesHelper = SharedPreferencesHelper.getInstance(this);
        observeData();
        Bundle bundle = new Bundle();
        // The activity that starts this screen must supply the email as a string extra named
        // "email".
        emailP = getIntent().getExtras().getString("email");
        clickListenerCustom();
    }

    private void observeData() {

        // With the activity as lifecycle owner, values arrive only while it is started, and a
        // recreated activity receives the last stored reply again.
        mViewModel.resetPwdResponce.observe(this, resetPwdResponseModel -> {
            if (resetPwdResponseModel != null && resetPwdResponseModel instanceof ResetPwdResponseModel) {
                // Only a reply whose success is true leaves this screen. Any other reply keeps the
                // user here and shows the server's message.
                if (resetPwdResponseModel.success) {
                    Intent mainIntent = new Intent(ResetPwdActivity.this, LoginActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ResetPwdActivity.this.startActivity(mainIntent);
                } else {
                    Snackbar.make(getWindow().getDecorView().getRootView(), resetPwdResponseModel.message, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        mViewModel.productLoadError.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean instanceof Boolean) {
                if (aBoolean) {
                    Snackbar.make(getWindow().getDecorView().getRootView(), "Not correct!", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // The flag is true from the start of fetchFromRemote until the reply or the error arrives,
        // so the dialog covers the whole request.
        mViewModel.loadind.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean instanceof Boolean) {
                if (aBoolean) {
                    showLoaderDialog();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Each call creates a new dialog and keeps only the latest one in dialog, which the loading
     * observer later dismisses. The dialog ignores back presses and outside taps, so it stays
     * until loading turns false.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(ResetPwdActivity.this);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void clickListenerCustom() {
        changePwdBtn.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure: empty password, then empty
            // confirmation, then an exact, case-sensitive match. For example, "Abc" and "abc" fail
            // the third check.
            if (pwdEdutTxt.getText().toString().equalsIgnoreCase("")) {
                Snackbar.make(view, "Please fill Password", Snackbar.LENGTH_LONG).show();
            } else if (confirmPwdEditTxt.getText().toString().equalsIgnoreCase("")) {
                Snackbar.make(view, "Please fill  Confirm Password", Snackbar.LENGTH_LONG).show();
            } else if (!pwdEdutTxt.getText().toString().equals(confirmPwdEditTxt.getText().toString())) {
                Snackbar.make(view, "Passwords are not equal", Snackbar.LENGTH_LONG).show();
            } else {
                // The third argument is a fixed literal passed as the token parameter of the
                // request.
                mViewModel.fetchFromRemote(emailP, pwdEdutTxt.getText().toString(), "qwerty");
            }
        });
    }
}
