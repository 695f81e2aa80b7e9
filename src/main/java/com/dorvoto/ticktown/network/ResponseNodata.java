/*
 * Holds the outer layer of an API answer that has no data part.
 */
package com.dorvoto.ticktown.network;

/**
 * 不带数据的接口返回：{"success":..,"message":..,"code":..}
 */
public class ResponseNodata {

    public boolean success;
    public String message;
    public int code;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
