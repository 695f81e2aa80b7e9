/*
 * Adds nothing to LinearLayoutManager but a context-only constructor, which gives vertical
 * orientation in normal order.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在ScrollView里也能量出全部条目高度的线性布局管理器。support库的LinearLayoutManager已自动测量：
 * 高度为wrap_content且不受限时会排出全部条目并按它们定高，所以沿用即可
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
