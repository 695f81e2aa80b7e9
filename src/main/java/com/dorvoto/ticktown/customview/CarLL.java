/*
 * Floating cart button that lives inside an ordinary parent layout. The attribute constructor
 * inflates an image with a count badge, and touches drag the view within the parent. ACTION_DOWN
 * records the raw point, the parent's size, the in-view point and a timestamp. ACTION_MOVE moves
 * the view by the raw delta since the previous event and adds up finger travel. ACTION_UP uses
 * that travel and the timestamp to tell a tap, which opens CarActivity, from a drag.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.utils.GlideUtils;

public class CarLL extends LinearLayout {
    /**
     * Adds up, over every ACTION_MOVE, how far the finger sits from its ACTION_DOWN point inside
     * the view; reset to zero on each press.
     */
    float moveX = 0;    //手指移动的X
    float moveY = 0;
    float DownX = 0;
    float DownY = 0;
    private Context context;
    private ImageView iv;
    private TextView tv;
    private RelativeLayout ly;

    public CarLL(Context context) {
        super(context);
        this.context = context;
    }

    public CarLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 填充布局
        View layout = LayoutInflater.from(context).inflate(R.layout.dragview, this, true);
        iv = (ImageView) layout.findViewById(R.id.iv);
        tv = (TextView) layout.findViewById(R.id.tv_drag);
        ly = (RelativeLayout) layout.findViewById(R.id.ly_drag);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // On screens narrower than 1080 px the sizes are set in raw pixels: a 120x120 image and a
        // 50x50 badge with 25 px text, in a 130x130 container; wider screens keep the inflated
        // sizes.
        if (dm.widthPixels < 1080) {
            iv.setLayoutParams(new RelativeLayout.LayoutParams(120, 120));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(50, 50);
            tv.setLayoutParams(layoutParams);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, R.id.iv);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.iv);
            ly.setLayoutParams(new LinearLayout.LayoutParams(130, 130));
        }
    }

    public CarLL(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private boolean isDrag = false; //是否移动
    private long currentMS = 0;
    private int lastX; //上次的位置
    private int lastY;
    private int parentHeight; //父布局的高度
    private int parentWidth; //父布局的宽带

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int ea = (int) event.getRawX();
        int eb = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false; //touch down默认视为点击,不移动
                // Stops the parent from intercepting the rest of the gesture, so a scrolling
                // ancestor cannot take over the drag.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = ea; //记录点击位置
                lastY = eb;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    this.parentHeight = parent.getHeight(); //记录父布局高度
                    this.parentWidth = parent.getWidth(); //记录父布局宽度
                }
                DownX = event.getX();
                DownY = event.getY();
                moveX = 0;
                moveY = 0;
                currentMS = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Without a measured parent there are no bounds to clamp to, so the move is
                // consumed without moving the view.
                if (parentHeight <= 0 || parentWidth == 0) {
                    isDrag = false;
                    return true;
                }
                isDrag = true; //touch move 视为拖动
                int dx = ea - lastX;
                int dy = eb - lastY;
                // Example: the raw point goes from (500, 800) to (510, 795), so dx = 10, dy = -5
                // and distance = 11, and the view shifts right 10 and up 5.
                int distance = (int) Math.sqrt(dx * dx + dy * dy); //移动的距离
                if (distance == 0) { //没有移动则不处理
                    isDrag = false;
                    return true;
                }
                // x is clamped to [0, parentWidth - getWidth()]; a 130-wide view in a 1000-wide
                // parent stops at x = 870. y is checked against the current position: above the
                // top it snaps to 0, past the bottom to parentHeight - getHeight(), otherwise it
                // takes the full delta.
                float x = getX() + dx;
                float y = getY() + dy;
                //检测是否到达边缘 左,上,右,下
                x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                if (getY() < 0) {

                    y = 0;
                } else if (getY() + getHeight() > parentHeight) {

                    y = parentHeight - getHeight();
                }

                setX(x);
                setY(y);
                // Saving this point makes the next dx and dy relative to this event rather than to
                // the press.
                lastX = ea;
                lastY = eb;

                //判断手指移动
                moveX += Math.abs(event.getX() - DownX);
                moveY += Math.abs(event.getY() - DownY);
                break;
            case MotionEvent.ACTION_UP:
                // A tap needs a release within 200 ms of the press with neither sum above 20 px;
                // released after 150 ms with moveX 12 it opens CarActivity.
                if (System.currentTimeMillis() - currentMS <= 200) {

                    if (moveX > 20 || moveY > 20) {

                    } else {
                        context.startActivity(new Intent(context, CarActivity.class));
                    }

                }
                break;
        }
        return true;
    }

    private boolean isNotDrag() {
        return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    // 设置数量角标
    public void setCount(String count) {
        // Nonzero counts show the badge, 1 to 98 as given and 99 or more as "99+"; "0" or empty
        // hides it. A non-integer count makes Integer.parseInt throw NumberFormatException.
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

}
