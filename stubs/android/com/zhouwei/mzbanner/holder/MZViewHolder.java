// Stand-in for the MZBannerView library (not served by any registry): makes and fills one page.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Creates the view of one banner page and binds an item to it.
 */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
