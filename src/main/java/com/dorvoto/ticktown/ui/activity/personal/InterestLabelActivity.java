/*
 * Lets the user choose interest tags and saves them. initData fills InterestLabelAdapter with the
 * tags stored in the cached user info and starts loading every available tag. The done button
 * reads the chosen ids and names back from the adapter, joins them, and sends the ids to the
 * server. On success the cached user info is updated, a UserInfoBean with a shortened name list is
 * posted on EventBus, and the screen closes.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ClientTagsBean;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.beans.UserInfoBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.ui.adapter.InterestLabelAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class InterestLabelActivity extends BaseActivity {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.rv_container)
    RecyclerView rv_container;
    @BindColor(R.color.colorAccent)
    int colorAccent;


    /**
     * Shared by initData, the tag request callback and the done button; it holds the user's
     * current selection.
     */
    private InterestLabelAdapter adpter;
    private String interestTagsID;
    private String interestTags;
    /**
     * The same cached object that initData reads is changed and saved again in the addClientTags
     * success callback.
     */
    private LoginBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest_lable;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("兴趣标签");
        tvTopRight.setText("完成");
        tvTopRight.setTextColor(colorAccent);
        tvTopRight.setVisibility(View.VISIBLE);
        dataBean = SpUtil.getInstance(this).getUserInfo();
        // Ids and names are stored as two parallel strings and are matched by position after
        // splitting.
        interestTagsID = dataBean.getInterestTagsID();
        interestTags = dataBean.getInterestTags();
        adpter = new InterestLabelAdapter(mContext);//创建适配器
        // Only the names string is checked, yet both strings are split, so the two are expected to
        // be stored together.
        if (!GlideUtils.stringIsNull(interestTags)) {
            // Ids "3,7" and names "A、B" give [3,7] and [A,B], so 3 is paired with A.
            List<String> tagIds = Arrays.asList(interestTagsID.split(","));
            List<String> titleList = Arrays.asList(interestTags.split("、"));
            adpter.setTagnames(titleList);
            adpter.setTagIds(tagIds);
        }
        // The request is started before the RecyclerView gets its adapter, and its callback fills
        // the adapter whenever the response arrives.
        selAllClientTags();

        rv_container.setLayoutManager(new FlowLayoutManager());

        rv_container.setAdapter(adpter);
    }

    private void selAllClientTags() {
        showProgressDialog();
        //请求接口获取所有标签
        Subscription subscription = apiWrapper.selAllClientTags()
                .subscribe(newSubscriber(new Action1<List<ClientTagsBean.DataBean>>() {
                    @Override
                    public void call(List<ClientTagsBean.DataBean> list) {
                        // Flattens the groups into one mixed list: each group that has items is
                        // followed by those items, and groups with none are left out. For example,
                        // G1[a,b], G2[], G3[c] gives [G1,a,b,G3,c].
                        ArrayList dataBeans = new ArrayList<>();
                        for (ClientTagsBean.DataBean dataBean : list) {
                            if (dataBean.getList().size() > 0) {
                                dataBeans.add(dataBean);
                                List itemList = dataBean.getList();
                                dataBeans.addAll(itemList);
                            }
                        }
                        adpter.setAllList(dataBeans);
                        // The progress dialog is closed only in this success callback.
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.img_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                List<String> tagIds = adpter.getTagIds();
                List<String> tagnames = adpter.getTagnames();
                // With no tag chosen, a toast is shown and nothing is sent.
                if (tagIds.size() == 0) {
                    ToastUtil.showShortToast(this, "请选择标签");
                    return;
                }
                // Builds three strings: the ids joined by commas, all the names joined by the
                // separator that initData splits on, and a short form holding only the first three
                // names. For ids [4,9,2,5] and names [A,B,C,D] the loop gives "4,9,2,5", "A、B、C、D"
                // and "A、B、C".
                String tagIdStattTag = "";
                String tagIdStr = "";
                String tagnameStr = "";
                for (int i = 0; i < tagIds.size(); i++) {
                    if (i == 0) {
                        tagIdStr += tagIds.get(i);
                        // Names are read at the same index as ids, so the adapter must return both
                        // lists in matching order.
                        tagIdStattTag += tagnames.get(i);
                        tagnameStr += tagnames.get(i);
                    } else {
                        tagIdStr += "," + tagIds.get(i);
                        tagnameStr += "、" + tagnames.get(i);

                        if (i < 3) {
                            tagIdStattTag += "、" + tagnames.get(i);
                        }
                    }
                }
                addClientTags(tagIdStr, tagnameStr, tagIdStattTag);
                break;
        }
    }

    private void addClientTags(final String tagIds, final String tagnames, final String tagShortNames) {
        // The user id comes from SpUtil under "UserId", or is "" when none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.addClientTags(userId, tagIds)
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata clientBean) {
                        // Only the short three-name form is posted, tagged with the class name
                        // string "ModifyInterestLabelNameActivity".
                        UserInfoBean userInfoBean = new UserInfoBean();
                        userInfoBean.setInterestLabelName(tagShortNames.trim());
                        userInfoBean.setClassName("ModifyInterestLabelNameActivity");
                        EventBus.getDefault().post(userInfoBean);

                        // The full names and ids are written back to the cache, so the next
                        // initData starts from the new selection.
                        dataBean.setInterestTags(tagnames);
                        dataBean.setInterestTagsID(tagIds);
                        SpUtil.getInstance(InterestLabelActivity.this).setUserInfo(dataBean);
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
