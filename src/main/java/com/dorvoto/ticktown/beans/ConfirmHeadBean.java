/*
 * Holds one shop name string through a plain getter and setter pair.
 */
package com.dorvoto.ticktown.beans;

public class ConfirmHeadBean {

    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
