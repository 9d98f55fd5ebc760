/*
 * Covers the settings screen and two of the screens it opens. The first test taps each row in turn
 * and checks the started class, then logs out and checks the cleared local state. The others
 * toggle a notification setting and submit feedback, and check both the server record and the
 * screen's reaction. As elsewhere, server effects are polled because the requests answer
 * asynchronously.
 */
package com.project.yueyueproject.My;

import android.widget.CheckBox;
import android.widget.EditText;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.LoginBage.ChinaLoginActivity;
import com.project.yueyueproject.My.activity.AboutActivity;
import com.project.yueyueproject.My.activity.BlacklistActivity;
import com.project.yueyueproject.My.activity.NoticeActivity;
import com.project.yueyueproject.My.activity.OpinionActivity;
import com.project.yueyueproject.My.activity.SecurityActivity;
import com.project.yueyueproject.My.activity.SetupActiivty;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Settings: the five screens it opens, log-out, notification settings and feedback.
 */
public class SetupTest extends MyTestBase {

    @Test
    public void settingsOpenTheFiveScreensAndLogOutToTheLoginScreen() throws Exception {
        login("13900000031");
        // A stored nickname lets the test show that log-out removes it.
        SharedPreferencesUtility.setNickname(org.robolectric.RuntimeEnvironment.getApplication(), "阿明");
        SetupActiivty setup = Robolectric.buildActivity(SetupActiivty.class).setup().get();
        int[] rows = {R.id.rl_security, R.id.rl_notice, R.id.rl_blacklist, R.id.rl_opinion, R.id.rl_about};
        Class<?>[] screens = {SecurityActivity.class, NoticeActivity.class, BlacklistActivity.class, OpinionActivity.class, AboutActivity.class};
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i].
        for (int i = 0; i < rows.length; i++) {
            setup.findViewById(rows[i]).performClick();
            idle();
            assertEquals(screens[i], nextStarted(setup));
        }

        // Log-out must start the login screen, empty the token, remove the nickname (null, not an
        // empty string) and finish the settings screen.
        setup.findViewById(R.id.rl_exit).performClick();
        idle();
        assertEquals(ChinaLoginActivity.class, nextStarted(setup));
        assertEquals("", SharedPreferencesUtility.getAccessToken(setup));
        assertNull(SharedPreferencesUtility.getNickname(setup));
        assertEquals(true, setup.isFinishing());
    }

    @Test
    public void noticeSettingsAndFeedbackReachTheServer() throws Exception {
        String token = login("13900000032");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        CheckBox sound = notice.findViewById(R.id.cb_sound);
        // The box is ticked only once the server's settings arrive; clicking earlier could be
        // overwritten by that load.
        waitUntil(sound::isChecked);
        sound.performClick();
        // Unticking sound saves 0, and vibrate staying at 1 shows that only the toggled field was
        // changed.
        waitUntil(() -> get("app/inform_set", token).getAsJsonObject("data").get("sound").getAsInt() == 0);
        assertEquals(1, get("app/inform_set", token).getAsJsonObject("data").get("vibrate").getAsInt());

        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("希望增加夜间模式");
        opinion.findViewById(R.id.ll_submit).performClick();
        // A successful submit finishes the screen after showing the thank-you toast.
        waitUntil(opinion::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackShowsTheServersRefusalAndStays() throws Exception {
        login("13900000033");
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // Submitting with no text gets the server's refusal, shown with a "fail : " prefix, and
        // the screen stays open.
        opinion.findViewById(R.id.ll_submit).performClick();
        waitUntil(() -> "fail : 反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(opinion.isFinishing());
    }
}
