/*
 * Holds one set of profile values in mutable fields with plain getters and setters. All fields are
 * nullable strings with no defaults. A receiver that reads one field must therefore null-check it,
 * because the fields for values that were not changed stay null.
 */
package com.dorvoto.ticktown.beans;

/**
 * EventBus event posted after a profile value was changed. className names the screen that changed
 * it; the field for that change holds the new value.
 */
public class UserInfoBean {

    /**
     * Compare this with the receiving screen's own name to decide whether the event is meant for
     * it.
     */
    private String className;
    private String avatar;
    private String nickName;
    private String userPhone;
    private String userSex;
    private String userAge;
    /**
     * Free text taken as given; nothing here checks its format.
     */
    private String interestLabelName;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getInterestLabelName() {
        return interestLabelName;
    }

    public void setInterestLabelName(String interestLabelName) {
        this.interestLabelName = interestLabelName;
    }
}
