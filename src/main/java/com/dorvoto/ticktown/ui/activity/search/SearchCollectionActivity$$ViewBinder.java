/*
 * Connects the search-collection activity's views to its fields and click handlers, then undoes
 * that on request. bind creates an InnerUnbinder, whose constructor looks up each view through the
 * Finder. It assigns six activity fields and attaches debounced click listeners that forward to
 * onViewClicked or onViewClicked2. The unbinder keeps the target and the four clickable views so
 * that unbind can null the fields and detach the listeners, and unbind may succeed only once.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;

public class SearchCollectionActivity$$ViewBinder<T extends SearchCollectionActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // All lookups happen in the unbinder's constructor, so binding is done here and the returned
    // object is the only handle for releasing it.
    return new InnerUnbinder<>(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends SearchCollectionActivity>
    implements Unbinder
  {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    protected T target;
    /**
     * Held only so unbind can remove this view's click listener; the next three fields do the same
     * for their own views.
     */
    private View view2131296704;
    private View view2131296671;
    private View view2131296410;
    private View view2131296774;
    
    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      this.target = target;
      target.collectionTabLayout = finder.findRequiredViewAsType(source, R.id.collection_tabLayout, "field 'collectionTabLayout'", XTabLayout.class);
      target.collectionViewPager = finder.findRequiredViewAsType(source, R.id.collection_viewPager, "field 'collectionViewPager'", ViewPager.class);
      target.etSearchCollection = finder.findRequiredViewAsType(source, R.id.et_search_collection, "field 'etSearchCollection'", EditText.class);
      target.llHistorical = finder.findRequiredViewAsType(source, R.id.ll_historical, "field 'llHistorical'", LinearLayout.class);
      target.searchRecorRv = finder.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
      // The delete icon is both a bound field and a click source, so it is fetched once as a plain
      // View, cast for the field and reused for the listener.
      View view = finder.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked2'");
      target.ivEtDelete = (ImageView) finder.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'");
      this.view2131296704 = view;
      // DebouncingOnClickListener suppresses clicks that arrive in quick succession before calling
      // doClick.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onViewClicked2(clicked);
        }
      });
      // The back arrow and the search text share onViewClicked, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      this.view2131296671 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.collection_search_tv, "method 'onViewClicked'");
      this.view2131296410 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onViewClicked(clicked);
        }
      });
      // Like the delete icon, the history-clear row goes to onViewClicked2, which switches on the
      // id.
      view = finder.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked2'");
      this.view2131296774 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onViewClicked2(clicked);
        }
      });
    }
    
    @Override
    public void unbind()
    {
      T target = this.target;
      // A second call finds target already null and fails instead of touching released views.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.collectionTabLayout = null;
      target.collectionViewPager = null;
      target.etSearchCollection = null;
      target.llHistorical = null;
      target.searchRecorRv = null;
      target.ivEtDelete = null;
      // Each listener is removed before its reference is dropped, so the views no longer hold
      // handlers that call back into the activity.
      this.view2131296704.setOnClickListener(null);
      this.view2131296704 = null;
      this.view2131296671.setOnClickListener(null);
      this.view2131296671 = null;
      this.view2131296410.setOnClickListener(null);
      this.view2131296410 = null;
      this.view2131296774.setOnClickListener(null);
      this.view2131296774 = null;
      this.target = null;
    }
  }
}
