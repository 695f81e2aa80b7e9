/*
 * Static helpers: two emptiness checks for strings, and setImage, which loads a URL through Glide
 * with a center crop followed by rounded corners and falls back to default_icon.
 */
package com.dorvoto.ticktown.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dorvoto.ticktown.R;

/**
 * 图片加载，以及字符串判空
 */
public class GlideUtils {

    /**
     * null或空串
     */
    public static boolean stringIsNull(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * null、空串或只有空白
     */
    public static boolean stringIsNull1(String s) {
        // Unlike stringIsNull, a string of only spaces such as "  " counts as empty here.
        return s == null || s.trim().length() == 0;
    }

    /**
     * 按圆角radius（dp）加载网络图片
     */
    public static void setImage(ImageView imageView, String url, int radius) {
        Glide.with(imageView.getContext()).load(url)
                .transform(new CenterCrop(imageView.getContext()), new RoundTransform(imageView.getContext(), radius))
                .error(R.drawable.default_icon)
                .into(imageView);
    }

    /**
     * 圆角变换
     */
    private static class RoundTransform extends BitmapTransformation {
        private final float radius;

        RoundTransform(Context context, int radiusDp) {
            super(context);
            // The dp radius becomes pixels: 5 dp at density 3 gives 15 px.
            radius = radiusDp * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the input's size and starts transparent, so the cut corners stay
            // transparent.
            Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Including the radius keeps Glide from reusing a cached result made with another
            // radius.
            return "RoundTransform" + radius;
        }
    }
}
