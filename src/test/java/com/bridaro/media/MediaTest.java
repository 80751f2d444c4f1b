/*
 * Exercises the video, gallery and blog screens of one MainActivity built per test. open() fires a
 * drawer item and waits for both the destination and a list with the expected row count, storing
 * the screen's view in screen for the test. openPost() navigates straight to blogDetails with a
 * slug, as the blog list would, so the comment tests can pick a post that accepts or refuses.
 * Stored comments are read back from MediaRoutes by post id.
 */
package com.bridaro.media;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static com.bridaro.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.MediaRoutes;
import com.bridaro.ui.navigationscreen.Blog.BlogDetails;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Video, gallery and blog, opened from the drawer of the main screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    private MainActivity activity;
    /**
     * Set only by open(); tests that use openPost read the view it returns instead.
     */
    private View screen;

    @Before
    public void setUp() {
        TestSupport.useBackend();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens a drawer item and waits until its list has that many rows. */
    private RecyclerView open(int item, int rows) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Both the destination id and a non-null view are awaited, since navigation commits
        // asynchronously and the view comes later.
        idleUntil(() -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == item
                && current().getView() != null);
        screen = current().getView();
        // All three screens hold their rows in audioList, so one id serves them.
        RecyclerView list = screen.findViewById(R.id.audioList);
        idleUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a post by its slug, as Blog does, and waits until it is shown or fails. */
    private View openPost(String slug, String shown) {
        Bundle args = new Bundle();
        // The slug carries the post id, the same number later passed to MediaRoutes.comments.
        args.putString("slug", slug);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.blogDetails, args);
        // Waits for either the post's title or the failure message, whichever the test expects.
        idleUntil(() -> shows(activity, shown));
        return current().getView();
    }

    @Test
    public void videoCategoryFiltersTheListAndAVideoPlaysInThePanelUntilClosed() {
        // Unfiltered, the video list has three rows.
        RecyclerView list = open(R.id.nav_video, 3);
        assertEquals("Talk at the Town Hall", text(row(list, 0), R.id.boxHeadingTxt));
        screen.findViewById(R.id.chooseCategoryTxt).performClick();
        chooseShown("Classes");
        // Choosing Classes reloads the list with two rows, and the chosen name replaces the
        // picker's text.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Morning Class", text(row(list, 0), R.id.boxHeadingTxt));
        assertEquals("Classes", text(screen, R.id.chooseCategoryTxt));

        screen.findViewById(R.id.chooseCategoryTxt).performClick();
        chooseShown("Public Talks");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Public Talks leaves one row, so row 0 is the talk played.
        row(list, 0).findViewById(R.id.playTxt).performClick();
        WebView player = screen.findViewById(R.id.wv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hideAudioRln).getVisibility());
        // The loaded URL has its space percent-encoded, so the screen encodes the video address
        // before loading it.
        assertEquals("https://video.example/town%20hall%20talk.mp4", shadowOf(player).getLastLoadedUrl());
        screen.findViewById(R.id.closeTxt).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.hideAudioRln).getVisibility());
        // After closing, the player's last loaded URL is no longer the video's, so playback was
        // replaced.
        assertNotEquals("https://video.example/town%20hall%20talk.mp4", shadowOf(player).getLastLoadedUrl());
    }

    @Test
    public void aVideoCategoryWithoutVideosEmptiesTheList() {
        RecyclerView list = open(R.id.nav_video, 3);
        screen.findViewById(R.id.chooseCategoryTxt).performClick();
        chooseShown("Interviews");
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void galleryImageOpensFullSizeAndATapClosesIt() {
        RecyclerView grid = open(R.id.nav_gallery, 3);
        // imgLnr is the full-size overlay, hidden until an image is tapped.
        View full = screen.findViewById(R.id.imgLnr);
        assertEquals(View.GONE, full.getVisibility());
        // Row 1 is tapped to show that any row, not only the first, opens the overlay.
        row(grid, 1).findViewById(R.id.img).performClick();
        assertEquals(View.VISIBLE, full.getVisibility());
        full.performClick();
        assertEquals(View.GONE, full.getVisibility());
    }

    @Test
    public void blogPostOpensItsDetailsAndARelatedPostLoadsInPlace() {
        RecyclerView list = open(R.id.nav_blog, 3);
        assertEquals("Silence in a Busy Day", text(row(list, 0), R.id.boxHeadingTxt));
        assertEquals("A few quiet minutes between tasks.", text(row(list, 0), R.id.descriptionTxt).trim());
        // nextPage opens BlogDetails for that post.
        row(list, 0).findViewById(R.id.nextPage).performClick();
        idleUntil(() -> current() instanceof BlogDetails && shows(activity, "Reflections"));
        View details = current().getView();
        assertEquals("Reflections", text(details, R.id.categoryNameTxt));
        assertEquals("2024-03-12", text(details, R.id.murlidataTxt));

        details.findViewById(R.id.chooseCategoryTxt).performClick();
        // Choosing a related post reloads the details in place, so the held details view is still
        // the one updated.
        chooseShown("Starting the Day Well");
        idleUntil(() -> "Starting the Day Well".equals(text(details, R.id.boxHeadingTxt)));
        assertEquals("Early hours set the tone.", text(details, R.id.descriptionTxt).trim());
    }

    @Test
    public void aCommentIsStoredOnThePostAndTheFormClears() {
        // Post 12 accepts comments.
        View details = openPost("blog-details/12", "Spring Retreat");
        ((EditText) details.findViewById(R.id.nameEditTxt)).setText("Mira");
        ((EditText) details.findViewById(R.id.emailEditTxt)).setText("mira@example.com");
        ((EditText) details.findViewById(R.id.commentEditTxt)).setText("See you there");
        details.findViewById(R.id.loginBtn).performClick();
        idleUntil(() -> shows(activity, "Comment Send Successfully"));
        List<JsonObject> comments = MediaRoutes.comments(12);
        assertEquals(1, comments.size());
        assertEquals("Mira", comments.get(0).get("name").getAsString());
        assertEquals("mira@example.com", comments.get(0).get("email").getAsString());
        assertEquals("See you there", comments.get(0).get("comment_desc").getAsString());
        // After a stored comment the form's fields are cleared.
        assertEquals("", text(details, R.id.commentEditTxt));
        assertEquals("", text(details, R.id.nameEditTxt));
    }

    @Test
    public void aRefusedCommentShowsTheScreensMessageAndKeepsTheForm() {
        View details = openPost("blog-details/13", "Starting the Day Well");
        ((EditText) details.findViewById(R.id.nameEditTxt)).setText("Mira");
        ((EditText) details.findViewById(R.id.emailEditTxt)).setText("mira");
        ((EditText) details.findViewById(R.id.commentEditTxt)).setText("Thanks");
        details.findViewById(R.id.loginBtn).performClick();
        idleUntil(() -> shows(activity, "Something went wrong!"));
        assertEquals("Thanks", text(details, R.id.commentEditTxt));
        // Nothing is stored for post 13.
        assertTrue(MediaRoutes.comments(13).isEmpty());
    }

    @Test
    public void anUnknownPostShowsTheScreensMessage() {
        View details = openPost("blog-details/999", "Something went wrong!");
        // For an unknown post the main view stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.mainView).getVisibility());
    }
}
