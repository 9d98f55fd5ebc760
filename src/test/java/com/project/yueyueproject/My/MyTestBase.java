/*
 * Helpers shared by the "me" tests, built on AppTest, whose server field gives the base URL. get
 * reads an API answer on the test thread; nextStarted turns the next started intent into a class;
 * picture writes a file to pick; and pickFromGallery answers the album chooser of an open dialog
 * with that file. pickFromGallery needs the dialog to be already shown, so callers tap the view
 * that opens it first.
 */
package com.project.yueyueproject.My;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.imagepicker.bean.ImageItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the "me" tests: GET answers, text on screen, and a picture picked from the gallery.
 */
public abstract class MyTestBase extends AppTest {

    /**
     * Blocking GET with the token as the Authorization header; the body is parsed as a JSON
     * object, and anything else makes getAsJsonObject throw.
     */
    protected JsonObject get(String path, String token) throws Exception {
        Request request = new Request.Builder().url(server.url() + path).header("Authorization", token).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    protected Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so assertEquals fails with a clear message rather
        // than a NullPointerException; the class is loaded from the intent's component name.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** A small picture file on the device, as the gallery would list it. */
    protected static File picture(String name) throws Exception {
        // The file goes into the app's cache directory and overwrites an earlier one of the same
        // name; its content is a fixed 12 bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        return file;
    }

    /**
     * In the open HeaderPhoneDialog, taps "album" and answers the gallery with the given picture.
     */
    protected void pickFromGallery(FragmentActivity activity, File file) throws Exception {
        // Storage permission is granted first so the album tap is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
        // The dialog must already be showing under this tag, or the next line throws.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mFriendMulttimeDialogFragment");
        dialog.getDialog().findViewById(R.id.btnPhoto).performClick();
        idle();
        // The album tap must have started an activity for result; its intent is reused to deliver
        // the answer.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Answers with request code 1004 and a one-item list under extra_result_items; idle then
        // lets the screen handle it.
        shadowOf(activity).receiveResult(started.intent, 1004, new Intent().putExtra("extra_result_items", items));
        idle();
    }
}
