package com.dorvoto.ticktown.beans;

/**
 * Holder of the app settings: version check and the page URLs.
 */
public class SetUrlBase {

    /**
     * The app settings. isCheck 0 turns the version check on; toUpdate "1" makes the update forced.
     */
    public static class DataBean {

        /**
         * Gson fills these fields by name and there are no setters, so renaming a field stops it
         * matching its JSON key.
         */
        private int isCheck;
        private String versionNumber;
        /**
         * Kept as a string, not a flag: only the exact text "1" marks a forced update, so compare
         * with equals.
         */
        private String toUpdate;
        private String privacyUrl;
        private String protocolUrl;
        private String localDistributionUrl;

        public int getIsCheck() {
            return isCheck;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getToUpdate() {
            return toUpdate;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public String getLocalDistributionUrl() {
            return localDistributionUrl;
        }
    }
}
