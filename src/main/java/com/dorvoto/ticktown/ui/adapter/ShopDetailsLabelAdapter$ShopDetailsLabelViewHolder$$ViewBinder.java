/*
 * Connects a ShopDetailsLabelAdapter row holder to its label text view. bind returns an
 * InnerUnbinder whose constructor finds shop_details_label_item_tv and stores it in
 * shopDetailsLabelItemTv. unbind clears that field and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ShopDetailsLabelAdapter$ShopDetailsLabelViewHolder$$ViewBinder<T extends ShopDetailsLabelAdapter.ShopDetailsLabelViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopDetailsLabelAdapter.ShopDetailsLabelViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup is required, so binding fails if the layout lacks this id or the view there is
      // not a TextView.
      target.shopDetailsLabelItemTv = finder.findRequiredViewAsType(source, R.id.shop_details_label_item_tv, "field 'shopDetailsLabelItemTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.shopDetailsLabelItemTv = null;

      this.target = null;
    }
  }
}
