/*
 * Draws grid dividers by reserving a fixed gap of size px to the right of and below each child,
 * then painting those gaps in one colour. It sets no left or top gap, so the first column and
 * first row have no outer line.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分隔线：每个格子的右边和下边画一条线
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    /**
     * @param size     线宽（px）
     * @param colorRes 线的颜色资源
     */
    public DividerGridItemDecoration(Context context, int size, int colorRes) {
        this.size = size;
        // Resolves the colour resource once, here; a later theme change does not update it.
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same offset applies to every child whatever its column, so the last column also gets
        // a right gap.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs size px below the child's bottom as well, so it fills the
            // corner where the right and bottom gaps meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip spans only the child's width; its corner is already painted by the
            // right strip above.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
