/*
 * Binds the thirteen views of a goods row onto a MyGoodsViewHolder and clears them on request.
 * bind returns an InnerUnbinder whose constructor resolves each view by resource id inside source
 * and assigns it to the matching holder field. The same object later undoes that work in unbind.
 * The holder fields are package-visible, which lets this class in the same package write to them
 * directly.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ContentAdapter$MyGoodsViewHolder$$ViewBinder<T extends ContentAdapter.MyGoodsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps a reference to the holder between binding and unbinding. unbind uses null here as the
   * sign that the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends ContentAdapter.MyGoodsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: a missing id, or a view that is not of the stated class, raises
      // an error naming the quoted field. Any failure leaves the holder only partly bound, with
      // the fields above it already set.
      target.homeGoodsName = finder.findRequiredViewAsType(source, R.id.home_goods_name, "field 'homeGoodsName'", TextView.class);
      target.goodsHeadIv = finder.findRequiredViewAsType(source, R.id.goods_head_iv, "field 'goodsHeadIv'", ImageView.class);
      target.addCar = finder.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
      target.homeGoodsType1 = finder.findRequiredViewAsType(source, R.id.home_goods_type1, "field 'homeGoodsType1'", TextView.class);
      target.homeGoodsType2 = finder.findRequiredViewAsType(source, R.id.home_goods_type2, "field 'homeGoodsType2'", TextView.class);
      target.homeGoodsType3 = finder.findRequiredViewAsType(source, R.id.home_goods_type3, "field 'homeGoodsType3'", TextView.class);
      target.homeGoodsPrice = finder.findRequiredViewAsType(source, R.id.home_goods_price, "field 'homeGoodsPrice'", TextView.class);
      target.homeGoodsCount = finder.findRequiredViewAsType(source, R.id.home_goods_count, "field 'homeGoodsCount'", TextView.class);
      target.homeGoodsComment = finder.findRequiredViewAsType(source, R.id.home_goods_comment, "field 'homeGoodsComment'", TextView.class);
      target.homeGoodsShop = finder.findRequiredViewAsType(source, R.id.home_goods_shop, "field 'homeGoodsShop'", TextView.class);
      target.contentGoodsdetail = finder.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
      target.goodsDistanceTv = finder.findRequiredViewAsType(source, R.id.goods_distance_tv, "field 'goodsDistanceTv'", TextView.class);
      target.homeGoodsOriginprice = finder.findRequiredViewAsType(source, R.id.home_goods_originprice, "field 'homeGoodsOriginprice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once per bind. It nulls every view field, and then nulls target so a
      // repeated call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.homeGoodsName = null;
      target.goodsHeadIv = null;
      target.addCar = null;
      target.homeGoodsType1 = null;
      target.homeGoodsType2 = null;
      target.homeGoodsType3 = null;
      target.homeGoodsPrice = null;
      target.homeGoodsCount = null;
      target.homeGoodsComment = null;
      target.homeGoodsShop = null;
      target.contentGoodsdetail = null;
      target.goodsDistanceTv = null;
      target.homeGoodsOriginprice = null;

      this.target = null;
    }
  }
}
