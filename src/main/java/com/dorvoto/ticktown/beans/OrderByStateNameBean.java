package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the order search result.
 */
public class OrderByStateNameBean {

    /**
     * The found main orders and shop orders.
     */
    public static class DataBean {

        /**
         * Both lists hold OrderByStateBean.DataBean rows. Either may be null until set, so check
         * each one.
         */
        private List<OrderByStateBean.DataBean> mainOrderList;
        private List<OrderByStateBean.DataBean> orderList;

        public List<OrderByStateBean.DataBean> getMainOrderList() {
            return mainOrderList;
        }

        public List<OrderByStateBean.DataBean> getOrderList() {
            return orderList;
        }
    }
}
