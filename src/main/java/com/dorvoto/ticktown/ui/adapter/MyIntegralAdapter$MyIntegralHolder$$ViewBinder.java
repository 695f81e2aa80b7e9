/*
 * Connects an integral row's layout to a MyIntegralAdapter.MyIntegralHolder for ButterKnife. bind
 * builds an InnerUnbinder that finds the three text views by id and stores them in the holder, and
 * unbind nulls them again.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyIntegralAdapter$MyIntegralHolder$$ViewBinder<T extends MyIntegralAdapter.MyIntegralHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyIntegralAdapter.MyIntegralHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from source or the view is not a TextView.
      target.integralTitleTv = finder.findRequiredViewAsType(source, R.id.integral_title_tv, "field 'integralTitleTv'", TextView.class);
      target.integralTimeTv = finder.findRequiredViewAsType(source, R.id.integral_time_tv, "field 'integralTimeTv'", TextView.class);
      target.integralTv = finder.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.integralTitleTv = null;
      target.integralTimeTv = null;
      target.integralTv = null;

      this.target = null;
    }
  }
}
