/*
 * Declares an order row and its goods rows as the order screens read them: identifiers, state
 * codes, money and times as text, buyer and shipping details, and the goods list. The order row
 * has only getters. The goods row adds setters for the per-row fields the app changes, such as the
 * after-sale check mark and quantity. OrderByStateBean2, OrderByStateBean3 and OrderBen reuse the
 * same goods type.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of order rows (order lists, order detail and after-sale lists).
 */
public class OrderByStateBean {

    /**
     * One order or after-sale order. state is the order state (1 unpaid .. 7 after-sale), type the
     * delivery type (1 express, 2 local, 3 pickup), status and returnType the after-sale status and
     * kind. The money values are numeric strings.
     */
    public static class DataBean {

        /**
         * id and orderId are two separate ints, each with its own getter, and neither is derived
         * from the other.
         */
        private int id;
        private int orderId;
        private String orderNum;
        /**
         * state and type default to 0 when never assigned, which falls outside the 1..7 and 1..3
         * ranges above.
         */
        private int state;
        private int type;
        private int returnType;
        private int status;
        private int shopId;
        private String totalCount;
        /**
         * Numeric strings such as "12.50" need parsing, for example new BigDecimal("12.50"),
         * before any sum. Adding two Strings with + concatenates them, so "12.50" and "5.00" give
         * "12.505.00".
         */
        private String totalPrice;
        private String expressFee;
        private String actualPayment;
        private String ticketValue;
        /**
         * Times are kept as text; no parsing happens here.
         */
        private String paymentTime;
        private String createTime;
        private String clientName;
        private String clientPhone;
        private String address;
        private String expressName;
        private String expressNum;
        /**
         * There are two courier pairs, expressName/expressNum and
         * sellerExpressName/sellerExpressNum, each read through its own getter.
         */
        private String sellerExpressName;
        private String sellerExpressNum;
        private String applicationFailureReason;
        /**
         * Null if never assigned, so iterating it needs a null check first.
         */
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public int getReturnType() {
            return returnType;
        }

        public int getStatus() {
            return status;
        }

        public int getShopId() {
            return shopId;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public String getActualPayment() {
            return actualPayment;
        }

        public String getTicketValue() {
            return ticketValue;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getCreateTime() {
            return createTime;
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

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getSellerExpressName() {
            return sellerExpressName;
        }

        public String getSellerExpressNum() {
            return sellerExpressNum;
        }

        public String getApplicationFailureReason() {
            return applicationFailureReason;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods row of an order. type (checked for after-sale), amounttype (after-sale
         * quantity), state and shohoId are set by the app.
         */
        public static class GoodsBean {

            private String order_id;
            private int goods_id;
            private String shop_name;
            private String goods_name;
            private String small_pic;
            private String attr1;
            private String attr2;
            /**
             * Prices are text like the order's money values, so unit_price times amount needs
             * parsing first: "9.90" × 2 = 19.80.
             */
            private String unit_price;
            private String ticket_value;
            /**
             * amount is the quantity bought and has no setter. amounttype, the after-sale
             * quantity, is a separate field, so choosing 1 of 3 leaves amount at 3.
             */
            private int amount;
            private int amounttype;
            /**
             * A String set by the app, null until setShohoId is called.
             */
            private String shohoId;
            private int state;
            /**
             * false by default, so a freshly built goods row starts unchecked.
             */
            private boolean type;

            public String getOrder_id() {
                return order_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSmall_pic() {
                return small_pic;
            }

            public String getAttr1() {
                return attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getTicket_value() {
                return ticket_value;
            }

            public int getAmount() {
                return amount;
            }

            public int getAmounttype() {
                return amounttype;
            }

            public void setAmounttype(int amounttype) {
                this.amounttype = amounttype;
            }

            public String getShohoId() {
                return shohoId;
            }

            public void setShohoId(String shohoId) {
                this.shohoId = shohoId;
            }

            public void setState(int state) {
                this.state = state;
            }

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }
        }
    }
}
