/*
 * Connects the views of a home-page shop row to a MyHomeShopViewHolder and later releases them.
 * bind builds an InnerUnbinder. Its constructor fills each holder field with the view found under
 * the matching resource id in source, and its unbind sets them all back to null. This row has no
 * review count, no location button and no second separator view, so it binds three fewer views
 * than the other shop row binder.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.customview.ThreeLevelRatingBarView;

public class ContentAdapter$MyHomeShopViewHolder$$ViewBinder<T extends ContentAdapter.MyHomeShopViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContentAdapter.MyHomeShopViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each typed lookup fails with an error that names the quoted field when the id is not found
      // or the view is of another class. Earlier assignments are kept when a later one fails.
      target.homeShopName = finder.findRequiredViewAsType(source, R.id.home_shop_name, "field 'homeShopName'", TextView.class);
      target.shopHeadIv = finder.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
      target.shopDistanceTv = finder.findRequiredViewAsType(source, R.id.shop_distance_tv, "field 'shopDistanceTv'", TextView.class);
      target.shopPopularEvaluationTv = finder.findRequiredViewAsType(source, R.id.shop_popular_evaluation_tv, "field 'shopPopularEvaluationTv'", TextView.class);
      target.shopScenicSpotTv = finder.findRequiredViewAsType(source, R.id.shop_scenic_spot_tv, "field 'shopScenicSpotTv'", TextView.class);
      target.shopPerCapitaTv = finder.findRequiredViewAsType(source, R.id.shop_per_capita_tv, "field 'shopPerCapitaTv'", TextView.class);
      target.contentShopdetail = finder.findRequiredViewAsType(source, R.id.content_shopdetail, "field 'contentShopdetail'", LinearLayout.class);
      target.shopThreelevelratingbarview = finder.findRequiredViewAsType(source, R.id.shop_threelevelratingbarview, "field 'shopThreelevelratingbarview'", ThreeLevelRatingBarView.class);
      target.shopEvaluationTv = finder.findRequiredViewAsType(source, R.id.shop_evaluation_tv, "field 'shopEvaluationTv'", TextView.class);
      target.llShopTag = finder.findRequiredViewAsType(source, R.id.ll_shop_tag, "field 'llShopTag'", LinearLayout.class);
      target.tvShopTag1 = finder.findRequiredViewAsType(source, R.id.tv_shop_tag1, "field 'tvShopTag1'", TextView.class);
      target.tvShopTag2 = finder.findRequiredViewAsType(source, R.id.tv_shop_tag2, "field 'tvShopTag2'", TextView.class);
      target.tvShopTag3 = finder.findRequiredViewAsType(source, R.id.tv_shop_tag3, "field 'tvShopTag3'", TextView.class);
      // view1 uses the untyped findRequiredView, because the field is a plain View and no cast is
      // needed. Only the presence of the id is checked.
      target.view1 = finder.findRequiredView(source, R.id.shop_popular_evaluation_view, "field 'view1'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind again after a successful call throws, because target was set to null at the
      // end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.homeShopName = null;
      target.shopHeadIv = null;
      target.shopDistanceTv = null;
      target.shopPopularEvaluationTv = null;
      target.shopScenicSpotTv = null;
      target.shopPerCapitaTv = null;
      target.contentShopdetail = null;
      target.shopThreelevelratingbarview = null;
      target.shopEvaluationTv = null;
      target.llShopTag = null;
      target.tvShopTag1 = null;
      target.tvShopTag2 = null;
      target.tvShopTag3 = null;
      target.view1 = null;

      this.target = null;
    }
  }
}
