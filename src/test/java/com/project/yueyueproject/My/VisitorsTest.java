package com.project.yueyueproject.My;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.My.activity.LookmeActivity;
import com.project.yueyueproject.My.fragment.ISeeFragment;
import com.project.yueyueproject.My.fragment.LookmeFragment;
import com.project.yueyueproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * "谁看过我" / "我看过谁": who viewed whom and how often.
 */
public class VisitorsTest extends ListsTestBase {

    @Test
    public void visitorsAndVisitedShowWhoAndHowOften() throws Exception {
        // member returns the token at index 0 and the member id at index 1, as used in the calls
        // below.
        String[] visitor = member("13940000001", "小红");
        String[] visited = member("13940000002", "小明");
        String[] me = member("13940000000", "我");
        call("user/other_info?memberId=" + me[1], visitor[0], "{}");
        call("user/other_info?memberId=" + me[1], visitor[0], "{}");
        call("user/other_info?memberId=" + visited[1], me[0], "{}");

        LookmeActivity activity = Robolectric.buildActivity(LookmeActivity.class).setup().get();
        final RecyclerView lookedMe = tab(activity, LookmeFragment.class).findViewById(R.id.recycle_follow);
        waitUntil(() -> rows(lookedMe) == 1);
        // The count of 2 shows both inside the sentence and on its own in tv_num.
        assertEquals("小红 看过你2次", text(lookedMe, 0, R.id.tv_context));
        assertEquals("2", text(lookedMe, 0, R.id.tv_num));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        final RecyclerView iLooked = tab(activity, ISeeFragment.class).findViewById(R.id.recycle_lookme);
        waitUntil(() -> rows(iLooked) == 1);
        // The row's texts are read in order: the first is the name and the last is the count.
        List<String> shown = texts(row(iLooked, 0));
        assertEquals("小明", shown.get(0));
        assertEquals("1", shown.get(shown.size() - 1));
    }

    @Test
    public void visitedThatFailedToLoadShowsTheNextPullUp() throws Exception {
        member("13940000003", "我");
        // Both lists fail to load.
        LookmeActivity activity = openOffline(LookmeActivity.class, 2);
        pullUp(activity, ISeeFragment.class);
        final RecyclerView iLooked = tab(activity, ISeeFragment.class).findViewById(R.id.recycle_lookme);
        // The page the pull-up brings has no rows, so the list stays empty.
        waitUntil(() -> rows(iLooked) == 0);
    }
}
