/*
 * Splash screen that shows a banner of start images, counts down, then opens MainActivity if a
 * stored "UserId" exists or LoginActivity if not. initData checks GPS: it fetches images only when
 * GPS is enabled and otherwise opens location settings. onRestart fetches the images again. A
 * successful fetch starts a 5-second countdown, while no network or an ErrorEvent starts a
 * 3-second one. The countdown ending or an enter/skip click stops the timer and banner autoplay,
 * then navigates.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Intent;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.MyApplication;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.BannerList;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.common.NetworkUtils;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Describe:引导页
 */
public class GuideActivity extends BaseActivity {

    BGABanner mBackgroundBanner;
    TextView tvGuideSkip;
    Button btnGuideEnter;

    /**
     * Set just before leaving for Main or Login, so a countdown that finishes afterwards does not
     * navigate a second time.
     */
    private boolean isLogin = false;
    private String clientId;
    /**
     * Countdown length in seconds passed to startTimer: 5 after images load, 3 on network failure
     * or an error event.
     */
    private int time = 5;
    private CountDownTimer countDownTimer;
    /**
     * Picture URLs reused across fetches and cleared before each new result is added.
     */
    List<String> imgs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        StatusBarCompat.translucentStatusBar(mContext, true);
        //①先检查有没有开启GPS定位服务
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Without GPS no images are requested here. The settings screen opens instead, and
        // returning from it runs onRestart, which fetches them.
        if (gps) {
            // 请求启动页图片
            getStartImgs();
        } else {
            //②如果GPS未启用
            Toast.makeText(this, "未开启GPS定位服务", Toast.LENGTH_SHORT).show();
            // 设置定位服务
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
        //检查本地是否登录，如已登录，直接进入系统，不需重新登录
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        //判断有没有网
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getApplication())) {
            ToastUtil.showShortToast(mContext, "网络异常，请检查您的网络...");
            time = 3;
            startTimer(time);
        }
        setClickListener();
    }

    private void isLogin() {
        if (!TextUtils.isEmpty(clientId)) {
            goToMain();
        } else {
            goToLogin();
        }
    }

    /**
     * 设置布局中的控件的点击监听事件，需要哪些监听事件根据需求进行设置
     */
    private void setClickListener() {
        // Enter or skip ends the splash early, so the timer is cancelled first and cannot run
        // onFinish afterwards.
        mBackgroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                stopTimer();
                mBackgroundBanner.stopAutoPlay();
                isLogin();
            }
        });
    }

    private void goToMain() {
        isLogin = true;
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        finish();
    }

    private void goToLogin() {
        isLogin = true;
        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    /**
     * Any non-null ErrorEvent posted on the event bus starts the 3-second countdown so the splash
     * still ends.
     */
    @Subscribe
    public void getPostErro(ErrorEvent errorEvent) {
        if (errorEvent != null) {
            time = 3;
            startTimer(time);
        }
    }

    /**
     * 重新回到前台时再次获取启动图片
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getStartImgs();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super keeps the timer from ticking or navigating after the activity is
        // destroyed.
        stopTimer();
        super.onDestroy();
    }

    private void processLogic(List<String> imgs) {

        mBackgroundBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(GuideActivity.this)
                        .load(model)//加载网络图片
                        .error(R.drawable.default_icon)//请求失败的图片
                        .dontAnimate()
                        .into(itemView);
            }
        });
        mBackgroundBanner.setData(imgs, null);
    }

    /**
     * 获取banner数据
     */
    private void getStartImgs() {
        Subscription subscription = apiWrapper.getStartImgs("4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<BannerList.DataBean>>() {
                    @Override
                    public void call(List<BannerList.DataBean> dataBeans) {
                        imgs.clear();
                        for (BannerList.DataBean dataBean : dataBeans) {
                            imgs.add(dataBean.getPictureUrl());
                        }

                        processLogic(imgs);
                        time = 5;
                        startTimer(time);
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    private void startTimer(int timeDown) {
        // The timer is created only when none exists. stopTimer sets it to null, so the next call
        // builds a new one.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(timeDown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adding 1000 before integer division rounds the label up: 4200 ms left gives
                    // 5200 / 1000 = 5, shown as 5s.
                    tvGuideSkip.setText("跳过 （" + (millisUntilFinished + 1000) / 1000 + "s）");
                }

                @Override
                public void onFinish() {
                    stopTimer();
                    mBackgroundBanner.stopAutoPlay();
                    if (isLogin) return;
                    //否则按登录状态跳转
                    isLogin();
                }
            };
        }
        countDownTimer.start();
    }

    private void stopTimer() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field lets startTimer build a new timer with the duration it is given
            // next time.
            countDownTimer = null;
        }
    }

}
