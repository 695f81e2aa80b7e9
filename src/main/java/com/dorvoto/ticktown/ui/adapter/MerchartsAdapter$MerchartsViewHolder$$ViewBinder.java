/*
 * Binds MerchartsAdapter.MerchartsViewHolder to the adapter_shop_item views through ButterKnife.
 * bind wraps the holder in an InnerUnbinder, and its constructor resolves every view the shop row
 * needs, text fields as TextView, pictures as ImageView and the detail container as LinearLayout.
 * unbind nulls each of those references and then drops the holder itself. The Unbinder returned
 * from bind is the only handle for releasing these views.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MerchartsAdapter$MerchartsViewHolder$$ViewBinder<T extends MerchartsAdapter.MerchartsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MerchartsAdapter.MerchartsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, final Object source) {
      // target is stored before the lookups, so it is already set when a required view turns out
      // to be missing.
      this.target = target;

      // Each lookup is required: an absent id or a view of another class makes
      // findRequiredViewAsType throw, with the quoted field name in the message, so a layout edit
      // that drops or retypes a view fails as soon as the holder is bound.
      target.homeShopName = finder.findRequiredViewAsType(source, R.id.home_shop_name, "field 'homeShopName'", TextView.class);
      target.shopHeadIv = finder.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
      target.shopDistanceTv = finder.findRequiredViewAsType(source, R.id.shop_distance_tv, "field 'shopDistanceTv'", TextView.class);
      target.shopPopularEvaluationTv = finder.findRequiredViewAsType(source, R.id.shop_popular_evaluation_tv, "field 'shopPopularEvaluationTv'", TextView.class);
      target.shopReviewTv = finder.findRequiredViewAsType(source, R.id.shop_review_tv, "field 'shopReviewTv'", TextView.class);
      target.shopScenicSpotTv = finder.findRequiredViewAsType(source, R.id.shop_scenic_spot_tv, "field 'shopScenicSpotTv'", TextView.class);
      target.shopPerCapitaTv = finder.findRequiredViewAsType(source, R.id.shop_per_capita_tv, "field 'shopPerCapitaTv'", TextView.class);
      target.shopLocationIv = finder.findRequiredViewAsType(source, R.id.shop_location_iv, "field 'shopLocationIv'", ImageView.class);
      target.contentShopdetail = finder.findRequiredViewAsType(source, R.id.content_shopdetail, "field 'contentShopdetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and a second call throws.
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

      // Clearing target last releases the holder only after all of its view fields are nulled.
      this.target = null;
    }
  }
}
