/*
 * Connects the ten view fields of GoodsDetailAdapter.GoodsDtailViewHolder to the views of an
 * inflated item, and releases them again. bind hands all the work to InnerUnbinder. Its
 * constructor looks up each view by resource id, and its unbind clears the same fields. Both lists
 * must therefore stay in step with the holder's fields and with the item layout.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class GoodsDetailAdapter$GoodsDtailViewHolder$$ViewBinder<T extends GoodsDetailAdapter.GoodsDtailViewHolder> implements ViewBinder<T> {
  /**
   * Binding happens entirely in the InnerUnbinder constructor. The returned object is the only
   * handle for undoing it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsDetailAdapter.GoodsDtailViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed. If an id is absent from source, or the view is not of the
     * given class, findRequiredViewAsType throws, and the quoted field name appears in that error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.goodsDetailsHeadPortraitIv = finder.findRequiredViewAsType(source, R.id.goods_details_head_portrait_iv, "field 'goodsDetailsHeadPortraitIv'", ImageView.class);
      target.goodsDetailsNicknameTv = finder.findRequiredViewAsType(source, R.id.goods_details_nickname_tv, "field 'goodsDetailsNicknameTv'", TextView.class);
      target.goodsDetailsTimeIv = finder.findRequiredViewAsType(source, R.id.goods_details_time_iv, "field 'goodsDetailsTimeIv'", TextView.class);
      target.goodsDetailsDateIv = finder.findRequiredViewAsType(source, R.id.goods_details_date_iv, "field 'goodsDetailsDateIv'", TextView.class);
      target.goodsDetailsContentIv = finder.findRequiredViewAsType(source, R.id.goods_details_content_iv, "field 'goodsDetailsContentIv'", TextView.class);
      target.goodsDetailsPictureOneIv = finder.findRequiredViewAsType(source, R.id.goods_details_picture_one_iv, "field 'goodsDetailsPictureOneIv'", ImageView.class);
      target.goodsDetailsPictureTwoIv = finder.findRequiredViewAsType(source, R.id.goods_details_picture_two_iv, "field 'goodsDetailsPictureTwoIv'", ImageView.class);
      target.goodsDetailsPictureThreeIv = finder.findRequiredViewAsType(source, R.id.goods_details_picture_three_iv, "field 'goodsDetailsPictureThreeIv'", ImageView.class);
      target.goodsDetailsPictureLl = finder.findRequiredViewAsType(source, R.id.goods_details_picture_ll, "field 'goodsDetailsPictureLl'", LinearLayout.class);
      target.goodsDetailsSizeTV = finder.findRequiredViewAsType(source, R.id.goods_details_size_tv, "field 'goodsDetailsSizeTV'", TextView.class);
    }

    /**
     * Unbinding works only once. target is nulled at the end, so a second call hits the guard and
     * throws IllegalStateException.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.goodsDetailsHeadPortraitIv = null;
      target.goodsDetailsNicknameTv = null;
      target.goodsDetailsTimeIv = null;
      target.goodsDetailsDateIv = null;
      target.goodsDetailsContentIv = null;
      target.goodsDetailsPictureOneIv = null;
      target.goodsDetailsPictureTwoIv = null;
      target.goodsDetailsPictureThreeIv = null;
      target.goodsDetailsPictureLl = null;
      target.goodsDetailsSizeTV = null;

      this.target = null;
    }
  }
}
