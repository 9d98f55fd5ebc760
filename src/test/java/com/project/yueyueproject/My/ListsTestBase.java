package com.project.yueyueproject.My;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.project.yueyueproject.AppTest;
import com.project.yueyueproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the follow, visitor and wallet tests: members with nicknames, the tab fragments of a
 * host screen and the rows of their lists. A tall screen lays out every row of a page.
 */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class ListsTestBase extends AppTest {

    /** Creates (or logs in) a member with a nickname and returns {token, idz}; the app keeps this token. */
    protected String[] member(String mobile, String nickname) throws Exception {
        String token = login(mobile);
        call("user/update", token, "{\"nickname\":\"" + nickname + "\"}");
        return new String[]{token, call("user/info", token, "{}").getAsJsonObject("data").get("idz").getAsString()};
    }

    protected void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets a pull's animation and its 2000 ms delay run out. */
    protected void pulled() {
        for (int i = 0; i < 30; i++) {
            pass(100);
        }
    }

    /** Pulls the list of the host's tab fragment of that class up and lets the pull run out. */
    protected void pullUp(FragmentActivity activity, Class<?> fragment) {
        ((SmartRefreshLayout) tab(activity, fragment).findViewById(R.id.refreshLayout)).autoLoadMore();
        pulled();
    }

    /** Pulls that list down and lets the pull run out. */
    protected void pullDown(FragmentActivity activity, Class<?> fragment) {
        ((SmartRefreshLayout) tab(activity, fragment).findViewById(R.id.refreshLayout)).autoRefresh();
        pulled();
    }

    /**
     * Opens the host screen with no network and shows each of its tabs once, so that every first
     * load fails; waits for that many failure toasts, then the network is back.
     */
    protected <T extends FragmentActivity> T openOffline(Class<T> screen, int failures) throws Exception {
        networkDown();
        T activity = Robolectric.buildActivity(screen).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            idle();
        }
        waitUntil(() -> ShadowToast.shownToastCount() == failures);
        networkUp();
        return activity;
    }

    /** The view of the host's tab fragment of that class. */
    protected View tab(FragmentActivity activity, Class<?> fragment) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == fragment) {
                return f.getView();
            }
        }
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    protected int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    protected View row(RecyclerView list, int position) {
        pass(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
