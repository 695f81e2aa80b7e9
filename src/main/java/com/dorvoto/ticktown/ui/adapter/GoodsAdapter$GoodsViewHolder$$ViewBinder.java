/*
 * Fills the ten view fields of a GoodsAdapter.GoodsViewHolder and clears them again. bind hands
 * the Finder and source to InnerUnbinder, whose constructor looks up each field by its id and
 * casts the view to the field's type. The returned Unbinder holds the holder until unbind nulls
 * those same fields. No resources or theme are read, because no field here needs a resource value.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class GoodsAdapter$GoodsViewHolder$$ViewBinder<T extends GoodsAdapter.GoodsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsAdapter.GoodsViewHolder> implements Unbinder {
    protected T target;

    /**
     * All lookups run eagerly. If any id is missing, the constructor throws partway through and no
     * Unbinder is returned, while the fields assigned before the failure stay set on the holder.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType fails on a missing id, or on a view that is not of the given
      // class, and names the quoted field in the message.
      target.homeGoodsName = finder.findRequiredViewAsType(source, R.id.home_goods_name, "field 'homeGoodsName'", TextView.class);
      target.goodsHeadIv = finder.findRequiredViewAsType(source, R.id.goods_head_iv, "field 'goodsHeadIv'", ImageView.class);
      target.addCar = finder.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
      target.homeGoodsType1 = finder.findRequiredViewAsType(source, R.id.home_goods_type1, "field 'homeGoodsType1'", TextView.class);
      target.homeGoodsType2 = finder.findRequiredViewAsType(source, R.id.home_goods_type2, "field 'homeGoodsType2'", TextView.class);
      target.homeGoodsPrice = finder.findRequiredViewAsType(source, R.id.home_goods_price, "field 'homeGoodsPrice'", TextView.class);
      target.homeGoodsCount = finder.findRequiredViewAsType(source, R.id.home_goods_count, "field 'homeGoodsCount'", TextView.class);
      target.homeGoodsComment = finder.findRequiredViewAsType(source, R.id.home_goods_comment, "field 'homeGoodsComment'", TextView.class);
      target.homeGoodsShop = finder.findRequiredViewAsType(source, R.id.home_goods_shop, "field 'homeGoodsShop'", TextView.class);
      target.contentGoodsdetail = finder.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind. The check relies on target being nulled at the end of the
      // first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls the same ten fields the constructor set, so the holder keeps no view references
      // after unbind.
      target.homeGoodsName = null;
      target.goodsHeadIv = null;
      target.addCar = null;
      target.homeGoodsType1 = null;
      target.homeGoodsType2 = null;
      target.homeGoodsPrice = null;
      target.homeGoodsCount = null;
      target.homeGoodsComment = null;
      target.homeGoodsShop = null;
      target.contentGoodsdetail = null;

      this.target = null;
    }
  }
}
