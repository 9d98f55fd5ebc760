/*
 * Walks through profile set-up after a first login. In step one, required fields are refused in
 * turn with toasts, an avatar is picked in the gallery, cropped and uploaded, a birthday is chosen
 * on the number-picker dialog, and a gender is set, and the intent for the label screen must carry
 * them all. In step two, six preference labels are tapped and capped at five, one language label
 * is added, and the server must record six selections. Media is a read-only content provider that
 * lists test files as device pictures, and views collects the views of one type in a hierarchy.
 */
package com.project.yueyueproject.LoginBage;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.example.imagepicker.ui.ImageGridActivity;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile set-up after the first login: step 1 (avatar, birthday, gender, nickname) and step 2
 * (labels, save).
 */
public class ProfileSetupTest extends AppTest {

    /**
     * Set afresh before each test and used for the files dir, permissions and preferences.
     */
    private Application app;

    /** The device's media store, holding the pictures a test places. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the provider instance that Robolectric creates sees the files a test adds.
         */
        static final List<File> PICTURES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Values are added by position, so the projection must have exactly three columns for
            // the name, absolute path and modification time; any other count makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File picture : PICTURES) {
                // lastModified is in milliseconds and is divided down to seconds, so 5000 ms
                // becomes 5.
                cursor.addRow(new Object[]{picture.getName(), picture.getAbsolutePath(), picture.lastModified() / 1000});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider only answers queries; insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Visits the hierarchy depth-first, root before children, so get(0) is the first match in tree
     * order; it appends to out and returns it.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepOneTakesAvatarFromTheGalleryBirthdayGenderAndNickname() throws Exception {
        login("13800000601");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The first save is refused for the empty nickname, before any other field is checked.
        personal.findViewById(R.id.ll_sure).performClick();
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) personal.findViewById(R.id.tv_education)).setText("小明");
        idle();
        personal.findViewById(R.id.ll_sure).performClick();
        assertEquals("头像不能为空！", ShadowToast.getTextOfLatestToast());
        // An unfollow elsewhere posts an ImageMessage without a picture: nothing is uploaded.
        ImageMessage follow = new ImageMessage();
        // The post has no picture, so the avatar stays unset and the refusal below does not
        // change.
        follow.setType("follow");
        EventBus.getDefault().post(follow);
        idle();
        assertEquals("头像不能为空！", ShadowToast.getTextOfLatestToast());

        // The gallery lists the picture on the device; it is cropped round to 1000 x 1000.
        File photo = new File(app.getExternalFilesDir(null), "beach.png");
        // A 1600 x 1200 source makes the crop to a square 1000 x 1000 visible in the result.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", photo);
        Media.PICTURES.add(photo);
        // Registers Media under the MediaStore authority, so the gallery's picture query reaches
        // it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The storage permission is granted so the gallery may list pictures.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        personal.findViewById(R.id.iv_head).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) personal.getSupportFragmentManager().findFragmentByTag("mFriendMulttimeDialogFragment");
        dialog.getDialog().findViewById(R.id.btnPhoto).performClick();
        idle();
        // The gallery is started for a result, and that result is handed back by hand below.
        ShadowActivity.IntentForResult started = shadowOf(personal).getNextStartedActivityForResult();
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        GridView grid = views(gallery.getWindow().getDecorView(), GridView.class, new ArrayList<GridView>()).get(0);
        // With one picture placed, the grid holds two cells, and the picture is at index 1.
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        idle();
        withText(gallery.getWindow().getDecorView(), "完成").performClick();
        // The gallery finishes with result code 1004 when a picture is chosen.
        assertEquals(1004, shadowOf(gallery).getResultCode());
        // The result is delivered to the profile screen, which crops and uploads the picture.
        shadowOf(personal).receiveResult(started.intent, 1004, shadowOf(gallery).getResultIntent());
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        idle();
        personal.findViewById(R.id.ll_sure).performClick();
        assertEquals("生日不能为空！", ShadowToast.getTextOfLatestToast());
        idle();
        personal.findViewById(R.id.ll_choose).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's wheels are year, month and day, in tree order.
        List<NumberPicker> wheels = views(picker, NumberPicker.class, new ArrayList<NumberPicker>());
        wheels.get(0).setValue(1995);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(15);
        withText(picker, "确定").performClick();
        // The chosen date shows unpadded, as 6 and not 06.
        assertEquals("1995", text(personal, R.id.tv_year));
        assertEquals("6", text(personal, R.id.tv_month));
        assertEquals("15", text(personal, R.id.tv_day));

        idle();
        // iv_man sets sex to 1, which the intent check below expects.
        personal.findViewById(R.id.iv_man).performClick();
        idle();
        personal.findViewById(R.id.ll_sure).performClick();
        Intent next = shadowOf(personal).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小明", next.getStringExtra("mName"));
        assertEquals(1, next.getIntExtra("sex", 0));
        // The date passed on is padded: month 6 becomes 06.
        assertEquals("1995-06-15", next.getStringExtra("mAllTime"));
        String avatar = next.getStringExtra("mHeadImage");
        // The avatar is a png URL under the test server's files path.
        assertTrue(avatar, avatar.startsWith(server.url() + "files/") && avatar.endsWith(".png"));
        BufferedImage uploaded = ImageIO.read(new java.net.URL(avatar));
        // The uploaded picture is the round crop at 1000 x 1000, not the 1600 x 1200 source.
        assertEquals(1000, uploaded.getWidth());
        assertEquals(1000, uploaded.getHeight());
    }

    @Test
    public void stepTwoSavesUpToFiveLabelsPerGroupAndOpensMain() throws Exception {
        String token = login("13800000602");
        // The extras match what step one hands to the label screen.
        Intent intent = new Intent(app, LabelActivity.class).putExtra("mName", "小红").putExtra("sex", 2)
                .putExtra("mHeadImage", server.url() + "files/1/a.png").putExtra("mAllTime", "1996-02-03");
        LabelActivity label = Robolectric.buildActivity(LabelActivity.class, intent).setup().get();
        RecyclerView dat = label.findViewById(R.id.recycle_dat);
        RecyclerView lanuge = label.findViewById(R.id.recycle_lanuge);
        // Both label lists load asynchronously, so the test waits for at least six preference rows
        // and one language row.
        waitUntil(() -> dat.getAdapter() != null && dat.getChildCount() > 5 && lanuge.getChildCount() > 0);
        for (int i = 0; i < 6; i++) {
            dat.getChildAt(i).findViewById(R.id.ll_ground).performClick();
            idle();
        }
        // The sixth tap is refused with the limit toast, and the count shows 5 of 5.
        assertEquals("最多只能选5个", ShadowToast.getTextOfLatestToast());
        assertEquals("交友偏好（5/5）", text(label, R.id.tv_dat));
        lanuge.getChildAt(0).findViewById(R.id.ll_ground).performClick();
        idle();

        label.findViewById(R.id.ll_sure).performClick();
        // The save is asynchronous; isInfoDone switching to 1 marks its completion.
        waitUntil(() -> SharedPreferencesUtility.getIsInfoDone(app) == 1);
        assertEquals(MainActivity.class.getName(), shadowOf(label).getNextStartedActivity().getComponent().getClassName());
        List<Integer> selected = new ArrayList<>();
        // Collects the ids with isSelected 1 from every label group returned for the member.
        for (JsonElement group : call("user/info", token, "{}").getAsJsonObject("data").getAsJsonArray("labelList")) {
            for (JsonElement one : group.getAsJsonArray()) {
                if (one.getAsJsonObject().get("isSelected").getAsInt() == 1) {
                    selected.add(one.getAsJsonObject().get("idz").getAsInt());
                }
            }
        }
        // Five preference labels plus one language label make six.
        assertEquals(6, selected.size());
        assertEquals("小红", call("user/info", token, "{}").getAsJsonObject("data").get("nickname").getAsString());
    }
}
