/*
 * Checks the typed email and password locally, sends them through LoginViewModel, and on a
 * successful reply stores the returned user details in shared preferences and opens the main
 * screen as a fresh task. A failed reply shows the server's message, while a request failure shows
 * a generic credential error. Links lead to the forgot-password and sign-up screens, and skip
 * opens the main screen without saving any login data. Loading state opens and closes a
 * non-cancellable loader dialog.
 */
package com.bridaro.ui.view.login;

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
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.forgotPwd.ForgotPwdActivity;
import com.bridaro.ui.view.signup.SignUpActivity;
import com.google.android.material.snackbar.Snackbar;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.skipBtn) Button skipBtn;
    @BindView(R.id.emailEditTxt) EditText emailEditTxt;
    @BindView(R.id.pwdEditTxt) EditText pwdEditTxt;
    @BindView(R.id.forgotPwdTxt) TextView forgotPwdTxt;
    @BindView(R.id.loginBtn) Button loginBtn;
    @BindView(R.id.signUpTxt) TextView signUpTxt;

    private LoginViewModel mViewModel;
    private ProgressDialog dialog;
    private SharedPreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        preferencesHelper=SharedPreferencesHelper.getInstance(this);
        observeData();
        clickListenerCustom();

    }
    private void observeData() {
        mViewModel.loginResponce.observe(this, model -> {
            if (model != null && model instanceof LoginResponceModel) {
                if (model.success) {
                    // Each field of the reply's user record is saved separately, and the login
                    // flag is saved as "1".
                    preferencesHelper.saveUSER_EMAIL(model.data.getUseremaild());
                    preferencesHelper.saveUSER_IS_LOGIN("1");
                    preferencesHelper.saveUSER_STATUS(model.data.getUserStatus());
                    preferencesHelper.saveUserID(model.data.getUserId());
                    preferencesHelper.saveUSER_GENDER(model.data.getGender());
                    preferencesHelper.saveUSER_MOBILE(model.data.getUserMobile());
                    preferencesHelper.saveUSER_NAME(model.data.getUserName());
                    // The image address is a fixed base plus the returned file name, with spaces
                    // replaced, so "my pic.png" ends in "my%20pic.png".
                    String imgPath="https://media.example/resources/assets/userimages/"+model.data.getImage();
                    preferencesHelper.saveUSER_IMAGE(imgPath.replaceAll(" ","%20"));

                    Intent intent = new Intent(this, MainActivity.class);
                    // CLEAR_TASK only takes effect together with NEW_TASK, so both are set and
                    // the login screen is removed from the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Snackbar.make(getWindow().getDecorView().getRootView(), model.message, Snackbar.LENGTH_LONG).show();
                }
            }

        });
        // True only when the request itself fails; a normal reply with success false is handled by
        // the branch above.
        mViewModel.productLoadError.observe(this, hasError -> {
            if (hasError != null && hasError instanceof Boolean) {
               if (hasError) {
                    Snackbar.make(getWindow().getDecorView().getRootView(), "Wrong credential !", Snackbar.LENGTH_LONG).show();
                }
            }
        });
        mViewModel.loadind.observe(this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {

                if (isLoading) {
                    showLoaderDialog();

                } else {
                    // A false may arrive without a true before it, so the dialog may be null.
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                }
            }
        });
    }

    /**
     * Builds a new non-cancellable dialog on each call and keeps only the newest in dialog; the
     * layout is set after show() so it replaces the default content.
     */
    public void showLoaderDialog() {

        dialog = new ProgressDialog(this);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }
    public void clickListenerCustom() {

        // Opens the main screen without storing any user details and closes this one.
        skipBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        forgotPwdTxt.setOnClickListener(view -> {
            Intent intent=new Intent(this, ForgotPwdActivity.class);
            startActivity(intent);
        });
        loginBtn.setOnClickListener(view -> {
            if(isValidEmail(emailEditTxt.getText().toString())==false) {
                Snackbar.make(view, "Email is incorrect", Snackbar.LENGTH_LONG).show();
            }else if(pwdEditTxt.getText().toString().equalsIgnoreCase("")){
                Snackbar.make(view, "Password is incorrect", Snackbar.LENGTH_LONG).show();
            }else{
                // Both values are trimmed before sending, so a password made only of spaces passes
                // the check above but is sent as empty.
                mViewModel.fetchFromRemote(emailEditTxt.getText().toString().trim(),pwdEditTxt.getText().toString().trim(),"qwerty");
            }
        });
        signUpTxt.setOnClickListener(view -> {
            startActivity(new Intent(this, SignUpActivity.class));

        });
    }
    /**
     * TextUtils.isEmpty treats null and "" alike, and matches() requires the whole text to fit the
     * pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }
}
