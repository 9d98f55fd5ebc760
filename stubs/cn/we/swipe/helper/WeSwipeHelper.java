// Stand-in for the WeSwipe library's WeSwipeHelper (JitPack com.github.WangcWj:WeSwipe, built on the
// pre-AndroidX RecyclerView): lets a row be dragged sideways on an AndroidX RecyclerView so that its
// menu shows. Written from what the app calls.
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch handling of swipeable rows. A row takes part when its ViewHolder implements
 * SwipeLayoutTypeCallBack: dragging it to the left moves its needSwipeLayout() by up to
 * getSwipeWidth() pixels; on release it snaps open (menu shown) when dragged past half of that
 * width, else it closes. At most one row is open; a touch anywhere outside the open row's menu
 * closes it and is not passed on, and a tap on the menu is passed on and closes it.
 */
public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    /**
     * Row types of the library. Here both slide needSwipeLayout() and leave the menu to the row's
     * layout (a menu placed behind the sliding view, or inside it).
     */
    public static final int SWIPE_ITEM_TYPE_DEFAULT = 1;
    public static final int SWIPE_ITEM_TYPE_FLOWING = 2;

    /** What a swipeable row tells the helper. */
    public interface SwipeLayoutTypeCallBack {
        /** How far (px) the row can be swiped: the width of its menu. */
        float getSwipeWidth();

        /** The view that moves. */
        View needSwipeLayout();

        /** The part of the row that stays on screen when the menu is open. */
        View onScreenView();
    }

    private static final long SETTLE_MILLIS = 200;

    private final RecyclerView mRecyclerView;
    private final int mTouchSlop;
    private int mType = SWIPE_ITEM_TYPE_DEFAULT;

    private SwipeLayoutTypeCallBack mTarget;
    private SwipeLayoutTypeCallBack mOpen;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;
    private boolean mSwallowing;

    public WeSwipeHelper(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                mSwallowing = false;
                mTarget = findSwipeable(rv, e.getX(), e.getY());
                if (mOpen != null && !(mOpen == mTarget && inMenu(mOpen, e.getX()))) {
                    // A touch outside the open menu only closes it.
                    close(mOpen);
                    mOpen = null;
                    mTarget = null;
                    mSwallowing = true;
                    return true;
                }
                if (mTarget != null) {
                    mStartTranslation = mTarget.needSwipeLayout().getTranslationX();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTarget != null && !mDragging) {
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        if (rv.getParent() != null) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mOpen != null && mTarget == mOpen) {
                    // A tap on a menu item is passed on to it and closes the menu.
                    close(mOpen);
                    mOpen = null;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mSwallowing || mTarget == null) {
            return;
        }
        View layout = mTarget.needSwipeLayout();
        float width = mTarget.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float translation = mStartTranslation + e.getX() - mDownX;
                layout.setTranslationX(Math.max(-width, Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (layout.getTranslationX() < -width / 2) {
                    layout.animate().translationX(-width).setDuration(SETTLE_MILLIS).start();
                    mOpen = mTarget;
                } else {
                    close(mTarget);
                    if (mOpen == mTarget) {
                        mOpen = null;
                    }
                }
                mTarget = null;
                mDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private static void close(SwipeLayoutTypeCallBack row) {
        row.needSwipeLayout().animate().translationX(0).setDuration(SETTLE_MILLIS).start();
    }

    /** True when x (in the list's coordinates) falls on the revealed menu at the row's right end. */
    private boolean inMenu(SwipeLayoutTypeCallBack row, float x) {
        return x >= mRecyclerView.getWidth() - row.getSwipeWidth();
    }

    private static SwipeLayoutTypeCallBack findSwipeable(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        return holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
    }
}
