/*
 * Base view contract that lets a presenter show and hide progress UI.
 */
package com.dorvoto.ticktown.pay;

/**
 * 定义所有View的最基类
 */
public interface BaseView<T> {

    void showProgress();
    void dismissProgress();

}
