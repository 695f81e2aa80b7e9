/*
 * Wires the nine child views of an attractions row into a MyAttractionsViewHolder and releases
 * them again. bind creates an InnerUnbinder, whose constructor looks up every view by resource id
 * in source and assigns it to the holder. That same object is returned as the Unbinder. Its unbind
 * sets those fields to null and drops its own target reference, so a repeated call can be
 * detected.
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

public class ContentAdapter$MyAttractionsViewHolder$$ViewBinder<T extends ContentAdapter.MyAttractionsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound holder until unbind runs. A null target means the bindings have already been
   * released.
   */
  protected static class InnerUnbinder<T extends ContentAdapter.MyAttractionsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or if the view cannot be cast to the
      // given class, and the quoted field name appears in that error. Lookups run in field order,
      // so the first missing view stops the rest from being assigned.
      target.attractionsHeadIv = finder.findRequiredViewAsType(source, R.id.attractions_head_iv, "field 'attractionsHeadIv'", ImageView.class);
      target.attractionsName = finder.findRequiredViewAsType(source, R.id.attractions_name, "field 'attractionsName'", TextView.class);
      target.attractionsThreelevelratingbarview = finder.findRequiredViewAsType(source, R.id.attractions_threelevelratingbarview, "field 'attractionsThreelevelratingbarview'", ThreeLevelRatingBarView.class);
      target.attractionsDistance = finder.findRequiredViewAsType(source, R.id.attractions_distance, "field 'attractionsDistance'", TextView.class);
      target.attractionsType1 = finder.findRequiredViewAsType(source, R.id.attractions_type1, "field 'attractionsType1'", TextView.class);
      target.attractionsType2 = finder.findRequiredViewAsType(source, R.id.attractions_type2, "field 'attractionsType2'", TextView.class);
      target.contentGoodsdetail = finder.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
      target.attractionsScoreTv = finder.findRequiredViewAsType(source, R.id.attractions_score_tv, "field 'attractionsScoreTv'", TextView.class);
      target.attractionsPrice = finder.findRequiredViewAsType(source, R.id.attractions_price, "field 'attractionsPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.attractionsHeadIv = null;
      target.attractionsName = null;
      target.attractionsThreelevelratingbarview = null;
      target.attractionsDistance = null;
      target.attractionsType1 = null;
      target.attractionsType2 = null;
      target.contentGoodsdetail = null;
      target.attractionsScoreTv = null;
      target.attractionsPrice = null;

      this.target = null;
    }
  }
}
