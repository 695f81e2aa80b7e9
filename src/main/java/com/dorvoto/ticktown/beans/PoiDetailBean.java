/*
 * Holds details for one place: an id, name and address text, area and category codes, coordinates,
 * a score, a price, hours, contact and image strings, a state value and a nested DeepInfoBean.
 * Every member is a getter and setter pair that stores and returns values unchanged; nothing is
 * parsed, validated or derived. Unset numbers read as 0 or 0.0, and unset strings and the nested
 * object read as null.
 */
package com.dorvoto.ticktown.beans;

public class PoiDetailBean {

    private int id;
    private String name;
    private String address;
    private String area_name;
    private int area_code;
    private int category_code;
    /**
     * Coordinates default to 0.0 when never set, so an unset location reads as latitude 0,
     * longitude 0 and cannot be told apart from a real point there.
     */
    private double lon;
    private double lat;
    /**
     * A double, unlike the int price below; no range is enforced, so any value set is returned as
     * is.
     */
    private double general_score;
    private int key_price;
    private String introduce;
    private String key_tags;
    private String bussiness_hour;
    private String src_url;
    private String tel;
    private String frontimg_url;
    private DeepInfoBean deep_info;
    /**
     * A single String rather than a list; any splitting into separate image entries is left to the
     * caller.
     */
    private String img_list;
    /**
     * A plain int with no defined set of values here; an unset state reads as 0.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getArea_code() {
        return area_code;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    public int getCategory_code() {
        return category_code;
    }

    public void setCategory_code(int category_code) {
        this.category_code = category_code;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getGeneral_score() {
        return general_score;
    }

    public void setGeneral_score(double general_score) {
        this.general_score = general_score;
    }

    public int getKey_price() {
        return key_price;
    }

    public void setKey_price(int key_price) {
        this.key_price = key_price;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getKey_tags() {
        return key_tags;
    }

    public void setKey_tags(String key_tags) {
        this.key_tags = key_tags;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getZip() {
        return zip;
    }

    public void setZip(int zip) {
        this.zip = zip;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so the
     * accessors above compile and behave the same.
     */
    private int zip;

    public String getFrontimg_url() {
        return frontimg_url;
    }

    public void setFrontimg_url(String frontimg_url) {
        this.frontimg_url = frontimg_url;
    }

    public String getImg_list() {
        return img_list;
    }

    public void setImg_list(String img_list) {
        this.img_list = img_list;
    }

    public String getBussiness_hour() {
        return bussiness_hour;
    }

    public void setBussiness_hour(String bussiness_hour) {
        this.bussiness_hour = bussiness_hour;
    }

    public String getSrc_url() {
        return src_url;
    }

    public void setSrc_url(String src_url) {
        this.src_url = src_url;
    }

    /**
     * Returns null until setDeep_info runs, so callers must check before reading nested fields.
     */
    public DeepInfoBean getDeep_info() {
        return deep_info;
    }

    /**
     * Stores the given reference itself, not a copy, so later changes made to that DeepInfoBean
     * are seen through getDeep_info.
     */
    public void setDeep_info(DeepInfoBean deep_info) {
        this.deep_info = deep_info;
    }

    /**
     * Static nested holder that can be created without a PoiDetailBean; its two ints default to 0
     * and its three strings to null.
     */
    public static class DeepInfoBean {

        private int data_tag;
        private int room_num;
        private String recommend;
        private String scenic_introduce;
        /**
         * Stored as one string; no split into separate check-in and leave parts is done here.
         */
        private String checkInAndLeaveTime;

        public int getData_tag() {
            return data_tag;
        }

        public void setData_tag(int data_tag) {
            this.data_tag = data_tag;
        }

        public int getRoom_num() {
            return room_num;
        }

        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getScenic_introduce() {
            return scenic_introduce;
        }

        public void setScenic_introduce(String scenic_introduce) {
            this.scenic_introduce = scenic_introduce;
        }

        public String getCheckInAndLeaveTime() {
            return checkInAndLeaveTime;
        }

        public void setCheckInAndLeaveTime(String checkInAndLeaveTime) {
            this.checkInAndLeaveTime = checkInAndLeaveTime;
        }
    }
}
