/*
 * Connects AfterSaleLogisticsActivity's title, submit text, courier spinner and tracking-number
 * field through ButterKnife's Finder, and clears them again. bind takes resources and theme from
 * the source Context and passes them to InnerUnbinder. Its constructor assigns each required view,
 * sends clicks on the submit and back views to onViewClicked through debounced listeners, and
 * resolves textPrimary. unbind nulls the target's fields and removes the two listeners. A second
 * call throws because target has been cleared.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class AfterSaleLogisticsActivity$$ViewBinder<T extends AfterSaleLogisticsActivity> implements ViewBinder<T> {

    public Unbinder bind(Finder finder, final T target, Object source) {
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        return new InnerUnbinder<T>(target, finder, source, res, theme);
    }

    protected static class InnerUnbinder<T extends AfterSaleLogisticsActivity> implements Unbinder {

        protected T target;

        /**
         * Kept only so unbind can detach their click listeners.
         */
        private View tvTopRightView;
        private View imgTopBackView;

        protected InnerUnbinder(final T target, Finder finder, Object source, Resources res,
                                Resources.Theme theme) {
            this.target = target;

            target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
            View view;
            // One lookup serves both the tvTopRight field and its click handler.
            view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
            target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
            tvTopRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.spCourier = finder.findRequiredViewAsType(source, R.id.sp_courier, "field 'spCourier'", Spinner.class);
            target.etCourierNo = finder.findRequiredViewAsType(source, R.id.et_courier_no, "field 'etCourierNo'", EditText.class);
            // The back view has no field on the target. It is looked up only for its click
            // handler.
            view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
            imgTopBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });

            // Theme-aware color the activity uses for its submit text.
            target.textPrimary = Utils.getColor(res, theme, R.color.textPrimary);
        }

        public void unbind() {
            T target = this.target;
            // Since this.target is nulled at the end, a repeated unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTopTitle = null;
            target.tvTopRight = null;
            target.spCourier = null;
            target.etCourierNo = null;
            // Listeners are removed before the references are dropped, so the views stop holding
            // handlers that capture target.
            tvTopRightView.setOnClickListener(null);
            tvTopRightView = null;
            imgTopBackView.setOnClickListener(null);
            imgTopBackView = null;

            this.target = null;
        }
    }
}
