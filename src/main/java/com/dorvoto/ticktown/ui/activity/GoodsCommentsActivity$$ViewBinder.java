/*
 * Wires GoodsCommentsActivity's view fields to layout views and sends back-button clicks to
 * onViewClicked. bind creates an InnerUnbinder whose constructor looks up every view at once, so
 * the activity's layout must already be set. unbind later undoes each assignment and detaches the
 * click listener.
 */
package com.dorvoto.ticktown.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommentsActivity$$ViewBinder<T extends GoodsCommentsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsCommentsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back-button view so unbind can still remove its listener after target.imgTopBack
     * has been cleared.
     */
    private View view2131296671;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method in the error that is raised when this id
      // is missing from the layout.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      view2131296671 = view;
      // The debouncing listener ignores repeat clicks in quick succession, so a double tap does
      // not call finish twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.goodsCommentsRv = finder.findRequiredViewAsType(source, R.id.goods_comments_rv, "field 'goodsCommentsRv'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.nullTV = finder.findRequiredViewAsType(source, R.id.null_tv, "field 'nullTV'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here instead of touching an activity that is already
      // detached.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.goodsCommentsRv = null;
      target.refreshLayout = null;
      target.nullTV = null;

      view2131296671.setOnClickListener(null);
      view2131296671 = null;

      this.target = null;
    }
  }
}
