/*
 * Drives the collection screen against the backend. Each test registers a fresh member, posts
 * collections for a range of course ids, and opens the screen from the my tab. Rows are then read
 * through OrdersBase.rows, which lays the list out in full. The first test covers row order, the
 * jump to course detail, and removals that survive a reload. The second covers the first page
 * holding fifteen rows and a pull-up loading the sixteenth.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.my.activity.CollectActivity;

import org.junit.Test;

public class CollectActivityTest extends OrdersBase {

    /**
     * Set by collected and used later to ask the backend for the member's collection list.
     */
    private String uid;

    /** A new member who has collected courses first..last, on the collection screen. */
    private RecyclerView collected(int first, int last) throws Exception {
        uid = newMember();
        // Both bounds are inclusive, so collected(8, 10) posts three collections, for course ids
        // 8, 9 and 10.
        for (int id = first; id <= last; id++) data(post("/api/index/add_soucang", "userhome_id=" + uid + "&curriculum_id=" + id));
        return fromMy(uid, R.id.tv_my_collect, CollectActivity.class).findViewById(R.id.rv_collect);
    }

    @Test
    public void removeTakesTheRowAway() throws Exception {
        RecyclerView rv = collected(8, 10);
        // Tapping row 2 below opens course "8", the first one collected, so the latest collection
        // is listed first.
        assertEquals("[轮滑进阶班\n取消收藏\n, 轮滑基础班\n取消收藏\n, 轮滑启蒙班\n取消收藏\n]", rows(rv).toString());
        rv.getChildAt(2).performClick();
        Intent course = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("8", course.getStringExtra("id"));

        // Two rows removed, the first answered before the second, and neither answer shown yet.
        for (int row = 0; row < 2; row++) {
            rv.getChildAt(row).findViewById(R.id.item_tv_cancel_collect).performClick();
            while (data(post("/api/index/soucang_list", "userhome_id=" + uid)).getAsJsonArray().size() != 2 - row) Thread.sleep(20);
            Thread.sleep(200);
        }
        // The screen is checked only after both removals are stored on the backend, so it must end
        // on the single row left.
        waitFor(() -> rows(rv).size() == 1);
        assertEquals("[轮滑启蒙班\n取消收藏\n]", rows(rv).toString());
        // Reloaded: the backend no longer holds them.
        RecyclerView again = open(CollectActivity.class, new Intent()).findViewById(R.id.rv_collect);
        assertEquals("[轮滑启蒙班\n取消收藏\n]", rows(again).toString());
    }

    @Test
    public void collectionsComeFifteenAPage() throws Exception {
        RecyclerView rv = collected(1, 16);
        // Sixteen courses are collected, but the first page shows only 15 of them.
        assertEquals(15, rows(rv).size());
        // At the list's end, the member pulls up.
        pull((View) rv.getParent(), -400);
        waitFor(() -> rv.getAdapter().getItemCount() == 16);
        assertEquals("体适能启蒙班\n取消收藏\n", rows(rv).get(15));
    }
}
