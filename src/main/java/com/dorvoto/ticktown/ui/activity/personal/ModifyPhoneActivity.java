/*
 * Phone-number change screen. Tapping send-code checks the format of the entered number, disables
 * the button and asks the server to text a code. A success response starts a sixty-second
 * countdown on the button, while a failure response or a stream error re-enables it. Tapping
 * commit checks that the number and code are non-empty and sends them with the stored user id. On
 * success it posts a UserInfoBean carrying the new number through the default EventBus, then
 * closes.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.utils.PhoneFormatCheckUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyPhoneActivity extends BaseActivity {

    TextView tvTopTitle;
    EditText etPhone;
    EditText etCode;
    TextView tvSendCode;
    TextView tvCommitData;

    /**
     * Written by both click paths just before their requests; the success callback of
     * updClientPhone reads it again, so it holds what was typed at commit time.
     */
    private String phone;
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("修改手机号");
    }

    /**
     * Called by the view binder's listeners for the three clickable views; the switch picks the
     * action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_send_code:
                phone = etPhone.getText().toString().trim();
                if (PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    tvSendCode.setTextColor(mContext
                            .getResources().getColor(R.color.white));
                    // Disabled before the request so repeated taps cannot send several SMS
                    // requests; sendcode re-enables it on a failure response or a request error.
                    tvSendCode.setEnabled(false);
                    sendcode();
                } else {
                    ToastUtil.showShortToast(this, "请填写正确的手机号码");
                }
                break;
            case R.id.tv_commit_data:
                updClientPhone();
                break;
        }
    }

    private void sendcode() {
        showProgressDialog();
        // Network work runs on the io scheduler and results arrive on the main thread, which the
        // text-view updates in both callbacks need.
        Subscription subscribe = apiWrapper.sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tvSendCode.setTextColor(mContext
                                .getResources().getColor(R.color.textHomeTitle));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata responseRegist) {
                        dismissProgressDialog();
                        if (responseRegist.isSuccess()) {
                            ToastUtil.showShortToast(mContext, "验证码发送成功");
                            timer.start();
                        } else {
                            ToastUtil.showShortToast(mContext, responseRegist.getMessage());
                            tvSendCode.setTextColor(mContext
                                    .getResources().getColor(R.color.textHomeTitle));
                            tvSendCode.setEnabled(true);

                        }
                    }
                }));
        // Added to the activity's composite subscription rather than kept in a local reference.
        mCompositeSubscription.add(subscribe);
    }

    //修改手机号
    private void updClientPhone() {
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        // Commit only checks for empty input; the phone-format check applies to the send-code tap
        // alone.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        // The user id is read from shared preferences under the key UserId, with an empty default
        // when none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscribe = apiWrapper.updClientPhone(userId, phone, code)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean data) {
                        UserInfoBean userInfoBean = new UserInfoBean();
                        userInfoBean.setUserPhone(phone.trim());
                        userInfoBean.setClassName("ModifyPhoneActivity");
                        // Posted before finish, with the trimmed number and this class's name as a
                        // tag, so EventBus subscribers receive the new number while this screen is
                        // still open.
                        EventBus.getDefault().post(userInfoBean);
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }

    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Long division truncates, e.g. 45300 ms remaining shows as 45s.
            tvSendCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvSendCode.setText("重新获取验证码");
            tvSendCode.setTextColor(mContext
                    .getResources().getColor(R.color.color_3ac0be));
            tvSendCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before super so no tick or finish callback touches tvSendCode after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
