// Stand-in for the Broccoli placeholder library (me.samlss.broccoli.Broccoli): shows a placeholder
// drawable on each registered view until the placeholders are cleared.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Offers only add, show and clear-all; the library's Broccoli can also clear or remove one view's
 * placeholder, which this stub cannot.
 */
public class Broccoli {

    /**
     * One entry per view; a view added twice keeps its latest parameter.
     */
    private final Map<View, PlaceholderParameter> parameters = new LinkedHashMap<>();
    /**
     * What each view looked like before its placeholder was shown.
     */
    private final Map<View, Saved> saved = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            parameters.put(parameter.getView(), parameter);
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : parameters.values()) {
            View view = parameter.getView();
            if (!saved.containsKey(view)) {
                Saved state = new Saved();
                state.background = view.getBackground();
                if (view instanceof TextView) {
                    state.textColors = ((TextView) view).getTextColors().getDefaultColor();
                    ((TextView) view).setTextColor(0x00000000);
                }
                if (view instanceof ImageView) {
                    state.image = ((ImageView) view).getDrawable();
                    ((ImageView) view).setImageDrawable(null);
                }
                saved.put(view, state);
            }
            Drawable drawable = parameter.getDrawable();
            view.setBackground(drawable);
            if (drawable instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) drawable).start();
            }
        }
    }

    public void clearAllPlaceholders() {
        for (PlaceholderParameter parameter : parameters.values()) {
            View view = parameter.getView();
            Drawable drawable = parameter.getDrawable();
            if (drawable instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) drawable).stop();
            }
            Saved state = saved.get(view);
            if (state != null) {
                view.setBackground(state.background);
                if (view instanceof TextView && state.textColors != null) {
                    ((TextView) view).setTextColor(state.textColors);
                }
                if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
                    ((ImageView) view).setImageDrawable(state.image);
                }
            }
        }
        parameters.clear();
        saved.clear();
    }

    private static class Saved {
        Drawable background;
        Integer textColors;
        Drawable image;
    }
}
