// Stand-in for the WeSwipe library's entry class (JitPack com.github.WangcWj:WeSwipe, built on the
// pre-AndroidX RecyclerView): attaches sideways row swiping to an AndroidX RecyclerView.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {

    private final WeSwipeHelper mHelper;

    private WeSwipe(RecyclerView recyclerView) {
        mHelper = new WeSwipeHelper(recyclerView);
        recyclerView.addOnItemTouchListener(mHelper);
    }

    /** Makes the rows of recyclerView whose holders implement SwipeLayoutTypeCallBack swipeable. */
    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    /** WeSwipeHelper.SWIPE_ITEM_TYPE_DEFAULT or SWIPE_ITEM_TYPE_FLOWING. */
    public WeSwipe setType(int type) {
        mHelper.setType(type);
        return this;
    }
}
