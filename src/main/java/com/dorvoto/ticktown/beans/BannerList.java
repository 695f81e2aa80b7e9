package com.dorvoto.ticktown.beans;

/**
 * Holder of the banner rows (start screen, article and index banners).
 */
public class BannerList {

    /**
     * One banner: the image shown in the banner.
     */
    public static class DataBean {

        /**
         * The only field of the row the banner uses.
         */
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
