/*
 * Wires AboutUsActivity's views and clicks. bind creates an InnerUnbinder, and its constructor
 * looks up each view in source through the Finder. It stores four views in the activity's fields
 * and puts debouncing click listeners on four views, all of which forward to onViewClicked(View).
 * unbind clears the fields and listeners and drops target, so it may run only once; a second call
 * finds target null and throws.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
    protected T target;

    /**
     * These clickable views are kept here because the back and public-number views have no field
     * on AboutUsActivity, and unbind needs every one to remove its listener.
     */
    private View privacyPolicyView;

    private View disclaimerView;

    private View backView;

    private View publicNumberView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      // One lookup serves both the field and the listener. The description names both bindings, so
      // a missing view reports which one failed.
      view = finder.findRequiredView(source, R.id.privacy_policy_tv, "field 'privacyPolicyTv' and method 'onViewClicked'");
      target.privacyPolicyTv = finder.castView(view, R.id.privacy_policy_tv, "field 'privacyPolicyTv'");
      privacyPolicyView = view;
      // All four listeners call the same onViewClicked, which branches on the clicked view's id;
      // the view passed through here decides the action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.disclaimer_tv, "field 'disclaimerTv' and method 'onViewClicked'");
      target.disclaimerTv = finder.castView(view, R.id.disclaimer_tv, "field 'disclaimerTv'");
      disclaimerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.llAbouts = finder.findRequiredViewAsType(source, R.id.ll_abouts, "field 'llAbouts'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_public_number, "method 'onViewClicked'");
      publicNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.privacyPolicyTv = null;
      target.disclaimerTv = null;
      target.llAbouts = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // callbacks that reach the activity.
      privacyPolicyView.setOnClickListener(null);
      privacyPolicyView = null;
      disclaimerView.setOnClickListener(null);
      disclaimerView = null;
      backView.setOnClickListener(null);
      backView = null;
      publicNumberView.setOnClickListener(null);
      publicNumberView = null;

      this.target = null;
    }
  }
}
