package com.dorvoto.ticktown.pay;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment request (not wrapped in Response): a message and the payment data.
 */
public class PaymentResultInfoBean {

    /**
     * The message sits at the top level of this reply; there is no success flag as in Response.
     */
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Payment data: order_string for Alipay, or the signed WeChat Pay request fields.
     */
    public static class DataBean {

        /**
         * Alipay fills only order_string. The fields below form the WeChat Pay request, and Gson
         * leaves any that are missing as null.
         */
        private String order_string;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * The timestamp is kept as the string received, with no conversion here.
         */
        private String timestamp;
        /**
         * The JSON key is "package", a Java keyword, hence the field name.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getOrder_string() {
            return order_string;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
