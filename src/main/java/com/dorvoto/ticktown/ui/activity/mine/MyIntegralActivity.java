/*
 * Shows the user's points total and history. initData tints the status bar and creates the
 * adapter. It then starts the request for the stored user id and attaches the adapter to the list.
 * When the result arrives, the callback writes the total to the header text and hands the integral
 * management list to the adapter. The rules row opens IntegralRulesActivity, and the back image
 * finishes the screen.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.IntegralBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.adapter.MyIntegralAdapter;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的积分
 */

public class MyIntegralActivity extends BaseActivity {


    TextView tvMyIntegral;
    RecyclerView integralRv;

    private MyIntegralAdapter myIntegralAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // Tints the status bar with the colorAccent resource.
        StatusBarCompat.setStatusBarColor(mContext, getResources().getColor(R.color.colorAccent));

        // The adapter has to exist before selClientIntegral runs, because the callback calls
        // setAllList on it. Attaching the adapter to the list after the request starts does not
        // affect this.
        myIntegralAdapter = new MyIntegralAdapter(this);

        selClientIntegral();

        integralRv.setLayoutManager(new LinearLayoutManager(this));
        integralRv.setAdapter(myIntegralAdapter);
        integralRv.setHasFixedSize(true);
        integralRv.setNestedScrollingEnabled(false);


    }

    private void selClientIntegral() {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscribe = apiWrapper.selClientIntegral(userId)
                .subscribe(newSubscriber(new Action1<IntegralBean.DataBean>() {
                    @Override
                    public void call(IntegralBean.DataBean dataBeen) {
                        // Prefixing "" makes the argument a String, so the value is shown as text
                        // through setText(CharSequence).
                        tvMyIntegral.setText("" + dataBeen.getMyIntegral());

                        // One call supplies both views: the total above and the history rows that
                        // the adapter replaces here.
                        myIntegralAdapter.setAllList(dataBeen.getIntegralManagementList());

                        dismissProgressDialog();


                    }
                }));

        mCompositeSubscription.add(subscribe);
    }

    /**
     * The back image finishes the screen and the rules row opens IntegralRulesActivity; any other
     * id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.integral_rules_ll:
                startActivity(new Intent(this, IntegralRulesActivity.class));
                break;
        }
    }
}
