/*
 * Drives the contact-us screen of MainActivity under Robolectric and checks which submits reach
 * LibraryRoutes. form() opens the screen and fills every text field with valid values. refused()
 * then sets the picker fields by typing and overwrites one field with a bad value, so each case
 * differs from a valid form in exactly one place. The full-send test instead picks each value from
 * the shown list, then checks the stored JSON message and the return home after the success
 * dialog. The WhatsApp test checks the panel's text and the intent its picture link starts.
 */
package com.bridaro.library;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.library.Screens.click;
import static com.bridaro.library.Screens.current;
import static com.bridaro.library.Screens.openFromDrawer;
import static com.bridaro.library.Screens.text;
import static com.bridaro.library.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.stub.LibraryRoutes;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.view.DownloadActivity.DownloadActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Contact us: the form's checks, sending a complete form, and the WhatsApp panel. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void setUp() {
        // Every test here goes through form(), which waits for content the screen loads, so the
        // backend must be set before any activity is built.
        TestSupport.useBackend();
    }

    /** Opens the contact screen, waits for its WhatsApp answer, and fills the text fields. */
    private static MainActivity form() {
        MainActivity activity = openFromDrawer(R.id.nav_contact);
        // viewmoreTxt turning visible shows that the screen's WhatsApp reply has been handled, so
        // the fields are typed into a settled screen.
        idleUntil(() -> current(activity).getView().findViewById(R.id.viewmoreTxt).getVisibility() == View.VISIBLE);
        type(activity, R.id.nameEditTxt, "Ravi");
        type(activity, R.id.emailEditTxt, "ravi@example.com");
        type(activity, R.id.cemailEditTxt, "ravi@example.com");
        type(activity, R.id.countryCodeEditTxt, "+91");
        type(activity, R.id.mobileEditTxt, "9123456789");
        type(activity, R.id.cityNameEditTxt, "Pune");
        type(activity, R.id.centerNameEditTxt, "Pune centre");
        // postalEditTxt carries the free-text message: the full-send test finds this value under
        // the "message" key of the sent JSON.
        type(activity, R.id.postalEditTxt, "Please call me");
        return activity;
    }

    /**
     * Builds a form that is valid except for field, taps send, and asserts that message is shown
     * and that no message was stored; each call opens a new activity.
     */
    private static void refused(int field, String value, String message) {
        MainActivity activity = form();
        // Typing into the pickers instead of choosing keeps these cases about the text-field
        // checks only.
        type(activity, R.id.genderEditTxt, "Male");
        type(activity, R.id.gyanEditTxt, "1 to 5 years");
        type(activity, R.id.murlidailyEditTxt, "Yes");
        type(activity, R.id.youwanttoEditTxt, "Visit a centre");
        type(activity, R.id.youwanttoresponseEditTxt, "Email");
        type(activity, field, value);
        // Counting before the tap lets the last assertion prove that this refused form added
        // nothing, whatever earlier calls stored.
        int sent = LibraryRoutes.messages().size();
        TestSupport.snackbarRunsOut();
        click(activity, R.id.signUpBtn);
        assertTrue(message, shows(activity, message));
        assertEquals(sent, LibraryRoutes.messages().size());
    }

    @Test
    public void formChecksItsFieldsInOrder() {
        // Each call breaks one field: an empty name, an email with no domain, a confirm email that
        // differs, a short mobile and an empty message, each expecting its own message.
        refused(R.id.nameEditTxt, "", "Please fill name field");
        refused(R.id.emailEditTxt, "ravi@", "Please fill correct email field");
        refused(R.id.cemailEditTxt, "other@example.com", "Email is not equal");
        // Five digits are refused, while the ten-digit number set by form() passes.
        refused(R.id.mobileEditTxt, "12345", "Please fill correct mobile field");
        refused(R.id.postalEditTxt, "", "Please enter message");
    }

    @Test
    public void completeFormIsSentAndStored() {
        MainActivity activity = form();
        int[] pickers = {R.id.genderEditTxt, R.id.gyanEditTxt, R.id.murlidailyEditTxt, R.id.youwanttoEditTxt,
                R.id.youwanttoresponseEditTxt};
        String[] chosen = {"Female", "More than 10 years", "Sometimes", "Learn meditation", "WhatsApp"};
        // Each picker is opened, a shown entry chosen, and the field read back, so a pick landing
        // in the wrong field fails before sending.
        for (int i = 0; i < pickers.length; i++) {
            click(activity, pickers[i]);
            chooseShown(chosen[i]);
            assertEquals(chosen[i], text(activity, pickers[i]));
        }
        int before = LibraryRoutes.messages().size();
        click(activity, R.id.signUpBtn);
        // The send reply arrives asynchronously, so the test idles until the success dialog's
        // message view exists.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView success = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Successfully Submit", success.getText().toString());
        List<JsonObject> messages = LibraryRoutes.messages();
        assertEquals(before + 1, messages.size());
        // The newest stored message is the one this submit added.
        JsonObject sent = messages.get(messages.size() - 1);
        assertEquals("Ravi", sent.get("name").getAsString());
        assertEquals("Pune centre", sent.get("center_name").getAsString());
        assertEquals("More than 10 years", sent.get("gyan").getAsString());
        // Keys such as "center_name", "gyan" and "responce_in" are the names the screen sends;
        // typed and picked values must map onto them exactly.
        assertEquals("WhatsApp", sent.get("responce_in").getAsString());
        assertEquals("Please call me", sent.get("message").getAsString());

        // Confirming the success dialog takes the app back to the home destination.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(R.id.nav_home, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void whatsappPanelShowsTheBackendHtmlAndItsPicture() {
        MainActivity activity = form();
        click(activity, R.id.whatsappSubscribeTxt);
        assertTrue(shows(activity, "Daily thoughts on WhatsApp: send JOIN to +91 90000 00000."));
        // The panel is closed before viewmoreTxt is tapped.
        click(activity, R.id.closeTxt);
        click(activity, R.id.viewmoreTxt);
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), picture.getComponent().getClassName());
        // The picture address is passed under the extra named "email".
        assertEquals("https://media.example/resources/assets/contact/whatsapp-qr.jpg", picture.getStringExtra("email"));
    }
}
