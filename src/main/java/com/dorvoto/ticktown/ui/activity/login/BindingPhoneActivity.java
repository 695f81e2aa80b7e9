/*
 * Screen that links a phone number, confirmed by SMS code, to the openid passed in, then signs the
 * user in. initData reads openid, userName, userHeadUrl and type from the launching Intent, and
 * onViewClicked handles the back, send-code and bind buttons by id. Sending a code first checks
 * the phone format and calls sendSms. On success it runs a 60-second countdown that keeps the send
 * button disabled. Binding checks that both fields are filled and calls login with the stored
 * extras. A successful login stores the user id and info and opens either a first-login screen or
 * the main screen, finishing this one.
 */
package com.dorvoto.ticktown.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.dorvoto.ticktown.utils.PhoneFormatCheckUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BindingPhoneActivity extends BaseActivity {
    /**
     * These view fields are filled by BindingPhoneActivity$$ViewBinder and set back to null on
     * unbind, so their names and types must match what it assigns.
     */
    View statusBar;
    EditText etBindingPhone;
    EditText etBindingCode;
    TextView tvSendCode;
    EditText etPsw;
    TextInputLayout tilPsw;
    /**
     * The empty defaults are replaced in initData by getStringExtra, which returns null when the
     * Intent lacks that extra.
     */
    private String openid = "";
    private String userName = "";
    private String userHeadUrl = "";
    /**
     * code and phone are written by checkInfo and the send-code branch, and read by login and
     * sendcode, so they hold the last values read from the inputs.
     */
    private String code;
    private String phone;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initData() {
        openid = getIntent().getStringExtra("openid");
        userName = getIntent().getStringExtra("userName");
        userHeadUrl = getIntent().getStringExtra("userHeadUrl");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;
            case R.id.btn_binding_phone:
                // checkInfo re-reads phone and code, so the login call uses the current text, not
                // necessarily the number the code was sent to.
                if (checkInfo()) {
                    showProgressDialog();

                    login(phone, code, openid, type, userName);
                }
                break;
            case R.id.tv_send_code:
                phone = etBindingPhone.getText().toString().trim();

                // The button is disabled before the request so repeated taps cannot send several
                // SMS; sendcode re-enables it on a failure response or a request error.
                if (PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    tvSendCode.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvSendCode.setEnabled(false);
                    sendcode();
                } else {
                    ToastUtil.showShortToast(this, "请填写正确的手机号码");
                }

                break;
        }
    }

    private boolean checkInfo() {
        phone = etBindingPhone.getText().toString().trim();
        code = etBindingCode.getText().toString().trim();
        // Only emptiness is checked here, so any non-blank phone and code are passed on to login.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return false;
        }

        return true;
    }

    private void login(String phone, String identifyingCode, String openId, String type, String userName) {
        Subscription sub = apiWrapper.login(phone, identifyingCode, openId, type, userName)
                .subscribe(newSubscriber(new Action1<LoginBean.DataBean>() {
                    @Override
                    public void call(LoginBean.DataBean bean) {
                        dismissProgressDialog();
                        // A state of "-101" skips saving and navigation, leaving the user on this
                        // screen with the dialog already dismissed; any other state is treated as
                        // a login.
                        if (!"-101".equals(bean.getState())) {
                            // A missing name or photo falls back to the values passed in from the
                            // Intent.
                            if (TextUtils.isEmpty(bean.getName())) {
                                bean.setName(BindingPhoneActivity.this.userName);
                            }
                            if (TextUtils.isEmpty(bean.getPhoto())) {
                                bean.setPhoto(userHeadUrl);
                            }

                            // The id is stored as a string by concatenation, e.g. id 42 is saved
                            // as "42".
                            SpUtil.getInstance(mContext).saveSpString("UserId", bean.getId() + "");
                            SpUtil.getInstance(mContext).setUserInfo(bean);
                            // "1" routes to LoginSuccessActivity; any other value, including null,
                            // routes to MainActivity. Both branches finish this screen so that
                            // pressing back does not return to it.
                            if ("1".equals(bean.getIsFirstLogin())) {
                                Intent intent = new Intent(mContext, LoginSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }));
        mCompositeSubscription.add(sub);
    }

    /**
     * 发送验证码
     */
    private void sendcode() {
        showProgressDialog();

        Subscription subscription = apiWrapper.sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata data) {
                        dismissProgressDialog();
                        if (data.isSuccess()) {
                            ToastUtil.showShortToast(mContext, "验证码发送成功");
                            // On success the button is re-enabled by the countdown's onFinish, not
                            // by this response.
                            timer.start();

                        } else {
                            ToastUtil.showShortToast(mContext, data.getMessage());
                            tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
                            tvSendCode.setEnabled(true);
                        }

                    }
                }));
        mCompositeSubscription.add(subscription);


    }

    /**
     * 60000 ms in total with 1000 ms ticks. onTick shows whole seconds by integer division, e.g.
     * 42,700 ms left shows "42s".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "s");

        }

        @Override
        public void onFinish() {
            tvSendCode.setText("重新获取验证码");

            // Restores the colour and enabled state that the send-code click changed.
            tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
            tvSendCode.setEnabled(true);
        }

    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep updating tvSendCode after the
        // screen is destroyed.
        timer.cancel();
        super.onDestroy();
    }


}
