/*
 * Base for fragments. onCreateView inflates getLayoutId into rootView, binds views and registers
 * with EventBus when haveEventBus is true. It then runs initView followed by initData, and
 * onDestroyView unregisters.
 */
package com.dorvoto.ticktown.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.ticktown.network.ApiWrapper;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * 所有Fragment的基类：加载布局、绑定控件、注册EventBus
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity activity;
    public ApiWrapper apiWrapper;
    /** 本页的根布局 */
    protected View rootView;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract boolean haveEventBus();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) getActivity();
        apiWrapper = new ApiWrapper();
        View view = rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Registration follows the view's life, so haveEventBus must give the same answer in
        // onDestroyView. Registering again after the view is rebuilt is matched by the earlier
        // unregister.
        if (haveEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (haveEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
