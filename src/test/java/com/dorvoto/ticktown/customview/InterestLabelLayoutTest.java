/*
 * Checks InterestLabelLayout.addLabels on a Robolectric application context. Labels are placed in
 * order into LinearLayout rows of four. Slots left over after the last label are INVISIBLE rather
 * than removed, so every row keeps four children. Each later call replaces the earlier rows
 * instead of adding to them.
 */
package com.dorvoto.ticktown.customview;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The label grid: the given labels in rows of four, the last row's free slots kept empty. */
@RunWith(RobolectricTestRunner.class)
public class InterestLabelLayoutTest {

    private final InterestLabelLayout layout = new InterestLabelLayout(RuntimeEnvironment.getApplication());

    /**
     * Each call makes new label views, so the lists share no view with another test.
     */
    private static List<InterestLabelTextView> labels(int count) {
        List<InterestLabelTextView> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            labels.add(new InterestLabelTextView(RuntimeEnvironment.getApplication()));
        }
        return labels;
    }

    private LinearLayout row(int index) {
        return (LinearLayout) layout.getChildAt(index);
    }

    @Test
    public void labelsFillRowsOfFourInOrder() {
        // Six labels trace to two rows: row 0 holds labels 0–3, and row 1 holds labels 4 and 5 in
        // slots 0 and 1, leaving slots 2 and 3 as invisible fillers.
        List<InterestLabelTextView> six = labels(6);
        layout.addLabels(six);
        assertEquals(2, layout.getChildCount());
        assertSame(six.get(3), row(0).getChildAt(3));
        assertSame(six.get(5), row(1).getChildAt(1));
        assertEquals(View.INVISIBLE, row(1).getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, row(1).getChildAt(3).getVisibility());

        // The views passed here are the ones just placed. A child count of 1 shows that the
        // earlier two rows were dropped, not kept.
        layout.addLabels(six.subList(0, 4));
        assertEquals(1, layout.getChildCount());
        assertSame(six.get(0), row(0).getChildAt(0));
        // With exactly four labels the row has no filler, and its last slot is a visible label.
        assertEquals(View.VISIBLE, row(0).getChildAt(3).getVisibility());

        // Two labels give one row whose slots 2 and 3 are fillers; checking slot 2 covers the
        // first of them.
        layout.addLabels(six.subList(0, 2));
        assertEquals(1, layout.getChildCount());
        assertEquals(View.INVISIBLE, row(0).getChildAt(2).getVisibility());
    }
}
