package com.project.yueyueproject.LoginBage;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.Utils.FriendCameVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TmpCamCheck extends AppTest {
    @Test
    public void cam() throws Exception {
        FriendCameVideoActivity cam = Robolectric.buildActivity(FriendCameVideoActivity.class).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri uri = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        System.out.println("URI " + uri);
        try (OutputStream out = cam.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(cam).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        String path = shadowOf(cam).getResultIntent().getStringExtra("imagePath");
        System.out.println("PATH " + path);
        assertTrue(new File(path).length() == 3);
    }
}
