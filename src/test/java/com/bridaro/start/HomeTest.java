/*
 * Robolectric tests of the main screen opening on its home destination: banners and three latest
 * lists loaded from the backend, the buttons that switch between them, the audio player,
 * add-to-library for logged-out and logged-in users, and downloads, notes and charts opened from
 * list rows. openHome must run first in every test because it fills the activity and audioList
 * fields and only returns once the audio, PDF and video lists each hold three rows. Rows are
 * reached through TestSupport.row, and downloads are checked through the shadow of the system
 * DownloadManager, whose requests accumulate in order within a test.
 */
package com.bridaro.start;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.home.HomeFragment;
import com.bridaro.ui.utils.SharedPreferencesHelper;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The main screen and its home: lists from the backend, player, library, notes and downloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by openHome; each test builds its own activity, so nothing is shared between tests.
     */
    private MainActivity activity;
    private RecyclerView audioList;

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    private void openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        audioList = activity.findViewById(R.id.audioList);
        RecyclerView pdfList = activity.findViewById(R.id.pdfList);
        RecyclerView videoList = activity.findViewById(R.id.videoList);
        // All three lists load separately from the backend, so the wait covers all of them;
        // checking only one could let a test read another list while it is still empty.
        idleUntil(() -> audioList.getAdapter().getItemCount() == 3 && pdfList.getAdapter().getItemCount() == 3
                && videoList.getAdapter().getItemCount() == 3);
    }

    /**
     * Reads the heading text of the row at the given position; the row must already be laid out,
     * which openHome's wait ensures for the first rows.
     */
    private String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.boxHeadingTxt)).getText().toString();
    }

    @Test
    public void mainScreenOpensOnHomeWithItsDrawer() {
        openHome();
        // The current destination of the navigation host shows which screen the drawer layout
        // opened on, and the primary navigation fragment confirms it is a HomeFragment instance.
        assertEquals(R.id.nav_home, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertEquals("Home", drawer.getMenu().findItem(R.id.nav_home).getTitle().toString());
    }

    @Test
    public void bannersAndLatestListsComeFromTheBackendAndButtonsSwitchLists() {
        openHome();
        // The banner pager gets its adapter only after the backend answers, so the wait precedes
        // reading its page count of three.
        idleUntil(() -> ((ViewPager) activity.findViewById(R.id.pager)).getAdapter() != null);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Morning Revision 1", title(audioList, 0));
        assertEquals("Weekly Points", title(activity.findViewById(R.id.pdfList), 0));
        assertEquals("Evening Class", title(activity.findViewById(R.id.videoList), 0));
        // The video row shows its class date with a "Class Dt: " prefix in day, short month, year
        // form.
        assertEquals("Class Dt: 08 Mar 2024", ((TextView) row(activity.findViewById(R.id.videoList), 0).findViewById(R.id.classDateTxt)).getText().toString());

        // The three buttons act as tabs: each shows its own list container and hides the
        // previously shown one, as the VISIBLE/GONE pairs check.
        activity.findViewById(R.id.pdfBtn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pdfLnr).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.audioLnr).getVisibility());
        activity.findViewById(R.id.videoBtn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoLnr).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pdfLnr).getVisibility());

        // The audio tab is shown again before choosing a category, since the category chooser
        // reloads the audio list; the new first title proves the reload happened.
        activity.findViewById(R.id.audioBtn).performClick();
        activity.findViewById(R.id.chooseCategoryTxt).performClick();
        chooseShown("Page 2");
        idleUntil(() -> "Power of Thoughts".equals(title(audioList, 0)));
    }

    @Test
    public void anAudioHeadingOpensItsCategory() {
        openHome();
        // Tapping a row's heading navigates to the open-on-click-heading destination, whose list
        // loads asynchronously and holds five rows for this category.
        row(audioList, 0).findViewById(R.id.homenameTxt).performClick();
        assertEquals(R.id.openOnClickHeading, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        idleUntil(() -> activity.findViewById(R.id.allList) != null
                && ((RecyclerView) activity.findViewById(R.id.allList)).getAdapter().getItemCount() == 5);
        RecyclerView category = activity.findViewById(R.id.allList);
        assertEquals("Sunday Revision", ((TextView) activity.findViewById(R.id.classNameTxt)).getText().toString());
        assertEquals("Raj Yog Basics", title(category, 3));
    }

    @Test
    public void playingAndDownloadingAnAudioUseItsEncodedCategoryPathAndFileName() {
        openHome();
        String url = "https://media.example/resources/assets/audio/special%20topics/inner%20silence.mp3";
        // The URL is registered with Robolectric's shadow player (a 60 000 ms duration and no
        // preparation delay) because that player cannot prepare a source it has no media info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        row(audioList, 1).findViewById(R.id.playTxt).performClick();
        // Idling the main looper lets the player's prepare callbacks and the toast run before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hidePlayer).getVisibility());
        // The player shows the item's title, while the URL it plays uses the percent-encoded
        // category path and file name.
        assertEquals("Inner Silence", ((TextView) activity.findViewById(R.id.songNameTxt)).getText().toString());
        activity.findViewById(R.id.cancelTxt).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.hidePlayer).getVisibility());

        // Downloading the same row must request exactly the URL the player used, so both build it
        // the same way.
        row(audioList, 1).findViewById(R.id.downloadBtn).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void addToLibraryLoggedOutLeadsToLogin() {
        openHome();
        row(audioList, 0).findViewById(R.id.addl).performClick();
        // Without a stored login, the add-to-library button asks first; confirming that dialog is
        // what starts the login screen.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void addToLibraryLoggedInRecordsTheItemAndShowsTheAnswer() {
        // The login flag and user id are saved before openHome so the activity reads them when it
        // builds its rows.
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.saveUSER_IS_LOGIN("1");
        prefs.saveUserID(1);
        openHome();
        row(audioList, 1).findViewById(R.id.addl).performClick();
        idleUntil(() -> shows(activity, "Added to your library"));
        // The backend's library for user 1 is read directly, proving the item was actually stored
        // and not only announced.
        assertTrue(Backend.library(1).contains("audio:102"));

        activity.findViewById(R.id.pdfBtn).performClick();
        row(activity.findViewById(R.id.pdfList), 1).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Add to library");
        // The PDF path goes through the row's options menu rather than the add button, and shows
        // no message to wait on, so the wait polls the library instead.
        idleUntil(() -> Backend.library(1).contains("pdf:202"));
    }

    @Test
    public void homeItemsOpenTheirNoteAttachmentAndDownloads() {
        openHome();
        activity.findViewById(R.id.pdfBtn).performClick();
        View pdfRow = row(activity.findViewById(R.id.pdfList), 0);
        pdfRow.findViewById(R.id.downloadTxt).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The count is 1 because no earlier request exists in this test; the later checks rely on
        // that same DownloadManager, whose count reaches 2 after the note's PDF conversion.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getUri().toString().endsWith("/11/weekly-points.pdf"));

        row(activity.findViewById(R.id.pdfList), 1).findViewById(R.id.htmlTxt).performClick();
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        // The note screen is built with the intent the row started, so whatever that intent
        // carries reaches it unchanged.
        ShowHtmlDataActivity html = Robolectric.buildActivity(ShowHtmlDataActivity.class, note).setup().get();
        assertTrue(shows(html, "A short guide"));
        html.findViewById(R.id.copyTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) html.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the note's text as the first item of the clipboard's primary clip.
        assertEquals("A short guide", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        html.findViewById(R.id.convertToPdfTxt).performClick();
        assertEquals(2, shadowOf(dm).getRequestCount());

        activity.findViewById(R.id.audioBtn).performClick();
        row(audioList, 0).findViewById(R.id.textViewOptions).performClick();
        // The audio row's Chart(Pdf) option opens DownloadActivity, which lists the attachment's
        // file name.
        chooseShown("Chart(Pdf)");
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), picture.getComponent().getClassName());
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, picture).setup().get();
        assertTrue(shows(download, "chart.jpg"));
    }
}
