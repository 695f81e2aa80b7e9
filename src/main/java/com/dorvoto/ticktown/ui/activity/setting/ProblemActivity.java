/*
 * Lists common questions fetched from the server in a vertical RecyclerView. A top-right image
 * opens SearchProblemActivity and a back image finishes the screen. initData sets up the list and
 * calls selCommonProblem, whose success callback hands the returned commonProblemList to
 * ProblemAdapter.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.CommonProblemBean;
import com.dorvoto.ticktown.ui.activity.search.SearchProblemActivity;
import com.dorvoto.ticktown.ui.adapter.ProblemAdapter;

import rx.Subscription;
import rx.functions.Action1;

public class ProblemActivity extends BaseActivity {

    TextView tvTopTitle;
    ImageView ivTopRight;
    RecyclerView problemRecycleview;


    private ProblemAdapter problemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }


    @Override
    public void initData() {
        tvTopTitle.setText("常见问题");
        ivTopRight.setVisibility(View.VISIBLE);
        problemRecycleview.setLayoutManager(new LinearLayoutManager(ProblemActivity.this));
        // The adapter exists before the request starts, so the callback always has an adapter to
        // fill, even if it runs before setAdapter.
        problemAdapter = new ProblemAdapter(ProblemActivity.this);
        selCommonProblem();
        problemRecycleview.setAdapter(problemAdapter);
        problemRecycleview.setHasFixedSize(true);
        // Turning nested scrolling off stops the list from passing scroll events to a
        // nested-scrolling parent.
        problemRecycleview.setNestedScrollingEnabled(false);
    }

    private void selCommonProblem() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selCommonProblem(null, null).subscribe(newSubscriber(new Action1<CommonProblemBean.DataBean>() {
            @Override
            public void call(CommonProblemBean.DataBean dataBean) {
                problemAdapter.setAllList(dataBean.getCommonProblemList());
                dismissProgressDialog();
            }
        }));
        mCompositeSubscription.add(subscription);
    }


    public void onViewClicked() {
        finish();
    }

    public void onViewClicked1() {
        startActivity(new Intent(this,SearchProblemActivity.class));
    }
}
