/*
 * Sends a custom lotus message from one account to another through ImCloud, signs in as the
 * receiver, and starts MainActivity with that message as its notification extra. It then follows
 * the started activities to the chat screen, checks that the first row is drawn as a received
 * lotus with its count and amount, and checks that tapping the row shows a popup whose GIF is
 * running. signIn logs in through NimUIKit, turns a failed or thrown login into an AssertionError,
 * and drains the main looper so the callback has run before the caller continues.
 */
package com.project.yueyueproject.ChatBage;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A lotus message that arrives in a one-to-one chat, opened from its notification.
 */
public class LotusMessageTest extends AppTest {

    @Test
    public void aReceivedLotusShowsOnTheLeftAndItsTapPlaysTheLotus() throws Exception {
        login("13900000051");
        // The payload carries number 3 and money 30, which the row checks below expect as the
        // count text and as "+30K".
        ImCloud.sendCustomMessage("lotus-a", "lotus-b", "{\"type\":\"lotus\",\"data\":{\"number\":\"3\",\"money\":\"30\"}}");
        signIn("lotus-b");
        // The query is made from the receiver's side, lotus-b's one-to-one session with lotus-a,
        // and the first entry is handed on as the notified message.
        IMMessage notified = ImCloud.query("lotus-b", "lotus-a", SessionTypeEnum.P2P).get(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", notified)).setup().get();
        Intent next;
        // MainActivity may start other activities first, so started intents are pulled until one
        // targets MessageActivity; if none does, next becomes null and getComponent throws, which
        // fails the test.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!MessageActivity.class.getName().equals(next.getComponent().getClassName()));
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        idle();

        View row = ((RecyclerView) chat.findViewById(R.id.nim_stub_messages)).getChildAt(0);
        // The mask drops the vertical bits so only horizontal gravity is compared; LEFT is the
        // received side.
        assertEquals(Gravity.LEFT, ((LinearLayout) row).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // A received lotus shows the bri_rev block and hides bri_send, the block used for sent
        // lotuses.
        assertEquals(View.VISIBLE, row.findViewById(R.id.bri_rev).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.bri_send).getVisibility());
        assertEquals("送你3朵莲花", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("+30K", ((TextView) row.findViewById(R.id.tv_numk)).getText().toString());

        // The click goes to the message content view, not the row, because that view opens the
        // popup.
        row.findViewById(R.id.nim_stub_message_content).performClick();
        idle();
        // The popup is not held by the activity, so it is read back as the latest popup window the
        // application has shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GifDrawable gif = (GifDrawable) ((GifImageView) popup.getContentView().findViewById(R.id.gif_iv)).getDrawable();
        assertTrue(gif.isRunning());
    }

    static void signIn(String account) {
        // The password is the fixed IM token used throughout these tests.
        NimUIKit.login(new LoginInfo(account, "im-token"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
            }

            @Override
            public void onFailed(int code) {
                // Login failure ends the test with its error code instead of leaving the session
                // signed out.
                throw new AssertionError("login failed " + code);
            }

            @Override
            public void onException(Throwable exception) {
                throw new AssertionError(exception);
            }
        });
        // Idling the main looper delivers the login callback, so a failure surfaces here rather
        // than later.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
