package com.dorvoto.ticktown.beans;

/**
 * Holder of the like and collect state of an article.
 */
public class IsCollectBean {

    /**
     * Whether the user liked and collected the article, and the like, collect and view counts.
     */
    public static class DataBean {

        /**
         * No setters: after a like or collect tap, the new state and counts must be kept elsewhere
         * or fetched again.
         */
        private boolean collection;
        private boolean fabulous;
        /**
         * Counts are ints and stay 0 until set.
         */
        private int fabulous_num;
        private int collection_num;
        private int look_num;

        public boolean isCollection() {
            return collection;
        }

        public boolean isFabulous() {
            return fabulous;
        }

        public int getFabulous_num() {
            return fabulous_num;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public int getLook_num() {
            return look_num;
        }
    }
}
