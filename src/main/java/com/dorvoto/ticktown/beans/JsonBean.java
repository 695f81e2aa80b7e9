package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * One province entry of the region picker's first column, built from Json1Bean.
 */
public class JsonBean {

    /**
     * No id is kept. Keep these entries in the same order as the Json1Bean list so that a picked
     * index maps back.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The text the options picker shows for this entry: the province name.
     */
    public String getPickerViewText() {
        // Null until setName is called.
        return name;
    }

    /**
     * One city entry with its district names, built from Json1Bean.CityBean.
     */
    public static class CityBean {

        private String name;
        /**
         * District names only, with no ids.
         */
        private List<String> area;

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
