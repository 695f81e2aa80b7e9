/*
 * Declares the three row kinds an order list shows for one order: a head row, a goods pictures row
 * and a foot row. All three carry orderId and type1, so each row on its own knows which order and
 * which list kind it belongs to. Head and foot rows also repeat state, orderType, returnType and
 * status, so either can choose its labels or buttons without the other. Every field has a getter
 * and a setter, and the rows are filled field by field after construction.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Rows of the order lists, built by the app from the order beans: a head row (shop or order
 * number), a goods pictures row and a foot row (totals and buttons).
 */
public class OrderBen {

    /**
     * Head row of an order or shop order. type1 tells the list kind; state, orderType, returnType
     * and status are copied from the order.
     */
    public static class OrderTopBen {

        private String shop_name;
        /**
         * A String here, while OrderByStateBean.DataBean.getShopId returns an int, so copying
         * needs a conversion: for example, 12 becomes "12".
         */
        private String shopId;
        /**
         * Also a String, whereas the order bean's getOrderId returns an int; a value of 305 is
         * stored as "305".
         */
        private String orderId;
        /**
         * An int left at 0 unless setType1 is called, so a row built without that call reads as
         * list kind 0.
         */
        private int type1;
        private int state;
        private int orderType;
        private int returnType;
        private int status;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getReturnType() {
            return returnType;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Goods pictures row of an order.
     */
    public static class OrderGoodsBen {

        /**
         * Holds OrderByStateBean's goods rows themselves rather than only picture addresses, so
         * the pictures row can read getSmall_pic and every other goods getter.
         */
        private List<OrderByStateBean.DataBean.GoodsBean> goodsPicture;
        private String orderId;
        private int type1;

        public List<OrderByStateBean.DataBean.GoodsBean> getGoodsPicture() {
            return goodsPicture;
        }

        /**
         * Stores the given list reference itself, not a copy, so later changes to that list show
         * through this row.
         */
        public void setGoodsPicture(List<OrderByStateBean.DataBean.GoodsBean> goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }
    }

    /**
     * Foot row of an order: goods count, total, logistics and the ids the buttons need. shohoId is
     * the after-sale id.
     */
    public static class OrderBottomBen {

        /**
         * Count and total are Strings, matching the String totalCount and totalPrice of the order
         * bean, so they copy across without conversion.
         */
        private String goodsSum;
        private String total_price;
        private String orderId;
        private String orderNum;
        /**
         * Courier name and number are set separately and stay null until set.
         */
        private String expressName;
        private String expressNum;
        private String shohoId;
        /**
         * Null unless set; string concatenation would print "null", so it needs a check before it
         * is shown.
         */
        private String applicationFailureReason;
        /**
         * type1 through status repeat the head row's fields, and both rows must be set from the
         * same order for their labels and buttons to agree.
         */
        private int type1;
        private int state;
        private int orderType;
        private int returnType;
        private int status;

        public String getGoodsSum() {
            return goodsSum;
        }

        public void setGoodsSum(String goodsSum) {
            this.goodsSum = goodsSum;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getShohoId() {
            return shohoId;
        }

        public void setShohoId(String shohoId) {
            this.shohoId = shohoId;
        }

        public String getApplicationFailureReason() {
            return applicationFailureReason;
        }

        public void setApplicationFailureReason(String applicationFailureReason) {
            this.applicationFailureReason = applicationFailureReason;
        }

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getReturnType() {
            return returnType;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
