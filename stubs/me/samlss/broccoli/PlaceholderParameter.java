// Stand-in for the Broccoli placeholder library (me.samlss.broccoli.PlaceholderParameter): the view
// that gets a placeholder and the drawable shown on it.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Holds just a view and drawable; the library's builder also sets colour, shape and animation.
 */
public class PlaceholderParameter {
    private final View view;
    private final Drawable drawable;

    private PlaceholderParameter(Builder builder) {
        this.view = builder.view;
        this.drawable = builder.drawable;
    }

    public View getView() {
        return view;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public static class Builder {
        private View view;
        private Drawable drawable;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
