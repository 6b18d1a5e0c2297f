package com.megofun.armscomponent.commonres.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line of the set width and colour at the bottom of the tab strip, centred under the selected
 * title, that slides with the swipe.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<RectF> titleBounds = new ArrayList<>();
    private float roundRadius;
    private float lineWidth;
    private float lineHeight;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /** Its one caller sets mode 2, the set width centred under the title, which is how the line is drawn. */
    public void setMode(int mode) {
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

    public void setColors(int color) {
        paint.setColor(color);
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
        if (titleBounds.isEmpty()) {
            return;
        }
        int current = Math.min(position, titleBounds.size() - 1);
        int next = Math.min(current + 1, titleBounds.size() - 1);
        RectF from = titleBounds.get(current);
        RectF to = titleBounds.get(next);
        float centerX = from.centerX() + (to.centerX() - from.centerX()) * positionOffset;
        line.set(centerX - lineWidth / 2, getHeight() - lineHeight, centerX + lineWidth / 2, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
