/*
 * Guesses whether the device is rooted by looking for an su binary and checking its permissions
 * with ls -l.
 */
package com.dorvoto.ticktown.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootUtil {


    /**
     *
     * Description: 判断手机是否有ROOT权限
     * @return boolean    返回类型
     */
    public static boolean isRoot(){
        boolean bool = false;
        // Checks are tried in turn; the first whose existence and execute tests both pass makes
        // the result true, otherwise it stays false.
        if((!new File("/system/bin/su").exists()) || (!isCanExecute("/system/bin/su"))){
            if((!new File("/system/xbin/su").exists()) || (!isCanExecute("/system/xbin/su"))){
                if ((!new File("/system/xbin/su").exists()) || (!isCanExecute("/system/sxbin/su"))) {
                    bool = false;
                }else{
                    bool = true;
                }
            }else{
                bool = true;
            }
        } else {
            bool = true;
        }
        return bool;

    }

    /**
     * 检测该路径是否可执行
     * @param filePath
     * @return
     */
    private static boolean isCanExecute(String filePath) {
        Process process = null;
        try {
            // ls -l prints a permission string first, e.g. "-rwsr-xr-x"; index 3 is the owner
            // execute bit, where 's' means setuid plus execute.
            process = Runtime.getRuntime().exec("ls -l " + filePath);
            // 获取返回结果
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            // An IOException, like empty output, counts as not executable.
            e.printStackTrace();
        }finally {
            // The child process is destroyed on every path so it does not linger.
            if(process != null)
                process.destroy();
        }
        return false;
    }
}
