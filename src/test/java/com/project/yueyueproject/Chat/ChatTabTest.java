/*
 * Drives MainActivity under Robolectric against the test back end. After placing two members and
 * the device, the test opens the contacts tab and waits for the nearby list. It checks one
 * member's distance and that tapping that member opens their space. It then drags the first chat
 * row open with raw touch events and uses its pin and delete buttons.
 */
package com.project.yueyueproject.Chat;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.yueyueproject.Adapters.ChatListAdapter;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.MainTestBase;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The chat tab (ChatFragment): nearby members, and chat rows that swipe open to pin and delete.
 */
public class ChatTabTest extends MainTestBase {

    /**
     * Dispatches straight to the given view, so x and y are in that view's own frame, unlike tap,
     * which goes through the window; the event is recycled once it has been handled.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void showsNearbyMembersAndRowsSwipeToPinAndDelete() throws Exception {
        // 小美 sits 0.005° of latitude north of the device at the same longitude: 0.005° is
        // 0.0000873 rad, times 6371 km is about 556 m, the distance asserted below; 阿杰 sits on the
        // device's own position.
        String other = member("13700000501", "小美", 39.9050, 116.4000);
        member("13700000502", "阿杰", 39.9000, 116.4000);
        deviceAt(39.9000, 116.4000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bv_bottomNavigation)).setSelectedItemId(R.id.menu_contacts);
        waitUntil(() -> main.findViewById(R.id.recycle_near) != null && withText(main.findViewById(R.id.recycle_near), "小美") != null);
        View near = main.findViewById(R.id.recycle_near);
        View member = withText(near, "小美");
        // Climbs from the name's text view to the row with id ll_header, which must be one of its
        // ancestors.
        while (member.getId() != R.id.ll_header) {
            member = (View) member.getParent();
        }
        assertTrue(texts(member).toString(), texts(member).contains("556m"));
        // Called once before the click, so that the next call returns the intent that the click
        // starts.
        nextStarted(main);
        member.performClick();
        Intent space = nextStarted(main);
        assertEquals(MyspaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals(idOf(other), space.getStringExtra("idother"));
        tap(main, withText(main.findViewById(R.id.ll_close), "关闭"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_close).getVisibility());

        // Drag the first chat row to the left: its menu opens.
        RecyclerView chats = main.findViewById(R.id.recycle_chatlist);
        assertEquals(10, chats.getAdapter().getItemCount());
        View row = chats.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = chats.getWidth() - 10;
        // The drag starts 10 px from the right edge at the row's middle; the short move comes
        // first, then the long one carries the finger 400 px to the left.
        touch(chats, MotionEvent.ACTION_DOWN, x, y);
        touch(chats, MotionEvent.ACTION_MOVE, x - 40, y);
        touch(chats, MotionEvent.ACTION_MOVE, x - 400, y);
        touch(chats, MotionEvent.ACTION_UP, x - 400, y);
        // The open row's content comes to rest shifted left by 160 dp, converted to pixels.
        waitWhileTimePasses(() -> row.findViewById(R.id.rl_item).getTranslationX()
                == -ChatListAdapter.dip2px(main, 160));

        row.findViewById(R.id.zhiding).performClick();
        assertEquals("置顶0", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.shanchu).performClick();
        // After the delete, nine rows remain, so no holder can be left at position 9.
        waitWhileTimePasses(() -> chats.getAdapter().getItemCount() == 9 && chats.findViewHolderForAdapterPosition(9) == null);
    }
}
