/*
 * Looks up the header text view and the view-more layout of a MyAllViewHolder row by resource id
 * and stores them on the holder. The Unbinder returned from bind later sets both fields back to
 * null.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ContentAdapter$MyAllViewHolder$$ViewBinder<T extends ContentAdapter.MyAllViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContentAdapter.MyAllViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from source or if the view found there
      // cannot be cast to the requested class. The quoted field name only labels that error.
      target.searchAllTv = finder.findRequiredViewAsType(source, R.id.search_all_tv, "field 'searchAllTv'", TextView.class);
      target.llViewMore = finder.findRequiredViewAsType(source, R.id.ll_view_more, "field 'llViewMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.searchAllTv = null;
      target.llViewMore = null;

      this.target = null;
    }
  }
}
