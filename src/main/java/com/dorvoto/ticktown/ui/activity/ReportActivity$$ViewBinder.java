/*
 * Connects the layout's views to ReportActivity's view fields and sends clicks on the back arrow
 * and the report button to the activity's onViewClicked. bind hands off to InnerUnbinder, whose
 * constructor finds each required view by id through the Finder, casts it to the field's type and
 * stores it on the target. The two clickable views are also kept in their own fields so that
 * unbind can detach their listeners. unbind clears the target's fields, removes both listeners and
 * drops the target.
 */
package com.dorvoto.ticktown.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ReportActivity$$ViewBinder<T extends com.dorvoto.ticktown.ui.activity.ReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.activity.ReportActivity> implements Unbinder {
    protected T target;

    private View view2131296671;

    private View view2131296362;

    /**
     * Views are looked up in field order. If an id is missing, the required-view lookup fails with
     * the quoted field description, and the fields after it are left unset.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = (ImageView) finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      view2131296671 = view;
      // DebouncingOnClickListener lets a rapid repeat tap through only once, so onViewClicked is
      // not run twice for one burst of taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.rvReportType = finder.findRequiredViewAsType(source, R.id.rv_report_type, "field 'rvReportType'", RecyclerView.class);
      target.edComment = finder.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
      target.btnReport = (Button) finder.castView(view, R.id.btn_report, "field 'btnReport'");
      view2131296362 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.pictureRv = finder.findRequiredViewAsType(source, R.id.picture_rv, "field 'pictureRv'", RecyclerView.class);
      target.llReport = finder.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.rvReportType = null;
      target.edComment = null;
      target.btnReport = null;
      target.pictureRv = null;
      target.llReport = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which keep a
      // reference to the target.
      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131296362.setOnClickListener(null);
      view2131296362 = null;

      this.target = null;
    }
  }
}
