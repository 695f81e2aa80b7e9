/*
 * Connects a MyViewHolder of the recommended route list to its row. The constructor looks up the
 * cover ImageView, the title and time TextViews and the clickable RelativeLayout by id. unbind
 * sets all four and the target to null.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ReCommendedRouteAdapter$MyViewHolder$$ViewBinder<T extends ReCommendedRouteAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReCommendedRouteAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view has another class, and the message
      // names the quoted field.
      target.imgItemBg = finder.findRequiredViewAsType(source, R.id.img_item_bg, "field 'imgItemBg'", ImageView.class);
      target.tvItemTitle = finder.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
      target.tvItemTime = finder.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
      target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice is an error, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgItemBg = null;
      target.tvItemTitle = null;
      target.tvItemTime = null;
      target.item = null;

      this.target = null;
    }
  }
}
