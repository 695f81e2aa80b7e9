package com.dorvoto.ticktown.beans;

/**
 * Result of changing a cart row's quantity; only the nested data type is used.
 */
public class AddCarBean {

    /**
     * The cart row after the change: its stock, which the cart uses as the limit for the + button.
     */
    public static class DataBean {

        /**
         * No setter, so it holds only what the reply carried.
         */
        private int stock;

        public int getStock() {
            return stock;
        }
    }
}
