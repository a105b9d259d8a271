/*
 * Keeps the process-wide SDK state: the current Activity, the game's result listener, the loaded
 * config, the channel adapter and the channel's lifecycle callback. init must run first: it wires
 * these together and starts the channel. Each action call records its Activity as the current
 * context and then calls the channel, which can read that context through getContext and reports
 * back through onResult and onLoginResult to the game's listener. Lifecycle calls go only to the
 * callback that the channel registered.
 */
package com.lorsadex.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lorsadex.game.sdk.connect.ChituSDKCallBack;
import com.lorsadex.game.sdk.control.ThirdSDK;

/**
 * The SDK's core: keeps the game's activity, listener and config, drives the channel and passes
 * its results back to the game.
 */
public class ChituSDK {

    /** The config asset, in the game's assets. */
    private static final String CONFIG_ASSET = "chitu_config.properties";

    /**
     * Created lazily on the first getInstance, without synchronisation.
     */
    private static ChituSDK mInstance;

    /**
     * Overwritten by init and by every action call, so it always holds the Activity of the latest
     * of them.
     */
    private Activity context;
    /**
     * Set only by init; onResult and onLoginResult need init to have run.
     */
    private ChituSDKCallBack listener;
    private ChituSDKParams params;
    private BaseSDK channel;
    private ChituActivityCallback activityCallback;

    public static ChituSDK getInstance() {
        if (mInstance == null) {
            mInstance = new ChituSDK();
        }
        return mInstance;
    }

    /**
     * getParams comes before onCreate so that the callback it registers receives the replayed
     * onCreate, and the channel's init runs last, once config and callback are in place. A second
     * call replaces the listener, config and context and runs the whole sequence again.
     */
    public void init(Activity activity, Bundle savedInstanceState, ChituSDKCallBack listener) {
        this.context = activity;
        this.listener = listener;
        // An unreadable asset yields an empty config rather than an error, so the id and key
        // getters then return null.
        params = new ChituSDKParams(activity, CONFIG_ASSET);
        channel = ThirdSDK.getInstance();
        // The channel registers its ChituActivityCallback here.
        channel.getParams(params);
        onCreate(savedInstanceState);
        channel.init();
    }

    public void setActivityCallback(ChituActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * Reads the loaded config; before init params is null, so this requires init to have run.
     */
    public String getchannelappid() {
        return params.getString("channelappid");
    }

    public String getchannelappkey() {
        return params.getString("channelappkey");
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }

    /**
     * The context is stored before the channel runs so that the channel can fetch this Activity
     * through getContext.
     */
    public void login(Activity activity) {
        context = activity;
        channel.login();
    }

    public void logout(Activity activity) {
        context = activity;
        channel.logout();
    }

    public void pay(Activity activity, ChituPayParams chituPayParams) {
        context = activity;
        channel.pay(chituPayParams);
    }

    public void exit(Activity activity) {
        context = activity;
        channel.exit();
    }

    public void submitExtraData(Activity activity, ChituUserExtraData data) {
        context = activity;
        channel.submitExtraData(data);
    }

    // The lifecycle calls reach the channel's callback once init has registered it; before
    // that (an Activity's attachBaseContext comes before its onCreate) they do nothing.

    public void onCreate(Bundle savedInstanceState) {
        if (activityCallback != null) {
            activityCallback.onCreate(savedInstanceState);
        }
    }

    public void onStart() {
        if (activityCallback != null) {
            activityCallback.onStart();
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void attachBaseContext(Context newBase) {
        if (activityCallback != null) {
            activityCallback.attachBaseContext(newBase);
        }
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent);
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop();
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (activityCallback != null) {
            activityCallback.onSaveInstanceState(outState);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null) {
            activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
