/*
 * Static helpers shared by the library tests. current() finds the fragment now shown in
 * nav_host_fragment, and text, type and click all look up views on that fragment's view, so they
 * act on whatever screen navigation last reached. drawer and click idle the main looper after
 * acting, so posted navigation and UI work has run before the caller reads the screen; type does
 * not idle.
 */
package com.bridaro.library;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps shared by this area's tests: logging in, opening a drawer screen, reading its views. */
final class Screens {

    private Screens() {
    }

    /** Stores the login state of a seed user, as LoginActivity does after signing in. */
    static void logIn(int userId, String email) {
        // Tests call this before building MainActivity, so screens see a logged-in user from the
        // start.
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUSER_IS_LOGIN("1");
        prefs.saveUserID(userId);
        prefs.saveUSER_EMAIL(email);
    }

    /** Starts the main screen and opens the drawer item with that id. */
    static MainActivity openFromDrawer(int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer(activity, item);
        return activity;
    }

    static void drawer(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment current(MainActivity activity) {
        // The primary navigation fragment of the NavHostFragment's child manager is the current
        // destination; callers use it only after idling, because it can still be the old screen
        // before navigation runs.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) current(activity).getView().findViewById(id)).getText().toString();
    }

    static void type(MainActivity activity, int id, String value) {
        ((EditText) current(activity).getView().findViewById(id)).setText(value);
    }

    static void click(MainActivity activity, int id) {
        // Idling after the tap lets posted navigation and UI work finish before the next read.
        current(activity).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
