/*
 * Drives the match tab of MainActivity against the test server. One member leaves a place and a
 * photo, and a second member logs in with the device about 1.1 km south of that place. The test
 * then checks the card's distance text and that tapping the card opens that member's space. It
 * also checks that each of the three match buttons opens MatchActivity with its own mode.
 */
package com.project.yueyueproject.Moreabout;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.MainTestBase;
import com.project.yueyueproject.My.activity.MyspaceActivity;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The match tab (AboutFragment, MainActivity's first tab): nearby members with their distance, a
 * member's space, and the three match buttons.
 */
public class MatchTabTest extends MainTestBase {

    @Test
    public void listsMembersWithDistanceOpensSpaceAndMatchModes() throws Exception {
        // This member is placed at latitude 23.1400 and the device at 23.1300: 0.01° of latitude,
        // about 1.11 km, which the card shows as 1.1km.
        String other = member("13700000201", "晓梅", 23.1400, 113.2600);
        call("user/update", other, "{\"photoList\":[\"p1.png\"]}");
        login("13700000202");
        deviceAt(23.1300, 113.2600);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = main.findViewById(R.id.recycle_about);
        waitUntil(() -> withText(list, "晓梅") != null);

        // About 1.1 km north of this device, seen just now.
        View card = withText(list, "晓梅");
        // Climbs from the name's text view up to the card root, so the text check and the click
        // cover the whole card.
        while (card.getId() != R.id.ll_layout) {
            card = (View) card.getParent();
        }
        assertTrue(texts(card).toString(), texts(card).contains("1.1km·刚刚"));
        // A single photo shows in the card's grid.
        assertEquals(1, ((RecyclerView) card.findViewById(R.id.recycle_peoplelist)).getChildCount());
        // Drains any screen already started, so the read after the click gets only the one the
        // card starts.
        nextStarted(main);
        card.performClick();
        Intent space = nextStarted(main);
        assertEquals(MyspaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals(idOf(other), space.getStringExtra("idother"));

        int[] buttons = {R.id.ll_rapidmatch, R.id.ll_redenvelope, R.id.ll_phonetic};
        String[] modes = {"极速匹配", "视频匹配", "语音匹配"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent match = nextStarted(main);
            assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
            // The mode string is -2 - i: 极速匹配 gets "-2", 视频匹配 "-3", 语音匹配 "-4".
            assertEquals(String.valueOf(-2 - i), match.getStringExtra("match"));
            MatchActivity screen = Robolectric.buildActivity(MatchActivity.class, match).setup().get();
            assertEquals(modes[i], text(screen, R.id.tv_pipei));
        }
    }
}
