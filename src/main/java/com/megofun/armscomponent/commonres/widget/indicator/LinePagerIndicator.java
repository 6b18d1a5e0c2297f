package com.megofun.armscomponent.commonres.widget.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A rounded line at the bottom of the tab strip, under the selected title, that slides with the swipe. */
public class LinePagerIndicator extends View implements e {
    /** The line spans the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line has the set width, centred under the title. */
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private List<RectF> titleBounds = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;
    private float lineWidth;
    private float lineHeight;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    /** One colour per page, taken in turn. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<RectF> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty() || colors.isEmpty()) {
            return;
        }
        int current = Math.min(position, titleBounds.size() - 1);
        int next = Math.min(current + 1, titleBounds.size() - 1);
        RectF from = titleBounds.get(current);
        RectF to = titleBounds.get(next);
        float fromLeft = mode == MODE_EXACTLY ? from.centerX() - lineWidth / 2 : from.left;
        float fromRight = mode == MODE_EXACTLY ? from.centerX() + lineWidth / 2 : from.right;
        float toLeft = mode == MODE_EXACTLY ? to.centerX() - lineWidth / 2 : to.left;
        float toRight = mode == MODE_EXACTLY ? to.centerX() + lineWidth / 2 : to.right;
        line.set(fromLeft + (toLeft - fromLeft) * positionOffset, getHeight() - lineHeight,
                fromRight + (toRight - fromRight) * positionOffset, getHeight());
        int fromColor = colors.get(current % colors.size());
        int toColor = colors.get(next % colors.size());
        paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, fromColor, toColor));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
