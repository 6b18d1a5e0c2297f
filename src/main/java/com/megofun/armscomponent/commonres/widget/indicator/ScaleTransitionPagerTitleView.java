package com.megofun.armscomponent.commonres.widget.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A tab title whose colour and text size move from normal to selected as the pager moves onto its page. */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private float normalTextSize;
    private float selectedTextSize;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        normalTextSize = getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
        selectedTextSize = normalTextSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** The normal text size, in sp. */
    @Override
    public void setTextSize(float size) {
        normalTextSize = size;
        super.setTextSize(size);
    }

    public void setSelectedTextSize(int size) {
        selectedTextSize = size;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        show(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }

    /** How far the look is from normal (0) to selected (1). */
    private void show(float selected) {
        setTextColor((Integer) argbEvaluator.evaluate(selected, normalColor, selectedColor));
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectedTextSize - normalTextSize) * selected);
    }
}
