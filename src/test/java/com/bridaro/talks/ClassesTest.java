/*
 * Robolectric tests of the classes-and-students screens inside MainActivity: a drawer menu whose
 * rows lead either to a subcategory list or straight to a class details list, the English menu
 * switch, the home banners that open class details, and the actions on a details row. Screens load
 * asynchronously, so every step waits (via idleUntil, waitForMenu or TalksSupport.waitForTitles)
 * for the expected fragment or list contents before it taps or asserts. Menu rows are opened
 * through their nextPage view, and details can also be reached directly by navigating with a
 * "slug" argument.
 */
package com.bridaro.talks;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.talks.TalksSupport.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent.BkDrSachinClassesAndStudentSubCategory;
import com.bridaro.ui.navigationscreen.BkDrSachinClassesAndStudent.BkDrSachinClassesStudentDetails;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Classes and students: the class menus, their subcategories, the class details, the home banners. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the menu list shows these names, in this order. */
    private static void waitForMenu(MainActivity activity, String... names) {
        // Returns false while the list view, its adapter or the right row count is missing, so the
        // wait keeps polling until the menu has fully loaded; any name out of order also keeps it
        // waiting.
        idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.allList);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != names.length) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                if (!names[i].equals(((TextView) row(list, i).findViewById(R.id.aaa)).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    private static void openMenuRow(MainActivity activity, int position) {
        row(activity.findViewById(R.id.allList), position).findViewById(R.id.nextPage).performClick();
    }

    /**
     * Navigates straight to the details destination with the slug as its argument, skipping the
     * menus, so each test can pick a class by its slug.
     */
    private static MainActivity openDetails(String slug) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("slug", slug);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.bkDrSachinClassesStudentDetails, args);
        return activity;
    }

    @Test
    public void hindiMenuLeadsThroughSubcategoriesToClassDetails() {
        MainActivity activity = TalksSupport.openFromDrawer(R.id.nav_bkDrSachinClassesAndStudent);
        waitForMenu(activity, "Sunday Revision", "Courses");

        // Row 1 of the default menu leads to a subcategory list, while row 0 of that list leads on
        // to class details.
        openMenuRow(activity, 1);
        idleUntil(() -> TalksSupport.current(activity) instanceof BkDrSachinClassesAndStudentSubCategory);
        waitForMenu(activity, "Basic Course", "Advanced Course");

        openMenuRow(activity, 0);
        idleUntil(() -> TalksSupport.current(activity) instanceof BkDrSachinClassesStudentDetails);
        waitForTitles(activity, R.id.allList, "Basic Lesson 1", "Basic Lesson 2");
        assertEquals("Basic Course", text(activity, R.id.classNameTxt));
        assertEquals("A seven day course", text(activity, R.id.descriptionClassTxt));
        // The category label ends with the class count, which must equal the two lessons in the
        // list.
        assertTrue(text(activity, R.id.categoryNameTxt).endsWith("No of classes: 2"));
        assertEquals("Syllabus", text(activity, R.id.pdfOneTxt));
        assertEquals("Chart", text(activity, R.id.pdfTwoTxt));
        // The second attachment label starts a download whose URL is checked on the first request
        // of the DownloadManager shadow.
        activity.findViewById(R.id.pdfTwoTxt).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://media.example/talks/basic-chart.pdf", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void englishMenuOpensAClassListDirectlyOrAnEmptySubcategoryList() {
        // Each half uses its own activity because opening a row navigates away from the menu.
        MainActivity activity = openEnglishMenu();
        openMenuRow(activity, 0);
        waitForTitles(activity, R.id.allList, "Foundation Lesson 1");
        assertEquals("Foundation Course", text(activity, R.id.classNameTxt));

        MainActivity again = openEnglishMenu();
        openMenuRow(again, 1);
        // Waiting also for the latest dialog to close keeps the row count from being read before
        // the subcategory request has answered; this subcategory has no rows.
        idleUntil(() -> TalksSupport.current(again) instanceof BkDrSachinClassesAndStudentSubCategory
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.allList)).getAdapter().getItemCount());
    }

    @Test
    public void theEnglishMenuIsShownAgainOnComingBack() {
        MainActivity activity = openEnglishMenu();
        openMenuRow(activity, 0);
        waitForTitles(activity, R.id.allList, "Foundation Lesson 1");
        // Going back from details must show the English menu, not the default one, and the English
        // button keeps its white text colour.
        activity.onBackPressed();
        idleUntil(() -> !(TalksSupport.current(activity) instanceof BkDrSachinClassesStudentDetails)
                && !ShadowDialog.getLatestDialog().isShowing());
        waitForMenu(activity, "Foundation Course", "Workshops");
        assertEquals(activity.getResources().getColor(R.color.colorWhite), ((TextView) activity.findViewById(R.id.englishBtn)).getCurrentTextColor());
    }

    /**
     * Opens the default menu first and waits for it, so the English button's reload is what
     * changes the names.
     */
    private static MainActivity openEnglishMenu() {
        MainActivity activity = TalksSupport.openFromDrawer(R.id.nav_bkDrSachinClassesAndStudent);
        waitForMenu(activity, "Sunday Revision", "Courses");
        activity.findViewById(R.id.englishBtn).performClick();
        waitForMenu(activity, "Foundation Course", "Workshops");
        return activity;
    }

    @Test
    public void homeBannersOpenTheirClassDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ((ViewPager) activity.findViewById(R.id.pager)).getAdapter() != null);
        ViewPager pager = activity.findViewById(R.id.pager);
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        idleUntil(() -> TalksSupport.current(activity) instanceof BkDrSachinClassesStudentDetails);
        // Special Topics also holds the reports' and search's items (seed-reports/seed-search.json).
        TalksSupport.waitForTitlesInAnyOrder(activity, R.id.allList, "Inner Silence", "Power of Thoughts", "Stress Free Living",
                "Self Respect", "Soul Consciousness", "Peace Within", "Self Mastery", "Seven Days Course", "Living Values");
        assertEquals("Special Topics", text(activity, R.id.classNameTxt));

        // A second activity is built because the first has already navigated away from home.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ((ViewPager) again.findViewById(R.id.pager)).getAdapter() != null);
        pager = again.findViewById(R.id.pager);
        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        waitForTitles(again, R.id.allList, "Morning Revision 1", "Morning Revision 2", "Morning Revision 3", "Raj Yog Basics", "Mann Ki Shanti");
        assertEquals("Sunday Revision", text(again, R.id.classNameTxt));
    }

    @Test
    public void rowsOfAClassList() {
        // Logs in first, since TalksSupport.rowActions exercises row actions with a stored login.
        TalksSupport.logIn();
        MainActivity activity = openDetails("BasicCourse-H");
        waitForTitles(activity, R.id.allList, "Basic Lesson 1", "Basic Lesson 2");
        // rowActions receives the base address, category path, file name and a number, with a base
        // address different from the one OpenOnClickHeadingTest passes for the same lesson.
        TalksSupport.rowActions(activity, activity.findViewById(R.id.allList), 0,
                "https://media-cdn.example/resources/assets/audio/", "basic-course", "basic-lesson-1.mp3", 511);
    }

    @Test
    public void loggedOutAddToLibraryLeadsToLoginAndAnUnknownClassShowsTheFailure() {
        MainActivity activity = openDetails("BasicCourse-H");
        waitForTitles(activity, R.id.allList, "Basic Lesson 1", "Basic Lesson 2");
        row(activity.findViewById(R.id.allList), 1).findViewById(R.id.addl).performClick();
        // No login was stored, so the add button's dialog leads to the login screen when
        // confirmed.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        MainActivity unknown = openDetails("NoSuchClass");
        // A slug the backend does not know makes the details screen show its failure message.
        idleUntil(() -> shows(unknown, "Something went wrong!"));
    }
}
