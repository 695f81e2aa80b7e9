/*
 * Binds DistributionRuleActivity's header, WebView and bottom bar to its fields through
 * ButterKnife. Unlike the other two binders it attaches no listeners, because the activity
 * registers itself in initData. bind returns an InnerUnbinder that fills the six fields on
 * construction, and unbind nulls them and clears target once.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class DistributionRuleActivity$$ViewBinder<T extends DistributionRuleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DistributionRuleActivity> implements Unbinder {
    protected T target;

    /**
     * All six ids must exist in source; a missing one fails with an error naming the quoted field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // The back button is bound as a field here so the activity can register itself as its click
      // listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
      target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
      view = finder.findRequiredView(source, R.id.bgTitle, "field 'bgTitle'");
      target.bgTitle = finder.castView(view, R.id.bgTitle, "field 'bgTitle'");
      view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
      target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
      view = finder.findRequiredView(source, R.id.rule_wv, "field 'ruleWv'");
      target.ruleWv = finder.castView(view, R.id.rule_wv, "field 'ruleWv'");
      view = finder.findRequiredView(source, R.id.distribution_rule_bottom_ll, "field 'distributionRuleBottomLl'");
      target.distributionRuleBottomLl = finder.castView(view, R.id.distribution_rule_bottom_ll, "field 'distributionRuleBottomLl'");
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first one leaves target null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.bgTitle = null;
      target.llTitle = null;
      target.ruleWv = null;
      target.distributionRuleBottomLl = null;

      this.target = null;
    }
  }
}
