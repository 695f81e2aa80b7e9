package com.dorvoto.ticktown.beans;

/**
 * Reply of the POI search query. The app reads nothing from it.
 */
public class PoiSearchBean {
}
