/*
 * Shows the answer to one common problem. The title comes from the "title" extra and appears at
 * once. The answer body is fetched by the "commonProblemId" extra through selCommonProblem and
 * filled in when the response arrives.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.CommonProblemBean;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 常见问题的解答：标题来自列表，解答按commonProblemId查询
 */
public class ProblemDetailActivity extends BaseActivity {

    private TextView tvProblemContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_detail;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("问题详情");
        ((TextView) findViewById(R.id.tv_problem_title)).setText(getIntent().getStringExtra("title"));
        // Kept as a field because the answer text is set later, inside the network callback.
        tvProblemContent = (TextView) findViewById(R.id.tv_problem_content);
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selCommonProblem(getIntent().getStringExtra("commonProblemId"));
    }

    private void selCommonProblem(String commonProblemId) {
        showProgressDialog();
        // Only the id is sent, with a null name, so the response is read as that single problem.
        Subscription subscription = apiWrapper.selCommonProblem(commonProblemId, null).subscribe(newSubscriber(new Action1<CommonProblemBean.DataBean>() {
            @Override
            public void call(CommonProblemBean.DataBean dataBean) {
                // The content comes from the first entry of the returned list.
                tvProblemContent.setText(dataBean.getCommonProblemList().get(0).getContent());
                dismissProgressDialog();
            }
        }));
        mCompositeSubscription.add(subscription);
    }
}
