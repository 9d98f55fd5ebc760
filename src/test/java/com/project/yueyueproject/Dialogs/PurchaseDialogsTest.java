/*
 * Opens the match screen in match mode "-2", opens either the VIP or the coin dialog from its
 * button, waits for the server-filled list, and checks its texts. A tap on an item starts a WeChat
 * pay request; with no WeChat app on this host, only a toast appears. The server state must then
 * show one unpaid order, no activity may be started, and the account must gain neither VIP time
 * nor coins. openDialog and text are shared by both tests.
 */
package com.project.yueyueproject.Dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.project.yueyueproject.MainTestBase;
import com.project.yueyueproject.Moreabout.MatchActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The VIP and coin dialogs of the match screen: their lists, and a purchase, which leaves an unpaid
 * order because no WeChat app takes the pay request on this host.
 */
public class PurchaseDialogsTest extends MainTestBase {

    /**
     * The idle lets the DialogFragment commit before it is looked up; a wrong tag gives a null
     * fragment and a NullPointerException.
     */
    private Dialog openDialog(MatchActivity match, int button, String tag) {
        match.findViewById(button).performClick();
        idle();
        return ((DialogFragment) match.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Throws ClassCastException if the id is not a TextView in the dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void vipDialogListsCardsAndBuyingOneLeavesUnpaidOrder() throws Exception {
        String token = login("13700000401");
        allowLocation();
        MatchActivity match = launch(MatchActivity.class, new Intent().putExtra("match", "-2"));
        Dialog vip = openDialog(match, R.id.ll_infinite, "mVipSpeedDialog");
        // The cards arrive from the server after the dialog opens, so the test waits for the first
        // card name before reading the rest.
        waitUntil(() -> "月卡".equals(text(vip, R.id.tv_monthlycard)));
        // The unit price comes from the discount price: 25 spread over 30 days is 0.833, shown as
        // ¥0.83 per day.
        assertEquals(Arrays.asList("月卡", "¥30", "折扣价¥25", "¥0.83/天", "季卡", "年卡"), Arrays.asList(
                text(vip, R.id.tv_monthlycard), text(vip, R.id.tv_monthlyprice), text(vip, R.id.tv_monthlydiscount),
                text(vip, R.id.tv_monthlyunitprice), text(vip, R.id.tv_seasoncard), text(vip, R.id.tv_yearcard)));

        // Earlier started intents are drained here, so the assertNull below sees only what the
        // purchase started.
        nextStarted(match);
        vip.findViewById(R.id.ll_nian).performClick();
        waitUntil(() -> ShadowToast.showedToast("YOUR_WECHAT_APP_ID"));
        // Exactly one order, for vip item 3, stays unpaid because no payment came back.
        assertEquals(Arrays.asList("vip 3 unpaid"), ServerState.orders(server, idOf(token)));
        assertNull(nextStarted(match));
        // An empty end time shows that no membership was granted.
        assertEquals("", data(call("vip/centre", token, "{}")).get("vipEndTime").getAsString());
    }

    @Test
    public void coinDialogListsPackagesAndBuyingOneLeavesUnpaidOrder() throws Exception {
        String token = login("13700000402");
        allowLocation();
        MatchActivity match = launch(MatchActivity.class, new Intent().putExtra("match", "-2"));
        Dialog coins = openDialog(match, R.id.ll_chongzhi, "mVideoDialog");
        View list = coins.findViewById(R.id.videodialog_recycle);
        // The package list fills asynchronously, so the test waits for at least one package row.
        waitUntil(() -> !all(list, R.id.rl_chongzhi).isEmpty());
        List<String> first = texts(all(list, R.id.rl_chongzhi).get(0));
        // The first package must show 60 coins, a bonus of 0, and a price of ¥6; the list of texts
        // is the failure message.
        assertEquals(first.toString(), true, first.contains("60") && first.contains("送 0") && first.contains("¥6"));

        nextStarted(match);
        all(list, R.id.rl_chongzhi).get(0).performClick();
        waitUntil(() -> ShadowToast.showedToast("YOUR_WECHAT_APP_ID"));
        assertEquals(Arrays.asList("coin 1 unpaid"), ServerState.orders(server, idOf(token)));
        assertNull(nextStarted(match));
        // The coin balance stays 0 because the order is unpaid.
        assertEquals("0", data(call("chat/match_member_balance?type=1", token, "{}")).get("yueCoin").getAsString());
    }
}
