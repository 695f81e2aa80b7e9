/*
 * Binds the one text view of a SearchClueAdapter row holder. bind passes the target, finder and
 * source to an InnerUnbinder. Its constructor finds the view by id and stores it in searchRecorTv,
 * and its unbind clears that field again.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class SearchClueAdapter$SearchClueViewHolder$$ViewBinder<T extends SearchClueAdapter.SearchClueViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The stored target is the only state; once unbind nulls it, a second unbind throws
   * IllegalStateException instead of clearing anything.
   */
  protected static class InnerUnbinder<T extends SearchClueAdapter.SearchClueViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.searchRecorTv = finder.findRequiredViewAsType(source, R.id.search_recor_tv, "field 'searchRecorTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.searchRecorTv = null;

      this.target = null;
    }
  }
}
