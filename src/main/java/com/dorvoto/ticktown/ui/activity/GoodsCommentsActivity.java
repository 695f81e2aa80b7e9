/*
 * Shows a paged list of comments for one goods item, whose id arrives as the "goodsId" intent
 * extra. initData attaches the adapter and loads the first page. Pull-to-refresh resets the page
 * counter to 0 and reloads, and load-more increments it and fetches the next page. detailsComment
 * is the single fetch path: it requests ten items on an IO thread and, back on the main thread,
 * replaces or appends the adapter data depending on the counter.
 */
package com.dorvoto.ticktown.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.DetailsCommentBean;
import com.dorvoto.ticktown.ui.adapter.GoodsDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Describe:商品评价
 */
public class GoodsCommentsActivity extends BaseActivity implements
        OnLoadMoreListener, OnRefreshListener {

    ImageView imgTopBack;
    TextView tvTopTitle;
    RecyclerView goodsCommentsRv;
    SmartRefreshLayout refreshLayout;
    TextView nullTV;
    private GoodsDetailAdapter goodsDetailAdapter;
    private String goodsId;
    private List<DetailsCommentBean.DataBean.ListBean> listBeans;
    // 默认: 获取评论列表页
    private int start = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_comments;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("商品评价");
        //商品Id
        goodsId = getIntent().getStringExtra("goodsId");
        goodsDetailAdapter = new GoodsDetailAdapter(this);
        goodsCommentsRv.setAdapter(goodsDetailAdapter);
        detailsComment();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 获取评论
     */
    private void detailsComment() {
        showProgressDialog();
        Subscription subscription = apiWrapper.getDetailsComment(goodsId, "" + start, "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<DetailsCommentBean.DataBean>() {
                    @Override
                    public void call(DetailsCommentBean.DataBean dataBean) {
                        dismissProgressDialog();
                        listBeans = dataBean.getList();
                        // The empty message appears only when the first page is empty. An empty
                        // later page leaves the items already listed visible.
                        if (listBeans.size() == 0 && start == 0) {
                            nullTV.setVisibility(View.VISIBLE);
                        } else {
                            nullTV.setVisibility(View.GONE);
                        }
                        
                        // Page 0, from the first load or a refresh, replaces the whole list. Later
                        // pages are appended.
                        if (start == 0) {
                            goodsDetailAdapter.setAllList(listBeans);
                            goodsDetailAdapter.notifyItemChanged(0);
                        } else {
                            goodsDetailAdapter.addArrayList(-1, listBeans);
                        }
                        // Both indicators are closed whichever gesture started the fetch, because
                        // refresh and load-more share this callback.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        start++;
        detailsComment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 0;
        detailsComment();
    }
}
