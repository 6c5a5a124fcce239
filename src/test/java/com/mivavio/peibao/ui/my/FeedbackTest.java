/*
 * Checks the feedback screen from photos to submission. Member 1 is signed in and the camera and
 * storage permissions are granted before the add tile is tapped, which must start a multi-select
 * content picker. A picker result carrying four photo uris is fed back, and the test checks the
 * photo row and the hidden add tile. It then types text and submits, waiting for the screen to
 * finish and the success toast to appear.
 */
package com.mivavio.peibao.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivavio.peibao.PeibaoTest;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.my.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class FeedbackTest extends PeibaoTest {
    @Test
    public void feedbackWithAlbumPhotosIsSent() throws Exception {
        signIn("1", "1");
        // The permissions are granted before the tap because the picker intent is expected as the
        // very next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity a = launch(FeedbackActivity.class, null);
        a.findViewById(R.id.iv_add).performClick();
        settle();
        Intent album = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        assertTrue(album.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // The user picks four photos; three are kept and the add tile goes.
        ClipData clip = ClipData.newRawUri("photos", photo());
        for (int i = 0; i < 3; i++) clip.addItem(new ClipData.Item(photo()));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // receiveResult hands the clip to the activity as the answer to the exact picker intent it
        // started.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, picked);
        LinearLayout photos = a.findViewById(R.id.ll_photo);
        assertEquals(4, photos.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.iv_add).getVisibility());

        ((EditText) a.findViewById(R.id.et_content)).setText("希望周末增加课程");
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the screen, and waitFor keeps settling until isFinishing turns true.
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
