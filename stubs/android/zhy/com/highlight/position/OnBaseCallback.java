// Stand-in for the HighLight guide-overlay library (not served by any registry): the base of the
// callbacks that place a guide layout beside the highlighted view.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Places a guide layout, keeping the given offset from the highlighted view.
 */
public abstract class OnBaseCallback {

    protected float offset;

    public OnBaseCallback() {
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /**
     * Fills marginInfo for a highlighted view at rectF; rightMargin and bottomMargin are the
     * view's distances from the right and bottom edges of the overlay.
     */
    public abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF,
                                     HighLight.MarginInfo marginInfo);
}
