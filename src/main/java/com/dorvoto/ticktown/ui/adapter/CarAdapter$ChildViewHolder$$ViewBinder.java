/*
 * Fills and clears the view fields of a CarAdapter.ChildViewHolder. bind creates an InnerUnbinder
 * whose constructor looks up each widget in the source view by resource id and casts it to the
 * field's type. The returned Unbinder later sets those same fields back to null. A required lookup
 * throws when its id is absent, and the description string names the field in that error. Each
 * binding can be cleared once: a second unbind finds the target already null and throws.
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
 * The type bound lets subclasses of ChildViewHolder reuse this binder.
 */
public class CarAdapter$ChildViewHolder$$ViewBinder<T extends CarAdapter.ChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call gets a new unbinder, so each bound holder keeps its own cleared state.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarAdapter.ChildViewHolder> implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string only feeds the error message for a missing view or a wrong widget
      // type.
      target.carGroupCb = finder.findRequiredViewAsType(source, R.id.car_group_cb, "field 'carGroupCb'", CheckBox.class);
      target.carGroupIv = finder.findRequiredViewAsType(source, R.id.car_group_iv, "field 'carGroupIv'", ImageView.class);
      target.carGroupNameTv = finder.findRequiredViewAsType(source, R.id.car_group_name_tv, "field 'carGroupNameTv'", TextView.class);
      target.carGroupSizeTv = finder.findRequiredViewAsType(source, R.id.car_group_size_tv, "field 'carGroupSizeTv'", TextView.class);
      target.carPriceTv = finder.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
      target.carSubTv = finder.findRequiredViewAsType(source, R.id.car_sub_tv, "field 'carSubTv'", TextView.class);
      target.carCommodityShowNumTv = finder.findRequiredViewAsType(source, R.id.car_commodity_show_num_tv, "field 'carCommodityShowNumTv'", TextView.class);
      target.carAddTv = finder.findRequiredViewAsType(source, R.id.car_add_tv, "field 'carAddTv'", TextView.class);
      target.carGroupDeleteIV = finder.findRequiredViewAsType(source, R.id.car_group_delete_iv, "field 'carGroupDeleteIV'", ImageView.class);
      target.carGroupModelTv = finder.findRequiredViewAsType(source, R.id.car_group_model_tv, "field 'carGroupModelTv'", TextView.class);
      target.insufficientInventoryTV = finder.findRequiredViewAsType(source, R.id.insufficient_inventory_tv, "field 'insufficientInventoryTV'", TextView.class);
      target.carInviteTv = finder.findRequiredViewAsType(source, R.id.car_invite_tv, "field 'carInviteTv'", TextView.class);
      target.groupRL = finder.findRequiredViewAsType(source, R.id.group_rl, "field 'groupRL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.carGroupCb = null;
      target.carGroupIv = null;
      target.carGroupNameTv = null;
      target.carGroupSizeTv = null;
      target.carPriceTv = null;
      target.carSubTv = null;
      target.carCommodityShowNumTv = null;
      target.carAddTv = null;
      target.carGroupDeleteIV = null;
      target.carGroupModelTv = null;
      target.insufficientInventoryTV = null;
      target.carInviteTv = null;
      target.groupRL = null;

      // Dropping the reference frees the holder and makes a repeated unbind hit the guard above.
      this.target = null;
    }
  }
}
