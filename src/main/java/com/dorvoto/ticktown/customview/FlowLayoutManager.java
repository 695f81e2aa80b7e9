/*
 * Lays out RecyclerView children in rows from left to right, starting a new row when the next
 * child would pass the right padding. Every layout pass places all items at once, with no
 * recycling while scrolling. It records the total content height and keeps one vertical offset,
 * which both canScrollVertically and scrollVerticallyBy use. With auto-measure on, a wrap_content
 * RecyclerView takes its height from this layout.
 */
package com.dorvoto.ticktown.customview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排，一行放不下就换行；高度为wrap_content时按内容定高，内容超出时可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int verticalOffset;//已向上滚动的距离
    private int totalHeight;//全部行的高度

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrap every attached view first, so this pass can add and place all children again from
        // scratch.
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        // Binds and places every item, so a very long list costs one view per item.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // Wrap when the child would pass the right edge, e.g. right 1000, left 900, width 200
            // gives 1100 > 1000; the check that left is past the padding keeps a child wider than
            // the row alone on its own row instead of starting an empty row.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            // The row height is that of its tallest child, so shorter children sit at the top of
            // the row.
            lineHeight = Math.max(lineHeight, height);
        }
        // The bottom of the last row plus the bottom padding; with no items this is just the top
        // plus bottom padding.
        totalHeight = top + lineHeight + getPaddingBottom();
        // 数据变少后不停在内容之外
        verticalOffset = Math.min(verticalOffset, Math.max(0, totalHeight - getHeight()));
        // Reapply the kept scroll offset, since the views were just laid out as if unscrolled.
        offsetChildrenVertical(-verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling is allowed only when the content is taller than the view.
        return totalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamp dy so the offset stays within 0 and totalHeight minus height: with content 1500,
        // view 1000 and offset 400, dy 300 is cut to 100 and dy -500 is cut to -400.
        int scrolled = Math.max(-verticalOffset, Math.min(dy, totalHeight - getHeight() - verticalOffset));
        verticalOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        // Returning the amount actually scrolled lets RecyclerView see that the end was reached.
        return scrolled;
    }
}
