/*
 * Wraps the orhanobut logger with a level gate: each method forwards its message only when LEVEL
 * is at or below that method's threshold, and tagged variants pass the tag through t(tag). With
 * LEVEL at 1 every call is forwarded; setting it to NOTHING (6) silences all of them, since the
 * highest threshold checked is ERROR (5).
 */
package com.dorvoto.ticktown.utils;

public final class Logger {
    private static int LEVEL = 1;
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int NOTHING = 6;

    public static void v( String tag,  String msg) {
        if (LEVEL <= VERBOSE) {
            com.orhanobut.logger.Logger.t(tag).v(msg);
        }

    }
    public static void d( String tag,  Object msg) {
        if (LEVEL <= DEBUG) {
            com.orhanobut.logger.Logger.t(tag).d(msg);
        }

    }

    public static void d(  Object msg) {
        if (LEVEL <= DEBUG) {
            com.orhanobut.logger.Logger.d(msg);
        }

    }
    public static void i( String tag,  String msg) {
        if (LEVEL <= INFO) {
            com.orhanobut.logger.Logger.t(tag).i(msg);
        }

    }

    public static void w( String tag,  String msg) {
        if (LEVEL <= WARN) {
            com.orhanobut.logger.Logger.t(tag).w(msg);
        }

    }
    /**
     * JSON output uses the WARN threshold, so it passes only while LEVEL is 4 or lower.
     */
    public static void json( String tag,  String msg) {
        if (LEVEL <= WARN) {
            com.orhanobut.logger.Logger.t(tag).json(msg);
        }

    }
    public static void e(String tag, String msg) {
        if (LEVEL <= ERROR) {
            com.orhanobut.logger.Logger.t(tag).e(msg);
        }

    }

}
