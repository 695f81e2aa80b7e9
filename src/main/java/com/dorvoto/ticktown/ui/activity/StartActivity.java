/*
 * Launch screen that decides when the app moves on to GuideActivity. onStart checks for root and
 * closes a duplicate launcher or browser launch when a task already exists. onResume then shows
 * the root warning or calls getInformation, which fetches server config, compares the app version
 * and, after a one-second delay or an update prompt, calls toGuideActivity. toGuideActivity shows
 * the privacy dialog until the "first" preference is true, then opens GuideActivity once. getUrl
 * stores the policy URLs the dialog's links need, and the update prompt routes to an installed app
 * store or a web page.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.SetUrlBase;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.setting.InstructionsActivity;
import com.dorvoto.ticktown.utils.CustomSureDialog;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.RomUtil;
import com.dorvoto.ticktown.utils.RootUtil;
import com.dorvoto.ticktown.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.functions.Action1;

/**
 * APP启动页
 */
public class StartActivity extends BaseActivity {

    /**
     * Set by onStart from RootUtil.isRoot and read again by onResume, which always runs after
     * onStart, so the value is current there.
     */
    private boolean root = false;

    // 延迟1秒
    private final int SPLASH_DISPLAY_LENGHT = 1000;
    private AlertDialog dialog;
    private AlertDialog dialog1;
    private CustomSureDialog privacyDialog;
    /**
     * Every splash delay is posted here, so onDestroy can drop all pending steps with one call.
     */
    private Handler handler = new Handler();
    /**
     * Latches after the first navigation, because several delayed runnables or an ErrorEvent can
     * each reach toGuideActivity.
     */
    private boolean isGuide = false;
    //隐私政策及服务协议链接
    private SetUrlBase.DataBean setUrlBean;

    public StartActivity() {
    }

    @Override
    public void initData() {
        goToAds();
    }

    /**
     * 进入广告页
     */
    private void goToAds() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so returning to this screen while root is true shows the
        // warning again instead of restarting the version check.
        if (root) {
            showDialog1();
        } else {
            getInformation();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        root = RootUtil.isRoot();
        if (root) {
            showDialog1();
        } else {

            // Not being task root means another activity sits below this one in the task, so this
            // is an extra launch of the splash over a running app.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    // && binds tighter than ||, so this reads as (launcher and MAIN) or (browsable
                    // and VIEW); other intents fall through to the normal flow.
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action) || intent.hasCategory(Intent.CATEGORY_BROWSABLE) && Intent.ACTION_VIEW.equals(action)) {
                        Uri data = intent.getData();
                        // The extra copy closes and returns early, so the running task is shown
                        // without the splash, version check or privacy flow starting again.
                        finish();
                        if (haveEventBus()) {
                            EventBus.getDefault().unregister(this);
                        }
                        if (data != null) {
                            String host = data.toString();
                            String scheme = data.getScheme();
                            String host1 = data.getHost();
                            int port = data.getPort();
                            String path = data.getPath();
                            String encodedPath = data.getEncodedPath();
                            String query = data.getQuery();
                            //得到参数值
                            String name = data.getQueryParameter("name");
                            // Only the "name" query parameter is used, and it is logged; a link
                            // without it logs "null".
                            Log.e("StartActivity", "onStart: name  ====" + name);
                        }
                        return;
                    }
                }
            }
        }

        // Reached on a rooted device as well as on a normal first launch, so deep-link logging
        // happens even while the root warning shows.
        Uri data = getIntent().getData();
        if (data != null) {
            String host = data.toString();
            String scheme = data.getScheme();
            String host1 = data.getHost();
            int port = data.getPort();
            String path = data.getPath();
            String encodedPath = data.getEncodedPath();
            String query = data.getQuery();
            //得到参数值
            String name = data.getQueryParameter("name");
            Log.e("StartActivity", "onStart: name  ====" + name);
        }

    }


    /**
     * 隐私政策的内容
     */

    private void showRightsOfPrivacyDialog() {
        // A resume after a policy page asks again while this dialog still shows.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            return;
        }
        // The span offsets below are fixed character positions in this text, so any edit to the
        // wording must shift them to match.
        String content = "   感谢您信任并使用滴答小镇APP。当您使用本APP前,请仔细阅读《隐私权政策》和《服务协议》,了解我们对您个人信息的处理规则及申请权限的目的,尤其是加粗划线部分,在您使用我们的产品和服务时所提供的个人信息将只用于本《隐私权政策》和《服务协议》中规定的用途。为了您更好的使用本APP,请您在使用前仔细阅读并确认您已经充分理解本《隐私权政策》和《服务协议》的内容,如您同意《隐私权政策》和《服务协议》,请点击“同意并继续”开始使用我们的产品及服务。";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        // Each pair is a start-inclusive, end-exclusive range; true marks a privacy-policy link
        // and false a service-agreement link.
        setMspan(stringBuilder, 34, 41, true);
        setMspan(stringBuilder, 42, 48, false);
        setMspan(stringBuilder, 109, 116, true);
        setMspan(stringBuilder, 117, 123, false);
        setMspan(stringBuilder, 164, 171, true);
        setMspan(stringBuilder, 172, 178, false);
        setMspan(stringBuilder, 186, 193, true);
        setMspan(stringBuilder, 194, 200, false);

        CustomSureDialog.Builder builder = new CustomSureDialog.Builder(this);
        builder.setActivity(this);
        builder.setMessage(stringBuilder);
        builder.setTitle("个人信息保护指引");
        builder.setButtonColor(Color.parseColor("#333333"));
        builder.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The flag is written before dismiss so the dismiss listener sees true and keeps
                // the activity open, and so toGuideActivity goes on to GuideActivity.
                SharePreferencesUtils.putBoolean("first", true);

                dialog.dismiss();
                toGuideActivity();

            }
        });
        CustomSureDialog dialog = builder.create();
        privacyDialog = dialog;
        dialog.show();
        // Any dismissal while "first" is still false, meaning the user did not agree, closes the
        // launch screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                boolean first = SharePreferencesUtils.getBoolean("first", false);
                if (!first) {
                    StartActivity.this.finish();
                }
            }
        });
    }

    /**
     * Makes the range from i to i2 a tappable link that opens InstructionsActivity with the
     * privacy or protocol URL and a matching title.
     */
    private void setMspan(SpannableStringBuilder stringBuilder, int i, int i2, boolean isPrivacy) {

        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URLs come from getUrl's response, so taps before it arrives do nothing.
                if (setUrlBean != null) {
                    Intent intent = new Intent(getApplicationContext(), InstructionsActivity.class);
                    intent.putExtra("url", isPrivacy ? setUrlBean.getPrivacyUrl() : setUrlBean.getProtocolUrl());
                    intent.putExtra("title", isPrivacy ? "隐私政策" : "服务协议");
                    startActivity(intent);
                }
            }

            // Draws the link green and without the default underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#47b579"));
                ds.setUnderlineText(false);
            }
        }, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    /**
     * Calls the same endpoint a second time only to keep the returned bean for the policy links,
     * and closes the progress dialog when it arrives.
     */
    public void getUrl() {
        Subscription subscribe1 = apiWrapper.getInformation()//
                .subscribe(newSubscriber(new Action1<SetUrlBase.DataBean>() {
                    @Override
                    public void call(SetUrlBase.DataBean dataBean) {
                        setUrlBean = dataBean;
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscribe1);
    }

    /**
     * 版本检测
     */
    public void getInformation() {
        // The progress dialog stays up until one of the two responses dismisses it.
        showProgressDialog();
        Subscription subscribe = apiWrapper.getInformation()//
                .subscribe(newSubscriber(new Action1<SetUrlBase.DataBean>() {
                    @Override
                    public void call(final SetUrlBase.DataBean dataBean) {
                        dismissProgressDialog();
                        // An isCheck of 0 turns on the version gate; any other value skips
                        // straight to the delayed navigation.
                        if (dataBean.getIsCheck() == 0) {
                            // Exact string match: a local version name of 1.2.0 against a server
                            // value of 1.2.1 shows the update prompt, and an equal value waits one
                            // second and then continues.
                            if (DeviceUtil.getVersionName(mContext).equals(dataBean.getVersionNumber())) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        toGuideActivity();

                                    }
                                }, SPLASH_DISPLAY_LENGHT);

                            } else {
                                // toUpdate is passed through so the prompt knows whether
                                // cancelling is allowed.
                                showDialog(dataBean.getToUpdate());
                            }
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    toGuideActivity();

                                }
                            }, SPLASH_DISPLAY_LENGHT);
                        }


                    }
                }));
        mCompositeSubscription.add(subscribe);
        // Started only after the version request, and both subscriptions are held in
        // mCompositeSubscription.
        getUrl();
    }

    private void showDialog(final String toUpdata) {
        // The dialog is built once, so its cancel handler keeps the toUpdata value from the first
        // call; later calls only show it again.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).setTitle("更新提示").setMessage("是否下载最新版本？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A value of "1" means a forced update: cancelling shows a toast and
                            // closes the app's launch screen instead of continuing.
                            if (toUpdata.equals("1")) {//强制更新 点击取消 提示 前往应用商城更新
                                ToastUtil.showShortToast(mContext, "请前往应用商城更新软件");

                                finish();
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        toGuideActivity();

                                    }
                                }, SPLASH_DISPLAY_LENGHT);
                            }
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Tries the general stores first, then the ROM-specific store, then a
                            // web page.
                            otherAppMall();
                        }
                    }).create();// 创建
            // With both outside taps and back disabled, the user must pick one of the two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // 显示对话框
            dialog.show();
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void showDialog1() {
        if (dialog1 == null) {
            // Created once and reused, so repeated onStart and onResume calls while rooted only
            // re-show the same dialog.
            dialog1 = new AlertDialog.Builder(this).setTitle("安全提示").setMessage("您的手机处于root状态，系统环境不安全,是否打开应用？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog1.dismiss();
                            finish();

                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming continues the normal startup flow despite root.
                            getInformation();
                        }
                    }).create();// 创建
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.setCancelable(false);
            // 显示对话框
            dialog1.show();
        } else {
            if (!dialog1.isShowing()) {
                dialog1.show();
            }
        }
    }


    /**
     * Dismissing the dialogs here keeps their windows from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        // The splash delay's pending steps must not run after this screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        super.onDestroy();
    }

    //应用商店管理
    private void intit_getClick() {
        // Each recognised ROM opens its own store only if that store's package is installed;
        // otherwise, and on any other ROM, the web page is used.
        if (RomUtil.isEmui()) {// 华为rom
            if (isAvilible(this, "com.huawei.appmarket")) {
                launchAppDetail(getApplicationContext(), getPackageName(), "com.huawei.appmarket");
            } else {
                otherAppMallurl();
            }
        } else if (RomUtil.isMiui()) {//小米rom
            if (isAvilible(this, "com.xiaomi.market")) {
                launchAppDetail(getApplicationContext(), getPackageName(), "com.xiaomi.market");
            } else {
                otherAppMallurl();
            }
        } else if (RomUtil.isOppo()) {
            if (isAvilible(this, "com.oppo.market")) {
                launchAppDetail(getApplicationContext(), getPackageName(), "com.oppo.market");
            } else {
                otherAppMallurl();
            }
        } else if (RomUtil.isVivo()) {
            if (isAvilible(this, "com.bbk.appstore")) {
                launchAppDetail(getApplicationContext(), getPackageName(), "com.bbk.appstore");
            } else {
                otherAppMallurl();
            }
        } else {
            otherAppMallurl();
        }
    }

    /**
     * 依次尝试腾讯应用宝、360手机助手、豌豆荚，都不存在时按手机ROM选择应用商店
     */
    private void otherAppMall() {
        // Checked in a fixed order, and the first installed store wins.
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            launchAppDetail(getApplicationContext(), getPackageName(), "com.tencent.android.qqdownloader");
        } else if (isAvilible(this, "com.qihoo.appstore")) {
            launchAppDetail(getApplicationContext(), getPackageName(), "com.qihoo.appstore");
        } else if (isAvilible(this, "com.wandoujia.phoenix2")) {
            launchAppDetail(getApplicationContext(), getPackageName(), "com.wandoujia.phoenix2");
        } else {
            intit_getClick();
        }
    }

    private void otherAppMallurl() {
        // Last resort: opens a store web page for this package in whatever app handles the view
        // intent.
        String packageURL = "http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName();
        Uri uri = Uri.parse(packageURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // With no package name there is nothing to look up, so the method returns without
            // launching anything.
            if (TextUtils.isEmpty(appPkg))
                return;
            // The market details URI lets any store app show this package's page.
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting the package limits the intent to that store; with an empty marketPkg, any
            // app that handles market links may answer.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);//指定应用市场

            // Callers pass the application context, which is not an activity, so starting an
            // activity from it needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置为新建任务栈
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否存在包名这个应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Lists every installed package and checks the name against it; a null result leaves the
        // list empty, so the method returns false.
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Subscribe
    public void getPostErro(ErrorEvent errorBean) {
        toGuideActivity();
    }

    private void toGuideActivity() {
        // Until the user agrees, every path to GuideActivity is routed into the privacy dialog
        // instead.
        if (!SharePreferencesUtils.getBoolean("first", false)) {
            //隐私政策弹窗
            showRightsOfPrivacyDialog();
        } else {
            if (!isGuide) {
                isGuide = true;
                Intent intent = new Intent(this, GuideActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from GuideActivity
                // does not return here.
                finish();

            }
        }
    }
}
