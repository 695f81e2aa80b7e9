/*
 * Lifecycle contract that every presenter implements, with start() and stop() hooks.
 */
package com.dorvoto.ticktown.pay;

/**
 * 定义所有Presenter的最基类
 */
public interface BasePresenter {

    void start();
    void stop();

}
