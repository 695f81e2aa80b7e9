/*
 * Shows the outcome of an after-sale request, chosen by the int extra type in the starting Intent.
 * initData picks the success or failure icon, title and message. The failure branch also shows the
 * reason from the applicationFailureReason extra and reveals the prompt and complaint rows.
 * onViewClicked closes the screen or opens ComplaintActivity.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.ui.activity.mine.ComplaintActivity;
import com.dorvoto.ticktown.utils.GlideUtils;

public class AfterSaleStateActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvTopRight;
    TextView tvType;
    TextView tvTypePrompt;
    TextView tvTypePromptContent;
    LinearLayout llTypeComplaint;
    ImageView ivType;
    /**
     * 0 selects the success layout; any other value, not just 1, selects the failure layout.
     */
    private int type = 0;//0成功 1 未成功

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_state;
    }
    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // A missing extra falls back to 0, so the screen then shows success.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            //成功
            ivType.setImageResource(R.mipmap.iv_prosperity);
            tvTopTitle.setText("售后说明");
            tvType.setText("申请提交成功，请耐心等待！\n售后将在24小时内给您回复！");
        } else {
            //未成功
            tvTopTitle.setText("售后申请");
            String applicationFailureReason = getIntent().getStringExtra("applicationFailureReason");
            ivType.setImageResource(R.mipmap.iv_failure);
            // When GlideUtils.stringIsNull reports the reason empty, the text 无 (none) follows the
            // failure prefix instead.
            if (GlideUtils.stringIsNull(applicationFailureReason)) {
                tvType.setText("售后申请失败，原因为\n" + "无");
            } else {
                tvType.setText("售后申请失败，原因为\n" + applicationFailureReason);
            }
            // These three views are made visible only on failure; on success they keep the
            // visibility the layout gives them.
            tvTypePrompt.setVisibility(View.VISIBLE);
            tvTypePromptContent.setVisibility(View.VISIBLE);
            llTypeComplaint.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            // Opens the complaint screen with no extras, so ComplaintActivity gets nothing about
            // this order.
            case R.id.tv_type_complaint:
                startActivity(new Intent(mContext, ComplaintActivity.class));
                break;
        }
    }
}
