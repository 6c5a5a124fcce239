/*
 * Tests leaving the account from the settings screen. assertLoggedOut checks that login opens, the
 * screen finishes, and the stored uid and phone are emptied. Logging out must also finish
 * MainActivity. Deleting the account is offered only when destroy is "1" and must make the backend
 * report the phone as unregistered.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.ui.my.activity.SettingActivity;
import com.mivavio.peibao.utils.SpUtils;

import org.junit.Test;

public class SettingTest extends PeibaoTest {

    /**
     * The defaults are "x", so the asserts pass only when uid and user_phone are stored as empty
     * strings.
     */
    private static void assertLoggedOut(SettingActivity a) {
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("", SpUtils.getString("uid", "x"));
        assertEquals("", SpUtils.getString("user_phone", "x"));
    }

    @Test
    public void logOutClosesTheAppScreensAndOpensLogin() {
        signIn("1", "1");
        MainActivity main = launch(MainActivity.class, null);
        SettingActivity a = launch(SettingActivity.class, null);
        a.findViewById(R.id.tv_exit_login).performClick();
        // Logging out must also finish MainActivity, which was launched first.
        assertTrue(main.isFinishing());
        assertLoggedOut(a);
    }

    @Test
    public void destroyIsOfferedAsThePreferenceSaysAndDeletesTheAccount() throws Exception {
        String phone = newPhone();
        signIn(register(phone, "123456", "120.13,30.26"), "1");
        // When destroy is "0", the delete entry is hidden.
        SpUtils.putString("destroy", "0");
        assertEquals(View.GONE, launch(SettingActivity.class, null).findViewById(R.id.tv_destroy).getVisibility());

        SpUtils.putString("destroy", "1");
        SettingActivity a = launch(SettingActivity.class, null);
        a.findViewById(R.id.tv_destroy).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);
        assertLoggedOut(a);
        // Logging in again with the deleted phone must answer 手机号未注册.
        assertTrue(post("/api/Login/login", "phone=" + phone + "&pwd=123456&type=1").contains("手机号未注册"));
    }
}
