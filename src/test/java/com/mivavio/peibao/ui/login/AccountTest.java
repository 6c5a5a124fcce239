/*
 * Runs the login package's account flows end to end: consent links, password and SMS-code login
 * for each seeded role, registration with a simulated device position, password reset, WeChat and
 * QQ sign-in with phone binding, profile completion, and refusal of bad input. Screens are driven
 * through small helpers: type fills a field, click taps and drains the main looper, and enterCode
 * asks for a code and types the one smsCode reads back. Each flow is judged by the activity it
 * opens and, where it stores data, by the member record fetched through member. Tests that set
 * jshare system properties clear them in finally.
 */
package com.mivavio.peibao.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.login.activity.AgreementActivity;
import com.mivavio.peibao.ui.login.activity.BindPhoneActivity;
import com.mivavio.peibao.ui.login.activity.ForgetPswActivity;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.ui.login.activity.RegisterActivity;
import com.mivavio.peibao.ui.login.activity.UserInfoPerfectActivity;
import com.mivavio.peibao.ui.login.activity.WelcomeActivity;
import com.mivavio.peibao.ui.teacher.TeacherMainActivity;
import com.mivavio.peibao.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account flows, each from its first screen, against the backend stand-in. */
public class AccountTest extends PeibaoTest {
    /**
     * Fetches a member's record from hy_info and returns its data object, used to check what
     * registration and profile completion stored.
     */
    private static JsonObject member(String uid) throws Exception {
        return JsonParser.parseString(post("/api/index/hy_info", "userhome_id=" + uid)).getAsJsonObject().getAsJsonObject("data");
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap; the main thread then runs what it posted (ButterKnife's debounce reset, dialog buttons). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks for a code on the screen and types the one the backend sent. */
    private static void enterCode(Activity a, String phone, int getCode, int codeField) {
        click(a, getCode);
        // Waits both for a code to exist for the phone and for the get-code view to turn
        // unclickable as its countdown starts, so the typed code is the one just sent.
        waitFor(() -> smsCode(phone) != null && !a.findViewById(getCode).isClickable());
        type(a, codeField, smsCode(phone));
    }

    @Test
    public void consentPhrasesOpenAgreementAndPrivacyTexts() {
        launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        Dialog consent = latestDialog();
        TextView msg = consent.findViewById(R.id.dialog_yes_no_message);
        // Exactly two clickable spans, in the order of titles below.
        ClickableSpan[] spans = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(msg);
            // Clicking a span starts AgreementActivity; opened returns that intent, which is
            // launched so the loaded page can be checked.
            AgreementActivity page = launch(AgreementActivity.class, opened(AgreementActivity.class));
            WebView web = page.findViewById(R.id.web_view);
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertEquals(titles[i], text(page, R.id.tv_title));
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>" + titles[i] + "</h3>"));
        }
        consent.findViewById(R.id.dialog_confirm_btn).performClick();
    }

    @Test
    public void passwordLoginOpensEachRolesHome() {
        // Seeded phones 13800000001 to 13800000003 each open a different home: MainActivity,
        // TeacherMainActivity and ContractRecordActivity. store_state 1 is recorded for the first
        // and 3 for the last.
        passwordLogin("13800000001", "123456");
        launch(MainActivity.class, opened(MainActivity.class));
        assertEquals("1", PbApplication.getInstance().getUid());
        assertEquals("1", SpUtils.getString("store_state", ""));
        passwordLogin("13800000002", "123456");
        opened(TeacherMainActivity.class);
        passwordLogin("13800000003", "123456");
        opened(ContractRecordActivity.class);
        assertEquals("3", SpUtils.getString("store_state", ""));
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.login_phone_et, "13800000002");
        click(login, R.id.tv_code_login);
        enterCode(login, "13800000002", R.id.tv_get_code, R.id.login_psw_et);
        // One second of main-looper time later, the resend label must read 59 seconds left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已发送(59s)", text(login, R.id.tv_get_code));
        click(login, R.id.login_tv);
        opened(TeacherMainActivity.class);
        // Code login for phone 2 ends on the teacher home with uid 2.
        assertEquals("2", PbApplication.getInstance().getUid());
    }

    @Test
    public void registerSendsDevicePositionAndThenLogsIn() throws Exception {
        // Permissions are granted before initApp runs again. The simulated GPS fix at longitude
        // 120.21, latitude 30.21 is the position registration is expected to send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        PbApplication.getInstance().initApp();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(120.21);
        here.setLatitude(30.21);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The login's right title view opens registration.
        click(login, R.id.tv_right);
        RegisterActivity register = launch(RegisterActivity.class, opened(RegisterActivity.class));
        String phone = newPhone();
        type(register, R.id.register_phone_et, phone);
        enterCode(register, phone, R.id.get_code_tv, R.id.register_code_et);
        type(register, R.id.register_psw_et, "abc123");
        click(register, R.id.register_tv);
        opened(UserInfoPerfectActivity.class);
        // Registering also finishes the login screen it came from.
        assertTrue(login.isFinishing());
        JsonObject user = member(PbApplication.getInstance().getUid());
        assertEquals(phone, user.get("phone").getAsString());
        // The stored store is 2 for a member registered at that position.
        assertEquals("2", user.get("store_id").getAsString());
        passwordLogin(phone, "abc123");
        opened(MainActivity.class);
    }

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        String phone = newPhone();
        // Registers through the helper with old123, skipping the register screen.
        register(phone, "old123", "0.0,0.0");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.forget_psw_tv);
        ForgetPswActivity reset = launch(ForgetPswActivity.class, opened(ForgetPswActivity.class));
        type(reset, R.id.forget_phone_et, phone);
        enterCode(reset, phone, R.id.get_code_tv, R.id.forget_code_et);
        type(reset, R.id.forget_psw_et, "new456");
        type(reset, R.id.forget_confirm_psw_et, "new456");
        click(reset, R.id.forget_chenge_tv);
        // A successful reset finishes the screen; logging in with the new password then proves it
        // was saved.
        waitFor(reset::isFinishing);
        passwordLogin(phone, "new456");
        opened(MainActivity.class);
    }

    @Test
    public void wechatAndQqSignIn() {
        try {
            // This openid is already linked to member 1, so WeChat sign-in goes straight to the
            // member home.
            System.setProperty("jshare.openid", "wx-openid-member");
            click(launch(LoginActivity.class, new Intent()), R.id.wechat_iv);
            opened(MainActivity.class);
            assertEquals("1", PbApplication.getInstance().getUid());

            // A fresh phone makes this openid unknown, so QQ sign-in must lead to phone binding,
            // with thridType 2 and the openid as extras.
            String openid = "qq-" + newPhone();
            System.setProperty("jshare.openid", openid);
            System.setProperty("jshare.name", "小宝妈妈");
            LoginActivity login = launch(LoginActivity.class, new Intent());
            click(login, R.id.qq_iv);
            Intent bindIntent = opened(BindPhoneActivity.class);
            assertEquals(openid, bindIntent.getStringExtra("openId"));
            assertEquals(2, bindIntent.getIntExtra("thridType", 0));
            BindPhoneActivity bind = launch(BindPhoneActivity.class, bindIntent);
            String phone = newPhone();
            type(bind, R.id.bind_phone_et, phone);
            enterCode(bind, phone, R.id.get_code_tv, R.id.bind_code_et);
            click(bind, R.id.bind_cinfirm_tv);
            opened(UserInfoPerfectActivity.class);
            assertTrue(login.isFinishing());

            // Clearing the stored uid signs out; the same openid is now bound, so QQ goes straight
            // home and stores the bound phone.
            SpUtils.putString("uid", "");
            click(launch(LoginActivity.class, new Intent()), R.id.qq_iv);
            opened(MainActivity.class);
            assertEquals(phone, SpUtils.getString("user_phone", ""));
        } finally {
            System.clearProperty("jshare.openid");
            System.clearProperty("jshare.name");
        }
    }

    @Test
    public void completeProfileThenHome() throws Exception {
        String uid = register(newPhone(), "abc123", "0.0,0.0");
        SpUtils.putString("uid", uid);
        // store_state 1 makes completion lead to the member home.
        SpUtils.putString("store_state", "1");
        UserInfoPerfectActivity page = launch(UserInfoPerfectActivity.class, new Intent());
        type(page, R.id.et_name, "李小宝");
        click(page, R.id.et_age);
        // pickDate takes a zero-based month: 4 selects May, shown as 2018-05-20.
        pickDate(2018, 4, 20);
        assertEquals("2018-05-20", text(page, R.id.et_age));
        click(page, R.id.tv_girl);
        click(page, R.id.tv_cinfirm);
        opened(MainActivity.class);
        JsonObject user = member(uid);
        assertEquals("李小宝", user.get("realname").getAsString());
        assertEquals("2018-05-20", user.get("birthday").getAsString());
        // Tapping tv_girl stores sex 2.
        assertEquals("2", user.get("sex").getAsString());
    }

    /** A code the backend did not send to this phone. */
    private static String wrongCode(String phone) {
        // Picks whichever of two fixed codes the backend did not send, so the result is wrong even
        // if 000000 was sent.
        return smsCode(phone).equals("000000") ? "111111" : "000000";
    }

    @Test
    public void loginAndResetRefuseWrongPasswordEmptyPhoneAndWrongCode() throws Exception {
        // A wrong password for phone 1 toasts 密码错误, starts nothing and leaves the uid empty.
        passwordLogin("13800000001", "654321");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        assertEquals("", PbApplication.getInstance().getUid());

        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.login_psw_et, "123456");
        // With no phone, the login button stays unclickable even with a password typed.
        assertFalse(login.findViewById(R.id.login_tv).isClickable());
        click(login, R.id.tv_code_login);
        click(login, R.id.tv_get_code);
        // Asking for a code without a phone only toasts.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_phone_et, "13800000001");
        enterCode(login, "13800000001", R.id.tv_get_code, R.id.login_psw_et);
        type(login, R.id.login_psw_et, wrongCode("13800000001"));
        click(login, R.id.login_tv);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code clears the field, makes the get-code view clickable again and starts
        // nothing.
        assertEquals("", text(login, R.id.login_psw_et));
        assertTrue(login.findViewById(R.id.tv_get_code).isClickable());
        assertNull(nextStarted());
        click(login, R.id.tv_code_login);
        // Switching back to password mode restores a masked text input type.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((TextView) login.findViewById(R.id.login_psw_et)).getInputType());

        String phone = newPhone();
        register(phone, "old123", "0.0,0.0");
        ForgetPswActivity reset = launch(ForgetPswActivity.class, new Intent());
        type(reset, R.id.forget_phone_et, phone);
        enterCode(reset, phone, R.id.get_code_tv, R.id.forget_code_et);
        type(reset, R.id.forget_code_et, wrongCode(phone));
        type(reset, R.id.forget_psw_et, "new456");
        type(reset, R.id.forget_confirm_psw_et, "new456");
        ShadowToast.reset();// the login's 验证码错误 is still the latest
        click(reset, R.id.forget_chenge_tv);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves the reset screen open, and the old password still works.
        assertFalse(reset.isFinishing());
        passwordLogin(phone, "old123");
        opened(MainActivity.class);
    }
}
