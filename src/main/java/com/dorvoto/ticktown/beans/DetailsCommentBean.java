/*
 * Holds one page of goods comments as nested types. DataBean wraps the list, and each ListBean is
 * one comment with its author, text, time, chosen attribute names and a list of ImgListBean
 * pictures. All fields are private and have getters only.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the goods comments.
 */
public class DetailsCommentBean {

    /**
     * One page of goods comments.
     */
    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the held list itself, so a caller that adds to it changes this page. It is null
         * when no list was set.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * One comment: who wrote it, the chosen goods attributes, the text, the time and the
         * pictures. imgList may be null.
         */
        public static class ListBean {

            private String clientName;
            private String clientPhoto;
            private String content;
            private String createTime;
            /**
             * Two pairs follow, each an attribute type name with the chosen value name: the first
             * attribute, then the second.
             */
            private String skuAttrTypeName;
            private String skuAttrName;
            private String skuAttrTypeTwoName;
            private String skuAttrTwoName;
            private List<ImgListBean> imgList;

            public String getClientName() {
                return clientName;
            }

            public String getClientPhoto() {
                return clientPhoto;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSkuAttrTypeName() {
                return skuAttrTypeName;
            }

            public String getSkuAttrName() {
                return skuAttrName;
            }

            public String getSkuAttrTypeTwoName() {
                return skuAttrTypeTwoName;
            }

            public String getSkuAttrTwoName() {
                return skuAttrTwoName;
            }

            /**
             * Callers must check this for null before iterating, and the list returned is the held
             * one, not a copy.
             */
            public List<ImgListBean> getImgList() {
                return imgList;
            }

            /**
             * One picture of the comment.
             */
            public static class ImgListBean {

                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
