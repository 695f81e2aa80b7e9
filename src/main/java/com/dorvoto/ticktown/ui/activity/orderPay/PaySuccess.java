/*
 * Confirms a finished payment. initData reads the order id and order number from the starting
 * Intent and shows the number in the result text. The check button passes the order id on to
 * OrderDetailsActivity and closes this screen, and the back image only closes it.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.ui.activity.myorder.OrderDetailsActivity;

public class PaySuccess extends BaseActivity {

    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.img_pay_result)
    ImageView imgPayResult;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.btn_check)
    Button btnCheck;
    /**
     * These empty defaults are overwritten in initData by getStringExtra, which returns null when
     * the extra is absent.
     */
    private String orderId = "";
    private String orderNum = "";
    private int order_shop_num;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("交易成功");
        orderId = getIntent().getStringExtra("orderId");
        orderNum = getIntent().getStringExtra("orderNum");
        String orderNumber = "恭喜您！支付成功\n以下为您的订单号：" + orderNum;
        tvPayResult.setText(orderNumber);
        // Falls back to 1 when the starting Intent has no "order_shop_num" extra.
        order_shop_num = getIntent().getIntExtra("order_shop_num", 1);
    }

    @OnClick({R.id.img_top_back, R.id.btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.btn_check:
                // The details screen gets orderId together with a type of 1. The finish afterwards
                // removes this screen, so going back from the details does not return here.
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("type",1);
                startActivity(intent);
                finish();
                break;
        }
    }
}
