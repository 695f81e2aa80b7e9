/*
 * Binds the seven text views of a ThirdAccountActivity and attaches click handlers to the back
 * image and the three account rows. The back image calls the no-argument onViewClicked, while each
 * account row calls onViewClicked(View) with the tapped row, so the activity tells the rows apart
 * by id. The rows only receive listeners and are not stored on the target. The InnerUnbinder keeps
 * them so unbind can detach the listeners, clear the text fields and drop the target; after that a
 * second unbind throws.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ThirdAccountActivity$$ViewBinder<T extends ThirdAccountActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // No Resources or theme are fetched because this layout binds no color or other resource
    // values.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ThirdAccountActivity> implements Unbinder {
    protected T target;

    private View imgTopBackView;

    private View llQqTypeView;

    private View llWeixinTypeView;

    private View llWeiboTypeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.tvQqType = finder.findRequiredViewAsType(source, R.id.tv_qq_type, "field 'tvQqType'", TextView.class);
      target.tvWeixinType = finder.findRequiredViewAsType(source, R.id.tv_weixin_type, "field 'tvWeixinType'", TextView.class);
      target.tvWeiboType = finder.findRequiredViewAsType(source, R.id.tv_weibo_type, "field 'tvWeiboType'", TextView.class);
      target.tvQqName = finder.findRequiredViewAsType(source, R.id.tv_qq_name, "field 'tvQqName'", TextView.class);
      target.tvWeixinName = finder.findRequiredViewAsType(source, R.id.tv_weixin_name, "field 'tvWeixinName'", TextView.class);
      target.tvWeiboName = finder.findRequiredViewAsType(source, R.id.tv_weibo_name, "field 'tvWeiboName'", TextView.class);
      // The description names only a method, because this view is not assigned to any target
      // field.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      // No cast is needed, since setOnClickListener is defined on View itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls the overload without arguments, which only finishes the activity.
          target.onViewClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_qq_type, "method 'onViewClicked'");
      llQqTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked row so the activity can switch on its id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_weixin_type, "method 'onViewClicked'");
      llWeixinTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_weibo_type, "method 'onViewClicked'");
      llWeiboTypeView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.tvQqType = null;
      target.tvWeixinType = null;
      target.tvWeiboType = null;
      target.tvQqName = null;
      target.tvWeixinName = null;
      target.tvWeiboName = null;

      // Detaching the listeners releases the anonymous listeners, which capture target.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      llQqTypeView.setOnClickListener(null);
      llQqTypeView = null;
      llWeixinTypeView.setOnClickListener(null);
      llWeixinTypeView = null;
      llWeiboTypeView.setOnClickListener(null);
      llWeiboTypeView = null;

      this.target = null;
    }
  }
}
