/*
 * Binds OrderSearchActivity's views and clicks. Building an InnerUnbinder first assigns four typed
 * views straight into the activity's fields. It then finds four clickable views: the clear icon
 * and the history-delete row go to onViewClicked2, and the back arrow and search button go to
 * onViewClicked. unbind reverses this by nulling those fields, removing each listener and clearing
 * its own references, so the activity's bound fields are null afterwards.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderSearchActivity> implements Unbinder {
        protected T target;
        /**
         * References to each clickable view, kept so unbind can remove their listeners; the
         * activity does not see these fields.
         */
        private View ivEtDeleteView;
        private View imgTopBackView;
        private View orderSearchTvView;
        private View llSearchDeletaView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails when the id is missing or the view is not of the given
            // class, so the layout must match these ids and types.
            target.orderRecycle = finder.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
            target.orderSearchEt = finder.findRequiredViewAsType(source, R.id.order_search_et, "field 'orderSearchEt'", EditText.class);
            target.llHistorical = finder.findRequiredViewAsType(source, R.id.ll_historical, "field 'llHistorical'", LinearLayout.class);
            target.searchRecorRv = finder.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
            View view;
            // The clear icon is both a bound field and a click source, so it is looked up once,
            // cast for the field, and the same View object gets the listener.
            view = finder.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked2'");
            target.ivEtDelete = (ImageView) finder.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'");
            ivEtDeleteView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked2(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
            imgTopBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.order_search_tv, "method 'onViewClicked'");
            orderSearchTvView = view;
            // As with every listener here, the debouncing listener drops a quick second tap, so a
            // double tap on the search button runs one search.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked2'");
            llSearchDeletaView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked2(clicked);
                }
            });
        }

        @Override
        public void unbind() {
            // A second call throws because the first one cleared target; after this, code reading
            // the activity's bound fields gets null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.orderRecycle = null;
            target.orderSearchEt = null;
            target.llHistorical = null;
            target.searchRecorRv = null;
            target.ivEtDelete = null;
            ivEtDeleteView.setOnClickListener(null);
            ivEtDeleteView = null;
            imgTopBackView.setOnClickListener(null);
            imgTopBackView = null;
            orderSearchTvView.setOnClickListener(null);
            orderSearchTvView = null;
            llSearchDeletaView.setOnClickListener(null);
            llSearchDeletaView = null;

            this.target = null;
        }
    }
}
