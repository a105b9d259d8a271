/*
 * Writes info and error lines to the Android log under one fixed tag.
 */
package com.lorsadex.mobile.utils;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "ChituSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
