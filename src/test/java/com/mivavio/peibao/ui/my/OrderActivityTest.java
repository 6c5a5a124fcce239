/*
 * Tests the order list screen reached from the my tab. tab finds each page's list through the
 * pager's fragment tag. The countdown tests move the paused main looper forward in set steps and
 * read the state text of each row. The cancel test checks the row is removed and stays gone after
 * a reload. TabSwitch counts the tab events posted while the paid tab's book button is tapped.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.peibao.R;
import com.mivavio.peibao.event.ChangeTabEvent;
import com.mivavio.peibao.ui.my.activity.OrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderActivityTest extends OrdersBase {

    /** The list of one order tab (0 unpaid, 1 paid, 2 done). */
    static RecyclerView tab(OrderActivity activity, int tab) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order + ":" + tab)
                .getView().findViewById(R.id.rv_order);
    }

    /** A new member with one unpaid order of 体适能基础班, on the unpaid tab. */
    private RecyclerView unpaid() throws Exception {
        String uid = newMember();
        data(post("/api/index/create_order", "userhome_id=" + uid + "&store_id=1&curriculum_id=2&price=1980&integral=0"));
        OrderActivity activity = fromMy(uid, R.id.tv_unpaid, OrderActivity.class);
        // The unpaid entry must open the pager on page 0.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp_order)).getCurrentItem());
        return tab(activity, 0);
    }

    @Test
    public void unpaidOrderCountsDownAndReloadsAtZero() throws Exception {
        RecyclerView rv = unpaid();
        String row = rows(rv).get(0);
        // The countdown starts from 30:00, and only seconds have passed, so it reads 29:5x. (?s)
        // lets the pattern match across the row's newlines.
        assertTrue(row, row.matches("(?s)订单号：PB\\d+\n待支付：29:5\\d\n体适能基础班\n20课时\n￥1980\n取消订单\n去支付\n"));
        TextView state = rv.getChildAt(0).findViewById(R.id.iten_tv_order_state);
        // Sixty seconds later the minute has dropped by one, from 29:5x to 28:5x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(state.getText().toString().matches("待支付：28:5\\d"));
        // At 00:00 the list reloads: here the backend's clock has not run out, so the order is back at 29:xx.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        waitFor(() -> rows(rv).get(0).contains("待支付：29:"));
    }

    /** Ten unpaid orders scrolled row by row, ten minutes on: each row shows one countdown, never that of a row before it. */
    @Test
    public void scrolledRowsCountDownTheirOwnOrderOnly() throws Exception {
        String uid = newMember();
        for (int i = 0; i < 10; i++) data(post("/api/index/create_order", "userhome_id=" + uid + "&store_id=1&curriculum_id=2&price=1980&integral=0"));
        RecyclerView rv = tab(fromMy(uid, R.id.tv_unpaid, OrderActivity.class), 0);
        // Half a second out of step with the first screen's timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600_500));
        for (int step = 0; step < 10; step++) {
            // Each step scrolls by one row height, so rows are rebound to new orders ten times.
            rv.scrollBy(0, rv.getChildAt(0).getHeight());
            settle();
            Map<View, Set<String>> minutes = new HashMap<>();
            // Eight ticks of 250 ms sample each row for 2 s. substring(0, 6) keeps 待支付： and the
            // two minute digits.
            for (int tick = 0; tick < 8; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                for (int i = 0; i < rv.getChildCount(); i++) {
                    String state = ((TextView) rv.getChildAt(i).findViewById(R.id.iten_tv_order_state)).getText().toString();
                    minutes.computeIfAbsent(rv.getChildAt(i), row -> new HashSet<>()).add(state.substring(0, 6));
                }
            }
            // Each row may show only one minute value, since a second value would mean another
            // order's timer is also writing to that row.
            for (Set<String> row : minutes.values()) assertEquals(row.toString(), 1, row.size());
        }
    }

    @Test
    public void cancelTakesTheOrderAway() throws Exception {
        RecyclerView rv = unpaid();
        // item_tv_bun1 is the first button of the row, and the dialog it opens must be confirmed.
        rv.getChildAt(0).findViewById(R.id.item_tv_bun1).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // Reloaded: the order stays gone.
        assertEquals(0, tab(open(OrderActivity.class, new Intent().putExtra("index", 0)), 0).getAdapter().getItemCount());
    }

    /**
     * Counts the ChangeTabEvent posts it receives while it is registered on the default EventBus.
     */
    public static class TabSwitch {
        int count;

        @Subscribe
        public void on(ChangeTabEvent event) {
            count++;
        }
    }

    @Test
    public void goBookSwitchesToTheCourseTable() {
        OrderActivity activity = fromMy("1", R.id.tv_have_paid, OrderActivity.class);
        RecyclerView rv = tab(activity, 1);
        TabSwitch bus = new TabSwitch();
        EventBus.getDefault().register(bus);
        // The paid tab's second button on the private lesson row must post exactly one
        // ChangeTabEvent and finish the screen.
        row(rv, "体适能私教课\n10课时\n￥3600\n").findViewById(R.id.item_tv_bun2).performClick();
        // Unregistering before the asserts keeps the counter off the bus for later tests.
        EventBus.getDefault().unregister(bus);
        assertEquals(1, bus.count);
        assertTrue(activity.isFinishing());
    }
}
