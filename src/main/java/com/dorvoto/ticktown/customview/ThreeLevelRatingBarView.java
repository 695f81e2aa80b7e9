/*
 * Draws five stars side by side, each fully grey, then paints part of each star in colour
 * depending on rating, which is kept between 0 and 5. The star size comes from the content height
 * and the gap is 4dp. When clickable, a touch sets a whole-star rating from the finger's x
 * position. Measuring, drawing and touch all use the same size-plus-gap step, so the hit areas
 * line up with the drawn stars.
 */
package com.dorvoto.ticktown.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五颗星的评分条，每颗星三种状态：空、半颗、满。
 * 可点击时（默认）按手指位置取整颗星的评分；列表里setClickable(false)只作显示。
 */
public class ThreeLevelRatingBarView extends View {

    private static final int STAR_COUNT = 5;
    /**
     * Colours are ARGB ints with full alpha.
     */
    private static final int COLOR_FULL = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Fixed 4dp space between stars, in pixels.
     */
    private final float gap;
    /**
     * Always within 0 to 5, because every write goes through setRating.
     */
    private float rating;

    public ThreeLevelRatingBarView(Context context) {
        this(context, null);
    }

    public ThreeLevelRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 4 * getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Out-of-range values are clamped, e.g. 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height fixes the star size; in any other mode each star is 16dp.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                : (int) (16 * getResources().getDisplayMetrics().density);
        // Five stars plus four gaps: at density 3 the size is 48 and the gap is 12, so 5 × 48 + 4
        // × 12 = 288 px plus horizontal padding.
        int width = (int) (STAR_COUNT * size + (STAR_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes stars from the actual height, so a width too small to fit them clips the last
        // stars.
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            setStar(left, getPaddingTop(), size);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(star, paint);
            // 满星整颗上色，半星只上左半边
            float part = rating >= i + 1 ? 1 : (rating >= i + 0.5f ? 0.5f : 0);
            if (part > 0) {
                canvas.save();
                // Clips to the left part of the star's square so the coloured fill covers only
                // that part.
                canvas.clipRect(left, getPaddingTop(), left + size * part, getPaddingTop() + size);
                paint.setColor(COLOR_FULL);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /**
     * 左上角(left, top)、边长size的方格里的五角星
     */
    private void setStar(float left, float top, float size) {
        star.reset();
        // The centre is moved down by 5% of the size so that the star, which extends further above
        // its centre than below, sits level in its square.
        float cx = left + size / 2, cy = top + size / 2 + size * 0.05f;
        // The inner radius at 40% of the outer radius sets how deep the points are.
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points at 36-degree steps starting straight up; even k are outer tips and odd k
            // are inner corners.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, touches go to View's default handling and the rating does not
        // change.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = event.getX() - getPaddingLeft();
        // Rounds up to the star under the finger: with size 48 and gap 12, x = 100 gives 100 / 60
        // ≈ 1.67, so 2; x at or left of the padding gives 0, and past the last star it is clamped
        // to 5.
        setRating((float) Math.ceil(x / (size + gap)));
        // The rating follows every move, but the click is reported only once, on release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Consumes the whole gesture so move and up events keep arriving.
        return true;
    }
}
