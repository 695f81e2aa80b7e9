/*
 * Searches common problems by name. The search button trims the input and rejects an empty query
 * with a toast; otherwise it calls selCommonProblem, which hands the server's matches to
 * ProblemAdapter as a whole list. Each new search replaces the previous results, and tapping a
 * result leads to its answer.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.CommonProblemBean;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.adapter.ProblemAdapter;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 搜索常见问题：按名称查询，结果点开即是解答
 */
public class SearchProblemActivity extends BaseActivity {

    private EditText etSearchProblem;
    private ProblemAdapter problemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_problem;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("搜索问题");
        etSearchProblem = (EditText) findViewById(R.id.et_search_problem);
        RecyclerView rvSearchProblem = (RecyclerView) findViewById(R.id.rv_search_problem);
        rvSearchProblem.setLayoutManager(new LinearLayoutManager(this));
        problemAdapter = new ProblemAdapter(this);
        rvSearchProblem.setAdapter(problemAdapter);
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search_problem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a query made only of spaces counts as empty.
                String name = etSearchProblem.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtil.showShortToast(mContext, "请输入要搜索的内容");
                    return;
                }
                // Every tap sends a new request; the progress dialog in selCommonProblem covers
                // the wait.
                selCommonProblem(name);
            }
        });
    }

    private void selCommonProblem(String name) {
        showProgressDialog();
        // Same endpoint as ProblemDetailActivity, but with the arguments reversed: here the id is
        // null and only the name is sent.
        Subscription subscription = apiWrapper.selCommonProblem(null, name).subscribe(newSubscriber(new Action1<CommonProblemBean.DataBean>() {
            @Override
            public void call(CommonProblemBean.DataBean dataBean) {
                // The whole result list is handed over at once, so nothing from the previous
                // search remains.
                problemAdapter.setAllList(dataBean.getCommonProblemList());
                dismissProgressDialog();
            }
        }));
        mCompositeSubscription.add(subscription);
    }
}
