/*
 * Robolectric tests that drive the sign-up, login and password-reset activities by typing into
 * fields and clicking buttons, then check which activity each screen starts and which messages it
 * shows. Helpers build each activity through its full setup and wait with idleUntil for results
 * that come back later. They also take started intents off the queue, so later checks see only new
 * starts. A forgotten password is followed from the email entry, through a wrong code and then a
 * resent one, to a new password that must then log in.
 */
package com.bridaro.start;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.view.forgotPwd.ForgotPwdActivity;
import com.bridaro.ui.view.forgotPwd.VerificationActitivity;
import com.bridaro.ui.view.login.LoginActivity;
import com.bridaro.ui.view.reset.ResetPwdActivity;
import com.bridaro.ui.view.signup.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign up, and forgotten password through the one-time code to a new password. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    /**
     * The found view is cast, so id must name an EditText in that activity's layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent nextStarted(Activity activity) {
        // Waits with peek, which leaves the intent in place, then takes it with
        // getNextStartedActivity, which removes it, so a later null check sees only newer starts.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are attached before any typing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void logsIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.emailEditTxt, email);
        type(login, R.id.pwdEditTxt, password);
        login.findViewById(R.id.loginBtn).performClick();
        // Reaching MainActivity shows the email and password were accepted.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    private static SignUpActivity signUpForm(String email) {
        // Every field gets a value meant to pass validation, so a test can spoil exactly one
        // field.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.nameEditTxt, "Asha");
        type(signUp, R.id.emailEditTxt, email);
        type(signUp, R.id.mobileEditTxt, "9123456780");
        type(signUp, R.id.pwdEditTxt, "pass1234");
        type(signUp, R.id.confirmPwdEditTxt, "pass1234");
        type(signUp, R.id.genderEditTxt, "Female");
        type(signUp, R.id.countryEditTxt, "India");
        type(signUp, R.id.cityEditTxt, "Pune");
        type(signUp, R.id.stateEditTxt, "Maharashtra");
        type(signUp, R.id.postalEditTxt, "411001");
        return signUp;
    }

    @Test
    public void signUpChecksItsFieldsInOrder() {
        // Each case spoils a single field on an otherwise filled form, so the expected message can
        // only come from that field's check.
        refused(R.id.emailEditTxt, "bad-email", "Please fill correct email field");
        refused(R.id.mobileEditTxt, "12345", "Please fill correct mobile field");
        refused(R.id.confirmPwdEditTxt, "other", "Passwords are not equal");
        refused(R.id.nameEditTxt, "", "Please fill name field");
        refused(R.id.postalEditTxt, "", "Please enter postal code");
    }

    private static void refused(int field, String value, String message) {
        SignUpActivity signUp = signUpForm("asha@example.com");
        type(signUp, field, value);
        TestSupport.snackbarRunsOut();
        signUp.findViewById(R.id.signUpBtn).performClick();
        // Checked straight after the click without waiting, so the message must already be
        // visible. No started activity means the form was not submitted.
        assertTrue(message, shows(signUp, message));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void completeFormRegistersOnceAndTheAccountLogsIn() {
        SignUpActivity signUp = signUpForm("new.user@example.com");
        signUp.findViewById(R.id.signUpBtn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(signUp).getComponent().getClassName());
        logsIn("new.user@example.com", "pass1234");

        // A second sign-up with the same email is expected to be refused by the server, so its
        // message is awaited with idleUntil.
        SignUpActivity again = signUpForm("new.user@example.com");
        again.findViewById(R.id.signUpBtn).performClick();
        idleUntil(() -> shows(again, "Email already registered"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheRightCodeOnlyAndACodeCanBeResent() {
        SignUpActivity signUp = signUpForm("forgetful@example.com");
        signUp.findViewById(R.id.signUpBtn).performClick();
        // Waits for sign-up to finish and discards the login intent it starts.
        nextStarted(signUp);

        ForgotPwdActivity forgot = open(ForgotPwdActivity.class, new Intent());
        // On the forgot screen, mobileEditTxt is given the email address here.
        type(forgot, R.id.mobileEditTxt, "forgetful@example.com");
        forgot.findViewById(R.id.sendBtn).performClick();
        Intent toVerify = nextStarted(forgot);
        assertEquals(VerificationActitivity.class.getName(), toVerify.getComponent().getClassName());

        // Opened with the intent the forgot screen built, so whatever extras it carries reach the
        // verification screen.
        VerificationActitivity verify = open(VerificationActitivity.class, toVerify);
        String code = Backend.lastOtp("forgetful@example.com");
        // Picks whichever of two fixed codes differs from the real one, so this entry is certainly
        // wrong.
        String wrong = code.equals("0000") ? "1111" : "0000";
        enterCode(verify, wrong);
        idleUntil(() -> shows(verify, "Wrong OTP"));
        assertNull(shadowOf(verify).getNextStartedActivity());
        TestSupport.snackbarRunsOut();
        verify.findViewById(R.id.resendOtpTxt).performClick();
        idleUntil(() -> shows(verify, "OTP sent to your email"));
        // Read again after the resend, so the latest code is the one entered.
        code = Backend.lastOtp("forgetful@example.com");
        enterCode(verify, code);
        Intent toReset = nextStarted(verify);
        assertEquals(ResetPwdActivity.class.getName(), toReset.getComponent().getClassName());

        ResetPwdActivity reset = open(ResetPwdActivity.class, toReset);
        type(reset, R.id.pwdEditTxt, "fresh5678");
        type(reset, R.id.confirmPwdEditTxt, "fresh5678");
        reset.findViewById(R.id.changePwdBtn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        logsIn("forgetful@example.com", "fresh5678");
    }

    private static void enterCode(Activity verify, String code) {
        // Splits the code across the four single-character boxes; a code shorter than four
        // characters would make substring throw.
        int[] boxes = {R.id.oneEditTxt, R.id.twoEditTxt, R.id.threeEditTxt, R.id.fourEditTxt};
        for (int i = 0; i < 4; i++) {
            type(verify, boxes[i], code.substring(i, i + 1));
        }
        verify.findViewById(R.id.submitBtn).performClick();
    }
}
