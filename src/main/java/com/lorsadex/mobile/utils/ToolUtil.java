package com.lorsadex.mobile.utils;

import android.os.SystemClock;

public class ToolUtil {

    private static final long FAST_CLICK_INTERVAL = 1000;

    // Starts one interval back, so that the very first tap is never a double tap.
    private static long lastClickTime = -FAST_CLICK_INTERVAL;

    /**
     * 是否为快速重复点击：距上次有效点击不足 FAST_CLICK_INTERVAL 毫秒
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
