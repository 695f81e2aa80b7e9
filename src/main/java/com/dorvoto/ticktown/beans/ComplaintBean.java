package com.dorvoto.ticktown.beans;

/**
 * Holder of the complaint types.
 */
public class ComplaintBean {

    /**
     * The complaint type data. Nothing in the app reads a field of it directly.
     */
    public static class DataBean {

        /**
         * One complaint type, shown by its name in the type spinner.
         */
        public static class ComplaintTypeListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
