/*
 * Binds a MerchantsFragment's views, click handlers and colours from its inflated layout, and
 * releases them again. bind reads the Resources and Theme from the Finder's context and passes
 * them to InnerUnbinder. That constructor does every lookup, fills the target's fields and
 * attaches a debouncing click listener to five views, each forwarding to target.onViewClicked. The
 * unbinder keeps those five views so unbind can detach their listeners after nulling the target's
 * view fields, and unbind may run only once per binding.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantsFragment$$ViewBinder<T extends MerchantsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The context comes from the source being bound, so the colours below resolve against that
    // context's resources and theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends MerchantsFragment> implements Unbinder {
    protected T target;

    /**
     * These five views are kept only so unbind can remove their click listeners. Two of them are
     * also stored in target fields; the other three exist here only as click targets.
     */
    private View llSentimentClickView;

    private View shopFoodLlClickView;

    private View llDefaultView;

    private View llPriceView;

    private View llDistanceView;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      // view is reused for each clickable lookup. findRequiredView throws if the id is missing,
      // with the field or method description in the message, and castView then checks the view's
      // type against the target field.
      View view;
      target.merchantsRv = finder.findRequiredViewAsType(source, R.id.merchants_rv, "field 'merchantsRv'", RecyclerView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
      target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
      target.ivDistance = finder.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
      target.tvSentiment = finder.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
      target.ivSentiment = finder.findRequiredViewAsType(source, R.id.iv_sentiment, "field 'ivSentiment'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_sentiment, "field 'llSentiment' and method 'onViewClicked'");
      target.llSentiment = finder.castView(view, R.id.ll_sentiment, "field 'llSentiment'");
      llSentimentClickView = view;
      // All five listeners call the same onViewClicked, which tells them apart by view id. The id
      // looked up here therefore decides which branch of the switch runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.shop_food_ll, "field 'shopFoodLl' and method 'onViewClicked'");
      target.shopFoodLl = finder.castView(view, R.id.shop_food_ll, "field 'shopFoodLl'");
      shopFoodLlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.shopFoodTv = finder.findRequiredViewAsType(source, R.id.shop_food_tv, "field 'shopFoodTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
      llDefaultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
      llPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
      llDistanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });

      // Colours are resolved once at bind time through the theme, so the fragment's two int fields
      // already hold final colour values when setTitle uses them.
      target.color999 = Utils.getColor(res, theme, R.color.color_999999);
      target.color08b9a4 = Utils.getColor(res, theme, R.color.color_08b9a4);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance fails here, because target is set to null at the end
      // of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.merchantsRv = null;
      target.tvPrice = null;
      target.ivPrice = null;
      target.tvDistance = null;
      target.ivDistance = null;
      target.tvSentiment = null;
      target.ivSentiment = null;
      target.llSentiment = null;
      target.tvDefault = null;
      target.refreshLayout = null;
      target.shopFoodLl = null;
      target.shopFoodTv = null;

      // Listeners are cleared before the views are dropped. Each anonymous listener holds the
      // target, so a listener left on a view would keep the fragment referenced for as long as
      // that view lives.
      llSentimentClickView.setOnClickListener(null);
      llSentimentClickView = null;
      shopFoodLlClickView.setOnClickListener(null);
      shopFoodLlClickView = null;
      llDefaultView.setOnClickListener(null);
      llDefaultView = null;
      llPriceView.setOnClickListener(null);
      llPriceView = null;
      llDistanceView.setOnClickListener(null);
      llDistanceView = null;

      this.target = null;
    }
  }
}
