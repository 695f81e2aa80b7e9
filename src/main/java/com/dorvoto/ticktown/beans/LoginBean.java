/*
 * Declares the logged-in user's record: identity, profile fields, the push setting, login state
 * and the ids and names of the linked WeChat, QQ and Weibo accounts. Most fields have a getter and
 * setter pair, so app code can edit the profile on the same object it later stores. id, state and
 * isFirstLogin have getters only and are never assigned inside the class.
 */
package com.dorvoto.ticktown.beans;

/**
 * Holder of the logged-in user returned by login. The app keeps this user in SharedPreferences and
 * updates it when the profile changes.
 */
public class LoginBean {

    /**
     * The logged-in user. state "-101" means a phone number still has to be bound; isFirstLogin "1"
     * marks the first login. interestTags and interestTagsID are the joined tag names and ids kept
     * by the app.
     */
    public static class DataBean {

        /**
         * No setter: id keeps whatever value the object was built with, which is 0 by default for
         * an int.
         */
        private int id;
        private String name;
        private String phone;
        private String photo;
        /**
         * age is text, not a number, so any arithmetic on it needs parsing first.
         */
        private String age;
        private String gender;
        private String push;
        /**
         * A String, so a check for "-101" must use equals rather than ==. Unset it is null, and a
         * comparison written as "-101".equals(state) avoids a NullPointerException.
         */
        private String state;
        /**
         * Also a String: "1" matches the first login, while null or any other text does not.
         */
        private String isFirstLogin;
        private String recommendationId;
        /**
         * Each linked account is an openid and display name pair, and the two halves are set by
         * separate setters.
         */
        private String appWechatOpenid;
        private String appWechatName;
        private String appQqOpenid;
        private String appQqName;
        private String appWeiboOpenid;
        private String appWeiboName;
        /**
         * Names and ids sit in two separate strings with separate setters. Nothing here keeps
         * their order or count in step, so code that changes one has to change the other in the
         * same way.
         */
        private String interestTags;
        private String interestTagsID;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getPush() {
            return push;
        }

        public void setPush(String push) {
            this.push = push;
        }

        public String getState() {
            return state;
        }

        public String getIsFirstLogin() {
            return isFirstLogin;
        }

        public String getRecommendationId() {
            return recommendationId;
        }

        public void setRecommendationId(String recommendationId) {
            this.recommendationId = recommendationId;
        }

        public String getAppWechatOpenid() {
            return appWechatOpenid;
        }

        public void setAppWechatOpenid(String appWechatOpenid) {
            this.appWechatOpenid = appWechatOpenid;
        }

        public String getAppWechatName() {
            return appWechatName;
        }

        public void setAppWechatName(String appWechatName) {
            this.appWechatName = appWechatName;
        }

        public String getAppQqOpenid() {
            return appQqOpenid;
        }

        public void setAppQqOpenid(String appQqOpenid) {
            this.appQqOpenid = appQqOpenid;
        }

        public String getAppQqName() {
            return appQqName;
        }

        public void setAppQqName(String appQqName) {
            this.appQqName = appQqName;
        }

        public String getAppWeiboOpenid() {
            return appWeiboOpenid;
        }

        public void setAppWeiboOpenid(String appWeiboOpenid) {
            this.appWeiboOpenid = appWeiboOpenid;
        }

        public String getAppWeiboName() {
            return appWeiboName;
        }

        public void setAppWeiboName(String appWeiboName) {
            this.appWeiboName = appWeiboName;
        }

        public String getInterestTags() {
            return interestTags;
        }

        public void setInterestTags(String interestTags) {
            this.interestTags = interestTags;
        }

        public String getInterestTagsID() {
            return interestTagsID;
        }

        public void setInterestTagsID(String interestTagsID) {
            this.interestTagsID = interestTagsID;
        }
    }
}
