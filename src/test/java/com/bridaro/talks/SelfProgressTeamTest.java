/*
 * Checks the self progress team screen: each of its two rows opens a list with one talk and a
 * category heading, and the English button switches which lists those same rows open. A second
 * test logs in and runs TalksSupport.rowActions on the first row of the Hindi class list.
 */
package com.bridaro.talks;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.talks.TalksSupport.waitForTitles;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.selfprogressteam.SelfProgressTeam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Self progress team: classes and series, in Hindi and English, and the rows of their lists. */
@RunWith(RobolectricTestRunner.class)
public class SelfProgressTeamTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    /**
     * Opens one list, checks its only title and its heading, then goes back. It waits until
     * SelfProgressTeam is the shown fragment again, so the next call can find the row views to
     * click.
     */
    private static void open(MainActivity activity, int row, String title, String category) {
        activity.findViewById(row).performClick();
        waitForTitles(activity, R.id.allList, title);
        assertEquals(category, ((TextView) activity.findViewById(R.id.classNameTxt)).getText().toString());
        activity.onBackPressed();
        idleUntil(() -> TalksSupport.current(activity) instanceof SelfProgressTeam);
    }

    @Test
    public void classesAndSeriesInHindiAndEnglishOpenTheirLists() {
        MainActivity activity = TalksSupport.openFromDrawer(R.id.nav_selfProgressTeam);
        open(activity, R.id.classLnr, "Team Class Hindi", "SP Team Classes");
        open(activity, R.id.seriesLnr, "Team Series Hindi", "SP Team Series");
        // Only the language changes; the same two row ids now open the English lists.
        activity.findViewById(R.id.englishBtn).performClick();
        open(activity, R.id.classLnr, "Team Class English", "SP Team Classes English");
        open(activity, R.id.seriesLnr, "Team Series English", "SP Team Series English");
    }

    @Test
    public void rowsOfAClassList() {
        TalksSupport.logIn();
        MainActivity activity = TalksSupport.openFromDrawer(R.id.nav_selfProgressTeam);
        activity.findViewById(R.id.classLnr).performClick();
        waitForTitles(activity, R.id.allList, "Team Class Hindi");
        // Id 521 is what rowActions expects to find in user 1's library after adding the row.
        TalksSupport.rowActions(activity, activity.findViewById(R.id.allList), 0,
                "https://media-cdn.example/resources/assets/audio/", "sp-team", "team-class-hindi.mp3", 521);
    }
}
