/*
 * Binds the single layout field of the picture-strip holder and clears it on unbind, with the
 * holder kept in InnerUnbinder between the two calls.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyOrderAdapter$MyViewHolderGoods$$ViewBinder<T extends MyOrderAdapter.MyViewHolderGoods> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderAdapter.MyViewHolderGoods> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.llGoods = finder.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Clearing target at the end makes any later unbind hit this check and throw instead of
      // touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llGoods = null;

      this.target = null;
    }
  }
}
