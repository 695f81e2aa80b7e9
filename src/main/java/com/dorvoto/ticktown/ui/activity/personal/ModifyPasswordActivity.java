/*
 * Password-change screen whose view fields are filled in by its view binder before use. Of the
 * clicks routed to onViewClicked, only the send-code tap has an effect: it whitens and disables
 * the send-code text and starts a ten-second countdown. The countdown's ticks show the remaining
 * seconds, and its finish restores the label, the colour and the enabled state. onDestroy cancels
 * the countdown.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;

public class ModifyPasswordActivity extends BaseActivity {
    /**
     * Assigned by the view binder and nulled by its unbind; none of these fields is set in this
     * class.
     */
    View statusBar;
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    TextView tvPhoneHead;
    ImageView ivArrow;
    EditText editText;
    LinearLayout llPhone;
    View view;
    EditText etVerification;
    TextView tvSendVerificationCode;
    LinearLayout llVerification;
    EditText etPassword;
    LinearLayout llPassword;
    EditText etConfirmPassword;
    LinearLayout llPasswordConfirm;
    TextView tvCommitData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_passwd;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                break;
            case R.id.tv_send_verification_code:
                tvSendVerificationCode.setTextColor(mContext
                        .getResources().getColor(R.color.white));
                tvSendVerificationCode.setEnabled(false);
                timer.start();
                break;
        }
    }

    /**
     * Ten seconds in total with one-second ticks; the button stays disabled until onFinish, so the
     * timer cannot be restarted while it is running.
     */
    private CountDownTimer timer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Long division truncates the remaining milliseconds, e.g. 9500 ms shows as 9s.
            tvSendVerificationCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvSendVerificationCode.setText("重新获取验证码");
            tvSendVerificationCode.setTextColor(mContext
                    .getResources().getColor(R.color.color_3ac0be));
            tvSendVerificationCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling before super stops pending ticks from updating the text view of a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }
}
