/*
 * Tests buying a course and paying unpaid orders. The buy tests open a course detail, tap its buy
 * button and open the CourseBuyActivity it starts, then tap a pay method and read the member's
 * unpaid orders back from the backend. Every screen is opened through open(), so close() can end
 * them all after the test. wechatAnswers() delivers a WeChat payment result through the SDK's
 * MMessageActV2 channel to WXPayEntryActivity, then launches that activity from the intent the
 * send produced.
 */
package com.mivavio.peibao.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.CourseBuyActivity;
import com.mivavio.peibao.ui.home.activity.CourseBuySuccessActivity;
import com.mivavio.peibao.ui.home.activity.CourseDetailActivity;
import com.mivavio.peibao.ui.my.activity.OrderActivity;
import com.mivavio.peibao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class CourseBuyActivityTest extends PeibaoTest {
    /**
     * Controllers of every screen opened by open(), ended in opening order after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Like launch(), but destroyed after the test, so no screen of an earlier test hears its PayEvent. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume until visible, and settle()
        // lets its first loads finish before it is used.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    @After
    public void close() {
        // Each controller is paused, stopped and destroyed in turn, the order the Android
        // lifecycle needs.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The course from its detail's 立即购买. */
    private CourseBuyActivity buy(String id) {
        open(CourseDetailActivity.class, new Intent().putExtra("id", id)).findViewById(R.id.tv_buy).performClick();
        // The detail's button only records a started intent; nextStarted() hands it over for
        // opening the buy screen.
        return open(CourseBuyActivity.class, nextStarted());
    }

    /** The user's unpaid orders in the backend, newest first. */
    private static JsonArray unpaid(String uid) {
        try {
            // status=1 selects the unpaid orders; the raw response is parsed here and its data
            // array returned.
            return JsonParser.parseString(post("/api/index/order_list", "userhome_id=" + uid + "&status=1"))
                    .getAsJsonObject().getAsJsonArray("data");
        } catch (IOException e) {
            // Wrapped as unchecked so the helper can run inside the waitFor lambdas.
            throw new UncheckedIOException(e);
        }
    }

    private static String field(JsonArray orders, int i, String key) {
        return orders.get(i).getAsJsonObject().get(key).getAsString();
    }

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** What WeChat sends back after a payment, through the SDK's own channel: a test's stand-in for the wallet. */
    private void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Sending records a started activity, which open() then drives so that WXPayEntryActivity
        // handles the response.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        open(WXPayEntryActivity.class, nextStarted());
    }

    /** Each pay tap creates an unpaid order; only a paid WeChat result opens the success screen. */
    @Test
    public void buyingCreatesAnOrderAndAPaidWeChatResultOpensTheSuccessScreen() throws IOException {
        String uid = CourseDetailActivityTest.member();
        CourseBuyActivity activity = buy("2");
        // Before paying, the screen shows the name, hours and price, plus a points line saying
        // that 0 points deduct nothing.
        assertTrue(screen(activity.getWindow().getDecorView()).contains("体适能基础班\n20课时\n￥1980\n积分0.0 不足抵扣"));

        activity.findViewById(R.id.tv_zfb).performClick();
        // The Alipay tap ends in the cancel toast, yet its order already exists.
        toast("取消支付");
        JsonArray orders = unpaid(uid);
        assertEquals(1, orders.size());
        assertEquals("2", field(orders, 0, "curriculum_id"));
        assertEquals("1980", field(orders, 0, "price"));

        activity.findViewById(R.id.tv_wx).performClick();
        toast("无法打开微信支付");
        // A second unpaid order, so each tap makes its own order rather than reusing the first.
        assertEquals(2, unpaid(uid).size());
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());

        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // A cancelled result only toasts and starts nothing.
        assertNull(nextStarted());

        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        Intent success = nextStarted();
        assertEquals(CourseBuySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The paid result starts CourseBuySuccessActivity and finishes the buy screen.
        assertTrue(activity.isFinishing());
        // Index 0 is the newest order; it is still listed as unpaid, and its number is the one
        // passed on.
        String number = field(unpaid(uid), 0, "payorder_num");
        assertEquals(number, success.getStringExtra("mOrderNum"));
        CourseBuySuccessActivity screen = open(CourseBuySuccessActivity.class, success);
        waitFor(() -> screen(screen.getWindow().getDecorView()).contains("体适能基础班\n订单编号\n" + number + "\n支付金额\n￥1980"));
    }

    @Test
    public void pointsOnAndOffChangeThePriceSent() {
        signIn("6", "1");// member 6 holds 2000 points for this test: 100 points a yuan
        CourseBuyActivity activity = buy("21");// 舞蹈私教课, ￥1039.9
        TextView points = activity.findViewById(R.id.tv_integral);
        // 2000 points give ￥20.0 off.
        assertEquals("积分2000.0可抵扣￥20.0元", points.getText().toString());

        activity.findViewById(R.id.tv_wx).performClick();// points off
        waitFor(() -> unpaid("6").size() == 1);
        points.performClick();// points on
        settle();// ButterKnife takes no second click in the same frame
        activity.findViewById(R.id.tv_wx).performClick();
        waitFor(() -> unpaid("6").size() == 2);

        JsonArray orders = unpaid("6");
        // Newest first: index 0 is the points-on order at 1039.9 − 20.0 = 1019.9 with all 2000
        // points spent, and index 1 is the earlier points-off order at full price.
        assertEquals("1019.9", field(orders, 0, "price"));
        assertEquals("20.0", field(orders, 0, "jfdk_price"));
        assertEquals("2000", field(orders, 0, "integral"));
        assertEquals("1039.9", field(orders, 1, "price"));
        assertEquals("0.0", field(orders, 1, "jfdk_price"));
    }

    @Test
    public void dialogPayPaysAnUnpaidOrderThroughPayHelp() throws IOException {
        String uid = CourseDetailActivityTest.member();
        // An order for course 1 at 1280 is created straight through the API so the order list has
        // one to pay.
        post("/api/index/create_order", "userhome_id=" + uid + "&store_id=1&curriculum_id=1&price=1280&integral=0");
        OrderActivity orders = open(OrderActivity.class, new Intent());
        waitFor(() -> orders.findViewById(R.id.item_tv_bun2) != null);

        orders.findViewById(R.id.item_tv_bun2).performClick();// 去支付
        Dialog pay = latestDialog();
        pay.findViewById(R.id.zfb_pay_tv).performClick();
        toast("支付取消");
        // After the Alipay cancel toast, the pay dialog is gone.
        assertFalse(pay.isShowing());

        orders.findViewById(R.id.item_tv_bun2).performClick();
        latestDialog().findViewById(R.id.wx_pay_tv).performClick();
        toast("无法打开微信支付");
        // Neither attempt paid, so the newest order keeps status 1.
        assertEquals("1", field(unpaid(uid), 0, "status"));
    }
}
