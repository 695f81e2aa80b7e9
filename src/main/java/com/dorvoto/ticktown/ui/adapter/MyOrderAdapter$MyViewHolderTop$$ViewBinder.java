/*
 * Binds the status label and shop-name view of an order header holder; unbind later nulls both and
 * forgets the holder.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyOrderAdapter$MyViewHolderTop$$ViewBinder<T extends MyOrderAdapter.MyViewHolderTop> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderAdapter.MyViewHolderTop> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required: a missing or mistyped view throws with the field name, so
      // onBindViewHolder can use them without null checks.
      target.orderTypeTv = finder.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
      target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderTypeTv = null;
      target.tvShopName = null;

      this.target = null;
    }
  }
}
