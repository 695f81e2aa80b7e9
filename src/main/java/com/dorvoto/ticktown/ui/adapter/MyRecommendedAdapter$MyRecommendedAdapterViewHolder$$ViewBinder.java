/*
 * Connects a recommended row's layout to a MyRecommendedAdapter.MyRecommendedAdapterViewHolder for
 * ButterKnife. bind creates an InnerUnbinder that looks up the name, id and time text views by
 * resource id and stores them in the holder. unbind clears them, once for each bind.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyRecommendedAdapter$MyRecommendedAdapterViewHolder$$ViewBinder<T extends MyRecommendedAdapter.MyRecommendedAdapterViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyRecommendedAdapter.MyRecommendedAdapterViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is not a TextView, and the
      // quoted field text appears in the message.
      target.recommendedNameTv = finder.findRequiredViewAsType(source, R.id.recommended_name_tv, "field 'recommendedNameTv'", TextView.class);
      target.recommendedIdTv = finder.findRequiredViewAsType(source, R.id.recommended_id_tv, "field 'recommendedIdTv'", TextView.class);
      target.recommendedTimeTv = finder.findRequiredViewAsType(source, R.id.recommended_time_tv, "field 'recommendedTimeTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind again after the fields are cleared fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recommendedNameTv = null;
      target.recommendedIdTv = null;
      target.recommendedTimeTv = null;

      this.target = null;
    }
  }
}
