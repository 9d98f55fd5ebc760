package com.project.yueyueproject.Utils.WheelUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.project.yueyueproject.Adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * A vertical wheel of item views taken from a WheelViewAdapter. It shows getVisibleItems() rows
 * around the current item and moves only through scroll(items, time), which turns the wheel by
 * that many items over that many milliseconds and tells the scrolling listeners when it starts
 * and ends. A cyclic wheel wraps around its items; otherwise rows outside the items are empty.
 */
public class WheelView extends FrameLayout {
    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int[] SHADOWS_COLORS = new int[]{0xFF111111, 0x00AAAAAA, 0x00AAAAAA};

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int currentItem = 0;
    private boolean isCyclic = false;
    private boolean drawShadows = true;
    /**
     * Item shown at the centre row while the wheel is turning, and the part of an item it has
     * passed beyond it (0 to 1).
     */
    private int shownItem = 0;
    private float scrollingOffset = 0;

    private final LinearLayout itemsLayout;
    private final List<View> cachedItems = new ArrayList<>();
    private final List<View> cachedEmptyItems = new ArrayList<>();
    private final Set<View> emptyItems = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
    private final Set<View> blankItems = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private ValueAnimator animator;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Views made by the old adapter are not handed to the new one.
        itemsLayout.removeAllViews();
        cachedItems.clear();
        cachedEmptyItems.clear();
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuildItems();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        rebuildItems();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    /**
     * Turns the wheel by itemsToScroll items (negative: backwards) over time milliseconds, slowing
     * down towards the end. A scroll still running is stopped first; it still reports its end.
     */
    public void scroll(final int itemsToScroll, int time) {
        if (animator != null) {
            animator.cancel();
        }
        final int startItem = currentItem;
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
        animator = ValueAnimator.ofFloat(0, itemsToScroll);
        animator.setDuration(Math.max(0, time));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float passed = (Float) animation.getAnimatedValue();
                int whole = (int) Math.floor(passed);
                showPosition(startItem + whole, passed - whole);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                int count = viewAdapter != null ? viewAdapter.getItemsCount() : 0;
                // A cyclic wheel wraps round; a plain one stops at its first or last item.
                currentItem = isCyclic ? Math.max(0, itemIndex(startItem + itemsToScroll, true))
                        : Math.max(0, Math.min(count - 1, startItem + itemsToScroll));
                showPosition(currentItem, 0);
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Item heights follow the wheel's height; they are set again outside the layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                rebuildItems();
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawShadows) {
            int shadowHeight = getItemHeight() > 0 ? getItemHeight() : getHeight() / visibleItems;
            topShadow.setBounds(0, 0, getWidth(), shadowHeight);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    private int getItemHeight() {
        return getHeight() / visibleItems;
    }

    private void showPosition(int item, float offset) {
        scrollingOffset = offset;
        if (item != shownItem || itemsLayout.getChildCount() == 0) {
            shownItem = item;
            fillItems();
        }
        itemsLayout.setTranslationY(-scrollingOffset * getItemHeight());
    }

    private void rebuildItems() {
        shownItem = currentItem;
        fillItems();
        itemsLayout.setTranslationY(-scrollingOffset * getItemHeight());
    }

    /**
     * Lays out the rows from half the visible count above the shown item to one row below the
     * last visible one (the row that slides in while turning), reusing the views of the last fill.
     */
    private void fillItems() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (emptyItems.contains(child)) {
                cachedEmptyItems.add(child);
            } else if (!blankItems.contains(child)) {
                cachedItems.add(child);
            }
        }
        itemsLayout.removeAllViews();
        emptyItems.clear();
        blankItems.clear();
        if (viewAdapter == null) {
            return;
        }
        int itemHeight = getItemHeight();
        int first = shownItem - visibleItems / 2;
        for (int i = first; i <= first + visibleItems; i++) {
            int index = itemIndex(i, isCyclic);
            View view = null;
            if (index >= 0) {
                view = viewAdapter.getItem(index, takeCached(cachedItems), itemsLayout);
            } else {
                view = viewAdapter.getEmptyItem(takeCached(cachedEmptyItems), itemsLayout);
                if (view != null) {
                    emptyItems.add(view);
                }
            }
            if (view == null) {
                // Keeps the row's place when the adapter gives no view.
                view = new View(getContext());
                blankItems.add(view);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    itemHeight > 0 ? itemHeight : LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The rows are taller than the wheel (one row waits below), so their height is given.
        itemsLayout.getLayoutParams().height = itemHeight > 0 ? itemHeight * itemsLayout.getChildCount() : LayoutParams.WRAP_CONTENT;
        itemsLayout.requestLayout();
    }

    private View takeCached(List<View> cache) {
        return cache.isEmpty() ? null : cache.remove(cache.size() - 1);
    }

    /**
     * Index of the adapter item for a wheel position, wrapped round when cyclic; -1 when the
     * position has no item (always so for an empty adapter).
     */
    private int itemIndex(int position, boolean wrap) {
        int count = viewAdapter != null ? viewAdapter.getItemsCount() : 0;
        if (count <= 0) {
            return -1;
        }
        if (wrap) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }
}
