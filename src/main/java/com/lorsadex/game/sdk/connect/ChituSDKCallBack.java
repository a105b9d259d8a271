package com.lorsadex.game.sdk.connect;

/**
 * The game's listener for the SDK's results.
 */
public interface ChituSDKCallBack {

    /**
     * @param code 1 init success, 5 login fail, 10 pay success, 11 pay fail
     */
    void onResult(int code, String msg);

    /**
     * @param result the login's JSON: session, uid and appId
     */
    void onLoginResult(String result);
}
