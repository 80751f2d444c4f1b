/*
 * Checks the profile screens of MainActivity: ViewProfile shows a logged-in user's data, and
 * EditProfileFragment edits and saves it, optionally with a camera picture. openEdit() waits for
 * the loaded profile and taps editImg, and saveAndWaitForProfile() taps the same id again to save
 * and waits for ViewProfile with the new data. The camera test installs FakeMediaStore, answers
 * Robolectric's permission requests by hand, returns a bitmap as the camera result, and reads the
 * saved image path from SharedPreferencesHelper. The last two tests cover a user who declines to
 * log in and a login the backend does not know.
 */
package com.bridaro.library;

import static com.bridaro.TestSupport.chooseShown;
import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.pressDialogButton;
import static com.bridaro.TestSupport.shows;
import static com.bridaro.library.Screens.click;
import static com.bridaro.library.Screens.current;
import static com.bridaro.library.Screens.drawer;
import static com.bridaro.library.Screens.logIn;
import static com.bridaro.library.Screens.openFromDrawer;
import static com.bridaro.library.Screens.text;
import static com.bridaro.library.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.MainActivity;
import com.bridaro.ui.navigationscreen.Profile.EditProfileFragment;
import com.bridaro.ui.navigationscreen.Profile.ViewProfile;
import com.bridaro.ui.navigationscreen.home.HomeFragment;
import com.bridaro.ui.utils.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The profile: viewing the logged-in user's, editing and saving it, with and without a picture. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
    }

    /** Opens the profile from the drawer, waits for it, and taps edit. */
    private static MainActivity openEdit(String email) {
        MainActivity activity = openFromDrawer(R.id.nav_viewProfile);
        // Waiting until the email field shows the logged-in email means the profile reply has
        // arrived, so editing starts from loaded data.
        idleUntil(() -> text(activity, R.id.emailEditTxt).equals(email));
        // editImg does both jobs: on ViewProfile it opens the editor, and on EditProfileFragment
        // it saves.
        click(activity, R.id.editImg);
        assertTrue(current(activity) instanceof EditProfileFragment);
        return activity;
    }

    private static void saveAndWaitForProfile(MainActivity activity, String mobile) {
        click(activity, R.id.editImg);
        // Waiting on both the screen and the new mobile keeps the check from passing on a view
        // drawn before the save.
        idleUntil(() -> current(activity) instanceof ViewProfile && text(activity, R.id.mobileEditTxt).equals(mobile));
    }

    @Test
    public void editedProfileIsSavedAndShownOnView() {
        logIn(901, "library@example.com");
        MainActivity activity = openEdit("library@example.com");
        assertEquals("1985-05-05", text(activity, R.id.dateOfBirthEditTxt));
        assertEquals("Reads every morning", text(activity, R.id.aboutEditTxt));

        click(activity, R.id.dateOfBirthEditTxt);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1991, 4, 6);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        click(activity, R.id.genderEditTxt);
        chooseShown("Other");
        type(activity, R.id.mobileEditTxt, "9000000001");
        type(activity, R.id.aboutEditTxt, "Teaches on Sundays");
        saveAndWaitForProfile(activity, "9000000001");

        assertEquals("6 - 5 - 1991", text(activity, R.id.dateOfBirthEditTxt));
        assertEquals("Other", text(activity, R.id.genderEditTxt));
        assertEquals("Teaches on Sundays", text(activity, R.id.aboutEditTxt));
        assertEquals("library@example.com", text(activity, R.id.emailEditTxt));
    }

    /** Answers the system's permission request for the camera, which the last tap must have made. */
    private static void answerPermission(ShadowActivity shadow, int result) {
        // Robolectric records a permission request as an activity started for result with this
        // action; receiveResult feeds back the names and results arrays the activity reads.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        // RESULT_OK only completes the request; the grant or denial is carried in the results
        // array.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void cameraPictureNeedsThePermissionAndIsSavedWithTheProfile() {
        // Installed before the editor opens so the saved picture lands in FakeMediaStore.FILE.
        FakeMediaStore.install();
        logIn(902, "new@example.com");
        MainActivity activity = openEdit("new@example.com");
        ShadowActivity shadow = shadowOf(activity);
        // The first tap asks for the camera and is denied; the second asks again and is granted;
        // only the third starts the camera.
        click(activity, R.id.updateUserImg);
        answerPermission(shadow, PackageManager.PERMISSION_DENIED);
        click(activity, R.id.updateUserImg);
        answerPermission(shadow, PackageManager.PERMISSION_GRANTED);
        click(activity, R.id.updateUserImg);
        ShadowActivity.IntentForResult shot = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());

        // A small bitmap returned under "data", the extra where an image-capture result carries
        // its thumbnail when no output URI is given.
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // No mobile is typed, so the wait uses the mobile user 902 already has.
        saveAndWaitForProfile(activity, "9876500902");
        String image = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getUSER_IMAGE();
        // The saved image name comes from the file FakeMediaStore handed out, so the picture went
        // through the fake store.
        assertTrue(image, image.endsWith("/userimages/camera-shot.jpg"));
    }

    @Test
    public void aLoggedOutUserWhoDeclinesToLogInIsBackHomeWithNoLoaderLeft() {
        // Home's loader covers the screen until its replies come, so a user opens Profile after.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the drawer while home's loader still shows would leave it covering the screen,
        // so every dialog must be gone first.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        drawer(activity, R.id.nav_viewProfile);
        // The negative button declines the login prompt.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // Returning home is not enough; no dialog, such as a loader, may still be showing.
        idleUntil(() -> current(activity) instanceof HomeFragment
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void unknownUserGetsTheBackendMessage() {
        // The email does not match seed user 901, so the backend answers with its not-found
        // message.
        logIn(901, "nobody@example.com");
        MainActivity activity = openFromDrawer(R.id.nav_viewProfile);
        idleUntil(() -> shows(activity, "User not found"));
    }
}
