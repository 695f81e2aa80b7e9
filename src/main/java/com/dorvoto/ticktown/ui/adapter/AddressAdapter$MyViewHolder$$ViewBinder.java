/*
 * Fills the eight view fields of an address row holder by finding each view in source by resource
 * id, and nulls them again on unbind. bind only creates an InnerUnbinder; its constructor does the
 * lookups and keeps the holder so that unbind can later clear the same fields.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class AddressAdapter$MyViewHolder$$ViewBinder<T extends AddressAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run inside the unbinder's constructor, so every field is assigned before bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddressAdapter.MyViewHolder> implements Unbinder {
    /**
     * The bound holder, or null once unbind has run.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: an id missing from source, or a view not of the requested class,
      // makes the call fail with an error naming the quoted field.
      target.tvAddressName = finder.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
      target.tvAddressPhone = finder.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
      target.tvAdderss = finder.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
      target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      target.llAddressEditor = finder.findRequiredViewAsType(source, R.id.ll_address_editor, "field 'llAddressEditor'", LinearLayout.class);
      target.llAddressDelete = finder.findRequiredViewAsType(source, R.id.ll_address_delete, "field 'llAddressDelete'", LinearLayout.class);
      target.llDefault = finder.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
      target.ivDefaultType = finder.findRequiredViewAsType(source, R.id.iv_default_type, "field 'ivDefaultType'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAddressName = null;
      target.tvAddressPhone = null;
      target.tvAdderss = null;
      target.tvDefault = null;
      target.llAddressEditor = null;
      target.llAddressDelete = null;
      target.llDefault = null;
      target.ivDefaultType = null;

      // Dropping the holder reference marks this unbinder as spent.
      this.target = null;
    }
  }
}
