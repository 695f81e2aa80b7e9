package com.dorvoto.ticktown.ui.activity;

/**
 * EventBus event with the current location, as latitude and longitude strings; the shop lists
 * reload with it.
 */
public class HomeStickyEvent {

    /**
     * Both values come from String.valueOf of the doubles, in the same form saved in SpUtil.
     */
    private String lat;
    private String lon;

    public HomeStickyEvent(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
