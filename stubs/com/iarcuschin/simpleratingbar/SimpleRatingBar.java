// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar), which Maven Central does not serve.
// Only the members the app calls: a row of five stars that draws the rating, takes touches and
// reports changes to its listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars filled up to the rating, clipping the last one to its fraction, and turns a
 * touch into a whole-star rating that it reports to the listener. Unlike the library, this stub
 * passes XML attributes only to View, so the star count, size and colors are fixed.
 */
public class SimpleRatingBar extends View {

    public enum Gravity { Left, Right }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.rgb(255, 179, 0));
        emptyPaint.setColor(Color.rgb(224, 224, 224));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRatingInternal(rating, false);
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void setRatingInternal(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(NUMBER_OF_STARS, value));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUMBER_OF_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size <= 0) return;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            int slot = gravity == Gravity.Left ? i : NUMBER_OF_STARS - 1 - i;
            float left = getPaddingLeft() + slot * size;
            float fraction = Math.max(0f, Math.min(1f, rating - i));
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(star, emptyPaint);
            if (fraction > 0f) {
                canvas.save();
                if (gravity == Gravity.Left) {
                    canvas.clipRect(left, getPaddingTop(), left + size * fraction, getPaddingTop() + size);
                } else {
                    canvas.clipRect(left + size * (1f - fraction), getPaddingTop(), left + size, getPaddingTop() + size);
                }
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f, cy = top + size / 2f, outer = size / 2f, inner = outer * 0.45f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size <= 0) return false;
        float x = event.getX() - getPaddingLeft();
        if (gravity == Gravity.Right) x = NUMBER_OF_STARS * size - x;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            setRatingInternal((float) Math.ceil(x / size), true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
