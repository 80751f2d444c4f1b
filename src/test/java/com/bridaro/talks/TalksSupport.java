/*
 * Static steps shared by the talks tests, all run on the Robolectric main looper. openFromDrawer
 * builds MainActivity and fires a drawer item. current reads the fragment that navigation is
 * showing. The wait helpers poll the RecyclerView's row titles through TestSupport.idleUntil until
 * they match. rowActions goes through one row's play, download, menu and library actions in a
 * fixed order, because it finds download requests by their index relative to a count taken at its
 * start.
 */
package com.bridaro.talks;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Steps shared by the talks tests: opening a drawer screen, reading rows, the row actions. */
final class TalksSupport {

    private TalksSupport() {
    }

    /**
     * Stores the logged-in flag "1" and user id 1; rowActions checks the library of user id 1, so
     * these must match.
     */
    static void logIn() {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUSER_IS_LOGIN("1");
        prefs.saveUserID(1);
    }

    /** Launches the main screen and opens a drawer item. */
    static MainActivity openFromDrawer(int item) {
        // setup() takes the activity through create, start and resume, so the drawer's menu exists
        // before it is used.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Runs the queued main-thread work, such as the navigation to the chosen screen, so that
        // current() sees the new fragment at once.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment current(MainActivity activity) {
        // The NavHostFragment's child manager names the destination on show as its primary
        // navigation fragment; this fails if nav_host_fragment is not in the layout.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String title(RecyclerView list, int position) {
        // Reads the heading text of the row at this position, as returned by TestSupport.row.
        return ((TextView) row(list, position).findViewById(R.id.boxHeadingTxt)).getText().toString();
    }

    /** Waits until the list shows these titles, in this order. */
    static void waitForTitles(MainActivity activity, int listId, String... titles) {
        // List.equals compares order as well as content, so the same titles in another order keep
        // the wait going.
        idleUntil(() -> titles(activity, listId).equals(List.of(titles)));
    }

    /**
     * Waits until the list shows these titles in any order: for lists in seed order, where the
     * other areas' seed files are appended in the directory's order.
     */
    static void waitForTitlesInAnyOrder(MainActivity activity, int listId, String... titles) {
        // Both sides are sorted copies, so duplicates still count: two equal titles must appear
        // twice on both sides.
        idleUntil(() -> titles(activity, listId).stream().sorted().collect(Collectors.toList())
                .equals(Stream.of(titles).sorted().collect(Collectors.toList())));
    }

    private static List<String> titles(MainActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> shown = new ArrayList<>();
        // While the list or its adapter is not there yet, the result is an empty list, so the
        // waiting predicates return false instead of throwing.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            shown.add(title(list, i));
        }
        return shown;
    }

    /**
     * The actions of one of the seed's fully filled rows (note "Talk Points", a remark, the picture
     * attachment chart.jpg and notes.pdf): play, download, note, remark, both attachments, and
     * adding it to the library of the logged-in user.
     */
    static void rowActions(MainActivity activity, RecyclerView list, int position, String audioBase, String catPath, String file, int id) {
        // For example the media base + "public-talks" + "/" + "peace-at-work.mp3"; download and
        // play must both use this exact string.
        String audio = audioBase + catPath + "/" + file;
        // Registers a 60000 ms clip with no preparation delay for this data source, so
        // Robolectric's shadow player can load it when the row is played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Read before the click, so it can be compared with the player's song name afterwards.
        String rowTitle = title(list, position);
        row(list, position).findViewById(R.id.playTxt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing", ShadowToast.getTextOfLatestToast());
        assertEquals(rowTitle, ((TextView) activity.findViewById(R.id.songNameTxt)).getText().toString());

        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Download requests are counted from here: the audio download is expected at index before,
        // and the notes PDF at before + 1, so no other download may be queued in between.
        int before = shadowOf(dm).getRequestCount();
        row(list, position).findViewById(R.id.downloadBtn).performClick();
        assertEquals(audio, shadowOf(shadowOf(dm).getRequest(before)).getUri().toString());

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Talk Points");
        // Takes the next started intent off the queue, so each intent check sees only the activity
        // started by the action just before it.
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        // The extra named "email" holds the note text for ShowHtmlDataActivity.
        assertEquals("Points of the talk", note.getStringExtra("email"));

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Remark");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hideAudioRln).getVisibility());
        assertTrue(shows(activity, "A remark on the talk"));
        // Closes the remark panel before the next menu action on the row.
        activity.findViewById(R.id.closeTxt).performClick();

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Chart(Pdf)");
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), picture.getComponent().getClassName());
        // The picture attachment opens DownloadActivity with its URL, whereas notes.pdf below goes
        // to the DownloadManager.
        assertEquals(audioBase + catPath + "/chart.jpg", picture.getStringExtra("email"));

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Notes(Pdf)");
        assertEquals(audioBase + catPath + "/notes.pdf", shadowOf(shadowOf(dm).getRequest(before + 1)).getUri().toString());

        row(list, position).findViewById(R.id.addl).performClick();
        // Waits for a message containing "to your library", then checks that the backend recorded
        // "audio:" + id for user 1.
        idleUntil(() -> shows(activity, "to your library"));
        assertTrue(Backend.library(1).contains("audio:" + id));
    }
}
