/*
 * Shows the user's message list and lets them mark all messages as read. initData sets the header
 * and attaches a vertical adapter to the list. onStart then fetches the messages for the stored
 * user id and hands them to that adapter, so the list reloads every time the screen starts again.
 * The right-hand label sends the mark-all request, and on a successful response it shows a toast
 * and runs the same fetch again. Every request's subscription is added to mCompositeSubscription
 * from BaseActivity.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.InformationBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.adapter.MessageCenterAdapter;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 消息中心
 */

public class MessageCenterActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvTopRight;
    RecyclerView messageRecycleview;

    /**
     * Created in initData and refilled by each fetch callback, so it must exist before
     * information() delivers a result.
     */
    private MessageCenterAdapter messageCenterAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("消息中心");
        // The right-hand header slot becomes the mark-all button, which onViewClicked routes to
        // allRead.
        tvTopRight.setText("一键已读");
        tvTopRight.setVisibility(View.VISIBLE);

        messageCenterAdapter = new MessageCenterAdapter(this);

        messageRecycleview.setLayoutManager(new LinearLayoutManager(this));
        messageRecycleview.setAdapter(messageCenterAdapter);
        // Fixed size lets RecyclerView skip a relayout of itself when items change, and turning
        // off nested scrolling stops the list from taking part in its parent's nested scrolling.
        messageRecycleview.setHasFixedSize(true);
        messageRecycleview.setNestedScrollingEnabled(false);

    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fetch runs here rather than in initData so that it repeats on every start, including
        // a return from MessageDetailsActivity.
        information();
    }

    private void information() {
        String userId = SpUtil.getInstance(this).getSpString("UserId","");
        showProgressDialog();
        // A null message id asks for the whole list; MessageDetailsActivity passes an id to the
        // same call to get one message.
        Subscription subscribe = apiWrapper.information(userId,null)
                .subscribe(newSubscriber(new Action1<List<InformationBean.DataBean>>() {
                    @Override
                    public void call(List<InformationBean.DataBean> dataBeen) {

                        // The returned list replaces the adapter's contents, and only after that
                        // is the progress dialog closed.
                        messageCenterAdapter.setAllList(dataBeen);
                        dismissProgressDialog();

                    }
                }));
        // Adding the subscription to the shared composite ties its lifetime to the one
        // BaseActivity manages.
        mCompositeSubscription.add(subscribe);
    }

    public void onViewClicked(View view) {
        // Handles the two ids wired by the binder: the back image finishes the screen and the
        // right-hand label triggers allRead. Any other id does nothing.
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                allRead();
                break;
        }
    }


    /**
     * 一键已读
     */
    private void allRead() {

        String userId = SpUtil.getInstance(this).getSpString("UserId","");
        showProgressDialog();
        // This chain sets its threads explicitly: the request runs on the IO scheduler, and the
        // callback runs on the main thread so that it may touch views.
        Subscription subscribe = apiWrapper.allRead(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        dismissProgressDialog();
                        // When success is false, only the dialog is closed; no toast is shown and
                        // the list is not reloaded.
                        if (response.success){
                            ToastUtil.showShortToast(mContext,"设置已读成功！");
                            // Reloading redraws the list with the server's new read state and
                            // shows the progress dialog a second time.
                            information();
                        }
                    }
                }));
        mCompositeSubscription.add(subscribe);

    }
}
