package com.dorvoto.ticktown.ui.activity;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;

/**
 * 首页：底部标签切换首页、商城、地图和我的
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }
}
