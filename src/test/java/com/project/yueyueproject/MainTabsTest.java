/*
 * Runs MainActivity with a signed-in member and a set device location. One test switches the
 * bottom-navigation tabs, checks which list is shown, checks the back-press warning, and recreates
 * the activity to see that only the first tab returns. The other test hands extras to the running
 * activity through MainActivity.start; each handed intent is passed back with
 * controller.newIntent. That opens a notified one-to-one chat, opens the call screen while a call
 * is active, and logs out, which clears the stored IM token and finishes the activity.
 */
package com.project.yueyueproject;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.Moreabout.AboutFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * MainActivity: its three tabs, the back prompt, and the extras that start() hands to it while it runs.
 */
public class MainTabsTest extends MainTestBase {

    @Test
    public void bottomNavigationSwitchesTabsAndBackAsksAgain() throws Exception {
        login("13700000101");
        // A set location is given before the activity starts.
        deviceAt(31.23, 121.47);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationView navigation = main.findViewById(R.id.bv_bottomNavigation);
        // The first tab, with the recycle_about list, shows at launch.
        assertTrue(main.findViewById(R.id.recycle_about).isShown());

        navigation.setSelectedItemId(R.id.menu_contacts);
        idle();
        assertTrue(main.findViewById(R.id.recycle_chat).isShown());
        assertFalse(main.findViewById(R.id.recycle_about).isShown());
        navigation.setSelectedItemId(R.id.menu_me);
        idle();
        assertTrue(main.findViewById(R.id.recycle_my).isShown());
        assertFalse(main.findViewById(R.id.recycle_chat).isShown());
        navigation.setSelectedItemId(R.id.menu_message);
        idle();
        assertTrue(main.findViewById(R.id.recycle_about).isShown());

        // The first back press only shows the press-again toast and does not finish.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Recreated on the me tab (as after a rotation): only the first tab, shown and selected.
        navigation.setSelectedItemId(R.id.menu_me);
        idle();
        // The activity is recreated while the me tab is selected.
        MainActivity again = controller.recreate().get();
        idle();
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : again.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count as tabs.
            if (fragment.getId() == R.id.ll_frameLayout) {
                tabs.add(fragment);
            }
        }
        // After recreation, only AboutFragment is in the container, visible, with its menu item
        // selected.
        assertEquals(1, tabs.size());
        assertTrue(tabs.get(0) instanceof AboutFragment && tabs.get(0).isVisible());
        assertEquals(R.id.menu_message, ((BottomNavigationView) again.findViewById(R.id.bv_bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void runningMainOpensNotifiedChatAndCallAndLogsOut() throws Exception {
        login("13700000102");
        deviceAt(31.23, 121.47);
        // A saved IM account and token stand for a signed-in IM session.
        Preferences.saveUserAccount("100777");
        Preferences.saveUserToken("im-token");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Drains what the launch started, so later calls read only the intents the steps below
        // start.
        nextStarted(main);

        // A message notification of a one-to-one chat with member 100888.
        ImCloud.sendCustomMessage("100888", "100777", "{}");
        // The message is read from the receiver 100777's session with 100888.
        IMMessage message = ImCloud.query("100777", "100888", SessionTypeEnum.P2P).get(0);
        MainActivity.start(main, new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        // start launches MainActivity again, and newIntent delivers that intent to the running
        // instance.
        controller.newIntent(nextStarted(main));
        Intent chat = nextStarted(main);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the sender 100888 as its account.
        assertEquals("100888", chat.getStringExtra(MessageActivity.EXTRA_ACCOUNT));

        // Back to the app during a call: the call screen.
        AVChatProfile.getInstance().setAVChatting(true);
        // The call flag is cleared in finally so other tests do not start in a call.
        try {
            MainActivity.start(main, new Intent().putExtra("INTENT_ACTION_AVCHAT", true));
            controller.newIntent(nextStarted(main));
            assertEquals(AVChatActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        } finally {
            AVChatProfile.getInstance().setAVChatting(false);
        }

        // The logout intent is handed over the same way as the other extras.
        MainActivity.logout(main, true);
        controller.newIntent(nextStarted(main));
        // Logout clears the stored IM token, so the next splash would go to login.
        assertEquals("", Preferences.getUserToken());
        assertTrue(main.isFinishing());
    }
}
