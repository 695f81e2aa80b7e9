/*
 * First-login success screen whose single button opens MainActivity and then finishes, so going
 * back from the home screen does not return here; it does not use EventBus.
 */
package com.dorvoto.ticktown.ui.activity.login;

import android.content.Intent;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.ui.activity.MainActivity;

/**
 * 首次登录成功页，进入首页
 */
public class LoginSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_success;
    }

    @Override
    public void initData() {
        findViewById(R.id.btn_enter_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }
}
