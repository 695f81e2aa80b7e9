/*
 * Shows which QQ, WeChat and Weibo accounts are linked to the logged-in user and lets the user
 * link or unlink each one. initData loads the stored user info and paints each row with toType.
 * Tapping an unlinked row asks the social SDK for platform info through authListener, whose
 * onComplete sends the new openid and name to the server. Tapping a linked row asks for
 * confirmation through showDialog and then sends empty strings instead. Both paths go through
 * unbindThirdParty, which on success writes the result into dataBean, saves it through SpUtil and
 * repaints with toType; on every path the codes "1", "2" and "3" stand for WeChat, QQ and Weibo.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 第三方账户界面
 */
public class ThirdAccountActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvQqType;
    TextView tvWeixinType;
    TextView tvWeiboType;
    TextView tvQqName;
    TextView tvWeixinName;
    TextView tvWeiboName;
    private UMShareAPI mShareAPI;

    /**
     * Local copy of the stored user info. toType and the click checks read it, and it is changed
     * and saved back after each successful server call.
     */
    private LoginBean.DataBean dataBean;

    private String qq;
    private String weixin;
    private String weibo;
    private String openid = "";
    public String userName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_thirdaccount;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("绑定第三方账号");
        dataBean = SpUtil.getInstance(this).getUserInfo();
        qq = dataBean.getAppQqOpenid();
        weixin = dataBean.getAppWechatOpenid();
        weibo = dataBean.getAppWeiboOpenid();
        toType();
        UMShareConfig config = new UMShareConfig();
        // Requires authorization on user-info requests, so getPlatformInfo in onViewClicked takes
        // the user through a login on the chosen platform.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.setShareConfig(config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the SDK, which relies on them to finish logins launched through
        // getPlatformInfo and then report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A row shows "绑定" (bind) with its name line hidden when GlideUtils.stringIsNull finds the
     * stored openid empty. Otherwise it shows "解绑" (unbind) with the stored name after an ID
     * label.
     */
    private void toType() {
        if (GlideUtils.stringIsNull(dataBean.getAppQqOpenid())) {
            tvQqType.setText("绑定");
            tvQqName.setVisibility(View.GONE);
        } else {
            tvQqType.setText("解绑");
            tvQqName.setVisibility(View.VISIBLE);
            tvQqName.setText("ID：" + dataBean.getAppQqName());
        }
        if (GlideUtils.stringIsNull(dataBean.getAppWechatOpenid())) {
            tvWeixinType.setText("绑定");
            tvWeixinName.setVisibility(View.GONE);
        } else {
            tvWeixinType.setText("解绑");
            tvWeixinName.setVisibility(View.VISIBLE);
            tvWeixinName.setText("ID：" + dataBean.getAppWechatName());
        }
        if (GlideUtils.stringIsNull(dataBean.getAppWeiboOpenid())) {
            tvWeiboType.setText("绑定");
            tvWeiboName.setVisibility(View.GONE);
        } else {
            tvWeiboType.setText("解绑");
            tvWeiboName.setVisibility(View.VISIBLE);
            tvWeiboName.setText("ID：" + dataBean.getAppWeiboName());
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * The choice between binding and unbinding comes from dataBean, not from the labels, so the
     * labels match it only because toType runs after each change.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qq_type://qq 绑定
                if (GlideUtils.stringIsNull(dataBean.getAppQqOpenid())) {
                    // This dialog is closed by onError or onCancel, or after the server call in
                    // unbindThirdParty succeeds.
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.QQ, authListener);
                } else {
                    qq = "";
                    showDialog("提示", "是否解绑QQ?", "2");
                }
                break;
            case R.id.ll_weibo_type://微博 绑定
                if (GlideUtils.stringIsNull(dataBean.getAppWeiboOpenid())) {
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.SINA, authListener);
                } else {
                    weibo = "";
                    showDialog("提示", "是否解绑微博?", "3");
                }
                break;
            case R.id.ll_weixin_type://微信 绑定
                if (GlideUtils.stringIsNull(dataBean.getAppWechatOpenid())) {
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    weixin = "";
                    showDialog("提示", "是否解绑微信?", "1");
                }
                break;
        }
    }

    //友盟回调函数
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case QQ://QQ登录
                    openid = data.get("uid");
                    userName = data.get("name");
                    qq = openid;
                    unbindThirdParty("2", openid, userName);
                    break;
                case WEIXIN://微信登录
                    openid = data.get("openid");
                    weixin = openid;
                    userName = data.get("name");
                    unbindThirdParty("1", openid, userName);
                    break;
                case SINA://微博登录
                    openid = data.get("uid");
                    weibo = openid;
                    userName = data.get("name");
                    unbindThirdParty("3", openid, userName);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Both failure callbacks close the dialog opened before getPlatformInfo and leave
            // dataBean and the rows unchanged.
            dismissProgressDialog();
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissProgressDialog();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    //解绑 或者 绑定第三方账号
    private void unbindThirdParty(final String type, final String openid, final String userName) {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.unbindThirdParty(userId, type, openid, userName)
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata responseNodata) {
                        // Any type other than "1" or "2" is treated as Weibo.
                        if (type.equals("1")) {
                            dataBean.setAppWechatName(userName);
                            dataBean.setAppWechatOpenid(openid);
                        } else if (type.equals("2")) {
                            dataBean.setAppQqName(userName);
                            dataBean.setAppQqOpenid(openid);
                        } else {
                            dataBean.setAppWeiboName(userName);
                            dataBean.setAppWeiboOpenid(openid);
                        }
                        if (openid.equals("")) {
                            ToastUtil.showShortToast(ThirdAccountActivity.this, "解绑成功");
                        } else {
                            ToastUtil.showShortToast(ThirdAccountActivity.this, "绑定成功");
                        }
                        // Saving before toType keeps the stored user info matching what the rows
                        // now show, so reopening the screen shows the same state.
                        SpUtil.getInstance(mContext).setUserInfo(dataBean);
                        dismissProgressDialog();
                        toType();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    //显示解绑对话框
    private void showDialog(String title, String msg, final String type) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unbindThirdParty(type, "", "");
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }
}
