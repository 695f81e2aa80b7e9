/*
 * Implements ButterKnife's ViewBinder for PersonInfoActivity. bind creates an InnerUnbinder, and
 * its constructor finds each view in source through the Finder. It assigns the activity's eight
 * display fields and attaches a debouncing click listener to eleven views, each forwarding to
 * target.onViewClicked. The unbinder keeps its own reference to every clickable view, so unbind
 * can null the activity's fields, detach each listener and drop the target. The layout must
 * already be present in source when bind runs, and unbind succeeds only once.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding happens inside the constructor, and the returned object is the only handle
        // that can undo it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target plus one View reference per clickable id; most clickable rows have no field
     * on the activity, so these references are the only way to reach them again in unbind.
     */
    protected static class InnerUnbinder<T extends PersonInfoActivity> implements Unbinder {
        /**
         * Becomes null in unbind, and that null is how a second unbind is detected.
         */
        protected T target;
        /**
         * Kept only so unbind can remove this view's listener; the activity has its own field for
         * the same view.
         */
        private View topTitleView;
        private View imgTopBackView;
        private View personHeardView;
        private View personUseridView;
        private View personNicknameView;
        private View personPhoneView;
        private View personAgeView;
        private View personSexView;
        private View personInterestLabelView;
        private View personThirdAccountView;
        private View personModifyPasswordView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Required lookup: if the layout lacks this id the Finder fails with an error that
            // includes this description, so binding stops before the activity can use a missing
            // view.
            view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle' and method 'onViewClicked'");
            // The title view serves both as a field and as a click source, so it is found once,
            // cast for the field, and the same instance gets the listener.
            target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
            topTitleView = view;
            // ButterKnife's debouncing listener drops a tap that arrives while a previous tap is
            // still being handled, so a quick double tap does not start two screens.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Every listener routes to the single onViewClicked, which switches on
                    // v.getId(); a newly bound clickable view also needs a case there.
                    target.onViewClicked(v);
                }
            });
            // findRequiredViewAsType finds and casts in one step; these views are display-only, so
            // they get no listener and no unbinder field.
            target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
            target.tv_nickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
            target.tvClientId = finder.findRequiredViewAsType(source, R.id.tv_client_id, "field 'tvClientId'", TextView.class);
            target.tvClientPhone = finder.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
            target.tvClientAge = finder.findRequiredViewAsType(source, R.id.tv_client_age, "field 'tvClientAge'", TextView.class);
            target.tvClientGender = finder.findRequiredViewAsType(source, R.id.tv_client_gender, "field 'tvClientGender'", TextView.class);
            target.tvClientLabel = finder.findRequiredViewAsType(source, R.id.tv_client_label, "field 'tvClientLabel'", TextView.class);
            // img_top_back has no field on the activity; only its listener is bound, so the local
            // reference is the sole handle to it.
            view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
            imgTopBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_heard, "method 'onViewClicked'");
            personHeardView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // Bound like the other rows, but onViewClicked has no case for person_userid, so its
            // taps reach the default branch and do nothing.
            view = finder.findRequiredView(source, R.id.person_userid, "method 'onViewClicked'");
            personUseridView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_nickname, "method 'onViewClicked'");
            personNicknameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_phone, "method 'onViewClicked'");
            personPhoneView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_age, "method 'onViewClicked'");
            personAgeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_sex, "method 'onViewClicked'");
            personSexView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_interest_label, "method 'onViewClicked'");
            personInterestLabelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.person_third_account, "method 'onViewClicked'");
            personThirdAccountView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // Last clickable row; together with the title and back views, this makes eleven
            // listeners that unbind must detach.
            view = finder.findRequiredView(source, R.id.person_modify_password, "method 'onViewClicked'");
            personModifyPasswordView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }

        @Override
        public void unbind() {
            // Read into a local so the null check and all the field clears below act on one
            // consistent reference.
            T target = this.target;
            // A second unbind throws here, because the first one left target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // After these assignments the activity holds no views from this layout, and any later
            // access to these fields sees null.
            target.tvTopTitle = null;
            target.iv_avatar = null;
            target.tv_nickname = null;
            target.tvClientId = null;
            target.tvClientPhone = null;
            target.tvClientAge = null;
            target.tvClientGender = null;
            target.tvClientLabel = null;

            // Each listener is an anonymous class that captures target; removing it before
            // dropping the reference breaks the link from the view back to the activity.
            topTitleView.setOnClickListener(null);
            topTitleView = null;
            imgTopBackView.setOnClickListener(null);
            imgTopBackView = null;
            personHeardView.setOnClickListener(null);
            personHeardView = null;
            personUseridView.setOnClickListener(null);
            personUseridView = null;
            personNicknameView.setOnClickListener(null);
            personNicknameView = null;
            personPhoneView.setOnClickListener(null);
            personPhoneView = null;
            personAgeView.setOnClickListener(null);
            personAgeView = null;
            personSexView.setOnClickListener(null);
            personSexView = null;
            personInterestLabelView.setOnClickListener(null);
            personInterestLabelView = null;
            personThirdAccountView.setOnClickListener(null);
            personThirdAccountView = null;
            personModifyPasswordView.setOnClickListener(null);
            personModifyPasswordView = null;

            // Cleared last, so the guard above trips on any repeat call.
            this.target = null;
        }
    }
}
