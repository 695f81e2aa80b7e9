// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout handed to the
// refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull-to-refresh / pull-to-load-more container.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends the refresh as a success. */
    RefreshLayout finishRefresh();

    /** Ends the refresh as a success after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    /** Ends the load-more as a success. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more as a success after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);

    /** Starts a refresh as a pull down would; false when one is already running. */
    boolean autoRefresh();

    /** Starts a load-more as a pull up would; false when disabled or one is already running. */
    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
