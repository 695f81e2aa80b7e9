/*
 * Shows a paged, sortable and category-filtered list of goods with pull-to-refresh and load-more.
 * initView sets up the RecyclerView, a ContentAdapter and the refresh callbacks; initData reads
 * location and user id from SpUtil; a sticky HomeStickyEvent then supplies fresh coordinates and
 * triggers a load. Every load goes through searchselGoods, which reads the shared fields start,
 * sort, category, latitude, longitude and clientId, so callers set those fields first. A response
 * for page 0 replaces the list and the category list, later pages append, and an ErrorEvent rolls
 * back a failed load-more and stops the refresh indicators.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.customview.DividerGridItemDecoration;
import com.dorvoto.ticktown.ui.activity.HomeStickyEvent;
import com.dorvoto.ticktown.ui.adapter.ContentAdapter;
import com.dorvoto.ticktown.ui.adapter.PopAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsFragment extends BaseFragment {
    RecyclerView goodsRv;
    TextView tvPrice;
    ImageView ivPrice;
    TextView tvDistance;
    ImageView ivDistance;
    TextView tvSentiment;
    ImageView ivSentiment;
    LinearLayout llSentiment;
    TextView tvDefault;
    SmartRefreshLayout refreshLayout;
    LinearLayout shopFoodLl;
    TextView shopFoodTv;
    int color999;
    int color08b9a4;
    private ContentAdapter contentAdapter;
    /**
     * 0 means no sort; searchselGoods then sends null instead of a number.
     */
    private int sort = 0; //1:按价格升序排序 2：按价格降序排序 3：按距离升序 4:按距离降序5:升序6:降序
    /**
     * Zero-based page counter sent with each request; when it is 0 the response replaces the list
     * instead of appending.
     */
    private int start = 0;
    CustomPopWindow.PopupWindowBuilder PopupWindowBuilder;
    private List<GoodsBean.DataBean.CategoryListBean> actegoryList = new ArrayList<GoodsBean.DataBean.CategoryListBean>();
    CustomPopWindow mListPopWindow;
    private String latitude;
    private String longitude;
    private String clientId;
    /**
     * null means all categories; otherwise it holds the chosen category id as a string and stays
     * in effect across page loads and sort changes.
     */
    String category = null;

    @Override
    public boolean haveEventBus() {
        // True because this fragment has EventBus subscriber methods, homeStickyEvent and
        // getPostErro.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    public void initView() {
        // setTitle runs first so the default tab is highlighted before any data loads; it needs
        // the bound views and colors.
        setTitle();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRv.setLayoutManager(linearLayoutManager);
        contentAdapter = new ContentAdapter(activity, 1);
        goodsRv.setAdapter(contentAdapter);
        // Pull-to-refresh resets to page 0, so the response replaces the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                searchselGoods();
            }
        });
        // Load-more advances the page before requesting; getPostErro steps it back if that request
        // fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                start = start + 1;
                searchselGoods();
            }
        });
    }

    @Override
    public void initData() {
        // These are only starting values: homeStickyEvent overwrites latitude and longitude, and
        // initData itself starts no load.
        latitude = SpUtil.getInstance(activity).getSpString("latitude", "");
        longitude = SpUtil.getInstance(activity).getSpString("longitude", "");
        clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
    }

    private void searchselGoods() {
        String sortName = null;
        // sort 0 is sent as null rather than "0"; any other value goes as its decimal string, so
        // sort 2 becomes "2".
        if (sort != 0) {
            sortName = sort + "";
        }
        // Location comes from the fields, which homeStickyEvent updates.
        activity.showProgressDialog();
        // Page size is fixed at "10", and start counts pages rather than rows: each load-more adds
        // exactly 1.
        Subscription subscription = apiWrapper.searchselGoods(start + "", "10", longitude, latitude, category, null, null, "", sortName, clientId, null)
                .subscribe(activity.newSubscriber(new Action1<GoodsBean.DataBean>() {
                    @Override
                    public void call(GoodsBean.DataBean dataBean) {
                        // start is checked when the response arrives, not when the request was
                        // sent.
                        if (start == 0) {
                            contentAdapter.setAllList(dataBean.getGoodsList());
                            actegoryList = dataBean.getCategoryList();
                        } else
                            contentAdapter.addArrayList(-1, dataBean.getGoodsList());
                        activity.dismissProgressDialog();
                        // Both finish calls run on every success, so whichever indicator is active
                        // stops.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * 接收Home传递的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void homeStickyEvent(HomeStickyEvent event) {
        // Sticky delivery means an event posted before this fragment subscribed still arrives, so
        // a load happens here once subscription takes place.
        latitude = event.getLat();
        longitude = event.getLon();
        // Reloads from page 0.
        start = 0;
        searchselGoods();
    }

    /**
     * 接收post传递的数据 错误异常对象
     *
     * @param event
     */
    @Subscribe
    public void getPostErro(ErrorEvent event) {
        // refreshLayout is null once the views are unbound, so errors arriving after that are
        // ignored.
        if (event != null & refreshLayout != null) {
            // Only a failed load-more rolls the page back: start 3 failing returns to 2, so the
            // next load-more asks for page 3 again.
            if (refreshLayout.isLoading() && start > 0) {
                start = start - 1;
            }
            // Passing false ends both indicators as failed rather than successful.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    public void onViewClicked(View view) {
        // Every click resets to the first page, opening the category popup included, so the next
        // load replaces the list.
        start = 0;
        switch (view.getId()) {
            case R.id.ll_default:
                sort = 0;
                setTitle();
                searchselGoods();
                break;
            //按价格降序排序 1:按价格升序排序
            case R.id.ll_price:
                // Price toggles: from 1 it goes to 2, and from anything else (0 or another
                // column's sort) it starts at 1.
                if (sort == 1) {
                    sort = 2;
                    searchselGoods();
                } else {
                    sort = 1;
                    searchselGoods();
                }
                setTitle();
                break;
            case R.id.ll_distance:
                // Distance starts at 4 and toggles with 3, the reverse of price: a first tap sets
                // 4, a second sets 3.
                if (sort == 4) {
                    sort = 3;
                    searchselGoods();
                } else {
                    sort = 4;
                    searchselGoods();
                }
                setTitle();
                break;
            case R.id.ll_sentiment:
                // Sentiment likewise starts at 6 on the first tap and toggles with 5.
                if (sort == 6) {
                    sort = 5;
                    searchselGoods();
                } else {
                    sort = 6;
                    searchselGoods();
                }
                setTitle();
                break;
            case R.id.shop_food_ll:
                showPopListView();
                break;
        }
    }

    /**
     * Resets every label to color999 and every icon to the neutral one, then highlights only the
     * column matching sort; with sort outside 0 to 6 nothing is highlighted.
     */
    public void setTitle() {
        tvDistance.setTextColor(color999);
        tvDefault.setTextColor(color999);
        tvPrice.setTextColor(color999);
        tvSentiment.setTextColor(color999);
        ivDistance.setImageResource(R.mipmap.disorder);
        ivPrice.setImageResource(R.mipmap.disorder);
        ivSentiment.setImageResource(R.mipmap.disorder);
        if (sort == 0) {
            tvDefault.setTextColor(color08b9a4);
        } else if (sort == 1) {
            tvPrice.setTextColor(color08b9a4);
            ivPrice.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 2) {
            tvPrice.setTextColor(color08b9a4);
            ivPrice.setImageResource(R.mipmap.descending_order);
        } else if (sort == 3) {
            tvDistance.setTextColor(color08b9a4);
            ivDistance.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 4) {
            tvDistance.setTextColor(color08b9a4);
            ivDistance.setImageResource(R.mipmap.descending_order);
        } else if (sort == 5) {
            tvSentiment.setTextColor(color08b9a4);
            ivSentiment.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 6) {
            tvSentiment.setTextColor(color08b9a4);
            ivSentiment.setImageResource(R.mipmap.descending_order);
        }
    }

    /**
     * 显示PopupWindow的分类列表
     */
    private void showPopListView() {
        // A new content view and builder are made on each open, so the popup shows the latest
        // actegoryList and category.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        //创建并显示popWindow
        PopupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(activity);
        mListPopWindow = PopupWindowBuilder
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .create()
                .showAsDropDown(shopFoodLl, 0, 20);

    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleListView(View contentView) {
        RecyclerView gridView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        gridView.setLayoutManager(new GridLayoutManager(activity, 2));
        gridView.addItemDecoration(new DividerGridItemDecoration(activity, 1, R.color.main_line));
        PopAdapter popAdapter = new PopAdapter(activity, 1, category);
        popAdapter.setAllList(actegoryList);
        gridView.setAdapter(popAdapter);
        popAdapter.notifyDataSetChanged();
        popAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Position 0 is treated as the "全部" entry, so a category sits at position minus
                // one: position 3 maps to actegoryList.get(2).
                if (position == 0) {
                    shopFoodTv.setText("全部");
                    category = null;
                } else {
                    shopFoodTv.setText(actegoryList.get(position - 1).getName());
                    category = actegoryList.get(position - 1).getId() + "";
                }
                // start is still 0 from the shop_food_ll click, so the chosen category replaces
                // the list; the popup is dismissed after the request is sent.
                searchselGoods();
                mListPopWindow.dissmiss();
            }
        });
    }
}
