package com.project.yueyueproject.My;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.My.activity.FollowActivity;
import com.project.yueyueproject.My.fragment.FansFragement;
import com.project.yueyueproject.My.fragment.MyFollowFragment;
import com.project.yueyueproject.My.fragment.YueFriendFragment;
import com.project.yueyueproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The follow lists of "我的": follows, fans and mutual friends, paged with pull-up and refreshed with
 * pull-down; following a fan; unfollowing through FollowDialog.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class FollowListsTest extends AppTest {

    /** Creates a member with a nickname and returns {token, idz}. */
    private String[] member(String mobile, String nickname) throws Exception {
        String token = login(mobile);
        call("user/update", token, "{\"nickname\":\"" + nickname + "\"}");
        return new String[]{token, call("user/info", token, "{}").getAsJsonObject("data").get("idz").getAsString()};
    }

    private void follow(String token, String idz) throws Exception {
        assertEquals(200, call("my/follow", token, "{\"memberId\":\"" + idz + "\"}").get("code").getAsInt());
    }

    private void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets a pull's animation and its 2000 ms delay run out. */
    private void pulled() {
        for (int i = 0; i < 30; i++) {
            pass(100);
        }
    }

    private static final Class<?>[] TABS = {MyFollowFragment.class, FansFragement.class, YueFriendFragment.class};

    private View tab(FollowActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == TABS[tab]) {
                return f.getView();
            }
        }
        throw new AssertionError("tab " + tab + " not shown");
    }

    private RecyclerView list(FollowActivity activity, int tab) {
        return tab(activity, tab).findViewById(R.id.recycle_follow);
    }

    private String rowName(RecyclerView list, int i) {
        pass(50);
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_context)).getText().toString();
    }

    /** me (prefix 00) and 12 fans (01..12, newest first in the list); I follow 11 and 12 back. */
    private String[] setUp(String prefix) throws Exception {
        String[][] fans = new String[13][];
        for (int i = 1; i <= 12; i++) {
            fans[i] = member(prefix + String.format("%02d", i), "粉丝" + i);
        }
        String[] me = member(prefix + "00", "我");
        for (int i = 1; i <= 12; i++) {
            follow(fans[i][0], me[1]);
        }
        follow(me[0], fans[11][1]);
        follow(me[0], fans[12][1]);
        return me;
    }

    @Test
    public void listsShowFollowsFansAndFriendsPageAndRefresh() throws Exception {
        String[] me = setUp("1391000");
        final FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitUntil(() -> "粉丝(12)".contentEquals(tabs.getTabAt(1).getText()));
        assertEquals("关注(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("约友(2)", tabs.getTabAt(2).getText().toString());
        final RecyclerView follows = list(activity, 0);
        waitUntil(() -> follows.getAdapter() != null && follows.getAdapter().getItemCount() == 2);
        assertEquals("粉丝12", rowName(follows, 0));

        tabs.getTabAt(2).select();
        idle();
        final RecyclerView friends = list(activity, 2);
        waitUntil(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2);

        tabs.getTabAt(1).select();
        idle();
        final RecyclerView fans = list(activity, 1);
        waitUntil(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 10);
        // Pull up: the second page is added below the first.
        SmartRefreshLayout refresh = tab(activity, 1).findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        pulled();
        waitUntil(() -> fans.getAdapter().getItemCount() == 12);
        assertEquals("粉丝1", rowName(fans, 11));

        // Pull down after a new fan came: the list starts again from page 1 with the new fan first.
        String[] late = member("1391000" + "13", "新粉丝");
        follow(late[0], me[1]);
        System.out.println("DBG state " + refresh.getState() + " autoRefresh=" + refresh.autoRefresh());
        for (int i = 0; i < 10; i++) { pulled(); System.out.println("DBG " + refresh.getState() + " " + fans.getAdapter().getItemCount() + " " + rowName(fans, 0)); }
        waitUntil(() -> fans.getAdapter().getItemCount() == 10 && "新粉丝".equals(rowName(fans, 0)));
    }

    @Test
    public void followingAFanOnPageTwoMakesThatFanAFriend() throws Exception {
        String[] me = setUp("1392000");
        final FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        final RecyclerView fans = list(activity, 1);
        waitUntil(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = tab(activity, 1).findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        pulled();
        waitUntil(() -> fans.getAdapter().getItemCount() == 12);

        // Rows 0 and 1 are friends, the rest only fans; row 11 (粉丝1) came with the second page.
        View row0 = fans.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row0.findViewById(R.id.ll_ta).getVisibility());
        assertEquals("互相关注", ((TextView) row0.findViewById(R.id.tv_guanzhu)).getText().toString());
        assertEquals("粉丝1", rowName(fans, 11));
        fans.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.ll_ta).performClick();
        waitUntil(() -> "mSaveBean : 关注成功".equals(ShadowToast.getTextOfLatestToast()));
        String friends = call("my/friend_list?pageNum=1&pageSize=10", me[0], "{}").toString();
        assertTrue(friends, friends.contains("粉丝1\""));
        assertEquals(3, call("my/friend_count", me[0], "{}").getAsJsonObject("data").get("friendCount").getAsInt());
    }

    @Test
    public void unfollowAsksInTheDialogAndTheListRefreshes() throws Exception {
        setUp("1393000");
        final FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final RecyclerView follows = list(activity, 0);
        waitUntil(() -> follows.getAdapter() != null && follows.getAdapter().getItemCount() == 2);
        View row = follows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_notta).getVisibility());
        row.findViewById(R.id.ll_notta).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_sure).performClick();
        waitUntil(() -> follows.getAdapter().getItemCount() == 1);
        assertEquals("粉丝11", rowName(follows, 0));
    }
}
