/*
 * Pairs a success flag, a message and an integer code with one nested DataBean that holds integer
 * settings, two strings, an untyped time value and a user id. Both classes are plain holders whose
 * getter and setter pairs store and return values unchanged, with no validation, copying or
 * derived fields. A caller reads the outer flag and code first, then reaches the settings through
 * getData, which stays null until setData is called. Unset numbers read as zero and the unset flag
 * as false.
 */
package com.dorvoto.ticktown.beans;

public class IntegralRuleBean {

    /**
     * Defaults to false, so an instance whose setter was never called reads as unsuccessful.
     */
    private boolean success;
    private String message;
    /**
     * Stored as a raw int; no value is interpreted or checked here, and an unset code reads as 0.
     */
    private int code;
    /**
     * Null until setData runs, so getData callers must check for null before reading any setting.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built and filled without an enclosing IntegralRuleBean
     * instance. Most of its fields are ints ending in Integral, and push, forward, share, buyGoods
     * and read each also have a matching field ending in Num; the class does not relate the two
     * members of a pair, so any rule combining them is applied by the caller.
     */
    public static class DataBean {

        /**
         * Primitive ints cannot be null, so for every int field below a value that was never set
         * cannot be told apart from an explicit 0.
         */
        private int id;
        private int setPortraitIntegral;
        private int setPhoneIntegral;
        private int setSexIntegral;
        private int setAgeIntegral;
        private int setTagIntegral;
        private int shareShopIntegral;
        private int shareScenicIntegral;
        private int shareConsultationIntegral;
        private int shareLineIntegral;
        private int shareGoodsIntegral;
        /**
         * Its accessors are getWordsIntegra and setWordsIntegra, following this spelling rather
         * than the Integral ending of its neighbours, so code calling getWordsIntegral will not
         * compile against this class.
         */
        private int wordsIntegra;
        private int imgIntegral;
        private int complaintIntegral;
        private int shareHeadScenicIntegral;
        private int fillInIntegral;
        private int signInIntegral;
        private int pushIntegral;
        /**
         * One of five Num counters; each sits next to the Integral field with the same prefix and
         * is read and written independently of it.
         */
        private int pushNum;
        private int forwardIntegral;
        private int forwardNum;
        private int shareIntegral;
        private int shareNum;
        private int buyGoodsIntegral;
        private int buyGoodsNum;
        private int readIntegral;
        private int readNum;
        /**
         * Kept as the raw string it was set with; no date parsing or format check happens here, so
         * callers must parse it themselves.
         */
        private String createTime;
        /**
         * Typed as Object, so any value, including null, can be stored; getUpdataTime returns it
         * uncast, and callers must check its runtime type before use.
         */
        private Object updataTime;
        private int userId;
        /**
         * Stored exactly as given, with no URL format check or normalisation.
         */
        private String regulationsUrl;

        public String getRegulationsUrl() {
            return regulationsUrl;
        }

        public void setRegulationsUrl(String regulationsUrl) {
            this.regulationsUrl = regulationsUrl;
        }

        public int getSetPortraitIntegral() {
            return setPortraitIntegral;
        }

        public void setSetPortraitIntegral(int setPortraitIntegral) {
            this.setPortraitIntegral = setPortraitIntegral;
        }

        public int getSetPhoneIntegral() {
            return setPhoneIntegral;
        }

        public void setSetPhoneIntegral(int setPhoneIntegral) {
            this.setPhoneIntegral = setPhoneIntegral;
        }

        public int getSetSexIntegral() {
            return setSexIntegral;
        }

        public void setSetSexIntegral(int setSexIntegral) {
            this.setSexIntegral = setSexIntegral;
        }

        public int getSetAgeIntegral() {
            return setAgeIntegral;
        }

        public void setSetAgeIntegral(int setAgeIntegral) {
            this.setAgeIntegral = setAgeIntegral;
        }

        public int getSetTagIntegral() {
            return setTagIntegral;
        }

        public void setSetTagIntegral(int setTagIntegral) {
            this.setTagIntegral = setTagIntegral;
        }

        public int getShareShopIntegral() {
            return shareShopIntegral;
        }

        public void setShareShopIntegral(int shareShopIntegral) {
            this.shareShopIntegral = shareShopIntegral;
        }

        public int getShareScenicIntegral() {
            return shareScenicIntegral;
        }

        public void setShareScenicIntegral(int shareScenicIntegral) {
            this.shareScenicIntegral = shareScenicIntegral;
        }

        public int getShareConsultationIntegral() {
            return shareConsultationIntegral;
        }

        public void setShareConsultationIntegral(int shareConsultationIntegral) {
            this.shareConsultationIntegral = shareConsultationIntegral;
        }

        public int getShareLineIntegral() {
            return shareLineIntegral;
        }

        public void setShareLineIntegral(int shareLineIntegral) {
            this.shareLineIntegral = shareLineIntegral;
        }

        public int getShareGoodsIntegral() {
            return shareGoodsIntegral;
        }

        public void setShareGoodsIntegral(int shareGoodsIntegral) {
            this.shareGoodsIntegral = shareGoodsIntegral;
        }

        public int getWordsIntegra() {
            return wordsIntegra;
        }

        public void setWordsIntegra(int wordsIntegra) {
            this.wordsIntegra = wordsIntegra;
        }

        public int getImgIntegral() {
            return imgIntegral;
        }

        public void setImgIntegral(int imgIntegral) {
            this.imgIntegral = imgIntegral;
        }

        public int getComplaintIntegral() {
            return complaintIntegral;
        }

        public void setComplaintIntegral(int complaintIntegral) {
            this.complaintIntegral = complaintIntegral;
        }

        public int getShareHeadScenicIntegral() {
            return shareHeadScenicIntegral;
        }

        public void setShareHeadScenicIntegral(int shareHeadScenicIntegral) {
            this.shareHeadScenicIntegral = shareHeadScenicIntegral;
        }

        public int getFillInIntegral() {
            return fillInIntegral;
        }

        public void setFillInIntegral(int fillInIntegral) {
            this.fillInIntegral = fillInIntegral;
        }

        /**
         * Reads the id field declared first in the class; accessor order within the class has no
         * effect on behaviour.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSignInIntegral() {
            return signInIntegral;
        }

        public void setSignInIntegral(int signInIntegral) {
            this.signInIntegral = signInIntegral;
        }

        public int getPushIntegral() {
            return pushIntegral;
        }

        public void setPushIntegral(int pushIntegral) {
            this.pushIntegral = pushIntegral;
        }

        public int getPushNum() {
            return pushNum;
        }

        public void setPushNum(int pushNum) {
            this.pushNum = pushNum;
        }

        public int getForwardIntegral() {
            return forwardIntegral;
        }

        public void setForwardIntegral(int forwardIntegral) {
            this.forwardIntegral = forwardIntegral;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public int getShareIntegral() {
            return shareIntegral;
        }

        public void setShareIntegral(int shareIntegral) {
            this.shareIntegral = shareIntegral;
        }

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        public int getBuyGoodsIntegral() {
            return buyGoodsIntegral;
        }

        public void setBuyGoodsIntegral(int buyGoodsIntegral) {
            this.buyGoodsIntegral = buyGoodsIntegral;
        }

        public int getBuyGoodsNum() {
            return buyGoodsNum;
        }

        public void setBuyGoodsNum(int buyGoodsNum) {
            this.buyGoodsNum = buyGoodsNum;
        }

        public int getReadIntegral() {
            return readIntegral;
        }

        public void setReadIntegral(int readIntegral) {
            this.readIntegral = readIntegral;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the stored Object as is; a caller that casts it to String or a number gets a
         * ClassCastException if a different type was stored.
         */
        public Object getUpdataTime() {
            return updataTime;
        }

        public void setUpdataTime(Object updataTime) {
            this.updataTime = updataTime;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Overwrites the stored id with any int, including 0 or negatives; no range check is made.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
