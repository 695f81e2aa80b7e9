/*
 * Binds the content_recycle view into ContentFragmentGoods.contentRecycle through ButterKnife's
 * Finder and returns an Unbinder that clears it again; bind must run before the fragment touches
 * the list.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ContentFragmentGoods$$ViewBinder<T extends ContentFragmentGoods> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment so unbind can clear its field; a second unbind throws because target
   * is already null by then.
   */
  protected static class InnerUnbinder<T extends ContentFragmentGoods> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.contentRecycle = finder.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.contentRecycle = null;

      this.target = null;
    }
  }
}
