/*
 * Tests the update prompt on MainActivity launch. It raises the backend's version through
 * /admin/release and checks the dialog and its cancel button. It then confirms, and compares the
 * downloaded file with the apk fetched straight from the backend. The finally block restores
 * version 1 with force "1" so other tests launch without a prompt.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The backend's version is raised through its release path, and set back after. */
public class UpdateTest extends PeibaoTest {

    @Test
    public void higherVersionOffersTheUpdateWhichDownloadsTheApk() throws Exception {
        signIn("1", "1");
        launch(MainActivity.class, null);
        assertNull(latestDialog());// equal version: nothing shown

        // Version 2 with force "1" must show the dialog with its cancel button.
        post("/admin/release", "version_number=2&force=1");
        try {
            launch(MainActivity.class, null);
            AlertDialog dialog = (AlertDialog) latestDialog();
            String text = screen(dialog.getWindow().getDecorView());
            assertTrue(text, text.contains("版本更新") && text.contains("有新版本可用，请点击更新"));
            assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            byte[] apk;
            // The expected bytes are read directly from the backend's base url, independent of the
            // app's download.
            try (InputStream in = new URL(System.getProperty("peibao.base_url") + "/file/peibao.apk").openStream()) {
                apk = in.readAllBytes();
            }
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
            // The test waits until the file reaches the full length, then compares every byte.
            waitFor(() -> file.length() == apk.length);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

            // force "0" makes the update compulsory: no cancel.
            post("/admin/release", "force=0");
            launch(MainActivity.class, null);
            assertEquals(View.GONE, ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        } finally {
            // Runs even when an assertion fails, putting back the equal version that the first
            // launch in this test relies on.
            post("/admin/release", "version_number=1&force=1");
        }
    }
}
