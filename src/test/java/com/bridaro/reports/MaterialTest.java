/*
 * Tests the reports screens for powerful classes, all material and recommended reading through the
 * ReportsSupport helpers. launch(true) starts logged in and launch(false) logged out. Lists show
 * three titles per page, and the page chooser or rowOnSomePage moves between pages. search drives
 * the all-material form in a fixed order of type, language, then optional speaker. It then presses
 * search and returns the result fragment, pdf or audio, once it has settled.
 */
package com.bridaro.reports;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.reports.ReportsSupport.current;
import static com.bridaro.reports.ReportsSupport.lastDownload;
import static com.bridaro.reports.ReportsSupport.lastDownloadDestination;
import static com.bridaro.reports.ReportsSupport.launch;
import static com.bridaro.reports.ReportsSupport.list;
import static com.bridaro.reports.ReportsSupport.nav;
import static com.bridaro.reports.ReportsSupport.open;
import static com.bridaro.reports.ReportsSupport.option;
import static com.bridaro.reports.ReportsSupport.pick;
import static com.bridaro.reports.ReportsSupport.rowOnSomePage;
import static com.bridaro.reports.ReportsSupport.rowTitled;
import static com.bridaro.reports.ReportsSupport.settle;
import static com.bridaro.reports.ReportsSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.List;

/** Reports, part 2: powerful classes, all material (audio and pdf), recommended reading. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    @Before
    public void setUp() {
        // Puts TestSupport's backend in place before each test.
        TestSupport.useBackend();
    }

    /**
     * All material (opened unless it is the current screen): chooses type, language and (for
     * audio) speaker, searches, and waits for the result.
     */
    private static Fragment search(MainActivity activity, String type, String language, String speaker) {
        // Navigates only when needed, so picks already made on the current all-material screen are
        // kept, as the speaker test relies on.
        if (nav(activity).getCurrentDestination().getId() != R.id.allMaterial) {
            nav(activity).navigate(R.id.allMaterial);
        }
        Fragment material = current(activity);
        pick(material, R.id.search_forTxt, type);
        pick(material, R.id.languageNmaeTxt, language);
        // The speaker chooser applies only to audio, so pdf searches pass null.
        if (speaker != null) {
            pick(material, R.id.searchByDateTxt, speaker);
        }
        // The login-named button is the search action here.
        material.getView().findViewById(R.id.loginBtn).performClick();
        // The result fragment is taken right after the click, and settle then lets its list load
        // before it is returned.
        Fragment result = current(activity);
        settle();
        return result;
    }

    @Test
    public void powerfulClassesListAndPageThroughTheirItems() {
        Fragment powerful = open(launch(false), R.id.powerfulClassesReports, null);
        assertEquals(List.of("Soul Consciousness", "Peace Within", "Raj Yog Basics"), titles(list(powerful, R.id.audioList)));
        // With three titles to a page, the fourth class shows alone on page 2.
        pick(powerful, R.id.chooseCategoryTxt, "Page 2");
        assertEquals(List.of("Mann Ki Shanti"), titles(list(powerful, R.id.audioList)));
    }

    @Test
    public void aPowerfulClassRowPlaysDownloadsOpensNotesAndAttachmentsAndAddsToTheLibrary() {
        MainActivity activity = launch(true);
        Fragment powerful = open(activity, R.id.powerfulClassesReports, null);
        View row = rowTitled(list(powerful, R.id.audioList), "Soul Consciousness");
        String url = "https://media.example/resources/assets/audio/special/soul-consciousness.mp3";
        // Registers the source, 60000 ms long and with no preparation delay, so the shadow player
        // can start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        row.findViewById(R.id.playTxt).performClick();
        // Lets the posted playback callbacks and toast run before asserting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing", ShadowToast.getTextOfLatestToast());
        assertEquals("Soul Consciousness", ((TextView) activity.findViewById(R.id.songNameTxt)).getText().toString());
        row.findViewById(R.id.downloadBtn).performClick();
        assertEquals(url, lastDownload(activity));

        option(row, "Summary");
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Points of soul consciousness", note.getStringExtra("email"));
        // Key remark shows its text on this screen; converting it downloads to a destination
        // ending in the file name plus "-remark", and closing it comes before the next option.
        option(row, "Key remark");
        assertTrue(shows(activity, "Remember the soul"));
        powerful.getView().findViewById(R.id.convertToPdfTxt).performClick();
        assertTrue(lastDownloadDestination(activity).endsWith("/soul-consciousness.mp3-remark"));
        powerful.getView().findViewById(R.id.closeTxt).performClick();
        option(row, "Chart(Pdf)");
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logged in, so adding records "audio:113" for user 1 without a login prompt.
        rowTitled(list(powerful, R.id.audioList), "Raj Yog Basics").findViewById(R.id.addl).performClick();
        idleUntil(() -> shows(activity, "Added to your library"));
        assertTrue(Backend.library(1).contains("audio:113"));
    }

    @Test
    public void allMaterialFindsPdfAndAudioByLanguageAndSpeakerAndPagesThroughThem() {
        MainActivity activity = launch(false);
        // A speaker chosen for audio does not filter the pdf chosen after it.
        nav(activity).navigate(R.id.allMaterial);
        pick(current(activity), R.id.search_forTxt, "Audio");
        pick(current(activity), R.id.searchByDateTxt, "Dr. Alex Sample");
        Fragment pdf = search(activity, "Pdf", "Hindi", null);
        assertEquals(R.id.allMaterialsPdf, nav(activity).getCurrentDestination().getId());
        List<String> first = List.of("Weekly Points", "Daily Thoughts", "Question Bank");
        assertEquals(first, titles(list(pdf, R.id.allList)));
        // rowOnSomePage pages forward until it finds "Peace Guide"; the page then shown shares no
        // title with page one, proving the list moved on.
        rowOnSomePage(pdf, R.id.allList, "Peace Guide");
        assertTrue(Collections.disjoint(first, titles(list(pdf, R.id.allList))));

        // The speaker narrows the English audio to two classes, and the result screen is the audio
        // destination.
        Fragment audio = search(activity, "Audio", "English", "Dr. Alex Sample");
        assertEquals(R.id.allMaterialsAudio, nav(activity).getCurrentDestination().getId());
        assertEquals(List.of("Soul Consciousness", "Peace Within"), titles(list(audio, R.id.audioList)));
        option(rowTitled(list(audio, R.id.audioList), "Soul Consciousness"), "Key remark");
        audio.getView().findViewById(R.id.convertToPdfTxt).performClick();
        assertTrue(lastDownloadDestination(activity).endsWith("/soul-consciousness.mp3-remark"));
    }

    @Test
    public void aSearchThatFindsNothingShowsNoData() {
        MainActivity activity = launch(false);
        // This language and speaker together match nothing, so the screen shows its empty message
        // and an empty list.
        Fragment audio = search(activity, "Audio", "Hindi", "Dr. Alex Sample");
        assertTrue(shows(activity, "No data"));
        assertEquals(0, list(audio, R.id.audioList).getAdapter().getItemCount());
    }

    @Test
    public void aPdfRowDownloadsViewsOpensItsNoteAndLeadsALoggedOutUserToLogin() {
        MainActivity activity = launch(false);
        Fragment pdf = search(activity, "Pdf", "English", null);
        // Download, view and note use the same file path, which is checked by its ending.
        View row = rowOnSomePage(pdf, R.id.allList, "Soul Notes");
        String file = "/resources/assets/readMaterial/12/soul-notes.pdf";
        row.findViewById(R.id.downloadTxt).performClick();
        assertTrue(lastDownload(activity).endsWith(file));
        row.findViewById(R.id.viewTxt).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith(file));
        row.findViewById(R.id.htmlTxt).performClick();
        assertEquals("Short notes on the soul", shadowOf(activity).getNextStartedActivity().getStringExtra("email"));

        // Logged out, so the add asks first and the positive button starts LoginActivity.
        option(row, "Add to library");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedReadingListsAndPagesTheRecommendedItemsToViewAndAdd() {
        MainActivity activity = launch(true);
        Fragment recommended = open(activity, R.id.recommeded_resouce_reading, null);
        assertEquals(List.of("Weekly Points", "Meditation Guide", "Soul Notes"), titles(list(recommended, R.id.allList)));
        // Recommended reading pages three to a page like the other lists, leaving "Peace Guide"
        // alone on page 2.
        pick(recommended, R.id.chooseCategoryTxt, "Page 2");
        assertEquals(List.of("Peace Guide"), titles(list(recommended, R.id.allList)));
        View row = rowTitled(list(recommended, R.id.allList), "Peace Guide");
        row.findViewById(R.id.viewTxt).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getDataString().endsWith("/readMaterial/12/peace-guide.pdf"));
        // Logged in, so the add goes straight through and records "pdf:212" for user 1.
        option(row, "Add to library");
        idleUntil(() -> shows(activity, "Added to your library"));
        assertTrue(Backend.library(1).contains("pdf:212"));
    }
}
