package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the goods to be ordered, grouped by shop, for the order confirmation screen.
 */
public class ByGoods {

    /**
     * One shop of the order: its name, its goods and the money totals. The money values are numeric
     * strings, parsed by the confirmation screen.
     */
    public static class DataBean {

        private String name;
        /**
         * Money values stay text until the confirmation screen parses them, so they must hold
         * numeric text.
         */
        private String max_price;
        private String total_fee;
        private String total_price;
        /**
         * The shop's goods count is an int, unlike the money values beside it.
         */
        private int total_count;
        private String express_fee;
        private List<GoodsBean> goods;

        public String getName() {
            return name;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTotal_price() {
            return total_price;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods row of the shop. only_limit_oneself is "1" for goods that can only be picked up
         * by the buyer.
         */
        public static class GoodsBean {

            private String goods_name;
            private String small_pic;
            private String attr1;
            private String attr2;
            /**
             * Text like the shop totals; it is parsed, not used as a number here.
             */
            private String price;
            private int goods_count;
            /**
             * A text flag, so compare it with "1" as a string, not as an int.
             */
            private String only_limit_oneself;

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

            public String getPrice() {
                return price;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public String getOnly_limit_oneself() {
                return only_limit_oneself;
            }
        }
    }
}
