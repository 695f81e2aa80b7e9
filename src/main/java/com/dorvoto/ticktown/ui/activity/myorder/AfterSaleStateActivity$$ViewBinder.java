/*
 * Wires AfterSaleStateActivity's views to its fields and click handler through ButterKnife. bind
 * creates an InnerUnbinder, whose constructor looks up each required view in source and casts it
 * into the matching activity field. It also attaches debounced listeners to the back button and
 * the complaint text, and both forward to onViewClicked. unbind reverses this: it nulls the
 * activity fields, detaches both listeners and drops the target, so it can run once per bind.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class AfterSaleStateActivity$$ViewBinder<T extends AfterSaleStateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so unbind can detach exactly the listeners this
   * constructor attached; the activity has no fields for those two views.
   */
  protected static class InnerUnbinder<T extends AfterSaleStateActivity> implements Unbinder {
    protected T target;

    View imgTopBackView;

    View tvTypeComplaintView;

    /**
     * findRequiredView fails when an id is absent from source, so the layout must hold all nine
     * ids used here; the quoted strings only name the field or method in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
      target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight'");
      target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
      target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
      view = finder.findRequiredView(source, R.id.tv_type_prompt, "field 'tvTypePrompt'");
      target.tvTypePrompt = finder.castView(view, R.id.tv_type_prompt, "field 'tvTypePrompt'");
      view = finder.findRequiredView(source, R.id.tv_type_prompt_content, "field 'tvTypePromptContent'");
      target.tvTypePromptContent = finder.castView(view, R.id.tv_type_prompt_content, "field 'tvTypePromptContent'");
      view = finder.findRequiredView(source, R.id.ll_type_complaint, "field 'llTypeComplaint'");
      target.llTypeComplaint = finder.castView(view, R.id.ll_type_complaint, "field 'llTypeComplaint'");
      view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
      target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      // The listener is debounced, so rapid repeat taps are ignored until the main thread resets
      // it; the clicked view is passed on so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_type_complaint, "method 'onViewClicked'");
      tvTypeComplaintView = view;
      // Both clickable views share onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind without a new bind is rejected here, because the first one ends by setting
      // target to null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.tvType = null;
      target.tvTypePrompt = null;
      target.tvTypePromptContent = null;
      target.llTypeComplaint = null;
      target.ivType = null;

      // Clearing the listener drops the listener's reference to target, so after unbind the view
      // no longer reaches the activity.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;

      tvTypeComplaintView.setOnClickListener(null);
      tvTypeComplaintView = null;

      this.target = null;
    }
  }
}
