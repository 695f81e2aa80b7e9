/*
 * Connects the recommendation screen's views to the activity. bind() creates an InnerUnbinder,
 * whose constructor looks up six views by resource id and stores them in the target's fields. It
 * then attaches debounced click listeners to three more views, all routed to target.onViewClicked.
 * The unbinder keeps the target and those three views so that unbind() can clear the fields and
 * detach the listeners.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendedActivity$$ViewBinder<T extends com.dorvoto.ticktown.ui.activity.mine.RecommendedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, and the returned object is the
    // only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.activity.mine.RecommendedActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back-button view so unbind can remove its listener; the next two fields do the
     * same for the submit and share views.
     */
    private View view2131296671;

    private View view2131296360;

    private View view2131297277;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail instead of leaving a field null, with the quoted description naming
      // the field, so the layout must contain every one of these ids.
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.llMyRecommendation = finder.findRequiredViewAsType(source, R.id.ll_my_recommendation, "field 'llMyRecommendation'", LinearLayout.class);
      target.recommendedRv = finder.findRequiredViewAsType(source, R.id.recommended_rv, "field 'recommendedRv'", RecyclerView.class);
      target.etRecommendation = finder.findRequiredViewAsType(source, R.id.et_recommendation, "field 'etRecommendation'", EditText.class);
      target.tvRecommendationCode = finder.findRequiredViewAsType(source, R.id.tv_recommendation_code, "field 'tvRecommendationCode'", TextView.class);
      target.tvRecommendationNum = finder.findRequiredViewAsType(source, R.id.tv_recommendation_num, "field 'tvRecommendationNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      view2131296671 = view;
      // DebouncingOnClickListener lets one click through and ignores more until the next frame, so
      // a quick double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_recommendation_submit, "method 'onViewClicked'");
      view2131296360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_recommendation_share, "method 'onViewClicked'");
      view2131297277 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already cleared and throws here, so unbind may run only once
      // per binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.refreshLayout = null;
      target.llMyRecommendation = null;
      target.recommendedRv = null;
      target.etRecommendation = null;
      target.tvRecommendationCode = null;
      target.tvRecommendationNum = null;

      // Each listener is removed before its reference is dropped, because the anonymous listeners
      // capture target and would otherwise keep the activity reachable from the view.
      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131296360.setOnClickListener(null);
      view2131296360 = null;
      view2131297277.setOnClickListener(null);
      view2131297277 = null;

      // Target is cleared last; the null check at the top relies on this field.
      this.target = null;
    }
  }
}
