/*
 * Shows the user's recommendation screen. initData reads the cached user info and hides the
 * code-entry area if a recommender is already recorded. It then sets up the list and loads data
 * through selClientRecommend, which pull-to-refresh also calls. A load fills in the user's own
 * code, the count of recommended clients and the adapter, and keeps the code for the share link.
 * Submitting a code posts it with the user id; on success the entry area is hidden and the cached
 * user info is marked so that later visits hide it too.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientRecommendBean;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.ui.adapter.MyRecommendedAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.dorvoto.ticktown.utils.UMShareUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.functions.Action1;

//我的推荐
public class RecommendedActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_my_recommendation)
    LinearLayout llMyRecommendation;
    @BindView(R.id.recommended_rv)
    RecyclerView recommendedRv;
    @BindView(R.id.et_recommendation)
    EditText etRecommendation;
    @BindView(R.id.tv_recommendation_code)
    TextView tvRecommendationCode;
    @BindView(R.id.tv_recommendation_num)
    TextView tvRecommendationNum;

    private MyRecommendedAdapter myRecommendedAdapter;
    /**
     * Cached user info, written back to preferences after a successful code submission.
     */
    private LoginBean.DataBean dataBean;
    /**
     * Replaced on each successful load; until then the share link is built without a code.
     */
    private String code = "";

    @Override
    public void initData() {
        // Only pull-to-refresh is used, since each load replaces the whole list in one response.
        refreshLayout.setEnableLoadMore(false);
        StatusBarCompat.setStatusBarColor(mContext,getResources().getColor(R.color.colorAccent));
        //获取个人信息
        dataBean = SpUtil.getInstance(this).getUserInfo();
        //已填写过推荐码时隐藏填写区域
        if (!GlideUtils.stringIsNull(dataBean.getRecommendationId())) {
            llMyRecommendation.setVisibility(View.GONE);
        }
        // Must exist before selClientRecommend runs, because its success callback calls setAllList
        // on it.
        myRecommendedAdapter = new MyRecommendedAdapter(this);
        selClientRecommend();
        recommendedRv.setLayoutManager(new LinearLayoutManager(this));
        recommendedRv.setAdapter(myRecommendedAdapter);
        recommendedRv.setHasFixedSize(true);
        recommendedRv.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                selClientRecommend();
            }
        });

    }

    public void selClientRecommend() {
        // The user id comes from preferences, with an empty string when none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        // The dialog is dismissed inside the success callback, so it stays up until data arrives.
        showProgressDialog();
        Subscription subscribe = apiWrapper.selClientRecommend(userId)
                .subscribe(newSubscriber(new Action1<ClientRecommendBean.DataBean>() {
                    @Override
                    public void call(ClientRecommendBean.DataBean data) {
                        // Appending "" turns the code into a String whatever its type, and the
                        // same text goes to the share link and the code label.
                        code = data.getRecommendCode() + "";
                        // The count shown is the list size; for example, three recommended clients
                        // display as "3".
                        tvRecommendationNum.setText(data.getRecommendClientList().size() + "");
                        tvRecommendationCode.setText(data.getRecommendCode() + "" );
                        myRecommendedAdapter.setAllList(data.getRecommendClientList());
                        refreshLayout.finishRefresh();
                        dismissProgressDialog();
                    }
                }));
        // Adding to the composite subscription lets the request be unsubscribed together with the
        // others held there.
        mCompositeSubscription.add(subscribe);
    }

    @Subscribe
    public void getPostErro(ErrorEvent event) {
        // The single & evaluates both sides, but the result is true only for a non-null event
        // while the refresh layout is still bound; unbind sets it to null.
        boolean state = event != null & refreshLayout != null;
        if (state) {
            // Passing false ends the refresh animation as failed rather than successful.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended;
    }

    @Override
    public boolean haveEventBus() {
        // Returns true so the activity is treated as an event-bus subscriber, which getPostErro
        // needs in order to receive ErrorEvent posts.
        return true;
    }

    @OnClick({R.id.img_top_back, R.id.btn_recommendation_submit, R.id.tv_recommendation_share})
    public void onViewClicked(View view) {
        // All three clickable views share this handler, and the clicked view's id selects the
        // action.
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.btn_recommendation_submit:
                setUpRecommendCode();
                break;
            case R.id.tv_recommendation_share:
                // The share link carries the code stored by the last successful selClientRecommend
                // load.
                doShare("https://www.share-host.example/share/recommend.html?phoneType=2&code=" + code, "我的推荐码", "您的好友喊你来领积分了！");
                break;
        }
    }

    private void doShare(String url, String title, String content) {
        // A new share helper is made for each share, and its listener reports every outcome with a
        // short toast; on error the toast shows the throwable's message.
        UMShareUtil umShareUtil = new UMShareUtil(mContext);
        umShareUtil.shareWebPage(title, content, url, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtil.showShortToast(mContext, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String error = throwable.getMessage();
                ToastUtil.showShortToast(mContext, error);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showShortToast(mContext, "取消分享");
            }
        });
    }

    //绑定推荐码
    private void setUpRecommendCode() {
        // When stringIsNull reports the input empty, a toast asks for a code and no request is
        // sent.
        final String recommendCode = etRecommendation.getText().toString();
        if (GlideUtils.stringIsNull(recommendCode)) {
            ToastUtil.showShortToast(this, "请输入推荐码");
            return;
        }
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscribe = apiWrapper.setUpRecommendCode(userId, recommendCode)
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata responseNodata) {
                        // On success the cached user gets a non-empty recommendation id, so the
                        // stringIsNull check in initData hides the entry area on later visits as
                        // well.
                        if (responseNodata.success) {
                            llMyRecommendation.setVisibility(View.GONE);
                            dataBean.setRecommendationId("111");
                            SpUtil.getInstance(RecommendedActivity.this).setUserInfo(dataBean);
                            dismissProgressDialog();
                            ToastUtil.showShortToast(mContext, "填写成功");

                        } else {
                            // Any unsuccessful response is reported as an unrecognised code, and
                            // the entry area stays visible so the user can try again.
                            dismissProgressDialog();
                            ToastUtil.showShortToast(mContext,"该推荐码无法识别，请您再次确认");
                        }

                    }
                }));
        mCompositeSubscription.add(subscribe);
    }
}
