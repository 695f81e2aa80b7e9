/*
 * Shows the signed-in user's profile and routes edits to it. initData first fills the views from
 * the profile cached in SpUtil, then selClient fetches the server copy, refreshes the views,
 * merges chosen fields into the cached dataBean and writes it back. Taps arrive through
 * onViewClicked (wired by the ViewBinder) and either open an edit screen or, for age, show a wheel
 * picker whose choice updClient sends to the server. Results from the edit screens arrive as
 * UserInfoBean events on the main thread and update dataBean, the views and the cache. dataBean is
 * shared by all these paths and is reloaded from SpUtil on each event.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.personal.InterestLabelActivity;
import com.dorvoto.ticktown.ui.activity.personal.ModifyAgeActivity;
import com.dorvoto.ticktown.ui.activity.personal.ModifyHeadActivity;
import com.dorvoto.ticktown.ui.activity.personal.ModifyNickActivity;
import com.dorvoto.ticktown.ui.activity.personal.ModifyPasswordActivity;
import com.dorvoto.ticktown.ui.activity.personal.ModifyPhoneActivity;
import com.dorvoto.ticktown.ui.activity.personal.ModifySexActivity;
import com.dorvoto.ticktown.ui.activity.personal.ThirdAccountActivity;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 类的描述 ： 个人资料
 */
public class PersonInfoActivity extends BaseActivity {
    /**
     * These view fields are package-private so the generated ViewBinder can assign them, and it
     * sets them to null on unbind.
     */
    TextView tvTopTitle;//标题
    ImageView iv_avatar;//头像
    TextView tv_nickname;//昵称
    TextView tvClientId;//用户id
    TextView tvClientPhone;//电话
    TextView tvClientAge;//年龄
    TextView tvClientGender;//性别
    TextView tvClientLabel;//兴趣标签

    /**
     * Local cached profile. It is updated in memory by the server query, the age update and the
     * events, and each of these saves it back through SpUtil.
     */
    private LoginBean.DataBean dataBean;
    /**
     * The id turned into a string once in initData and used only as the key for the selClient
     * query.
     */
    private String clientId;
    /**
     * Rebuilt from scratch on every age tap, with the current age preselected.
     */
    private OptionsPickerView pvOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData() {
        // Cached values are shown first so the screen has content while the server query runs.
        tvTopTitle.setText("个人资料");
        dataBean = SpUtil.getInstance(this).getUserInfo();
        // Concatenating with an empty string turns the id into a String whatever its declared
        // type.
        clientId = dataBean.getId() + "";
        tvClientId.setText(clientId+"");
        tv_nickname.setText(dataBean.getName());
        tvClientPhone.setText(dataBean.getPhone());
        tvClientAge.setText(dataBean.getAge() + "");

        //判断是否是非法数字
        if(GlideUtils.stringIsNull(dataBean.getGender())){
            tvClientGender.setText("未设置");
        }else if(dataBean.getGender().equals("1")){
            tvClientGender.setText("男");
        }else if(dataBean.getGender().equals("2")){
            tvClientGender.setText("女");
        }else{
            tvClientGender.setText("未设置");
        }

        // Falls back to the head_portrait image when the cached photo fails to load.
        Glide.with(getApplicationContext()).load(dataBean.getPhoto()).error(R.mipmap.head_portrait).into(iv_avatar);
        // Closes any open progress dialog before selClient shows its own.
        dismissProgressDialog();

        selClient();
    }

    /**
     * 查询用户信息
     */
    private void selClient() {

        showProgressDialog();
        Subscription subscription = apiWrapper.selClient(clientId)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(final ClientBean.DataBean dataBean) {
                        //修改数据
                        tvClientId.setText(dataBean.getId()+"");
                        tv_nickname.setText(dataBean.getName());
                        tvClientPhone.setText(dataBean.getPhone());
                        tvClientAge.setText(dataBean.getAge() + "");

                        //判断是否是非法数字
                        if(GlideUtils.stringIsNull(dataBean.getGender())){
                            tvClientGender.setText("未设置");
                        }else if(dataBean.getGender().equals("1")){
                            tvClientGender.setText("男");
                        }else if(dataBean.getGender().equals("2")){
                            tvClientGender.setText("女");
                        }else{
                            tvClientGender.setText("未设置");
                        }
                        //讲标签拼接
                        String interestTags = "";
                        String interestTagsShort = "";
                        String InterestTagsID = "";
                        // An empty list skips the loop and the trimming, leaving all three strings
                        // empty; substring(1) on an empty string would throw.
                        if(dataBean.getInterestTags().size() > 0){
                            for(int i=0; i < dataBean.getInterestTags().size(); i++){
                                ClientBean.DataBean.InterestTagsBean bean = dataBean.getInterestTags().get(i);
                                interestTags = interestTags + "、" + bean.getName();
                                InterestTagsID = InterestTagsID + "," +  bean.getId();
                                // Only the first three names (i = 0, 1, 2) go into the short form
                                // shown on screen.
                                if(i < 3){
                                    interestTagsShort = interestTagsShort + "、" + bean.getName();
                                }
                            }
                            // Each piece was added with a leading separator, so substring(1)
                            // removes the single extra one at the front.
                            interestTags = interestTags.substring(1, interestTags.length());
                            interestTagsShort = interestTagsShort.substring(1, interestTagsShort.length());
                            InterestTagsID = InterestTagsID.substring(1, InterestTagsID.length());
                        }

                        //保存数据
                        PersonInfoActivity.this.dataBean.setInterestTags(interestTags);
                        PersonInfoActivity.this.dataBean.setInterestTagsID(InterestTagsID);
                        PersonInfoActivity.this.dataBean.setAppQqName(dataBean.getAppQqName());
                        PersonInfoActivity.this.dataBean.setAppWechatName(dataBean.getAppWechatName());
                        PersonInfoActivity.this.dataBean.setAppWeiboName(dataBean.getAppWeiboName());
                        PersonInfoActivity.this.dataBean.setPhone(dataBean.getPhone());
                        // The screen shows the three-tag short form, while the full list is kept
                        // in the cached profile.
                        tvClientLabel.setText(interestTagsShort);

                        // A blank server photo leaves both the current avatar and the cached photo
                        // unchanged.
                        if(!GlideUtils.stringIsNull(dataBean.getPhoto())){
                            Glide.with(getApplicationContext()).load(dataBean.getPhoto()).error(R.mipmap.head_portrait).into(iv_avatar);
                            PersonInfoActivity.this.dataBean.setPhoto(dataBean.getPhoto());
                        }
                        dismissProgressDialog();

                        PersonInfoActivity.this.dataBean.setRecommendationId(dataBean.getRecommendationId());
                        // Saves the merged profile, so the next getUserInfo call returns these
                        // values.
                        SpUtil.getInstance(mContext).setUserInfo(PersonInfoActivity.this.dataBean);
                    }
                }));
        // Registers the request with the activity's composite subscription, so it is unsubscribed
        // together with the others.
        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        // tv_top_title and person_userid are also bound to this method but have no case, so they
        // fall to default.
        switch (view.getId()) {
            case R.id.img_top_back://返回
                finish();
                break;
            case R.id.person_heard://头像设置
                intent = new Intent(this, ModifyHeadActivity.class);
                // Passes the current photo under the "photo" extra.
                intent.putExtra("photo",dataBean.getPhoto());
                startActivity(intent);
                break;
            case R.id.person_nickname://昵称设置
                intent = new Intent(this, ModifyNickActivity.class);
                bundle = new Bundle();
                // Passes the name in a Bundle under the "name" key as a Serializable.
                bundle.putSerializable("name",dataBean.getName());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.person_phone://手机号
                startActivity(new Intent(this, ModifyPhoneActivity.class));
                break;
            case R.id.person_age://年龄
                intent = new Intent(this, ModifyAgeActivity.class);
                // Age is edited in place with a wheel picker, and the intent built above is not
                // started.
                toaddress();
                break;
            case R.id.person_sex://性别
                intent = new Intent(this, ModifySexActivity.class);
                // A missing or unknown gender is sent as "1", so the sex screen receives only "1"
                // or "2".
                if(GlideUtils.stringIsNull(dataBean.getGender())){
                    intent.putExtra("sex","1");
                }else if(dataBean.getGender().equals("1") ||
                        dataBean.getGender().equals("2")){
                    intent.putExtra("sex",dataBean.getGender()+"");
                }else{
                    intent.putExtra("sex","1");
                }
                startActivity(intent);
                break;
            case R.id.person_interest_label://兴趣标签
                startActivity(new Intent(this, InterestLabelActivity.class));
                break;
            case R.id.person_third_account://第三方账号
                startActivity(new Intent(this, ThirdAccountActivity.class));
                break;
            case R.id.person_modify_password://修改密码
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * This list is a field and is cleared at the start of each call to toaddress, so it always
     * holds exactly 100 entries.
     */
    List<String> list1 = new ArrayList<>();
    /**
     * Builds 100 age choices, preselects the stored age, shows the picker, and on confirm sends
     * the chosen number through updClient.
     */
    public  void toaddress(){
        // list1 is a field that outlives each tap, so it is cleared first; otherwise every tap
        // would append another 100 entries.
        list1.clear();
        for (int i = 0; i < 100; i++) {
            // Entry i holds i + 1 followed by the years suffix, so position 0 is 1 and position 99
            // is 100.
            list1.add((i+1)+"岁");
        }
        int index = 0;
        if(!GlideUtils.stringIsNull(dataBean.getAge())){
            // Converts the age to a zero-based position; for example a stored age of "25" gives
            // index 24, which is the "25" entry. A blank age keeps index 0.
            index = Integer.parseInt(dataBean.getAge()) - 1;
        }


        //创建对象
        pvOptions = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
            //options1, option2, options3 三个选择项发生变化的回调事件
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                //返回的分别是三个级别的选中位置
                String age = list1.get(options1);
                // Strips the suffix so only the number is sent; for example "25岁" becomes "25".
                updClient(age.replace("岁",""));
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {//设置选项变化监听
            // Intentionally empty: scrolling the wheel changes nothing, and only the confirm
            // callback above updates the age.
            @Override
            public void onOptionsSelectChanged(int option1, int option2, int options3) {
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("年龄选择")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("年龄选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中文本的颜色值
                .setContentTextSize(20)//滚轮文字大小
                .setSelectOptions(index)  //设置默认选中项
                .build();

        //将list集合赋值给值
        pvOptions.setPicker(list1, null, null);
        //展示控件
        pvOptions.show();
    }

    /**
     * 修改年龄
     */
    private void updClient(final String age) {
        // The user id comes from the "UserId" preference, falling back to an empty string, and not
        // from clientId.
        String userId = SpUtil.getInstance(this).getSpString("UserId",
                "");

        showProgressDialog();
        // Only the age position carries a value; every other argument is passed as null.
        Subscription subscription = apiWrapper.updClient(userId,null,null,age,null,null)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean jsonData) {
                        dismissProgressDialog();//隐藏对话框
                        // The view, dataBean and cache change only inside this success callback,
                        // after the server has accepted the update.
                        tvClientAge.setText(age);
                        dataBean.setAge(age);
                        SpUtil.getInstance(mContext).setUserInfo(dataBean);
                        ToastUtil.showShortToast(mContext, "年龄修改成功");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    /**
     * Receives the results posted by the edit screens on the main thread, so the views can be
     * updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedUserInfoMessage(UserInfoBean userinfo) {
        // A null event is ignored, and the cache is left untouched.
        if (userinfo == null) {
            return;
        }
        //获取spUtil
        dataBean = SpUtil.getInstance(this).getUserInfo();
        final String name = userinfo.getClassName();
        String content = "";
        // The sender's class name selects which field changed; an unknown name reaches default,
        // and the profile is saved back unchanged.
        switch (name) {
            case "ModifyHeadActivity"://头像
                content = userinfo.getAvatar();
                dataBean.setPhoto(content);
                Glide.with(getApplicationContext()).load(content).error(R.mipmap.head_portrait).into(iv_avatar);
                break;
            case "ModifyNickActivity"://昵称
                content = userinfo.getNickName();
                dataBean.setName(content);
                ToastUtil.showShortToast(mContext, "昵称修改成功");
                tv_nickname.setText(content);
                break;
            case "ModifyPhoneActivity"://电话
                content = userinfo.getUserPhone();
                dataBean.setPhone(content);
                tvClientPhone.setText(content);
                ToastUtil.showShortToast(mContext, "手机号修改成功");
                break;
            case "ModifySexActivity"://性别
                content = userinfo.getUserSex();
                dataBean.setGender(content);
                ToastUtil.showShortToast(mContext, "性别修改成功");
                //判断是否是非法数字
                tvClientGender.setText(content);
                // Maps the code the same way as initData: "1" is male, "2" is female, and anything
                // else is "not set".
                if(content.equals("1")){
                    tvClientGender.setText("男");
                }else if(content.equals("2")){
                    tvClientGender.setText("女");
                }else{
                    tvClientGender.setText("未设置");
                }
                break;
            // Only the label view is updated; the tags stored in dataBean stay as the last server
            // query left them.
            case "ModifyInterestLabelNameActivity"://兴趣标签
                content = userinfo.getInterestLabelName();
                ToastUtil.showShortToast(mContext, "兴趣标签修改成功");
                tvClientLabel.setText(content);
                break;
            default:
                break;
        }
        // Runs for every non-null event and persists whichever field the switch changed.
        SpUtil.getInstance(mContext).setUserInfo(dataBean);
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }
}
