/*
 * Covers WelcomeActivity's routing at start-up. Without stored consent it shows the agreement
 * dialog: agreeing stores is_agree 1 and opens LoginActivity, while declining finishes with
 * nothing started. With consent and a uid stored, it opens the home matching store_state. Every
 * test launches with ACTION_MAIN through start.
 */
package com.mivavio.peibao.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.ui.login.activity.WelcomeActivity;
import com.mivavio.peibao.ui.teacher.TeacherMainActivity;
import com.mivavio.peibao.utils.SpUtils;

import org.junit.Test;

public class WelcomeActivityTest extends PeibaoTest {

    private WelcomeActivity start() {
        return launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void agreeingStoresConsentAndOpensLogin() {
        WelcomeActivity activity = start();
        Dialog dialog = latestDialog();
        assertTrue(screen(dialog.getWindow().getDecorView()).contains("服务协议和隐私政策"));
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        assertEquals("1", SpUtils.getString("is_agree", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The welcome screen finishes after handing over to login.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningExits() {
        WelcomeActivity activity = start();
        latestDialog().findViewById(R.id.dialog_cancel_btn).performClick();
        assertEquals("", SpUtils.getString("is_agree", ""));
        assertTrue(activity.isFinishing());
        assertEquals(null, nextStarted());
    }

    @Test
    public void signedInUserIsRoutedByRole() {
        SpUtils.putString("is_agree", "1");
        // With consent already given and uid 1 stored, each start goes straight to routing, with
        // no dialog in between.
        SpUtils.putString("uid", "1");
        Class<?>[] homes = {MainActivity.class, TeacherMainActivity.class, ContractRecordActivity.class};
        // type runs from 1 to 3, and homes[type - 1] pairs store_state 1 with MainActivity, 2 with
        // TeacherMainActivity and 3 with ContractRecordActivity. Each round launches a fresh
        // welcome screen.
        for (int type = 1; type <= 3; type++) {
            SpUtils.putString("store_state", String.valueOf(type));
            start();
            assertEquals(homes[type - 1].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
