/*
 * Tests the reading material screen opened from the drawer and the material screen reached from a
 * pdf heading on home. On the first, it checks the category, subcategory, sort and language
 * choices narrow and reorder the list. On the second, it checks each row's download, view, note
 * and add-to-library actions. openGuidesFromHome waits for the three home headings before tapping
 * one, then waits for the eight Guides items. Library tests log in first; the logged-out test
 * instead expects a dialog whose positive button leads to login.
 */
package com.bridaro.reading;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.reading.Screens.rows;
import static com.bridaro.reading.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.Backend;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.OpenOnClickPdf.OpenOnClickPdf;
import com.bridaro.ui.navigationscreen.ReadingResources.ReadingMaterial;
import com.bridaro.ui.view.DownloadActivity.ShowHtmlDataActivity;
import com.bridaro.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reading material and the material of a pdf heading: choices, tabs, sort and row actions. */
@RunWith(RobolectricTestRunner.class)
public class ReadingMaterialTest {

    @Before
    public void setUp() {
        // Puts TestSupport's backend in place before each test.
        TestSupport.useBackend();
    }

    @Test
    public void readingMaterialChoosesCategorySubcategoryLanguageAndSort() {
        MainActivity activity = Screens.fromDrawer(R.id.readingMaterial);
        // Every pdf item of the merged seed (10; 8 of them in Guides), not only this area's.
        RecyclerView list = rows(activity, R.id.allList, 10);
        assertTrue(Screens.current(activity) instanceof ReadingMaterial);
        // Before a category is chosen, the option line is hidden and only the category chooser
        // shows.
        assertEquals(View.GONE, activity.findViewById(R.id.optionLineRln).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chooseCategoryTxt).getVisibility());

        activity.findViewById(R.id.chooseCategoryTxt).performClick();
        chooseShown("Guides");
        // Guides narrows the 10 items to 8, and picking a category is what reveals the option
        // line.
        idleUntil(() -> list.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.optionLineRln).getVisibility());
        activity.findViewById(R.id.chooseSubCategoryTxt).performClick();
        chooseShown("Meditation");
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Sorting by Title puts "Breathing Basics" first; the English tab then leaves only
        // "Silence Practice", so "Breathing Basics" is not English.
        activity.findViewById(R.id.publicDateTxt).performClick();
        chooseShown("Title");
        idleUntil(() -> "Breathing Basics".equals(text(list, 0, R.id.boxHeadingTxt)));
        activity.findViewById(R.id.englishBtn).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Silence Practice", text(list, 0, R.id.boxHeadingTxt));

        // Switching to Study while English is still chosen yields no items, and the adapter must
        // still drop to zero rows.
        activity.findViewById(R.id.chooseSubCategoryTxt).performClick();
        chooseShown("Study");
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theCategoryPlaceholderLeavesTheLanguageTabsHidden() {
        MainActivity activity = Screens.fromDrawer(R.id.readingMaterial);
        rows(activity, R.id.allList, 10);
        activity.findViewById(R.id.chooseCategoryTxt).performClick();
        // Choosing the placeholder entry counts as no category, so the language tabs stay hidden.
        chooseShown("Category");
        assertEquals(View.GONE, activity.findViewById(R.id.hidLanguage).getVisibility());
    }

    /** Home pdf heading "Meditation Guide" (category Guides) opens the category's material. */
    private MainActivity openGuidesFromHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home pdf list must hold its three headings before the button and the heading tap are
        // made.
        RecyclerView pdfs = rows(activity, R.id.pdfList, 3);
        activity.findViewById(R.id.pdfBtn).performClick();
        row(pdfs, 1).findViewById(R.id.yelloheadTxt).performClick();
        idleUntil(() -> Screens.current(activity) instanceof OpenOnClickPdf);
        // The Guides material shows the same 8 items the category filter gave above.
        rows(activity, R.id.allList, 8);
        return activity;
    }

    @Test
    public void pdfHeadingRowsDownloadViewShowNoteAndAddToLibrary() {
        Screens.logIn();
        MainActivity activity = openGuidesFromHome();
        RecyclerView list = activity.findViewById(R.id.allList);
        assertEquals("Guides", ((android.widget.TextView) activity.findViewById(R.id.chooseCategoryTxt)).getText().toString());
        View silence = row(list, 3);
        assertEquals("Silence Practice", text(list, 3, R.id.boxHeadingTxt));
        // The space in the file name is percent-encoded, and the same address is used for download
        // and view.
        String url = "https://media.example/resources/assets/readMaterial/Guides/Meditation/silence%20practice.pdf";

        silence.findViewById(R.id.downloadTxt).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        silence.findViewById(R.id.viewTxt).performClick();
        // View starts a chooser, so the real view intent is read from its EXTRA_INTENT; it carries
        // the pdf address and the pdf MIME type.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, view.getDataString());
        assertEquals("application/pdf", view.getType());

        silence.findViewById(R.id.htmlTxt).performClick();
        // The note text is passed to ShowHtmlDataActivity in the "email" extra.
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowHtmlDataActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Sit quietly for ten minutes", note.getStringExtra("email"));

        silence.findViewById(R.id.textViewOptions).performClick();
        chooseShown("Add to library");
        // The toast is awaited first; the library entry "pdf:7201" is asserted after it.
        idleUntil(() -> shows(activity, "Added to your library"));
        assertTrue(Backend.library(1).contains("pdf:7201"));
    }

    @Test
    public void addingToTheLibraryLoggedOutLeadsToLogin() {
        // No logIn here, so adding asks first; the positive button starts LoginActivity.
        MainActivity activity = openGuidesFromHome();
        row(activity.findViewById(R.id.allList), 0).findViewById(R.id.textViewOptions).performClick();
        chooseShown("Add to library");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePdfHeadingActionIsReachableFromOtherScreens() {
        MainActivity activity = Screens.fromDrawer(R.id.readingMaterial);
        Bundle args = new Bundle();
        args.putString("slug", "material?category=11&userid=1");
        args.putString("slugs", "Murli Points");
        // Navigates straight to the pdf heading action with its slug and slugs arguments, skipping
        // the home heading, to show the action works from the reading material screen too.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_nav_home_to_openlonPdfclick, args);
        idleUntil(() -> Screens.current(activity) instanceof OpenOnClickPdf);
        RecyclerView list = rows(activity, R.id.allList, 2);
        assertEquals("Weekly Points", text(list, 0, R.id.boxHeadingTxt));
    }
}
