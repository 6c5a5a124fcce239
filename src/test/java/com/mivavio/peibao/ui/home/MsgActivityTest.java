/*
 * Covers the message centre: a notification-opened broadcast must start MsgActivity as a new task,
 * and signed-in member 1 must see three messages whose second row opens MsgDetailActivity with its
 * id and type. The detail screen is launched from the very intent the row started, so it reads
 * exactly those extras.
 */
package com.mivavio.peibao.ui.home;

import static com.mivavio.peibao.ui.home.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.MsgActivity;
import com.mivavio.peibao.ui.home.activity.MsgDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MsgActivityTest extends PeibaoTest {

    @Test
    public void openedNotificationOpensMessageCentre() {
        signIn("1", "1");
        Application app = RuntimeEnvironment.getApplication();
        // The action and extra key are the JPush SDK's; the broadcast is limited to this app's
        // package and carries an empty JSON object.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{}"));
        settle();
        Intent started = nextStarted();
        assertEquals(MsgActivity.class.getName(), started.getComponent().getClassName());
        // An activity started outside an activity context needs the new-task flag, so the receiver
        // must add it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void messagesAndTheirDetail() {
        signIn("1", "1");
        MsgActivity activity = launch(MsgActivity.class, new Intent());
        // Counting waits for the first rows, so the exact count of three is not read mid-load.
        waitFor(() -> rows(activity.getWindow().getDecorView(), R.id.rv_msg) > 0);
        assertEquals(3, rows(activity.getWindow().getDecorView(), R.id.rv_msg));
        String text = screen(activity.findViewById(R.id.rv_msg));
        assertTrue(text, text.contains("会员到期提醒") && text.contains("上课提醒") && text.contains("系统通知"));
        ((RecyclerView) activity.findViewById(R.id.rv_msg)).getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals("2", detail.getStringExtra("msgId"));
        assertEquals(2, detail.getIntExtra("msgType", 0));
        MsgDetailActivity shown = launch(MsgDetailActivity.class, detail);
        TextView content = shown.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString().endsWith("您预约的体适能启蒙班将于明天09:00开课，请准时到店。"));
    }
}
