/*
 * Collects a mobile number and asks ForgotViewModel to request a password-reset code. The view
 * model is obtained first, then observeData subscribes to its three LiveData fields, and only then
 * are the click handlers wired. On a successful response the screen opens VerificationActitivity
 * with the number. A failed response, or a request error, shows a snackbar. The loading flag shows
 * and dismisses a custom loader dialog.
 */
package com.bridaro.ui.view.forgotPwd;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.android.material.snackbar.Snackbar;

public class ForgotPwdActivity extends AppCompatActivity {
    @BindView(R.id.mobileEditTxt)
    EditText mobileEditTxt;
    @BindView(R.id.sendBtn)
    Button sendBtn;
    @BindView(R.id.backToLoginTxt)
    TextView backToLoginTxt;
    private SharedPreferencesHelper preferencesHelper;
    private ProgressDialog dialog;
    private ForgotViewModel mViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The provider keeps the same view model across configuration changes, so a request in
        // flight survives rotation. Each LiveData hands its latest value to a new observer.
        mViewModel = ViewModelProviders.of(this).get(ForgotViewModel.class);
        preferencesHelper = SharedPreferencesHelper.getInstance(this);
        observeData();
        clickListenerCustom();
    }

    private void observeData() {
        mViewModel.forgotPwdResponce.observe(this, loginModel -> {
            if (loginModel != null && loginModel instanceof ForgotResponseModel) {
                // The response must contain "success", because the Boolean is unboxed here; a
                // false value shows the server's message.
                if (loginModel.getSuccess()  ) {
                   Intent sendIntent = new Intent(ForgotPwdActivity.this, VerificationActitivity.class);
                    // The number is read from the field when the response arrives and is passed
                    // under the "email" key.
                    sendIntent.putExtra("email", mobileEditTxt.getText().toString());
                    startActivity(sendIntent);
                }
                else
                {
                    Snackbar.make(getWindow().getDecorView().getRootView(), loginModel.getmMessage(), Snackbar.LENGTH_LONG).show();
                }


            }
        });
        mViewModel.productLoadError.observe(this, isError -> {
            // Only a true value shows the snackbar; the view model sets false after every
            // successful response.
            if (isError != null && isError instanceof Boolean && (boolean) isError) {
                Snackbar.make(getWindow().getDecorView().getRootView(), "Email not correct !", Snackbar.LENGTH_LONG).show();
            }
        });

        mViewModel.loadind.observe(this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {
                if ((Boolean) isLoading) {
                    showLoaderDialog();
                } else {
                    // This relies on an earlier true having created the dialog; the view model
                    // always sets true before it starts a request.
                    dialog.dismiss();
                }
            }
        });

    }

    public void showLoaderDialog() {
        // Each true value creates a new dialog and replaces the reference, so only the latest
        // dialog can be dismissed by a later false.
        dialog = new ProgressDialog(ForgotPwdActivity.this);
        dialog.show();
        // The custom layout is set after show because the dialog's own layout is installed when it
        // is first shown and would replace an earlier setContentView.
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void clickListenerCustom() {
        sendBtn.setOnClickListener(view -> {
            // Input that is empty or shorter than 10 characters is rejected. For example, "98765"
            // has 5 characters and is refused, while "9876543210" is sent. Longer input and
            // non-digit characters are not checked.
            if (mobileEditTxt.getText().toString().equalsIgnoreCase("") || mobileEditTxt.getText().length() < 10) {
                Snackbar.make(view, "Mobile No is incorrect", Snackbar.LENGTH_LONG).show();
            } else {
                // The second argument is this fixed string, which the view model passes on as the
                // device token.
                mViewModel.fetchFromRemote(mobileEditTxt.getText().toString(), "qwerty");
            }
        });
        backToLoginTxt.setOnClickListener(view -> onBackPressed());

    }
}
