/*
 * Tests the member home inside MainActivity: the home tab's store, banner, categories, news and
 * navigation, how a store is chosen when the member has none, pull-to-refresh and the bottom tabs.
 * Every test enters through openHome, which signs in, writes the saved store id and waits for the
 * store name to fill before anything is asserted.
 */
package com.mivavio.peibao.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.home.activity.CourseAllActivity;
import com.mivavio.peibao.ui.home.activity.MsgActivity;
import com.mivavio.peibao.ui.home.activity.NewsAllActivity;
import com.mivavio.peibao.ui.home.activity.NewsDetailActivity;
import com.mivavio.peibao.ui.home.activity.SearchActivity;
import com.mivavio.peibao.utils.SpUtils;

import org.junit.Test;

import java.io.IOException;

public class HomeFragmentTest extends PeibaoTest {

    /**
     * Item count of the RecyclerView with that id; its adapter must already be set, which is why
     * the first test waits for it. The other home tests import this statically.
     */
    static int rows(View parent, int id) {
        return ((RecyclerView) parent.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * The store name filling in is the sign these tests take that home data has arrived; an empty
     * savedStore leaves no saved store.
     */
    private static MainActivity openHome(String uid, String savedStore) {
        signIn(uid, "1");
        SpUtils.putString("store_id", savedStore);
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_store_name)).length() > 0);
        return main;
    }

    @Test
    public void homeTabShowsTheMembersStore() {
        MainActivity main = openHome("1", "");
        View root = main.getWindow().getDecorView();
        waitFor(() -> ((RecyclerView) root.findViewById(R.id.rv_news)).getAdapter() != null);
        String text = screen(root);
        // Member 1 starts with no saved store and ends with store 1 written back, together with
        // that store's phone.
        assertEquals("1", SpUtils.getString("store_id", ""));
        assertTrue(text.contains("培宝体能馆（西湖店）\n周一至周日 09:00~21:00"));
        assertEquals("0571-88880001", SpUtils.getString("store_phone", ""));
        // The banner's first child is its ViewPager, expected to hold two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) root.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(text.contains("体适能\n全面提升身体素质") && text.contains("舞蹈\n节奏感与形体美"));
        assertEquals(4, rows(root, R.id.rv_news));
        assertTrue(text.contains("西湖店暑期体能训练营开始报名\n点赞 "));
        // Paired by index with ids below: the i-th view must start the i-th activity, and two
        // different views both open CourseAllActivity.
        Class<?>[] opened = {SearchActivity.class, MsgActivity.class, CourseAllActivity.class, CourseAllActivity.class, NewsAllActivity.class};
        int[] ids = {R.id.tv_search, R.id.tv_msg, R.id.rl_course3, R.id.tv_more_course, R.id.tv_more_news};
        for (int i = 0; i < ids.length; i++) {
            root.findViewById(ids[i]).performClick();
            settle();
            assertEquals(opened[i].getName(), nextStarted().getComponent().getClassName());
        }
        ((RecyclerView) root.findViewById(R.id.rv_news)).getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second visible news row opens news id 2.
        assertEquals("2", detail.getStringExtra("id"));
    }

    /** A member without a store: the saved store serves; with none, location is asked for, not again for a day once declined. */
    @Test
    public void memberWithoutStoreUsesSavedStoreElseAsksForLocationOncePerDay() throws IOException {
        // A new member with no store of their own falls back to the saved store 2.
        MainActivity main = openHome(register(newPhone(), "123456", ""), "2");
        assertEquals("培宝体能馆（滨江店）", ((TextView) main.findViewById(R.id.tv_store_name)).getText().toString());

        // With the saved id cleared there is no store left, so the next launch must ask for
        // location.
        SpUtils.putString("store_id", "");
        launch(MainActivity.class, new Intent());
        AlertDialog ask = (AlertDialog) latestDialog();
        assertTrue(screen(ask.getWindow().getDecorView()).contains("请同意定位权限"));
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // Declining records a request time, and the third launch then shows no new dialog: the
        // latest is still the declined one.
        assertTrue(SpUtils.getString("request_per_time", "").length() > 0);
        launch(MainActivity.class, new Intent());
        assertEquals(ask, latestDialog());
        assertEquals("", SpUtils.getString("store_id", ""));
    }

    @Test
    public void pullToRefreshReloads() {
        TextView name = openHome("1", "1").findViewById(R.id.tv_store_name);
        // Blanked so that only the reload triggered by the pull can fill it again.
        name.setText("");
        pull(name.getRootView().findViewById(R.id.refresh_layout), 390);
        waitFor(() -> name.length() > 0);
        assertEquals("培宝体能馆（西湖店）", name.getText().toString());
    }

    @Test
    public void tabsSwitchBetweenHomeCourseTableAndMy() {
        MainActivity main = openHome("1", "1");
        int[] tabs = {R.id.coures_tv, R.id.my_tv, R.id.home_tv};
        // Paired by index with tabs; the home tab comes last, so the loop leaves the screen as it
        // found it.
        String[] shown = {"CourseTableFragment", "MyFragment", "HomeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            String visible = "";
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Names of every visible fragment are joined, so the check also fails if more than
                // one is visible.
                if (f.isVisible()) visible += f.getClass().getSimpleName();
            }
            assertEquals(shown[i], visible);
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }
}
