/*
 * Binds the single text view of a GoodsDeatilsChooseColorAdapter row. bind creates an
 * InnerUnbinder that looks up goods_details_popwindow_choose_color_tv in the source and stores it
 * in the holder. unbind nulls that field and the reference to the holder.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class GoodsDeatilsChooseColorAdapter$GoodsDeatilsChooseViewHolder$$ViewBinder<T extends GoodsDeatilsChooseColorAdapter.GoodsDeatilsChooseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsDeatilsChooseColorAdapter.GoodsDeatilsChooseViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if the id is missing or if the view is not a TextView.
      target.goodsDetailsPopwindowChooseColorTv = finder.findRequiredViewAsType(source, R.id.goods_details_popwindow_choose_color_tv, "field 'goodsDetailsPopwindowChooseColorTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Allows only one unbind per bind; a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.goodsDetailsPopwindowChooseColorTv = null;

      this.target = null;
    }
  }
}
