/*
 * Tests the announcements list reached from the main drawer, checking that each kind of
 * announcement starts its own target. They also exercise the audio and pdf category screens those
 * announcements open. openAnnouncements builds the screen and waits for its five rows. tap clicks
 * a row's title and takes the intent that click started, so every tap must follow
 * openAnnouncements and uses up exactly one started intent. The audio and pdf tests log in first
 * because library additions are checked for user 1. They then build the started activity from its
 * recorded intent and drive its rows through play, download, options and add-to-library.
 */
package com.bridaro.reading;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static com.bridaro.reading.Screens.rows;
import static com.bridaro.reading.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementAudio.AnnoucementAudioClick;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf.AnnoucementPdfClick;
import com.bridaro.ui.navigationscreen.Announcement.AnnouncementActivity;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Announcements from the drawer; each type opens its target, whose items can be used. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /**
     * Set by openAnnouncements; tap reads the intents this activity started, so it is null until
     * openAnnouncements has run.
     */
    private AnnouncementActivity announcements;
    /**
     * The announcement rows, always exactly five once openAnnouncements returns.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from TestSupport's backend rather than from
        // state left by an earlier test.
        TestSupport.useBackend();
    }

    private void openAnnouncements() {
        // fromDrawer picks the drawer item on a fresh main screen, which starts
        // AnnouncementActivity; started turns that recorded intent into a fully set-up activity.
        announcements = Screens.started(Screens.fromDrawer(R.id.announcementActivity), AnnouncementActivity.class);
        // Blocks until the adapter holds exactly five items, so the assertions never see a
        // half-loaded list.
        list = rows(announcements, R.id.audioList, 5);
    }

    /** Taps the title of that announcement and returns what it started. */
    private Intent tap(int position) {
        // Clicking the title, not the whole row, is what starts the target.
        row(list, position).findViewById(R.id.heahingTxt).performClick();
        // getNextStartedActivity removes the intent from the queue, so successive taps each see
        // only their own click's intent, or null if nothing was started.
        return shadowOf(announcements).getNextStartedActivity();
    }

    @Test
    public void announcementsAreListedNewOnesMarkedAndEachTypeOpensItsTarget() {
        openAnnouncements();
        assertEquals("The website has a new look", text(list, 0, R.id.heahingTxt));
        assertEquals("2024-03-10", text(list, 0, R.id.timeTxt));
        // Row 0 carries the new marker and row 3 does not, so the marker follows each announcement
        // rather than showing for all of them.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.newTxt).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.newTxt).getVisibility());

        // A link announcement opens an ACTION_VIEW intent, and the space in its path arrives
        // percent-encoded as %20.
        Intent link = tap(0);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.org/news/new%20look", link.getDataString());
        // Audio announcements start AnnoucementAudioClick with a slug that is just the category,
        // or category/subcategory when one is named, as rows 1 and 2 show.
        Intent audio = tap(1);
        assertEquals(AnnoucementAudioClick.class.getName(), audio.getComponent().getClassName());
        assertEquals("FestivalMessages-E", audio.getStringExtra("slug"));
        assertEquals("FestivalMessages-E/diwali", tap(2).getStringExtra("slug"));
        // Pdf announcements start AnnoucementPdfClick with a material query whose language
        // parameter is empty; the subcategory parameter appears only for row 4.
        Intent pdf = tap(3);
        assertEquals(AnnoucementPdfClick.class.getName(), pdf.getComponent().getClassName());
        assertEquals("material?category=11&language=", pdf.getStringExtra("slug"));
        assertEquals("material?category=12&subcategory=121&language=", tap(4).getStringExtra("slug"));
    }

    @Test
    public void anAnnouncedAudioCategoryListsItsItemsWithPlayDownloadNotesAndLibrary() {
        // Logging in stores user 1, under whom the library addition below is looked up.
        Screens.logIn();
        openAnnouncements();
        // The click is made directly instead of through tap, because started must still find the
        // intent in the queue and tap would remove it.
        row(list, 1).findViewById(R.id.heahingTxt).performClick();
        AnnoucementAudioClick screen = Screens.started(announcements, AnnoucementAudioClick.class);
        RecyclerView audios = rows(screen, R.id.allList, 3);
        assertEquals("Festival Messages", ((TextView) screen.findViewById(R.id.classNameTxt)).getText().toString());
        View diwali = row(audios, 0);
        assertEquals("Diwali Message", text(audios, 0, R.id.boxHeadingTxt));

        String url = "https://media.example/resources/assets/audio/festival/diwali%20message.mp3";
        // Registers the item's media source with the shadow player, giving it a length of 60000 ms
        // and no preparation delay, so play can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        diwali.findViewById(R.id.playTxt).performClick();
        // Runs the work posted to the main looper, so the toast and the now-playing title exist
        // before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Playing", ShadowToast.getTextOfLatestToast());
        assertEquals("Diwali Message", ((TextView) screen.findViewById(R.id.songNameTxt)).getText().toString());

        diwali.findViewById(R.id.downloadBtn).performClick();
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first download enqueued in this test, and its URI is the same media
        // address the player used.
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        // The options popup closes after each choice, so it is reopened for each one. Points
        // starts ShowHtmlDataActivity, Summary writes into a view on this screen, and the Pdf
        // entries start DownloadActivity with the file address in the "email" extra.
        diwali.findViewById(R.id.textViewOptions).performClick();
        chooseShown("Points");
        assertEquals(ShowHtmlDataActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        diwali.findViewById(R.id.textViewOptions).performClick();
        chooseShown("Summary");
        assertEquals("Light within", ((TextView) screen.findViewById(R.id.eeeeeeecloseTxt)).getText().toString());
        diwali.findViewById(R.id.textViewOptions).performClick();
        chooseShown("Card(Pdf)");
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(card.getStringExtra("email").endsWith("/festival/diwali-card.jpg"));
        diwali.findViewById(R.id.textViewOptions).performClick();
        chooseShown("Lamps(Pdf)");
        Intent lamps = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), lamps.getComponent().getClassName());
        assertTrue(lamps.getStringExtra("email").endsWith("/festival/diwali-lamps.jpg"));

        diwali.findViewById(R.id.addl).performClick();
        // The library entry and the confirmation toast arrive asynchronously, so the test waits
        // for each of them separately.
        idleUntil(() -> Backend.library(1).contains("audio:7101"));
        idleUntil(() -> "Added to your library".equals(ShadowToast.getTextOfLatestToast()));

        // The date control opens the sort chooser; sorting by Title puts "A Year of Festivals"
        // first.
        screen.findViewById(R.id.publicDateTxt).performClick();
        chooseShown("Title");
        idleUntil(() -> "A Year of Festivals".equals(text(audios, 0, R.id.boxHeadingTxt)));
        // The title control filters by festival; choosing Holi leaves a single item.
        screen.findViewById(R.id.titleTxt).performClick();
        chooseShown("Holi");
        idleUntil(() -> audios.getAdapter().getItemCount() == 1);
        assertEquals("Holi Message", text(audios, 0, R.id.boxHeadingTxt));
    }

    @Test
    public void anAnnouncedPdfCategoryFiltersByLanguageAndAddsToLibrary() {
        Screens.logIn();
        openAnnouncements();
        // Row 4 is the announcement that names both category and subcategory; its material has two
        // items.
        row(list, 4).findViewById(R.id.heahingTxt).performClick();
        AnnoucementPdfClick screen = Screens.started(announcements, AnnoucementPdfClick.class);
        RecyclerView pdfs = rows(screen, R.id.allList, 2);
        // The Hindi tab filters the list down to one item on the same screen.
        screen.findViewById(R.id.hindiBtn).performClick();
        idleUntil(() -> pdfs.getAdapter().getItemCount() == 1);
        assertEquals("Breathing Basics", text(pdfs, 0, R.id.boxHeadingTxt));

        // Adding a pdf goes through the options menu rather than a dedicated button as audio does,
        // and it is recorded as "pdf:7202".
        row(pdfs, 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Add to library");
        idleUntil(() -> Backend.library(1).contains("pdf:7202"));
        idleUntil(() -> "Added to your library".equals(ShadowToast.getTextOfLatestToast()));
    }
}
