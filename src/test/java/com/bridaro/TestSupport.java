package com.bridaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridaro.stub.Backend;

import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the stand-in backend, waiting for replies, reading the screen. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in backend once and points the app at it before its first request. */
    public static void useBackend() {
        System.setProperty("bridaro.base_url", Backend.start());
    }

    /** Runs the main looper until the condition holds; the HTTP calls answer on io threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether any visible TextView of the window (snackbars included) shows the text. */
    public static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView().getRootView(), text);
    }

    private static boolean find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
