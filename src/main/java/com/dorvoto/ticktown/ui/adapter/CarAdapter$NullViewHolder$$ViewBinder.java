/*
 * Binds the single LinearLayout of CarAdapter.NullViewHolder, the empty-cart row, by its resource
 * id, and clears it again on unbind; a second unbind throws because the target reference is
 * already null.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class CarAdapter$NullViewHolder$$ViewBinder<T extends CarAdapter.NullViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarAdapter.NullViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A layout without null_ll makes this required lookup throw.
      target.nullLL = finder.findRequiredViewAsType(source, R.id.null_ll, "field 'nullLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nullLL = null;

      // Nulling the target arms the guard against repeated unbinds.
      this.target = null;
    }
  }
}
