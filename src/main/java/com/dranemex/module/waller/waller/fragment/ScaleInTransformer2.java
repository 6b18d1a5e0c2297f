package com.dranemex.module.waller.waller.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the pages beside the current one, down to minScale one page away.
 */
public class ScaleInTransformer2 implements ViewPager2.PageTransformer {
    private final float minScale;

    public ScaleInTransformer2(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.max(minScale, 1 - Math.abs(position) * (1 - minScale));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
