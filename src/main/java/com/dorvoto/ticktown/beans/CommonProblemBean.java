package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the common problems (help) list.
 */
public class CommonProblemBean {

    /**
     * The list of common problems.
     */
    public static class DataBean {

        /**
         * The list sits inside the data object, not directly as the data.
         */
        private List<CommonProblemListBean> commonProblemList;

        public List<CommonProblemListBean> getCommonProblemList() {
            return commonProblemList;
        }

        /**
         * One common problem: its id, title and answer.
         */
        public static class CommonProblemListBean {

            private int id;
            private String title;
            /**
             * The answer to the title, as sent.
             */
            private String content;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
