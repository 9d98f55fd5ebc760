/*
 * Drives MyspaceActivity under Robolectric against the test server, both for one's own space and
 * for another member's. Each test logs a member in, sets data through the API, opens the screen
 * with an idother extra and waits for the asynchronous loads before asserting. An empty idother
 * opens one's own space, and a member id opens that member's. Server-side effects are read back
 * with get, and the screen is polled with waitUntil, because network answers arrive after setup()
 * returns.
 */
package com.project.yueyueproject.My;

import android.content.Intent;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member space: one's own (profile, labels, a new avatar) and another member's (follow, chat).
 */
public class MySpaceTest extends MyTestBase {

    /**
     * Builds the activity through its whole lifecycle with the given id as the idother extra; the
     * own-space tests pass an empty string.
     */
    private MyspaceActivity open(String idother) {
        return Robolectric.buildActivity(MyspaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyspaceActivity.class).putExtra("idother", idother)).setup().get();
    }

    @Test
    public void ownSpaceShowsProfileWithLabelsAndSavesANewAvatarFromTheGallery() throws Exception {
        String token = login("13900000011");
        // The profile is written before the screen opens, so the first load already carries it; a
        // 1995-08-08 birthday is the one expected to show as 狮子座 on tv_xinzuo below.
        call("user/update", token, "{\"nickname\":\"阿杰\",\"sex\":1,\"birthday\":\"1995-08-08\",\"sign\":\"爱旅行\","
                + "\"intro\":\"喜欢爬山\",\"labels\":[\"2\",\"101\",\"202\"]}");
        MyspaceActivity space = open("");
        // The profile answer arrives later than setup(), so this waits on the name; the other
        // header fields come from the same answer and are then checked directly.
        waitUntil(() -> "阿杰".equals(text(space, R.id.tv_name)));
        assertEquals("爱旅行", text(space, R.id.tv_qianming));
        assertEquals("喜欢爬山", text(space, R.id.tv_jieshao));
        assertEquals("狮子座", text(space, R.id.tv_xinzuo));
        assertEquals("VIP 0", text(space, R.id.tv_vip));
        // Labels 2, 101 and 202 are spread over three separate lists that may fill after the
        // header, so one wait covers all three.
        waitUntil(() -> texts(space.findViewById(R.id.recycle_dat)).contains("恋爱")
                && texts(space.findViewById(R.id.recycle_lanuge)).contains("音乐")
                && texts(space.findViewById(R.id.recycle_love)).contains("English"));

        // The avatar tap opens the dialog that pickFromGallery looks up by its tag.
        space.findViewById(R.id.iv_head).performClick();
        pickFromGallery(space, picture("avatar.png"));
        // The upload lands on the server first, so this waits for a non-empty avatar, reads that
        // value and then waits for the locally stored copy to equal it.
        waitUntil(() -> !get("user/info", token).getAsJsonObject("data").get("avatar").getAsString().isEmpty());
        String avatar = get("user/info", token).getAsJsonObject("data").get("avatar").getAsString();
        waitUntil(() -> avatar.equals(SharedPreferencesUtility.getAvatar(space)));
    }

    @Test
    public void anImageForAnotherScreenOrAnUnfollowLeavesTheAvatarAlone() throws Exception {
        String token = login("13900000012");
        MyspaceActivity space = open("");
        // Waits until the label list has an adapter, so the events below reach a screen that has
        // finished its first load.
        waitUntil(() -> space.findViewById(R.id.recycle_dat) != null && ((androidx.recyclerview.widget.RecyclerView)
                space.findViewById(R.id.recycle_dat)).getAdapter() != null);
        // Neither an "edit" image with a real file path nor a "follow" message may start an avatar
        // upload on this screen.
        ImageMessage edit = new ImageMessage();
        edit.setType("edit");
        edit.setImageUrl(picture("photo.png").getAbsolutePath());
        EventBus.getDefault().post(edit);
        ImageMessage follow = new ImageMessage();
        follow.setType("follow");
        EventBus.getDefault().post(follow);
        // With nothing positive to wait for, a fixed sleep plus idle gives any upload time to run
        // before checking that the avatar is still empty.
        Thread.sleep(300);
        idle();
        assertEquals("", get("user/info", token).getAsJsonObject("data").get("avatar").getAsString());
    }

    @Test
    public void otherSpaceShowsTheMemberFollowsUnfollowsAndOpensTheChat() throws Exception {
        String other = login("13900000013");
        call("user/update", other, "{\"nickname\":\"小美\",\"sex\":2,\"birthday\":\"2000-01-01\",\"sign\":\"你好呀\"}");
        // The other member's idz is the id passed as idother.
        String otherId = get("user/info", other).getAsJsonObject("data").get("idz").getAsString();
        // Logging in a second number makes it the viewing member; its token is not needed
        // afterwards.
        login("13900000014");
        MyspaceActivity space = open(otherId);
        waitUntil(() -> "小美".equals(text(space, R.id.tv_name)));
        assertEquals("你好呀", text(space, R.id.tv_qianming));
        // The button reads 关注 before any follow exists.
        assertEquals("关注", text(space, R.id.tv_quxiao));

        // The first tap follows and the second unfollows; each label change comes after a server
        // answer, hence the waits.
        space.findViewById(R.id.ll_guanzhu).performClick();
        waitUntil(() -> "取消关注".equals(text(space, R.id.tv_quxiao)));
        space.findViewById(R.id.ll_guanzhu).performClick();
        waitUntil(() -> "关注".equals(text(space, R.id.tv_quxiao)));

        // Clears earlier starts so the next started intent is the one from the chat tap.
        shadowOf(space).clearNextStartedActivities();
        space.findViewById(R.id.ll_liaoliao).performClick();
        idle();
        Intent chat = shadowOf(space).getNextStartedActivity();
        assertNotNull(chat);
        List<String> extras = new java.util.ArrayList<>();
        // The key that carries the member id is not asserted, so every extra is turned into a
        // string and the test passes if any of them equals otherId.
        for (String key : chat.getExtras().keySet()) {
            extras.add(String.valueOf(chat.getExtras().get(key)));
        }
        assertTrue(extras.toString(), extras.contains(otherId));
    }
}
