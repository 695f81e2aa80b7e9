/*
 * Fills the seven view fields of an order footer holder from the given source and clears them
 * again. bind hands the work to InnerUnbinder: its constructor looks up each view by id and type,
 * and its unbind nulls the same fields.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyOrderAdapter$MyViewHolderBottom$$ViewBinder<T extends MyOrderAdapter.MyViewHolderBottom> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderAdapter.MyViewHolderBottom> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws an exception naming the field if the view is absent or of another
      // class, so a layout lacking any of these ids cannot produce a half-filled holder.
      target.orderGoodsNumTv = finder.findRequiredViewAsType(source, R.id.order_goods_num_tv, "field 'orderGoodsNumTv'", TextView.class);
      target.orderTotalPriceTv = finder.findRequiredViewAsType(source, R.id.order_total_price_tv, "field 'orderTotalPriceTv'", TextView.class);
      target.orderLeftTv = finder.findRequiredViewAsType(source, R.id.order_left_tv, "field 'orderLeftTv'", TextView.class);
      target.orderRightTv = finder.findRequiredViewAsType(source, R.id.order_right_tv, "field 'orderRightTv'", TextView.class);
      target.tvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
      target.rlOrderType = finder.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", LinearLayout.class);
      target.tvOrderType = finder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws rather than doing nothing; the target reference is dropped last so
      // that this check catches the repeat call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderGoodsNumTv = null;
      target.orderTotalPriceTv = null;
      target.orderLeftTv = null;
      target.orderRightTv = null;
      target.tvPrompt = null;
      target.rlOrderType = null;
      target.tvOrderType = null;

      this.target = null;
    }
  }
}
