package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the result of creating an order (from the cart or by buying now).
 */
public class CreatOrderBean {

    /**
     * The created order and the shops it was split into.
     */
    public static class DataBean {

        private OrderBean order;
        /**
         * Only the size is used: the number of shops the order was split into.
         */
        private List<ShopsBean> shops;

        public OrderBean getOrder() {
            return order;
        }

        public List<ShopsBean> getShops() {
            return shops;
        }

        /**
         * The created order: its id (used for payment) and its number.
         */
        public static class OrderBean {

            /**
             * Used to pay for the order; orderNum is only its number.
             */
            private int id;
            private String orderNum;

            public int getId() {
                return id;
            }

            public String getOrderNum() {
                return orderNum;
            }
        }

        /**
         * One shop part of the order; the app only counts them.
         */
        public static class ShopsBean {
        }
    }
}
