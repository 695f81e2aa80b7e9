/*
 * Loads one scenic spot by the "id" extra, together with the stored user id and location, and
 * fills the detail page from the first item returned. The share, collect, like, report and audio
 * listeners are attached only in showScenic, so none of them can run before scenic is set. Collect
 * and like send the request that matches the current flag and flip the flag only on a successful
 * response. A successful share through UMShareUtil asks the server for points. Audio is a start,
 * pause and resume cycle over MediaManager, released when the page is destroyed.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.SelScenicList;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.ThreeLevelRatingBarView;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.utils.CustomViewPopup;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.dorvoto.ticktown.utils.MediaManager;
import com.dorvoto.ticktown.utils.UMShareUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 景点详情：按AI编码（extra "id"）查询景点；收藏、点赞、分享（得积分）、纠错，有语音讲解的可播放
 */
public class ScenicSpotActivity extends BaseActivity implements View.OnClickListener {

    /** 分享景点得积分的类型（22资讯，23推荐路线） */
    private static final String SHARE_TYPE_SCENIC = "21";
    /** 纠错类型（4推荐路线，5资讯） */
    private static final String REPORT_TYPE_SCENIC = "3";

    private TextView tvTopRight, tvCollect, tvGood, tvAudio;
    /**
     * Read once from the preferences key "UserId", empty if absent; it is sent with every request
     * on this page.
     */
    private String clientId;
    /**
     * Null until the query returns; every click handler except back reads it.
     */
    private SelScenicList.DataBean scenic;
    /**
     * Mirror the server's favourite and like state: set from the bean, then flipped only after a
     * successful request.
     */
    private boolean collect, good;
    /** 讲解已开始（含暂停中）、暂停中 */
    private boolean audioStarted, audioPaused;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("景点详情");
        tvTopRight = (TextView) findViewById(R.id.tv_top_right);
        tvTopRight.setText("分享");
        tvTopRight.setVisibility(View.VISIBLE);
        tvCollect = (TextView) findViewById(R.id.tv_scenic_collect);
        tvGood = (TextView) findViewById(R.id.tv_scenic_good);
        tvAudio = (TextView) findViewById(R.id.tv_scenic_audio);
        findViewById(R.id.img_top_back).setOnClickListener(this);
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        // The spot is queried by the code in the "id" extra, passed on as aiCode.
        selScenicList(getIntent().getStringExtra("id"));
    }

    private void selScenicList(String aiCode) {
        showProgressDialog();
        // Passes the stored latitude and longitude, or empty strings if none were saved, alongside
        // the user id; the other filters are null.
        Subscription subscription = apiWrapper.selScenicList(null, aiCode, null, null, null, null, clientId,
                SpUtil.getInstance(mContext).getSpString("latitude", ""), SpUtil.getInstance(mContext).getSpString("longitude", "")).subscribe(newSubscriber(new Action1<List<SelScenicList.DataBean>>() {
            @Override
            public void call(List<SelScenicList.DataBean> list) {
                dismissProgressDialog();
                // Only the first result is shown.
                showScenic(list.get(0));
            }
        }));
        mCompositeSubscription.add(subscription);
    }

    private void showScenic(SelScenicList.DataBean bean) {
        scenic = bean;
        Glide.with(mContext).load(bean.getBannerOne()).error(R.drawable.default_icon).into((ImageView) findViewById(R.id.iv_scenic_banner));
        ((TextView) findViewById(R.id.tv_scenic_name)).setText(bean.getName());
        // An empty score becomes "0" so Float.valueOf gets a number: a null score gives rating 0
        // and the text "0分".
        String score = GlideUtils.stringIsNull(bean.getScore()) ? "0" : bean.getScore();
        ThreeLevelRatingBarView ratingBar = (ThreeLevelRatingBarView) findViewById(R.id.scenic_threelevelratingbarview);
        ratingBar.setClickable(false);
        ratingBar.setRating(Float.valueOf(score));
        ((TextView) findViewById(R.id.tv_scenic_score)).setText(score + "分");
        ((TextView) findViewById(R.id.tv_scenic_price)).setText("¥" + bean.getScenicPrice());
        // Without a stored location the backend sends no distance, and none is shown.
        String distance = "";
        if (!GlideUtils.stringIsNull(bean.getDistance())) {
            // The value is treated as metres. Above 1000 it is shown in whole kilometres by
            // truncation, otherwise floored to whole metres. For example, 2500 gives "距离您2km",
            // 999.7 gives "距离您999m", and exactly 1000 stays "距离您1000m" because the test is strict.
            double dis = Double.parseDouble(bean.getDistance());
            distance = dis > 1000 ? "距离您" + (int) (dis / 1000) + "km" : "距离您" + (int) Math.floor(dis) + "m";
        }
        ((TextView) findViewById(R.id.tv_scenic_distance)).setText(distance);
        StringBuilder tags = new StringBuilder();
        for (SelScenicList.DataBean.TagNamesBean tag : bean.getTagNames()) {
            // The separator goes only before the second and later names, so A, B, C become
            // "A、B、C"; no tags give an empty text.
            tags.append(tags.length() > 0 ? "、" : "").append(tag.getName());
        }
        ((TextView) findViewById(R.id.tv_scenic_tags)).setText(tags);
        collect = bean.isFavorite();
        good = bean.isFabulous();
        tvCollect.setText(collect ? "已收藏" : "收藏");
        tvGood.setText(good ? "已点赞" : "点赞");
        // Hidden when there is no audio URL, so playAudio only runs for spots that have one.
        tvAudio.setVisibility(GlideUtils.stringIsNull(bean.getAudioUrl()) ? View.GONE : View.VISIBLE);
        tvTopRight.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvGood.setOnClickListener(this);
        tvAudio.setOnClickListener(this);
        findViewById(R.id.tv_scenic_report).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                doShare();
                break;
            case R.id.tv_scenic_collect:
                collect();
                break;
            case R.id.tv_scenic_good:
                good();
                break;
            case R.id.tv_scenic_report:
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("reportType", REPORT_TYPE_SCENIC);
                // Concatenation with an empty string turns the numeric id into its decimal text.
                intent.putExtra("objectId", scenic.getId() + "");
                startActivity(intent);
                break;
            case R.id.tv_scenic_audio:
                playAudio();
                break;
        }
    }

    /**
     * 收藏 / 取消收藏；取消后通知我的收藏刷新景点
     */
    private void collect() {
        String scenicId = scenic.getId() + "";
        // If the spot is already collected this cancels, otherwise it favourites; the flag itself
        // changes only in the callback.
        Observable<Response> request = collect ? apiWrapper.scenicCancelFavorite(scenicId, clientId) : apiWrapper.scenicFavorite(scenicId, clientId);
        Subscription subscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (!response.success) {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                            return;
                        }
                        // A failed response returns above, leaving the flag and the label as they
                        // were.
                        collect = !collect;
                        tvCollect.setText(collect ? "已收藏" : "收藏");
                        ToastUtil.showShortToast(mContext, collect ? "收藏成功" : "取消成功");
                        // Only an un-favourite is announced, under the origin
                        // "updateCollectionAttractions".
                        if (!collect) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setOriginClass("updateCollectionAttractions");
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 点赞 / 取消点赞
     */
    private void good() {
        String scenicId = scenic.getId() + "";
        // Same pattern as collect: the request follows the current flag and the flag flips after
        // success, but no event is posted for likes.
        Observable<Response> request = good ? apiWrapper.scenicCancelFabulous(scenicId, clientId) : apiWrapper.scenicFabulous(scenicId, clientId);
        Subscription subscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (!response.success) {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                            return;
                        }
                        good = !good;
                        tvGood.setText(good ? "已点赞" : "点赞");
                        ToastUtil.showShortToast(mContext, good ? "点赞成功" : "取消成功");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 语音讲解：播放、暂停、继续；播完可重新播放
     */
    private void playAudio() {
        // Three states: not started plays from the beginning, started and paused resumes, started
        // and playing pauses.
        if (!audioStarted) {
            audioStarted = true;
            MediaManager.playSound(scenic.getAudioUrl(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion returns to not started, so the next tap plays again from the
                    // beginning.
                    audioStarted = false;
                    tvAudio.setText("语音讲解");
                }
            });
            tvAudio.setText("暂停讲解");
        } else if (audioPaused) {
            audioPaused = false;
            MediaManager.resume();
            tvAudio.setText("暂停讲解");
        } else {
            audioPaused = true;
            MediaManager.pause();
            tvAudio.setText("继续讲解");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player so narration stops when the page closes.
        MediaManager.release();
        super.onDestroy();
    }

    private void doShare() {
        // The share link carries the spot's aiCode and the user id as query parameters.
        String shareUrl = "https://www.app.example/share/jingdianshare.html?phoneType=2&aiCode=" + scenic.getAiCode() + "&clientId=" + clientId;
        // The title is the spot name, the description is the joined tag text from the page, and
        // the thumbnail is the first banner image.
        new UMShareUtil(mContext).shareWebPage(scenic.getName(), ((TextView) findViewById(R.id.tv_scenic_tags)).getText().toString(), shareUrl, scenic.getBannerOne(), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Points are requested only after a successful share; errors and cancellation just
                // show a toast.
                addIntegral();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showShortToast(mContext, throwable.getMessage());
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

    /**
     * 分享成功后加积分；服务端有提示时只显示提示，否则显示积分弹框
     */
    private void addIntegral() {
        // The share type SHARE_TYPE_SCENIC and the spot id tell the server what was shared.
        Subscription subscription = apiWrapper.getAddIntegral(clientId, SHARE_TYPE_SCENIC, scenic.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (!GlideUtils.stringIsNull(response.getMessage())) {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                        } else {
                            ToastUtil.showShortToast(mContext, "分享成功");
                            // The points popup drops down directly below the share button, with
                            // zero offset.
                            new CustomViewPopup(ScenicSpotActivity.this).showAsDropDown(tvTopRight, 0, 0);
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
