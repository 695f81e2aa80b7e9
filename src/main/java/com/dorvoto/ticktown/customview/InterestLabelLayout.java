package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvoto.ticktown.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical stack of rows with four label slots each, built from the number of labels.
 */
public class InterestLabelLayout extends LinearLayout {

    private Context mContext;

    private List<InterestLabelTextView> labels = new ArrayList<>();

    public InterestLabelLayout(Context context) {
        this(context, null);
    }

    public InterestLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterestLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initData();
    }

    private void initData() {
        setOrientation(VERTICAL);
        inflateContainerView();
    }

    /**
     * Replaces the stored labels and then builds the rows again in place of the old ones.
     */
    public void addLabels(List<InterestLabelTextView> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        // The old rows give their labels back first, so that a label can go into a new row.
        for (int i = 0; i < getChildCount(); i++) {
            ((LinearLayout) getChildAt(i)).removeAllViews();
        }
        removeAllViews();
        inflateContainerView();
    }

    public List<InterestLabelTextView> getLabels() {
        return labels;
    }

    public InterestLabelTextView getLabel(int index) {
        return index >= labels.size() ? null : labels.get(index);
    }

    private void inflateContainerView() {
        int row = 0;
        int count = labels.size();
        int modulus = 0;
        if (count > 0) {
            // For example, 10 labels give modulus 2 and 3 rows.
            modulus = count % 4;
            row = count / 4 + (modulus > 0 ? 1 : 0);
        }
        for (int i = 0; i < row; i++) {
            LinearLayout container = null;
            // Every row is full but the last, which holds the remainder.
            if (i == row - 1) {
                if (modulus == 0) {
                    container = addLLView(4);
                    if (container != null) {
                        addView(container);
                    }
                } else {
                    container = addLLView(modulus);
                    if (container != null) {
                        addView(container);
                    }
                }
            } else {
                container = addLLView(4);
                if (container != null) {
                    addView(container);
                }
            }

        }
    }

    private LinearLayout addLLView(int labelTvsNum) {
        // A count below 1 returns null, and callers skip the row.
        if (labelTvsNum < 1) {
            return null;
        }
        LinearLayout container = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layoutl_interest_lable, null);
        // Takes the next labels in order, one row of four after another (the rows added so far
        // tell where this row starts). Slots from labelTvsNum on get new invisible views, so the
        // row keeps four columns.
        for (int a = 0; a < 4; a++) {
            InterestLabelTextView labelTv = a < labelTvsNum ? labels.get(getChildCount() * 4 + a) : new InterestLabelTextView(mContext);
            if (a >= labelTvsNum) {
                labelTv.setVisibility(INVISIBLE);
            } else {
                labelTv.setVisibility(VISIBLE);
            }
            container.addView(labelTv);
        }
        return container;
    }
}
