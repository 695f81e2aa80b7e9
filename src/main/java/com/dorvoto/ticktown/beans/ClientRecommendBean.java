package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the user's recommendation data.
 */
public class ClientRecommendBean {

    /**
     * The user's own recommendation code and the users who were recommended by it.
     */
    public static class DataBean {

        /**
         * The user's own code, which others were recommended by.
         */
        private String recommendCode;
        private List<RecommendClientListBean> recommendClientList;

        public String getRecommendCode() {
            return recommendCode;
        }

        public List<RecommendClientListBean> getRecommendClientList() {
            return recommendClientList;
        }

        /**
         * One recommended user. id is a String because it is shown as text.
         */
        public static class RecommendClientListBean {

            private String id;
            private String name;
            /**
             * Kept as the server's text; nothing here parses it into a date.
             */
            private String recommendationTime;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRecommendationTime() {
                return recommendationTime;
            }
        }
    }
}
