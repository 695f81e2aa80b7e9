/*
 * Shows one recommended route or news article passed in the Intent: a cover image, the author, the
 * article page in a WebView, and like, collect, report and share controls. initData reads the
 * "type" and "detail" extras, fills the header, loads the page and asks the server for the like
 * and collect state and counts. That reply sets GOOD, COLLECT, goodCount and collectCount, and the
 * like and collect handlers later flip these and adjust the counts by one after each successful
 * request. Scrolling fades in the toolbar and title. A completed share leads to a points request
 * whose shareType is set just before the share starts.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.IsCollectBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.TranslucentScrollView;
import com.dorvoto.ticktown.ui.activity.ReportActivity;
import com.dorvoto.ticktown.utils.CustomViewPopup;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.dorvoto.ticktown.utils.UMShareUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 推荐路线与资讯页面
 */
public class RecommendedRouteDetailActivity extends BaseActivity implements TranslucentScrollView.OnScrollChangedListener{

    @BindView(R.id.img_top_bg)
    ImageView imgTopBg;
    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.img_top_share)
    ImageView imgTopShare;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.rel_collect)
    RelativeLayout relCollect;
    @BindView(R.id.img_good)
    ImageView imgGood;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.rel_good)
    RelativeLayout relGood;
    @BindView(R.id.rel_report)
    RelativeLayout relReport;
    @BindView(R.id.scrollview)
    TranslucentScrollView scrollview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.headTitleTv)
    TextView headTitleTv;
    @BindView(R.id.tv_look_count)
    TextView tv_look_count;
    @BindView(R.id.iv_author_photo)
    ImageView ivAuthorPhoto;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;


    /**
     * Both are read from dimension resources in initData. Their difference is the scroll distance
     * over which the toolbar goes from transparent to opaque.
     */
    private float headerHeight;
    private float minHeaderHeight;

    /**
     * "3" is a route and "4" is news. It picks the title text, the share link, the report type and
     * the event posted when an item is un-collected.
     */
    private String type;
    private String typeId;//用于分享链接
    private String clientId;

    String url;
    String picUrl;
    String title;
    String content;
    /**
     * Both counts stay 0 until the status query returns. After that they are only changed locally,
     * by one per successful like or collect request.
     */
    int goodCount;
    int collectCount;
    private int articleId;
    /**
     * GOOD starts false. COLLECT starts null, and articleCollection treats null as not collected.
     */
    boolean GOOD;
    Boolean COLLECT;//收藏状态返回前为null

    @Override
    public void initData() {
        scrollview.setOnScrollChangedListenner(this);
        // Alpha 0 matches what onScrollChanged computes at scroll position 0, so the toolbar
        // starts fully transparent.
        toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        headerHeight = getResources().getDimension(R.dimen.dimen_900);
        minHeaderHeight = getResources().getDimension(R.dimen.dimen_150);
        StatusBarCompat.translucentStatusBar(mContext, true);
        // Falls back to an empty string when no UserId is stored, and that value is still sent
        // with the requests and share links below.
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        type = getIntent().getStringExtra("type");
        // Calling equals on the literal avoids a failure when the extra is absent. Any other value
        // leaves the layout's title text in place.
        if ("3".equals(type)) {//推荐路线
            headTitleTv.setText("推荐路线详情");
        } else if ("4".equals(type)) {//资讯
            headTitleTv.setText("资讯详情");
        }
        // Without a detail extra no page is loaded and no status query is sent, so the counts and
        // icons stay at their defaults.
        RecommendLineList.DataBean detail = (RecommendLineList.DataBean) getIntent().getSerializableExtra("detail");
        if (detail != null) {
            url = detail.getContentUrl();
            picUrl = detail.getCoverImage();
            title = detail.getTitle();
            content = detail.getDescription();
            articleId = detail.getId();
            typeId = detail.getTypeId()+"";
            initWebView(url);
            Glide.with(mContext).load(picUrl).error(R.drawable.default_icon).into(imgTopBg);
            // The author name and photo are only set and made visible when a value is present.
            if (!GlideUtils.stringIsNull(detail.getAuthor())){
                tvAuthorName.setText(detail.getAuthor());
                tvAuthorName.setVisibility(View.VISIBLE);
            }
            if (!GlideUtils.stringIsNull(detail.getAuthorImg())){
                Glide.with(mContext).load(detail.getAuthorImg()).error(R.drawable.default_icon).into(ivAuthorPhoto);
                ivAuthorPhoto.setVisibility(View.VISIBLE);
            }
            // The query runs after the fields above are set, and its reply supplies the like and
            // collect state that the click handlers depend on.
            isFabulousAndCollect(articleId, clientId, type);
        }
    }

    /**
     * 查询点赞与收藏状态
     */
    private void isFabulousAndCollect(final int articleId, final String clientId, final String type) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can update views directly.
        Subscription subscription = apiWrapper.isFabulousAndCollect(articleId, clientId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<IsCollectBean.DataBean>() {
                    @Override
                    public void call(IsCollectBean.DataBean dataBean) {
                        // A null body leaves the icons and counts as they were.
                        if (dataBean != null) {
                            if (dataBean.isCollection()) {
                                COLLECT = true;
                                imgCollect.setImageResource(R.mipmap.star_select);
                            } else {
                                COLLECT = false;
                                imgCollect.setImageResource(R.mipmap.star_normal);
                            }
                            if (dataBean.isFabulous()) {
                                GOOD = true;
                                imgGood.setImageResource(R.mipmap.heart_active);
                            } else {
                                GOOD = false;
                                imgGood.setImageResource(R.mipmap.heart_default);
                            }
                            // The server's counts become the base that later like and collect
                            // replies step by one.
                            goodCount = dataBean.getFabulous_num();
                            collectCount = dataBean.getCollection_num();
                            tvCollectCount.setText(collectCount+"");
                            tvGoodCount.setText(goodCount+"");
                            tv_look_count.setText(dataBean.getLook_num()+"人看过");
                        }
                    }
                }));
        // The subscription is kept with this screen's other requests in mCompositeSubscription.
        mCompositeSubscription.add(subscription);
    }

    /**
     * A main-frame load error replaces the page with a fixed local error page.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failure of the page itself swaps in the error page. Failed images or scripts
            // inside the page leave it in place.
            if (request.isForMainFrame()) {
                view.loadData(errorHtml, "text/html", "UTF-8");
            }
        }
    }

    /**
     * This is set at construction, so it is ready before any load error can occur.
     */
    private String errorHtml = "<html><body><h1 style='margin-top:100px;'>网络连接失败</h1></body></html>";

    private void initWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The client is installed before loadUrl, so errors from the first load reach
        // onReceivedError.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(url);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            //如果访问的页面中有Https,但是加载的图片是Http的,那么用于配置Webview是否加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//是否支持js
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        //支持HTML5
        webSettings.setAppCacheEnabled(true);//缓存
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
        float scrollY = who.getScrollY();
        // Alpha rises linearly from 0 at the top to 1 once the scroll reaches headerHeight minus
        // minHeaderHeight. For example, if that difference is 600 px and scrollY is 150, then
        // (600-150)/600 = 0.75, giving alpha 0.25. From a scroll of 600 onward, max clamps the
        // fraction to 0 and alpha stays at 1.
        float alpha = 1 - Math.max((headerHeight - minHeaderHeight - scrollY) / (headerHeight - minHeaderHeight), 0f);//防止出现负数
        // The same alpha fades in both the black title text and the white toolbar. With alpha 0.25
        // this is (int)(63.75) = 63.
        headTitleTv.setTextColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        toolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_route_detail;
    }

    @Override
    public boolean haveEventBus() {
        // This screen only posts EventBus events, in articleCollection.
        return false;
    }

    @OnClick({R.id.img_top_back, R.id.rel_collect, R.id.rel_good, R.id.rel_report,R.id.img_top_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.img_top_share:
                // shareType is set before doShare because addIntegral reads it only after the
                // share library reports a result. A type other than "3" or "4" shares nothing.
                if (type.equals("3")){//推荐路线分享
                    String shareUrl = "https://www.app.example/share/luxianshare.html?phoneType=2&typeId=" + typeId + "&Id=" + articleId + "&clientId=" + clientId;
                    shareType = "23";
                    doShare(shareUrl, title, content, picUrl);
                }else if (type.equals("4")){//咨询分享
                    String shareUrl = "https://www.app.example/share/zixunshare.html?phoneType=2&typeId=" + typeId + "&Id=" + articleId + "&clientId=" + clientId;
                    shareType = "22";
                    doShare(shareUrl, title, content, picUrl);
                }
                break;
            case R.id.rel_collect:
                articleCollection();
                break;
            case R.id.rel_good:
                articleFabulous(articleId, clientId);
                break;
            case R.id.rel_report:
                // reportType is "4" for a route and "5" for news. The article id is sent as a
                // string.
                Intent intent = new Intent(this, ReportActivity.class);
                if (type.equals("3")){//推荐路线
                    intent.putExtra("reportType", "4");
                }else if (type.equals("4")){//资讯
                    intent.putExtra("reportType", "5");
                }
                intent.putExtra("objectId", articleId+"");
                startActivity(intent);
                break;
        }
    }

    /**
     * 点赞
     */
    private void articleFabulous(int articleId, String clientId) {
        Subscription subscription = apiWrapper.articleFabulous(clientId, articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<com.dorvoto.ticktown.network.Response>() {
                    @Override
                    public void call(com.dorvoto.ticktown.network.Response response) {
                        // The state is flipped locally instead of being queried again. For
                        // example, 12 likes with GOOD false becomes GOOD true and 13.
                        GOOD = !GOOD;
                        if (GOOD) {
                            imgGood.setImageResource(R.mipmap.heart_active);
                            goodCount++;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
                        } else {
                            imgGood.setImageResource(R.mipmap.heart_default);
                            goodCount--;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        }
                        tvGoodCount.setText(goodCount + "");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 收藏
     *
     */
    private void articleCollection() {
        Subscription subscription = apiWrapper.articleCollection(clientId, articleId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<com.dorvoto.ticktown.network.Response>() {
                    @Override
                    public void call(com.dorvoto.ticktown.network.Response response) {
                        // A null COLLECT counts as not collected, so a reply that arrives before
                        // the status query sets it to true.
                        COLLECT = !Boolean.TRUE.equals(COLLECT);
                        if (COLLECT) {
                            imgCollect.setImageResource(R.mipmap.star_select);
                            collectCount++;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            imgCollect.setImageResource(R.mipmap.star_normal);
                            collectCount--;
                            Toast.makeText(RecommendedRouteDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                            // An event is posted only when an item is un-collected. Its name
                            // depends on type, and every type other than "3" gets the information
                            // name.
                            MessageEvent messageEvent = new MessageEvent();
                            if (type.equals("3")){
                                messageEvent.setOriginClass("updateCollectionRoute");
                            }else {
                                messageEvent.setOriginClass("updateCollectionInformation");
                            }
                            EventBus.getDefault().post(messageEvent);
                        }
                        tvCollectCount.setText(collectCount + "");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 分享
     */
    private void doShare(String shareUrl, String shareTitle, String shareText, String shareImgUrl) {
        // A new share helper is created for each share. Its listener turns a completed share into
        // addIntegral, and an error or a cancel into a toast.
        UMShareUtil umShareUtil = new UMShareUtil(mContext);
        umShareUtil.shareWebPage(shareTitle, shareText, shareUrl, shareImgUrl, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                addIntegral();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // The message of the share library's error is shown to the user as it is.
                String error = throwable.getMessage();
                ToastUtil.showShortToast(mContext,error);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showShortToast(mContext, "取消分享");
            }
        });
    }
    //分享返回的结果交给友盟处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    //增加积分需要的sharetype 22资讯 23推荐路线
    private String shareType;
    /**
     * Requests points for the share using shareType and articleId. A non-empty server message is
     * shown instead of the success toast. Otherwise the success toast appears and a popup is
     * anchored below the share icon.
     */
    public void addIntegral() {
        Subscription subscription = apiWrapper.getAddIntegral(clientId,shareType, articleId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<com.dorvoto.ticktown.network.Response>() {
                    @Override
                    public void call(com.dorvoto.ticktown.network.Response response) {
                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                            ToastUtil.showShortToast(RecommendedRouteDetailActivity.this, response.getMessage());
                        } else {
                            ToastUtil.showShortToast(RecommendedRouteDetailActivity.this, "分享成功");
                            CustomViewPopup customDialog = new CustomViewPopup(RecommendedRouteDetailActivity.this);
                            customDialog.showAsDropDown(imgTopShare, 0, 0);
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


}
