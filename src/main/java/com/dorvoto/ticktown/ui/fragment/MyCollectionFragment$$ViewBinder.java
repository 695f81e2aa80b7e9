/*
 * Connects MyCollectionFragment to its layout: bind hands the finder, target and view source to an
 * InnerUnbinder, whose constructor looks up the RecyclerView and SmartRefreshLayout by id and
 * stores them in the fragment's fields, and whose unbind nulls those fields and drops its own
 * target reference.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionFragment$$ViewBinder<T extends MyCollectionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCollectionFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups make Butter Knife throw if the layout lacks either id, so a missing view
      // fails at bind time and not later as a null.
      target.collenctionRecycle = finder.findRequiredViewAsType(source, R.id.collenction_recycle, "field 'collenctionRecycle'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.collenctionRecycle = null;
      target.refreshLayout = null;

      this.target = null;
    }
  }
}
