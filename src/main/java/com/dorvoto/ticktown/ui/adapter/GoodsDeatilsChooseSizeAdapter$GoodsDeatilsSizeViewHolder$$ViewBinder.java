/*
 * Binds the one text view of a GoodsDeatilsChooseSizeAdapter row. The InnerUnbinder constructor
 * finds goods_details_popwindow_choose_color_tv and stores it as
 * goodsDetailsPopwindowChooseSizeTv. The size adapter inflates the same item layout as the color
 * adapter, so the two share this id. unbind nulls the field once.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class GoodsDeatilsChooseSizeAdapter$GoodsDeatilsSizeViewHolder$$ViewBinder<T extends GoodsDeatilsChooseSizeAdapter.GoodsDeatilsSizeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsDeatilsChooseSizeAdapter.GoodsDeatilsSizeViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if the id is absent or if the view is not a TextView.
      target.goodsDetailsPopwindowChooseSizeTv = finder.findRequiredViewAsType(source, R.id.goods_details_popwindow_choose_color_tv, "field 'goodsDetailsPopwindowChooseSizeTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind fails here, because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.goodsDetailsPopwindowChooseSizeTv = null;

      this.target = null;
    }
  }
}
