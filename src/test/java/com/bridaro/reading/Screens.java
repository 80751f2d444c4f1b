/*
 * Shared steps for the reading tests: building the main screen with a drawer item chosen, finding
 * the shown navigation fragment, and starting whatever activity a screen launched. They also wait
 * for a list to reach a given row count, read a row's text, and store a logged-in user. All
 * members are static, and the private constructor keeps the class from being instantiated.
 */
package com.bridaro.reading;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the reading tests share: the main screen's drawer, the shown fragment, rows and lists. */
final class Screens {

    private Screens() {
    }

    /** The main screen, after choosing that drawer item. */
    static MainActivity fromDrawer(int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return activity;
    }

    static Fragment current(MainActivity activity) {
        // The nav host's child manager holds the destinations, and its primary navigation fragment
        // is the one on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the activity that the given one started last. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        // Waits until some intent has been queued, then takes the oldest one and builds its
        // activity with full setup, so its extras are present during creation.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the list has that many rows. */
    static RecyclerView rows(Activity activity, int listId, int count) {
        // The view id is checked for null first, because a fragment's list may not be inflated yet
        // when waiting begins.
        idleUntil(() -> activity.findViewById(listId) != null
                && ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount() == count);
        return activity.findViewById(listId);
    }

    static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) row(list, position).findViewById(viewId)).getText().toString();
    }

    static void logIn() {
        // Stores the login flag "1" and user id 1, the same user whose library the tests read with
        // Backend.library(1).
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUSER_IS_LOGIN("1");
        prefs.saveUserID(1);
    }
}
