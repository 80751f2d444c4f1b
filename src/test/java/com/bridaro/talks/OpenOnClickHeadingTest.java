/*
 * Robolectric tests of the screen that opens from a home audio heading, navigated to directly with
 * a "slug" argument that it uses as its request: loading a category, narrowing it to a
 * subcategory, and the actions on one of its rows. Lists load asynchronously, so every check goes
 * through TalksSupport.waitForTitles before asserting.
 */
package com.bridaro.talks;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.talks.TalksSupport.waitForTitles;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The open-on-link screen (opened from a home audio heading): its request URL, subcategories and rows. */
@RunWith(RobolectricTestRunner.class)
public class OpenOnClickHeadingTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    /**
     * The slug is a request path, query included, and the open helper passes it through unchanged
     * as the navigation argument.
     */
    private static MainActivity open(String url) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("slug", url);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.openOnClickHeading, args);
        return activity;
    }

    @Test
    public void theSlugIsTheRequestAndASubcategoryIsUnderTheCategoryNameUrl() {
        MainActivity activity = open("audio/PublicTalk-H?sort=title");
        waitForTitles(activity, R.id.allList, "Anger to Calm", "Mind and Body", "Peace at Work");
        assertEquals("Public Talks Hindi", ((TextView) activity.findViewById(R.id.classNameTxt)).getText().toString());
        // Choosing a subcategory from the title chooser reloads the list under that subcategory,
        // leaving two of the three talks in a different order.
        activity.findViewById(R.id.titleTxt).performClick();
        chooseShown("Pune Talks");
        waitForTitles(activity, R.id.allList, "Peace at Work", "Mind and Body");
    }

    @Test
    public void rowsOfTheList() {
        // Logs in first, as rowActions checks row actions with a stored login.
        TalksSupport.logIn();
        MainActivity activity = open("audio/BasicCourse-H");
        waitForTitles(activity, R.id.allList, "Basic Lesson 1", "Basic Lesson 2");
        TalksSupport.rowActions(activity, activity.findViewById(R.id.allList), 0,
                "https://media.example/resources/assets/audio/", "basic-course", "basic-lesson-1.mp3", 511);
    }
}
