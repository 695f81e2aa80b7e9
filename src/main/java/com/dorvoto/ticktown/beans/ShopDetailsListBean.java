/*
 * Carries the goods rows of one shop as read-only data, nested as data part, goods row and tag.
 * There are only getters, so unset ints read 0 and unset strings and lists read null. Each goods
 * row repeats its shop's id and name, so a row can be shown or linked without a separate shop
 * lookup.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of a shop's goods list.
 */
public class ShopDetailsListBean {

    /**
     * The shop's goods data.
     */
    public static class DataBean {

        /**
         * Null if never set, so check it before iterating.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * One goods row of the shop. distance is a numeric string.
         */
        public static class GoodsListBean {

            private int id;
            private String name;
            private String smallPic;
            /**
             * price and originPrice are strings; compare or compute with them only after parsing
             * them.
             */
            private String price;
            private String originPrice;
            /**
             * sales and commentCount are ints, so a missing value shows as 0 rather than as an
             * empty string.
             */
            private int sales;
            private String distance;
            private int commentCount;
            /**
             * shopId and shopName tie this row back to its shop.
             */
            private int shopId;
            private String shopName;
            /**
             * Null if never set; each tag carries only a name.
             */
            private List<TagNamesBean> tagNames;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public int getSales() {
                return sales;
            }

            public String getDistance() {
                return distance;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public List<TagNamesBean> getTagNames() {
                return tagNames;
            }

            /**
             * One tag of the goods; only its name is shown.
             */
            public static class TagNamesBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
