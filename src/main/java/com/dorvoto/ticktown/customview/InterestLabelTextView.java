/*
 * Text label that toggles a selected look on each click. setSelectedFlag keeps the flag,
 * background drawable and text color in step, and a caller can attach any object through the
 * selected tag.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.dorvoto.ticktown.R;

public class InterestLabelTextView extends AppCompatTextView {

    private Context mContext;

    private int selectedBgResource;
    private int unSelectBgResource;
    private int selectedTextColor;
    private int unSelectTextColor;

    /**
     * volatile makes a write from one thread visible to reads on others; the view updates inside
     * setSelectedFlag still belong on the UI thread.
     */
    private volatile boolean mSelectedFlag = false;
    private volatile Object mObject;

    public InterestLabelTextView(Context context) {
        this(context, null);
    }

    public InterestLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterestLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initData();
    }

    private void initData() {
        selectedBgResource = R.drawable.shape_interest_labe_selected;
        unSelectBgResource = R.drawable.shape_interest_labe_unselected;
        // Colors are resolved once at construction, so both looks are ready before the first
        // setSelectedFlag call.
        selectedTextColor = mContext.getResources().getColor(R.color.color_3ac0be);
        unSelectTextColor = mContext.getResources().getColor(R.color.color_626262);
        setSelectedFlag(false);
        // Setting another click listener on the label replaces this one, and clicks then stop
        // toggling the selection.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFlag(!mSelectedFlag);
            }
        });
    }

    public void setSelectedFlag(boolean selectedFlag) {
        mSelectedFlag = selectedFlag;
        if (selectedFlag) {
            setBackground(mContext.getResources().getDrawable(selectedBgResource));
            setTextColor(selectedTextColor);
        } else {
            setBackground(mContext.getResources().getDrawable(unSelectBgResource));
            setTextColor(unSelectTextColor);
        }
    }

    public boolean getSelectedFlag() {
        return mSelectedFlag;
    }

    public void setSelectedTag(Object tag) {
        mObject = tag;
    }

    public Object getSelectedTag() {
        return mObject;
    }
}
