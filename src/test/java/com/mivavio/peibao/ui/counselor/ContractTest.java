/*
 * Drives the counsellor's contract screens under Robolectric against the backend. Each test starts
 * from the seeded counsellor's login. Contracts are seeded by posting straight to the backend,
 * then ContractRecordActivity and ContractEntryActivity are worked through their views, and both
 * the screen and the backend's stored contract are checked. The backend keeps its data across
 * tests in a run, so contracts use fresh phones from newPhone() and are found by phone rather than
 * assuming an empty list.
 */
package com.mivavio.peibao.ui.counselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.counselor.activity.ContractEntryActivity;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/**
 * A 1500dp-tall screen keeps several list rows laid out as children, which the tests read by child
 * index.
 */
@Config(qualifiers = "w360dp-h1500dp")
public class ContractTest extends PeibaoTest {
    /** The seeded counsellor logs in on LoginActivity and is sent to the contract records. */
    @Before
    public void logInAsCounsellor() {
        // Runs before each test. opened() consumes the start of ContractRecordActivity, so later
        // nextStarted() calls only see starts caused by the test itself.
        passwordLogin("13800000003", "123456");
        opened(ContractRecordActivity.class);
    }

    /** A contract of the seeded counsellor, 篮球基础班 with one stored photo, reviewed to status 2 or 3 unless 1. */
    private static String addContract(String phone, int status) throws Exception {
        // Seeds 20 lessons priced 1980 with end_time 180, which the entry screen later shows as
        // 180天, plus one image served by the backend.
        post("/api/index/add_member_contract", "store_id=1&author_id=3&phone=" + phone + "&curriculum_num=20&curriculum_id=6"
                + "&name=篮球基础班&price=1980&end_time=180&is_tongyong=1&yuan_images=" + System.getProperty("peibao.base_url") + "/img/c.png");
        // The add answer is not read; the new contract's id is found by looking up its phone in
        // the list.
        String id = contract(phone).get("id").getAsString();
        // Status 1 stays as added. Other statuses are set through the admin review call.
        if (status != 1) post("/admin/review_contract", "id=" + id + "&status=" + status);
        return id;
    }

    /**
     * Scans the whole list and keeps the last match. It answers null when no contract has the
     * phone, which the refused-entry test relies on.
     */
    private static JsonObject contract(String phone) throws Exception {
        JsonObject found = null;
        for (JsonElement e : contracts().getAsJsonArray()) if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) found = e.getAsJsonObject();
        return found;
    }

    private static JsonElement contracts() throws Exception {
        // Taken as the full list for store 1 and author 3; the tests use its size as the total the
        // paged screen must reach.
        return data(post("/api/index/member_contract_list", "store_id=1&author_id=3"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Scrolls to the last row, pulls up and waits for the next page. */
    private static void loadMore(ContractRecordActivity records, int expected) {
        RecyclerView list = records.findViewById(R.id.rv_record);
        // Scrolls to the end first, since the pull-up only loads more once the list is at its last
        // row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // A negative dy is a finger moving up, the load-more gesture. waitFor then fails after 5 s
        // if the count never reaches expected.
        pull(records.findViewById(R.id.refresh_layout), -300);
        waitFor(() -> list.getAdapter().getItemCount() == expected);
    }

    /** Picks 篮球基础班 in the course picker. */
    private static void pickCourse(ContractEntryActivity entry) {
        click(entry, R.id.tv_course_name);
        ListView list = ((AlertDialog) latestDialog()).getListView();
        // Clicks the item whose label matches, by position, in the dialog's list.
        for (int i = 0; i < list.getCount(); i++) if (list.getItemAtPosition(i).equals("篮球基础班")) list.performItemClick(null, i, i);
        settle();
    }

    /** Adds an album photo through the grid's last cell. */
    private static void addPhoto(ContractEntryActivity entry) throws IOException {
        // The album opens only after the camera and storage permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView photos = entry.findViewById(R.id.feedback_gv);
        // The grid's last cell is the add cell. Its click must start ACTION_GET_CONTENT, which is
        // then answered with a temporary PNG.
        photos.performItemClick(null, photos.getCount() - 1, 0);
        ShadowActivity.IntentForResult album = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(entry).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(photo()));
    }

    @Test
    public void recordsArePagedByFifteenWithStateColoursAndRefresh() throws Exception {
        // 13 + 3 contracts guarantee at least 16, more than one page of 15.
        for (int i = 0; i < 13; i++) addContract(newPhone(), 1);
        String pending = newPhone(), rejected = newPhone(), approved = newPhone();
        addContract(pending, 1);
        addContract(rejected, 2);
        addContract(approved, 3);
        ContractRecordActivity records = launch(ContractRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_record);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(15, list.getAdapter().getItemCount());
        // The rows are expected newest first: approved, rejected, pending, with the state text and
        // colour for each.
        String[][] rows = {{approved, "审核通过", "#02CE75"}, {rejected, "驳回", "#FD3B3B"}, {pending, "待审核", "#999999"}};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // screen() joins the row's visible texts in order, one per line.
            assertEquals("篮球基础班\n" + rows[i][1] + "\n课时：\n20\n到期：\n" + contract(rows[i][0]).get("end_time").getAsString()
                    + "\n电话：\n" + rows[i][0] + "\n￥1980\n", screen(row));
            assertEquals(Color.parseColor(rows[i][2]), ((TextView) row.findViewById(R.id.item_tv_state)).getCurrentTextColor());
        }
        // The second page brings the count to 30, or to the total if fewer exist.
        loadMore(records, Math.min(contracts().getAsJsonArray().size(), 30));

        String added = newPhone();
        addContract(added, 1);
        list.scrollToPosition(0);
        settle();
        // A pull down from the top refreshes: the list resets to one page of 15, with the newly
        // added contract first.
        pull(records.findViewById(R.id.refresh_layout), 300);
        waitFor(() -> list.getAdapter().getItemCount() == 15 && list.getChildCount() > 0
                && screen(list.getChildAt(0)).contains(added));
    }

    @Test
    public void drawerShowsTheCounsellorAndLogsOut() {
        ContractRecordActivity records = launch(ContractRecordActivity.class, new Intent());
        click(records, R.id.tv_left);
        DrawerLayout drawer = records.findViewById(R.id.dl_drawer);
        // No frames are drawn here: step the slide as drawing would.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer shows the seeded counsellor's name and phone.
        assertEquals("张顾问", text(records, R.id.tv_name));
        assertEquals("13800000003", text(records, R.id.tv_phone));
        records.findViewById(R.id.tv_exit).performClick();
        // Logging out clears the uid to an empty string, finishes the screen and starts
        // LoginActivity.
        assertEquals("", PbApplication.getInstance().getUid());
        assertTrue(records.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newContractWithCourseAndPhotoIsSentAndListed() throws Exception {
        // More than a page, the last page short: the list is paged to its end before the entry.
        while (contracts().getAsJsonArray().size() < 16 || contracts().getAsJsonArray().size() % 15 == 0) addContract(newPhone(), 1);
        int all = contracts().getAsJsonArray().size();
        ContractRecordActivity records = launch(ContractRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_record);
        // Pages until every contract is loaded. For example, with 17 contracts one pull-up expects
        // min(17, 30) = 17.
        for (int page = 2; list.getAdapter().getItemCount() < all; page++) loadMore(records, Math.min(all, page * 15));
        list.scrollToPosition(0);
        click(records, R.id.iv_add_contract);
        Intent open = nextStarted();
        assertEquals(ContractEntryActivity.class.getName(), open.getComponent().getClassName());
        // No extras is how the entry screen knows it is creating a contract.
        assertNull(open.getExtras());
        ContractEntryActivity entry = launch(ContractEntryActivity.class, open);
        assertEquals("合约录入", text(entry, R.id.tv_title));
        String phone = newPhone();
        ((TextView) entry.findViewById(R.id.et_phone)).setText(phone);
        pickCourse(entry);
        // Picking the course fills the lesson count and validity from the course; the price is
        // then typed over.
        assertEquals("20", text(entry, R.id.tv_course_num));
        assertEquals("180天", text(entry, R.id.tv_course_indate));
        ((TextView) entry.findViewById(R.id.tv_course_money)).setText("1880");

        addPhoto(entry);
        // Two cells: the added photo and the add cell after it.
        assertEquals(2, ((GridView) entry.findViewById(R.id.feedback_gv)).getAdapter().getCount());

        click(entry, R.id.tv_confirm_contract);
        waitFor(entry::isFinishing);
        JsonObject sent = contract(phone);
        // The backend stored the typed price, status 1 (pending) and one image.
        assertEquals("篮球基础班 20 1880 180 1 1", sent.get("name").getAsString() + " " + sent.get("curriculum_num").getAsString() + " "
                + sent.get("price").getAsString() + " " + sent.get("e_time").getAsString() + " " + sent.get("status").getAsString()
                + " " + sent.getAsJsonArray("images").size());
        // After the entry finishes, the record list has reloaded with the new phone in the top
        // row.
        waitFor(() -> list.getChildCount() > 0 && screen(list.getChildAt(0)).contains(phone));
        assertEquals("录入成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The entry reloaded the first page; a pull-up gets the next one again.
        loadMore(records, Math.min(all + 1, 30));
    }

    @Test
    public void emptyFieldsAndMissingPhotosAreRefusedWithTheirMessages() throws Exception {
        ContractEntryActivity entry = launch(ContractEntryActivity.class, new Intent());
        String phone = newPhone();
        // Each step fills one more field before confirming, so the next check in this order is the
        // one refused.
        String[] messages = {"请输入手机号", "请输入课程名称", "请输入合约金额", "请上传合约照片"};
        for (int step = 0; step < messages.length; step++) {
            if (step == 1) ((TextView) entry.findViewById(R.id.et_phone)).setText(phone);
            if (step == 2) pickCourse(entry);
            if (step == 3) ((TextView) entry.findViewById(R.id.tv_course_money)).setText("1880");
            click(entry, R.id.tv_confirm_contract);
            assertEquals(messages[step], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(entry.isFinishing());
        // No refusal finished the screen or sent a contract.
        assertNull(contract(phone));
    }

    @Test
    public void pendingAndApprovedContractsOpenReadOnly() throws Exception {
        // Added in this order so that, newest first, the approved contract is row 0 and the
        // pending one is row 1.
        String pending = newPhone(), approved = newPhone();
        addContract(pending, 1);
        addContract(approved, 3);
        ContractRecordActivity records = launch(ContractRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_record);
        waitFor(() -> list.getChildCount() > 1);
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).performClick();
            Intent open = nextStarted();
            // The row's state travels as the "state" extra: 3 for approved, 1 for pending.
            assertEquals(row == 0 ? 3 : 1, open.getIntExtra("state", 0));
            ContractEntryActivity entry = launch(ContractEntryActivity.class, open);
            waitFor(() -> text(entry, R.id.et_phone).length() > 0);
            assertEquals((row == 0 ? approved : pending) + " 篮球基础班 20 1980 180天 合约详情 合约照片", text(entry, R.id.et_phone) + " "
                    + text(entry, R.id.tv_course_name) + " " + text(entry, R.id.tv_course_num) + " " + text(entry, R.id.tv_course_money)
                    + " " + text(entry, R.id.tv_course_indate) + " " + text(entry, R.id.tv_title) + " " + text(entry, R.id.tv_photo_title));
            // Read-only: the phone and price fields can't take focus, the confirm button is gone
            // and the grid holds only the stored photo, with no add cell.
            assertFalse(entry.findViewById(R.id.et_phone).isFocusable() || entry.findViewById(R.id.tv_course_money).isFocusable());
            assertEquals(View.GONE, entry.findViewById(R.id.tv_confirm_contract).getVisibility());
            assertEquals(1, ((GridView) entry.findViewById(R.id.feedback_gv)).getAdapter().getCount());
        }
    }

    @Test
    public void rejectedContractIsModifiedInPlace() throws Exception {
        String phone = newPhone();
        String id = addContract(phone, 2);
        ContractRecordActivity records = launch(ContractRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_record);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent open = nextStarted();
        // A rejected row opens with state 2 and the contract's id, which switch the screen into
        // modify mode.
        assertEquals(2, open.getIntExtra("state", 0));
        assertEquals(id, open.getStringExtra("id"));
        ContractEntryActivity entry = launch(ContractEntryActivity.class, open);
        waitFor(() -> text(entry, R.id.et_phone).length() > 0);
        assertEquals("合约修改 确认修改", text(entry, R.id.tv_title) + " " + text(entry, R.id.tv_confirm_contract));
        ((TextView) entry.findViewById(R.id.tv_course_money)).setText("2080");
        // A new photo after the stored one: each list is sent without a stray comma.
        addPhoto(entry);
        click(entry, R.id.tv_confirm_contract);
        waitFor(entry::isFinishing);
        JsonObject changed = contract(phone);
        // Same id, so the contract was changed rather than added: new price, status back to 1, and
        // two images.
        assertEquals(id + " 2080 1 2", changed.get("id").getAsString() + " " + changed.get("price").getAsString() + " "
                + changed.get("status").getAsString() + " " + changed.getAsJsonArray("images").size());
        // The added photo is stored as an uploaded file under /img/u followed by digits and .jpg.
        assertTrue(changed.getAsJsonArray("images").get(1).getAsString().matches(".*/img/u\\d+\\.jpg"));
    }
}
