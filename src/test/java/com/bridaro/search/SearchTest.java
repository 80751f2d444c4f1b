/*
 * Runs the three search flows from the drawer through to their result rows. openSearch optionally
 * stores a logged-in user 1, builds MainActivity, fires the drawer's search item and clicks one of
 * the search menu rows. The test then fills the form through pickers and text, and submits with
 * the loginBtn view. results waits until the expected result screen is current, its list is
 * visible and the adapter holds the expected count. audioRowActions then checks play, download,
 * options and library on one audio item. Each result screen builds that item's file URLs from its
 * own base, which the callers pass in.
 */
package com.bridaro.search;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateResult;
import com.bridaro.ui.navigationscreen.Search.ByDate.SearchByDateResultPdf;
import com.bridaro.ui.navigationscreen.Search.ByKeyword.SearchByKeywordResultAudio;
import com.bridaro.ui.navigationscreen.Search.ByKeyword.SearchByKeywordResultPdf;
import com.bridaro.ui.navigationscreen.Search.BySpeaker.SearchBySpeaker;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Set;

/** Search by date, keyword and speaker, from the drawer to the result rows, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set by openSearch, or directly in one test; current and every helper read it, so one of
     * these must run first.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    /** Opens the main screen, the drawer's Search and then the row with that id. */
    private void openSearch(int rowId, boolean loggedIn) {
        // Only a logged-in run writes the prefs; a logged-out run leaves them as they are.
        if (loggedIn) {
            SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
            prefs.saveUSER_IS_LOGIN("1");
            prefs.saveUserID(1);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.searchList, 0);
        // current has no looper idle of its own, so every read of it here is polled through
        // idleUntil.
        idleUntil(() -> current().getView() != null);
        current().getView().findViewById(rowId).performClick();
        // Waits until the shown view no longer holds the clicked row, which means navigation has
        // left the search menu.
        idleUntil(() -> current().getView() != null && current().getView().findViewById(rowId) == null);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void pick(int viewId, String choice) {
        current().getView().findViewById(viewId).performClick();
        // Unlike ReportsSupport.pick, this does not wait for a loader; the callers wait with
        // results or on the dialog themselves.
        chooseShown(choice);
    }

    /** The result list of the screen now shown, once its reply has come with that many rows. */
    private RecyclerView results(Class<? extends Fragment> screen, int listId, int count) {
        // Waits in two stages: first for the right screen class with a visible list, then for the
        // adapter count, which only reaches the expected value once the reply has been bound.
        idleUntil(() -> screen.isInstance(current()) && current().getView() != null
                && current().getView().findViewById(listId).getVisibility() == View.VISIBLE);
        RecyclerView list = current().getView().findViewById(listId);
        idleUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // Reads the row heading at a position.
        return ((TextView) row(list, position).findViewById(R.id.boxHeadingTxt)).getText().toString();
    }

    /**
     * Play, download, note, remark, picture attachment and add to library on an audio row of
     * "Seven Days Course" (id 151), whose files lie under that base URL.
     */
    private void audioRowActions(RecyclerView list, int position, String base) {
        // Every screen serves the same relative file under its own base, so the play and download
        // checks can compare against one URL.
        String url = base + "special/seven-days.mp3";
        // Without this registered clip the shadow player would not know the source and could not
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        row(list, position).findViewById(R.id.playTxt).performClick();
        assertEquals("Seven Days Course", ((TextView) activity.findViewById(R.id.songNameTxt)).getText().toString());

        row(list, position).findViewById(R.id.downloadBtn).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Index count - 1 is the newest download request; its URI must be the played file.
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1)).getUri().toString());

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        // "Points" starts ShowHtmlDataActivity carrying the points text in the "email" extra.
        chooseShown("Points");
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Points of the course", note.getStringExtra("email"));

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Remark");
        assertEquals(View.VISIBLE, current().getView().findViewById(R.id.hideAudioRln).getVisibility());
        assertTrue(shows(activity, "Key remark of the course"));
        // The remark panel on these screens closes through closeTxt; the reports screens use
        // closexcTxt.
        current().getView().findViewById(R.id.closeTxt).performClick();

        row(list, position).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Chart(Pdf)");
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), picture.getComponent().getClassName());
        // The chart entry starts DownloadActivity with a .jpg path.
        assertTrue(picture.getStringExtra("email").endsWith("/special/course-chart.jpg"));

        row(list, position).findViewById(R.id.addl).performClick();
        idleUntil(() -> shows(activity, "your library"));
        // The add is checked twice: by a message containing "your library" and by the "audio:151"
        // entry for user 1.
        assertTrue(Backend.library(1).contains("audio:151"));
    }

    @Test
    public void byDateAudioMatchesTypeSpeakerLanguageAndPublishDate() {
        openSearch(R.id.dateLnr, true);
        pick(R.id.search_forTxt, "Audio");
        pick(R.id.speakerTxt, "Dr. Alex Sample");
        pick(R.id.languageNmaeTxt, "Both");
        // "Publish On / After" keeps items whose publish date is not before the chosen date.
        pick(R.id.searchByDateTxt, "Publish On / After");
        current().getView().findViewById(R.id.dateTxt).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero, so index 0 shows up as month 1 in the M/D/YYYY text
        // checked below.
        date.updateDate(2024, 0, 10);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1/10/2024", ((TextView) current().getView().findViewById(R.id.dateTxt)).getText().toString());
        // The loginBtn view is the form's submit button here.
        current().getView().findViewById(R.id.loginBtn).performClick();

        // Living Values, the speaker's other talk, was published before that date.
        RecyclerView list = results(SearchByDateResult.class, R.id.audioList, 1);
        assertEquals("Seven Days Course", title(list, 0));
        audioRowActions(list, 0, "https://cdn.media-archive.example/resources/assets/audio/");
    }

    @Test
    public void byDatePdfLoadsAuthorsAndMatchesAuthorLanguageAndClassDate() {
        openSearch(R.id.dateLnr, true);
        Dialog authorsLoader = ShadowDialog.getLatestDialog();
        // Authors are loaded when the form opens; waiting for that loader keeps the author picker
        // from being clicked before it has entries.
        idleUntil(() -> !authorsLoader.isShowing());
        pick(R.id.search_forTxt, "Pdf");
        pick(R.id.authorTxt, "Asha Verma");
        pick(R.id.languageNmaeTxt, "English");
        pick(R.id.searchByDateTxt, "Class Date");
        current().getView().findViewById(R.id.dateTxt).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 1, 17);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        current().getView().findViewById(R.id.loginBtn).performClick();

        // PDF results bind to allList, not audioList, and this filter leaves one row.
        RecyclerView list = results(SearchByDateResultPdf.class, R.id.allList, 1);
        assertEquals("Class Summary", title(list, 0));
        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        // PDF rows add to the library through their options menu, which is recorded as "pdf:204".
        chooseShown("Add to library");
        idleUntil(() -> shows(activity, "Added to your library"));
        assertTrue(Backend.library(1).contains("pdf:204"));
    }

    @Test
    public void pdfResultAddToLibraryLoggedOutLeadsToLogin() {
        openSearch(R.id.dateLnr, false);
        pick(R.id.search_forTxt, "Pdf");
        current().getView().findViewById(R.id.loginBtn).performClick();
        // With only the type chosen and no other filter, all three PDF items come back.
        RecyclerView list = results(SearchByDateResultPdf.class, R.id.allList, 3);
        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Add to library");
        // Confirming the prompt is what leads a logged-out user to LoginActivity.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedResultRequestShowsItsMessage() {
        // Builds the activity without openSearch, so this test does not write the login prefs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle slug = new Bundle();
        slug.putString("slug", "search/nosuch");
        // Goes straight to the date result screen with a "slug" argument of "search/nosuch", and
        // expects the screen to show "No data".
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.searchByDateResult, slug);
        idleUntil(() -> shows(activity, "No data"));
    }

    @Test
    public void byKeywordGivesTheAudioThatHoldsItAndAnEmptyListForNoMatch() {
        openSearch(R.id.keywordLnr, true);
        pick(R.id.search_forTxt, "Audio");
        pick(R.id.languageNmaeTxt, "Hindi");
        ((EditText) current().getView().findViewById(R.id.keywordEditTxt)).setText("course");
        current().getView().findViewById(R.id.loginBtn).performClick();
        RecyclerView list = results(SearchByKeywordResultAudio.class, R.id.audioList, 1);
        assertEquals("Seven Days Course", title(list, 0));
        // The keyword screen builds file URLs from a different base than the date screen does.
        audioRowActions(list, 0, "https://media-cdn.example/resources/assets/audio/");

        // Back returns to the keyword form; the field must exist again before the new search is
        // typed.
        activity.onBackPressed();
        idleUntil(() -> current().getView() != null && current().getView().findViewById(R.id.keywordEditTxt) != null);
        // The type is chosen again before the second keyword is typed.
        pick(R.id.search_forTxt, "Audio");
        ((EditText) current().getView().findViewById(R.id.keywordEditTxt)).setText("nothing like this");
        current().getView().findViewById(R.id.loginBtn).performClick();
        // A keyword that matches nothing must still give a visible list with zero rows.
        results(SearchByKeywordResultAudio.class, R.id.audioList, 0);
    }

    @Test
    public void byKeywordGivesThePdfThatHoldsItAndAddsOneToTheLibrary() {
        openSearch(R.id.keywordLnr, true);
        pick(R.id.search_forTxt, "Pdf");
        ((EditText) current().getView().findViewById(R.id.keywordEditTxt)).setText("meditation");
        current().getView().findViewById(R.id.loginBtn).performClick();
        RecyclerView list = results(SearchByKeywordResultPdf.class, R.id.allList, 1);
        assertEquals("Meditation Guide", title(list, 0));
        row(list, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Add to library");
        // Waits for the "pdf:202" library entry first and then for the message, since both come
        // after the reply.
        idleUntil(() -> Backend.library(1).contains("pdf:202"));
        idleUntil(() -> shows(activity, "your library"));
    }

    @Test
    public void bySpeakerListsTheChosenSpeakersItemsInTheChosenLanguage() {
        openSearch(R.id.speakerLnr, true);
        // The speaker screen loads its speakers first, and its loader must close before the
        // speaker picker can offer them.
        idleUntil(() -> current() instanceof SearchBySpeaker);
        Dialog speakersLoader = ShadowDialog.getLatestDialog();
        idleUntil(() -> !speakersLoader.isShowing());
        pick(R.id.search_forTxt, "Dr. Alex Sample");
        // The speaker also talks in the reports area's seed: four items, a first page of three.
        RecyclerView list = results(SearchBySpeaker.class, R.id.audioList, Backend.PAGE_SIZE);
        pick(R.id.languageNmaeTxt, "English");
        // Compared as a set, because only the membership of the English results is fixed, not
        // their order.
        idleUntil(() -> list.getAdapter().getItemCount() == 3 && Set.of(title(list, 0), title(list, 1), title(list, 2))
                .equals(Set.of("Living Values", "Soul Consciousness", "Peace Within")));
        pick(R.id.languageNmaeTxt, "Hindi");
        // Hindi leaves this speaker one item, the course that the row actions check.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Seven Days Course", title(list, 0));
        audioRowActions(list, 0, "https://audio-files.example/resources/assets/audio/");

        pick(R.id.search_forTxt, "Other Speakers");
        // "Other Speakers" must put "Morning Revision 3" first and "Stress Free Living" second.
        idleUntil(() -> list.getAdapter().getItemCount() >= 2 && "Morning Revision 3".equals(title(list, 0)));
        assertEquals("Stress Free Living", title(list, 1));
    }
}
