/*
 * Shows an about page in a WebView with links to the privacy terms, the service agreement and an
 * official account. initData builds the WebView, loads the URL from the "aboutUrl" extra and
 * starts getInformation. That request's result, setUrlBean, supplies the URLs for the two terms
 * pages. onViewClicked receives every click the view binder wires and dispatches on the view id.
 * The account click copies a name to the clipboard, then uses showDialog to offer opening an
 * external app through getWechatApi.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.SetUrlBase;
import com.dorvoto.ticktown.common.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class AboutUsActivity extends BaseActivity {


    TextView tvTopTitle;
    TextView privacyPolicyTv;
    TextView disclaimerTv;
    LinearLayout llAbouts;
    WebView wvAboutus;
    /**
     * Null until the getInformation callback runs; onViewClicked checks it before reading either
     * URL.
     */
    private SetUrlBase.DataBean setUrlBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }


    @Override
    public void initData() {
        tvTopTitle.setText("关于我们");
        String aboutUrl = getIntent().getStringExtra("aboutUrl");
        // The WebView is built in code and added to llAbouts rather than taken from the layout, so
        // onDestroy destroys it explicitly.
        wvAboutus = new WebView(getApplicationContext());
        llAbouts.addView(wvAboutus);
        wvAboutus.loadUrl(aboutUrl);
        // Exposes this activity object to page scripts under the name "about";
        // setJavaScriptEnabled just below turns scripting on for this view.
        wvAboutus.addJavascriptInterface(this, "about");
        WebSettings webSettings = wvAboutus.getSettings();
        webSettings.setJavaScriptEnabled(true);
        privacyPolicyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        disclaimerTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        getInformation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wvAboutus.destroy();
        wvAboutus = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_public_number:
                // The name goes onto the clipboard before the dialog opens, so it stays copied
                // whether the user picks open or cancel.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText("滴答小镇");
                showDialog();
                break;
            case R.id.privacy_policy_tv:
                // Both terms pages open InstructionsActivity with "url" and "title" extras. A
                // click that arrives before getInformation has stored setUrlBean is ignored
                // without feedback.
                if (setUrlBean != null) {
                    Intent intent = new Intent(AboutUsActivity.this, InstructionsActivity.class);
                    intent.putExtra("url", setUrlBean.getPrivacyUrl());
                    intent.putExtra("title", "隐私条款");
                    startActivity(intent);
                }
                break;
            case R.id.disclaimer_tv:
                if (setUrlBean != null) {
                    Intent intent = new Intent(AboutUsActivity.this, InstructionsActivity.class);
                    intent.putExtra("url", setUrlBean.getProtocolUrl());
                    intent.putExtra("title", "服务协议");
                    startActivity(intent);
                }
                break;
        }
    }

    private void showDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("已复制公众号，是否打开微信").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getWechatApi();
            }
        }).create().show();
    }

    public void getInformation() {
        showProgressDialog();
        // Only this success callback stores the bean and closes the progress dialog. The
        // subscription goes into mCompositeSubscription, a collection inherited from BaseActivity.
        Subscription subscription = apiWrapper.getInformation().subscribe(newSubscriber(new Action1<SetUrlBase.DataBean>() {
            @Override
            public void call(SetUrlBase.DataBean dataBean) {
                setUrlBean = dataBean;
                dismissProgressDialog();
            }
        }));
        mCompositeSubscription.add(subscription);
    }


    private void getWechatApi() {
        try {
            // Starts a fixed external app's launcher activity by explicit component, with NEW_TASK
            // so it opens in its own task. If that app is not installed, startActivity throws
            // ActivityNotFoundException and a toast asks the user to install it.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(this, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

}
