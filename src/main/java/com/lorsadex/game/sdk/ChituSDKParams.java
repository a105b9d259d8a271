/*
 * Loads a properties asset once, at construction, and answers string lookups from it.
 */
package com.lorsadex.game.sdk;

import android.content.Context;

import com.lorsadex.mobile.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK's config, read from a properties file in the game's assets.
 */
public class ChituSDKParams {

    private final Properties properties = new Properties();

    public ChituSDKParams(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, which leaves the properties empty so
            // that every getString returns null.
            LogUtil.e("ChituSDKParams cannot read " + assetName + ": " + e);
        }
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
