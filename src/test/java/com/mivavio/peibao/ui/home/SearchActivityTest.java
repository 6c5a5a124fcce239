/*
 * Checks SearchActivity for member 1. Hot words load as children of a LinearLayout, and tapping
 * the first fills the course results. The news tab swaps those results for the news list, and a
 * typed keyword with the search button reloads that list. Every read waits on a row count first.
 */
package com.mivavio.peibao.ui.home;

import static com.mivavio.peibao.ui.home.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.SearchActivity;

import org.junit.Test;

public class SearchActivityTest extends PeibaoTest {

    /** A hot word searches courses of the store; the news tab and a typed word search news. */
    @Test
    public void hotWordAndTypedKeywordSearchCoursesAndNews() {
        signIn("1", "1");
        SearchActivity activity = launch(SearchActivity.class, new Intent());
        LinearLayout hot = activity.findViewById(R.id.ll_hot_words);
        waitFor(() -> hot.getChildCount() > 0);
        // screen ends each text with a newline, so four hot words give four lines with a trailing
        // one.
        assertEquals("篮球\n体适能\n轮滑\n训练营\n", screen(hot));
        hot.getChildAt(0).performClick();
        waitFor(() -> rows(activity.getWindow().getDecorView(), R.id.rv_search_result) > 0);
        assertEquals(4, rows(activity.getWindow().getDecorView(), R.id.rv_search_result));
        // 去购买 follows each course name as that row's buy text.
        assertTrue(screen(activity.findViewById(R.id.rv_search_result)).startsWith("篮球启蒙班\n去购买\n篮球基础班"));

        activity.findViewById(R.id.tv_news).performClick();
        waitFor(() -> rows(activity.getWindow().getDecorView(), R.id.rv_news) > 0);
        assertTrue(screen(activity.findViewById(R.id.rv_news)).startsWith("篮球启蒙：运球的三个要点\n"));
        assertTrue(!activity.findViewById(R.id.rv_search_result).isShown());

        ((EditText) activity.findViewById(R.id.et_search)).setText("运动");
        activity.findViewById(R.id.tv_search).performClick();
        // Waiting for exactly three rows keeps the earlier 篮球 news list from passing as the new
        // result.
        waitFor(() -> rows(activity.getWindow().getDecorView(), R.id.rv_news) == 3);
        assertTrue(screen(activity.findViewById(R.id.rv_news)).contains("运动后饮食要注意什么"));
    }
}
