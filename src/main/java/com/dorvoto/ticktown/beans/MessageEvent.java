/*
 * Carries four strings and one boolean between parts of the program through getter and setter
 * pairs, storing values unchanged.
 */
package com.dorvoto.ticktown.beans;

import java.io.Serializable;

/**
 * Whole instances can be serialized because every field is a String or a boolean; adding a field
 * of a non-serializable type would make serialization throw NotSerializableException.
 */
public class MessageEvent implements Serializable {

    private String originClass;
    private String message;

    private String headImage;
    private String sort;


    private boolean booleanFlag;

    public boolean isBooleanFlag() {
        return booleanFlag;
    }

    public void setBooleanFlag(boolean booleanFlag) {
        this.booleanFlag = booleanFlag;
    }

    public String getOriginClass() {
        return originClass;
    }

    public void setOriginClass(String originClass) {
        this.originClass = originClass;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
