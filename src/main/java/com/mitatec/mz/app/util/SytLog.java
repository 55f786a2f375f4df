/*
 * Wraps android.util.Log at info and error level. The one-argument forms log under the fixed tag
 * syt, and the two-argument forms log under the caller's tag.
 */
package com.mitatec.mz.app.util;

import android.util.Log;

/***
 * 日志工具类
 *
 */
public class SytLog {
    private static final String TAG = "syt";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
