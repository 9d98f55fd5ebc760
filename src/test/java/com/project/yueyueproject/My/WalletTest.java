/*
 * Exercises WalletActivity and WithdrawalActivity against the test server: the coin packages,
 * paying before and after choosing one, failed loads, and a withdrawal checked against the
 * balance. The withdrawal test first marks a coin order as paid on the server to give a 60-coin
 * balance, then submits 100 (refused) and 50 (accepted). It reopens the wallet to check the
 * balance of 60 − 50 = 10 and both record tabs. Tabs are switched by index, and each list's
 * fragment is found with tab.
 */
package com.project.yueyueproject.My;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.My.activity.WalletActivity;
import com.project.yueyueproject.My.activity.WithdrawalActivity;
import com.project.yueyueproject.My.fragment.EarnFragment;
import com.project.yueyueproject.My.fragment.WithdrawalFragment;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import backend.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet: coin packages and balance, a recharge order, the income and withdrawal records, and
 * an Alipay withdrawal within and above the balance.
 */
public class WalletTest extends ListsTestBase {

    @Test
    public void walletShowsPackagesAndBalanceAndAPackagePaysUnpaid() throws Exception {
        // A new member starts with 0 coins.
        String[] me = member("13950000000", "我");
        final WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Waits for both the balance and the last package price, since they come from separate
        // loads.
        waitUntil(() -> "0".equals(text(activity, R.id.tv_yuecoin)) && "¥888".equals(text(activity, R.id.tv_price888)));
        // Each package gives ten coins per yuan: ¥6 gives 60 and ¥888 gives 8880.
        assertEquals("60", text(activity, R.id.tv_yuecoin6));
        assertEquals("¥6", text(activity, R.id.tv_price6));
        assertEquals("8880", text(activity, R.id.tv_yuecoin888));

        // "pay" before choosing a package
        activity.findViewById(R.id.ll_wxpay).performClick();
        // The toast appears synchronously on the tap, before any idle.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        idle();

        // Tapping the first tile selects its package for the next pay tap.
        activity.findViewById(R.id.ll_song1).performClick();
        idle();
        activity.findViewById(R.id.ll_wxpay).performClick();
        // The order's pay request names the app's WeChat app id, shown before WeChat is asked to pay.
        waitUntil(() -> "YOUR_WECHAT_APP_ID".equals(ShadowToast.getTextOfLatestToast()));
        // The order stays unpaid: no coins until a payment is confirmed.
        assertEquals(0, call("my/wallet/wallet", me[0], "{}").getAsJsonObject("data").get("yueCoin").getAsInt());
    }

    @Test
    public void packagesAndRecordsThatFailedToLoadLeaveTheScreenWorking() throws Exception {
        String[] me = member("13950000002", "我");
        // The packages, the balance, the income and the withdrawals fail to load.
        WalletActivity offline = openOffline(WalletActivity.class, 4);
        TabLayout tabs = offline.findViewById(R.id.tab_layout);
        // A tile tapped while the packages are missing picks none.
        offline.findViewById(R.id.ll_song1).performClick();
        idle();
        offline.findViewById(R.id.ll_wxpay).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // Back online, a pull-up on a list whose first page failed shows the page it brings.
        pullUp(offline, WithdrawalFragment.class);
        RecyclerView draws = tab(offline, WithdrawalFragment.class).findViewById(R.id.recycle_withdrawal);
        // The page the pull-up brings is empty, so no rows appear.
        waitUntil(() -> rows(draws) == 0);
        tabs.getTabAt(1).select();
        idle();
        pullUp(offline, EarnFragment.class);
        RecyclerView income = tab(offline, EarnFragment.class).findViewById(R.id.recycle_earn);
        waitUntil(() -> rows(income) == 0);
    }

    @Test
    public void withdrawalWithinTheBalanceIsRecordedInReviewAndOneAboveIsRefused() throws Exception {
        String[] me = member("13950000001", "我");
        // Creates an order for coin package 1 and marks it paid on the server, so the member holds
        // 60 coins before the wallet opens.
        ServerState.markPaid(server, call("pay/pay_coin", me[0], "{\"goodsCoinId\":\"1\",\"tradeType\":\"APP\"}")
                .getAsJsonObject("data").get("orderNo").getAsString());

        final WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitUntil(() -> "60".equals(text(wallet, R.id.tv_yuecoin)));
        wallet.findViewById(R.id.ll_withdrawal).performClick();
        // Only the start of WithdrawalActivity is asserted; the screen itself is built separately
        // below.
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_num)).setText("100");
        ((TextView) activity.findViewById(R.id.et_payaccount)).setText("me@example.com");
        ((TextView) activity.findViewById(R.id.et_name)).setText("张三");
        // 100 is above the 60-coin balance, so the server refuses with the amount that can be
        // withdrawn.
        activity.findViewById(R.id.ll_tijiao).performClick();
        waitUntil(() -> "fail : 余额不足，当前可提现60YUE币".equals(ShadowToast.getTextOfLatestToast()));
        idle();

        ((TextView) activity.findViewById(R.id.et_num)).setText("50");
        activity.findViewById(R.id.ll_tijiao).performClick();
        // 50 is within the balance, so the request is accepted and the screen finishes.
        waitUntil(() -> activity.isFinishing());
        assertEquals("mSaveBean : 提现申请已提交，等待审核", ShadowToast.getTextOfLatestToast());

        final WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A fresh wallet shows 60 − 50 = 10 coins.
        waitUntil(() -> "10".equals(text(again, R.id.tv_yuecoin)));
        TabLayout tabs = again.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        idle();
        final RecyclerView income = tab(again, EarnFragment.class).findViewById(R.id.recycle_earn);
        // Income lists the newest record first: the −50 withdrawal, then the recharge.
        waitUntil(() -> rows(income) == 2);
        assertEquals("提现到支付宝", text(income, 0, R.id.tv_type));
        assertEquals("-50", text(income, 0, R.id.tv_yue));
        assertEquals("充值", text(income, 1, R.id.tv_type));

        tabs.getTabAt(2).select();
        idle();
        final RecyclerView draws = tab(again, WithdrawalFragment.class).findViewById(R.id.recycle_withdrawal);
        // The withdrawals tab shows one request still in review, for 50 coins to Alipay.
        waitUntil(() -> rows(draws) == 1);
        assertEquals("提现中...", text(draws, 0, R.id.ty_zhuantai));
        assertEquals("50 YUE币", text(draws, 0, R.id.tv_yue));
        assertTrue(text(draws, 0, R.id.tv_type).contains("支付宝"));
    }
}
