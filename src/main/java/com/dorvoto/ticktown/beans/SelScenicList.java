package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of scenic spot rows.
 */
public class SelScenicList {

    /**
     * One scenic spot. scenicPrice, score and distance are numeric strings; aiCode opens the spot's
     * page. favorite and fabulous are the asking client's own state; audioUrl is the audio guide,
     * empty when the spot has none.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String aiCode;
        private String bannerOne;
        /**
         * scenicPrice, score and distance are Strings such as "4.5". Parse them before sorting,
         * since string order puts "10" before "9".
         */
        private String scenicPrice;
        private String score;
        private String distance;
        /**
         * Null until set. Returned without a copy.
         */
        private List<TagNamesBean> tagNames;
        /**
         * False by default.
         */
        private boolean favorite;
        private boolean fabulous;
        /**
         * Check for empty as well as null before playing.
         */
        private String audioUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAiCode() {
            return aiCode;
        }

        public String getBannerOne() {
            return bannerOne;
        }

        public String getScenicPrice() {
            return scenicPrice;
        }

        public String getScore() {
            return score;
        }

        public String getDistance() {
            return distance;
        }

        public List<TagNamesBean> getTagNames() {
            return tagNames;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public boolean isFabulous() {
            return fabulous;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        /**
         * One tag of the scenic spot; only its name is shown.
         */
        public static class TagNamesBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
