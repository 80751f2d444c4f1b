/*
 * Drives the public talks screen under Robolectric and checks what its list shows. Each test opens
 * the screen from the drawer through TalksSupport and waits until the All list holds five titles
 * in a fixed order. The first test then clicks the Hindi, English and All tabs, the sort chooser
 * and the subcategory chooser, and after each step waits for the exact titles and order that step
 * should produce. The second test logs in first, because TalksSupport.rowActions ends by adding
 * the row to user 1's library. It then runs those row actions on the first row of the All list and
 * of the Hindi tab.
 */
package com.bridaro.talks;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.talks.TalksSupport.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.SachinPublicTalk;
import com.bridaro.ui.navigationscreen.BkDrSachinPublicTalk.SachinPublicTalkAdaptor;
import com.bridaro.ui.navigationscreen.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Public talks: the All list, the Hindi and English tabs, a subcategory, the sort orders, the rows. */
@RunWith(RobolectricTestRunner.class)
public class PublicTalksTest {

    /**
     * The URL base that the first row of the All list is expected to use; the Hindi tab's first
     * row is checked against a different host below.
     */
    private static final String AUDIO = "https://media-cdn.example/resources/assets/audio/";

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    private MainActivity openAll() {
        MainActivity activity = TalksSupport.openFromDrawer(R.id.nav_sachinPublicTalk);
        assertTrue(TalksSupport.current(activity) instanceof SachinPublicTalk);
        // Exact titles in exact order, so this also fixes the default order that the later sort
        // checks return to.
        waitForTitles(activity, R.id.allList, "Peace at Work", "Inner Power", "Anger to Calm", "Mind and Body", "Letting Go");
        return activity;
    }

    private void sortBy(MainActivity activity, String order) {
        // Tapping the date label opens the sort chooser, and chooseShown then picks the entry with
        // this text.
        activity.findViewById(R.id.publicDateTxt).performClick();
        chooseShown(order);
    }

    @Test
    public void allListTabsSubcategoryAndSortOrders() {
        MainActivity activity = openAll();
        assertEquals(View.GONE, activity.findViewById(R.id.headingView).getVisibility());

        activity.findViewById(R.id.hindiBtn).performClick();
        // The Hindi tab keeps three of the five talks, in the same relative order as the All list.
        waitForTitles(activity, R.id.allList, "Peace at Work", "Anger to Calm", "Mind and Body");
        assertTrue(((RecyclerView) activity.findViewById(R.id.allList)).getAdapter() instanceof SachinPublicTalkAdaptor);
        assertEquals("Public Talks Hindi", ((TextView) activity.findViewById(R.id.classNameTxt)).getText().toString());
        assertEquals("Talk List", ((TextView) activity.findViewById(R.id.pdfOneTxt)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pdfTwoTxt).getVisibility());

        sortBy(activity, "Title");
        // Sorting by title gives alphabetical order: Anger, Mind, Peace.
        waitForTitles(activity, R.id.allList, "Anger to Calm", "Mind and Body", "Peace at Work");
        // Counts the dialogs shown so far, so that the check below looks only at dialogs opened by
        // the next sort.
        int shown = ShadowDialog.getShownDialogs().size();
        sortBy(activity, "Class Date");
        waitForTitles(activity, R.id.allList, "Mind and Body", "Anger to Calm", "Peace at Work");
        // Every dialog opened by the Class Date sort must be closed once an entry is picked.
        assertTrue(ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())
                .stream().noneMatch(Dialog::isShowing));
        sortBy(activity, "Publish Date");
        // Publish Date gives back the order the Hindi tab first showed.
        waitForTitles(activity, R.id.allList, "Peace at Work", "Anger to Calm", "Mind and Body");

        activity.findViewById(R.id.titleTxt).performClick();
        chooseShown("Mumbai Talks");
        waitForTitles(activity, R.id.allList, "Anger to Calm");
        // Picking a subcategory narrows the list to its one talk and shows that subcategory's
        // description.
        assertEquals("Talks in Mumbai", ((TextView) activity.findViewById(R.id.descriptionClassTxt)).getText().toString());

        activity.findViewById(R.id.englishBtn).performClick();
        // Switching to English shows both English talks, so the Mumbai filter chosen on the Hindi
        // tab does not carry over.
        waitForTitles(activity, R.id.allList, "Inner Power", "Letting Go");
        activity.findViewById(R.id.titleTxt).performClick();
        chooseShown("Online Talks");
        waitForTitles(activity, R.id.allList, "Inner Power");

        activity.findViewById(R.id.allBtn).performClick();
        waitForTitles(activity, R.id.allList, "Peace at Work", "Inner Power", "Anger to Calm", "Mind and Body", "Letting Go");
        // Returning to All restores all five talks and hides the heading again, as on first
        // opening.
        assertEquals(View.GONE, activity.findViewById(R.id.headingView).getVisibility());
    }

    @Test
    public void rowsOfTheAllListAndOfACategory() {
        TalksSupport.logIn();
        MainActivity activity = openAll();
        // Row 0 here is "Peace at Work", whose id 501 is expected in the user's library at the end
        // of rowActions.
        TalksSupport.rowActions(activity, activity.findViewById(R.id.allList), 0, AUDIO, "public-talks", "peace-at-work.mp3", 501);

        // A fresh activity, so the second run of row actions starts on a newly opened screen.
        activity = openAll();
        activity.findViewById(R.id.hindiBtn).performClick();
        waitForTitles(activity, R.id.allList, "Peace at Work", "Anger to Calm", "Mind and Body");
        // The same talk and id as in the All list, but reached from the Hindi tab its files are
        // expected under a different host.
        TalksSupport.rowActions(activity, activity.findViewById(R.id.allList), 0, "https://cdn.example/resources/assets/audio/", "public-talks", "peace-at-work.mp3", 501);
    }
}
