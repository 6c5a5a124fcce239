package com.mivavio.peibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.mivavio.peibao.ui.login.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README), not a test: the host's part of a launch. Android creates PbApplication and starts
 * the launcher activity; this prints what the screen then shows. Surefire leaves it out of the test run.
 */
public class StartApp extends PeibaoTest {
    @Test
    public void start() {
        System.out.println("backend: " + System.getProperty("peibao.base_url"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(WelcomeActivity.class, launch);
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(screen(activity.getWindow().getDecorView()));
        Dialog dialog = latestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            System.out.print(screen(dialog.getWindow().getDecorView()));
        }
        Intent next = nextStarted();
        if (next != null) System.out.println("== next: " + next.getComponent().getClassName());
    }
}
