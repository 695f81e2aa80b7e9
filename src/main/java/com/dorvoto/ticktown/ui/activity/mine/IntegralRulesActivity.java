/*
 * Shows the points rules page. initData sets the title, back button and WebView, then
 * selIntegralRule fetches the rule data and loads the page address it returns into the WebView.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.IntegralRuleBean;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 积分规则：显示积分规则接口给出的规则页面
 */
public class IntegralRulesActivity extends BaseActivity {

    /**
     * Kept as a field so the network callback can reach the WebView after initData returns.
     */
    private WebView wvIntegralRules;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_rules;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("积分规则");
        wvIntegralRules = (WebView) findViewById(R.id.wv_integral_rules);
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selIntegralRule();
    }

    private void selIntegralRule() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selIntegralRule().subscribe(newSubscriber(new Action1<IntegralRuleBean.DataBean>() {
            @Override
            public void call(IntegralRuleBean.DataBean dataBean) {
                // The WebView opens the returned regulationsUrl directly. Because loadUrl only
                // starts the load, the dialog is dismissed before the page finishes rendering.
                wvIntegralRules.loadUrl(dataBean.getRegulationsUrl());
                dismissProgressDialog();
            }
        }));
        mCompositeSubscription.add(subscription);
    }
}
