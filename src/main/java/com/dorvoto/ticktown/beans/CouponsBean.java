package com.dorvoto.ticktown.beans;

/**
 * Holder of the coupon rows.
 */
public class CouponsBean {

    /**
     * One coupon. id and discountMoney are Strings because the chooser returns them as String
     * extras. canUse "1" = can be chosen for this order; ccState "1" = valid, "2" = used.
     */
    public static class DataBean {

        /**
         * Text, because the chooser hands it back as a String extra.
         */
        private String id;
        private String name;
        private String discountMoney;
        private String useMoney;
        /**
         * The validity window comes as text and is not parsed here.
         */
        private String startFreeTime;
        private String endFreeTime;
        private String tagsName;
        /**
         * A text code: compare with "1"; any other value means not usable for this order.
         */
        private String canUse;
        /**
         * Also text: "1" valid, "2" used; other values match neither.
         */
        private String ccState;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getUseMoney() {
            return useMoney;
        }

        public String getStartFreeTime() {
            return startFreeTime;
        }

        public String getEndFreeTime() {
            return endFreeTime;
        }

        public String getTagsName() {
            return tagsName;
        }

        public String getCanUse() {
            return canUse;
        }

        public String getCcState() {
            return ccState;
        }
    }
}
