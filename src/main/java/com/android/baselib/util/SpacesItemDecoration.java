/*
 * Sets each item's offsets from its adapter position and the current item count. A grid (spanCount
 * > 0) splits every column gap between the two neighbours, puts the outer left and right edges
 * only on the first and last column, and puts the top and bottom edges only on the first and last
 * row. A linear list puts the edges on the cross axis and at its two ends, with one gap before
 * every item except the first. The static helpers build an instance and attach it; addLinearSpace
 * fixes spanCount at 0.
 */
package com.android.baselib.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a RecyclerView: left, right, top and bottom are the list's outer edges (in pixels),
 * horizontalSpace and verticalSpace the gaps between neighbouring items. A linear list uses the
 * gap of its own orientation; a grid of spanCount columns uses both.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final int horizontalSpace;
    private final int verticalSpace;
    /** Columns of a grid; 0 for a linear list. */
    private final int spanCount;

    public SpacesItemDecoration(int left, int right, int top, int bottom, int horizontalSpace, int verticalSpace, int spanCount) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
    }

    public static void addLinearSpace(RecyclerView recyclerView, int left, int right, int top, int bottom,
                                      int horizontalSpace, int verticalSpace) {
        recyclerView.addItemDecoration(new SpacesItemDecoration(left, right, top, bottom, horizontalSpace, verticalSpace, 0));
    }

    /**
     * spanCount must match the grid's column count.
     */
    public static void addGridSpace(RecyclerView recyclerView, int left, int right, int spanCount, int top,
                                    int horizontalSpace, int verticalSpace, int bottom) {
        // The argument order differs from the constructor's, with spanCount third and bottom last;
        // the values are reordered here.
        recyclerView.addItemDecoration(new SpacesItemDecoration(left, right, top, bottom, horizontalSpace, verticalSpace, spanCount));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION, for example for a view that is being removed, leaves the offsets as passed
        // in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        if (spanCount > 0) {
            // Assumes every item takes one span; for example, spanCount 3 puts position 7 in
            // column 1, row 2.
            int column = position % spanCount;
            int row = position / spanCount;
            // For example, count 7 with spanCount 3 gives lastRow 2, so only position 6 gets the
            // bottom edge, while positions 3 to 5 get verticalSpace below them.
            int lastRow = (count - 1) / spanCount;
            // Each column gives up an equal share of the gaps, so all items keep the same width.
            outRect.left = column * horizontalSpace / spanCount + (column == 0 ? left : 0);
            // Neighbours always sum to exactly horizontalSpace despite integer division. For
            // example, with horizontalSpace 10 and spanCount 3, the rights are 7, 4, 0 and the
            // lefts are 0, 3, 6, so the gaps are 7+3 and 4+6.
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount + (column == spanCount - 1 ? right : 0);
            outRect.top = row == 0 ? top : 0;
            // The vertical gap sits below each row except the last, so a grid needs no gap above
            // its rows.
            outRect.bottom = row == lastRow ? bottom : verticalSpace;
            return;
        }
        // Only a horizontal LinearLayoutManager counts as horizontal; any other layout manager, or
        // none, is treated as vertical.
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        boolean first = position == 0;
        boolean last = position == count - 1;
        if (horizontal) {
            // The gap sits before each item after the first. For example, 3 items with space 8 and
            // edges 16 give left offsets 16, 8, 8 and right offsets 0, 0, 16.
            outRect.left = first ? left : horizontalSpace;
            outRect.right = last ? right : 0;
            outRect.top = top;
            outRect.bottom = bottom;
        } else {
            outRect.left = left;
            outRect.right = right;
            // The same rule along the vertical axis: the first item gets top, each later item gets
            // verticalSpace above, and only the last gets bottom.
            outRect.top = first ? top : verticalSpace;
            outRect.bottom = last ? bottom : 0;
        }
    }
}
