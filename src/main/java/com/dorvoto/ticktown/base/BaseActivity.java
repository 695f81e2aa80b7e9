/*
 * Base for every screen. onCreate sets up the shared helpers, the layout, view binding and
 * optional EventBus registration before it calls initData, and onDestroy undoes each of these
 * steps. Requests use newSubscriber. Its error path closes the lazily made loading dialog, shows a
 * toast and posts an ErrorEvent. Subscriptions kept in mCompositeSubscription are cancelled when
 * the screen is destroyed.
 */
package com.dorvoto.ticktown.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.common.AppManager;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ApiWrapper;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有页面的基类：设置布局、绑定控件、注册EventBus，并提供请求的订阅者和加载框
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity mContext;
    public ApiWrapper apiWrapper;
    public CompositeSubscription mCompositeSubscription;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract boolean haveEventBus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // These helpers exist before initData runs, so subclasses may use them there.
        apiWrapper = new ApiWrapper();
        mCompositeSubscription = new CompositeSubscription();
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the views it looks up come from that
        // layout.
        ButterKnife.bind(this);
        // haveEventBus must return the same value here and in onDestroy, since both registering
        // and unregistering depend on it.
        if (haveEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        // Cancels the subscriptions still held, so their callbacks do not reach a destroyed
        // screen.
        mCompositeSubscription.unsubscribe();
        if (haveEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 请求的订阅者：成功时把数据交给onNext；失败时关闭加载框、提示错误并发出ErrorEvent
     */
    public Subscriber newSubscriber(final Action1 onNext) {
        return new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // The message may be null or empty. The toast then falls back to a fixed
                // network-error text, while the ErrorEvent still carries the raw message.
                String message = e.getMessage();
                if (!isFinishing()) {
                    ToastUtil.showShortToast(mContext, TextUtils.isEmpty(message) ? "网络异常" : message);
                }
                EventBus.getDefault().post(new ErrorEvent(message));
            }

            @Override
            public void onNext(Object o) {
                onNext.call(o);
            }
        };
    }

    public void showProgressDialog() {
        // The dialog is created once and reused. The show guard keeps repeated calls from showing
        // it twice or showing it on a finishing screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
