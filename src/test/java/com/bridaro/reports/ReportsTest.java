/*
 * Runs the reports area end to end: the drawer's reports menu, the all-English and all-Hindi lists
 * with paging, the audience and special-focus filters, and the actions on a row. Each test starts
 * MainActivity logged in or out through ReportsSupport.launch and opens a destination with open or
 * by clicking. It then checks results only through what they leave behind: row headings and
 * labels, toasts, the player's song name, the newest DownloadManager request, the next started
 * activity's intent, the clipboard, and the entries Backend.library keeps for user 1. The expected
 * titles and counts are the data the backend answers with after TestSupport.useBackend.
 */
package com.bridaro.reports;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.reports.ReportsSupport.current;
import static com.bridaro.reports.ReportsSupport.lastDownload;
import static com.bridaro.reports.ReportsSupport.launch;
import static com.bridaro.reports.ReportsSupport.list;
import static com.bridaro.reports.ReportsSupport.nav;
import static com.bridaro.reports.ReportsSupport.open;
import static com.bridaro.reports.ReportsSupport.option;
import static com.bridaro.reports.ReportsSupport.pick;
import static com.bridaro.reports.ReportsSupport.rowOnSomePage;
import static com.bridaro.reports.ReportsSupport.rowTitled;
import static com.bridaro.reports.ReportsSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.Reports.Reports;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.List;

/** Reports, part 1: the reports menu, all English, all Hindi, audience and special focus. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test begins by calling TestSupport.useBackend.
        TestSupport.useBackend();
    }

    @Test
    public void theDrawerOpensReportsWhoseRowsOpenEveryReport() {
        MainActivity activity = launch(false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_reports, 0);
        assertTrue(current(activity) instanceof Reports);
        // Each pair holds a clickable row of the reports menu and the destination id that row must
        // navigate to.
        int[][] rows = {
                {R.id.hindiSachinBhaiLnr, R.id.allHindiSachinBhaiReports},
                {R.id.englishSachinBhaiLnr, R.id.allEnglishBhai},
                {R.id.basedOnSpecialFocusLnr, R.id.specialFocusReports},
                {R.id.basedOnAudienceLnr, R.id.audienceReports},
                {R.id.allMaterialMurliwiseLnr, R.id.allMaterial},
                {R.id.powerfulClassesLnr, R.id.powerfulClassesReports},
                {R.id.recommendedReadingResourceLnr, R.id.recommeded_resouce_reading}};
        for (int[] row : rows) {
            // Re-reads the current fragment on every pass, because popping back brings the reports
            // menu back and its view is what the next click has to hit.
            current(activity).getView().findViewById(row[0]).performClick();
            assertEquals(row[1], nav(activity).getCurrentDestination().getId());
            // Lets the opened report's loader finish before leaving, so its answer does not arrive
            // after the pop.
            ReportsSupport.settle();
            nav(activity).popBackStack();
            // Each row must lead back to the menu, or the next pass would click on the wrong
            // screen.
            assertEquals(R.id.nav_reports, nav(activity).getCurrentDestination().getId());
        }
    }

    @Test
    public void allEnglishAndAllHindiListTheirLanguageAndPageThroughIt() {
        MainActivity activity = launch(false);
        Fragment english = open(activity, R.id.allEnglishBhai, null);
        // Page 1 of English holds three titles. Page 2 must share none of them, which shows that
        // the page choice really refetched.
        List<String> first = List.of("Inner Silence", "Power of Thoughts", "Self Respect");
        assertEquals(first, titles(list(english, R.id.audioList)));
        pick(english, R.id.chooseCategoryTxt, "Page 2");
        assertNextPageIn(list(english, R.id.audioList), first, "English");

        Fragment hindi = open(activity, R.id.allHindiSachinBhaiReports, null);
        first = List.of("Morning Revision 1", "Morning Revision 2", "Morning Revision 3");
        assertEquals(first, titles(list(hindi, R.id.audioList)));
        pick(hindi, R.id.chooseCategoryTxt, "Page 2");
        assertNextPageIn(list(hindi, R.id.audioList), first, "Hindi");
    }

    /**
     * Fails if page 2 is empty or repeats a title from page 1, and checks the languageNmaeTxt
     * label of every row on it against the expected language.
     */
    private static void assertNextPageIn(RecyclerView list, List<String> firstPage, String language) {
        List<String> titles = titles(list);
        assertTrue(!titles.isEmpty() && Collections.disjoint(firstPage, titles));
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(language, ((TextView) row(list, i).findViewById(R.id.languageNmaeTxt)).getText().toString());
        }
    }

    @Test
    public void audienceAndFocusFiltersEachRefetchTheirReport() {
        MainActivity activity = launch(false);
        Fragment audience = open(activity, R.id.audienceReports, null);
        // Students gives four items: three on page 1 and one on page 2.
        pick(audience, R.id.audienceTxt, "Students");
        assertEquals(List.of("Soul Consciousness", "Raj Yog Basics", "Mann Ki Shanti"), titles(list(audience, R.id.audioList)));
        pick(audience, R.id.chooseCategoryTxt, "Page 2");
        assertEquals(List.of("Self Mastery"), titles(list(audience, R.id.audioList)));
        // With a speaker also chosen, the list narrows to one row and the page picker is expected
        // to be hidden.
        pick(audience, R.id.search_forTxt, "Dr. Alex Sample");
        assertEquals(List.of("Soul Consciousness"), titles(list(audience, R.id.audioList)));
        assertEquals(View.GONE, audience.getView().findViewById(R.id.chooseCategoryTxt).getVisibility());
        // Choosing another speaker and then English shows that both filters apply together: only
        // one item meets both.
        pick(audience, R.id.search_forTxt, "Other Speaker");
        pick(audience, R.id.languageNmaeTxt, "English");
        assertEquals(List.of("Self Mastery"), titles(list(audience, R.id.audioList)));

        Fragment focus = open(activity, R.id.specialFocusReports, null);
        // Stress lists three items across audiences.
        pick(focus, R.id.audienceTxt, "Stress");
        assertEquals(List.of("Soul Consciousness", "Raj Yog Basics", "Self Mastery"), titles(list(focus, R.id.audioList)));
        // The first of these rows has no murli date: its text reads "NA" and its date row is
        // hidden.
        assertEquals("Murli Dt: NA", ((TextView) row(list(focus, R.id.audioList), 0).findViewById(R.id.murlidataTxt)).getText().toString());
        assertEquals(View.GONE, row(list(focus, R.id.audioList), 0).findViewById(R.id.murliDateLnr).getVisibility());
        pick(focus, R.id.languageNmaeTxt, "Hindi");
        assertEquals(List.of("Raj Yog Basics"), titles(list(focus, R.id.audioList)));
        // Hindi plus the chosen speaker matches nothing, so the list becomes empty.
        pick(focus, R.id.search_forTxt, "Dr. Alex Sample");
        assertEquals(List.of(), titles(list(focus, R.id.audioList)));
    }

    @Test
    public void anAudienceWithoutItemsGivesAnEmptyList() {
        Fragment audience = open(launch(false), R.id.audienceReports, null);
        pick(audience, R.id.audienceTxt, "Youth");
        RecyclerView list = list(audience, R.id.audioList);
        // A filter with no items keeps the list visible with zero rows instead of hiding it, and
        // hides the page picker.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, audience.getView().findViewById(R.id.chooseCategoryTxt).getVisibility());
    }

    @Test
    public void aRowPlaysDownloadsAndOpensItsNoteAndAttachment() {
        MainActivity activity = launch(false);
        Fragment hindi = open(activity, R.id.allHindiSachinBhaiReports, null);
        View row = row(list(hindi, R.id.audioList), 0);
        String url = "https://cdn.audio-library.example/resources/assets/audio/sunday/revision-1.mp3";
        // Registers a 60,000 ms clip for the URL, so the shadow MediaPlayer knows the source and
        // can prepare it instead of treating it as unknown.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        row.findViewById(R.id.playTxt).performClick();
        // Idling runs the player callbacks, so the "Playing" toast and the song name are set
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing", ShadowToast.getTextOfLatestToast());
        assertEquals("Morning Revision 1", ((TextView) activity.findViewById(R.id.songNameTxt)).getText().toString());

        row.findViewById(R.id.downloadBtn).performClick();
        // The download queues the same file that was played.
        assertEquals(url, lastDownload(activity));

        // "Note 1" starts ShowHtmlDataActivity with the note text under the extra "email" and
        // "Note" as the title.
        option(row, "Note 1");
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Notes of the first revision", note.getStringExtra("email"));
        assertEquals("Note", note.getStringExtra("title"));

        // Despite its label, "Chart(Pdf)" starts DownloadActivity with a .jpg path under the same
        // "email" extra.
        option(row, "Chart(Pdf)");
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getStringExtra("email").endsWith("/sunday/chart.jpg"));
    }

    @Test
    public void theRemarkPanelCopiesAndSavesAndEachReportShowsPictureAttachments() {
        MainActivity activity = launch(false);
        Fragment audience = open(activity, R.id.audienceReports, null);
        pick(audience, R.id.audienceTxt, "Students");
        // The row is found by title because its position in the filtered list is not fixed.
        View row = rowTitled(list(audience, R.id.audioList), "Soul Consciousness");
        option(row, "Key remark");
        // "Key remark" opens the hideAudioRln panel in the fragment, and the remark text must be
        // on screen.
        assertEquals(View.VISIBLE, audience.getView().findViewById(R.id.hideAudioRln).getVisibility());
        assertTrue(shows(activity, "Remember the soul"));
        audience.getView().findViewById(R.id.copyTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the remark text into the clipboard's primary clip as its first
        // item.
        assertEquals("Remember the soul", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        audience.getView().findViewById(R.id.convertToPdfTxt).performClick();
        // Converting to PDF queues a download, not an activity; its URI ends with the item's
        // remark path.
        assertTrue(lastDownload(activity).endsWith("/audiodocument/111/remark"));
        audience.getView().findViewById(R.id.closexcTxt).performClick();
        assertEquals(View.GONE, audience.getView().findViewById(R.id.hideAudioRln).getVisibility());
        // "Notes(Pdf)" downloads the file directly, unlike "Chart(Pdf)", which opens a screen.
        option(row, "Notes(Pdf)");
        assertTrue(lastDownload(activity).endsWith("/special/soul-notes.pdf"));
        // The same item is checked in three reports; the English one needs paging to reach it.
        showsChart(activity, audience);

        Fragment english = open(activity, R.id.allEnglishBhai, null);
        showsChart(activity, english);
        Fragment focus = open(activity, R.id.specialFocusReports, null);
        pick(focus, R.id.audienceTxt, "Stress");
        showsChart(activity, focus);
    }

    /**
     * Finds the item on whichever page shows it, picks its chart entry and expects
     * DownloadActivity with the item's chart picture.
     */
    private static void showsChart(MainActivity activity, Fragment report) {
        option(rowOnSomePage(report, R.id.audioList, "Soul Consciousness"), "Chart(Pdf)");
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getStringExtra("email").endsWith("/special/soul-chart.jpg"));
    }

    @Test
    public void addingToTheLibraryShowsTheAnswerOrLeadsALoggedOutUserToLogin() {
        // Logged in as user 1, so adding goes to that user's library, which Backend.library(1)
        // records as "audio:112".
        MainActivity activity = launch(true);
        Fragment english = open(activity, R.id.allEnglishBhai, null);
        rowOnSomePage(english, R.id.audioList, "Peace Within").findViewById(R.id.addl).performClick();
        // The answer arrives later, so the test waits for its message instead of asserting at
        // once.
        idleUntil(() -> shows(activity, "Added to your library"));
        assertTrue(Backend.library(1).contains("audio:112"));

        // A second launch rewrites the prefs to logged out before the new activity is built.
        MainActivity loggedOut = launch(false);
        Fragment focus = open(loggedOut, R.id.specialFocusReports, null);
        pick(focus, R.id.audienceTxt, "Relationships");
        row(list(focus, R.id.audioList), 0).findViewById(R.id.addl).performClick();
        // A logged-out add shows a dialog, and confirming it with the positive button starts
        // LoginActivity.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    }
}
