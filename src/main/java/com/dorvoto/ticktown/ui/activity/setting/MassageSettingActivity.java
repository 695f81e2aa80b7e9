/*
 * Toggles the user's push-notification setting. initData reads the cached user info from SpUtil
 * into dataBean and shows its push state as an open or closed icon. A click on setting_problem
 * sends the opposite value to the server through updClient. Only when that request succeeds is the
 * new value written to dataBean, saved back through SpUtil and shown in the icon.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.utils.GlideUtils;

import rx.Subscription;
import rx.functions.Action1;

public class MassageSettingActivity extends BaseActivity {

    TextView tvTopTitle;
    ImageView ivSettingProblem;

    /**
     * Shared by toIvmassage, onViewClicked and the updClient callback; its push value is the only
     * state the toggle reads.
     */
    private LoginBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_massage_setting;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }


    @Override
    public void initData() {
        tvTopTitle.setText("消息设置");
        dataBean = SpUtil.getInstance(MassageSettingActivity.this).getUserInfo();
        toIvmassage();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.setting_problem:
                // An absent push value counts as on, the same as "1". For "1" or absent the
                // request sends "2"; for any other value, for example "2", it sends "1".
                if (GlideUtils.stringIsNull(dataBean.getPush())) {
                    updClient("2");
                } else if (dataBean.getPush().equals("1")) {
                    updClient("2");
                } else {
                    updClient("1");
                }
                break;
        }
    }


    /**
     * Uses the same three-way rule as the click handler: absent or "1" shows the open icon, and
     * anything else shows the closed one.
     */
    private void toIvmassage() {
        if (GlideUtils.stringIsNull(dataBean.getPush())) {
            ivSettingProblem.setImageResource(R.mipmap.massage_open);
        } else if (dataBean.getPush().equals("1")) {
            ivSettingProblem.setImageResource(R.mipmap.massage_open);
        } else {
            ivSettingProblem.setImageResource(R.mipmap.massage_close);
        }
    }

    private void updClient(final String push) {
        String UserId = SpUtil.getInstance(MassageSettingActivity.this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.updClient(UserId, null, null, null, null, push).subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
            @Override
            public void call(ClientBean.DataBean clientBean) {
                // push changes only in this success callback, after the request returns. The cache
                // and icon are then refreshed from the same object, so they match.
                dataBean.setPush(push);
                SpUtil.getInstance(mContext).setUserInfo(dataBean);
                toIvmassage();
                dismissProgressDialog();
                ToastUtil.showShortToast(mContext, "设置成功");

            }
        }));
        mCompositeSubscription.add(subscription);
    }

}
