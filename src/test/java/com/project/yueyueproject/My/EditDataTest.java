/*
 * Edits a member's profile through EditDataActivity against the test server, then checks what the
 * server stores after the save. The test fills the two text fields and watches their counters,
 * adds a gallery photo and toggles label chips. It answers the country and city pickers with
 * hand-made results and tries a save with an empty nickname. Finally it saves for real and reads
 * user/info back.
 */
package com.project.yueyueproject.My;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.yueyueproject.My.activity.EditDataActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing one's profile: counters, a new photo, labels, country, city, and the save.
 */
public class EditDataTest extends MyTestBase {

    @Test
    public void editProfileCountsAddsAPhotoPicksLabelsAndPlaceAndSaves() throws Exception {
        String token = login("13900000021");
        // Starting labels ["1"] select 聊天交友 (id 1), so the screen opens with one chip on.
        call("user/update", token, "{\"nickname\":\"阿明\",\"sex\":1,\"birthday\":\"1996-06-06\",\"labels\":[\"1\"]}");
        EditDataActivity edit = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        waitUntil(() -> "阿明".equals(text(edit, R.id.tv_name)) && texts(edit.findViewById(R.id.recycle_dat)).contains("恋爱"));
        assertEquals("男", text(edit, R.id.tv_gender));

        ((EditText) edit.findViewById(R.id.et_detail)).setText("一二三四五六七八九十一二三四五");
        // The 15 characters fill the sign field to its limit, so the counter reads 15/15 and a
        // toast reports it.
        assertEquals("15/15", text(edit, R.id.tv_textNumber));
        assertEquals("已经15字了", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_introducedetail)).setText("很高兴认识大家");
        // "很高兴认识大家" is 7 characters of the 200 the intro allows.
        assertEquals("7/200", text(edit, R.id.tv_introduceNumber));

        tap(edit, withText(edit.findViewById(R.id.recycle_edit), "添加照片"));
        pickFromGallery(edit, picture("wall.png"));
        // The grid holds 2 items after one pick, while the saved photoList has 1 entry, so one
        // grid item is not a photo.
        waitUntil(() -> ((RecyclerView) edit.findViewById(R.id.recycle_edit)).getAdapter().getItemCount() == 2);

        // The second chip of the first group (恋爱, id 2) joins 聊天交友 (id 1).
        all(edit.findViewById(R.id.recycle_dat), R.id.ll_ground).get(1).performClick();

        edit.findViewById(R.id.rl_country).performClick();
        ShadowActivity.IntentForResult country = shadowOf(edit).getNextStartedActivityForResult();
        // The screen takes result code 200 with countryid and country extras from its country
        // picker, and 300 with cityid and city from its city picker.
        shadowOf(edit).receiveResult(country.intent, 200, new Intent().putExtra("countryid", 5).putExtra("country", "美国"));
        // Lets the result be handled on the main looper before the next click starts another
        // activity.
        idle();
        edit.findViewById(R.id.rl_adress).performClick();
        ShadowActivity.IntentForResult city = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(city.intent, 300, new Intent().putExtra("cityid", "510100").putExtra("city", "成都"));
        idle();
        assertEquals("美国", text(edit, R.id.tv_country));
        assertEquals("成都", text(edit, R.id.tv_place));

        // A save refused for the empty nickname; then 聊天交友 is taken off and the save goes through.
        ((EditText) edit.findViewById(R.id.tv_name)).setText("");
        edit.findViewById(R.id.rl_right).performClick();
        waitUntil(() -> "fail : 昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) edit.findViewById(R.id.tv_name)).setText("阿明");
        // Chip 0 toggles id 1 off, leaving only id 2 selected, which the [2] check below expects.
        all(edit.findViewById(R.id.recycle_dat), R.id.ll_ground).get(0).performClick();
        edit.findViewById(R.id.rl_right).performClick();
        waitUntil(edit::isFinishing);
        JsonObject info = get("user/info", token).getAsJsonObject("data");
        assertEquals("阿明", info.get("nickname").getAsString());
        assertEquals("一二三四五六七八九十一二三四五", info.get("sign").getAsString());
        assertEquals("很高兴认识大家", info.get("intro").getAsString());
        assertEquals("美国", info.get("country").getAsString());
        assertEquals("成都", info.getAsJsonObject("cityVO").get("city").getAsString());
        assertEquals(1, info.getAsJsonArray("photoList").size());
        List<Integer> selected = new ArrayList<>();
        // Only the first label group is read; selected ids are collected in list order.
        for (JsonElement label : info.getAsJsonArray("labelList").get(0).getAsJsonArray()) {
            if (label.getAsJsonObject().get("isSelected").getAsInt() == 1) {
                selected.add(label.getAsJsonObject().get("idz").getAsInt());
            }
        }
        assertEquals("[2]", selected.toString());
    }
}
