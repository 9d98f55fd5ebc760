/*
 * Opens MainActivity, switches to the "me" tab and checks the header, the zero counts of a new
 * member and the task list, then taps each entry and checks which activity class it starts.
 * openMeTab logs in, writes a profile, selects the tab and waits until the task list has filled;
 * it also stores the token in a field, which the tests then use to read user/info. Started
 * activities are read one by one with nextStarted after clearing those started during setup.
 */
package com.project.yueyueproject.My;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.Moreabout.MatchActivity;
import com.project.yueyueproject.My.activity.CertificationActivity;
import com.project.yueyueproject.My.activity.EditDataActivity;
import com.project.yueyueproject.My.activity.FollowActivity;
import com.project.yueyueproject.My.activity.InteractiveActivity;
import com.project.yueyueproject.My.activity.LookmeActivity;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.My.activity.SetupActiivty;
import com.project.yueyueproject.My.activity.VipCenterActivity;
import com.project.yueyueproject.My.activity.WalletActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab of MainActivity: the member's header, counts and task rows, and where its entries lead.
 */
public class MyTabTest extends MyTestBase {

    /**
     * Token of the member logged in by the latest openMeTab; it is null until that runs.
     */
    private String token;

    private MainActivity openMeTab(String mobile) throws Exception {
        token = login(mobile);
        // The profile is written before MainActivity is built, so the tab's first load shows it.
        call("user/update", token, "{\"nickname\":\"小雨\",\"sex\":2,\"birthday\":\"1998-03-15\",\"sign\":\"今天也要开心\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bv_bottomNavigation)).setSelectedItemId(R.id.menu_me);
        // The null check covers the tab's views not yet being inflated; the text check waits for
        // the task list that fills after a server answer.
        waitUntil(() -> main.findViewById(R.id.recycle_my) != null
                && texts(main.findViewById(R.id.recycle_my)).contains("完善个人资料"));
        return main;
    }

    @Test
    public void meTabShowsProfileCountsTasksAndOpensItsScreens() throws Exception {
        MainActivity main = openMeTab("13900000001");
        JsonObject info = get("user/info", token).getAsJsonObject("data");
        assertEquals("小雨", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // The expected age is read from user/info rather than hard-coded, so the test does not
        // depend on the current date.
        assertEquals(info.get("age").getAsInt() + "", ((TextView) main.findViewById(R.id.tv_year)).getText().toString());
        // With sex 2 set in openMeTab, ll_sex1 is expected to be visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_sex1).getVisibility());
        // A new member has level 0 and no follows, fans or friends, so each count shows "0".
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_dengji)).getText().toString());
        assertEquals("今天也要开心", ((TextView) main.findViewById(R.id.tv_signature)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_guanzhunum)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_fensinum)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_yuefriend)).getText().toString());
        List<String> rows = texts(main.findViewById(R.id.recycle_my));
        assertTrue(rows.toString(), rows.contains("真人认证") && rows.contains("每日登录"));

        // entries and screens are parallel arrays: a tap on entries[i] must start screens[i]; the
        // three count entries all lead to FollowActivity.
        int[] entries = {R.id.ll_members, R.id.ll_guanzhu, R.id.ll_fensi, R.id.yuefriend, R.id.ll_myspace,
                R.id.ll_wallet, R.id.ll_lookme, R.id.ll_interactive};
        Class<?>[] screens = {VipCenterActivity.class, FollowActivity.class, FollowActivity.class, FollowActivity.class,
                MyspaceActivity.class, WalletActivity.class, LookmeActivity.class, InteractiveActivity.class};
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // idle runs what the click posted before the started intent is read.
            idle();
            assertEquals(screens[i], nextStarted(main));
        }
        // The settings item is found in the toolbar by its text.
        tap(main, withText(main.findViewById(R.id.toolbar), "设置"));
        assertEquals(SetupActiivty.class, nextStarted(main));
    }

    @Test
    public void newTaskOpensItsScreen() throws Exception {
        MainActivity main = openMeTab("13900000002");
        // Task buttons in list order; the test uses indexes 0, 1, 2 and 4 and skips 3.
        List<View> buttons = all(main.findViewById(R.id.recycle_my), R.id.ll_over);
        shadowOf(main).clearNextStartedActivities();
        // New tasks 1, 2, 3 and 5: edit profile, certification, main, video match.
        buttons.get(0).performClick();
        assertEquals(EditDataActivity.class, nextStarted(main));
        buttons.get(1).performClick();
        android.content.Intent certification = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());
        // The -1 default makes a missing mStatus extra fail the check instead of reading as 0.
        assertEquals(0, certification.getIntExtra("mStatus", -1));
        buttons.get(2).performClick();
        assertEquals(MainActivity.class, nextStarted(main));
        buttons.get(4).performClick();
        android.content.Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        // The match extra is compared as the string "-3", not as an int.
        assertEquals("-3", match.getStringExtra("match"));
    }
}
