// Stand-in for the Broccoli placeholder library (me.samlss.broccoli.BroccoliGradientDrawable): a
// rounded rectangle whose colour sweeps from the start colour to the end colour and back.
package me.samlss.broccoli;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Nothing animates until start() runs the animator from 0 to 1 and back without end, with each
 * frame storing the fraction in offset and redrawing. draw then slides a gradient one bounds-width
 * wide by offset times width; for example, with width 200 and offset 0.5, the end colour sits at
 * the left edge.
 */
public class BroccoliGradientDrawable extends Drawable {
    private final int startColor;
    private final int endColor;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator;
    private float offset;

    public BroccoliGradientDrawable(int startColor, int endColor, float radius, int duration, TimeInterpolator interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    void stop() {
        animator.cancel();
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        float width = rect.width() == 0 ? 1 : rect.width();
        float shift = width * offset;
        paint.setShader(new LinearGradient(rect.left - width + shift, 0, rect.left + shift, 0,
                new int[]{startColor, endColor, startColor}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
