/*
 * Floating button placed in its own window through WindowManager rather than in a layout. initView
 * inflates the badge layout and fills the window parameters. show and hide add and remove the
 * window, with isShow keeping either from running twice. A drag moves the window so the finger
 * keeps its offset inside the view, and a release near the press goes to the listener stored by
 * setOnClickListener. Only the one-argument constructor calls initView, so with the attribute
 * constructor initView must run before any other method.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 可拖拽移动的view
 */
public class DragView extends LinearLayout {
    private ImageView iv;
    private TextView tv;
    private RelativeLayout ly;
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowManagerParams = new WindowManager.LayoutParams();
    private View.OnClickListener mClickListener;

    private int screenWidth;
    private int screenHeight;
    private float mTouchX;
    private float mTouchY;
    private float x;
    private float y;// 屏幕上的坐标,
    private int startX;
    private int startY;
    private int imgId = R.mipmap.ic_launcher;
    boolean isShow = false;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context) {
        super(context);
        initView(context);
    }

    public WindowManager.LayoutParams getWindowManagerParams() {
        return windowManagerParams;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void initView(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//获取和管理系统窗口的类
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.dragview, null);
        ScreenAdapterTools.getInstance().loadView(view);
        iv = (ImageView) view.findViewById(R.id.iv);
        tv = (TextView) view.findViewById(R.id.tv_drag);
        ly = (RelativeLayout) view.findViewById(R.id.ly_drag);

        addView(view);
        // At API 25 and below the window is TYPE_BASE_APPLICATION; above that it is
        // TYPE_APPLICATION_OVERLAY, which needs the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT <= 25) {
            windowManagerParams.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        } else {
            windowManagerParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        windowManagerParams.format = PixelFormat.RGBA_8888;
        // NOT_TOUCH_MODAL passes touches outside the view to the windows behind it, and
        // NOT_FOCUSABLE leaves key input with the app's window.
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowManagerParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The start position is measured from the top-left: on a 1080x1920 display the window
        // opens at x = 830, y = 1340.
        int viewWidth = windowManager.getDefaultDisplay().getWidth() - 250;
        int viewHeight = windowManager.getDefaultDisplay().getHeight() - 580;
        windowManagerParams.x = viewWidth;
        windowManagerParams.y = viewHeight;
        windowManagerParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }


    public ImageView getImageView() {
        return iv;
    }

    public void setCount(String count) {
        if (GlideUtils.stringIsNull(count)) {
            tv.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(count) && !"0".equals(count)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(count + "");
            if (Integer.parseInt(count) < 99) {
                tv.setText(count + "");
            } else
                tv.setText("99+");
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public void setImgResource(int imgId) {
        this.imgId = imgId;
        iv.setImageResource(imgId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is taken as the status bar height, so x and y become window
        // coordinates below it.
        int statusBarHeight = frame.top;
        x = event.getRawX();
        y = event.getRawY() - statusBarHeight;
        /*屏幕的坐标x,y 为event.getRawX() 和event.getRawY() - statusBarHeight*/
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The in-view touch offset lets updateViewPosition put the window's corner at
                // finger minus offset: finger at raw (600, 900), status bar 60 and offset (40, 30)
                // place the window at (560, 810).
                mTouchX = event.getX();
                mTouchY = event.getY();
                startX = (int) x;
                startY = (int) y;
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                updateViewPosition();
                mTouchY = mTouchX = 0;
                // A release within 5 px of the press on both axes counts as a click, however long
                // it took.
                if (Math.abs(x - startX) < 5 && Math.abs(y - startY) < 5) {
                    if (mClickListener != null) {
                        mClickListener.onClick(this);
                    }
                }
                break;
        }
        return true;
    }

    public void hide() {
        // WindowManager throws when asked to add a view that is already attached or to remove one
        // that is not, so isShow gates both calls.
        if (isShow) {
            windowManager.removeView(this);
            isShow = false;
        }
    }

    public void show() {
        if (!isShow) {
            windowManager.addView(this, windowManagerParams);
            isShow = true;
        }
    }

    public void showAtLocation(int[] location) {
        // show runs first so the view is attached before updateViewLayout moves it to location[0],
        // location[1].
        show();
        windowManagerParams.x = location[0];
        windowManagerParams.y = location[1];
        windowManager.updateViewLayout(this, windowManagerParams);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is kept here instead of being handed to View, because onTouchEvent consumes
        // every event without calling super and decides clicks itself.
        mClickListener = l;
    }

    private void updateViewPosition() {
        //更新浮动窗口位置参数
        windowManagerParams.x = (int) (x - mTouchX);
        windowManagerParams.y = (int) (y - mTouchY);
        windowManager.updateViewLayout(this, windowManagerParams);  //刷新显示
    }

}
