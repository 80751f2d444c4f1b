/*
 * Robolectric tests of the other-audio screens: a drawer list of audios each labelled with its
 * category, a category chooser that opens that category's details list, a subcategory filter that
 * survives a later sort, and row actions in both lists. open waits for the three audios before
 * returning, and chooseCategory waits until the OtherAudioDetails fragment is current, so tests
 * act only on loaded screens.
 */
package com.bridaro.talks;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static com.bridaro.talks.TalksSupport.waitForTitles;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.OtherAudio.OtherAudioDescription.OtherAudioDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Other audio: the categories with their audios, a category's details, and the rows of both lists. */
@RunWith(RobolectricTestRunner.class)
public class OtherAudioTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    /**
     * Opens from the drawer and waits for all three titles, so callers can read rows at once.
     */
    private static MainActivity open() {
        MainActivity activity = TalksSupport.openFromDrawer(R.id.nav_other_audio);
        waitForTitles(activity, R.id.audioList, "Morning Meditation", "Evening Meditation", "Song of Peace");
        return activity;
    }

    private static void chooseCategory(MainActivity activity, String name) {
        activity.findViewById(R.id.chooseCategoryTxt).performClick();
        chooseShown(name);
        idleUntil(() -> TalksSupport.current(activity) instanceof OtherAudioDetails);
    }

    @Test
    public void categoriesWithTheirAudiosAndACategoryOpensItsDetails() {
        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.audioList);
        // A row's category name appears in its date label; the second row has none, so its date
        // container is hidden.
        assertEquals("Meditation Commentaries", ((TextView) row(list, 0).findViewById(R.id.publishDateTxt)).getText().toString());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.publishDateLnr).getVisibility());
        assertEquals("Songs", ((TextView) row(list, 2).findViewById(R.id.publishDateTxt)).getText().toString());

        chooseCategory(activity, "Songs");
        waitForTitles(activity, R.id.allList, "Song of Peace");
        assertEquals("Songs", ((TextView) activity.findViewById(R.id.classNameTxt)).getText().toString());
    }

    @Test
    public void aSortAfterASubcategoryKeepsTheSubcategory() {
        MainActivity activity = open();
        chooseCategory(activity, "Meditation Commentaries");
        waitForTitles(activity, R.id.allList, "Morning Meditation", "Evening Meditation");
        // The subcategory chosen from the title chooser must stay applied after the sort, so the
        // list still holds only one audio.
        activity.findViewById(R.id.titleTxt).performClick();
        chooseShown("Evening Sessions");
        waitForTitles(activity, R.id.allList, "Evening Meditation");
        activity.findViewById(R.id.publicDateTxt).performClick();
        chooseShown("Title");
        // Waiting for the dialog to close keeps waitForTitles from passing on the list as it was
        // before the sort request answered.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitForTitles(activity, R.id.allList, "Evening Meditation");
    }

    @Test
    public void rowsOfTheCategoriesAndOfACategoryDetails() {
        TalksSupport.logIn();
        MainActivity activity = open();
        // The row actions use a different base address in the categories list than in a category's
        // details list for the same audio.
        TalksSupport.rowActions(activity, activity.findViewById(R.id.audioList), 0,
                "https://media.audio-cdn.example/resources/assets/audio/", "other", "morning-meditation.mp3", 531);

        // A new activity is opened because the first one's rows have already been used by
        // rowActions.
        activity = open();
        chooseCategory(activity, "Meditation Commentaries");
        waitForTitles(activity, R.id.allList, "Morning Meditation", "Evening Meditation");
        TalksSupport.rowActions(activity, activity.findViewById(R.id.allList), 0,
                "https://media-cdn.example/resources/assets/audio/", "other", "morning-meditation.mp3", 531);
    }
}
