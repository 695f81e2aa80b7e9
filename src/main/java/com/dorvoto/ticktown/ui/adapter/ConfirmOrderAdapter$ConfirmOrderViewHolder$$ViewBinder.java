/*
 * Binds the six views of a ConfirmOrderAdapter product-row holder: an ImageView for the photo and
 * five TextViews. bind hands back an InnerUnbinder whose constructor fetches each view by id from
 * the source through the Finder and assigns it to the holder. unbind reverses this by nulling
 * every field and then its own target.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ConfirmOrderAdapter$ConfirmOrderViewHolder$$ViewBinder<T extends ConfirmOrderAdapter.ConfirmOrderViewHolder> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmOrderAdapter.ConfirmOrderViewHolder> implements butterknife.Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The photo is requested as an ImageView and the rest as TextViews. findRequiredViewAsType
      // fails, naming the quoted field, if an id is missing or the view has a different type.
      target.confirmOrderPhotoIv = finder.findRequiredViewAsType(source, R.id.confirm_order_photo_iv, "field 'confirmOrderPhotoIv'", ImageView.class);
      target.confirmOrderNameTv = finder.findRequiredViewAsType(source, R.id.confirm_order_name_tv, "field 'confirmOrderNameTv'", TextView.class);
      target.confirmOrderModelTv = finder.findRequiredViewAsType(source, R.id.confirm_order_model_tv, "field 'confirmOrderModelTv'", TextView.class);
      target.confirmOrderSizeTv = finder.findRequiredViewAsType(source, R.id.confirm_order_size_tv, "field 'confirmOrderSizeTv'", TextView.class);
      target.confirmOrderPriceTv = finder.findRequiredViewAsType(source, R.id.confirm_order_price_tv, "field 'confirmOrderPriceTv'", TextView.class);
      target.confirmOrderNumTv = finder.findRequiredViewAsType(source, R.id.confirm_order_num_tv, "field 'confirmOrderNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target last means a repeated unbind finds null here and throws instead of nulling
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.confirmOrderPhotoIv = null;
      target.confirmOrderNameTv = null;
      target.confirmOrderModelTv = null;
      target.confirmOrderSizeTv = null;
      target.confirmOrderPriceTv = null;
      target.confirmOrderNumTv = null;

      this.target = null;
    }
  }
}
