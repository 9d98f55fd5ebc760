/*
 * Runs MatchActivity against the test server with Robolectric's location shadows. Each test sets
 * up a member to be matched, logs in the viewer, allows location and opens the screen with a mode
 * extra. It then feeds location fixes and checks counters, toasts, dialogs and the screen a match
 * starts. Speed matching counts free matches down from 3, and video and voice matching spend coins
 * bought through a paid order. A GPS fix is used when the network provider is off, and a denied
 * permission closes the screen.
 */
package com.project.yueyueproject.Moreabout;

import android.content.Intent;
import android.location.LocationManager;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.project.yueyueproject.MainTestBase;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.WheelUtils.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import backend.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MatchActivity: balance, a match on each location fix, the photo wheel, and where a match leads.
 */
public class MatchTest extends MainTestBase {

    /**
     * The mode travels as a string extra named match; in these tests "-2" is speed matching, "-3"
     * video and "-4" voice.
     */
    private MatchActivity open(String mode) {
        return launch(MatchActivity.class, new Intent().putExtra("match", mode));
    }

    @Test
    public void speedMatchShowsFreeMatchesSpinsWheelAndOpensChat() throws Exception {
        member("13700000301", "阿兰", 31.2400, 121.4700);
        String token = login("13700000302");
        String me = idOf(token);
        // allowLocation leaves no last fix, so nothing can match before moveTo delivers one.
        allowLocation();
        MatchActivity match = open("-2");
        waitUntil(() -> "3".equals(text(match, R.id.tv_num)));

        // The first fix after the screen opens runs the match, and a toast echoes longitude, then
        // latitude.
        moveTo(31.2300, 121.4700);
        assertEquals("经度1111====121.47；纬度1111====31.23", ShadowToast.getTextOfLatestToast());
        Intent chat = waitForStarted(match);
        WheelView wheel = match.findViewById(R.id.iv_head1);
        assertTrue(wheel.getChildCount() > 0 && all(wheel, R.id.iv_head).get(0) instanceof ImageView);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        String account = chat.getStringExtra(MessageActivity.EXTRA_ACCOUNT);
        // The matched account must be another member, and the server must know it.
        assertFalse(account.equals(me));
        assertEquals(200, call("user/other_info?memberId=" + account, token, "{}").get("code").getAsInt());

        // A later fix sends no match; 再次匹配 matches once more and opens one chat.
        moveTo(31.2301, 121.4700);
        match.findViewById(R.id.ll_pipei).performClick();
        waitForStarted(match);
        // The retry started exactly one chat, so no further started screen is queued.
        assertNull(nextStarted(match));
        allowLocation();
        MatchActivity again = open("-2");
        // Free matches went 3 → 2 → 1: one for the first fix, one for 再次匹配; the later fix spent
        // none.
        waitUntil(() -> "1".equals(text(again, R.id.tv_num)));
        tap(again, withText(again.findViewById(R.id.ll_guanbi), "关闭"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void videoWithoutCoinsOffersRechargeAndVoiceCallsWithCoins() throws Exception {
        String snow = idOf(member("13700000311", "小雪", 31.2400, 121.4700));
        String token = login("13700000312");
        allowLocation();
        MatchActivity video = open("-3");
        moveTo(31.2300, 121.4700);
        // Without coins the fix opens the recharge dialog instead of matching.
        waitUntil(() -> video.getSupportFragmentManager().findFragmentByTag("mVideoDialog") != null);
        assertTrue(ShadowToast.showedToast("YUE币不足，视频匹配需要5YUE币，请充值"));

        // 60 coins, paid (only a test can confirm a payment here).
        JsonObject order = call("pay/pay_coin", token, "{\"goodsCoinId\":\"1\",\"tradeType\":\"APP\"}");
        // Marks the order paid on the server, so its 60 coins are credited before the voice screen
        // reads the balance.
        ServerState.markPaid(server, order.getAsJsonObject("data").get("orderNo").getAsString());
        MatchActivity voice = open("-4");
        waitUntil(() -> "60".equals(text(voice, R.id.tv_yuyinnum)));
        assertEquals("语音匹配：2YUE币/次", text(voice, R.id.tv_shipin));
        moveTo(31.2300, 121.4700);
        // The second fix checks that repeated fixes do not match again.
        moveTo(31.2301, 121.4700);
        Intent call = waitForStarted(voice);
        assertEquals(AVChatActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra(AVChatExtras.EXTRA_CALL_TYPE, 0));
        assertEquals(snow, call.getStringExtra(AVChatExtras.EXTRA_ACCOUNT));
        assertEquals("小雪", call.getStringExtra(AVChatExtras.EXTRA_DISPLAY_NAME));
        // One opening, one charge of 2.
        allowLocation();
        MatchActivity after = open("-4");
        // 60 − 2 = 58 after the single voice match.
        waitUntil(() -> "58".equals(text(after, R.id.tv_yuyinnum)));
    }

    @Test
    public void speedMatchesUsedUpOfferVip() throws Exception {
        member("13700000321", "小兰", 31.2400, 121.4700);
        String token = login("13700000322");
        // Three direct match calls with type=0 spend all three free speed matches before the
        // screen opens.
        for (int i = 0; i < 3; i++) {
            call("chat/match?lat=31.23&lon=121.47&type=0", token, "{}");
        }
        // The fix is already the last known one, so the screen reaches the used-up check without
        // moveTo.
        deviceAt(31.2300, 121.4700);
        MatchActivity match = open("-2");
        waitUntil(() -> match.getSupportFragmentManager().findFragmentByTag("mVipSpeedDialog") != null);
        assertTrue(ShadowToast.showedToast("今日免费极速匹配次数已用完，开通VIP可无限匹配"));
        assertEquals("0", text(match, R.id.tv_num));
    }

    @Test
    public void withoutTheNetworkProviderAGpsFixMatches() throws Exception {
        member("13700000341", "小青", 31.2400, 121.4700);
        login("13700000342");
        LocationManager manager = allowLocation();
        // With the network provider off, only a GPS fix can reach the screen.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MatchActivity gps = open("-2");
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 31.23, 121.47));
        assertEquals(MessageActivity.class.getName(), waitForStarted(gps).getComponent().getClassName());

        // Location off while the permission is asked for: granted, then turned on, GPS matches.
        String[] location = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MatchActivity later = open("-2");
        // With permissions denied, the screen asks for them, which Robolectric records as a
        // started REQUEST_PERMISSIONS intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(later).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // The grant is delivered by hand; 0 is PackageManager.PERMISSION_GRANTED for both
        // permissions.
        later.onRequestPermissionsResult(MatchActivity.LOCATION_CODE, location, new int[]{0, 0});
        // GPS is enabled only after the grant, checking that the screen still takes the later fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 31.23, 121.47));
        assertEquals(MessageActivity.class.getName(), waitForStarted(later).getComponent().getClassName());
    }

    @Test
    public void deniedLocationClosesTheScreen() throws Exception {
        login("13700000331");
        MatchActivity match = open("-2");
        // -1 is PackageManager.PERMISSION_DENIED for both permissions.
        match.onRequestPermissionsResult(MatchActivity.LOCATION_CODE,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{-1, -1});
        assertEquals("缺少权限", ShadowToast.getTextOfLatestToast());
        assertTrue(match.isFinishing());
    }
}
