/*
 * Holds the outer layer of an API answer; T is the type of the data part.
 */
package com.dorvoto.ticktown.network;

/**
 * 接口返回的外层：{"success":..,"message":..,"code":..,"data":..}
 */
public class Response<T> {

    public boolean success;
    public String message;
    public int code;
    /**
     * May be null, for example when success is false.
     */
    public T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
