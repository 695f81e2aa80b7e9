package com.dorvoto.ticktown.beans;

/**
 * Holder of the attribute data returned when a goods attribute is changed.
 */
public class GoodsStyleBean {

    /**
     * One attribute type of a goods group (such as colour or size), in the order of the goods'
     * skuAttrList rows; its name titles the row.
     */
    public static class DataBean {

        /**
         * Titles the skuAttrList row at the same position, so both lists must keep the same order.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
