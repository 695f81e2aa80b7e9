/*
 * Shows the local delivery rules in a WebView and reports back to the caller whether the user
 * accepted them. initData sets the title and starts getInformation, which loads the rules page URL
 * from the API into ruleWv. It then registers the activity as the listener for the bottom bar and
 * the back button. onClick ends the screen with result code 3 and the boolean extra isSelector.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.SetUrlBase;
import com.dorvoto.ticktown.ui.activity.orderPay.ConfirmOrderActivity;

import rx.Subscription;
import rx.functions.Action1;

public class DistributionRuleActivity extends BaseActivity implements View.OnClickListener {

    ImageView imgTopBack;
    TextView tvTopTitle;
    RelativeLayout bgTitle;
    LinearLayout llTitle;
    WebView ruleWv;
    LinearLayout distributionRuleBottomLl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_rule;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("本地配送规则");
        getInformation();
        distributionRuleBottomLl.setOnClickListener(this);
        imgTopBack.setOnClickListener(this);
    }

    public void getInformation() {
        showProgressDialog();
        Subscription subscription = apiWrapper.getInformation()
                .subscribe(newSubscriber(new Action1<SetUrlBase.DataBean>() {
                    @Override
                    public void call(SetUrlBase.DataBean dataBean) {
                        // The dialog closes before loadUrl is called, so it does not cover the
                        // WebView's own page loading.
                        dismissProgressDialog();
                        ruleWv.loadUrl(dataBean.getLocalDistributionUrl());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Both buttons return result code 3 and differ only in isSelector, so the caller must read
        // the extra to tell acceptance from backing out.
        switch (v.getId()) {
            case R.id.distribution_rule_bottom_ll:
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("isSelector", true);
                // The result goes to whichever activity started this one for a result; the
                // ConfirmOrderActivity class set on the Intent does not route it.
                setResult(3, intent);
                finish();
                break;
            case R.id.img_top_back:
                // Back sends isSelector false rather than no result, so the caller still receives
                // code 3.
                Intent intent1 = new Intent(this, ConfirmOrderActivity.class);
                intent1.putExtra("isSelector", false);
                setResult(3, intent1);
                finish();
                break;
        }
    }
}
