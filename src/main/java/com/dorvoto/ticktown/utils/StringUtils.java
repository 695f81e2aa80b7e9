/*
 * Small string helpers for URL hosts and readable byte sizes.
 */
package com.dorvoto.ticktown.utils;

import java.text.DecimalFormat;

public class StringUtils {
    /**
     * 获取url的host
     * @param url
     * @return
     */
    public static String getHostName(String url){
        String host = "";
        String pre_host = "";
        int index = url.indexOf("://");
        if(index != -1){
            index += 3;
            pre_host = url.substring(0,index);
            url = url.substring(index);
        }
        int index2 = url.indexOf("/");
        if(index2 != -1){
            host = url.substring(0,index2+1);
        }else{
            host = url;
        }
        host = pre_host + host;
        return host;
    }

    /**
     * 得到文件的长度
     * @param fileSize
     * @return
     */
    public static String getDataSize(long fileSize){
        // ###.00 always prints two decimals, e.g. 1536 gives 1.5 and then "1.50KB"; sizes of
        // 1099511627776 bytes or more give "error".
        DecimalFormat df = new DecimalFormat("###.00");
        String fileSizeString = "";
        if (fileSize < 1024L) {
            fileSizeString = fileSize + "bytes";


        } else if (fileSize < 1048576L) {
            fileSizeString = df.format((float) fileSize / 1024) + "KB";

        } else if (fileSize < 1073741824L) {
            fileSizeString = df.format((float) fileSize / 1024 / 1024) + "MB";
        } else if (fileSize < 1099511627776L) {
            fileSizeString = df.format((float) fileSize / 1024 / 1024 / 1024) + "GB";
        } else {
            fileSizeString = "error";
        }
        return fileSizeString;
    }
}
