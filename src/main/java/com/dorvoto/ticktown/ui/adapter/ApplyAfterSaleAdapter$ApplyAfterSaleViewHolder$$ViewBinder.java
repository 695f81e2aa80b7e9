/*
 * Fills the eleven view fields of an after-sale goods row holder by finding each view in source by
 * resource id, and nulls them all on unbind. bind only creates an InnerUnbinder, whose constructor
 * performs the lookups and keeps the holder so unbind can later clear exactly the fields it set.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ApplyAfterSaleAdapter$ApplyAfterSaleViewHolder$$ViewBinder<T extends ApplyAfterSaleAdapter.ApplyAfterSaleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every field is assigned before bind returns, since the lookups run in the unbinder's
    // constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyAfterSaleAdapter.ApplyAfterSaleViewHolder> implements Unbinder {
    /**
     * The bound holder, or null once unbind has run.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: an id missing from source, or a view not of the requested class,
      // makes the call fail with an error naming the quoted field.
      target.carChildCb = finder.findRequiredViewAsType(source, R.id.car_child_cb, "field 'carChildCb'", ImageView.class);
      target.carGroupIv = finder.findRequiredViewAsType(source, R.id.car_group_iv, "field 'carGroupIv'", ImageView.class);
      target.carGroupNameTv = finder.findRequiredViewAsType(source, R.id.car_group_name_tv, "field 'carGroupNameTv'", TextView.class);
      target.carGroupSizeTv = finder.findRequiredViewAsType(source, R.id.car_group_size_tv, "field 'carGroupSizeTv'", TextView.class);
      target.carGroupModelTv = finder.findRequiredViewAsType(source, R.id.car_group_model_tv, "field 'carGroupModelTv'", TextView.class);
      target.carPriceTv = finder.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
      target.carSubTv = finder.findRequiredViewAsType(source, R.id.car_sub_tv, "field 'carSubTv'", TextView.class);
      target.carCommodityShowNumTv = finder.findRequiredViewAsType(source, R.id.car_commodity_show_num_tv, "field 'carCommodityShowNumTv'", TextView.class);
      target.carAddTv = finder.findRequiredViewAsType(source, R.id.car_add_tv, "field 'carAddTv'", TextView.class);
      target.caeEditLl = finder.findRequiredViewAsType(source, R.id.cae_edit_ll, "field 'caeEditLl'", LinearLayout.class);
      target.llCarChild = finder.findRequiredViewAsType(source, R.id.ll_car_child, "field 'llCarChild'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared in the same order they were bound, one for each lookup in the
      // constructor.
      target.carChildCb = null;
      target.carGroupIv = null;
      target.carGroupNameTv = null;
      target.carGroupSizeTv = null;
      target.carGroupModelTv = null;
      target.carPriceTv = null;
      target.carSubTv = null;
      target.carCommodityShowNumTv = null;
      target.carAddTv = null;
      target.caeEditLl = null;
      target.llCarChild = null;

      // With the reference gone this unbinder cannot reach the holder again.
      this.target = null;
    }
  }
}
