/*
 * Runs the login screen under Robolectric after TestSupport.useBackend sets bridaro.base_url. It
 * then prints the screen's visible text as an indented tree for a reader to inspect, and asserts
 * nothing.
 */
package com.bridaro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridaro.ui.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README), not a test: starts the stand-in backend, launches the app's
 * first screen under Robolectric pointed at it, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        TestSupport.useBackend();
        // setup() drives the activity from create through to visible, so its views exist and are
        // attached before printing.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " against " + System.getProperty("bridaro.base_url"));
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * An invisible or gone view is skipped along with its whole subtree. Any TextView, including
     * Buttons and EditTexts, prints its text, or its hint in brackets when the text is empty, so
     * an empty field with hint "Email" prints "[Email]". Each level down adds one space of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + " ");
            }
        }
    }
}
