/*
 * Connects each view field of RecommendedRouteDetailActivity to its view in the layout, sends
 * clicks on five of those views to the activity's onViewClicked, and undoes all of it on unbind.
 * bind only creates an InnerUnbinder, and that constructor does every lookup at once. The
 * InnerUnbinder keeps the target and the five clickable views so that unbind can null the fields,
 * detach the listeners and drop its own references. Each binding can be unbound only once.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.customview.TranslucentScrollView;

public class RecommendedRouteDetailActivity$$ViewBinder<T extends RecommendedRouteDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds everything unbind needs: the activity, plus a separate reference to each view that got a
   * click listener.
   */
  protected static class InnerUnbinder<T extends RecommendedRouteDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These five references are kept apart from the activity's fields because unbind nulls those
     * fields before it removes the listeners.
     */
    private View imgTopBackView;

    private View imgTopShareView;

    private View relCollectView;

    private View relGoodView;

    private View relReportView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description names the field in the error that the required lookup raises when
      // the view is missing or has another type.
      target.imgTopBg = finder.findRequiredViewAsType(source, R.id.img_top_bg, "field 'imgTopBg'", ImageView.class);
      View view;
      // Clickable views are first fetched as plain View, so one reference serves the cast field,
      // the stored copy and the listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      // A DebouncingOnClickListener ignores a click that arrives before the previous click has
      // been posted back, so a quick double tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five listeners call the same method, and the activity tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img_top_share, "field 'imgTopShare' and method 'onViewClicked'");
      target.imgTopShare = finder.castView(view, R.id.img_top_share, "field 'imgTopShare'");
      imgTopShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
      target.imgCollect = finder.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
      target.tvCollectCount = finder.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_collect, "field 'relCollect' and method 'onViewClicked'");
      target.relCollect = finder.castView(view, R.id.rel_collect, "field 'relCollect'");
      relCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.imgGood = finder.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
      target.tvGoodCount = finder.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rel_good, "field 'relGood' and method 'onViewClicked'");
      target.relGood = finder.castView(view, R.id.rel_good, "field 'relGood'");
      relGoodView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rel_report, "field 'relReport' and method 'onViewClicked'");
      target.relReport = finder.castView(view, R.id.rel_report, "field 'relReport'");
      relReportView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TranslucentScrollView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.headTitleTv = finder.findRequiredViewAsType(source, R.id.headTitleTv, "field 'headTitleTv'", TextView.class);
      target.tv_look_count = finder.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
      target.ivAuthorPhoto = finder.findRequiredViewAsType(source, R.id.iv_author_photo, "field 'ivAuthorPhoto'", ImageView.class);
      target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity keeps no view references once the layout is released.
      target.imgTopBg = null;
      target.imgTopBack = null;
      target.imgTopShare = null;
      target.webView = null;
      target.imgCollect = null;
      target.tvCollectCount = null;
      target.relCollect = null;
      target.imgGood = null;
      target.tvGoodCount = null;
      target.relGood = null;
      target.relReport = null;
      target.scrollview = null;
      target.toolbar = null;
      target.headTitleTv = null;
      target.tv_look_count = null;
      target.ivAuthorPhoto = null;
      target.tvAuthorName = null;

      // The listeners are detached through the stored references, because the activity's fields
      // are already null at this point.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      imgTopShareView.setOnClickListener(null);
      imgTopShareView = null;
      relCollectView.setOnClickListener(null);
      relCollectView = null;
      relGoodView.setOnClickListener(null);
      relGoodView = null;
      relReportView.setOnClickListener(null);
      relReportView = null;

      // Clearing target marks this binding as used up for the guard above.
      this.target = null;
    }
  }
}
