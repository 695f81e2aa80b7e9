/*
 * Dialog assembled by its Builder: the setters only store values, and create() inflates
 * dialog_custom_sure and copies them into the title, message and button views. Setter calls made
 * after create() do not change a dialog already built.
 */
package com.dorvoto.ticktown.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorvoto.ticktown.R;

/**
 * 带标题、可点击链接的说明文字和一个确认按钮的对话框
 */
public class CustomSureDialog extends Dialog {

    public CustomSureDialog(Activity activity) {
        super(activity);
    }

    /**
     * Setters return void, so calls cannot be chained; call create() after all of them.
     */
    public static class Builder {
        private Activity activity;
        private CharSequence message;
        private String title;
        /**
         * A color int applied directly with setTextColor, not a resource id; left unset it stays
         * 0, which is fully transparent.
         */
        private int buttonColor;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setMessage(CharSequence message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
        }

        public CustomSureDialog create() {
            final CustomSureDialog dialog = new CustomSureDialog(activity);
            // Must come before setContentView, because the platform accepts window features only
            // before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom_sure);
            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_dialog_message);
            tvMessage.setText(message);
            // Lets link spans inside a CharSequence message respond to taps.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            TextView tvPositive = (TextView) dialog.findViewById(R.id.tv_dialog_positive);
            tvPositive.setText(positiveText);
            tvPositive.setTextColor(buttonColor);
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does not dismiss the dialog by itself; the listener gets the
                    // dialog and BUTTON_POSITIVE and must dismiss it if needed.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }
    }
}
