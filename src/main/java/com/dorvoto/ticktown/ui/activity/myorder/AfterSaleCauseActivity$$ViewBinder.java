/*
 * Connects AfterSaleCauseActivity's views to its fields through ButterKnife's Finder, and clears
 * them again. bind reads resources and theme from the source's Context and passes them to
 * InnerUnbinder. Its constructor assigns each required view to the target's field, sends clicks on
 * the submit and back views to onViewClicked through debounced listeners, and resolves the
 * textPrimary color. The two clickable views are kept in the unbinder so unbind can detach their
 * listeners. unbind works only once, because a second call finds target null and throws.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class AfterSaleCauseActivity$$ViewBinder<T extends AfterSaleCauseActivity> implements ViewBinder<T> {

    /**
     * Resources and theme are taken from the same Context as the views, so the color lookup in the
     * constructor matches the screen's theme.
     */
    public Unbinder bind(Finder finder, final T target, Object source) {
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        return new InnerUnbinder<T>(target, finder, source, res, theme);
    }

    protected static class InnerUnbinder<T extends AfterSaleCauseActivity> implements Unbinder {

        protected T target;

        /**
         * Held only so unbind can remove the click listeners. The target's own fields are nulled
         * separately.
         */
        private View tvTopRightView;
        private View imgTopBackView;

        protected InnerUnbinder(final T target, Finder finder, Object source, Resources res,
                                Resources.Theme theme) {
            this.target = target;

            target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
            View view;
            // One lookup serves both the tvTopRight field and its click handler. The description
            // string names both uses if the view is missing.
            view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
            target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
            tvTopRightView = view;
            // The debouncing listener drops rapid repeat taps, so one press on submit reaches
            // onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.evidenceRv = finder.findRequiredViewAsType(source, R.id.evidence_rv, "field 'evidenceRv'", RecyclerView.class);
            target.etComplaintContent = finder.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'etComplaintContent'", EditText.class);
            target.llComplaints = finder.findRequiredViewAsType(source, R.id.ll_complaints, "field 'llComplaints'", LinearLayout.class);
            target.spService = finder.findRequiredViewAsType(source, R.id.sp_service, "field 'spService'", Spinner.class);
            // The back view has no field on the target. It is looked up only to attach the shared
            // click handler.
            view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
            imgTopBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });

            // Resolved with the theme here so the activity can tint its submit text without its
            // own lookup.
            target.textPrimary = Utils.getColor(res, theme, R.color.textPrimary);
        }

        public void unbind() {
            T target = this.target;
            // this.target is cleared at the end of unbind, so a repeated call stops here instead
            // of touching views that are already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTopTitle = null;
            target.tvTopRight = null;
            target.evidenceRv = null;
            target.etComplaintContent = null;
            target.llComplaints = null;
            target.spService = null;
            // Listeners are detached before the references are dropped, so the views no longer
            // hold handlers that capture target.
            tvTopRightView.setOnClickListener(null);
            tvTopRightView = null;
            imgTopBackView.setOnClickListener(null);
            imgTopBackView = null;

            this.target = null;
        }
    }
}
