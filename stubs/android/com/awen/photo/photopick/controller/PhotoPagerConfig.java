// Stand-in for the Awen photo picker library (not served by any registry): its big-picture
// viewer, here a full-screen dialog with a ViewPager of pictures loaded by Glide. A tap on a
// picture closes it. Saving pictures is not offered.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the given pictures, starting at the given position.
 */
public class PhotoPagerConfig {

    private final Dialog dialog;

    private PhotoPagerConfig(final Builder builder) {
        final Activity activity = builder.activity;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.bigImageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Glide.with(activity).load(builder.bigImageUrls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.position);
        dialog.setContentView(pager);
    }

    /**
     * Collects the pictures and the start position; build() shows the viewer.
     */
    public static class Builder {
        private final Activity activity;
        private ArrayList<String> bigImageUrls = new ArrayList<>();
        private int position;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** URLs or paths of the pictures. */
        public Builder setBigImageUrls(ArrayList<String> bigImageUrls) {
            this.bigImageUrls = bigImageUrls;
            return this;
        }

        /** Accepted but not used: this stand-in does not save pictures. */
        public Builder setSavaImage(boolean saveImage) {
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /** Shows the viewer. */
        public PhotoPagerConfig build() {
            PhotoPagerConfig config = new PhotoPagerConfig(this);
            config.dialog.show();
            return config;
        }
    }
}
