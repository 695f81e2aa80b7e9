/*
 * Fills and clears the view fields of a CarAdapter.GroupViewHolder, which is the first row of each
 * shop in the cart list. bind creates an InnerUnbinder whose constructor looks up every field in
 * the source view by resource id. unbind later sets all of those fields back to null. The field
 * set is the child holder's plus the shop name, a second check box and the separator line. A
 * binding can be cleared once; a second unbind throws because the stored target is already null.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

/**
 * The type bound lets subclasses of GroupViewHolder reuse this binder.
 */
public class CarAdapter$GroupViewHolder$$ViewBinder<T extends CarAdapter.GroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A fresh unbinder per call keeps the cleared state separate for each holder.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarAdapter.GroupViewHolder> implements Unbinder {
    /**
     * Non-null until unbind runs; null then signals the binding is gone.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.carGroupCb = finder.findRequiredViewAsType(source, R.id.car_group_cb, "field 'carGroupCb'", CheckBox.class);
      target.storeName = finder.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
      target.carChildCb = finder.findRequiredViewAsType(source, R.id.car_child_cb, "field 'carChildCb'", CheckBox.class);
      target.carGroupIv = finder.findRequiredViewAsType(source, R.id.car_group_iv, "field 'carGroupIv'", ImageView.class);
      target.carGroupNameTv = finder.findRequiredViewAsType(source, R.id.car_group_name_tv, "field 'carGroupNameTv'", TextView.class);
      target.carGroupSizeTv = finder.findRequiredViewAsType(source, R.id.car_group_size_tv, "field 'carGroupSizeTv'", TextView.class);
      target.carPriceTv = finder.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
      target.carSubTv = finder.findRequiredViewAsType(source, R.id.car_sub_tv, "field 'carSubTv'", TextView.class);
      target.carCommodityShowNumTv = finder.findRequiredViewAsType(source, R.id.car_commodity_show_num_tv, "field 'carCommodityShowNumTv'", TextView.class);
      target.carAddTv = finder.findRequiredViewAsType(source, R.id.car_add_tv, "field 'carAddTv'", TextView.class);
      // itemLine is declared as a plain View, so it is looked up without a type cast.
      target.itemLine = finder.findRequiredView(source, R.id.item_line, "field 'itemLine'");
      target.carGroupDeleteIV = finder.findRequiredViewAsType(source, R.id.car_group_delete_iv, "field 'carGroupDeleteIV'", ImageView.class);
      target.carGroupModelTv = finder.findRequiredViewAsType(source, R.id.car_group_model_tv, "field 'carGroupModelTv'", TextView.class);
      target.insufficientInventoryTV = finder.findRequiredViewAsType(source, R.id.insufficient_inventory_tv, "field 'insufficientInventoryTV'", TextView.class);
      target.carInviteTv = finder.findRequiredViewAsType(source, R.id.car_invite_tv, "field 'carInviteTv'", TextView.class);
      // Every lookup is required, so a layout lacking any of these ids fails here rather than at
      // first use.
      target.groupRL = finder.findRequiredViewAsType(source, R.id.group_rl, "field 'groupRL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Stops a second unbind on the same binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.carGroupCb = null;
      target.storeName = null;
      target.carChildCb = null;
      target.carGroupIv = null;
      target.carGroupNameTv = null;
      target.carGroupSizeTv = null;
      target.carPriceTv = null;
      target.carSubTv = null;
      target.carCommodityShowNumTv = null;
      target.carAddTv = null;
      target.itemLine = null;
      target.carGroupDeleteIV = null;
      target.carGroupModelTv = null;
      target.insufficientInventoryTV = null;
      target.carInviteTv = null;
      target.groupRL = null;

      // Clearing the reference releases the holder and makes a later unbind hit the guard.
      this.target = null;
    }
  }
}
