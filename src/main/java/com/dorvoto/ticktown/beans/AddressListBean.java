package com.dorvoto.ticktown.beans;

import java.io.Serializable;

/**
 * Holder of the delivery address rows returned by the address list query.
 */
public class AddressListBean {

    /**
     * One delivery address of the user. Serializable because the address list passes it to the
     * editor screen in a Bundle; defaultAddress is 1 for the default address.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String recipients;
        private String phone;
        private String area;
        private String address;
        private int defaultAddress;
        private int areaProvinceId;
        private int areaCityId;
        private int areaId;

        public int getId() {
            return id;
        }

        public String getRecipients() {
            return recipients;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getDefaultAddress() {
            return defaultAddress;
        }

        public int getAreaProvinceId() {
            return areaProvinceId;
        }

        public int getAreaCityId() {
            return areaCityId;
        }

        public int getAreaId() {
            return areaId;
        }
    }
}
