/*
 * Connects a message row's layout to a MessageCenterAdapter.MessageViewHolder for ButterKnife.
 * bind passes the work to InnerUnbinder. Its constructor looks up five views by resource id and
 * stores them in the holder's fields, and its unbind clears those fields again. unbind can run
 * only once for each bind.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MessageCenterAdapter$MessageViewHolder$$ViewBinder<T extends MessageCenterAdapter.MessageViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageCenterAdapter.MessageViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is not of the given class.
      // The quoted field text names the field in that error.
      target.ivMessageType = finder.findRequiredViewAsType(source, R.id.iv_message_type, "field 'ivMessageType'", ImageView.class);
      target.ivReadType = finder.findRequiredViewAsType(source, R.id.iv_read_type, "field 'ivReadType'", ImageView.class);
      target.tvMessageTypestr = finder.findRequiredViewAsType(source, R.id.tv_message_typestr, "field 'tvMessageTypestr'", TextView.class);
      target.tvMessageContent = finder.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
      target.tvMessageCreatetime = finder.findRequiredViewAsType(source, R.id.tv_message_createtime, "field 'tvMessageCreatetime'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here instead of passing unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivMessageType = null;
      target.ivReadType = null;
      target.tvMessageTypestr = null;
      target.tvMessageContent = null;
      target.tvMessageCreatetime = null;

      this.target = null;
    }
  }
}
