/*
 * Reaches the testing screen by navigating the NavController to nav_testing directly, since no
 * menu entry leads there. The main looper is idled so the fragment is created, then the four
 * product texts it shows are checked through Screens.text.
 */
package com.bridaro.library;

import static com.bridaro.library.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The testing screen, which nothing in the app opens: reached through its graph destination. */
@RunWith(RobolectricTestRunner.class)
public class TestingScreenTest {

    @Test
    public void opensAndShowsItsProduct() {
        TestSupport.useBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_testing);
        // Navigation commits on the main looper, so the new fragment only exists after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Test One", text(activity, R.id.nameProduct));
        assertEquals("ThankYou", text(activity, R.id.purpose));
        assertEquals("Temperature", text(activity, R.id.temp));
        assertEquals("Good One", text(activity, R.id.lifespan));
    }
}
