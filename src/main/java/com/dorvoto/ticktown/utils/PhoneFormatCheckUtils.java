package com.dorvoto.ticktown.utils;

/**
 * 手机号格式校验（中国大陆11位手机号）
 */
public class PhoneFormatCheckUtils {

    public static boolean isPhoneLegal(String phone) {
        // matches needs the whole string to fit: "13812345678" passes and "12812345678" fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
