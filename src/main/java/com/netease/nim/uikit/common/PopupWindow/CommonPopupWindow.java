package com.netease.nim.uikit.common.PopupWindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout. After inflating it, the builder hands the view and the layout
 * id to the ViewInterface, which fills it in.
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }

    public void setBackGroundColor(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width;
        private int height;
        private int animationStyle = -1;
        private ViewInterface listener;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(view, width, height);
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            window.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            return window;
        }
    }
}
