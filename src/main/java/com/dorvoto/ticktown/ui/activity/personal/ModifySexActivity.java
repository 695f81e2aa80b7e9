/*
 * Lets the user pick a gender and save it to the server. initData reads the current value from the
 * "sex" intent extra, and toSex paints the matching row. Taps on the man or woman rows set gender
 * to "1" or "2" and repaint, and the top-right text sends the value through updClient. On success
 * the new value is posted on the default EventBus as a UserInfoBean tagged with this class's name,
 * and then the screen closes. The view and color fields are filled by
 * ModifySexActivity$$ViewBinder.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.support.annotation.ColorInt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 性别设置界面
 */
public class ModifySexActivity extends BaseActivity {

    View statusBar;

    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    LinearLayout llMan;
    LinearLayout llWoman;
    TextView tvWoman;
    TextView tvMan;

    ImageView ivMan;
    ImageView ivWoman;

    @ColorInt
    int white;
    @ColorInt
    int color_3ac0be;

    /**
     * Holds "1" for man or "2" for woman; toSex and updClient both read it, and initData replaces
     * this default with the intent extra.
     */
    String gender = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_sex;
    }

    @Override
    public boolean haveEventBus() {
        // Posting on EventBus.getDefault() in updClient does not need this activity to be
        // registered, so false here does not stop the result event.
        return false;
    }

    @Override
    public void initData() {
        tvTopRight.setText("完成");
        tvTopTitle.setText("性别设置");
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setTextColor(mContext.getResources().getColor(R.color.btnPrimary));
        // Replaces the default before the first paint, so the highlighted row reflects the
        // caller's value.
        gender = getIntent().getStringExtra("sex");
        toSex();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.ll_man:
                gender = "1";
                toSex();//选择男
                break;
            case R.id.ll_woman:
                gender = "2";
                toSex();//选择女
                break;
            case R.id.tv_top_right:
                // Only this branch contacts the server; taps on the rows change local state and
                // colors only.
                updClient();
                break;
        }
    }

    //修改性别
    private void updClient() {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");

        showProgressDialog();

        // Of the profile arguments, only the gender slot carries a value here, sent for the user
        // id stored under "UserId".
        Subscription subscription = apiWrapper.updClient(userId, null, gender, null, null, null)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean dataBean) {
                        // The event carries the trimmed gender and this class name, so subscribers
                        // can tell which screen changed the profile.
                        UserInfoBean userInfoBean = new UserInfoBean();
                        userInfoBean.setUserSex(gender.trim());
                        userInfoBean.setClassName("ModifySexActivity");
                        EventBus.getDefault().post(userInfoBean);
                        dismissProgressDialog();
                        finish();
                    }
                }));
        // Storing the subscription in the inherited composite keeps the request grouped with the
        // activity's other subscriptions.
        mCompositeSubscription.add(subscription);
    }

    /**
     * Swaps the two selection styles. The chosen row gets the shape_sex_man background, white text
     * and the white check icon, and the other row gets the shape_sex_woman background, the 3ac0be
     * color and the cyan icon. Any value other than "1" or "2" leaves both rows as they were.
     */
    public void toSex() {
        if (gender.equals("1")) {//选择男
            llMan.setBackgroundResource(R.drawable.shape_sex_man);
            tvMan.setTextColor(white);
            ivMan.setImageResource(R.mipmap.iv_choose_w);
            llWoman.setBackgroundResource(R.drawable.shape_sex_woman);
            tvWoman.setTextColor(color_3ac0be);
            ivWoman.setImageResource(R.mipmap.iv_choose_cyan);
        } else if (gender.equals("2")) {//选择女
            llMan.setBackgroundResource(R.drawable.shape_sex_woman);
            tvMan.setTextColor(color_3ac0be);
            ivMan.setImageResource(R.mipmap.iv_choose_cyan);
            llWoman.setBackgroundResource(R.drawable.shape_sex_man);
            tvWoman.setTextColor(white);
            ivWoman.setImageResource(R.mipmap.iv_choose_w);
        }
    }
}
