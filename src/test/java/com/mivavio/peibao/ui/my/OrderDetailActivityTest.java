/*
 * Tests the order detail screen. Member 1's done order 4 is opened from the done tab, checked for
 * its course, its history line six days back and its evaluate button. It is then evaluated through
 * the popup and reopened. A paid order and an already evaluated order are opened directly to check
 * that neither offers evaluation.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.my.activity.OrderActivity;
import com.mivavio.peibao.ui.my.activity.OrderDetailActivity;

import org.junit.Test;

import java.time.LocalDate;

public class OrderDetailActivityTest extends OrdersBase {

    @Test
    public void doneOrderIsEvaluatedOnce() {
        OrderActivity orders = fromMy("1", R.id.tv_done, OrderActivity.class);
        row(OrderActivityTest.tab(orders, 2), "轮滑启蒙班").performClick();
        Intent intent = nextStarted();
        // A row on the done tab passes state 2 and the order id as a string.
        assertEquals(2, intent.getIntExtra("state", -1));
        assertEquals("4", intent.getStringExtra("id"));
        OrderDetailActivity detail = open(OrderDetailActivity.class, intent);
        assertTrue(screen(detail.findViewById(android.R.id.content)).contains("轮滑启蒙班\n12课时\n￥1280\n订单号：PB"));
        // The seeded class date is six days before today, so the expected line is built from the
        // current date.
        assertEquals("[" + LocalDate.now().minusDays(6) + " 09:00~10:00\n]", rows(detail.findViewById(R.id.rv_history)).toString());

        assertTrue(detail.findViewById(R.id.tv_evaluate).isShown());
        detail.findViewById(R.id.tv_evaluate).performClick();
        settle();
        Dialog popup = latestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText("教练很专业");
        popup.findViewById(R.id.tv_comfirm).performClick();
        waitFor(() -> screen(detail.findViewById(android.R.id.content)).contains("我的评价：教练很专业"));
        assertFalse(detail.findViewById(R.id.tv_evaluate).isShown());

        // Reloaded: evaluated, and no second evaluation is offered.
        String shown = screen(open(OrderDetailActivity.class, intent).findViewById(android.R.id.content));
        // A line ending in 评价 would be the evaluate button. "我的评价：" is followed by the text, so it
        // never matches "评价\n".
        assertTrue(shown, shown.contains("我的评价：教练很专业") && !shown.contains("评价\n"));
    }

    @Test
    public void onlyDoneOrdersNotYetEvaluatedOfferEvaluation() {
        String paid = screen(open(OrderDetailActivity.class, new Intent().putExtra("state", 1).putExtra("id", "3"))
                .findViewById(android.R.id.content));
        // A paid order (state 1) shows the hours left after its total, with no evaluation at all.
        assertTrue(paid, paid.contains("体适能私教课\n10课时，剩余8课时\n") && !paid.contains("评价"));
        String evaluated = screen(open(OrderDetailActivity.class, new Intent().putExtra("state", 2).putExtra("id", "5"))
                .findViewById(android.R.id.content));
        assertTrue(evaluated, evaluated.contains("我的评价：老师很耐心，孩子很喜欢\n") && !evaluated.contains("评价\n"));
    }
}
