/*
 * Shows a list of messages in a RecyclerView, with a single placeholder row when the list is
 * empty. getItemViewType and getItemCount choose between the placeholder and message rows, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a message row and wires
 * its clicks. A tap opens MessageDetailsActivity with the message id. A long press asks for
 * confirmation through showDialog, which on confirm calls delMsg to delete on the server and,
 * after a successful response, removes the row from allList.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.InformationBean;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.mine.MessageDetailsActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageCenterAdapter extends RVBaseAdapter<InformationBean.DataBean>{

    /**
     * View type for message rows; the empty placeholder uses -1, which getItemViewType returns
     * when allList is empty.
     */
    private static final int TYPE_ITEM = 2;

    public MessageCenterAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the two types getItemViewType produces are handled: TYPE_ITEM gets the message
        // layout and -1 gets the empty layout. Each inflated view passes through
        // ScreenAdapterTools before its holder is built.
        if (viewType ==TYPE_ITEM){
            View view= LayoutInflater.from(activity).inflate(R.layout.adapter_message_center,parent,false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MessageViewHolder(view);
        } else if (viewType==-1){
            View view= LayoutInflater.from(activity).inflate(R.layout.item_empty,parent,false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new EmptyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder falls through untouched, so nothing in allList is read when the
        // list is empty.
        if (holder instanceof MessageViewHolder){
            super.onBindViewHolder(holder,position);
            final MessageViewHolder messageHolder=(MessageViewHolder)holder;
            final InformationBean.DataBean dataBean=allList.get(position);
            messageHolder.ivReadType.setVisibility(View.VISIBLE);
            // Read state 2 shows the read indicator and every other value hides it. Both branches
            // set visibility, so a recycled holder never keeps the state of the row it showed
            // before.
            if (dataBean.getReadState()==2){
                messageHolder.ivReadType.setVisibility(View.VISIBLE);
            } else {
                messageHolder.ivReadType.setVisibility(View.GONE);
            }

            messageHolder.tvMessageTypestr.setText(dataBean.getTypeStr());
            messageHolder.tvMessageContent.setText(dataBean.getContent());
            messageHolder.tvMessageCreatetime.setText(dataBean.getCreateTime());

            messageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(activity, MessageDetailsActivity.class);
                    // The id goes in as a string extra under the key "id", built by string
                    // concatenation.
                    intent.putExtra("id",""+dataBean.getId());
                    activity.startActivity(intent);
                }
            });

            messageHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // delMsg later removes the position captured at bind time. Returning true
                    // consumes the long press, so it does not also count as a tap.
                    showDialog(dataBean.getId()+"",position);
                    return true;
                }
            });
        }

    }

    /**
     * Builds a two-button dialog asking whether to delete the message. Cancel only dismisses it;
     * confirm dismisses it and then starts the deletion for msgId at position.
     */
    private void showDialog(final String msgId,final int position){
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("是否删除该消息").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                delMsg(msgId,position);
            }
        }).create().show();
    }

    private void delMsg(String msgId, final int position) {
        // The progress dialog stays up until the response arrives. The request runs on an io
        // thread and the callback on the main thread, where the list and adapter can be changed.
        activity.showProgressDialog();
        Subscription subscription= activity.apiWrapper.delMsg(msgId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                          activity.dismissProgressDialog();
                          // Only a successful response changes the list; otherwise the dialog
                          // closes and allList stays as it was.
                          if (response.success){
                              ToastUtil.showShortToast(activity,"删除成功");
                              allList.remove(position);
                              notifyItemRemoved(position);
                              // The full refresh rebinds every row, so the positions captured by
                              // the click listeners match the shortened list. Deleting the last
                              // message keeps the count at 1 (size 1 before, 0 after), and the
                              // placeholder row takes its place.
                              notifyDataSetChanged();
                          }
                    }
                }));
        // Adding the subscription to the activity's mCompositeSubscription keeps it with the
        // activity's other subscriptions.
        activity.mCompositeSubscription.add(subscription);

    }


    @Override
    public int getItemCount() {
        // An empty list still reports one item, the placeholder: 0 messages give 1 and 3 messages
        // give 3.
        return allList.size()==0?1:allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position.
        if(allList.size()==0){
            return -1;
        }
        return TYPE_ITEM;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching view binder.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder{
        ImageView ivMessageType;
        ImageView ivReadType;
        TextView tvMessageTypestr;
        TextView tvMessageContent;
        TextView tvMessageCreatetime;
        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
