/*
 * Binds the three TextViews of a ConfirmOrderAdapter footer-item holder and clears them. bind
 * returns an InnerUnbinder that looks up each view in the source by id through the Finder and
 * stores it in the holder. unbind nulls the three fields and its own target, so calling it twice
 * throws IllegalStateException.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ConfirmOrderAdapter$ConfirmOrderFootItemViewHolder$$ViewBinder<T extends ConfirmOrderAdapter.ConfirmOrderFootItemViewHolder> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ConfirmOrderFootItemViewHolder> implements butterknife.Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if the id is absent from the source or the view is not a
      // TextView; the quoted field name is used in that failure message.
      target.confirmOrderNumberTv = finder.findRequiredViewAsType(source, R.id.confirm_order_number_tv, "field 'confirmOrderNumberTv'", TextView.class);
      target.confirmOrderSubtotalTv = finder.findRequiredViewAsType(source, R.id.confirm_order_subtotal_tv, "field 'confirmOrderSubtotalTv'", TextView.class);
      target.confirmOrderTotalTv = finder.findRequiredViewAsType(source, R.id.confirm_order_total_tv, "field 'confirmOrderTotalTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.confirmOrderNumberTv = null;
      target.confirmOrderSubtotalTv = null;
      target.confirmOrderTotalTv = null;

      this.target = null;
    }
  }
}
