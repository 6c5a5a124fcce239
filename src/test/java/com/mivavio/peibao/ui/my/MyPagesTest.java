/*
 * Checks two plain screens of the my section. The remaining-hours list is compared entry by entry
 * with what syks_num answers for member 1. The about-us screen is awaited until its phone line
 * appears, then checked for its intro text.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.my.activity.AboutUsActivity;
import com.mivavio.peibao.ui.my.activity.SurplusHourActivity;

import org.junit.Test;

public class MyPagesTest extends PeibaoTest {

    @Test
    public void surplusHoursListTheBackendsLines() throws Exception {
        signIn("1", "1");
        SurplusHourActivity a = launch(SurplusHourActivity.class, null);
        ListView list = a.findViewById(R.id.lv_hour);
        // The adapter is set only once the backend's answer arrives, so the test waits for it
        // before counting.
        waitFor(() -> list.getAdapter() != null);
        JsonArray lines = data(post("/api/index/syks_num", "userhome_id=1")).getAsJsonArray();
        // This guards against an empty answer, where the count and the loop would pass with
        // nothing checked.
        assertTrue(lines.size() > 0);
        assertEquals(lines.size(), list.getAdapter().getCount());
        for (int i = 0; i < lines.size(); i++) {
            assertEquals(lines.get(i).getAsString(), list.getAdapter().getItem(i));
        }
    }

    @Test
    public void aboutUsShowsIntroAndPhone() {
        signIn("1", "1");
        AboutUsActivity a = launch(AboutUsActivity.class, null);
        waitFor(() -> screen(a.getWindow().getDecorView()).contains("联系电话：400-800-0000"));
        assertTrue(screen(a.getWindow().getDecorView()).contains("培宝体能馆专注3-12岁儿童体能训练"));
    }
}
