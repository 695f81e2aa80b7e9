/*
 * Declares the after-sale order detail the screens read: number, state, kind, times, money, the
 * failure reason, the seller's courier and the goods. Every field has a getter only, and nothing
 * in the class assigns them.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of an after-sale order detail.
 */
public class OrderByStateBean3 {

    /**
     * The after-sale order: its state, kind (returnType 1 return, 2 exchange), money, goods and the
     * seller's logistics for an exchange.
     */
    public static class DataBean {

        private String orderNum;
        private int state;
        /**
         * Defaults to 0 when never assigned, which is neither 1 nor 2.
         */
        private int returnType;
        private String createTime;
        private String totalPrice;
        private String ticketValue;
        private String actualPayment;
        private String applicationFailureReason;
        /**
         * Seller courier name and number are separate Strings, null when unassigned.
         */
        private String sellerExpressName;
        private String sellerExpressNum;
        /**
         * Shares the goods type with OrderByStateBean, whose setters remain usable on these rows.
         */
        private List<OrderByStateBean.DataBean.GoodsBean> goods;

        public String getOrderNum() {
            return orderNum;
        }

        public int getState() {
            return state;
        }

        public int getReturnType() {
            return returnType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTicketValue() {
            return ticketValue;
        }

        public String getActualPayment() {
            return actualPayment;
        }

        public String getApplicationFailureReason() {
            return applicationFailureReason;
        }

        public String getSellerExpressName() {
            return sellerExpressName;
        }

        public String getSellerExpressNum() {
            return sellerExpressNum;
        }

        public List<OrderByStateBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }
    }
}
