package com.dorvoto.ticktown.beans;

/**
 * Holder of the shop detail type.
 */
public class ShopDetailsBean {

    /**
     * The shop detail. No field of it is read in the app.
     */
    public static class DataBean {
    }
}
