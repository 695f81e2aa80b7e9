package com.dorvoto.ticktown.beans;

/**
 * Holder of the courier companies.
 */
public class SelExpressCompanySelectBean {

    /**
     * One courier company: its id (sent back as a String) and name.
     */
    public static class DataBean {

        /**
         * id is a String, so pass it back unchanged instead of parsing it to a number.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
