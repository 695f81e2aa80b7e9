/*
 * Binds MessageCenterActivity's title, right-hand label and message list to views found in source.
 * Clicks on the right-hand label and on the back image both go to the activity's
 * onViewClicked(View), which tells them apart by view id. The inner unbinder keeps the two clicked
 * views so that unbind can detach their listeners. Unbind also nulls the activity's view fields,
 * and it may run only once.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the unbinder's constructor, so a missing required id fails at bind
    // time rather than when the view is first used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageCenterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener that was set on this view.
     */
    private View tvTopRightView;

    private View topBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = (TextView) finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      tvTopRightView = view;
      // ButterKnife's debouncing listener drops a click that arrives before the previous one has
      // been handled. The clicked view is forwarded so that onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.messageRecycleview = finder.findRequiredViewAsType(source, R.id.message_recycleview, "field 'messageRecycleview'", RecyclerView.class);
      // The back image has no field on the activity; it is looked up only to wire its click, and
      // the view is stored solely for unbind.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      topBackView = view;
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
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.messageRecycleview = null;

      tvTopRightView.setOnClickListener(null);
      tvTopRightView = null;
      topBackView.setOnClickListener(null);
      topBackView = null;

      // Clearing target last releases the activity and also marks this unbinder as spent for the
      // check above.
      this.target = null;
    }
  }
}
