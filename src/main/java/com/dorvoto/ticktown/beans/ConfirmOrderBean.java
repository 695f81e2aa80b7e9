package com.dorvoto.ticktown.beans;

/**
 * Footer row of one shop on the order confirmation screen: the shop's delivery fee, goods count and
 * price. Built by the screen, not read from JSON.
 */
public class ConfirmOrderBean {

    /**
     * Has a setter only; it holds the shop's delivery fee as text.
     */
    private String total;
    /**
     * Number of goods in the shop.
     */
    private int count;
    private String price;

    public void setTotal(String total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
