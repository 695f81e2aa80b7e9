/*
 * Wires OrderDetailsActivity to its layout. The InnerUnbinder constructor looks up each view by
 * resource id through the Finder, casts it and stores it in the matching activity field. It also
 * hooks the order_left_tv and img_top_back views to the activity's onViewClicked. unbind reverses
 * this: it nulls every field it set and detaches both click listeners. It can run only once,
 * because its last step clears the stored target. The two click views are kept in private fields
 * so their listeners can be removed later, even though img_top_back has no activity field.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class OrderDetailsActivity$$ViewBinder<T extends com.dorvoto.ticktown.ui.activity.myorder.OrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely in the InnerUnbinder constructor; the returned object is what the
    // caller keeps in order to release the views later.
    return new OrderDetailsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.activity.myorder.OrderDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats a null value as a sign that
     * it was already called.
     */
    protected T target;

    /**
     * Held only so unbind can detach the listener set here; the activity reaches the same view
     * through orderLeftTv.
     */
    private View orderLeftTvView;

    /**
     * The back button has no activity field, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View imgTopBackView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType call fails with an exception naming the quoted field if the id
      // is absent from source or the view has another type. A layout change that drops any of
      // these ids therefore breaks binding at startup instead of leaving a null field.
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.tvConsigneeName = finder.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
      target.tvConsigneePhone = finder.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
      target.tvAdderssDetails = finder.findRequiredViewAsType(source, R.id.tv_adderss_details, "field 'tvAdderssDetails'", TextView.class);
      target.orderDetailsRv = finder.findRequiredViewAsType(source, R.id.order_details_rv, "field 'orderDetailsRv'", RecyclerView.class);
      target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
      target.tvOrderCreationTime = finder.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
      target.orderDetailsTypeTv = finder.findRequiredViewAsType(source, R.id.order_details_type_tv, "field 'orderDetailsTypeTv'", TextView.class);
      target.orderDetailsTimeTv = finder.findRequiredViewAsType(source, R.id.order_details_time_tv, "field 'orderDetailsTimeTv'", TextView.class);
      target.svOrder = finder.findRequiredViewAsType(source, R.id.sv_order, "field 'svOrder'", ScrollView.class);
      target.orderTotalpriceTv = finder.findRequiredViewAsType(source, R.id.order_totalprice_tv, "field 'orderTotalpriceTv'", TextView.class);
      // The view is looked up once and used twice, as the orderLeftTv field and as a click source,
      // which is why this uses findRequiredView plus castView instead of the one-step typed
      // lookup.
      view = finder.findRequiredView(source, R.id.order_left_tv, "field 'orderLeftTv' and method 'onViewClicked'");
      target.orderLeftTv = finder.castView(view, R.id.order_left_tv, "field 'orderLeftTv'");
      orderLeftTvView = view;
      // The debouncing listener drops further clicks that arrive before its posted re-enable runs,
      // so a quick double tap calls onViewClicked once. Code in the activity may later replace
      // this listener with its own.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.orderRightTv = finder.findRequiredViewAsType(source, R.id.order_right_tv, "field 'orderRightTv'", TextView.class);
      target.tvNeedToPay = finder.findRequiredViewAsType(source, R.id.tv_need_to_pay, "field 'tvNeedToPay'", TextView.class);
      target.llOrderDetailsBottom = finder.findRequiredViewAsType(source, R.id.ll_order_details_bottom, "field 'llOrderDetailsBottom'", LinearLayout.class);
      target.llNeedToPay = finder.findRequiredViewAsType(source, R.id.ll_need_to_pay, "field 'llNeedToPay'", LinearLayout.class);
      target.rlOrderUser = finder.findRequiredViewAsType(source, R.id.rl_order_user, "field 'rlOrderUser'", RelativeLayout.class);
      target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.tvDistributionType = finder.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
      target.tvOrderTicket = finder.findRequiredViewAsType(source, R.id.order_ticket_tv, "field 'tvOrderTicket'", TextView.class);
      target.orderFreighttypeTv = finder.findRequiredViewAsType(source, R.id.order_freighttype_tv, "field 'orderFreighttypeTv'", TextView.class);
      target.orderFreightpriceTv = finder.findRequiredViewAsType(source, R.id.order_freightprice_tv, "field 'orderFreightpriceTv'", TextView.class);
      target.tvNeedToPayType = finder.findRequiredViewAsType(source, R.id.tv_need_to_pay_type, "field 'tvNeedToPayType'", TextView.class);
      target.llIsPay = finder.findRequiredViewAsType(source, R.id.ll_is_pay, "field 'llIsPay'", LinearLayout.class);
      target.llShopName = finder.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
      target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
      target.llPsfs = finder.findRequiredViewAsType(source, R.id.ll_psfs, "field 'llPsfs'", LinearLayout.class);
      target.llYf = finder.findRequiredViewAsType(source, R.id.ll_yf, "field 'llYf'", LinearLayout.class);
      // The description names only the method because the back button is bound for clicks alone.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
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
      // A second unbind fails here instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.tvConsigneeName = null;
      target.tvConsigneePhone = null;
      target.tvAdderssDetails = null;
      target.orderDetailsRv = null;
      target.tvOrderNumber = null;
      target.tvOrderCreationTime = null;
      target.orderDetailsTypeTv = null;
      target.orderDetailsTimeTv = null;
      target.svOrder = null;
      target.orderTotalpriceTv = null;
      target.orderLeftTv = null;
      target.orderRightTv = null;
      target.tvNeedToPay = null;
      target.llOrderDetailsBottom = null;
      target.llNeedToPay = null;
      target.rlOrderUser = null;
      target.tvShopName = null;
      target.tvPayTime = null;
      target.tvDistributionType = null;
      target.tvOrderTicket = null;
      target.orderFreighttypeTv = null;
      target.orderFreightpriceTv = null;
      target.tvNeedToPayType = null;
      target.llIsPay = null;
      target.llShopName = null;
      target.tvState = null;
      target.llPsfs = null;
      target.llYf = null;

      // Removes whatever listener the view carries at this point, which is not always the one
      // installed in the constructor.
      orderLeftTvView.setOnClickListener(null);
      orderLeftTvView = null;

      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;

      // Cleared last so the guard at the top rejects any later call.
      this.target = null;
    }
  }
}
