/*
 * Connects the shop row's seventeen views to a MyCollectionAdapter.MyShopViewHolder and
 * disconnects them. bind returns an InnerUnbinder whose constructor resolves each id in the source
 * and writes the view into the holder. unbind later writes null into the same fields and then
 * drops its holder reference, so a second unbind throws.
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

/**
 * The binder keeps no state of its own; all state lives in the InnerUnbinder it returns.
 */
public class MyCollectionAdapter$MyShopViewHolder$$ViewBinder<T extends MyCollectionAdapter.MyShopViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCollectionAdapter.MyShopViewHolder> implements Unbinder {
    protected T target;

    /**
     * Lookups run in declaration order and each one is required. A missing id, or a view of the
     * wrong class, throws with the quoted field name and leaves the fields set before it in place.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.homeShopName = finder.findRequiredViewAsType(source, R.id.home_shop_name, "field 'homeShopName'", TextView.class);
      target.shopHeadIv = finder.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
      target.shopDistanceTv = finder.findRequiredViewAsType(source, R.id.shop_distance_tv, "field 'shopDistanceTv'", TextView.class);
      target.shopPopularEvaluationTv = finder.findRequiredViewAsType(source, R.id.shop_popular_evaluation_tv, "field 'shopPopularEvaluationTv'", TextView.class);
      target.shopReviewTv = finder.findRequiredViewAsType(source, R.id.shop_review_tv, "field 'shopReviewTv'", TextView.class);
      target.shopScenicSpotTv = finder.findRequiredViewAsType(source, R.id.shop_scenic_spot_tv, "field 'shopScenicSpotTv'", TextView.class);
      target.shopPerCapitaTv = finder.findRequiredViewAsType(source, R.id.shop_per_capita_tv, "field 'shopPerCapitaTv'", TextView.class);
      target.shopLocationIv = finder.findRequiredViewAsType(source, R.id.shop_location_iv, "field 'shopLocationIv'", ImageView.class);
      target.contentShopdetail = finder.findRequiredViewAsType(source, R.id.content_shopdetail, "field 'contentShopdetail'", LinearLayout.class);
      target.shopThreelevelratingbarview = finder.findRequiredViewAsType(source, R.id.shop_threelevelratingbarview, "field 'shopThreelevelratingbarview'", ThreeLevelRatingBarView.class);
      target.shopEvaluationTv = finder.findRequiredViewAsType(source, R.id.shop_evaluation_tv, "field 'shopEvaluationTv'", TextView.class);
      target.llShopTag = finder.findRequiredViewAsType(source, R.id.ll_shop_tag, "field 'llShopTag'", LinearLayout.class);
      target.tvShopTag1 = finder.findRequiredViewAsType(source, R.id.tv_shop_tag1, "field 'tvShopTag1'", TextView.class);
      target.tvShopTag2 = finder.findRequiredViewAsType(source, R.id.tv_shop_tag2, "field 'tvShopTag2'", TextView.class);
      target.tvShopTag3 = finder.findRequiredViewAsType(source, R.id.tv_shop_tag3, "field 'tvShopTag3'", TextView.class);
      // view1 and view2 use findRequiredView with no class, so any View type under these ids is
      // accepted.
      target.view1 = finder.findRequiredView(source, R.id.shop_popular_evaluation_view, "field 'view1'");
      target.view2 = finder.findRequiredView(source, R.id.shop_scenic_spot_view, "field 'view2'");
    }

    /**
     * Every field set in the constructor is cleared here, so a field added to one list must also
     * be added to the other.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.homeShopName = null;
      target.shopHeadIv = null;
      target.shopDistanceTv = null;
      target.shopPopularEvaluationTv = null;
      target.shopReviewTv = null;
      target.shopScenicSpotTv = null;
      target.shopPerCapitaTv = null;
      target.shopLocationIv = null;
      target.contentShopdetail = null;
      target.shopThreelevelratingbarview = null;
      target.shopEvaluationTv = null;
      target.llShopTag = null;
      target.tvShopTag1 = null;
      target.tvShopTag2 = null;
      target.tvShopTag3 = null;
      target.view1 = null;
      target.view2 = null;

      this.target = null;
    }
  }
}
