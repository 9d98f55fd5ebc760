package com.project.yueyueproject.My;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.My.activity.FollowActivity;
import com.project.yueyueproject.My.fragment.FansFragement;
import com.project.yueyueproject.My.fragment.MyFollowFragment;
import com.project.yueyueproject.My.fragment.YueFriendFragment;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The follow lists of "我的": follows, fans and mutual friends, paged with pull-up and refreshed with
 * pull-down; following a fan; unfollowing through FollowDialog.
 */
public class FollowListsTest extends ListsTestBase {

    private void follow(String token, String idz) throws Exception {
        // Follows through the server and fails the test at once unless the code is 200.
        assertEquals(200, call("my/follow", token, "{\"memberId\":\"" + idz + "\"}").get("code").getAsInt());
    }

    /** me (prefix 00) and 12 fans (01..12, newest first in the list); I follow 11 and 12 back. */
    private String[] setUp(String prefix) throws Exception {
        // Size 13 leaves index 0 unused, so fans[i] is fan number i.
        String[][] fans = new String[13][];
        for (int i = 1; i <= 12; i++) {
            fans[i] = member(prefix + String.format("%02d", i), "粉丝" + i);
        }
        // Created after the fans so that the app holds my token when the screen opens.
        String[] me = member(prefix + "00", "我");
        for (int i = 1; i <= 12; i++) {
            follow(fans[i][0], me[1]);
        }
        // Following 11 and 12 back makes them friends; as the newest fans they are rows 0 and 1 of
        // the fan list.
        follow(me[0], fans[11][1]);
        follow(me[0], fans[12][1]);
        return me;
    }

    private RecyclerView list(FollowActivity activity, Class<?> fragment) {
        return tab(activity, fragment).findViewById(R.id.recycle_follow);
    }

    private RecyclerView fansAfterPullUp(FollowActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        final RecyclerView fans = list(activity, FansFragement.class);
        // The first page is 10 rows, and the pull-up adds the other 2.
        waitUntil(() -> rows(fans) == 10);
        pullUp(activity, FansFragement.class);
        waitUntil(() -> rows(fans) == 12);
        return fans;
    }

    @Test
    public void listsShowFollowsFansAndFriendsPageAndRefresh() throws Exception {
        String[] me = setUp("1391000");
        final FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitUntil(() -> "粉丝(12)".contentEquals(tabs.getTabAt(1).getText()));
        assertEquals("关注(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("约友(2)", tabs.getTabAt(2).getText().toString());
        final RecyclerView follows = list(activity, MyFollowFragment.class);
        waitUntil(() -> rows(follows) == 2);
        // The newest follow comes first: fan 12 was followed after fan 11.
        assertEquals("粉丝12", text(follows, 0, R.id.tv_context));

        tabs.getTabAt(2).select();
        idle();
        final RecyclerView friends = list(activity, YueFriendFragment.class);
        waitUntil(() -> rows(friends) == 2);

        // Pull up: the second page comes below the first.
        final RecyclerView fans = fansAfterPullUp(activity);
        // Fan 1 followed me first, so it is the last row, index 11.
        assertEquals("粉丝1", text(fans, 11, R.id.tv_context));

        // Pull down after a new fan came: the list starts again from page 1 with the new fan first.
        String[] late = member("1391000" + "13", "新粉丝");
        follow(late[0], me[1]);
        // Creating the late member logged it in, so this puts my token back before the pull-down
        // reloads.
        SharedPreferencesUtility.setAccessToken(activity, me[0]);
        pullDown(activity, FansFragement.class);
        // The pull-down drops the second page: 10 rows, with 新粉丝, now the 13th fan, first.
        waitUntil(() -> rows(fans) == 10 && "新粉丝".equals(text(fans, 0, R.id.tv_context)));
    }

    @Test
    public void followingAFanOnPageTwoMakesThatFanAFriend() throws Exception {
        String[] me = setUp("1392000");
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        RecyclerView fans = fansAfterPullUp(activity);

        // Rows 0 and 1 are friends, the rest only fans; row 11 (粉丝1) came with the second page.
        View row0 = row(fans, 0);
        // A friend row hides the follow button and shows 互相关注.
        assertEquals(View.GONE, row0.findViewById(R.id.ll_ta).getVisibility());
        assertEquals("互相关注", ((TextView) row0.findViewById(R.id.tv_guanzhu)).getText().toString());
        assertEquals("粉丝1", text(fans, 11, R.id.tv_context));
        // Tapping follow on a row from page 2 checks that paged rows map to the right member.
        row(fans, 11).findViewById(R.id.ll_ta).performClick();
        waitUntil(() -> "mSaveBean : 关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reload shows page 1; the next pull-up brings page 2 again.
        waitUntil(() -> rows(fans) == 10);
        pullUp(activity, FansFragement.class);
        waitUntil(() -> rows(fans) == 12 && "粉丝1".equals(text(fans, 11, R.id.tv_context)));
        String friends = call("my/friend_list?pageNum=1&pageSize=10", me[0], "{}").toString();
        assertTrue(friends, friends.contains("粉丝1\""));
        // Friends went from 2 to 3: fans 11, 12 and now 1.
        assertEquals(3, call("my/friend_count", me[0], "{}").getAsJsonObject("data").get("friendCount").getAsInt());
    }

    @Test
    public void pagesThatFailedToLoadAreShownByTheNextPullUp() throws Exception {
        String[] me = setUp("1394000");
        // A page size of 12 fetches every fan in one call; following each one with followStatus 0
        // makes all 12 friends, so friends also page 10 + 2.
        for (JsonElement fan : call("my/fans_list?pageNum=1&pageSize=12", me[0], "{}").getAsJsonObject("data").getAsJsonArray("list")) {
            if (fan.getAsJsonObject().get("followStatus").getAsInt() == 0) {
                follow(me[0], fan.getAsJsonObject().get("idz").getAsString());
            }
        }
        // The counts and the three lists fail to load.
        FollowActivity activity = openOffline(FollowActivity.class, 4);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);

        // The first pages failed: a pull-up shows the second page of fans and of friends.
        tabs.getTabAt(1).select();
        idle();
        pullUp(activity, FansFragement.class);
        RecyclerView fans = list(activity, FansFragement.class);
        // Only page 2 loads: 12 − 10 = 2 rows.
        waitUntil(() -> rows(fans) == 2);
        tabs.getTabAt(2).select();
        idle();
        pullUp(activity, YueFriendFragment.class);
        RecyclerView friends = list(activity, YueFriendFragment.class);
        waitUntil(() -> rows(friends) == 2);

        // A load-more that fails is asked for again by the next pull-up.
        pullDown(activity, YueFriendFragment.class);
        // The pull-down reloads page 1, so 10 rows, and the next pull-up asks for page 2.
        waitUntil(() -> rows(friends) == 10);
        networkDown();
        pullUp(activity, YueFriendFragment.class);
        waitUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        networkUp();
        pullUp(activity, YueFriendFragment.class);
        // The failed page 2 is asked for again: 10 + 2 = 12 rows.
        waitUntil(() -> rows(friends) == 12);
    }

    @Test
    public void unfollowAsksInTheDialogAndTheListRefreshes() throws Exception {
        setUp("1393000");
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final RecyclerView follows = list(activity, MyFollowFragment.class);
        waitUntil(() -> rows(follows) == 2);
        // Row 0 is fan 12, the newer of my two follows; its unfollow button opens the dialog.
        row(follows, 0).findViewById(R.id.ll_notta).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_sure).performClick();
        // Confirming unfollows and reloads, leaving fan 11.
        waitUntil(() -> rows(follows) == 1);
        assertEquals("粉丝11", text(follows, 0, R.id.tv_context));
    }
}
