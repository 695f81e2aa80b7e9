package com.dorvoto.ticktown.beans;

/**
 * Holder of the route and news type tabs.
 */
public class GetRecommendedLineBean {

    /**
     * One article type: its id (the typeId of the list query) and its tab name.
     */
    public static class DataBean {

        /**
         * Sent as typeId when the article list of this tab is loaded.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
