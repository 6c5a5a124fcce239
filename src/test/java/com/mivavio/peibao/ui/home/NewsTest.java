/*
 * Tests the news screens for member 1. NewsAllActivity shows three category tabs, each a pager
 * page with its own list. NewsDetailActivity shows a title, a web body, a like toggle and a
 * comment popup. Liking is checked both on the label and in the backend's detail for the same
 * member.
 */
package com.mivavio.peibao.ui.home;

import static com.mivavio.peibao.ui.home.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.NewsAllActivity;
import com.mivavio.peibao.ui.home.activity.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class NewsTest extends PeibaoTest {

    /**
     * FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>, so the
     * tag reaches a page's view. A page not yet created has no fragment, which is why tab 2 is
     * selected and settled before its page is read.
     */
    private static View page(NewsAllActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_news + ":" + position).getView();
    }

    @Test
    public void allNewsByTab() {
        signIn("1", "1");
        NewsAllActivity activity = launch(NewsAllActivity.class, new Intent());
        TabLayout tabs = activity.findViewById(R.id.tab_news);
        // The tabs come from the backend, so the test waits for all three before reading their
        // titles.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("育儿知识 运动科普 门店动态", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        settle();
        assertEquals(2, rows(page(activity, 0), R.id.rv_news));
        assertTrue(screen(page(activity, 0)).startsWith("如何培养孩子的运动兴趣\n"));
        tabs.getTabAt(2).select();
        settle();
        assertTrue(screen(page(activity, 2)).contains("滨江店新开轮滑场地"));
        ((RecyclerView) page(activity, 2).findViewById(R.id.rv_news)).getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row on the third tab is news 6, the one the detail test opens.
        assertEquals("6", detail.getStringExtra("id"));
    }

    /** Like then take it back (the backend holds each state), then comment through the popup. */
    @Test
    public void newsDetailLikeAndComment() throws IOException {
        signIn("1", "1");
        NewsDetailActivity activity = launch(NewsDetailActivity.class, new Intent().putExtra("id", "6"));
        TextView like = activity.findViewById(R.id.tv_like);
        waitFor(() -> like.getText().length() > 0);
        assertTrue(screen(activity.getWindow().getDecorView()).contains("滨江店新开轮滑场地"));
        // The body goes into the WebView through loadDataWithBaseURL, so the shadow's last such
        // call holds the article HTML.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("全新木地板轮滑场地已开放"));
        assertEquals("点赞 9", like.getText().toString());
        like.performClick();
        // The like count goes from 9 to 10 with the label switching to 已赞, and back to 9 on the
        // second click.
        waitFor(() -> like.getText().toString().equals("已赞 10"));
        assertTrue(post("/api/index/zixun_detail", "id=6&userhome_id=1").contains("\"is_zan\":1"));
        like.performClick();
        waitFor(() -> like.getText().toString().equals("点赞 9"));
        assertTrue(post("/api/index/zixun_detail", "id=6&userhome_id=1").contains("\"is_zan\":0"));

        activity.findViewById(R.id.tv_comment).performClick();
        Dialog popup = latestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText("新场地很棒");
        // Confirming the popup posts the comment; it then shows after the commenter's name, and
        // the count reads 评论 1.
        popup.findViewById(R.id.tv_comfirm).performClick();
        View comments = activity.findViewById(R.id.ll_comment);
        waitFor(() -> screen(comments).contains("王小宝：新场地很棒"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(activity.getWindow().getDecorView()).contains("评论 1"));
    }
}
