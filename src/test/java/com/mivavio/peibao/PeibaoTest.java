package com.mivavio.peibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.utils.SpUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendServer;

/** What every test of the app shares: the backend stand-in, and the host's part under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public abstract class PeibaoTest {
    /** Everything printed so far, where the backend's SMS gateway writes its codes. */
    private static final StringBuffer printed = new StringBuffer();

    static {
        if (System.getProperty("peibao.base_url") == null) {
            PrintStream console = System.out;
            System.setOut(new PrintStream(console, true) {
                @Override
                public void print(String s) {
                    printed.append(s);
                    console.print(s);
                }

                @Override
                public void println(String s) {
                    printed.append(s).append('\n');
                    console.println(s);
                }
            });
            System.setProperty("peibao.base_url", BackendServer.start());
        }
    }

    /** The last SMS code the backend sent to this phone, as its user would read it. */
    protected static String smsCode(String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(printed);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** A signed-in, consenting user of the seeded data: uid "1" member, "2" teacher, "3" counsellor, store "1". */
    protected static void signIn(String uid, String type) {
        SpUtils.putString("is_agree", "1");
        SpUtils.putString("uid", uid);
        SpUtils.putString("store_state", type);
        SpUtils.putString("store_id", "1");
    }

    private static int phones;

    /** A phone no one has used in this run. */
    protected static String newPhone() {
        return String.format("137%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
    }

    /** A member registered through the backend, as another device would; local is "longitude,latitude". Answers its uid. */
    protected static String register(String phone, String pwd, String local) throws IOException {
        post("/api/Login/sendcode", "phone=" + phone);
        return data(post("/api/Login/regist", "phone=" + phone + "&code=" + smsCode(phone) + "&pwd=" + pwd + "&local=" + local))
                .getAsJsonObject().get("id").getAsString();
    }

    /** The data of a backend answer that must succeed. */
    protected static JsonElement data(String envelope) {
        JsonObject r = JsonParser.parseString(envelope).getAsJsonObject();
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.get("data");
    }

    /** A photo in the album: a small PNG file. */
    protected static Uri photo() throws IOException {
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4FSqCFTEMLQkAUzdUwYH+U6wAAAAASUVORK5CYII="));
        return Uri.fromFile(f);
    }

    /** A direct call to the backend, for a test's own setup; answers the raw JSON envelope. */
    protected static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("peibao.base_url") + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs what a click left queued: ButterKnife enables clicks again only from the main looper. */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as Android does and lets its first requests come back. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main thread until `done` holds, waiting for the backend's answers (5 s at most). */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Lets answers already on their way arrive. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on LoginActivity with phone and password, as its user does. */
    protected static LoginActivity passwordLogin(String phone, String pwd) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.login_phone_et)).setText(phone);
        ((TextView) login.findViewById(R.id.login_psw_et)).setText(pwd);
        login.findViewById(R.id.login_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Waits for the next screen the app opens and checks which one it is. */
    protected static Intent opened(Class<?> cls) {
        Intent[] got = {null};
        waitFor(() -> (got[0] = nextStarted()) != null);
        assertEquals(cls.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /** Sets the date picker that is showing to a day (month from 0) and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of a view, given to its window as the screen would, so the view under it takes it. */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen, taps a tab, recreates the screen as a rotation does, taps another tab: the app's fragments then shown. */
    protected static List<String> shownAfterRecreation(Class<? extends FragmentActivity> cls, int before, int after) {
        ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(cls, new Intent()).setup();
        screen.get().findViewById(before).performClick();
        settle();
        screen.recreate();
        settle();
        screen.get().findViewById(after).performClick();
        settle();
        List<String> shown = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getClass().getName().startsWith("com.mivavio")) shown.add(f.getClass().getSimpleName());
        }
        return shown;
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A finger pulling the view down (dy > 0) or up (dy < 0) by dy pixels. */
    protected static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        int y = dy > 0 ? 50 : 50 - dy;
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 4}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] m : moves) {
            MotionEvent e = MotionEvent.obtain(t, t, m[0], 100, y + m[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The texts a person sees in a view tree, one per line. */
    protected static String screen(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
