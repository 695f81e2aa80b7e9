/*
 * Lets the user edit their nickname. The current one from the intent fills the text box, and 完成
 * checks the input, sends it to the server and, on success, posts a UserInfoBean carrying the new
 * nickname before closing. The view binder assigns the views and sends back-arrow and 完成 clicks to
 * onViewClicked.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * @ClassName: ModifyNickActivity
 * @Description: 修改用户昵称
 */

public class ModifyNickActivity extends BaseActivity
{
    TextView tvTopRight;//导航-右侧文字
    ImageView imgTopBack;  //导航-左侧返回
    TextView tvTopTitle;//导航-标题
    EditText etNickname;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    View statusBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick;
    }

    @Override
    public void initData() {

        // The "name" extra is required, because its length is read below to place the cursor at
        // the end of the text.
        String nickname = getIntent().getStringExtra("name");

        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("完成");
        // The button color comes straight from R.color.color_3ac0be, not from the theme.
        tvTopRight.setTextColor(mContext.getResources().getColor(R.color.color_3ac0be));

        etNickname.setText(nickname);
        etNickname.setSelection(nickname.length());

        tvTopTitle.setText("昵称设置");
    }

    /**
     * Returns false; this screen posts events but subscribes to none.
     */
    @Override
    public boolean haveEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Input is sent only when GlideUtils.stringIsNull1 does not report it empty and it
                // is shorter than 8 characters; for example a 7-character name is sent, while an
                // 8-character one gets the length toast.
                String nickname = etNickname.getText().toString();
                if (!GlideUtils.stringIsNull1(nickname))
                {
                    if (nickname.length()<8)
                    {
                        updClient(nickname);

                    }else {
                        ToastUtil.showShortToast(this, "昵称输入在8个字符内");
                    }
                }else {
                    ToastUtil.showShortToast(this, "请输入用户昵称");
                }

                break;

        }
    }

    /**
     * 修改用户昵称
     */
    private void updClient(final String nickName) {
        // The id comes from shared preferences under "UserId", or an empty string if unset; only
        // the nickname argument of updClient is filled.
        String userId = SpUtil.getInstance(ModifyNickActivity.this).getSpString("UserId", "");

        showProgressDialog();
        Subscription subscribe = apiWrapper.updClient(userId, nickName, null, null, null, null)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean updClientBean) {
                        UserInfoBean userInfoBean = new UserInfoBean();
                        // Receivers get the trimmed nickname, tagged with this class name so they
                        // know which profile field changed.
                        userInfoBean.setNickName(nickName.trim());
                        userInfoBean.setClassName("ModifyNickActivity");
                        EventBus.getDefault().post(userInfoBean);
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }

}
