/*
 * Places a HighLight guide layout below its target: topMargin becomes the target's bottom edge
 * plus offset, e.g. top 100, height 40, offset 10 gives 150.
 */
package com.dorvoto.ticktown.utils;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class OnBottomPosCallback1 extends OnBaseCallback{
    public OnBottomPosCallback1() {
    }

    public OnBottomPosCallback1(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF targetRectF, HighLight.MarginInfo marginInfo)
    {
        marginInfo.topMargin = targetRectF.top + targetRectF.height() + offset;
    }
}
