/*
 * Displays a web page whose title and URL arrive as the "title" and "url" intent extras. The page
 * loads in a WebView built in code and added to llInstructions. Both the top back image and the
 * hardware back key step back through the WebView's history first. The activity finishes only when
 * there is no earlier page.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;

public class InstructionsActivity extends BaseActivity {

    TextView tvTopTitle;

    LinearLayout llInstructions;

    private WebView wvInstructions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_instructions;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }


    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        tvTopTitle.setText(title);
        String setUrl = getIntent().getStringExtra("url");
        // Created here rather than bound from the layout, which is why onDestroy destroys it and
        // clears the reference itself.
        wvInstructions = new WebView(getApplicationContext());
        llInstructions.addView(wvInstructions);
        wvInstructions.addJavascriptInterface(this, "instructions");
        wvInstructions.loadUrl(setUrl);
        WebSettings webSettings = wvInstructions.getSettings();
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
    }

    public void onViewClicked() {
        if (wvInstructions.canGoBack()) {
            wvInstructions.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wvInstructions.destroy();
        wvInstructions = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open while history remains. Other
        // keys, and back with no history, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvInstructions.canGoBack()) {
            wvInstructions.goBack();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
