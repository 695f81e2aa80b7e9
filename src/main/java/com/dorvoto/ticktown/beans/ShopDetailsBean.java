package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the shop detail type.
 */
public class ShopDetailsBean {

    /**
     * The answer of selShopList asked for one shop id: the same shape as the shop list page, whose
     * first row is the shop.
     */
    public static class DataBean {

        /**
         * May be null or empty when nothing matches, so check before taking the first row.
         */
        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        /**
         * The shop: its name, picture and tags, and whether the asking client has collected it.
         */
        public static class ShopListBean {

            private int id;
            private String name;
            private String picture;
            /**
             * Primitive boolean, so a missing key reads as false, the same as not collected.
             */
            private boolean favorite;
            /**
             * Null when the JSON has no tags key.
             */
            private List<TagNamesBean> tagNames;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public boolean isFavorite() {
                return favorite;
            }

            public List<TagNamesBean> getTagNames() {
                return tagNames;
            }

            /**
             * One tag of the shop; only its name is shown.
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
