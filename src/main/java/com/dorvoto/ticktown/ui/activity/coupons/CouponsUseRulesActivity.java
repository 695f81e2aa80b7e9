/*
 * Shows the coupon usage rules screen: initData sets the title, and the back image, wired by the
 * view binder, closes the activity.
 */
package com.dorvoto.ticktown.ui.activity.coupons;

import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;

public class CouponsUseRulesActivity extends BaseActivity {

    TextView tvTopTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_use_rules;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("使用规则");
    }

    /**
     * The binder wires only img_top_back to this handler, so every other id is ignored.
     */
    public void onViewClicked(View view) {
        if(view.getId() == R.id.img_top_back){
            finish();
        }
    }
}
