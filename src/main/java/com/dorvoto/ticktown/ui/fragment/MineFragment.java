/*
 * Shows the signed-in user's profile screen: avatar, name, id, a daily sign-in control,
 * order-state badges, and rows that open the other account screens. initData fills the header from
 * the user stored in SpUtil, and then each onStart, along with each later visibility change, asks
 * the server for the current client profile and order counts. Each fetch updates the views and,
 * for the profile, saves the merged user back to SpUtil. EventBus messages patch the avatar or
 * nickname in place, clicks arrive through the binder at onViewClicked, and every request
 * subscription is added to the host activity's composite subscription.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.beans.OrderStateNum;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.ui.activity.address.AddressManagementActivity;
import com.dorvoto.ticktown.ui.activity.coupons.MyCouponsActivity;
import com.dorvoto.ticktown.ui.activity.mine.ComplaintActivity;
import com.dorvoto.ticktown.ui.activity.mine.MessageCenterActivity;
import com.dorvoto.ticktown.ui.activity.mine.MyCollectionActivity;
import com.dorvoto.ticktown.ui.activity.mine.MyIntegralActivity;
import com.dorvoto.ticktown.ui.activity.mine.PersonInfoActivity;
import com.dorvoto.ticktown.ui.activity.mine.RecommendedActivity;
import com.dorvoto.ticktown.ui.activity.mine.SettingActivity;
import com.dorvoto.ticktown.ui.activity.myorder.MyOrderActivity;
import com.dorvoto.ticktown.utils.CustomViewPopup;
import com.dorvoto.ticktown.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The view fields are package-private and assigned by MineFragment$$ViewBinder; they are null
 * before binding and after unbind.
 */
public class MineFragment extends BaseFragment {

    ImageView headPortrait;
    TextView userName;
    TextView userId;
    TextView signIn;
    RelativeLayout minePersonalInformation;
    RelativeLayout mineRlMyorder;
    LinearLayout minePendingPay;
    LinearLayout minePendingDelivery;
    LinearLayout minePengdingReceived;
    LinearLayout minePengdingComment;
    LinearLayout mineAfterSale;
    ImageView mineAddress;
    RelativeLayout mineRlAddress;
    ImageView mineCoupon;
    RelativeLayout mineRlCoupon;
    ImageView mineRecommend;
    RelativeLayout mineRlRecommend;
    ImageView mineCollection;
    RelativeLayout mineRlCollection;
    ImageView mineIntegral;
    RelativeLayout mineRlIntegral;
    ImageView mineMassage;
    RelativeLayout mineRlMassage;
    ImageView mineComplaint;
    RelativeLayout mineRlComplaint;
    ImageView mineSettting;
    RelativeLayout mineRlSettting;
    TextView tvMinePendingPay;
    TextView tvMinePendingDelivery;
    TextView tvMinePengdingReceived;
    TextView tvMinePengdingComment;
    TextView tvMineAfterSale;
    LinearLayout llSignIn;
    /**
     * Cached login user. Every request method reads its id, and selClient merges server data into
     * it before saving it back.
     */
    private LoginBean.DataBean dataBean;
    /**
     * Last client profile returned by selClient; it is assigned there.
     */
    private ClientBean.DataBean clientBean;
    /**
     * Stays false until the first onStart has run, so setUserVisibleHint skips fetching before
     * then.
     */
    protected boolean isCreated = false;

    @Override
    public int getLayoutId() {
        // Layout the base class inflates; its ids must match every lookup in the binder.
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Makes the host activity's status bar translucent while this screen is set up.
        StatusBarCompat.translucentStatusBar(activity, true);
    }


    @Override
    public void initData() {
        // Needs a stored user: dataBean is dereferenced on the next line and in selClient,
        // selOrderStateNum and httpsignIn without a null check.
        dataBean = SpUtil.getInstance(activity).getUserInfo();
        // Shows the cached id and name immediately, and selClient replaces them once the server
        // answers.
        userId.setText("镇民ID:" + dataBean.getId());
        userName.setText(dataBean.getName());
        // Loads through the application context so the image request is not bound to the
        // activity's lifecycle. When loading fails, the bundled head_portrait mipmap is shown
        // instead.
        Glide.with(activity.getApplicationContext())
                .load(dataBean.getPhoto())
                .error(R.mipmap.head_portrait)
                .into(headPortrait);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not rerun initView, so the status bar style is applied
        // again here whenever the fragment becomes visible.
        if (!hidden) StatusBarCompat.translucentStatusBar(activity, true);
    }

    @Override
    public boolean haveEventBus() {
        // Returning true asks the base class to register this fragment for EventBus, which is what
        // makes onReceivedUserInfoMessage receive posts.
        return true;
    }

    /**
     * MAIN delivers on the UI thread, so the handler may touch headPortrait and userName directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedUserInfoMessage(UserInfoBean infoBean) {
        if (infoBean == null) return;
        // Reloads from SpUtil before patching. The change made below stays in memory only until
        // selClient next saves dataBean.
        dataBean = SpUtil.getInstance(activity).getUserInfo();
        // Picks the update by the posting screen's class name; any other name leaves the views
        // unchanged.
        switch (infoBean.getClassName()) {
            case "ModifyHeadActivity":
                String headUrl = infoBean.getAvatar();
                dataBean.setPhoto(headUrl);
                Glide.with(activity.getApplicationContext())
                        .load(headUrl)
                        .error(R.mipmap.head_portrait)
                        .into(headPortrait);
                break;
            case "ModifyNickActivity":
                String nickName = infoBean.getNickName();
                dataBean.setName(nickName);
                userName.setText(nickName);
                break;
        }
    }

    public void onViewClicked(View view) {

        // Matches view ids against the cases below. The binder also routes clicks from ids that
        // have no case here, such as user_name and the row icons, and those clicks do nothing.
        switch (view.getId()) {
            case R.id.head_portrait://个人头像
                startActivity(new Intent(activity, PersonInfoActivity.class));
                break;
            case R.id.mine_personal_information://个人信息
                startActivity(new Intent(activity, PersonInfoActivity.class));
                break;
            case R.id.mine_pending_delivery://待发货
                Intent pendingDeliveryIntent = new Intent(activity, MyOrderActivity.class);
                // cardId is passed as a String chosen by entry: "0" for all orders, "1" pending
                // pay, "2" pending delivery, "3" pending receipt, "4" pending comment and "5"
                // after-sale.
                pendingDeliveryIntent.putExtra("cardId", "2");
                startActivity(pendingDeliveryIntent);
                break;
            case R.id.mine_pengding_received://待收货
                Intent pendingReceivedIntent = new Intent(activity, MyOrderActivity.class);
                pendingReceivedIntent.putExtra("cardId", "3");
                startActivity(pendingReceivedIntent);
                break;
            case R.id.mine_pengding_comment://待评价
                Intent pendingCommentIntent = new Intent(activity, MyOrderActivity.class);
                pendingCommentIntent.putExtra("cardId", "4");
                startActivity(pendingCommentIntent);
                break;
            case R.id.mine_pending_pay://待支付
                Intent pendingPayIntent = new Intent(activity, MyOrderActivity.class);
                pendingPayIntent.putExtra("cardId", "1");
                startActivity(pendingPayIntent);
                break;
            case R.id.mine_after_sale://售后/退款
                Intent mineAfterSale = new Intent(activity, MyOrderActivity.class);
                mineAfterSale.putExtra("cardId", "5");
                startActivity(mineAfterSale);
                break;
            case R.id.mine_rl_myorder://我的订单
                Intent myorderIntent = new Intent(activity, MyOrderActivity.class);
                myorderIntent.putExtra("cardId", "0");
                startActivity(myorderIntent);
                break;
            case R.id.mine_rl_address://送货地址
                startActivity(new Intent(activity, AddressManagementActivity.class));
                break;
            case R.id.mine_rl_coupon://优惠券
                Intent couponIntent2 = new Intent(activity, MyCouponsActivity.class);
                // Coupon screen receives an int extra "type" of 0 here, not a String.
                couponIntent2.putExtra("type", 0);
                startActivity(couponIntent2);
                break;
            case R.id.mine_rl_recommend://我的推荐人
                startActivity(new Intent(activity, RecommendedActivity.class));
                break;
            case R.id.mine_rl_collection://我的收藏
                startActivity(new Intent(activity, MyCollectionActivity.class));
                break;
            case R.id.mine_rl_integral://我的积分
                startActivity(new Intent(activity, MyIntegralActivity.class));
                break;
            case R.id.mine_rl_massage://消息中心
                startActivity(new Intent(activity, MessageCenterActivity.class));
                break;
            case R.id.mine_rl_complaint://投诉建议
                startActivity(new Intent(activity, ComplaintActivity.class));
                break;
            case R.id.mine_rl_settting://设置
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.ll_sign_in:
                httpsignIn();
                break;
        }
    }

    /**
     * 签到
     */
    private void httpsignIn() {
        // The dialog is dismissed in the success callback, after the popup and the profile refresh
        // have been started.
        activity.showProgressDialog();
        // Concatenating with "" turns the numeric id into the String the API wrapper takes.
        Subscription subscription = apiWrapper.signiIn("" + dataBean.getId())
                .subscribe(activity.newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata responseNodata) {
                        ToastUtil.showShortToast(activity, "签到成功");
                        CustomViewPopup pop = new CustomViewPopup(activity);
                        // The popup is anchored directly below the sign-in row, with zero x and y
                        // offset.
                        pop.showAsDropDown(llSignIn, 0, 0);
                        // Fetches the profile again so that the sign-in label is reset from the
                        // server's getCanSignIn flag.
                        selClient();
                        activity.dismissProgressDialog();
                    }
                }));
        // Adding the subscription to the activity's composite groups it with the activity's other
        // requests.
        activity.mCompositeSubscription.add(subscription);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            selClient();
            selOrderStateNum();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches on every start, and only then sets isCreated, so visibility changes before the
        // first start do not send requests twice.
        selClient();
        selOrderStateNum();
        isCreated = true;
    }

    private void selClient() {
        Subscription subscription = apiWrapper.selClient("" + dataBean.getId())
                .subscribe(activity.newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean clientInfo) {

                        // The callback copies server values into the views and into dataBean, then
                        // saves dataBean at the end.
                        clientBean = clientInfo;
                        userId.setText("镇民ID:" + clientInfo.getId());
                        userName.setText(clientInfo.getName());
                        // The photo is replaced only when the server returns a non-empty one, so a
                        // blank value keeps the cached avatar and stored photo.
                        if (!GlideUtils.stringIsNull(clientInfo.getPhoto())) {
                            Glide.with(activity.getApplicationContext())
                                    .load(clientInfo.getPhoto())
                                    .error(R.mipmap.head_portrait)
                                    .into(headPortrait);
                            dataBean.setPhoto(clientInfo.getPhoto());
                        }
                        dataBean.setPhone(clientInfo.getPhone());
                        dataBean.setAppWechatOpenid(clientInfo.getAppWechatOpenid());
                        dataBean.setAppWeiboOpenid(clientInfo.getAppWeiboOpenid());
                        dataBean.setAppQqOpenid(clientInfo.getAppQqOpenid());//qq
                        // Gender and age become Strings through "" concatenation, for example 25
                        // is stored as "25".
                        dataBean.setGender("" + clientInfo.getGender());
                        dataBean.setAge("" + clientInfo.getAge());
                        dataBean.setName(clientInfo.getName());
                        dataBean.setRecommendationId(clientInfo.getRecommendationId());
                        dataBean.setPush(clientInfo.getPush());
                        dataBean.setAppQqName(clientInfo.getAppQqName());//QQ昵称
                        dataBean.setAppWechatName(clientInfo.getAppWechatName());
                        dataBean.setAppWeiboName(clientInfo.getAppWeiboName());
                        // Saves the merged user, so later SpUtil reads, including
                        // onReceivedUserInfoMessage, start from the server's values.
                        SpUtil.getInstance(activity).setUserInfo(dataBean);

                        // "签到" is shown when signing in is still allowed, and "已签到" when it is
                        // not.
                        if (clientInfo.getCanSignIn()) {
                            signIn.setText("签到");
                        } else {
                            signIn.setText("已签到");
                        }


                    }
                }));
        activity.mCompositeSubscription.add(subscription);

    }

    /**
     * 查询订单状态数量 STATE_1 待付款 STATE_2 待发货 STATE_3 待收货 STATE_7 售后/退款
     */
    private void selOrderStateNum() {
        // Inside call() below, the parameter named dataBean is the order counts and hides the user
        // field of the same name.
        Subscription subscription = apiWrapper.selOrderStateNum("" + dataBean.getId())
                .subscribe(activity.newSubscriber(new Action1<OrderStateNum.DataBean>() {
                    @Override
                    public void call(OrderStateNum.DataBean dataBean) {

                        // Badge rule used for each count: 0 hides the badge, 1 to 8 shows the
                        // number (for example 5 shows "5"), and 9 or more shows "9+", so 9 and 12
                        // both show "9+".
                        if (dataBean.getSTATE_1() == 0) {
                            tvMinePendingPay.setVisibility(View.GONE);
                        } else {
                            if (dataBean.getSTATE_1() < 9)
                                tvMinePendingPay.setText("" + dataBean.getSTATE_1());
                            else tvMinePendingPay.setText("9+");
                            tvMinePendingPay.setVisibility(View.VISIBLE);
                        }
                        if (dataBean.getSTATE_2() == 0) {
                            tvMinePendingDelivery.setVisibility(View.GONE);
                        } else {
                            if (dataBean.getSTATE_2() < 9)
                                tvMinePendingDelivery.setText("" + dataBean.getSTATE_2());
                            else tvMinePendingDelivery.setText("9+");
                            tvMinePendingDelivery.setVisibility(View.VISIBLE);
                        }
                        if (dataBean.getSTATE_3() == 0) {
                            tvMinePengdingReceived.setVisibility(View.GONE);
                        } else {
                            if (dataBean.getSTATE_3() < 9)
                                tvMinePengdingReceived.setText("" + dataBean.getSTATE_3());
                            else tvMinePengdingReceived.setText("9+");
                            tvMinePengdingReceived.setVisibility(View.VISIBLE);
                        }

                        // STATE_7 feeds the after-sale badge. Only four badges are set in this
                        // callback, and tvMinePengdingComment is not changed here.
                        if (dataBean.getSTATE_7() == 0) {
                            tvMineAfterSale.setVisibility(View.GONE);
                        } else {
                            if (dataBean.getSTATE_7() < 9)
                                tvMineAfterSale.setText("" + dataBean.getSTATE_7());
                            else tvMineAfterSale.setText("9+");
                            tvMineAfterSale.setVisibility(View.VISIBLE);
                        }


                    }
                }));
        // Like the other requests, the subscription goes into the activity's composite
        // subscription.
        activity.mCompositeSubscription.add(subscription);

    }
}
