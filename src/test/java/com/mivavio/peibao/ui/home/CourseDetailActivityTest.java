/*
 * Drives the course detail screen for course 3 as a newly registered member. The first test checks
 * the shown text and toggles collect twice, confirming each state in the backend's collect list.
 * It then shares from the title bar's dialog and checks that buying starts CourseBuyActivity with
 * that course. The second test saves the collect before launch and opens with display 1, expecting
 * the saved label and no buy button.
 */
package com.mivavio.peibao.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseBuyActivity;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.home.bean.CourseDetailBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class CourseDetailActivityTest extends PeibaoTest {

    /** Registers a new member, signs them in at store 1 and answers their uid. */
    static String member() throws IOException {
        // A new phone each call gives a member with no collects, so course 3 can only appear in
        // the list after the click below.
        String uid = register(newPhone(), "123456", "");
        signIn(uid, "1");
        return uid;
    }

    @Test
    public void showsTheCourseCollectsSharesAndBuys() throws IOException {
        String uid = member();
        CourseDetailActivity activity = launch(CourseDetailActivity.class, new Intent().putExtra("id", "3"));
        assertTrue(screen(activity.getWindow().getDecorView()).contains(
                "体适能进阶班\n￥2680\n30课时 · 有效期270天\n体适能进阶班，共30课时，有效期270天。"));

        TextView collect = activity.findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        waitFor(() -> "已收藏".contentEquals(collect.getText()));
        // The label alone is not trusted: the backend's list for this uid must also gain course 3,
        // and lose it again after the second click.
        assertTrue(post("/api/index/soucang_list", "userhome_id=" + uid).contains("\"curriculum_id\":\"3\""));
        collect.performClick();
        waitFor(() -> "收藏".contentEquals(collect.getText()));
        assertFalse(post("/api/index/soucang_list", "userhome_id=" + uid).contains("\"curriculum_id\":\"3\""));

        // Set only around the share click and cleared in finally, so no later test sees it.
        System.setProperty("jshare.share", "ok");
        try {
            activity.findViewById(R.id.tv_right).performClick();
            // The dialog's content view has one container whose first child is the first share
            // target.
            ViewGroup share = (ViewGroup) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
            share.getChildAt(0).performClick();// 微信
            waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("jshare.share");
        }

        activity.findViewById(R.id.tv_buy).performClick();
        Intent buy = nextStarted();
        assertEquals(CourseBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("3", ((CourseDetailBean) buy.getSerializableExtra("bean")).getCurriculum_id());
    }

    @Test
    public void fromAnAppointmentShowsTheSavedCollectAndNoBuying() throws IOException {
        // Saving through the backend before launch means the collected label can only come from
        // the loaded detail, not from a click.
        post("/api/index/add_soucang", "userhome_id=" + member() + "&curriculum_id=3");
        CourseDetailActivity activity = launch(CourseDetailActivity.class,
                new Intent().putExtra("id", "3").putExtra("display", 1));
        assertEquals("已收藏", ((TextView) activity.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_buy).getVisibility());
    }
}
