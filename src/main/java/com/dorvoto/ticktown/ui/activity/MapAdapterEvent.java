/*
 * Event object carrying a single position, which getMapPageEvent reads and setMapPageEvent
 * replaces.
 */
package com.dorvoto.ticktown.ui.activity;

/**
 * Describe:适配器发的事件
 */
public class MapAdapterEvent {

    private int position;

    public MapAdapterEvent(int position) {
        this.position = position;
    }

    public int getMapPageEvent() {
        return position;
    }

    public void setMapPageEvent(int mapPageEvent) {
        this.position = mapPageEvent;
    }
}
