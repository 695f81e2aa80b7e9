// Stand-in for the MZBannerView library (not served by any registry): a banner that shows its
// pages in a ViewPager and, once started, turns to the next page every few seconds.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout holding a ViewPager whose pages come from the holder creator.
 */
public class MZBannerView<T> extends FrameLayout {

    /** Time each page stays before the next one, in milliseconds. */
    private static final int DELAY = 3000;

    private final ViewPager viewPager;
    private List<T> pages = new ArrayList<>();
    private MZHolderCreator holderCreator;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the items, one page each, starting from the first.
     */
    public void setPages(List<T> datas, MZHolderCreator creator) {
        this.pages = new ArrayList<>(datas);
        this.holderCreator = creator;
        viewPager.setAdapter(new BannerAdapter());
    }

    /**
     * Starts turning the pages.
     */
    public void start() {
        removeCallbacks(turnPage);
        postDelayed(turnPage, DELAY);
    }

    /**
     * Stops turning the pages.
     */
    public void pause() {
        removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
