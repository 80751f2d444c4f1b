/*
 * Tests reading resources opened from the drawer. A category with no subcategories starts the
 * material activity directly. A category with subcategories first navigates to
 * ReadingResourceSubCat, whose rows then start the material activity. The material's sort and
 * language controls are checked there. A second test navigates to the subcategory screen with a
 * request that fails and expects its error message.
 */
package com.bridaro.reading;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.reading.Screens.rows;
import static com.bridaro.reading.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.Announcement.AnnoucementPdf.AnnoucementPdfClick;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingResourceSubCat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading resources: categories, their sub categories, and the material of either. */
@RunWith(RobolectricTestRunner.class)
public class ReadingResourcesTest {

    @Before
    public void setUp() {
        // Puts TestSupport's backend in place before each test.
        TestSupport.useBackend();
    }

    @Test
    public void categoriesOpenSubcategoriesOrMaterialFilteredByLanguageAndSorted() {
        MainActivity activity = Screens.fromDrawer(R.id.readingResourceses);
        RecyclerView categories = rows(activity, R.id.allList, 2);
        assertEquals("Murli Points", text(categories, 0, R.id.aaa));

        row(categories, 0).findViewById(R.id.nextPage).performClick();
        // Row 0 has no subcategories, so its arrow starts an activity with an empty-language
        // material query instead of navigating.
        assertEquals("material?category=11&language=", shadowOf(activity).getNextStartedActivity().getStringExtra("slug"));

        // Row 1 has subcategories, so it navigates inside the main screen to
        // ReadingResourceSubCat.
        row(categories, 1).findViewById(R.id.nextPage).performClick();
        idleUntil(() -> Screens.current(activity) instanceof ReadingResourceSubCat);
        RecyclerView subcategories = rows(activity, R.id.allList, 2);
        assertEquals("Meditation", text(subcategories, 0, R.id.aaa));
        row(subcategories, 0).findViewById(R.id.nextPage).performClick();

        // A subcategory row starts AnnoucementPdfClick, the same screen that pdf announcements
        // open.
        AnnoucementPdfClick material = Screens.started(activity, AnnoucementPdfClick.class);
        RecyclerView records = rows(material, R.id.allList, 2);
        assertEquals("Silence Practice", text(records, 0, R.id.boxHeadingTxt));
        // Sorting by Murli Date moves "Breathing Basics" ahead of "Silence Practice"; the English
        // tab then leaves only "Silence Practice".
        material.findViewById(R.id.publicDateTxt).performClick();
        chooseShown("Murli Date");
        idleUntil(() -> "Breathing Basics".equals(text(records, 0, R.id.boxHeadingTxt)));
        material.findViewById(R.id.englishBtn).performClick();
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("Silence Practice", text(records, 0, R.id.boxHeadingTxt));
    }

    @Test
    public void aFailedSubcategoryRequestShowsItsMessage() {
        MainActivity activity = Screens.fromDrawer(R.id.readingResourceses);
        Bundle args = new Bundle();
        // This subcategory id gets a failed response, so the screen must show its error text
        // instead of a list.
        args.putString("slug", "materialsubcategories?id=12");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.readingResourceSubCat, args);
        idleUntil(() -> shows(activity, "Something went wrong!"));
    }
}
