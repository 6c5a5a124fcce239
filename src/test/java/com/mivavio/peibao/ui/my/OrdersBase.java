package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What the order, booking and collection tests share: screens reached from the my tab, closed after each test. */
abstract class OrdersBase extends PeibaoTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes what the test opened, so its screens leave the event bus. */
    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Like launch(), but the screen is closed after the test. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    /** The member taps the my tab, then the entry; answers the screen that entry opens. */
    protected <T extends Activity> T fromMy(String uid, int entry, Class<T> cls) {
        signIn(uid, "1");
        MainActivity main = open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        main.findViewById(R.id.my_tv).performClick();
        settle();
        main.findViewById(entry).performClick();
        settle();
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** A newly registered member with no orders, bookings or collections; answers its uid. */
    protected static String newMember() throws IOException {
        return register(newPhone(), "123456", "");
    }

    /** The texts of each row the list holds, laid out in full. */
    protected static List<String> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(screen(rv.getChildAt(i)));
        return rows;
    }

    /** The row whose texts hold `text`. */
    protected static View row(RecyclerView rv, String text) {
        List<String> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return rv.getChildAt(i);
        throw new AssertionError(text + " not in " + rows);
    }
}
