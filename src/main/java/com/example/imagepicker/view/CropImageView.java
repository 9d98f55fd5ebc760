package com.example.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a focus frame (rectangle or circle) that the image always covers; the
 * user drags the image to place it. getCropBitmap cuts out what lies inside the frame.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Shape of the focus frame.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style mStyle = Style.RECTANGLE;
    private int mFocusWidth = 250;
    private int mFocusHeight = 250;
    private final RectF mFocusRect = new RectF();
    private final Matrix mMatrix = new Matrix();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(0xAF000000);
        mBorderPaint.setColor(0xAA808080);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
    }

    public void setFocusStyle(Style style) {
        mStyle = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        mFocusWidth = width;
        initImage();
    }

    public void setFocusHeight(int height) {
        mFocusHeight = height;
        initImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /**
     * Centres the focus frame (shrunk to fit the view, same aspect) and scales the image so that
     * it just covers the frame, centred on it.
     */
    private void initImage() {
        Drawable d = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (d == null || viewWidth == 0 || viewHeight == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float fit = Math.min(1f, Math.min((float) viewWidth / mFocusWidth, (float) viewHeight / mFocusHeight));
        float fw = mFocusWidth * fit;
        float fh = mFocusHeight * fit;
        mFocusRect.set((viewWidth - fw) / 2, (viewHeight - fh) / 2, (viewWidth + fw) / 2, (viewHeight + fh) / 2);
        int iw = d.getIntrinsicWidth();
        int ih = d.getIntrinsicHeight();
        float scale = Math.max(fw / iw, fh / ih);
        mMatrix.reset();
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(mFocusRect.centerX() - iw * scale / 2, mFocusRect.centerY() - ih * scale / 2);
        setImageMatrix(mMatrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFocusRect.isEmpty()) {
            return;
        }
        Path focus = new Path();
        if (mStyle == Style.CIRCLE) {
            focus.addCircle(mFocusRect.centerX(), mFocusRect.centerY(),
                    Math.min(mFocusRect.width(), mFocusRect.height()) / 2, Path.Direction.CCW);
        } else {
            focus.addRect(mFocusRect, Path.Direction.CCW);
        }
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addPath(focus);
        canvas.drawPath(mask, mMaskPaint);
        canvas.drawPath(focus, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                keepFocusCovered();
                setImageMatrix(mMatrix);
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the image back so that no part of the focus frame is left uncovered.
     */
    private void keepFocusCovered() {
        RectF image = imageRect();
        float dx = 0;
        float dy = 0;
        if (image.left > mFocusRect.left) {
            dx = mFocusRect.left - image.left;
        } else if (image.right < mFocusRect.right) {
            dx = mFocusRect.right - image.right;
        }
        if (image.top > mFocusRect.top) {
            dy = mFocusRect.top - image.top;
        } else if (image.bottom < mFocusRect.bottom) {
            dy = mFocusRect.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Cuts the part of the image inside the focus frame and scales it to expectWidth x
     * expectHeight. With the circle style and isSaveRectangle false the corners outside the
     * circle are made transparent.
     */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable) || mFocusRect.isEmpty()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) d).getBitmap();
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        RectF area = new RectF(mFocusRect);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(area.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(area.height())));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
        if (mStyle != Style.CIRCLE || isSaveRectangle) {
            return scaled;
        }
        Bitmap round = Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, expectWidth, expectHeight), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, 0, 0, paint);
        return round;
    }
}
