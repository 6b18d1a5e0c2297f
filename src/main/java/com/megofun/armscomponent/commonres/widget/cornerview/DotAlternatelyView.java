package com.megofun.armscomponent.commonres.widget.cornerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/** A loading mark: two dots of different colours that keep swapping places while the view is shown. */
public class DotAlternatelyView extends View {
    private static final int LEFT_COLOR = Color.parseColor("#FF7A45");
    private static final int RIGHT_COLOR = Color.parseColor("#36CFC9");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final float radius;

    public DotAlternatelyView(Context context) {
        this(context, null);
    }

    public DotAlternatelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 5 * context.getResources().getDisplayMetrics().density;
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (radius * 8), widthMeasureSpec), resolveSize((int) (radius * 2), heightMeasureSpec));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown() && isAttachedToWindow()) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isShown()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = (Float) animator.getAnimatedValue();
        float left = getWidth() / 2f - radius * 2;
        float right = getWidth() / 2f + radius * 2;
        float y = getHeight() / 2f;
        paint.setColor(LEFT_COLOR);
        canvas.drawCircle(left + (right - left) * fraction, y, radius, paint);
        paint.setColor(RIGHT_COLOR);
        canvas.drawCircle(right - (right - left) * fraction, y, radius, paint);
    }
}
