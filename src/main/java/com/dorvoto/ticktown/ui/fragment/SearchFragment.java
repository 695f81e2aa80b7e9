/*
 * Shows search results for one category in a pull-to-refresh list; the cardId argument picks the
 * category and therefore the request that is sent. A search starts when an "updateSearch"
 * MessageEvent arrives with a term and a sort; toHttp stores both and hands off, by cardId, to one
 * of six request methods. Each paged method sends start with a page size of 10. It replaces the
 * adapter's list when start is 0 and appends otherwise, then closes the progress dialog and both
 * refresh indicators. Pull-to-refresh resets start to 0 and load-more raises it, and both repeat
 * the stored term. An ErrorEvent ends both indicators as failed.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.beans.SearchlAllTypeList;
import com.dorvoto.ticktown.beans.SelScenicList;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.adapter.ContentAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class SearchFragment extends BaseFragment {
    /**
     * This field, refreshLayout and classicFooter are set by SearchFragment$$ViewBinder and set
     * back to null when it unbinds.
     */
    RecyclerView contentRecycle;
    /**
     * Category code read from the arguments. toHttp switches on it as a string, and initData
     * parses it to an int for the adapter.
     */
    private String cardId;
    /**
     * Page index of the next request: 0 for a fresh search or refresh, one more for each
     * load-more, and one less after a failed load-more.
     */
    private int start = 0;
    /**
     * Together with sort, this holds the last values passed to toHttp, which refresh and load-more
     * reuse.
     */
    private String shopName;
    private String sort;
    /**
     * latitude, longitude and clientId are read once in initView from SpUtil, default to "" when
     * absent, and go with each request that takes them.
     */
    private String latitude;
    private String longitude;
    private String clientId;
    private ContentAdapter contentAdapter;

    SmartRefreshLayout refreshLayout;

    ClassicsFooter classicFooter;

    /**
     * All three values go into the arguments bundle, but initView reads back only cardId. shopName
     * and sort reach the fragment through toHttp.
     */
    public static SearchFragment getInstance(String cardId,String shopName,String sort) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle=new Bundle();
        bundle.putString("cardId", cardId);
        bundle.putString("shopName", shopName);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // cardId must be present in the arguments, as getInstance ensures, because the check below
        // calls equals on it.
        cardId=getArguments().getString("cardId");
        clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        latitude = SpUtil.getInstance(activity).getSpString("latitude", "");
        longitude = SpUtil.getInstance(activity).getSpString("longitude", "");
        // The all-types request sends no start or size, so load-more is turned off for category
        // "0".
        if (cardId.equals("0")) {
            refreshLayout.setEnableLoadMore(false);
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh asks for the first page again, and start == 0 makes the success
                // handler replace the list rather than append to it.
                start=0;
                toHttp(shopName,sort);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // start rises before the request is sent; if it fails, the error handler rolls
                // it back, so the next load-more asks for the same page again.
                start++;
                toHttp(shopName,sort);
            }
        });

    }

    @Override
    public void initData() {
        // parseInt needs a numeric cardId; the adapter receives the same code as an int.
        contentAdapter=new ContentAdapter(activity, Integer.parseInt(cardId));
        contentRecycle.setLayoutManager(new LinearLayoutManager(activity));
        contentRecycle.setAdapter(contentAdapter);
        contentRecycle.setHasFixedSize(true);
        contentRecycle.setNestedScrollingEnabled(false);
    }

    /**
     * The term and sort are stored before the check below, so later refresh and load-more repeat
     * them even when this call sends nothing.
     */
    private void toHttp(String  shopName,String sort){
        this.shopName=shopName;
        this.sort=sort;
        // When GlideUtils.stringIsNull accepts the term, no request is made: both indicators end
        // as failed and a toast asks for a search term.
        if (GlideUtils.stringIsNull(shopName)){
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            ToastUtil.showShortToast(activity,"请输入要搜索的内容");
            return;
        }
        // "0" runs selAllTypeList, "1" searchselGoods, "2" searchselShopList, "3" selScenicList,
        // "4" searchRecommendedLine and "5" searchDailyRecommendation. Any other value matches no
        // case and sends nothing.
        switch (cardId){
            case "0":
                selAllTypeList(shopName);
                break;
            case "1":
                searchselGoods(shopName,sort);
                break;
            case "2":
                searchselShopList(shopName,sort);
                break;
            case "3":
                selScenicList(shopName);
                break;
            case "4":
                searchRecommendedLine(shopName);
                break;
            case "5":
                searchDailyRecommendation(shopName);
                break;
        }
    }


    /**
     * 商家
     * @param sort
     */
    private void searchselShopList(String shopName,String sort) {
        activity.showProgressDialog();
        // start is sent as a string with page size "10". For example, after a refresh and three
        // load-mores it sends "3". The nulls fill parameters this search leaves unset.
        Subscription subscription = apiWrapper.searchselShopList(start +"", "10",longitude,latitude,shopName,null,null, null,sort,null, clientId)

                .subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
                    @Override
                    public void call(final ShopBean.DataBean dataBean) {
                        // Page 0 replaces the adapter's list, and later pages are added with
                        // addArrayList(-1, ...).
                        if (start == 0) {
                            contentAdapter.setAllList(dataBean.getShopList());
                        } else {
                            contentAdapter.addArrayList(-1,dataBean.getShopList());
                        }
                        activity.dismissProgressDialog();
                        // Both indicators are finished because the same handler serves a refresh
                        // and a load-more, whichever started the request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        // The subscription is added to the activity's composite so the activity holds it with its
        // other subscriptions.
        activity.mCompositeSubscription.add(subscription);
    }

  /**
     * 商品
     * @param sort
     */
    private void searchselGoods(String shopName,String sort) {
        activity.showProgressDialog();
        // Paging is the same as in searchselShopList; only the slot that carries the term differs
        // in this request.
        Subscription subscription = apiWrapper.searchselGoods(start +"", "10",longitude,latitude, null,shopName,null,null,sort, clientId,null)

                .subscribe(activity.newSubscriber(new Action1<GoodsBean.DataBean>() {
                    @Override
                    public void call(final GoodsBean.DataBean dataBean) {
                        if (start == 0) {
                            contentAdapter.setAllList(dataBean.getGoodsList());
                        } else {
                            contentAdapter.addArrayList(-1,dataBean.getGoodsList());
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }


    /**
     * 景点
     */
    private void selScenicList(String shopName){
        activity.showProgressDialog();
        // Argument order differs per API: here the term comes third, start and size follow, and
        // latitude comes before longitude.
        Subscription subscription = apiWrapper.selScenicList(null,null,shopName,start +"", "10",null, clientId, latitude,longitude)

                .subscribe(activity.newSubscriber(new Action1<List<SelScenicList.DataBean>>() {
                    @Override
                    public void call(final List<SelScenicList.DataBean> dataBean) {
                        if (start == 0) {
                            contentAdapter.setAllList(dataBean);
                        } else {
                            contentAdapter.addArrayList(-1,dataBean);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);

    }


    /**
     *推荐线路
     */
    private void searchRecommendedLine(String shopName){
        activity.showProgressDialog();
        // Only the term, start and size are sent, and the returned list goes straight to the
        // adapter.
        Subscription subscription = apiWrapper.searchRecommendedLine(shopName,start +"", "10")

                .subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(final List<RecommendLineList.DataBean> dataBean) {
                        if (start == 0) {
                            contentAdapter.setAllList(dataBean);
                        } else {
                            contentAdapter.addArrayList(-1,dataBean);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }


    /**
     *推荐资讯
     */
    private void searchDailyRecommendation(String shopName){
        activity.showProgressDialog();
        // The result is read as RecommendLineList.DataBean, the same element type that
        // searchRecommendedLine uses.
        Subscription subscription = apiWrapper.searchDailyRecommendation(shopName,start +"", "10")

                .subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(final List<RecommendLineList.DataBean> dataBean) {
                        if (start == 0) {
                            contentAdapter.setAllList(dataBean);
                        } else {
                            contentAdapter.addArrayList(-1,dataBean);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }


    /**
     *全部
     */
    private void selAllTypeList(String shopName){
        // The user id is read again from the same "UserId" key that filled clientId.
        String id = SpUtil.getInstance(activity).getSpString("UserId", "");

        activity.showProgressDialog();
        // No start or size is sent, so every refresh returns one whole result set that replaces
        // the list.
        Subscription subscription = apiWrapper.selAllTypeList(id,shopName,latitude,longitude)

                .subscribe(activity.newSubscriber(new Action1<SearchlAllTypeList.DataBean>() {
                    @Override
                    public void call(final SearchlAllTypeList.DataBean dataBean) {

                        // objects and listType grow side by side, so index i of listType is the
                        // type code for index i of objects. "6" marks a heading string, and "1" to
                        // "5" mark goods, shops, scenic items, lines and daily items, matching the
                        // cardId codes. For example, 2 goods and 1 shop give ["6","1","1","6","2"]
                        // for [heading, goods, goods, heading, shop].
                        List<Object> objects=new ArrayList<>();
                        ArrayList<String> listType=new ArrayList<>();
                        // A section, heading included, is added only when its list is non-empty,
                        // and the sections always come in this order.
                        if(dataBean.getGoodsMap().getGoodsList().size()>0){
                            objects.add("推荐商品");
                            listType.add("6");
                            objects.addAll(dataBean.getGoodsMap().getGoodsList());
                            for (int i = 0; i <dataBean.getGoodsMap().getGoodsList().size() ; i++) {
                                listType.add("1");
                            }
                        }
                        if(dataBean.getShopMap().getShopList().size()>0){
                            objects.add("推荐商家");
                            listType.add("6");
                            objects.addAll(dataBean.getShopMap().getShopList());
                            for (int i = 0; i <dataBean.getShopMap().getShopList().size() ; i++) {
                                listType.add("2");
                            }
                        }

                        if(dataBean.getScenicMap().size()>0){
                            objects.add("推荐景点");
                            listType.add("6");
                            objects.addAll(dataBean.getScenicMap());
                            for (int i = 0; i <dataBean.getScenicMap().size() ; i++) {
                                listType.add("3");
                            }
                        }
                        if(dataBean.getRecommendLineMap().size()>0){
                            objects.add("推荐路线");
                            listType.add("6");
                            objects.addAll(dataBean.getRecommendLineMap());
                            for (int i = 0; i <dataBean.getRecommendLineMap().size() ; i++) {
                                listType.add("4");
                            }
                        }
                        if(dataBean.getDailyRecommendationMap().size()>0){
                            objects.add("推荐资讯");
                            listType.add("6");
                            objects.addAll(dataBean.getDailyRecommendationMap());
                            for (int i = 0; i <dataBean.getDailyRecommendationMap().size() ; i++) {
                                listType.add("5");
                            }
                        }
                        // The type list is handed over before the items. setAllList always
                        // replaces here because this search is never paged.
                        contentAdapter.setListType(listType);
                        contentAdapter.setAllList(objects);
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }
    @Subscribe
    public void getPostErro(ErrorEvent event){
        if(event!=null&(refreshLayout!=null)){
            // A failed load-more gives its page back so the next gesture requests it again.
            if (refreshLayout.isLoading() && start > 0) {
                start--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }


    /**
     * 更新搜索
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The method is subscribed with ThreadMode.MAIN, so the new request starts on the main
        // thread. Events with an empty origin class are dropped.
        String originClass = event.getOriginClass();
        if (TextUtils.isEmpty(originClass))
            return;
        switch (originClass) {
            // Only "updateSearch" is handled; the message is the new term and the sort goes with
            // it, and a new search starts again at page 0.
            case "updateSearch":
                start=0;
                // Resetting start first makes the success handler replace the list instead of
                // appending to the previous search's results.
                toHttp(event.getMessage(),event.getSort());
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
