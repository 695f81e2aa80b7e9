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

        private List<CommonProblemListBean> commonProblemList;

        public List<CommonProblemListBean> getCommonProblemList() {
            return commonProblemList;
        }

        /**
         * One common problem: its id and title.
         */
        public static class CommonProblemListBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
