/*
 * Shows a fixed order-check screen whose back button closes it.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;

public class CheckOrderActivity extends BaseActivity {

    @BindView(R.id.img_bg)
    ImageView imgBg;

    @Override
    public int getLayoutId() {
        // This layout must contain img_bg, look_order_back and look_order_detail, because the
        // binder requires each of them.
        return R.layout.activity_lookorder;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.look_order_back, R.id.look_order_detail})
    public void onViewClicked(View view) {
        // Both ids share this one handler, so the clicked view's id chooses the branch.
        switch (view.getId()) {
            case R.id.look_order_back:
                CheckOrderActivity.this.finish();
                break;
            case R.id.look_order_detail:
                break;
        }
    }
}
