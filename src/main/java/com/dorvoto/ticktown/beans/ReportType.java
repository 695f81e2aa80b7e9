package com.dorvoto.ticktown.beans;

/**
 * Holder of the report (correction) types.
 */
public class ReportType {

    /**
     * One report type. choose is the check mark kept by the app.
     */
    public static class DataBean {

        private String name;
        /**
         * False by default, so a freshly loaded list has no type checked.
         */
        private boolean choose;

        public String getName() {
            return name;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
