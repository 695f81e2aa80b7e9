package com.dorvoto.ticktown.beans;

import java.io.Serializable;

/**
 * Holder of article rows (routes and news).
 */
public class RecommendLineList {

    /**
     * One article: a route or a news item. Serializable because the lists pass it to the detail
     * screen as an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is an int or a String, which keeps the class serializable. A new field of a
         * non-serializable type would fail when the row is put in an Intent.
         */
        private int id;
        /**
         * An int here, while RecommendLineListByType keeps typeId as a String. Convert before
         * comparing, for example 3 and "3".
         */
        private int typeId;
        private String title;
        private String description;
        private String author;
        private String authorImg;
        private String coverImage;
        private String indexImg;
        private String contentUrl;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthorImg() {
            return authorImg;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
