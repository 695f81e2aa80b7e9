/*
 * Settings menu. A single click listener dispatches by view id to message settings, common
 * problems or the about page, or logs the user out. Logging out blanks the stored user id and user
 * info, opens the login page and closes this screen.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.login.LoginActivity;
import com.dorvoto.ticktown.ui.activity.setting.AboutUsActivity;
import com.dorvoto.ticktown.ui.activity.setting.MassageSettingActivity;
import com.dorvoto.ticktown.ui.activity.setting.ProblemActivity;

/**
 * 设置：消息设置、常见问题、关于我们、退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /** 关于我们的页面，由后台提供 */
    private static final String ABOUT_URL = "http://api.shop.example/town/page/about.html";

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("设置");
        // The activity itself listens to all five views, and onClick tells them apart by id.
        findViewById(R.id.img_top_back).setOnClickListener(this);
        findViewById(R.id.tv_setting_massage).setOnClickListener(this);
        findViewById(R.id.tv_setting_problem).setOnClickListener(this);
        findViewById(R.id.tv_setting_about).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_setting_massage:
                startActivity(new Intent(this, MassageSettingActivity.class));
                break;
            case R.id.tv_setting_problem:
                startActivity(new Intent(this, ProblemActivity.class));
                break;
            case R.id.tv_setting_about:
                // AboutUsActivity receives the page address through the aboutUrl extra.
                startActivity(new Intent(this, AboutUsActivity.class).putExtra("aboutUrl", ABOUT_URL));
                break;
            case R.id.tv_logout:
                // 清除登录信息后回到登录页，登录页会关闭其余页面
                SpUtil.getInstance(this).saveSpString("UserId", "");
                SpUtil.getInstance(this).setUserInfo(null);
                startActivity(new Intent(this, LoginActivity.class));
                // Closing settings as well means pressing back from the login page does not return
                // here.
                finish();
                break;
        }
    }
}
