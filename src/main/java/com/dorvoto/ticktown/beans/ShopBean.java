/*
 * Carries one page of the shop list as read-only data. The data part holds the shop rows and the
 * categories for the filter, and each shop row holds its display values and a nested list of tag
 * names. The classes have only getters, so every field keeps its Java default (null for
 * references, 0 for ints) unless something sets it reflectively. Callers should therefore expect
 * null lists and strings whenever a value was never filled.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of a shop list page with its category list.
 */
public class ShopBean {

    /**
     * One page of shops and the categories for the category filter.
     */
    public static class DataBean {

        /**
         * Null if never set, so check it before iterating; an empty list means a page with no
         * shops.
         */
        private List<ShopList> shopList;
        /**
         * Same null rule as shopList; each entry pairs a numeric id with its label text.
         */
        private List<CategoryList> categoryList;

        public List<ShopList> getShopList() {
            return shopList;
        }

        public List<CategoryList> getCategoryList() {
            return categoryList;
        }

        /**
         * One shop category.
         */
        public static class CategoryList {

            /**
             * An int, so an unset id reads 0 rather than null.
             */
            private int id;
            /**
             * The label text shown for this category.
             */
            private String stringValue;

            public int getId() {
                return id;
            }

            public String getStringValue() {
                return stringValue;
            }
        }

        /**
         * One shop row. distance, avgSpend and shopComment (the score) are numeric strings.
         */
        public static class ShopList {

            private int id;
            private String name;
            private String picture;
            /**
             * distance, avgSpend and shopComment are strings, so sorting or arithmetic needs a
             * parse first; a null value makes Float.parseFloat throw NullPointerException, and
             * non-numeric text makes it throw NumberFormatException.
             */
            private String distance;
            private String avgSpend;
            private String shopComment;
            /**
             * Also a string, unlike the int counts in the goods rows of ShopDetailsListBean.
             */
            private String commentNum;
            private String scenicTagName;
            private String sortTagName;
            /**
             * Longitude and latitude are strings as well and need parsing before any numeric use.
             */
            private String longitude;
            private String latitude;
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

            public String getPicture() {
                return picture;
            }

            public String getDistance() {
                return distance;
            }

            public String getAvgSpend() {
                return avgSpend;
            }

            public String getShopComment() {
                return shopComment;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public String getScenicTagName() {
                return scenicTagName;
            }

            public String getSortTagName() {
                return sortTagName;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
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
