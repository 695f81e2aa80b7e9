/*
 * Binds InterestLabelActivity's header views, its tag list and an accent color. bind first gets
 * the Context from the source, because its Resources and Theme are needed to read colorAccent. The
 * InnerUnbinder constructor finds the title, the right-hand text, the RecyclerView and the back
 * image, and sends clicks on the right text and the back image to target.onViewClicked. unbind
 * clears the three view fields and both listeners.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class InterestLabelActivity$$ViewBinder<T extends InterestLabelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // Resources and Theme are fetched here only for the color lookup at the end of the
    // constructor; the view lookups do not use them.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends InterestLabelActivity> implements Unbinder {
    protected T target;

    private View tvTopRightView;

    /**
     * The back image has no field on the target, so this reference is the only handle for removing
     * its listener.
     */
    private View imgTopBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      tvTopRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rv_container = finder.findRequiredViewAsType(source, R.id.rv_container, "field 'rv_container'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Utils.getColor resolves the color against the given theme and stores it as a plain int,
      // which is why unbind leaves colorAccent alone.
      target.colorAccent = Utils.getColor(res, theme, R.color.colorAccent);
    }

    @Override
    public void unbind() {
      // A null target means unbind has already run once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.rv_container = null;

      tvTopRightView.setOnClickListener(null);
      tvTopRightView = null;
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;

      this.target = null;
    }
  }
}
