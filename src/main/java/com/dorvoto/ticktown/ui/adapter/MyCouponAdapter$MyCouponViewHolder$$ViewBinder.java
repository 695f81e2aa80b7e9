/*
 * Connects a coupon row's layout to a MyCouponAdapter.MyCouponViewHolder for ButterKnife. bind
 * creates an InnerUnbinder whose constructor finds nine views by resource id and stores them in
 * the holder: five text views, two image views and the two background containers. Its unbind
 * clears those fields. unbind can run only once for each bind.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyCouponAdapter$MyCouponViewHolder$$ViewBinder<T extends MyCouponAdapter.MyCouponViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCouponAdapter.MyCouponViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view has another class. The
      // quoted text names the field in the error.
      target.couponNameTv = finder.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'couponNameTv'", TextView.class);
      target.tvCouponMoney = finder.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
      target.couponMan = finder.findRequiredViewAsType(source, R.id.coupon_man, "field 'couponMan'", TextView.class);
      target.tvCouponType = finder.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
      target.tvCouponMoneyTime = finder.findRequiredViewAsType(source, R.id.tv_coupon_money_time, "field 'tvCouponMoneyTime'", TextView.class);
      target.ivChoose = finder.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
      target.couponUse = finder.findRequiredViewAsType(source, R.id.coupon_use, "field 'couponUse'", ImageView.class);
      // rlCouponLeft and llCouponRight are looked up as layouts because the adapter swaps their
      // background images.
      target.rlCouponLeft = finder.findRequiredViewAsType(source, R.id.rl_coupon_left, "field 'rlCouponLeft'", RelativeLayout.class);
      target.llCouponRight = finder.findRequiredViewAsType(source, R.id.ll_coupon_right, "field 'llCouponRight'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A repeated unbind finds target already cleared and throws instead of passing unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.couponNameTv = null;
      target.tvCouponMoney = null;
      target.couponMan = null;
      target.tvCouponType = null;
      target.tvCouponMoneyTime = null;
      target.ivChoose = null;
      target.couponUse = null;
      target.rlCouponLeft = null;
      target.llCouponRight = null;

      // Dropping the holder reference marks this binding as cleared for the check above.
      this.target = null;
    }
  }
}
