package com.dorvoto.ticktown.beans;

/**
 * Holder of the order counts per state.
 */
public class OrderStateNum {

    /**
     * Number of orders unpaid (STATE_1), to ship (STATE_2), shipped (STATE_3) and in after-sale
     * (STATE_7).
     */
    public static class DataBean {

        /**
         * Counts exist only for states 1, 2, 3 and 7; none is kept for other states. Each count is
         * 0 until set.
         */
        private int STATE_1;
        private int STATE_2;
        private int STATE_3;
        private int STATE_7;

        public int getSTATE_1() {
            return STATE_1;
        }

        public int getSTATE_2() {
            return STATE_2;
        }

        public int getSTATE_3() {
            return STATE_3;
        }

        public int getSTATE_7() {
            return STATE_7;
        }
    }
}
