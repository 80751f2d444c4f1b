/*
 * Helpers the Robolectric tests share, all working on the main looper. useBackend resets app state
 * and points the app at the backend before any screen is built. idleUntil and shows drain queued
 * main-thread work before checking the screen, and the rest reach views a test cannot reach by id,
 * such as RecyclerView rows, dialog list items and dialog buttons. Most steps end by idling the
 * main looper, so the clicks they make have taken effect when they return.
 */
package com.bridaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridaro.stub.Backend;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the stand-in backend, waiting for replies, reading the screen. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in backend once and points the app at it before its first request. Also
     * drops the app's singletons, which would otherwise keep an earlier test's stored state, and
     * Material's snackbar queue, whose current snackbar would otherwise be an earlier test's.
     */
    public static void useBackend() {
        // Must run before the activity is built, so the property is set before the first request.
        System.setProperty("bridaro.base_url", Backend.start());
        forget(com.bridaro.ui.utils.SharedPreferencesHelper.class.getName(), "instance");
        forget(com.bridaro.ui.database.AngelDatabase.class.getName(), "instance");
        forget("com.google.android.material.snackbar.SnackbarManager", "snackbarManager");
    }

    /**
     * Sets a static field to null by reflection, so the field must be static. A missing class or
     * field fails the test with an AssertionError.
     */
    private static void forget(String type, String field) {
        try {
            Field singleton = Class.forName(type).getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the snackbar now shown run out its time and slide away, as a user sees before trying
     * again. A snackbar shown meanwhile would wait behind it, held by Material only weakly, and a
     * garbage collection would drop it unseen.
     */
    public static void snackbarRunsOut() {
        // Four seconds covers a LENGTH_LONG snackbar's time on screen plus its exit animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Runs the main looper until the condition holds; the HTTP calls answer on io threads. */
    public static void idleUntil(BooleanSupplier condition) {
        // Polls every 20 ms for at most 10 s of wall-clock time, about 500 rounds. The condition
        // is checked after each idle, so main-thread callbacks posted by the io threads have
        // already run.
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
        // Idles first, so pending posts such as a snackbar being shown are on screen before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView().getRootView(), text);
    }

    /**
     * Searches depth-first. An invisible view hides its whole subtree, and a match is a substring,
     * so "wrong" finds "Something went wrong!".
     */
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

    /** The item view at that position of a RecyclerView, laid out first so that its rows exist. */
    public static View row(RecyclerView list, int position) {
        // Lays the list out 1080 pixels wide and 20000 high, so rows down to the requested
        // position get view holders. A position below that height has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the item with that title in the popup menu or list now shown in a window. */
    @SuppressWarnings("unchecked")
    public static void chooseShown(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // Reads the window roots that WindowManagerGlobal keeps in its hidden mViews list,
            // newest last. Looping from the end tries the topmost window first.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(instance);
            for (int r = roots.size() - 1; r >= 0; r--) {
                ListView list = findList(roots.get(r));
                if (list == null) {
                    continue;
                }
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    // Items match on their string form, so the pickers built by pageListDialog are
                    // found by label, such as "Page 2".
                    if (String.valueOf(list.getAdapter().getItem(i)).equals(title)) {
                        list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached when no shown list holds the title.
        throw new AssertionError("nothing titled " + title + " is shown");
    }

    private static ListView findList(View view) {
        // Only a ListView with an adapter counts, and the first one found depth-first is used.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE ...) of the latest alert dialog. */
    public static void pressDialogButton(int which) {
        // Handles both the AppCompat and the platform AlertDialog, since each declares getButton
        // on its own. HomeFragment's page picker is the platform kind.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Idling lets the click's listener run before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
