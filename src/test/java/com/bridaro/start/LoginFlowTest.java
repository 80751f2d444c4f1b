/*
 * Robolectric tests of the login screen: local rejection of a malformed email or empty password, a
 * successful login that saves the profile and moves to the main screen, a server-side refusal, and
 * skipping straight to the main screen. setUp calls TestSupport.useBackend and builds a fresh
 * LoginActivity before every test, and logIn fills both fields and taps the login button on
 * whichever activity the field currently holds.
 */
package com.bridaro.start;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in and skip, from the launcher screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.useBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Uses the current value of the activity field, so a test that rebuilds the activity must
     * assign it before calling this.
     */
    private void logIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.emailEditTxt)).setText(email);
        ((EditText) activity.findViewById(R.id.pwdEditTxt)).setText(password);
        activity.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void malformedEmailAndEmptyPasswordAreRefused() {
        logIn("not-an-email", "secret123");
        assertTrue(shows(activity, "Email is incorrect"));
        // A new screen is built for the second attempt so the first attempt's message cannot
        // satisfy the second assertion.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.snackbarRunsOut();
        logIn("test@example.com", "");
        assertTrue(shows(activity, "Password is incorrect"));
    }

    @Test
    public void registeredAccountLogsInAndStoresProfile() {
        logIn("test@example.com", "secret123");
        // The server answer arrives asynchronously, so the wait for a started activity must come
        // before taking it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself, so going back from the main screen does not return to
        // it.
        assertTrue(activity.isFinishing());
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(activity);
        // The saved profile is what other screens read later: the login flag "1", the email that
        // was typed, and the user id the backend returned.
        assertEquals("1", prefs.getUSER_IS_LOGIN());
        assertEquals("test@example.com", prefs.getUSER_EMAIL());
        assertEquals(1, prefs.getUserID());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn("test@example.com", "wrong-password");
        idleUntil(() -> shows(activity, "Invalid email or password"));
        // A refused login starts no screen; the message shown is the one the server sent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void skipOpensTheMainScreenWithoutAnAccount() {
        activity.findViewById(R.id.skipBtn).performClick();
        // Skipping needs no backend answer, so the started activity is taken at once without a
        // wait.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
