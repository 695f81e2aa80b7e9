package com.dorvoto.ticktown.beans;

/**
 * Holder of the attribute data returned when a goods attribute is changed.
 */
public class GoodsStyleBean {

    /**
     * One entry of the attribute data. No field of it is read in the app.
     */
    public static class DataBean {
    }
}
