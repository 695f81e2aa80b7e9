/*
 * Declares an order detail as one main order plus a list of shop orders, each with its own goods
 * rows of the shared OrderByStateBean goods type. The main order holds buyer, money and time
 * values, all through getters only. Totals for the whole order sit on the main order while goods
 * sit on the shop orders, so code that shows goods walks orderList and then each goods list.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of an order detail split into shop orders.
 */
public class OrderByStateBean2 {

    /**
     * The main order and its shop orders.
     */
    public static class DataBean {

        private OrderBean order;
        /**
         * Null if never assigned, so looping over it needs a null check first.
         */
        private List<OrderListBean> orderList;

        public OrderBean getOrder() {
            return order;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * The main order: buyer, money, times and state. The money values are numeric strings.
         */
        public static class OrderBean {

            private int id;
            private String orderNum;
            /**
             * type and state are ints that default to 0 when unassigned.
             */
            private int type;
            private int state;
            private String clientName;
            private String clientPhone;
            private String address;
            private String createTime;
            /**
             * Money values are text; subtracting a ticket of "10.00" from "100.00" needs both
             * parsed into numbers first.
             */
            private String totalPrice;
            private String expressFee;
            private String ticketValue;
            private String actualPayment;
            private String paymentTime;

            public int getId() {
                return id;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public int getType() {
                return type;
            }

            public int getState() {
                return state;
            }

            public String getClientName() {
                return clientName;
            }

            public String getClientPhone() {
                return clientPhone;
            }

            public String getAddress() {
                return address;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getExpressFee() {
                return expressFee;
            }

            public String getTicketValue() {
                return ticketValue;
            }

            public String getActualPayment() {
                return actualPayment;
            }

            public String getPaymentTime() {
                return paymentTime;
            }
        }

        /**
         * One shop order with its goods rows.
         */
        public static class OrderListBean {

            private int id;
            private int shopId;
            /**
             * The shop name comes from extraShopName, not from the goods rows' shop_name; both
             * exist and neither is derived from the other.
             */
            private String extraShopName;
            private int type;
            /**
             * The shared goods type keeps its setters, so the app can mark these rows the same way
             * as rows of an order list.
             */
            private List<OrderByStateBean.DataBean.GoodsBean> goods;

            public int getId() {
                return id;
            }

            public int getShopId() {
                return shopId;
            }

            public String getExtraShopName() {
                return extraShopName;
            }

            public int getType() {
                return type;
            }

            public List<OrderByStateBean.DataBean.GoodsBean> getGoods() {
                return goods;
            }
        }
    }
}
