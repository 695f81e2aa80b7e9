package com.dorvoto.ticktown.beans;

/**
 * Reply of the location query. The app reads nothing from it.
 */
public class LocationBean {
}
