package com.dorvoto.ticktown.beans;

/**
 * Holder of the area list type returned by the area query.
 */
public class AreaBean {

    /**
     * One area of the area list. No field of it is read in the app.
     */
    public static class DataBean {
    }
}
