/*
 * Edits the user's age. initData shows the age passed in the Intent with the cursor at its end.
 * The done button sends the entered text to the server through updClient, but only when
 * GlideUtils.stringIsNull returns false for it. On success a UserInfoBean carrying the trimmed age
 * is posted on EventBus and the screen closes.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class ModifyAgeActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.bgTitle)
    RelativeLayout bgTitle;
    @BindView(R.id.et_age)
    EditText etAge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_age;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // The caller must supply an "age" string extra, because age.length() is called on it
        // directly below.
        String age = getIntent().getStringExtra("age");
        tvTopTitle.setText("修改年龄");
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("完成");
        tvTopRight.setTextColor(mContext.getResources().getColor(R.color.color_3ac0be));
        etAge.setText(age);
        // The selection at age.length() puts the cursor after the last character; for "25" that is
        // position 2.
        etAge.setSelection(age.length());
    }

    @OnClick({R.id.img_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                final String age = etAge.getText().toString();
                // The raw text is sent untrimmed; only the copy posted on EventBus is trimmed.
                if (!GlideUtils.stringIsNull(age)) {
                    updClient(age);
                } else {
                    ToastUtil.showShortToast(this, "请输入用户年龄");
                }
                break;
        }
    }

    private void updClient(final String age) {
        // The user id comes from SpUtil under "UserId", or is "" when none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // Only userId and age are given here; the other four arguments are passed as null.
        Subscription subscription = apiWrapper.updClient(userId, null, null, age, null, null)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean dataBean) {
                        // Subscribers receive the trimmed age together with the class name string
                        // "ModifyAgeActivity".
                        UserInfoBean userInfoBean = new UserInfoBean();
                        userInfoBean.setUserAge(age.trim());
                        userInfoBean.setClassName("ModifyAgeActivity");
                        EventBus.getDefault().post(userInfoBean);
                        // The dialog is dismissed and the screen closed only on this success path.
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
