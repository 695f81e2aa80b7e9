package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * Reply of the POI search query: the places found. Each place carries at least id, name, lon and
 * lat; its detail comes from poi/detail.
 */
public class PoiSearchBean {

    /**
     * Null until set. Returned without a copy.
     */
    private List<PoiDetailBean> pois;

    public List<PoiDetailBean> getPois() {
        return pois;
    }
}
