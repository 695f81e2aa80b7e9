/*
 * Binds a ReCommendedRouteFragment's routeRecycle field to the view with id swipe_target in the
 * source, and clears it on unbind. The lookup runs in InnerUnbinder's constructor during bind, so
 * the field is set before bind returns.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ReCommendedRouteFragment$$ViewBinder<T extends ReCommendedRouteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReCommendedRouteFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.routeRecycle = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'routeRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.routeRecycle = null;

      this.target = null;
    }
  }
}
