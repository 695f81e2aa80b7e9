package com.dorvoto.ticktown.beans;

/**
 * Holder of the logistics tracking entries.
 */
public class ExpressBean {

    /**
     * One tracking entry: its time and text.
     */
    public static class DataBean {

        /**
         * Time kept as text; the entries are not sorted here.
         */
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
