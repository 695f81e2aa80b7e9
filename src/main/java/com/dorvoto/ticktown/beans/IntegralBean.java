package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the user's points.
 */
public class IntegralBean {

    /**
     * The user's points total and the points history.
     */
    public static class DataBean {

        /**
         * No setter: the app can only read the points total.
         */
        private int myIntegral;
        /**
         * Returned as is, with no copy, so a change by the caller changes this bean. Null until
         * set.
         */
        private List<IntegralManagementListBean> integralManagementList;

        public int getMyIntegral() {
            return myIntegral;
        }

        public List<IntegralManagementListBean> getIntegralManagementList() {
            return integralManagementList;
        }

        /**
         * One points change: what it was for, when, and the amount (negative when points were
         * spent).
         */
        public static class IntegralManagementListBean {

            private String typeStr;
            private String createTime;
            /**
             * Signed: a spend of 20 points is held as -20, so display the sign rather than adding
             * one.
             */
            private int integral;

            public String getTypeStr() {
                return typeStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIntegral() {
                return integral;
            }
        }
    }
}
