package com.lorsadex.mobile;

/**
 * Listener types that ChituPlatform's setters take (and leave unused).
 */
public class ChituCallBackListener {

    public interface OnCallbackListener {
    }

    public interface OnExitPlatformListener {
    }
}
