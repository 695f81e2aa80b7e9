/*
 * Connects InterestLabelAdapter.MyViewTitleHolder to its title layout with ButterKnife. The
 * InnerUnbinder fills tvText when it is built, and clears tvText and drops its holder reference on
 * unbind.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class InterestLabelAdapter$MyViewTitleHolder$$ViewBinder<T extends InterestLabelAdapter.MyViewTitleHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InterestLabelAdapter.MyViewTitleHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, final Object source) {
      this.target = target;

      // Both holder types look up the same id, so each of their two layouts must contain a
      // TextView with id tv_text.
      target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Releasing twice throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvText = null;

      this.target = null;
    }
  }
}
