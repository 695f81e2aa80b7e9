package com.dorvoto.ticktown.beans;

import java.util.List;

/**
 * One province of the region picker data (the province.json asset), with its cities and their
 * districts.
 */
public class Json1Bean {

    /**
     * The id exists only here. JsonBean keeps names alone, so the id for a picked entry must be
     * read from these lists at the same positions.
     */
    private int id;
    private String name;
    private List<CityBean> city;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * One city of the province.
     */
    public static class CityBean {

        private int id;
        private String name;
        /**
         * Null until set. A city with no districts must be handled before indexing into it.
         */
        private List<AreaBean> area;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        /**
         * One district of the city.
         */
        public static class AreaBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
