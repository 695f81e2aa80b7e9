/*
 * Shows the user's coupons in a RecyclerView, or a single placeholder row when the list is empty.
 * It has two modes, set by setChoose. In choosing mode, a row marks the coupon whose id equals
 * couponsId and uses the alternate backgrounds for coupons not flagged usable. Otherwise, rows are
 * styled by their state value, and state 2 shows the extra couponUse image. getItemViewType and
 * getItemCount choose between placeholder and coupon rows, and onBindViewHolder fills each coupon
 * row's text.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.CouponsBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyCouponAdapter extends RVBaseAdapter<CouponsBean.DataBean> {

    /**
     * Both fields are read only during binding, so rows already on screen show a change only after
     * they are rebound.
     */
    private boolean choose=false;
    private String couponsId="";
    public MyCouponAdapter(BaseActivity activity) {
        super(activity);
    }
    public void setChoose(boolean state){
        this.choose=state;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only -1 or 0, so the else branch serves every coupon row.
        if (viewType == -1){
            View view= LayoutInflater.from(activity).inflate(R.layout.item_empty,parent,false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_my_coupon, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyCouponViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The base binding runs for the placeholder too; the coupon-specific work below is skipped
        // for it.
        super.onBindViewHolder(holder,position);
        if (holder instanceof MyCouponViewHolder) {
            MyCouponViewHolder couponHolder=(MyCouponViewHolder)holder;

            final CouponsBean.DataBean bean=allList.get(position);

            // Both images are hidden first because holders are recycled; the checks below show
            // again only what this coupon needs.
            couponHolder.couponUse.setVisibility(View.GONE);
            couponHolder.ivChoose.setVisibility(View.GONE);
            if (choose){
                // In choosing mode, the marker appears only on the coupon whose id equals
                // couponsId. getCanUse "1" picks the normal backgrounds, and any other value picks
                // the _no pair.
                if (couponsId.equals(bean.getId())){
                    couponHolder.ivChoose.setVisibility(View.VISIBLE);
                }
                if (bean.getCanUse().equals("1")){
                    couponHolder.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back);
                    couponHolder.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back);
                } else {
                    couponHolder.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back_no);
                    couponHolder.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back_no);
                }
            } else {
                couponHolder.ivChoose.setVisibility(View.GONE);
                // Outside choosing mode, the state decides: "1" gives the normal backgrounds, "2"
                // shows couponUse over the _no backgrounds, and any other value gives the _no
                // backgrounds alone.
                if (bean.getCcState().equals("1")){
                    couponHolder.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back);
                    couponHolder.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back);
                } else {
                    if (bean.getCcState().equals("2")){
                        couponHolder.couponUse.setVisibility(View.VISIBLE);
                    }
                    couponHolder.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back_no);
                    couponHolder.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back_no);
                }
            }


            couponHolder.couponNameTv.setText(bean.getName());
            // Example with discount 10, use money 100 and tag name A: the row reads "¥10",
            // "满100可用" and "A类可用".
            couponHolder.tvCouponMoney.setText("¥"+bean.getDiscountMoney());
            couponHolder.couponMan.setText("满"+bean.getUseMoney()+"可用");
            couponHolder.tvCouponMoneyTime.setText(bean.getStartFreeTime()+" — "+bean.getEndFreeTime());
            couponHolder.tvCouponType.setText(bean.getTagsName()+"类可用");
        }
    }


    @Override
    public int getItemCount() {
        // An empty list still reports one item, for the placeholder.
        return allList.size()==0?1:allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(allList.size()==0){
            return -1;
        }
        return 0;
    }

    static class MyCouponViewHolder extends RecyclerView.ViewHolder {
        TextView couponNameTv;
        TextView tvCouponMoney;
        TextView couponMan;
        TextView tvCouponType;
        TextView tvCouponMoneyTime;
        ImageView ivChoose;
        ImageView couponUse;
        RelativeLayout rlCouponLeft;
        LinearLayout llCouponRight;

        MyCouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
