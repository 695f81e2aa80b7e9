package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of a goods list page with its category list.
 */
public class GoodsBean {

    /**
     * One page of goods and the categories for the category filter.
     */
    public static class DataBean {

        private List<GoodsListBean> goodsList;
        /**
         * Categories for the filter; each id selects one category.
         */
        private List<CategoryListBean> categoryList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /**
         * One goods category.
         */
        public static class CategoryListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One goods row. distance and price are numeric strings. Answered by selChangeGoods, the
         * row also carries the goods' two attribute rows (skuAttrList), the attribute values it
         * has (skuAttrId, skuAttrTwoId), its group code and whether the client has collected it.
         */
        public static class GoodsListBean {

            private int id;
            private String name;
            private String smallPic;
            /**
             * Price, originPrice and distance are text and must be parsed before any sum or
             * comparison.
             */
            private String price;
            private String originPrice;
            /**
             * Sales and comment count come as ints, unlike the price.
             */
            private int sales;
            private String distance;
            private int commentCount;
            private int shopId;
            private String shopName;
            private List<TagNamesBean> tagNames;
            /**
             * Filled only by selChangeGoods; in other replies it stays null.
             */
            private List<SkuAttrListBean> skuAttrList;
            /**
             * Zero when the row does not come from selChangeGoods.
             */
            private int skuAttrId;
            private int skuAttrTwoId;
            private String goodsRelationCode;
            /**
             * False unless selChangeGoods reports the goods as collected.
             */
            private boolean favorite;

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

            public List<SkuAttrListBean> getSkuAttrList() {
                return skuAttrList;
            }

            public int getSkuAttrId() {
                return skuAttrId;
            }

            public int getSkuAttrTwoId() {
                return skuAttrTwoId;
            }

            public String getGoodsRelationCode() {
                return goodsRelationCode;
            }

            public boolean isFavorite() {
                return favorite;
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

            /**
             * One attribute group (such as colour or size) of the goods.
             */
            public static class SkuAttrListBean {

                /**
                 * Values of one group; the group's title is the GoodsStyleBean row at the same
                 * position.
                 */
                private List<ChildListBean> childList;

                public List<ChildListBean> getChildList() {
                    return childList;
                }

                /**
                 * One value of the attribute group.
                 */
                public static class ChildListBean {

                    /**
                     * The chosen value is the one whose id equals the goods' skuAttrId or
                     * skuAttrTwoId.
                     */
                    private int id;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
