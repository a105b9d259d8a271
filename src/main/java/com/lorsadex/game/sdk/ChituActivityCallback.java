/*
 * Lists the Activity lifecycle hooks that a channel implements and registers with ChituSDK, which
 * forwards each of the game's lifecycle calls to the registered instance.
 */
package com.lorsadex.game.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The channel's hooks into the game's Activity lifecycle.
 */
public interface ChituActivityCallback {

    /**
     * Arguments arrive from the game unchanged; ChituSDK adds no filtering of request or result
     * codes.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onPause();

    void onResume();

    void onNewIntent(Intent intent);

    void onStop();

    void onDestroy();

    void onRestart();

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onSaveInstanceState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void attachBaseContext(Context newBase);
}
