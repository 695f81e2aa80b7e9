package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the interest tag groups the user can choose from.
 */
public class ClientTagsBean {

    /**
     * One tag group: its title and its tags.
     */
    public static class DataBean {

        /**
         * Title of the group, shown above its tags.
         */
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One selectable interest tag.
         */
        public static class ListBean {

            private int id;
            /**
             * The text shown on the tag.
             */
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
