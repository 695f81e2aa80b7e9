/*
 * Runs the login screen: phone plus SMS-code login, and QQ, WEIXIN and SINA social login through
 * UMShareAPI, all gated by the xieyi toggle. initData sets up the share API and fetches the two
 * document URLs. Clicks reach onViewClicked, which validates input and then calls login or
 * sendcode, or starts a platform authorization whose authListener calls login with the platform
 * id. login's response either sends the user to BindingPhoneActivity or stores the user and opens
 * the next screen. The progress dialog opened before each request is closed by the response
 * callbacks, by authListener's error or cancel callbacks, or by an ErrorEvent.
 */
package com.dorvoto.ticktown.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.beans.SetUrlBase;
import com.dorvoto.ticktown.common.AppManager;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.dorvoto.ticktown.ui.activity.setting.InstructionsActivity;
import com.dorvoto.ticktown.utils.PhoneFormatCheckUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.login_zhuce)
    TextView loginZhuce;
    @BindView(R.id.login_xieyi)
    TextView loginXieyi;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.til_psw)
    TextInputLayout tilPsw;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_forget_passwd)
    TextView tvForgetPasswd;
    @BindView(R.id.img_qq_login)
    ImageView imgQqLogin;
    @BindView(R.id.img_wx_login)
    ImageView imgWxLogin;
    @BindView(R.id.img_sina_login)
    ImageView imgSinaLogin;
    @BindView(R.id.iv_xieyi)
    ImageView ivXieyi;
    private String TAG = "LoginActivity";
    private UMShareAPI mShareAPI;
    private String phone;
    private String code;
    /**
     * These four fields hold the last social-login result, written by authListener; login's "-101"
     * branch and its name and photo fallbacks read them back.
     */
    private String type = "";
    private String openid = "";
    private String userHeadUrl = "";
    private String userName = "";
    /**
     * zhuce_url and xieyi_url are filled by getInformation and stay empty until that request
     * succeeds; the link clicks refuse to open while they are empty.
     */
    private String zhuce_url = "";
    private String xieyi_url = "";
    /**
     * It starts at 1, so every login path is refused until ivXieyi has been tapped an odd number
     * of times.
     */
    private int xieyi = 1;//0是同意，1是不同意

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        AppManager.getAppManager().finishotherActivity(this);
        // Underlines the two link texts, which open the documents in onViewClicked.
        loginZhuce.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginXieyi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        UMShareConfig config = new UMShareConfig();
        // The config is built before it is applied, so later getPlatformInfo calls go through
        // authorization when fetching the user profile.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.setShareConfig(config);
        // Fetches the document URLs during setup, so they are ready by the time a link is tapped.
        getInformation();

    }

    public void getInformation() {
        // Only a received DataBean is handled here; if none arrives, both URLs stay empty and the
        // link clicks show a toast instead.
        Subscription subscription = apiWrapper.getInformation()
                .subscribe(newSubscriber(new Action1<SetUrlBase.DataBean>() {
                    @Override
                    public void call(SetUrlBase.DataBean dataBean) {
                        zhuce_url = dataBean.getPrivacyUrl();
                        xieyi_url = dataBean.getProtocolUrl();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

//    请求出错时关闭进度框
    @Subscribe
    public void getPostErro(ErrorEvent errorCode) {
        // Any non-null ErrorEvent closes the progress dialog, whichever request raised it, so a
        // failed login or sendcode does not leave the screen blocked.
        if (errorCode != null)
            dismissProgressDialog();
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    /**
     * Stores the trimmed inputs into phone and code as a side effect, which the btn_login branch
     * then passes to login. The checks run in order, so only the first problem is shown.
     */
    private boolean checkInfo() {
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return false;
        }
        // Even with both fields filled, login is refused until xieyi is 0.
        if(xieyi==1){
            ToastUtil.showShortToast(this, "请阅读并同意 《用户协议》及《隐私政策》");
            return false;
        }
        return true;
    }

    /**
     * Shared by both login paths. Phone login passes null for openid, type and name; social login
     * passes empty phone and code along with the platform's openid, type and name.
     */
    private void login(String phone, String code, final String openid, String type, final String name) {
        Subscription subscription = apiWrapper.login(phone, code, openid,type,name)
                .subscribe(newSubscriber(new Action1<LoginBean.DataBean>() {
                    @Override
                    public void call(LoginBean.DataBean response) {
                        dismissProgressDialog();
                        // State "-101" opens BindingPhoneActivity with the social identity. The
                        // type extra is read from the field set by authListener, not from the
                        // parameter.
                        if ("-101".equals(response.getState())) {
                            Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                            intent.putExtra("openid", openid);
                            intent.putExtra("userName", name);
                            intent.putExtra("userHeadUrl", userHeadUrl);
                            intent.putExtra("type", LoginActivity.this.type);
                            startActivity(intent);
                        } else {
                            // A missing name or photo in the response is filled from userName and
                            // userHeadUrl; after a phone login these are still empty unless a
                            // social attempt ran earlier.
                            if (TextUtils.isEmpty(response.getName())) {
                                response.setName(userName);
                            }
                            if (TextUtils.isEmpty(response.getPhoto())) {
                                response.setPhoto(userHeadUrl);
                            }
                            // The id is saved as a string, for example 42 becomes "42", before the
                            // whole bean is stored.
                            SpUtil.getInstance(mContext).saveSpString("UserId", response.getId() + "");
                            SpUtil.getInstance(mContext).setUserInfo(response);
                            // isFirstLogin "1" opens LoginSuccessActivity and any other value
                            // opens MainActivity; both branches finish this screen, so back does
                            // not return to login.
                            if ("1".equals(response.getIsFirstLogin())) {
                                Intent intent = new Intent(mContext,LoginSuccessActivity.class);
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
        mCompositeSubscription.add(subscription);


    }


    /**
     * Expects phone to be set and tvSendCode already disabled by the tv_send_code branch. Each
     * outcome either re-enables the button at once or starts timer, which re-enables it in
     * onFinish.
     */
    private void sendcode() {
        showProgressDialog();
        Subscription subscription = apiWrapper.sendSms(phone)
                .subscribeOn(Schedulers.io()) //指定在io线程请求数据
                .observeOn(AndroidSchedulers.mainThread()) //指定在UI线程处理结果
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
                        tvSendCode.setEnabled(true);
                    }
                })
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata nodata) {
                        dismissProgressDialog();
                        // A response that reports failure shows the server's message and
                        // re-enables the button at once instead of counting down.
                        if (nodata.isSuccess()) {
                            ToastUtil.showShortToast(mContext, "验证码发送成功");
                            timer.start();
                        } else {
                            ToastUtil.showShortToast(mContext, nodata.getMessage());
                            tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
                            tvSendCode.setEnabled(true);
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to UMShareAPI, which the social-login calls started in
        // onViewClicked depend on to finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Counts down 60 s in 1 s steps while the send button is disabled. onTick shows whole seconds
     * by integer division, so 45300 ms left shows "45s".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished / 1000 + "s");
        }

        // Restores the text, colour and enabled state so that a new code can be requested.
        public void onFinish() {
            tvSendCode.setText("重新获取验证码");

            tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
            tvSendCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops any further onTick or onFinish calls, which would otherwise update
        // tvSendCode after the activity is gone.
        this.timer.cancel();
        super.onDestroy();
    }

    /**
     * Bound only to the login view: it opens LoginSuccessActivity without checking input or
     * finishing this screen.
     */
    @OnClick(R.id.login)
    public void onViewClicked() {
        startActivity(new Intent(this,LoginSuccessActivity.class));
    }

    @OnClick({R.id.login_zhuce, R.id.login_xieyi, R.id.tv_send_code, R.id.btn_login, R.id.tv_forget_passwd, R.id.img_qq_login, R.id.img_wx_login, R.id.img_sina_login,R.id.iv_xieyi})
    public void onViewClicked(View view) {
        // The three social cases share the same xieyi gate and differ only in the SHARE_MEDIA they
        // pass.
        switch (view.getId()) {
            case R.id.iv_xieyi://同意按钮
                // Flips xieyi between 0 and 1 and swaps the icon to match; for example, from 1 a
                // tap sets 0 and shows login_tick.
                if(xieyi == 0){
                    xieyi = 1;
                    ivXieyi.setImageResource(R.mipmap.default_address);
                }else{
                    xieyi = 0;
                    ivXieyi.setImageResource(R.mipmap.login_tick);
                }

                break;
            case R.id.login_zhuce:
                // An empty URL means getInformation has not succeeded yet, so the click shows a
                // toast and returns without opening anything.
                if (TextUtils.isEmpty(zhuce_url)) {
                    ToastUtil.showShortToast(this, "网络超时，请稍后重试...");
                    return;
                }
                // InstructionsActivity receives the URL to load and the title to display.
                Intent intent1 = new Intent(this, InstructionsActivity.class);
                intent1.putExtra("url", zhuce_url);
                intent1.putExtra("title", "隐私政策");
                startActivity(intent1);
                break;
            case R.id.login_xieyi:
                if (TextUtils.isEmpty(xieyi_url)) {
                    ToastUtil.showShortToast(this, "网络超时，请稍后重试...");
                    return;
                }
                Intent intent2 = new Intent(this, InstructionsActivity.class);
                intent2.putExtra("url", xieyi_url);
                intent2.putExtra("title", "用户协议");
                startActivity(intent2);
                break;
            case R.id.btn_login:
                if (checkInfo()) {
                    showProgressDialog();
                    // A phone login has no social identity, so openid, type and name are passed as
                    // null.
                    login(phone, code, null,null,null);
                }
                break;
            case R.id.tv_send_code:
                // The phone is read here rather than through checkInfo, because sending a code
                // needs only the phone, and it must pass PhoneFormatCheckUtils.
                phone = etPhone.getText().toString().trim();
                if (PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    // The button is disabled before the request so repeated taps cannot send
                    // several codes; sendcode or timer re-enables it.
                    tvSendCode.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvSendCode.setEnabled(false);
                    sendcode();
                } else {
                    ToastUtil.showShortToast(this, "请填写正确的手机号码");
                }
                break;
            case R.id.img_qq_login:
                if(xieyi==0){
                    // The result arrives in authListener, which closes this dialog on error or
                    // cancel and otherwise calls login.
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.QQ, authListener);
                }else{
                    ToastUtil.showShortToast(this, "请阅读并同意《隐私政策》及《用户协议》");
                }
                break;
            case R.id.img_wx_login:
                if(xieyi==0){
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);
                }else{
                    ToastUtil.showShortToast(this, "请阅读并同意《隐私政策》及《用户协议》");
                }
                break;
            case R.id.img_sina_login:
                if(xieyi==0){
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.SINA, authListener);
                }else{
                    ToastUtil.showShortToast(this, "请阅读并同意《隐私政策》及《用户协议》");
                }
                break;
        }
    }

    /**
     * For each completed platform, sets type (QQ "2", WEIXIN "1", SINA "3") and copies the id,
     * icon URL and name from data into the fields before calling login. QQ and SINA take the id
     * from "uid"; WEIXIN takes it from "openid".
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case QQ:
                    type = "2";
                    openid = data.get("uid");
                    userHeadUrl = data.get("iconurl");
                    userName = data.get("name");
                    login("", "", openid,type,userName);
                    break;
                case WEIXIN:
                    type = "1";
                    openid = data.get("openid");
                    userHeadUrl = data.get("iconurl");
                    userName = data.get("name");
                    login("", "", openid,type,userName);
                    break;
                case SINA:
                    type = "3";
                    openid = data.get("uid");
                    userHeadUrl = data.get("iconurl");
                    userName = data.get("name");
                    login("", "", openid,type,userName);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel both close the dialog opened in onViewClicked and show a long
            // toast; onComplete leaves it open for login's callback to close.
            dismissProgressDialog();
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissProgressDialog();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }

    };

}
