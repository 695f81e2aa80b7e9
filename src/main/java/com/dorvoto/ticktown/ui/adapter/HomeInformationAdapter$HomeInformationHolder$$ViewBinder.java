/*
 * Assigns the four view fields of HomeInformationAdapter.HomeInformationHolder from an inflated
 * item, and clears them again. bind delegates to InnerUnbinder. Its constructor does the lookups,
 * and its unbind nulls the same fields, so the two lists must match the holder.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class HomeInformationAdapter$HomeInformationHolder$$ViewBinder<T extends HomeInformationAdapter.HomeInformationHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeInformationAdapter.HomeInformationHolder> implements Unbinder {
    protected T target;

    /**
     * Every view is required with a fixed type. A missing id, or a view of another class, makes
     * findRequiredViewAsType throw, and the error names the field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.homeInformationIv = finder.findRequiredViewAsType(source, R.id.home_information_iv, "field 'homeInformationIv'", ImageView.class);
      target.homeInformationIv1 = finder.findRequiredViewAsType(source, R.id.home_information_iv1, "field 'homeInformationIv1'", ImageView.class);
      target.rlContent = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
      target.tvInformationName = finder.findRequiredViewAsType(source, R.id.tv_information_name, "field 'tvInformationName'", TextView.class);
    }

    /**
     * The null guard makes unbind one-shot. A second call finds target already cleared and throws
     * IllegalStateException instead of doing nothing.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.homeInformationIv = null;
      target.homeInformationIv1 = null;
      target.rlContent = null;
      target.tvInformationName = null;

      this.target = null;
    }
  }
}
