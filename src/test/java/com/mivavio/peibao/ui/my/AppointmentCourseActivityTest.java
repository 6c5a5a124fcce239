/*
 * Checks member 1's appointments screen, opened from the My page. Tab 1 lists a completed class
 * two days ago and tab 0 the seeded booking two days ahead. Tapping that row opens its course in
 * appointment mode, and cancelling through the confirm dialog removes it on screen and after
 * reopening. The test then books it again through the backend. Rows are found by the date header
 * cn builds.
 */
package com.mivavio.peibao.ui.my;

import static java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.my.activity.AppointmentCourseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class AppointmentCourseActivityTest extends OrdersBase {

    /** The list of one tab (0 booked, 1 done). */
    static RecyclerView tab(AppointmentCourseActivity activity, int tab) {
        // Page fragments carry FragmentPagerAdapter's android:switcher tag for the pager and
        // position; the list is looked up inside that page's view.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_appointment + ":" + tab)
                .getView().findViewById(R.id.rv_appointment);
    }

    static String cn(LocalDate day) {
        // Month and day are unpadded, so the fifth month's ninth day reads 5月9日. The trailing
        // newline matches how screen ends each text.
        return day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日\n";
    }

    @Test
    public void bookingIsCancelledAndOpensItsCourse() throws Exception {
        // Member 1's seeded booking of 体适能私教课 at 10:30 the day after tomorrow: cancellable until 18:00 tomorrow.
        LocalDate day = LocalDate.now().plusDays(2);
        String date = cn(day);
        AppointmentCourseActivity activity = fromMy("1", R.id.tv_my_appointment_course, AppointmentCourseActivity.class);
        assertTrue(screen(row(tab(activity, 1), cn(LocalDate.now().minusDays(2)))).contains("已完成\n14:00\n"));
        RecyclerView rv = tab(activity, 0);
        View row = row(rv, date);
        // The countdown changes with the clock, so the row is matched by pattern: one day digit,
        // then hh:mm:ss. (?s) lets .* span the newlines before it.
        assertTrue(screen(row), screen(row).matches("(?s).*\n开课时间：\\d天 \\d\\d:\\d\\d:\\d\\d\n10:30\n11:30结束\n体适能私教课\n非通用课时\n取消预约\n"));

        row.performClick();
        Intent course = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("17", course.getStringExtra("id"));
        // Course 17 opens with display 1, the mode in which the detail screen hides buying.
        assertEquals(1, course.getIntExtra("display", 0));

        row.findViewById(R.id.item_tv_btn).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !rows(rv).toString().contains(date));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Reloaded: the booking stays gone.
        assertFalse(rows(tab(open(AppointmentCourseActivity.class, new Intent()), 0)).toString().contains(date));

        // The seeded booking back, for the tests that read it.
        data(post("/api/index/add_my_yuyue", "userhome_id=1&today_curriculum_id=" + day.format(BASIC_ISO_DATE) + "-1"));
    }
}
