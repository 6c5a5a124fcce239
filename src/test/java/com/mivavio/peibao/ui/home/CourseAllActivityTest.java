/*
 * Checks the all-courses screen's two tabs and its paging under Robolectric. open() signs in as
 * member 1, launches CourseAllActivity and waits for the first tab's list to fill. page() maps a
 * tab position to its fragment's view, and rows() counts a page's course items.
 */
package com.mivavio.peibao.ui.home;

import static com.mivavio.peibao.ui.home.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseAllActivity;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;

import org.junit.Test;

public class CourseAllActivityTest extends PeibaoTest {

    private CourseAllActivity open() {
        signIn("1", "1");
        CourseAllActivity activity = launch(CourseAllActivity.class, new Intent());
        waitFor(() -> page(activity, 0) != null && rows(page(activity, 0), R.id.rv_course) > 0);
        return activity;
    }

    /** The list of the tab at this position, once its fragment has a view. */
    private static View page(CourseAllActivity activity, int position) {
        // Fragments are taken in tab order, so the index equals the tab position; null means that
        // tab's fragment or its view is not there yet.
        return activity.getSupportFragmentManager().getFragments().size() > position
                ? activity.getSupportFragmentManager().getFragments().get(position).getView() : null;
    }

    @Test
    public void tabsListGeneralAndOtherCourses() {
        CourseAllActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_course);
        assertEquals("通用课程", tabs.getTabAt(0).getText());
        assertEquals("非通用课程", tabs.getTabAt(1).getText());
        assertEquals(15, rows(page(activity, 0), R.id.rv_course));
        assertTrue(screen(page(activity, 0)).startsWith("体适能启蒙班\n去购买\n体适能基础班\n"));
        tabs.getTabAt(1).select();
        waitFor(() -> page(activity, 1) != null && rows(page(activity, 1), R.id.rv_course) > 0);
        assertEquals(5, rows(page(activity, 1), R.id.rv_course));
        assertTrue(screen(page(activity, 1)).startsWith("体适能私教课\n去购买\n篮球私教课\n"));
        ((RecyclerView) page(activity, 1).findViewById(R.id.rv_course)).getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("18", detail.getStringExtra("id"));
    }

    /** 15 a page: a full page lets the next load, a short one ends paging until a pull to refresh. */
    @Test
    public void pagingStopsAtAShortPageUntilRefresh() {
        CourseAllActivity activity = open();
        View list = page(activity, 0);
        RecyclerView rv = list.findViewById(R.id.rv_course);
        View refresh = list.findViewById(R.id.refresh_layout);
        // Step 0 pulls up at the bottom and adds a one-item page, giving 16. Step 1 repeats the
        // pull, but the short page ended paging, so it stays 16. Step 2 pulls down at the top and
        // refreshes to one full page of 15. Step 3 loads the one-item page again, giving 16.
        int[] expected = {16, 16, 15, 16};
        boolean[] up = {true, true, false, true};
        for (int i = 0; i < up.length; i++) {
            rv.scrollBy(0, up[i] ? 100000 : -100000);
            // A negative pull drags upward to load more; a positive one pulls down to refresh.
            pull(refresh, up[i] ? -390 : 390);
            settle();
            assertEquals("step " + i, expected[i], rows(list, R.id.rv_course));
        }
        rv.scrollBy(0, 100000);
        assertTrue(screen(list).endsWith("舞蹈进阶班\n去购买\n"));
    }
}
