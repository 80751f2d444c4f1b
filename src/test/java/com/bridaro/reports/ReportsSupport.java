/*
 * Drives the reports screens of the app under Robolectric so the reports tests can share the same
 * steps. launch writes the login flag and user id into the shared preferences and only then builds
 * MainActivity. open and pick act on the screen and then call settle, which polls through
 * idleUntil until the newest dialog is gone; the tests take that as the request having answered.
 * titles, rowTitled and rowOnSomePage find rows by the text of their boxHeadingTxt view. The two
 * download helpers read the newest request the shadow DownloadManager has queued.
 */
package com.bridaro.reports;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the reports tests: open a report, wait for its answer, read its rows. */
final class ReportsSupport {

    private ReportsSupport() {
    }

    /**
     * A logged-in launch stores "1" and user id 1, and a logged-out one stores "0" and 0. The
     * prefs are written before setup runs create, start and resume, so the new activity starts
     * with them already in place.
     */
    static MainActivity launch(boolean loggedIn) {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUSER_IS_LOGIN(loggedIn ? "1" : "0");
        prefs.saveUserID(loggedIn ? 1 : 0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Idling the main looper first applies any pending navigation; without it the primary
     * navigation fragment could still be the previous destination.
     */
    static Fragment current(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Navigates to a destination and waits until its first answer has been shown. */
    static Fragment open(MainActivity activity, int destination, Bundle args) {
        nav(activity).navigate(destination, args);
        Fragment fragment = current(activity);
        // The fragment is read before settle, so the caller gets the new destination even while
        // its loader is still showing.
        settle();
        return fragment;
    }

    /** Waits until the loader of the latest request is dismissed. */
    static void settle() {
        // The wait passes when no dialog has ever been shown or the newest one is hidden. A
        // dismissed loader from an earlier request also passes, so this only waits if the new
        // request's loader is already showing.
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing();
        });
    }

    /** Clicks a picker and chooses one of its entries, then waits for the answer. */
    static void pick(Fragment fragment, int picker, String choice) {
        fragment.getView().findViewById(picker).performClick();
        // chooseShown picks the entry from whatever list the click brought up, and settle then
        // waits for the refetch that the choice starts.
        chooseShown(choice);
        settle();
    }

    static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * Reads the heading of every adapter position through row, so the result follows adapter
     * order. An empty adapter gives an empty list.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.boxHeadingTxt)).getText().toString());
        }
        return titles;
    }

    static View rowTitled(RecyclerView list, String title) {
        // Uses the position of the first row whose heading equals the title.
        return row(list, titles(list).indexOf(title));
    }

    /** The row with that title, turning the pages of the list until it shows. */
    static View rowOnSomePage(Fragment fragment, int list, String title) {
        // The list shows page 1 after open, so turning starts at "Page 2". Each pass chooses the
        // next page and re-reads the list by id, until the title shows up.
        for (int page = 2; !titles(list(fragment, list)).contains(title); page++) {
            pick(fragment, R.id.chooseCategoryTxt, "Page " + page);
        }
        return rowTitled(list(fragment, list), title);
    }

    /** Chooses an entry of the row's option menu. */
    static void option(View row, String title) {
        // Opens the row's overflow menu and picks the entry by its shown text.
        row.findViewById(R.id.textViewOptions).performClick();
        chooseShown(title);
    }

    /** Where the latest download is saved. */
    static String lastDownloadDestination(Context context) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Index count - 1 is the newest request; this returns where that request saves its file.
        return shadowOf(shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1)).getDestination().toString();
    }

    static String lastDownload(Context context) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        int count = shadowOf(dm).getRequestCount();
        // Returns the source URI of the newest queued download.
        return shadowOf(shadowOf(dm).getRequest(count - 1)).getUri().toString();
    }
}
