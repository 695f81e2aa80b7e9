/*
 * Binds the confirm-order screen's view fields and click handlers, and releases them again. The
 * constructor looks up each view by id from the given source, casting it where the field needs a
 * type. It keeps four clickable views in fields so that unbind can detach their listeners. Each of
 * the four listeners forwards to target.onViewClicked, which switches on the view id. unbind works
 * once: it clears target at the end, so a second call throws IllegalStateException.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.support.v7.widget.RecyclerView;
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

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All binding work happens in the InnerUnbinder constructor. The returned object is the
        // handle the caller later uses to release the bound views.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ConfirmOrderActivity> implements Unbinder {
        /**
         * This is non-null while bindings are live. unbind uses it as the flag that tells whether
         * the bindings were already cleared.
         */
        protected T target;

        /**
         * These four fields keep the views that received click listeners, so unbind can reach them
         * after the target's own fields are nulled.
         */
        private View view2131296671;

        private View view2131296603;

        private View view2131296295;

        private View view2131296422;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The string passed with each lookup names the field or method. It is used in the
            // error raised when the id is not found in the source.
            target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
            view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
            target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
            view2131296671 = view;
            // The listener only forwards the clicked view. The decision about what to do is made
            // by the id switch in the target's onViewClicked.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
            target.tvTopRight = finder.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
            target.ivTopRight = finder.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
            target.lineView = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
            target.bgTitle = finder.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
            target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
            target.confirmOrderRv = finder.findRequiredViewAsType(source, R.id.confirm_order_rv, "field 'confirmOrderRv'", RecyclerView.class);
            // The gray mask view is stored without a cast because the target field is a plain
            // View. Tapping it reaches the branch that dismisses the open popups.
            view = finder.findRequiredView(source, R.id.gray_layout, "field 'grayLayout' and method 'onViewClicked'");
            target.grayLayout = view;
            view2131296603 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.confirmOrderTotalTv = finder.findRequiredViewAsType(source, R.id.confirm_order_total_tv, "field 'confirmOrderTotalTv'", TextView.class);
            target.consigneeNameTv = finder.findRequiredViewAsType(source, R.id.consignee_name_tv, "field 'consigneeNameTv'", TextView.class);
            target.conigneePhoneTv = finder.findRequiredViewAsType(source, R.id.conignee_phone_tv, "field 'conigneePhoneTv'", TextView.class);
            target.conigneeAddressTv = finder.findRequiredViewAsType(source, R.id.conignee_address_tv, "field 'conigneeAddressTv'", TextView.class);
            target.chooseAddressTv = finder.findRequiredViewAsType(source, R.id.choose_address_tv, "field 'chooseAddressTv'", TextView.class);
            view = finder.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'onViewClicked'");
            target.addressRl = finder.castView(view, R.id.address_rl, "field 'addressRl'");
            view2131296295 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The pay button has no field on the target. Only its click listener is bound, so this
            // stored reference exists solely so unbind can detach it.
            view = finder.findRequiredView(source, R.id.confirm_order_pay_tv, "method 'onViewClicked'");
            view2131296422 = view;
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
            // A null target means unbind already ran, so the bindings are not cleared twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.statusBar = null;
            target.imgTopBack = null;
            target.tvTopTitle = null;
            target.tvTopRight = null;
            target.ivTopRight = null;
            target.lineView = null;
            target.bgTitle = null;
            target.llTitle = null;
            target.confirmOrderRv = null;
            target.grayLayout = null;
            target.confirmOrderTotalTv = null;
            target.consigneeNameTv = null;
            target.conigneePhoneTv = null;
            target.conigneeAddressTv = null;
            target.chooseAddressTv = null;
            target.addressRl = null;

            // Detaching the listeners drops the views' references to the anonymous listeners,
            // which capture target.
            view2131296671.setOnClickListener(null);
            view2131296671 = null;
            view2131296603.setOnClickListener(null);
            view2131296603 = null;
            view2131296295.setOnClickListener(null);
            view2131296295 = null;
            view2131296422.setOnClickListener(null);
            view2131296422 = null;

            // Clearing target last makes any later unbind call fail at the check above.
            this.target = null;
        }
    }
}
