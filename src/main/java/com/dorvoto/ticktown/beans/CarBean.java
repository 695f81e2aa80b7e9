package com.dorvoto.ticktown.beans;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holder of the shopping cart, one entry per shop.
 */
public class CarBean {

    /**
     * One shop of the cart with its goods rows.
     */
    public static class DataBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One cart row. id is the cart row id; price is a decimal. The two check marks (is_shop,
         * is_product) are kept by the cart screen and do not come from the server.
         */
        public static class GoodsBean {

            /**
             * The cart row id, not the goods id; goods_id names the goods itself.
             */
            private int id;
            private int goods_id;
            private int shop_id;
            /**
             * The shop name is repeated on each row, because the shop entry holds only goods.
             */
            private String shop_name;
            private String goods_name;
            private String small_pic;
            private String attr1;
            private String attr2;
            /**
             * BigDecimal keeps the price exact in money sums, unlike a double.
             */
            private BigDecimal price;
            /**
             * Only this count and the two check marks have setters; the cart changes them in
             * place.
             */
            private int goods_count;
            private int stock;
            private String only_limit_oneself;
            /**
             * Both marks are false after every load, since the server does not send them.
             */
            private boolean is_shop;
            private boolean is_product;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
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

            public BigDecimal getPrice() {
                return price;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            public int getStock() {
                return stock;
            }

            public String getOnly_limit_oneself() {
                return only_limit_oneself;
            }

            /**
             * Getters are named isShop and isProduct, not after the field names.
             */
            public boolean isShop() {
                return is_shop;
            }

            public void setIs_shop(boolean is_shop) {
                this.is_shop = is_shop;
            }

            public boolean isProduct() {
                return is_product;
            }

            public void setIs_product(boolean is_product) {
                this.is_product = is_product;
            }
        }
    }
}
