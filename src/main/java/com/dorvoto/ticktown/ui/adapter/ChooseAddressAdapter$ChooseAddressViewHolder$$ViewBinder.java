/*
 * Wires the five views of a ChooseAddressAdapter address-row holder from a source through a
 * Finder, and clears them again. bind builds an InnerUnbinder whose constructor looks up each view
 * by id and assigns it to the holder's field. unbind nulls those fields and then drops its own
 * reference to the holder, so a second unbind call throws IllegalStateException.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ChooseAddressAdapter$ChooseAddressViewHolder$$ViewBinder<T extends ChooseAddressAdapter.ChooseAddressViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseAddressAdapter.ChooseAddressViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails, naming the quoted field, if the id is absent from the source.
      // viewAddress is fetched as a plain View because its holder field is not a TextView.
      target.tvAddressName = finder.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
      target.tvAddressPhone = finder.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      target.viewAddress = finder.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAddressName = null;
      target.tvAddressPhone = null;
      target.tvAddress = null;
      target.tvDefault = null;
      target.viewAddress = null;

      this.target = null;
    }
  }
}
