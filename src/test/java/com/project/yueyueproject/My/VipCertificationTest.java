/*
 * Checks the VIP centre and the face certification screen against the test server. The VIP test
 * first opens the centre without a token to see that a failed plan load makes card taps do
 * nothing, then opens it again logged in to check the plans and start an order. The certification
 * test uploads a picked picture and follows the status from 未认证 to 审核中.
 */
package com.project.yueyueproject.My;

import android.app.Dialog;
import android.content.Intent;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.My.activity.CertificationActivity;
import com.project.yueyueproject.My.activity.VipCenterActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * VIP centre (plans, expiry, an order) and face certification (upload, review status).
 */
public class VipCertificationTest extends MyTestBase {

    @Test
    public void vipCentreListsThreePlansAndAPlanTapCreatesAnUnpaidOrder() throws Exception {
        String token = login("13900000041");
        // Plans that failed to load: a card tap asks for no order.
        SharedPreferencesUtility.setAccessToken(RuntimeEnvironment.getApplication(), "");
        VipCenterActivity offline = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        waitUntil(() -> "fail : 请先登录 (missing token)".equals(ShadowToast.getTextOfLatestToast()));
        offline.findViewById(R.id.ll_yue).performClick();
        idle();
        // Only the load failure toast was shown, so the card tap asked for nothing.
        assertEquals(1, ShadowToast.shownToastCount());

        // With the token restored, a fresh screen loads the plans.
        SharedPreferencesUtility.setAccessToken(RuntimeEnvironment.getApplication(), token);
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        waitUntil(() -> "月卡".equals(text(vip, R.id.tv_monthlycard)));
        assertEquals("非会员", text(vip, R.id.tv_vip));
        assertEquals("季卡", text(vip, R.id.tv_seasoncard));
        assertEquals("年卡", text(vip, R.id.tv_yearcard));
        assertEquals("¥30", text(vip, R.id.tv_monthlyprice));
        assertEquals("折扣价¥25", text(vip, R.id.tv_monthlydiscount));

        vip.findViewById(R.id.ll_yue).performClick();
        // The order's pay request is awaited through its toast, and vipEndTime stays empty because
        // nothing was paid.
        waitUntil(() -> "YOUR_WECHAT_APP_ID".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", get("vip/centre", token).getAsJsonObject("data").get("vipEndTime").getAsString());
    }

    @Test
    public void certificationUploadsAFacePictureAndShowsItsReviewStatus() throws Exception {
        login("13900000042");
        // mStatus 0 opens the screen in its not-yet-certified state.
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class).putExtra("mStatus", 0)).setup().get();
        waitUntil(() -> "未认证".equals(text(certification, R.id.tv_status)));

        certification.findViewById(R.id.ll_upload).performClick();
        pickFromGallery(certification, picture("face.png"));
        // After the upload the status turns to 审核中 and a dialog opens; confirming it finishes the
        // screen.
        waitUntil(() -> "审核中".equals(text(certification, R.id.tv_status)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_sure).performClick();
        idle();
        assertEquals(true, certification.isFinishing());
    }
}
