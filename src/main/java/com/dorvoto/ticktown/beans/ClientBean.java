/*
 * Holds the user profile as nested types. The outer class only scopes DataBean, which keeps plain
 * private fields read through getters and also holds a list of InterestTagsBean. No setters are
 * declared, so nothing in these classes changes the values after they are set.
 */
package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Holder of the user profile returned by the client query.
 */
public class ClientBean {

    /**
     * The user profile: identity, contact, the bound third-party accounts, interest tags and
     * whether the user can still sign in today. gender is "1" male or "2" female; push is "1" on or
     * "2" off.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String phone;
        /**
         * Age is held as text, so a caller that needs a number must parse it and handle a null or
         * non-numeric value itself.
         */
        private String age;
        private String gender;
        private String photo;
        private String push;
        private String recommendationId;
        /**
         * Three pairs follow, one per platform, each an openid with a display name. Nothing here
         * ties the two fields of a pair together.
         */
        private String appWechatOpenid;
        private String appWechatName;
        private String appQqOpenid;
        private String appQqName;
        private String appWeiboOpenid;
        private String appWeiboName;
        /**
         * Defaults to false when no value is set, which reads as not able to sign in.
         */
        private boolean canSignIn;
        private List<InterestTagsBean> interestTags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPush() {
            return push;
        }

        public String getRecommendationId() {
            return recommendationId;
        }

        public String getAppWechatOpenid() {
            return appWechatOpenid;
        }

        public String getAppWechatName() {
            return appWechatName;
        }

        public String getAppQqOpenid() {
            return appQqOpenid;
        }

        public String getAppQqName() {
            return appQqName;
        }

        public String getAppWeiboOpenid() {
            return appWeiboOpenid;
        }

        public String getAppWeiboName() {
            return appWeiboName;
        }

        public boolean getCanSignIn() {
            return canSignIn;
        }

        /**
         * Returns the held list itself, not a copy, so changes a caller makes show in this
         * profile. It is null if no list was set.
         */
        public List<InterestTagsBean> getInterestTags() {
            return interestTags;
        }

        /**
         * One interest tag of the user.
         */
        public static class InterestTagsBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
