/*
 * Binds the background image, title, time text and clickable container of a route row onto a
 * MyRouteViewHolder. The returned Unbinder sets those four fields back to null and throws if it is
 * asked to do so twice.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ContentAdapter$MyRouteViewHolder$$ViewBinder<T extends ContentAdapter.MyRouteViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContentAdapter.MyRouteViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is missing from source or the view is not of the given class.
      // The quoted field name is only used in that error message.
      target.imgItemBg = finder.findRequiredViewAsType(source, R.id.img_item_bg, "field 'imgItemBg'", ImageView.class);
      target.tvItemTitle = finder.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
      target.tvItemTime = finder.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
      target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgItemBg = null;
      target.tvItemTitle = null;
      target.tvItemTime = null;
      target.item = null;

      this.target = null;
    }
  }
}
