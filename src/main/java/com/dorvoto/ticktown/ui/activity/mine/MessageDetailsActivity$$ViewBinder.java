/*
 * Binds MessageDetailsActivity's title and its three message text views, and sends clicks on the
 * back image to the activity's no-argument onViewClicked(). The inner unbinder keeps the back view
 * so that unbind can detach its listener. Unbind then clears the four fields, and a second call
 * throws.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MessageDetailsActivity$$ViewBinder<T extends MessageDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageDetailsActivity> implements Unbinder {
    protected T target;

    private View topBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each typed lookup fails if the id is absent or the view is not a TextView, so the layout
      // must contain all four of these views.
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.tvMessageTypestr = finder.findRequiredViewAsType(source, R.id.tv_message_typestr, "field 'tvMessageTypestr'", TextView.class);
      target.tvMessageCreatetime = finder.findRequiredViewAsType(source, R.id.tv_message_createtime, "field 'tvMessageCreatetime'", TextView.class);
      target.tvMessageContent = finder.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
      View view;
      // The back image gets no field; only its click is wired.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      topBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // No view is forwarded because the activity has only one clickable target, so there is
          // no id to switch on.
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null check turns a repeated unbind into an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.tvMessageTypestr = null;
      target.tvMessageCreatetime = null;
      target.tvMessageContent = null;

      topBackView.setOnClickListener(null);
      topBackView = null;

      // Nulling target last releases the activity and marks this unbinder as already used.
      this.target = null;
    }
  }
}
