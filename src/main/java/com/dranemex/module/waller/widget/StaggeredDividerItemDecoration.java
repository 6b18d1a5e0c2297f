package com.dranemex.module.waller.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a staggered grid: spacing between columns and below each item, edge at the outer side of
 * the first and last column.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int edge;

    public StaggeredDividerItemDecoration(int spacing) {
        this(spacing, spacing);
    }

    public StaggeredDividerItemDecoration(int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanIndex = 0;
        int spanCount = 1;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        outRect.left = spanIndex == 0 ? edge : spacing / 2;
        outRect.right = spanIndex == spanCount - 1 ? edge : spacing / 2;
        outRect.bottom = spacing;
    }
}
