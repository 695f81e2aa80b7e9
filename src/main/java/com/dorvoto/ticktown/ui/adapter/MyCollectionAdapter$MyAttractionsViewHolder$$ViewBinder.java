/*
 * Binds the attraction row's views into a MyCollectionAdapter.MyAttractionsViewHolder and later
 * clears them. bind creates an InnerUnbinder whose constructor looks up each view by its resource
 * id in the source and stores it on the holder. unbind nulls the same fields and then the
 * unbinder's own reference, so it can run only once.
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
 * bind does all of its work through the InnerUnbinder constructor and returns that object, so the
 * caller has to keep it in order to clear the fields later.
 */
public class MyCollectionAdapter$MyAttractionsViewHolder$$ViewBinder<T extends MyCollectionAdapter.MyAttractionsViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCollectionAdapter.MyAttractionsViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: if the source has no view with the id, or the view is not of the
     * given class, ButterKnife throws with the quoted field name in the message. Fields assigned
     * before a failing lookup stay set.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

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

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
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

      // The reference is dropped last so the holder is no longer held here, and so the check above
      // fires on any later call.
      this.target = null;
    }
  }
}
