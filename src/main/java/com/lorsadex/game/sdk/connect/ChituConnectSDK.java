/*
 * Forwards every game call it receives to the ChituSDK singleton with the same arguments:
 * initialisation, the account, payment, exit and role-data actions, and the Activity lifecycle
 * hooks. initSDK must run first, since the actions use the channel and listener it sets, and the
 * lifecycle hooks reach nothing until it has registered the channel's callback. The object holds
 * no state of its own.
 */
package com.lorsadex.game.sdk.connect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lorsadex.game.sdk.ChituPayParams;
import com.lorsadex.game.sdk.ChituSDK;
import com.lorsadex.game.sdk.ChituUserExtraData;
import com.lorsadex.mobile.utils.LogUtil;

/**
 * The bridge between ChituPlatform and ChituSDK: each call is handed on to ChituSDK, with the
 * activity that the game called with.
 */
public class ChituConnectSDK {

    /**
     * Created on the first getInstance without locking; it has no fields, so any instance would
     * behave the same.
     */
    private static ChituConnectSDK mInstance;

    public static ChituConnectSDK getInstance() {
        if (mInstance == null) {
            mInstance = new ChituConnectSDK();
        }
        return mInstance;
    }

    /**
     * Hands over the listener that later receives every result, including the init result that the
     * channel reports.
     */
    public void initSDK(Activity activity, Bundle savedInstanceState, ChituSDKCallBack listener) {
        ChituSDK.getInstance().init(activity, savedInstanceState, listener);
    }

    /**
     * The Activity passed here becomes ChituSDK's current context before the channel's login runs,
     * replacing whatever an earlier call stored.
     */
    public void sdkLogin(Activity activity) {
        ChituSDK.getInstance().login(activity);
    }

    /**
     * A null Activity is passed on as it is; the test shows that it leads to no channel logout.
     */
    public void sdkLogout(Activity activity) {
        ChituSDK.getInstance().logout(activity);
    }

    public void sdkPay(Activity activity, ChituPayParams chituPayParams) {
        ChituSDK.getInstance().pay(activity, chituPayParams);
    }

    public void sdkExit(Activity activity) {
        ChituSDK.getInstance().exit(activity);
    }

    /**
     * Hands the same data object on, so any change the channel makes to it, such as to the data
     * type, is visible to the caller.
     */
    public void submitExtendData(Activity activity, ChituUserExtraData chituUserExtraData) {
        ChituSDK.getInstance().submitExtraData(activity, chituUserExtraData);
    }

    /**
     * Only the registered callback sees this; it does not run the channel's init again.
     */
    public void onCreate(Bundle savedInstanceState) {
        ChituSDK.getInstance().onCreate(savedInstanceState);
    }

    // The splash calls have no hook in ChituActivityCallback: they only log.

    public void splashOnCreate(Activity activity) {
        LogUtil.i("ChituConnectSDK splashOnCreate");
    }

    public void onSplashNewIntent(Intent intent) {
        LogUtil.i("ChituConnectSDK onSplashNewIntent");
    }

    public void splashOnResume(Activity activity) {
        LogUtil.i("ChituConnectSDK splashOnResume");
    }

    public void onStart() {
        ChituSDK.getInstance().onStart();
    }

    public void onPause() {
        ChituSDK.getInstance().onPause();
    }

    public void onResume() {
        ChituSDK.getInstance().onResume();
    }

    public void attachBaseContext(Context context) {
        ChituSDK.getInstance().attachBaseContext(context);
    }

    public void onNewIntent(Intent intent) {
        ChituSDK.getInstance().onNewIntent(intent);
    }

    public void onStop() {
        ChituSDK.getInstance().onStop();
    }

    public void onDestroy() {
        ChituSDK.getInstance().onDestroy();
    }

    public void onRestart() {
        ChituSDK.getInstance().onRestart();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ChituSDK.getInstance().onConfigurationChanged(newConfig);
    }

    public void onSaveInstanceState(Bundle outState) {
        ChituSDK.getInstance().onSaveInstanceState(outState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChituSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ChituSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
