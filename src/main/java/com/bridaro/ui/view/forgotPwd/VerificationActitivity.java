/*
 * Collects a code typed across four boxes for the address passed in by the previous screen, sends
 * it for checking, and on a successful reply opens the password reset screen with the same
 * address. onCreate binds the views, gets both view models and reads the address, then sets up
 * observers and listeners. Replies, errors and load state arriving on the view models' LiveData
 * fields are shown as snackbars or as the loader dialog. The resend link reuses the
 * forgot-password view model to request another code while this screen stays open. Typing a
 * character into a box moves focus to the next box, ending at the fourth.
 */
package com.bridaro.ui.view.forgotPwd;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.bridaro.ui.view.reset.ResetPwdActivity;
import com.google.android.material.snackbar.Snackbar;

public class VerificationActitivity extends AppCompatActivity {

    @BindView(R.id.oneEditTxt) EditText oneEditTxt;
    @BindView(R.id.twoEditTxt) EditText twoEditTxt;
    @BindView(R.id.threeEditTxt) EditText threeEditTxt;
    @BindView(R.id.fourEditTxt) EditText fourEdittxt;
    @BindView(R.id.submitBtn) Button submitBtn;
    @BindView(R.id.resendOtpTxt) TextView resendOtpTxt;

    private VerifyOtpViewModel mViewModel;
    private ForgotViewModel forgotViewModel;
    private ProgressDialog dialog;
    private SharedPreferencesHelper preferencesHelper;
 /**
  * Address read from the launching intent in onCreate; it is sent with every verify and resend
  * request and passed on to the reset screen.
  */
 String emailP;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_actitivity);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout, and the listeners set up later use these fields.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mViewModel = ViewModelProviders.of(this).get(VerifyOtpViewModel.class);
        forgotViewModel = ViewModelProviders.of(this).get(ForgotViewModel.class);
        preferencesHelper=SharedPreferencesHelper.getInstance(this);
        Bundle bundle = new Bundle();
        // The address the code was sent to comes from the intent that opened this screen, under
        // the key "email".
        emailP=getIntent().getExtras().getString("email");

        // LiveData observers are tied to this activity's lifecycle, so they stop receiving values
        // once it is destroyed.
        observeData();
        clickListenerCustom();
    }

    private void observeData() {
        // A successful check opens the reset screen but leaves this one on the back stack; a
        // failed check shows the server's message instead.
        mViewModel.verifyPwdResponce.observe(this, model -> {
            if (model != null && model instanceof VerifyOtpResponseModel) {
                if (model.success) {
                    Intent intent = new Intent(this, ResetPwdActivity.class);
                    intent.putExtra("email", emailP);
                    startActivity(intent);

                } else {
                    Snackbar.make(getWindow().getDecorView().getRootView(), model.message, Snackbar.LENGTH_LONG).show();
                }
            }

        });
        // The view model sets this to true only when the request itself fails; a normal reply sets
        // it to false, which shows nothing.
        mViewModel.productLoadError.observe(this, hasError -> {
            if (hasError != null && hasError instanceof Boolean) {
                if (hasError) {
                    Snackbar.make(getWindow().getDecorView().getRootView(), "Something Went Wrong !", Snackbar.LENGTH_LONG).show();
                }
            }
        });
        // A resent code is told through the reply's message; this screen stays for the new code.
        forgotViewModel.forgotPwdResponce.observe(this, model -> {
            if (model != null) {
                Snackbar.make(getWindow().getDecorView().getRootView(), model.getmMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        forgotViewModel.productLoadError.observe(this, hasError -> {
            if (hasError != null && hasError) {
                Snackbar.make(getWindow().getDecorView().getRootView(), "Something Went Wrong !", Snackbar.LENGTH_LONG).show();
            }
        });
        // Only the verify request drives the loader here; resend requests through forgotViewModel
        // show no dialog on this screen.
        mViewModel.loadind.observe(this, isLoading -> {
            if (isLoading != null && isLoading instanceof Boolean) {

                if (isLoading) {
                    showLoaderDialog();

                } else {
                    dialog.dismiss();

                }
            }
        });
    }

    /**
     * Each call builds a new non-cancellable dialog and keeps only the newest in dialog, which the
     * loading observer later dismisses; the custom layout is set after show() so it replaces the
     * dialog's default content.
     */
    public void showLoaderDialog() {
        dialog = new ProgressDialog(this);
        dialog.show();
        dialog.setContentView(R.layout.loader_dialogbox);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Returns true only when all four boxes hold some text; equalsIgnoreCase("") is just an
     * emptiness test, so a space counts as filled and a box holding several characters also
     * passes.
     */
    public boolean validationOtp() {
        if (oneEditTxt.getText().toString().equalsIgnoreCase("")) {
            return false;
        } else if (twoEditTxt.getText().toString().equalsIgnoreCase("")) {
            return false;
        } else if (threeEditTxt.getText().toString().equalsIgnoreCase("")) {
            return false;
        } else if (fourEdittxt.getText().toString().equalsIgnoreCase("")) {
            return false;
        } else {
            return true;
        }
    }

    public void clickListenerCustom() {
       submitBtn.setOnClickListener(view -> {
           if(validationOtp()){
               // Joins the boxes in order, so boxes holding 1, 2, 3 and 4 give the code "1234".
               String otp=oneEditTxt.getText().toString()+twoEditTxt.getText().toString()+threeEditTxt.getText().toString()+fourEdittxt.getText().toString();
               // The third argument is passed through unchanged to the request, the same value the
               // resend call uses.
               mViewModel.fetchFromRemote(emailP,otp,"qwerty");
           }else{
               Snackbar.make(view, "Fill all OTP field", Snackbar.LENGTH_LONG).show();

           }
       });
       resendOtpTxt.setOnClickListener(view -> {
           // Asks again for a code for the same address, as the forgot-password screen did.
           forgotViewModel.fetchFromRemote(emailP, "qwerty");
       });
        // The watcher checks the box's whole length, so focus jumps only when the box reaches
        // exactly one character; deleting back to empty leaves focus where it is.
        oneEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 1){
                    twoEditTxt.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
         // Same rule as the first box: reaching one character moves focus on to the third box.
         twoEditTxt.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             }
             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 if(s.length() == 1){
                     threeEditTxt.requestFocus();
                 }
             }
             @Override
             public void afterTextChanged(Editable s) {

             }
         });
        // Reaching one character in the third box moves focus to the last box.
        threeEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 1){
                    fourEdittxt.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The last box has nowhere to move on to, so its watcher does nothing.
        fourEdittxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
