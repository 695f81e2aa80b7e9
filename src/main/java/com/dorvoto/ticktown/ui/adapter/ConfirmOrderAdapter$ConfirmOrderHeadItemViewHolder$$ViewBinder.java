/*
 * Binds the single shop-name TextView of a ConfirmOrderAdapter head-item holder. The InnerUnbinder
 * returned by bind sets the field from the source through the Finder at construction. unbind nulls
 * it and the held target, and a second unbind throws IllegalStateException because the target is
 * already gone.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ConfirmOrderAdapter$ConfirmOrderHeadItemViewHolder$$ViewBinder<T extends ConfirmOrderAdapter.ConfirmOrderHeadItemViewHolder> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ConfirmOrderHeadItemViewHolder> implements butterknife.Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup requires confirm_order_shop_name_tv to exist in the source as a TextView.
      target.confirmOrderShopNameTv = finder.findRequiredViewAsType(source, R.id.confirm_order_shop_name_tv, "field 'confirmOrderShopNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.confirmOrderShopNameTv = null;

      this.target = null;
    }
  }
}
