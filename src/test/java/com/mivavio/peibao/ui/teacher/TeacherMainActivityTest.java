/*
 * Tests the teacher's main screen as member 2. start signs in and launches it, and tab finds the
 * shown fragment of a given class. The tests cover the course table against sk_count, recreation,
 * the calendar dialog, the info page with logout, record paging with pull-up, and the news tabs
 * reloading. Several tests read their expected values from the backend through post instead of
 * fixing them.
 */
package com.mivavio.peibao.ui.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.ui.home.fragment.NewsFragment;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.ui.teacher.fragment.TeacherNewsFragment;
import com.mivavio.peibao.ui.teacher.fragment.TeacherRecordFragment;

import com.othershe.calendarview.utils.CalendarUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * The 1500dp height leaves room to lay out all seven course table rows as children, which the
 * first test counts and reads by index.
 */
@Config(qualifiers = "w360dp-h1500dp")
public class TeacherMainActivityTest extends PeibaoTest {

    /**
     * Signs in as member 2 and launches TeacherMainActivity with an empty intent.
     */
    private TeacherMainActivity start() {
        signIn("2", "2");
        return launch(TeacherMainActivity.class, new Intent());
    }

    /**
     * Returns the first shown fragment of that class, and throws an AssertionError naming the
     * class if there is none.
     */
    private static <T extends Fragment> T tab(TeacherMainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls + " not shown");
    }

    @Test
    public void courseTableShowsStoreTeacherCountAndTagsOwnClasses() throws Exception {
        TeacherMainActivity main = start();
        TextView num = main.findViewById(R.id.tv_course_num);
        RecyclerView table = main.findViewById(R.id.rv_teacher_coursetable);
        // Waits for the count, all seven table rows and the store name, since they load
        // separately.
        waitFor(() -> num.length() > 0 && table.getChildCount() == 7 && ((TextView) main.findViewById(R.id.tv_store_name)).length() > 0);
        String count = data(post("/api/index/sk_count", "userhome_id=2&store_id=1")).getAsJsonObject().get("count").getAsString();
        assertEquals("共计上课：" + count + "节", num.getText().toString());
        assertTrue(screen(main.findViewById(R.id.fl_content)).startsWith("培宝体能馆（西湖店）\n周一至周日 09:00~21:00\n李老师\n"));
        // 09:00 is taught by this teacher (uid 2), 14:00 by uid 4.
        assertEquals("09:00\n10:00结束\n我的课\n体适能启蒙班\n", screen(table.getChildAt(0)));
        // Row 2, the 14:00 class taught by uid 4, carries no 我的课 tag.
        assertEquals("14:00\n15:00结束\n篮球启蒙班\n", screen(table.getChildAt(2)));
    }

    @Test
    public void recreatedScreenShowsOneTabAtATime() {
        signIn("2", "2");
        assertEquals("[TeacherNewsFragment]", shownAfterRecreation(TeacherMainActivity.class, R.id.record_tv, R.id.news_tv).toString());
    }

    @Test
    public void calendarConfirmWithoutADayKeepsTheDayAndAPickedDayMovesTheWeek() {
        TeacherMainActivity main = start();
        main.findViewById(R.id.tv_calendar).performClick();
        settle();
        Dialog first = latestDialog();
        // Confirming without picking a day must simply close the dialog.
        first.findViewById(R.id.dialog_tv_confirm).performClick();
        assertFalse(first.isShowing());
        // The calendar opens once a second at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.tv_calendar).performClick();
        settle();
        Dialog dialog = latestDialog();
        // Day 15 is picked, or 16 when today is the 15th, so the pick always differs from today.
        String want = CalendarUtil.getCurrentDate()[2] == 15 ? "16" : "15";
        ViewGroup month = dialog.findViewById(R.id.calendar);
        // Every cell of every week row is scanned, and any cell whose text equals the wanted day
        // is tapped.
        for (int r = 0; r < month.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) month.getChildAt(r);
            for (int c = 0; c < 7; c++) if (((TextView) row.getChildAt(c)).getText().toString().equals(want)) row.getChildAt(c).performClick();
        }
        dialog.findViewById(R.id.dialog_tv_confirm).performClick();
        settle();
        RecyclerView week = main.findViewById(R.id.rv_calendar);
        String picked = null;
        for (int i = 0; i < week.getChildCount(); i++) {
            TextView day = week.getChildAt(i).findViewById(R.id.item_tv_date);
            // The picked day in the week strip is the one drawn in #EA5514.
            if (day.getCurrentTextColor() == Color.parseColor("#EA5514")) picked = day.getText().toString();
        }
        assertEquals(want, picked);
    }

    @Test
    public void teacherInfoOpensMemberInfoThatLogsOut() {
        TeacherMainActivity main = start();
        main.findViewById(R.id.rl_teacher_info).performClick();
        Intent info = nextStarted();
        assertEquals(MemberInfoActivity.class.getName(), info.getComponent().getClassName());
        MemberInfoActivity member = launch(MemberInfoActivity.class, info);
        assertEquals("老师信息", ((TextView) member.findViewById(R.id.tv_title)).getText().toString());
        View exit = member.findViewById(R.id.tv_exit_login);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        // Logging out must empty the uid and finish both the member screen and the main screen.
        assertEquals("", PbApplication.getInstance().getUid());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(member.isFinishing() && main.isFinishing());
    }

    @Test
    public void recordsArePagedUnderTheCountOfClassesTaught() throws Exception {
        TeacherMainActivity main = start();
        main.findViewById(R.id.record_tv).performClick();
        settle();
        View page = tab(main, TeacherRecordFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_record);
        waitFor(() -> list.getChildCount() > 0 && ((TextView) page.findViewById(R.id.tv_course_num)).length() > 0);
        // The first page holds 15 records.
        assertEquals(15, list.getAdapter().getItemCount());
        String count = data(post("/api/index/sk_count", "userhome_id=2&store_id=1")).getAsJsonObject().get("count").getAsString();
        assertEquals("共计上课：" + count + "节", ((TextView) page.findViewById(R.id.tv_course_num)).getText().toString());
        // With page=1 and pagecount=1 the backend answers one record, which must match the first
        // row as name, then date with start~end.
        JsonObject last = data(post("/api/index/sk_record", "userhome_id=2&store_id=1&page=1&pagecount=1")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(last.get("name").getAsString() + "\n" + last.get("date").getAsString() + " " + last.get("s_times").getAsString()
                + "~" + last.get("e_times").getAsString() + "\n", screen(list.getChildAt(0)));
        // Scrolls to the last of the 15 rows before pulling up, so the pull asks for page 2 and
        // the count reaches 30.
        list.scrollToPosition(14);
        settle();
        pull(page.findViewById(R.id.refresh_layout), -300);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
    }

    @Test
    public void newsTabShowsTheNewsOfEachTypeAndReloads() {
        TeacherMainActivity main = start();
        main.findViewById(R.id.news_tv).performClick();
        settle();
        TeacherNewsFragment news = tab(main, TeacherNewsFragment.class);
        TabLayout tabs = news.getView().findViewById(R.id.tab_news);
        // The tabs are built from the backend's answer, so the test waits until all three exist.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("育儿知识 运动科普 门店动态", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        List<Fragment> pages = news.getChildFragmentManager().getFragments();
        String first = screen(pages.get(0).getView());
        assertTrue(first, first.contains("如何培养孩子的运动兴趣") && first.contains("运动后饮食要注意什么") && !first.contains("篮球启蒙"));
        // NewsFragment hands a refresh to the TeacherNewsFragment around it, which loads the pages anew.
        ((NewsFragment) pages.get(0)).onRefresh(null);
        // The refresh is done once the child fragments are rebuilt: two are present and the first
        // is a new instance.
        waitFor(() -> news.getChildFragmentManager().getFragments().size() == 2 && news.getChildFragmentManager().getFragments().get(0) != pages.get(0));
        assertEquals(3, tabs.getTabCount());
    }
}
