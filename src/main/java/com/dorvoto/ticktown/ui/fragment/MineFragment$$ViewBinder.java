/*
 * Connects MineFragment's view fields and click handling to its inflated layout, and undoes that
 * connection later. bind creates an InnerUnbinder, whose constructor looks up each required view
 * by id, casts it into the matching fragment field, and gives most of them a debouncing click
 * listener that forwards to target.onViewClicked. The unbinder keeps each clickable view in its
 * own field so that unbind can detach those listeners. unbind clears the fragment's fields first,
 * then the listeners, then the target, and a second call to unbind throws IllegalStateException.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

/**
 * The binder the binding library uses for MineFragment. bind does no work of its own: everything
 * happens in InnerUnbinder's constructor, and the returned Unbinder is the only handle for
 * clearing the bindings afterwards, so the caller has to keep it.
 */
public class MineFragment$$ViewBinder<T extends com.dorvoto.ticktown.ui.fragment.MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // source is whatever object the finder searches for ids in, and target is the fragment whose
    // fields get filled; both are passed straight through.
    return new InnerUnbinder<>(target, finder, source);
  }

  /** @hide */
  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.fragment.MineFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind treats null as meaning the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Each of these numbered View fields keeps one view that was given a click listener, typed as
     * plain View, so that unbind can call setOnClickListener(null) on it even after the fragment's
     * own field has been nulled.
     */
    private View view2131296610;

    private View view2131297325;

    private View view2131297324;

    private View view2131296867;

    private View view2131296875;

    private View view2131296864;

    private View view2131296863;

    private View view2131296866;

    private View view2131296865;

    private View view2131296857;

    private View view2131296856;

    private View view2131296869;

    private View view2131296860;

    private View view2131296872;

    private View view2131296868;

    private View view2131296876;

    private View view2131296858;

    private View view2131296870;

    private View view2131296861;

    private View view2131296873;

    private View view2131296862;

    private View view2131296874;

    private View view2131296859;

    private View view2131296871;

    private View view2131296878;

    private View view2131296877;

    private View view2131296782;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Stored before any lookup so that unbind can reach the fragment. The constructor parameter
      // target is also captured by every anonymous listener below.
      this.target = target;

      // One local is reused for every lookup that needs both a field assignment and a listener.
      View view;
      // findRequiredView throws IllegalStateException quoting this description when the id is not
      // found in source. Lookups run in the order written, so a missing view stops binding at that
      // point, and the fields bound before it stay set.
      view = finder.findRequiredView(source, R.id.head_portrait, "field 'headPortrait' and method 'onViewClicked'");
      // castView casts to the field's declared type, here ImageView, which is inferred from the
      // assignment. A layout view of another type makes it throw with the "field 'headPortrait'"
      // text rather than failing later.
      target.headPortrait = finder.castView(view, R.id.head_portrait, "field 'headPortrait'");
      view2131296610 = view;
      // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts after
      // a previous click, so a double tap opens at most one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener in this class forwards to the same onViewClicked, which branches on
          // view.getId(). A newly bound clickable view therefore needs a matching case there to do
          // anything.
          target.onViewClicked(p0);
        }
      });
      // userName and userId get listeners like the others, and their clicks go to the same
      // handler.
      view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
      target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
      view2131297325 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.user_id, "field 'userId' and method 'onViewClicked'");
      target.userId = finder.castView(view, R.id.user_id, "field 'userId'");
      view2131297324 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // signIn is bound by type only and gets no listener, so it has no View field here and unbind
      // only nulls the fragment field.
      target.signIn = finder.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
      // From here the layout rows and their inner elements are bound in pairs, for example the
      // mine_address icon and the mine_rl_address row. Each element of a pair has its own listener
      // and its own stored View.
      view = finder.findRequiredView(source, R.id.mine_personal_information, "field 'minePersonalInformation' and method 'onViewClicked'");
      target.minePersonalInformation = finder.castView(view, R.id.mine_personal_information, "field 'minePersonalInformation'");
      view2131296867 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_myorder, "field 'mineRlMyorder' and method 'onViewClicked'");
      target.mineRlMyorder = finder.castView(view, R.id.mine_rl_myorder, "field 'mineRlMyorder'");
      view2131296875 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The five order-state entries (pending pay, delivery, received, comment, after-sale) are
      // LinearLayouts in the fragment. Each one forwards its click so the fragment can open the
      // order list on the matching tab.
      view = finder.findRequiredView(source, R.id.mine_pending_pay, "field 'minePendingPay' and method 'onViewClicked'");
      target.minePendingPay = finder.castView(view, R.id.mine_pending_pay, "field 'minePendingPay'");
      view2131296864 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_pending_delivery, "field 'minePendingDelivery' and method 'onViewClicked'");
      target.minePendingDelivery = finder.castView(view, R.id.mine_pending_delivery, "field 'minePendingDelivery'");
      view2131296863 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_pengding_received, "field 'minePengdingReceived' and method 'onViewClicked'");
      target.minePengdingReceived = finder.castView(view, R.id.mine_pengding_received, "field 'minePengdingReceived'");
      view2131296866 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_pengding_comment, "field 'minePengdingComment' and method 'onViewClicked'");
      target.minePengdingComment = finder.castView(view, R.id.mine_pengding_comment, "field 'minePengdingComment'");
      view2131296865 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_after_sale, "field 'mineAfterSale' and method 'onViewClicked'");
      target.mineAfterSale = finder.castView(view, R.id.mine_after_sale, "field 'mineAfterSale'");
      view2131296857 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_address, "field 'mineAddress' and method 'onViewClicked'");
      target.mineAddress = finder.castView(view, R.id.mine_address, "field 'mineAddress'");
      view2131296856 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_address, "field 'mineRlAddress' and method 'onViewClicked'");
      target.mineRlAddress = finder.castView(view, R.id.mine_rl_address, "field 'mineRlAddress'");
      view2131296869 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_coupon, "field 'mineCoupon' and method 'onViewClicked'");
      target.mineCoupon = finder.castView(view, R.id.mine_coupon, "field 'mineCoupon'");
      view2131296860 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_coupon, "field 'mineRlCoupon' and method 'onViewClicked'");
      target.mineRlCoupon = finder.castView(view, R.id.mine_rl_coupon, "field 'mineRlCoupon'");
      view2131296872 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_recommend, "field 'mineRecommend' and method 'onViewClicked'");
      target.mineRecommend = finder.castView(view, R.id.mine_recommend, "field 'mineRecommend'");
      view2131296868 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_recommend, "field 'mineRlRecommend' and method 'onViewClicked'");
      target.mineRlRecommend = finder.castView(view, R.id.mine_rl_recommend, "field 'mineRlRecommend'");
      view2131296876 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_collection, "field 'mineCollection' and method 'onViewClicked'");
      target.mineCollection = finder.castView(view, R.id.mine_collection, "field 'mineCollection'");
      view2131296858 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_collection, "field 'mineRlCollection' and method 'onViewClicked'");
      target.mineRlCollection = finder.castView(view, R.id.mine_rl_collection, "field 'mineRlCollection'");
      view2131296870 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_integral, "field 'mineIntegral' and method 'onViewClicked'");
      target.mineIntegral = finder.castView(view, R.id.mine_integral, "field 'mineIntegral'");
      view2131296861 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_integral, "field 'mineRlIntegral' and method 'onViewClicked'");
      target.mineRlIntegral = finder.castView(view, R.id.mine_rl_integral, "field 'mineRlIntegral'");
      view2131296873 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_massage, "field 'mineMassage' and method 'onViewClicked'");
      target.mineMassage = finder.castView(view, R.id.mine_massage, "field 'mineMassage'");
      view2131296862 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_massage, "field 'mineRlMassage' and method 'onViewClicked'");
      target.mineRlMassage = finder.castView(view, R.id.mine_rl_massage, "field 'mineRlMassage'");
      view2131296874 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_complaint, "field 'mineComplaint' and method 'onViewClicked'");
      target.mineComplaint = finder.castView(view, R.id.mine_complaint, "field 'mineComplaint'");
      view2131296859 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_complaint, "field 'mineRlComplaint' and method 'onViewClicked'");
      target.mineRlComplaint = finder.castView(view, R.id.mine_rl_complaint, "field 'mineRlComplaint'");
      view2131296871 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_settting, "field 'mineSettting' and method 'onViewClicked'");
      target.mineSettting = finder.castView(view, R.id.mine_settting, "field 'mineSettting'");
      view2131296878 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_rl_settting, "field 'mineRlSettting' and method 'onViewClicked'");
      target.mineRlSettting = finder.castView(view, R.id.mine_rl_settting, "field 'mineRlSettting'");
      view2131296877 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These five badge TextViews only show counts, so they are fetched with
      // findRequiredViewAsType and get no listeners.
      target.tvMinePendingPay = finder.findRequiredViewAsType(source, R.id.tv_mine_pending_pay, "field 'tvMinePendingPay'", TextView.class);
      target.tvMinePendingDelivery = finder.findRequiredViewAsType(source, R.id.tv_mine_pending_delivery, "field 'tvMinePendingDelivery'", TextView.class);
      target.tvMinePengdingReceived = finder.findRequiredViewAsType(source, R.id.tv_mine_pengding_received, "field 'tvMinePengdingReceived'", TextView.class);
      target.tvMinePengdingComment = finder.findRequiredViewAsType(source, R.id.tv_mine_pengding_comment, "field 'tvMinePengdingComment'", TextView.class);
      target.tvMineAfterSale = finder.findRequiredViewAsType(source, R.id.tv_mine_after_sale, "field 'tvMineAfterSale'", TextView.class);
      // llSignIn is bound last, and its click is what starts the sign-in request in the fragment.
      view = finder.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
      target.llSignIn = finder.castView(view, R.id.ll_sign_in, "field 'llSignIn'");
      view2131296782 = view;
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
      // Copying to a local first lets the check and the field clearing use one reference. Calling
      // unbind twice hits this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the fragment's references to the views, so that the fragment no longer holds the old
      // layout after unbinding.
      target.headPortrait = null;
      target.userName = null;
      target.userId = null;
      target.signIn = null;
      target.minePersonalInformation = null;
      target.mineRlMyorder = null;
      target.minePendingPay = null;
      target.minePendingDelivery = null;
      target.minePengdingReceived = null;
      target.minePengdingComment = null;
      target.mineAfterSale = null;
      target.mineAddress = null;
      target.mineRlAddress = null;
      target.mineCoupon = null;
      target.mineRlCoupon = null;
      target.mineRecommend = null;
      target.mineRlRecommend = null;
      target.mineCollection = null;
      target.mineRlCollection = null;
      target.mineIntegral = null;
      target.mineRlIntegral = null;
      target.mineMassage = null;
      target.mineRlMassage = null;
      target.mineComplaint = null;
      target.mineRlComplaint = null;
      target.mineSettting = null;
      target.mineRlSettting = null;
      target.tvMinePendingPay = null;
      target.tvMinePendingDelivery = null;
      target.tvMinePengdingReceived = null;
      target.tvMinePengdingComment = null;
      target.tvMineAfterSale = null;
      target.llSignIn = null;

      // Each listener captures the fragment through target, so removing it cuts the
      // view-to-fragment reference. The View field is then nulled so the unbinder does not hold
      // the view either.
      view2131296610.setOnClickListener(null);
      view2131296610 = null;
      view2131297325.setOnClickListener(null);
      view2131297325 = null;
      view2131297324.setOnClickListener(null);
      view2131297324 = null;
      view2131296867.setOnClickListener(null);
      view2131296867 = null;
      view2131296875.setOnClickListener(null);
      view2131296875 = null;
      view2131296864.setOnClickListener(null);
      view2131296864 = null;
      view2131296863.setOnClickListener(null);
      view2131296863 = null;
      view2131296866.setOnClickListener(null);
      view2131296866 = null;
      view2131296865.setOnClickListener(null);
      view2131296865 = null;
      view2131296857.setOnClickListener(null);
      view2131296857 = null;
      view2131296856.setOnClickListener(null);
      view2131296856 = null;
      view2131296869.setOnClickListener(null);
      view2131296869 = null;
      view2131296860.setOnClickListener(null);
      view2131296860 = null;
      view2131296872.setOnClickListener(null);
      view2131296872 = null;
      view2131296868.setOnClickListener(null);
      view2131296868 = null;
      view2131296876.setOnClickListener(null);
      view2131296876 = null;
      view2131296858.setOnClickListener(null);
      view2131296858 = null;
      view2131296870.setOnClickListener(null);
      view2131296870 = null;
      view2131296861.setOnClickListener(null);
      view2131296861 = null;
      view2131296873.setOnClickListener(null);
      view2131296873 = null;
      view2131296862.setOnClickListener(null);
      view2131296862 = null;
      view2131296874.setOnClickListener(null);
      view2131296874 = null;
      view2131296859.setOnClickListener(null);
      view2131296859 = null;
      view2131296871.setOnClickListener(null);
      view2131296871 = null;
      view2131296878.setOnClickListener(null);
      view2131296878 = null;
      view2131296877.setOnClickListener(null);
      view2131296877 = null;
      view2131296782.setOnClickListener(null);
      view2131296782 = null;

      // Cleared last, because the fields above are reached through the local copy and this null is
      // what the check at the top of unbind tests.
      this.target = null;
    }
  }
}
