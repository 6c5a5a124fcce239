/*
 * Walks the points screen for seeded member 5 in one activity: the balance and withdrawal rule are
 * shown, an account is bound and checked on the backend, and two withdrawals follow. The steps
 * must run in this order. The failed withdrawal must leave the balance at 1000.0 so that the later
 * one can be checked as exactly 200 points lower.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.my.activity.IntegralActivity;
import com.mivavio.peibao.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Seeded member 5 (13800000005, 1000 points, withdraw password 666666) is these tests' own. */
public class IntegralTest extends PeibaoTest {

    /**
     * Puts text into the EditText with the given id on the given screen.
     */
    private static void type(IntegralActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void balanceHistoryBindAndWithdraw() throws Exception {
        signIn("5", "1");
        // The stored user_phone is the same number later sent to integral_detail to check the
        // binding.
        SpUtils.putString("user_phone", "13800000005");
        IntegralActivity a = launch(IntegralActivity.class, null);
        TextView balance = a.findViewById(R.id.tv_integral);
        waitFor(() -> balance.length() > 0);
        assertEquals("1000.0", balance.getText().toString());
        assertTrue(screen(a.getWindow().getDecorView()).contains("100积分可提现1元"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_withdraw).getVisibility());

        type(a, R.id.et_zfb, "chen@example.com");
        type(a, R.id.et_zfb_name, "陈小乐");
        a.findViewById(R.id.tv_bind).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The binding is checked on the backend as well as by the toast.
        assertTrue(post("/api/index/integral_detail", "phone=13800000005").contains("\"zfb\":\"chen@example.com\""));

        type(a, R.id.et_money, "2");
        a.findViewById(R.id.tv_withdraw).performClick();
        ((EditText) latestDialog().findViewById(R.id.et_psw)).setText("123456");
        waitFor(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the balance untouched.
        assertEquals("1000.0", balance.getText().toString());

        // Settles the refused attempt before the withdraw button is tapped again.
        settle();
        a.findViewById(R.id.tv_withdraw).performClick();
        ((EditText) latestDialog().findViewById(R.id.et_psw)).setText("666666");
        // At 100 points per yuan, withdrawing 2 costs 200 points, so the balance goes from 1000.0
        // to 800.0.
        waitFor(() -> "800.0".contentEquals(balance.getText()));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        settle();
        String history = screen(a.findViewById(R.id.rv_detail));
        // The newest history row comes first and shows the 200 points taken.
        assertTrue(history, history.startsWith("-200\n积分提现\n"));
    }
}
