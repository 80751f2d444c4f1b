/*
 * Tests the notifications list opened from the drawer. It checks the two seeded rows and that only
 * the first shows the new marker. It then shows that a pull reloads the list: the adapter is
 * emptied and the layout's refresh listener is called directly, so only a fresh load can bring the
 * count back to two.
 */
package com.bridaro.reading;

import static com.bridaro.TestSupport.idleUntil;
import static com.bridaro.TestSupport.row;
import static com.bridaro.reading.Screens.rows;
import static com.bridaro.reading.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridaro.R;
import com.bridaro.TestSupport;
import com.bridaro.ui.navigationscreen.Notification.NotificationActivity;
import com.bridaro.ui.navigationscreen.Notification.NotificationAdaptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Notifications from the drawer, refreshed by pulling the list. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() {
        // Puts TestSupport's backend in place before each test.
        TestSupport.useBackend();
    }

    @Test
    public void notificationsAreListedAndAPullLoadsThemAgain() throws ReflectiveOperationException {
        NotificationActivity screen = Screens.started(Screens.fromDrawer(R.id.notificationActivity), NotificationActivity.class);
        RecyclerView list = rows(screen, R.id.audioList, 2);
        assertEquals("Evening class at 7 pm today", text(list, 0, R.id.heahingTxt));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.newTxt).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.newTxt).getVisibility());

        ((NotificationAdaptor) list.getAdapter()).updateAudioList(new ArrayList<>());
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads the private
        // mListener field; a renamed field fails with the declared ReflectiveOperationException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
    }
}
