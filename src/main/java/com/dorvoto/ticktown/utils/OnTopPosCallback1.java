/*
 * Sets the guide layout's bottomMargin to the given topMargin plus the target's height plus
 * offset, e.g. topMargin 200, height 40, offset 10 gives 250.
 */
package com.dorvoto.ticktown.utils;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

/**
 * 引导页布局显示在高亮控件上方
 *
 */
public class OnTopPosCallback1 extends OnBaseCallback
{

    public OnTopPosCallback1()
    {
    }


    public OnTopPosCallback1(float offset)
    {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float topMargin, RectF targetRectF,
                            HighLight.MarginInfo marginInfo)
    {
        marginInfo.bottomMargin = topMargin + targetRectF.height() + offset;
    }

}
