/*
 * Attaches SearchShopActivity's annotated fields to views found in its layout, and sends clicks on
 * eight views to its single onViewClicked handler. bind gets the Context from the source through
 * Finder and builds an InnerUnbinder. That constructor does every view lookup, sets every click
 * listener and resolves both colors in one pass. Views that carry a listener are also kept in
 * private fields so unbind can detach those listeners later. unbind reverses the whole binding and
 * can run only once, because a second call throws.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;

public class SearchShopActivity$$ViewBinder<T extends SearchShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    return new InnerUnbinder<>(target, finder, source, context.getResources(), context.getTheme());
  }

  /**
   * Holds the target until unbind; a null target is the marker that bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends SearchShopActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these view fields is kept only so unbind can remove its click listener. Some, such
     * as this one, are also stored on the target, while others have no target field at all.
     */
    private View shopCancelTvView;

    private View ivEtDeleteView;

    private View imgTopBackView;

    private View searchShopCarView;

    private View llSearchDefaultView;

    private View llSearchPriceView;

    private View llSearchDistanceView;

    private View llSearchDeletaView;

    /**
     * Every findRequired call throws if the id is absent from the source, and the quoted
     * description names the field or method in that error, so it should match the activity's
     * member names.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      // Reused as scratch for each view that needs both a reference and a listener.
      View view;
      target.llShopTitle = finder.findRequiredViewAsType(source, R.id.ll_shop_title, "field 'llShopTitle'", LinearLayout.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.searchShopEt = finder.findRequiredViewAsType(source, R.id.search_shop_et, "field 'searchShopEt'", EditText.class);
      // The view is found untyped, then cast, because the same instance is needed both as the
      // target's field and as the host of a click listener.
      view = finder.findRequiredView(source, R.id.shop_cancel_tv, "field 'shopCancelTv' and method 'onViewClicked'");
      target.shopCancelTv = finder.castView(view, R.id.shop_cancel_tv, "field 'shopCancelTv'");
      shopCancelTvView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same onViewClicked, which tells the views apart by
          // their id.
          target.onViewClicked(p0);
        }
      });
      target.virepageRl = finder.findRequiredViewAsType(source, R.id.virepage_rl, "field 'virepageRl'", RelativeLayout.class);
      target.tvSearchDefault = finder.findRequiredViewAsType(source, R.id.tv_search_default, "field 'tvSearchDefault'", TextView.class);
      target.tvSearchPrice = finder.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
      target.tvSearchDistance = finder.findRequiredViewAsType(source, R.id.tv_search_distance, "field 'tvSearchDistance'", TextView.class);
      target.ivSearchPrice = finder.findRequiredViewAsType(source, R.id.iv_search_price, "field 'ivSearchPrice'", ImageView.class);
      target.ivSearchDistance = finder.findRequiredViewAsType(source, R.id.iv_search_distance, "field 'ivSearchDistance'", ImageView.class);
      target.searchRecorRv = finder.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
      target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
      target.llHistorical = finder.findRequiredViewAsType(source, R.id.ll_historical, "field 'llHistorical'", LinearLayout.class);
      target.searchClueRv = finder.findRequiredViewAsType(source, R.id.search_clue_rv, "field 'searchClueRv'", RecyclerView.class);
      target.llClue = finder.findRequiredViewAsType(source, R.id.ll_clue, "field 'llClue'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked'");
      target.ivEtDelete = finder.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'");
      ivEtDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Only the method is named in the description because the activity has no field for this
      // view.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.search_shop_car, "method 'onViewClicked'");
      searchShopCarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search_default, "method 'onViewClicked'");
      llSearchDefaultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search_price, "method 'onViewClicked'");
      llSearchPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search_distance, "method 'onViewClicked'");
      llSearchDistanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked'");
      llSearchDeletaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });

      // Colors are resolved once at bind time. setTitle paints the sort labels with these two
      // fields, so they must be set before it runs.
      target.color999 = Utils.getColor(res, theme, R.color.color_999999);
      target.color08b9a4 = Utils.getColor(res, theme, R.color.color_08b9a4);
    }

    @Override
    public void unbind() {
      // A local copy is checked for null so that calling unbind a second time fails loudly instead
      // of touching cleared state.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to the views once bindings end.
      target.llShopTitle = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.searchShopEt = null;
      target.shopCancelTv = null;
      target.virepageRl = null;
      target.tvSearchDefault = null;
      target.tvSearchPrice = null;
      target.tvSearchDistance = null;
      target.ivSearchPrice = null;
      target.ivSearchDistance = null;
      target.searchRecorRv = null;
      target.llContent = null;
      target.llHistorical = null;
      target.searchClueRv = null;
      target.llClue = null;
      target.ivEtDelete = null;

      // Each listener is removed before its field is nulled, because the field is the only
      // reference left to that view.
      shopCancelTvView.setOnClickListener(null);
      shopCancelTvView = null;
      ivEtDeleteView.setOnClickListener(null);
      ivEtDeleteView = null;
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      searchShopCarView.setOnClickListener(null);
      searchShopCarView = null;
      llSearchDefaultView.setOnClickListener(null);
      llSearchDefaultView = null;
      llSearchPriceView.setOnClickListener(null);
      llSearchPriceView = null;
      llSearchDistanceView.setOnClickListener(null);
      llSearchDistanceView = null;
      llSearchDeletaView.setOnClickListener(null);
      llSearchDeletaView = null;

      // Clearing the target last is what makes a repeated unbind reach the exception above.
      this.target = null;
    }
  }
}
