/*
 * Drives the member's course table through Robolectric: each test signs in, opens MainActivity on
 * the course tab with table(), then reads and taps the rows of the day's class list. The helpers
 * build on one another. tap() clicks and drains the main looper, and state() finds a class's
 * button among the rows currently laid out. pick() moves the calendar dialog to a day, and strip()
 * and week() render the shown and the expected week in the same bracketed form so they compare as
 * plain strings. Bookings and profile edits are checked against the backend through post(). The
 * tall screen qualifier keeps a whole day's rows attached at once, which state() needs.
 */
package com.mivavio.peibao.ui.coursetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.commcn.DialogAppointment;
import com.mivavio.peibao.commcn.DialogCalendar;
import com.mivavio.peibao.event.ChangeTabEvent;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.ui.home.HomeFragment;

import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The member's course table tab, booking a class, member info, and the switch to the table from an order. */
@Config(qualifiers = "w360dp-h1500dp")
public class CourseTableTest extends PeibaoTest {

    /** MainActivity as a signed-in member opens it, switched to the 课程表 tab once the day's classes show. */
    private static MainActivity table() {
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.coures_tv));
        // The 09:00 row is the first class of the day, so its appearance marks the list as loaded;
        // later lookups of that row assume it is already attached.
        waitFor(() -> state(main, "09:00") != null);
        return main;
    }

    /** A tap, then the frame after it (ButterKnife takes no second click within the same frame). */
    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so the next assertion sees its
        // effect and the next tap falls in a new frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The state button of the class starting at `start` as the list shows it. */
    private static TextView state(Activity main, String start) {
        ExpandableListView list = main.findViewById(R.id.ex_view);
        // Only rows currently attached to the list are searched, so a class scrolled off screen
        // and a missing list both give null; callers that read the result rely on the row being
        // laid out.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Rows without a start-time view fail the null check below and are skipped.
            TextView s = list.getChildAt(i).findViewById(R.id.item_child_tv_start_time);
            if (s != null && s.getText().toString().equals(start)) {
                return list.getChildAt(i).findViewById(R.id.item_child_tv_yuyue);
            }
        }
        return null;
    }

    /** Opens the calendar dialog, pages to the month of `day` and taps it, or confirms with no tap when null. */
    private static void pick(MainActivity main, LocalDate day) throws InterruptedException {
        Thread.sleep(1100); // the calendar button ignores taps within a second of the last
        tap(main.findViewById(R.id.tv_calendar));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogCalendar && dialog.isShowing());
        if (day != null) {
            LocalDate now = LocalDate.now();
            // Signed month distance from the current month: with now in month 11 and the day in
            // month 2 of the next year, 12 + 2 − 11 = 3, so three taps on next; a negative value
            // pages back by its absolute count.
            int months = (day.getYear() - now.getYear()) * 12 + day.getMonthValue() - now.getMonthValue();
            for (int i = 0; i < Math.abs(months); i++) {
                tap(dialog.findViewById(months > 0 ? R.id.tv_next_month : R.id.tv_previous_month));
            }
            ViewGroup grid = dialog.findViewById(R.id.calendar);
            // The grid is Sunday-first with seven cells a row, since the ISO weekday % 7 maps
            // Sunday to 0 and Monday to 1, giving the blank cells before day 1. A month starting
            // on a Wednesday (3) puts day 15 at cell 3 + 14 = 17, row 17 / 7 = 2, column 17 % 7 =
            // 3.
            int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
            TextView tv = (TextView) ((ViewGroup) grid.getChildAt(cell / 7)).getChildAt(cell % 7);
            // The computed cell must hold the day's number before it is tapped, so a changed grid
            // layout fails here instead of picking a wrong date.
            assertEquals(String.valueOf(day.getDayOfMonth()), tv.getText().toString());
            tap(tv);
        }
        tap(dialog.findViewById(R.id.dialog_tv_confirm));
        assertFalse(dialog.isShowing());
        // Lets the reload of the chosen day finish before callers read the strip or the list.
        settle();
    }

    /** The week strip as shown: each day's number, the selected one in brackets. */
    private static String strip(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.rv_calendar);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView date = rv.getChildAt(i).findViewById(R.id.item_tv_date);
            // A day counts as selected only when its text color equals this exact ARGB value; a
            // day marked in any other way renders without brackets.
            boolean selected = date.getCurrentTextColor() == 0xFFEA5514;
            out.append(selected ? "[" : "").append(date.getText()).append(selected ? "] " : " ");
        }
        // Trimming drops the trailing space so the result matches week().
        return out.toString().trim();
    }

    /**
     * Expected strip for the week holding day, Sunday through Saturday, with day bracketed. For a
     * Wednesday, getValue() 3 steps back three days to Sunday; for a Sunday, 7 % 7 = 0 keeps the
     * day itself.
     */
    private static String week(LocalDate day) {
        StringBuilder out = new StringBuilder();
        LocalDate d = day.minusDays(day.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < 7; i++, d = d.plusDays(1)) {
            out.append(d.equals(day) ? "[" + d.getDayOfMonth() + "] " : d.getDayOfMonth() + " ");
        }
        return out.toString().trim();
    }

    /**
     * Checks the header, the week strip, the three day parts and each class's state for today,
     * then how picking in the calendar moves the shown day.
     */
    @Test
    public void tableShowsTheMemberAndTheChosenDaysClasses() throws InterruptedException {
        signIn("1", "1");
        MainActivity main = table();
        String header = screen(main.findViewById(R.id.rl_user_info));
        // (?s) lets .* cross the newlines of the rendered header, so any digits followed by 岁
        // anywhere in it pass.
        assertTrue(header, header.contains("王小宝") && header.matches("(?s).*\\d+岁.*"));
        LocalDate today = LocalDate.now();
        assertEquals(week(today), strip(main));
        String day = screen(main.findViewById(R.id.ex_view));
        // screen() joins the shown texts with newlines, so the list reads as the part label, its
        // time range, then each class's fields in order.
        assertTrue(day, day.startsWith("上午\n9:00~12:00\n09:00\n10:00结束\n") && day.contains("\n体适能启蒙班\n10:30\n"));
        assertTrue(day, day.contains("下午\n12:00~18:00\n") && day.contains("晚上\n18:00~22:00\n"));
        assertEquals("已约满", state(main, "15:30").getText().toString());
        assertEquals("不适用", state(main, "16:40").getText().toString());
        assertEquals("已停课", state(main, "19:40").getText().toString());
        // Today's classes are past the booking cutoff (6 h before the class day): greyed, and a tap books nothing.
        Dialog before = latestDialog();
        tap(state(main, "09:00"));
        // The same latest dialog shows that the tap created none.
        assertSame(before, latestDialog());

        // A day picked in the calendar: its week in the strip, its classes open for booking.
        LocalDate later = today.plusDays(3);
        pick(main, later);
        assertEquals(week(later), strip(main));
        // Three days ahead lies past the cutoff, so the row offers 预约.
        assertEquals("预约", state(main, "09:00").getText().toString());
        assertEquals(View.VISIBLE, state(main, "09:00").getVisibility());
        // Confirming with no day tapped keeps that day.
        String shown = screen(main.findViewById(R.id.fl_content));
        pick(main, null);
        // Comparing the whole content area proves that neither the strip nor the list changed.
        assertEquals(shown, screen(main.findViewById(R.id.fl_content)));
        // A past day shows its classes with no button.
        pick(main, today.minusDays(1));
        assertEquals(week(today.minusDays(1)), strip(main));
        // A past row still resolves through state(), but its button is GONE rather than shown
        // disabled.
        assertEquals(View.GONE, state(main, "09:00").getVisibility());
    }

    /** On a short screen the list reuses the rows scrolled away: each shows its own state. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowsScrolledAwayAndBackShowTheirOwnState() {
        signIn("1", "1");
        MainActivity main = table();
        ExpandableListView list = main.findViewById(R.id.ex_view);
        // Twenty 200-pixel scrolls carry the list well past the evening rows, so the morning rows'
        // views are reused for them; the return trip brings the morning back into reused views.
        for (int i = 0; i < 20; i++) list.scrollListBy(200);
        settle();
        assertEquals("已停课", state(main, "19:40").getText().toString());
        for (int i = 0; i < 20; i++) list.scrollListBy(-200);
        settle();
        assertEquals("预约", state(main, "09:00").getText().toString());
    }

    @Test
    public void bookingAClassShowsItBookedAndInMyAppointments() throws Exception {
        signIn("1", "1");
        MainActivity main = table();
        LocalDate day = LocalDate.now().plusDays(4);
        pick(main, day);
        TextView open = state(main, "18:30");
        assertEquals("预约", open.getText().toString());
        tap(open);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogAppointment);
        assertEquals("舞蹈基础班", ((TextView) dialog.findViewById(R.id.dialog_tv_name)).getText().toString());
        assertEquals("18:30", ((TextView) dialog.findViewById(R.id.dialog_tv_time)).getText().toString());
        tap(dialog.findViewById(R.id.dialog_tv_confirm));
        waitFor(() -> !dialog.isShowing());
        // The button turns to 已预约 only once the booking call has returned and the list reloaded,
        // hence the wait.
        waitFor(() -> "已预约".equals(state(main, "18:30").getText().toString()));
        // Backend class ids are the day in yyyyMMdd form (BASIC_ISO_DATE) plus a suffix; the test
        // takes -5 for the 18:30 class and, below, -0 for 09:00.
        String id = day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-5";
        String appointment = null;
        // Searches the member's status=1 bookings for the one on the booked class and keeps its
        // appointment id.
        for (JsonElement e : data(post("/api/index/my_yuyue_list", "userhome_id=1&status=1")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("today_curriculum_id").getAsString().equals(id)) {
                appointment = e.getAsJsonObject().get("id").getAsString();
            }
        }
        assertNotNull(appointment);

        // A full class opens nothing.
        tap(state(main, "15:30"));
        // The latest dialog is still the booking dialog from above, so tapping the 已约满 class
        // created none.
        assertSame(dialog, latestDialog());
        // A class booked meanwhile elsewhere: the server's refusal shows and the dialog stays.
        tap(state(main, "09:00"));
        Dialog second = latestDialog();
        assertNotEquals(dialog, second);
        String other = day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-0";
        // Booking the 09:00 class straight through the API after its dialog opened makes the
        // confirm hit an existing booking.
        post("/api/index/add_my_yuyue", "userhome_id=1&store_id=1&today_curriculum_id=" + other);
        tap(second.findViewById(R.id.dialog_tv_confirm));
        waitFor(() -> "您已预约该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.isShowing());

        // Leaves the seeded member's hours as they were.
        for (JsonElement e : data(post("/api/index/my_yuyue_list", "userhome_id=1&status=1")).getAsJsonArray()) {
            String t = e.getAsJsonObject().get("today_curriculum_id").getAsString();
            if (t.equals(id) || t.equals(other)) post("/api/index/qx_yuyue", "id=" + e.getAsJsonObject().get("id").getAsString());
        }
    }

    /**
     * A freshly registered member starts with no birthday, shown as 0岁, and with 女 as the gender
     * the form shows.
     */
    @Test
    public void memberInfoSavesAvatarSexAndNameAndTheTableShowsThem() throws Exception {
        String uid = register(newPhone(), "123456", "");
        signIn(uid, "1");
        MainActivity main = table();
        assertEquals("0岁", ((TextView) main.findViewById(R.id.tv_age)).getText().toString());
        tap(main.findViewById(R.id.rl_user_info));
        // Under Robolectric the header tap only records the started intent; the test launches
        // MemberInfoActivity from that exact intent.
        Intent started = nextStarted();
        assertEquals(MemberInfoActivity.class.getName(), started.getComponent().getClassName());
        MemberInfoActivity info = launch(MemberInfoActivity.class, started);
        assertEquals("会员信息", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_member_gender)).getText().toString());

        // Avatar: album pick, then the crop writes the picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions granted above let the avatar tap go straight to the album intent.
        tap(info.findViewById(R.id.member_head_iv));
        Intent album = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // The album result carries a media content Uri, which the activity passes on as the crop
        // intent's data.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = nextStarted();
        assertEquals(Uri.parse("content://media/external/images/media/7"), crop.getData());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No crop screen runs, so the test writes a 300×300 JPEG to the crop's output path itself
        // before answering RESULT_OK with no data.
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, file);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        tap(info.findViewById(R.id.tv_member_gender));
        // Item 0 of the gender list is 男, which the backend stores as sex 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_member_gender)).getText().toString());
        // No name: nothing is sent.
        tap(info.findViewById(R.id.tv_right));
        // With the name field empty, saving only shows this toast.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.member_name_et)).setText("新会员");
        tap(info.findViewById(R.id.tv_right));
        // The activity finishing marks a successful save.
        waitFor(info::isFinishing);

        JsonObject saved = data(post("/api/index/hy_info", "userhome_id=" + uid)).getAsJsonObject();
        assertEquals("新会员", saved.get("realname").getAsString());
        assertEquals("1", saved.get("sex").getAsString());
        // The avatar gets a generated u<digits>.jpg file name, so only its pattern is checked.
        assertTrue(saved.get("avatar").getAsString().matches(".*/img/u\\d+\\.jpg"));
        // Back on the table, whose header reloads on the saved event.
        waitFor(() -> "新会员".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
    }

    /**
     * Member 7 cannot book until a birthday is set; after saving one, the header shows an age in
     * months and the list rebuilds with booking open.
     */
    @Test
    public void memberWithoutBirthdaySetsItInMemberInfoAndThenBooks() throws InterruptedException {
        // Seeded member 7: paid hours, no birthday.
        passwordLogin("13800000007", "123456");
        opened(MainActivity.class);
        MainActivity main = table();
        assertEquals("0岁", ((TextView) main.findViewById(R.id.tv_age)).getText().toString());
        pick(main, LocalDate.now().plusDays(3));
        Dialog before = latestDialog();
        tap(state(main, "09:00"));
        // No dialog opens, because without a birthday the 09:00 class takes no booking.
        assertSame(before, latestDialog());
        MemberInfoActivity info = launch(MemberInfoActivity.class, opened(MemberInfoActivity.class));
        TextView birthday = info.findViewById(R.id.et_member_age);
        tap(birthday);
        // A baby's birthday: the age is given in months.
        LocalDate born = LocalDate.now().minusMonths(5);
        // pickDate takes a zero-based month, hence the − 1; the field then shows the ISO date.
        pickDate(born.getYear(), born.getMonthValue() - 1, born.getDayOfMonth());
        assertEquals(born.toString(), birthday.getText().toString());
        ExpandableListView classes = main.findViewById(R.id.ex_view);
        // The current adapter is kept so the wait below can tell a rebuilt list from the old one.
        Object shown = classes.getExpandableListAdapter();
        tap(info.findViewById(R.id.tv_right));
        waitFor(info::isFinishing);

        // The header reloads, then the day's classes with the new age.
        String age = Period.between(born, LocalDate.now()).getMonths() + "个月";
        // All three must hold at once: the new age text, a new adapter instance, and the 09:00 row
        // laid out again.
        waitFor(() -> age.equals(((TextView) main.findViewById(R.id.tv_age)).getText().toString())
                && classes.getExpandableListAdapter() != shown && state(main, "09:00") != null);
        tap(state(main, "09:00"));
        assertTrue(latestDialog() instanceof DialogAppointment);
        // The dialog opened for the 09:00 class, proving the saved birthday unblocked booking.
        assertEquals("体适能启蒙班", ((TextView) latestDialog().findViewById(R.id.dialog_tv_name)).getText().toString());
    }

    /**
     * Posting ChangeTabEvent on the default EventBus must select the course tab and show only its
     * fragment.
     */
    @Test
    public void goBookFromAnOrderSwitchesToTheCourseTable() {
        signIn("1", "1");
        MainActivity main = launch(MainActivity.class, new Intent());
        EventBus.getDefault().post(new ChangeTabEvent());
        settle();
        assertTrue(main.findViewById(R.id.coures_tv).isSelected());
        assertFalse(main.findViewById(R.id.home_tv).isSelected());
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            // Each fragment is visible exactly when it is the CourseTableFragment, and no fragment
            // of any other type may be present.
            assertEquals(f instanceof CourseTableFragment, ((androidx.fragment.app.Fragment) f).isVisible());
            assertTrue(f instanceof CourseTableFragment || f instanceof HomeFragment);
        }
    }
}
