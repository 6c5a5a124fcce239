/*
 * Tests the my tab of MainActivity. openMyTab finds the MyFragment after the tab is tapped, and
 * order creates unpaid orders through the backend. The tests cover recreation, the member header
 * with its unpaid count and pull-to-refresh, dialling the store's phone, and sharing behind the
 * storage permissions. The shared system property is cleared in a finally block so it cannot reach
 * later tests.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.commcn.DialogShare;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class MyTabTest extends PeibaoTest {

    /** Starts MainActivity, taps the my tab and answers its view. */
    private static View openMyTab() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.my_tv).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        return null;
    }

    /**
     * Creates one unpaid order of course 2 for the member, priced 1980 with no points used.
     */
    private static void order(String uid) throws IOException {
        post("/api/index/create_order", "userhome_id=" + uid + "&store_id=1&curriculum_id=2&price=1980&integral=0");
    }

    @Test
    public void recreatedMainShowsOneTabAtATime() {
        signIn("1", "1");
        // After recreation only the course table fragment may be shown, not the my tab's fragment
        // as well.
        assertEquals("[CourseTableFragment]", shownAfterRecreation(MainActivity.class, R.id.my_tv, R.id.coures_tv).toString());
    }

    @Test
    public void headerShowsMemberUnpaidCountAndRefreshes() throws IOException {
        // A new member has no other orders, so the unpaid count is exactly the orders made in this
        // test.
        String uid = register(newPhone(), "123456", "120.13,30.26");
        post("/api/Login/set_hy", "id=" + uid + "&realname=小明");
        order(uid);
        signIn(uid, "1");
        View tab = openMyTab();
        TextView name = tab.findViewById(R.id.tv_account_name);
        TextView unpaid = tab.findViewById(R.id.tv_unpaid_num);
        waitFor(() -> "小明".contentEquals(name.getText()) && unpaid.getVisibility() == View.VISIBLE);
        assertEquals("1", unpaid.getText().toString());
        assertNull(name.getCompoundDrawables()[3]);// end_time 0: no certified badge
        // Loading the tab stores "1" under destroy, the preference SettingTest uses to decide
        // whether to offer account deletion.
        assertEquals("1", SpUtils.getString("destroy", ""));

        order(uid);
        // A positive distance pulls down, which reloads the header so the second order raises the
        // count to 2.
        pull(tab.findViewById(R.id.refresh_layout), 600);
        waitFor(() -> "2".contentEquals(unpaid.getText()));

        touch(name);
        assertEquals(MemberInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void kefuDialsTheStorePhone() {
        signIn("1", "1");
        View tab = openMyTab();
        // The tap waits until store_phone is stored, since the dial intent must carry that number.
        waitFor(() -> !SpUtils.getString("store_phone", "").isEmpty());
        tab.findViewById(R.id.tv_kefu).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(screen(dialog.getWindow().getDecorView()).contains("确认拨打咨询电话?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getData().toString());
    }

    @Test
    public void shareNeedsStorageThenSharesThroughJShare() {
        signIn("1", "1");
        View tab = openMyTab();
        tab.findViewById(R.id.tv_share).performClick();
        settle();
        // Without storage permission the first tap only shows a toast and opens no DialogShare.
        assertEquals("请同意权限后分享", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog() instanceof DialogShare);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab.findViewById(R.id.tv_share).performClick();
        Dialog share = latestDialog();
        assertTrue(share instanceof DialogShare && share.isShowing());
        // The property is read outside this file, and the finally block clears it even if an
        // assertion fails.
        System.setProperty("jshare.share", "ok");
        try {
            // The first child of the dialog's content is the row of share targets, whose first
            // entry is 微信.
            ViewGroup row = (ViewGroup) ((ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("微信", ((TextView) row.getChildAt(0)).getText().toString());
            row.getChildAt(0).performClick();
            settle();
            assertFalse(share.isShowing());
        } finally {
            System.clearProperty("jshare.share");
        }
    }
}
