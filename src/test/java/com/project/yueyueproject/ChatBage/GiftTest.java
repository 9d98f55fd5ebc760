/*
 * Tests the gift dialog of the chat screen against the test back end. openChat gives the other
 * member a profile, logs in as the sender, opens the other member's space and follows its chat
 * button into MessageActivity. openGifts then opens the gift dialog and waits for its grid. One
 * test pays for coins, gives the first gift, and checks the sent message row and the wallet. The
 * other gives without choosing a gift.
 */
package com.project.yueyueproject.ChatBage;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.dialogs.GigtDialog;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Giving a lotus gift from the chat opened on another member's space.
 */
public class GiftTest extends AppTest {
    /**
     * Set by openChat from each member's user/info answer.
     */
    private String myId;
    private String otherId;

    /** Signs two members in (the second is "me", also on the IM), opens the other's space, taps chat. */
    private MessageActivity openChat(String otherMobile, String myMobile) throws Exception {
        // The other member logs in first: login stores each token as the app's, so the second
        // login leaves the sender's token in place for the screens.
        String other = login(otherMobile);
        call("user/update", other, "{\"nickname\":\"莲莲\",\"sex\":2,\"birthday\":\"2000-01-01\"}");
        otherId = call("user/info", other, "{}").getAsJsonObject("data").get("idz").getAsString();
        String me = login(myMobile);
        myId = call("user/info", me, "{}").getAsJsonObject("data").get("idz").getAsString();
        LotusMessageTest.signIn(myId);

        MyspaceActivity space = Robolectric.buildActivity(MyspaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyspaceActivity.class).putExtra("idother", otherId)).setup().get();
        // Waits until the nickname set above has reached the screen before the chat button is
        // clicked.
        waitUntil(() -> "莲莲".equals(((TextView) space.findViewById(R.id.tv_name)).getText().toString()));
        // Drops earlier starts, so that the intent read after the click is the one the chat button
        // starts.
        shadowOf(space).clearNextStartedActivities();
        space.findViewById(R.id.ll_liaoliao).performClick();
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
    }

    private GigtDialog openGifts(MessageActivity chat) throws Exception {
        chat.findViewById(R.id.nim_stub_gift).performClick();
        // Runs the queued main-looper work, so the dialog fragment is added before it is looked up
        // by its tag.
        idle();
        GigtDialog dialog = (GigtDialog) chat.getSupportFragmentManager().findFragmentByTag("gift");
        RecyclerView grid = dialog.getDialog().findViewById(R.id.recycle_gift);
        // The grid may fill later, so the test waits for an adapter and at least one row.
        waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return dialog;
    }

    @Test
    public void aGivenLotusIsPaidAndShowsInTheChat() throws Exception {
        MessageActivity chat = openChat("13900000061", "13900000062");
        // The sender's token, stored by the second login in openChat.
        String me = SharedPreferencesUtility.getAccessToken(chat);
        String orderNo = call("pay/pay_coin", me, "{\"goodsCoinId\":\"1\",\"tradeType\":\"APP\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        // The order is marked paid on the server directly, since no payment provider runs in the
        // test.
        ServerState.markPaid(server, orderNo);

        assertEquals("莲莲", ((TextView) chat.findViewById(R.id.nim_stub_title)).getText().toString());
        GigtDialog dialog = openGifts(chat);
        RecyclerView grid = dialog.getDialog().findViewById(R.id.recycle_gift);
        assertEquals("1朵莲花", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        grid.getChildAt(0).performClick();
        dialog.getDialog().findViewById(R.id.ll_give).performClick();

        RecyclerView list = chat.findViewById(R.id.nim_stub_messages);
        // One message row and a closed dialog together show that the give request has finished.
        waitUntil(() -> list.getChildCount() == 1 && !dialog.isAdded());
        View row = list.getChildAt(0);
        assertEquals(Gravity.RIGHT, ((LinearLayout) row).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(View.VISIBLE, row.findViewById(R.id.bri_send).getVisibility());
        assertEquals("送你1朵莲花", ((TextView) row.findViewById(R.id.tv_num1)).getText().toString());
        assertEquals("+10K", ((TextView) row.findViewById(R.id.tv_numk1)).getText().toString());
        assertEquals(50, call("my/wallet/wallet", me, "{}").getAsJsonObject("data").get("yueCoin").getAsInt());
    }

    @Test
    public void givingWithoutChoosingAGiftAsksForOne() throws Exception {
        MessageActivity chat = openChat("13900000063", "13900000064");
        GigtDialog dialog = openGifts(chat);
        // No grid item is clicked first, so no gift is chosen.
        dialog.getDialog().findViewById(R.id.ll_give).performClick();
        idle();
        assertEquals("请选择赠送的莲花", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the toast, so a gift can still be chosen.
        assertTrue(dialog.isAdded());
    }
}
