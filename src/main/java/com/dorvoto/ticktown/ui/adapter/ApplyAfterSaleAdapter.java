/*
 * Lists an order's goods on the after-sale screen, letting the user flag items and choose how many
 * of each to return. Each row shows the item's picture, name, two attributes, price and a
 * quantity, and its flag and plus/minus controls edit the item's bean directly. After every change
 * the adapter counts the rows whose isType flag is off and passes that count to the
 * ApplyAfterSaleActivity given through setApplyAfterSaleActivity, which must be set before the
 * user taps a row.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.myorder.ApplyAfterSaleActivity;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ApplyAfterSaleAdapter extends RVBaseAdapter<OrderByStateBean.DataBean.GoodsBean> {

    /**
     * Receives setPrice calls from every click handler; it stays null until
     * setApplyAfterSaleActivity is called.
     */
    private ApplyAfterSaleActivity applyAfterSaleActivity;

    public ApplyAfterSaleAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_apply_after_sale, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ApplyAfterSaleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ApplyAfterSaleViewHolder applyAfterSaleViewHolder = (ApplyAfterSaleViewHolder) holder;
        final OrderByStateBean.DataBean.GoodsBean goodsBean = allList.get(position);

        applyAfterSaleViewHolder.carChildCb.setBackgroundResource(R.drawable.car);
        GlideUtils.setImage(applyAfterSaleViewHolder.carGroupIv, goodsBean.getSmall_pic(), 15);
        applyAfterSaleViewHolder.carGroupNameTv.setText(goodsBean.getGoods_name());
        applyAfterSaleViewHolder.carGroupSizeTv.setText(goodsBean.getAttr1());
        applyAfterSaleViewHolder.carGroupModelTv.setText(goodsBean.getAttr2());
        applyAfterSaleViewHolder.carPriceTv.setText("¥" + goodsBean.getUnit_price());
        // While amounttype is 0 the purchased amount is shown, otherwise amounttype itself; e.g.
        // amount 3 shows 3, and after one minus click amounttype holds 2 and a rebind shows 2.
        if (goodsBean.getAmounttype() == 0) {
            applyAfterSaleViewHolder.carCommodityShowNumTv.setText(goodsBean.getAmount() + "");
        } else {
            applyAfterSaleViewHolder.carCommodityShowNumTv.setText(goodsBean.getAmounttype() + "");
        }

        // The background follows the bean's isType flag, so a reused holder never keeps another
        // row's look.
        if (goodsBean.isType()) {
            applyAfterSaleViewHolder.carChildCb.setBackgroundResource(R.drawable.car_selector_bg);
        } else {
            applyAfterSaleViewHolder.carChildCb.setBackgroundResource(R.drawable.car);
        }

        applyAfterSaleViewHolder.llCarChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the bean itself, so the choice survives rebinding.
                if (goodsBean.isType()) {
                    goodsBean.setType(false);
                } else {
                    goodsBean.setType(true);
                }
                // Counts the rows whose flag is off; e.g. three items with one flagged give 2.
                int count = 0;
                for (int i = 0; i < allList.size(); i++) {
                    if (!allList.get(i).isType()) {
                        count = count + 1;
                    }
                }
                applyAfterSaleActivity.setPrice(count);
                // Requesting a change at this position rebinds the row so its background matches
                // the new flag.
                notifyItemChanged(position, "111");
            }
        });

        applyAfterSaleViewHolder.carSubTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current quantity is read back from the displayed text rather than from the
                // bean, and 1 is the lower limit.
                int ammount = Integer.parseInt(applyAfterSaleViewHolder.carCommodityShowNumTv.getText().toString());
                if (ammount == 1) {
                    ToastUtil.showShortToast(activity, "商品不能再减少了哦");
                } else {
                    ammount = ammount - 1;
                    // Storing the new quantity in amounttype makes later binds show it instead of
                    // the purchased amount.
                    goodsBean.setAmounttype(ammount);
                    int count = 0;
                    for (int i = 0; i < allList.size(); i++) {
                        if (!allList.get(i).isType()) {
                            count = count + 1;
                        }
                    }
                    applyAfterSaleActivity.setPrice(count);
                    applyAfterSaleViewHolder.carCommodityShowNumTv.setText(ammount + "");
                }
            }
        });


        applyAfterSaleViewHolder.carAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ammount = Integer.parseInt(applyAfterSaleViewHolder.carCommodityShowNumTv.getText().toString());
                // The purchased amount is the upper limit; e.g. with amount 3, a displayed 2
                // becomes 3, while a displayed 3 only shows the toast.
                if (ammount >= goodsBean.getAmount()) {
                    ToastUtil.showShortToast(activity, "退货数量不能大于购买数量");
                } else {
                    ammount = ammount + 1;
                    goodsBean.setAmounttype(ammount);
                    int count = 0;
                    for (int i = 0; i < allList.size(); i++) {
                        if (!allList.get(i).isType()) {
                            count = count + 1;
                        }
                    }
                    applyAfterSaleActivity.setPrice(count);
                    applyAfterSaleViewHolder.carCommodityShowNumTv.setText(ammount + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No placeholder row here, so an empty list shows nothing.
        return allList.size();
    }

    public void setApplyAfterSaleActivity(ApplyAfterSaleActivity applyAfterSaleActivity) {
        this.applyAfterSaleActivity = applyAfterSaleActivity;
    }

    /**
     * Non-static holder whose package-private view fields are filled by ButterKnife.bind through
     * the generated binder.
     */
    class ApplyAfterSaleViewHolder extends RecyclerView.ViewHolder {

        ImageView carChildCb;
        ImageView carGroupIv;
        TextView carGroupNameTv;
        TextView carGroupSizeTv;
        TextView carGroupModelTv;
        TextView carPriceTv;
        TextView carSubTv;
        TextView carCommodityShowNumTv;
        TextView carAddTv;
        LinearLayout caeEditLl;
        LinearLayout llCarChild;

        public ApplyAfterSaleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
