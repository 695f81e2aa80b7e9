/*
 * Connects SearchFragment's three view fields to views in the inflated layout and later clears
 * them. bind creates an InnerUnbinder, whose constructor does the lookups, and unbind sets the
 * fields back to null.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup finds the view by id in source and casts it to the given class. If the view is
      // absent, the quoted text names the field in the error that is raised.
      target.contentRecycle = finder.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.classicFooter = finder.findRequiredViewAsType(source, R.id.classic_footer, "field 'classicFooter'", ClassicsFooter.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.contentRecycle = null;
      target.refreshLayout = null;
      target.classicFooter = null;

      this.target = null;
    }
  }
}
