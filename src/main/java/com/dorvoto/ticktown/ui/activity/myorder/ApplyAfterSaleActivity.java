/*
 * Lets the user pick goods from one order for an after-sale request and shows the refund total for
 * the picks. initData sets up a RecyclerView with ApplyAfterSaleAdapter, then selOrderDetail loads
 * the order named by the orderId extra and fills the adapter's list. The type flags on that list
 * hold the shared selection state: the select-all row flips every flag, and setPrice prices the
 * goods from the flags. The submit branch turns the selected goods into comma-separated ids and
 * counts for AfterSaleCauseActivity.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.adapter.ApplyAfterSaleAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ApplyAfterSaleActivity extends BaseActivity {

    TextView tvTopTitle;
    ImageView carAllCb;
    TextView allSelector;
    TextView carCombinedTv;
    TextView carTotalTv;
    TextView tvOrderNumber;
    LinearLayout carBottomRl;
    RecyclerView rvApplyAfterSale;
    /**
     * True while the select-all icon shows selected; the select-all branch reads it to decide
     * which way to flip.
     */
    private boolean bcarAllCb = false;
    ApplyAfterSaleAdapter applyAfterSaleAdapter;
    private String orderId;


    /**
     * Static handle to the running instance, set in initData and reset to null in onDestroy.
     */
    public static ApplyAfterSaleActivity activity = null;
    /**
     * Order detail from the last selOrderDetail result; the submit branch reads its id and order
     * number.
     */
    private OrderByStateBean.DataBean orderByStateBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("申请售后");
        carAllCb.setImageResource(R.drawable.car);
        activity = this;
        orderId = getIntent().getStringExtra("orderId");
        applyAfterSaleAdapter = new ApplyAfterSaleAdapter(this);
        // The adapter gets a reference to this activity, so it can reach public methods such as
        // setPrice.
        applyAfterSaleAdapter.setApplyAfterSaleActivity(this);
        rvApplyAfterSale.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyAfterSale.setAdapter(applyAfterSaleAdapter);
        rvApplyAfterSale.setHasFixedSize(true);
        rvApplyAfterSale.setNestedScrollingEnabled(false);//禁止滑动
        // The load starts last, after the adapter is attached, so the result has a list to land
        // in.
        selOrderDetail();
    }

    /**
     * 查询订单详情
     */
    private void selOrderDetail() {
        // The progress dialog is dismissed only inside the success callback below.
        showProgressDialog();
        Subscription subscription = apiWrapper.selOrderDetail(orderId)
                .subscribe(newSubscriber(new Action1<OrderByStateBean.DataBean>() {
                    @Override
                    public void call(OrderByStateBean.DataBean orderByStateBean) {
                        ApplyAfterSaleActivity.this.orderByStateBean = orderByStateBean;
                        // The order's goods replace the adapter's list; their type flags are the
                        // selection state that every other method here reads.
                        List<OrderByStateBean.DataBean.GoodsBean> goods = orderByStateBean.getGoods();
                        applyAfterSaleAdapter.setAllList(goods);
                        tvOrderNumber.setText(orderByStateBean.getOrderNum());
                        dismissProgressDialog();
                    }
                }));
        // Registered with the base class's mCompositeSubscription rather than kept locally.
        mCompositeSubscription.add(subscription);
    }


    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.ll_car_all:
                List<OrderByStateBean.DataBean.GoodsBean> allList = applyAfterSaleAdapter.getAllList();
                // The flag, not the goods, decides the direction: if some goods were picked one by
                // one while bcarAllCb is false, the tap selects all of them.
                if (bcarAllCb) {
                    //变为全部没选
                    bcarAllCb = false;
                    for (OrderByStateBean.DataBean.GoodsBean goodsBean : allList) {
                        goodsBean.setType(false);
                    }
                    carAllCb.setImageResource(R.drawable.car);
                } else {
                    bcarAllCb = true;
                    for (OrderByStateBean.DataBean.GoodsBean goodsBean : allList) {
                        goodsBean.setType(true);
                    }
                    carAllCb.setImageResource(R.drawable.car_selector_bg);
                }
                // The same per-item total as in setPrice, computed again now that the flags have
                // changed.
                List<OrderByStateBean.DataBean.GoodsBean> allList1 = applyAfterSaleAdapter.getAllList();
                BigDecimal bigDecimal = BigDecimal.ZERO;
                for (OrderByStateBean.DataBean.GoodsBean orderByStateBean : allList1) {
                    if (orderByStateBean.isType()) {
                        // A nonzero amounttype counts that many units instead of the full amount.
                        // A voucher in ticket_value is then split over amount per unit, rounded to
                        // three places, and deducted for those units only.
                        if (orderByStateBean.getAmounttype() != 0) {
                            bigDecimal = bigDecimal.add((new BigDecimal(orderByStateBean.getUnit_price()).multiply(new BigDecimal(orderByStateBean.getAmounttype()))));
                            //判断是否使用红包
                            if (!GlideUtils.stringIsNull(orderByStateBean.getTicket_value())) {
                                // Example: unit_price 20, amount 3, amounttype 2 and ticket_value
                                // 10 give 20×2 = 40 and a per-unit share of 10/3 = 3.333.
                                // Subtracting 3.333×2 = 6.666 leaves 33.334.
                                BigDecimal price = (new BigDecimal(orderByStateBean.getTicket_value())).divide(new BigDecimal(orderByStateBean.getAmount()), 3, BigDecimal.ROUND_HALF_UP);
                                bigDecimal = bigDecimal.subtract(price.multiply(new BigDecimal(orderByStateBean.getAmounttype())));
                            }
                        } else {
                            // With amounttype 0 the whole line is taken, amount units at
                            // unit_price, minus the whole ticket_value.
                            bigDecimal = bigDecimal.add((new BigDecimal(orderByStateBean.getUnit_price()).multiply(new BigDecimal(orderByStateBean.getAmount()))));
                            //判断是否使用红包
                            if (!GlideUtils.stringIsNull(orderByStateBean.getTicket_value())) {
                                bigDecimal = bigDecimal.subtract(new BigDecimal(orderByStateBean.getTicket_value()));
                            }
                        }

                    }
                }

                // Rounded to two places half-up, then shown through double, so 33.334 appears as
                // ¥33.33 while 40.00 appears as ¥40.0.
                carTotalTv.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

                // Redraws every row so each item's check state follows its new flag.
                applyAfterSaleAdapter.notifyDataSetChanged();
                break;
            case R.id.apple_after_sale_tv:
                // Builds the request payload from the selected goods. For good 5 with amounttype 0
                // and amount 2, and good 9 with amounttype 1, id becomes 5,9 and amount becomes
                // 2,1 once the trailing commas are cut.
                List<OrderByStateBean.DataBean.GoodsBean> allList2 = applyAfterSaleAdapter.getAllList();
                int num = 0;
                String id = "";
                String amount = "";
                for (OrderByStateBean.DataBean.GoodsBean orderByStateBean : allList2) {
                    if (orderByStateBean.isType()) {
                        num++;
                        id = id + orderByStateBean.getGoods_id() + ",";
                        if (orderByStateBean.getAmounttype() != 0) {
                            amount = amount + orderByStateBean.getAmounttype() + ",";
                        } else {
                            amount = amount + orderByStateBean.getAmount() + ",";
                        }
                    }
                }
                // Each append adds a trailing comma, so one is removed here; with nothing selected
                // both strings stay empty.
                if (id.endsWith(",")) {
                    id = id.substring(0, id.length() - 1);
                }
                if (amount.endsWith(",")) {
                    amount = amount.substring(0, amount.length() - 1);
                }
                // Nothing is sent when no good is selected; a toast asks the user to choose one.
                if (num == 0) {
                    ToastUtil.showShortToast(mContext, "请选择售后的商品");
                } else {
                    Intent intent = new Intent(mContext, AfterSaleCauseActivity.class);
                    // This orderByStateBean is the field filled by selOrderDetail, not the loop
                    // variable of the same name, which goes out of scope after the loop.
                    intent.putExtra("orderId", orderByStateBean.getId() + "");
                    intent.putExtra("orderNum", orderByStateBean.getOrderNum());
                    intent.putExtra("goodsIds", id);
                    intent.putExtra("goodsNums", amount);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 更新全选图标并重新计算已选商品的合计金额
     *
     * @param type 0 表示全部已选
     */
    @SuppressLint("SetTextI18n")
    public void setPrice(int type) {
        // Unlike the select-all branch, this only syncs the icon and bcarAllCb with the given
        // type; it changes no good's flag and does not refresh the adapter.
        if(type == 0) {
            carAllCb.setImageResource(R.drawable.car_selector_bg);
            bcarAllCb = true;
        }else{
            carAllCb.setImageResource(R.drawable.car);
            bcarAllCb = false;
        }
        // The same per-item sum as in the select-all branch, including the per-unit voucher split
        // when amounttype is nonzero.
        List<OrderByStateBean.DataBean.GoodsBean> allList1 = applyAfterSaleAdapter.getAllList();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (OrderByStateBean.DataBean.GoodsBean orderByStateBean : allList1) {
            if (orderByStateBean.isType()) {
                if (orderByStateBean.getAmounttype() != 0) {
                    bigDecimal = bigDecimal.add((new BigDecimal(orderByStateBean.getUnit_price()).multiply(new BigDecimal(orderByStateBean.getAmounttype()))));
                    //判断是否使用红包
                    if (!GlideUtils.stringIsNull(orderByStateBean.getTicket_value())) {
                        BigDecimal price = (new BigDecimal(orderByStateBean.getTicket_value())).divide(new BigDecimal(orderByStateBean.getAmount()), 3, BigDecimal.ROUND_HALF_UP);
                        bigDecimal = bigDecimal.subtract(price.multiply(new BigDecimal(orderByStateBean.getAmounttype())));
                    }
                } else {
                    bigDecimal = bigDecimal.add((new BigDecimal(orderByStateBean.getUnit_price()).multiply(new BigDecimal(orderByStateBean.getAmount()))));
                    //判断是否使用红包
                    if (!GlideUtils.stringIsNull(orderByStateBean.getTicket_value())) {
                        bigDecimal = bigDecimal.subtract(new BigDecimal(orderByStateBean.getTicket_value()));
                    }
                }
            }
        }
        carTotalTv.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it no longer refers to this destroyed activity.
        activity = null;
    }
}
