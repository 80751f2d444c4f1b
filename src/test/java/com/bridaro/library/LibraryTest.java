/*
 * Exercises My Library in MainActivity: items are added from the home lists, then the library
 * screens list, play, download, open notes and remarks, and delete them. Login state comes from
 * Screens.logIn with the seed ids 901 and 902, and Backend.library is read at the end to confirm
 * that a delete reached the backend. Playback and downloads are checked through Robolectric's
 * MediaPlayer and DownloadManager shadows. A download's request index counts the requests made so
 * far in the test, so the order of steps matters.
 */
package com.bridaro.library;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.library.Screens.click;
import static com.bridaro.library.Screens.current;
import static com.bridaro.library.Screens.drawer;
import static com.bridaro.library.Screens.logIn;
import static com.bridaro.library.Screens.openFromDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.AddToLibrary.Audio.AddToAudio;
import com.bridaro.ui.navigationscreen.AddToLibrary.Pdf.AddToPdf;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** My library: what the user added from the lists, played, downloaded, read and deleted. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void setUp() {
        // The backend has to be set before MainActivity is built, since home starts loading its
        // lists on setup.
        TestSupport.useBackend();
    }

    /** Adds the home list's first audio or pdf, then opens My Library and the given row of it. */
    private static MainActivity addFromHomeAndOpen(boolean audio, int libraryRow) {
        // Home's lists are found on the built activity directly, before any drawer navigation.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(audio ? R.id.audioList : R.id.pdfList);
        idleUntil(() -> home.getAdapter().getItemCount() > 0);
        if (audio) {
            // Audio rows add with a direct button, while pdf rows add through their options menu;
            // both lead to the same confirmation text.
            row(home, 0).findViewById(R.id.addl).performClick();
        } else {
            row(home, 0).findViewById(R.id.textViewOptions).performClick();
            chooseShown("Add to library");
        }
        // Waiting for the confirmation before opening the library makes sure the add was stored,
        // so the library list loads with it.
        idleUntil(() -> shows(activity, "Added to your library"));
        drawer(activity, R.id.nav_add_library);
        // libraryRow picks the section inside My Library: classLnr leads to AddToAudio and
        // seriesLnr to AddToPdf, as the instanceof checks in the tests show.
        click(activity, libraryRow);
        return activity;
    }

    private static RecyclerView list(MainActivity activity) {
        // Both library screens hold their rows in allList, so one helper serves them.
        return current(activity).getView().findViewById(R.id.allList);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.boxHeadingTxt)).getText().toString();
    }

    @Test
    public void addedAudioIsListedPlaysDownloadsOpensItsNoteAndIsDeleted() {
        logIn(901, "library@example.com");
        MainActivity activity = addFromHomeAndOpen(true, R.id.classLnr);
        assertTrue(current(activity) instanceof AddToAudio);
        RecyclerView list = list(activity);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Morning Revision 1", title(list, 0));

        String url = "https://media-cdn.example/resources/assets/audio/sunday/revision-1.mp3";
        // Registers a 60-second clip for the track URL; the shadow MediaPlayer needs media info
        // for a data source before it can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        row(list, 0).findViewById(R.id.playTxt).performClick();
        // The play handler's toast and the player title are posted work, so the main looper is
        // idled before reading them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing", ShadowToast.getTextOfLatestToast());
        assertEquals("Morning Revision 1", ((TextView) activity.findViewById(R.id.songNameTxt)).getText().toString());

        row(list, 0).findViewById(R.id.downloadBtn).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first download enqueued in this test; the outer shadowOf unwraps the
        // request returned by the manager's shadow.
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Note 1");
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        // The note's text is passed under the extra named "email".
        assertEquals("Notes of the first revision", note.getStringExtra("email"));

        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Remark");
        View screen = current(activity).getView();
        assertTrue(shows(activity, "Revise every Sunday"));
        screen.findViewById(R.id.copyTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Revise every Sunday", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Converting the remark enqueues a second download, index 1, whose destination name is the
        // track's file name followed by "-remark".
        screen.findViewById(R.id.convertToPdfTxt).performClick();
        assertEquals("https://media-cdn.example/api/audiodocument/101/remark", shadowOf(shadowOf(dm).getRequest(1)).getUri().toString());
        assertTrue(shadowOf(shadowOf(dm).getRequest(1)).getDestination().toString().endsWith("/revision-1.mp3-remark"));
        screen.findViewById(R.id.closexcTxt).performClick();
        // Closing hides the remark panel again.
        assertEquals(View.GONE, screen.findViewById(R.id.hideAudioRln).getVisibility());

        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Delete");
        // The delete reply arrives asynchronously, so the test idles until the list is empty
        // before checking the nodata view.
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, current(activity).getView().findViewById(R.id.nodata).getVisibility());
        // Backend.library keys entries as type and id, so the removed audio must no longer appear
        // as "audio:101".
        assertFalse(Backend.library(901).contains("audio:101"));
    }

    @Test
    public void addedPdfIsListedDownloadsAndIsDeleted() {
        logIn(901, "library@example.com");
        MainActivity activity = addFromHomeAndOpen(false, R.id.seriesLnr);
        assertTrue(current(activity) instanceof AddToPdf);
        RecyclerView list = list(activity);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Weekly Points", title(list, 0));

        row(list, 0).findViewById(R.id.downloadTxt).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only the tail of the pdf URL is checked, its id folder and file name.
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getUri().toString().endsWith("/11/weekly-points.pdf"));

        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Delete");
        // Both the message and the empty list are awaited, since either may come first.
        idleUntil(() -> shows(activity, "Removed from your library") && list.getAdapter().getItemCount() == 0);
        assertFalse(Backend.library(901).contains("pdf:201"));
    }

    @Test
    public void emptyLibraryShowsNoData() {
        // User 902 has nothing in the library, so the audio section loads empty.
        logIn(902, "new@example.com");
        MainActivity activity = openFromDrawer(R.id.nav_add_library);
        click(activity, R.id.classLnr);
        RecyclerView list = list(activity);
        // The list turns visible once loaded, even with no rows.
        idleUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(shows(activity, "No data"));
    }

    @Test
    public void deletingAnItemThatIsNotInTheLibraryShowsTheBackendMessage() {
        logIn(902, "new@example.com");
        MainActivity activity = openFromDrawer(R.id.nav_add_library);
        click(activity, R.id.seriesLnr);
        idleUntil(() -> list(activity).getVisibility() == View.VISIBLE);
        ((AddToPdf) current(activity)).deleteFromLibrayry("deletepdfmyfromlist?libraryid=205");
        idleUntil(() -> shows(activity, "This item is not in your library"));
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() {
        MainActivity activity = openFromDrawer(R.id.nav_add_library);
        click(activity, R.id.classLnr);
        // The positive button of the login prompt starts LoginActivity.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
