/*
 * Shows a single message. initData reads the message id from the launching Intent's "id" extra and
 * requests the matching message for the stored user id. The callback fills in the type, creation
 * time and content from the first item returned. The back image finishes the screen.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.InformationBean;
import com.dorvoto.ticktown.common.SpUtil;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 消息详情
 */

public class MessageDetailsActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvMessageTypestr;
    TextView tvMessageCreatetime;
    TextView tvMessageContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("消息中心");

        // If the extra is missing, getStringExtra returns null, which is the same argument
        // MessageCenterActivity passes to fetch the whole list.
        information(getIntent().getStringExtra("id"));

    }

    private void information(String messageId) {

        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscribe = apiWrapper.information(userId, messageId)
                .subscribe(newSubscriber(new Action1<List<InformationBean.DataBean>>() {
                    @Override
                    public void call(List<InformationBean.DataBean> dataBeen) {

                        // On an empty result the three text views keep their layout values, but
                        // the dialog still closes. When several items come back, only the first
                        // one is shown.
                        if (dataBeen.size() > 0) {
                            InformationBean.DataBean dataBean = dataBeen.get(0);
                            tvMessageContent.setText(dataBean.getContent());
                            tvMessageTypestr.setText(dataBean.getTypeStr());
                            tvMessageCreatetime.setText(dataBean.getCreateTime());
                        }
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }

    /**
     * Bound by the binder to the back image only, so it needs no view argument.
     */
    public void onViewClicked() {
        finish();
    }
}
