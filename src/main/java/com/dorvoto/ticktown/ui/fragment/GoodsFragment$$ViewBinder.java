/*
 * Binds GoodsFragment's views, click handlers and two colors when ButterKnife attaches the
 * fragment's layout. bind reads the Resources and Theme from the source's context and passes them
 * to the inner binder. Its constructor fills the fragment's view fields, hooks five clickable rows
 * to onViewClicked and resolves color999 and color08b9a4. unbind reverses this: it nulls every
 * view field, removes each listener and releases the target, after which the fragment's view
 * fields must not be used. The two colors are plain ints and are left as they are.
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

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The theme is fetched so Utils.getColor can resolve colors as the current theme defines them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * The five clickable views are kept in their own fields because unbind must reach them again to
   * clear their listeners; views that are only assigned to the fragment need no such field.
   */
  protected static class InnerUnbinder<T extends GoodsFragment> implements Unbinder {
    protected T target;

    private View view2131296777;

    private View view2131297114;

    private View view2131296768;

    private View view2131296751;

    private View view2131296750;

    /**
     * Every lookup is required, so a missing id in the layout throws during binding instead of
     * leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      target.goodsRv = finder.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
      target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
      target.ivDistance = finder.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
      target.tvSentiment = finder.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
      target.ivSentiment = finder.findRequiredViewAsType(source, R.id.iv_sentiment, "field 'ivSentiment'", ImageView.class);
      // ll_sentiment is both a field and a click target, so one lookup serves both: castView
      // assigns it to llSentiment and the same view gets the listener.
      view = finder.findRequiredView(source, R.id.ll_sentiment, "field 'llSentiment' and method 'onViewClicked'");
      target.llSentiment = finder.castView(view, R.id.ll_sentiment, "field 'llSentiment'");
      view2131296777 = view;
      // Each listener forwards the clicked view, so onViewClicked can switch on its id; debouncing
      // drops a second click until the first is handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      // shop_food_ll is likewise bound as shopFoodLl and made clickable; the fragment also uses it
      // as the anchor for its category popup.
      view = finder.findRequiredView(source, R.id.shop_food_ll, "field 'shopFoodLl' and method 'onViewClicked'");
      target.shopFoodLl = finder.castView(view, R.id.shop_food_ll, "field 'shopFoodLl'");
      view2131297114 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.shopFoodTv = finder.findRequiredViewAsType(source, R.id.shop_food_tv, "field 'shopFoodTv'", TextView.class);
      // ll_default, ll_price and ll_distance are click targets only; the fragment changes their
      // labels and icons through tvDefault, tvPrice, ivPrice, tvDistance and ivDistance.
      view = finder.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
      view2131296750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
      view2131296768 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
      view2131296751 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Colors are resolved once at bind time; setTitle uses color999 for idle sort labels and
      // color08b9a4 for the active one.
      target.color999 = Utils.getColor(res, theme, R.color.color_999999);
      target.color08b9a4 = Utils.getColor(res, theme, R.color.color_08b9a4);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since target is nulled at the end of the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.goodsRv = null;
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

      // Listeners are removed before references are dropped, so the views stop holding callbacks
      // that reach the fragment.
      view2131296777.setOnClickListener(null);
      view2131296777 = null;
      view2131297114.setOnClickListener(null);
      view2131297114 = null;
      view2131296750.setOnClickListener(null);
      view2131296750 = null;
      view2131296768.setOnClickListener(null);
      view2131296768 = null;
      view2131296751.setOnClickListener(null);
      view2131296751 = null;

      this.target = null;
    }
  }
}
