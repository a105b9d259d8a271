/*
 * Runs the SDK end to end under Robolectric through ChituPlatform, with MiCommplatform answering
 * sign-in, billing and exit with codes that the tests can set. Every test first gets a fresh
 * Activity and a full init from initSDK. Afterwards resetVendor restores the vendor's codes,
 * because that singleton survives between tests, as the SDK's singletons do. Outcomes are checked
 * in three places: the strings that the game listener collects, what reached the vendor
 * (agreement, last buy info, process kill) and the messages logged under LogUtil's tag.
 */
package com.lorsadex.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Process;

import com.lorsadex.game.sdk.connect.ChituSDKCallBack;
import com.lorsadex.game.sdk.control.ThirdSDK;
import com.lorsadex.mobile.ChituPlatform;
import com.lorsadex.mobile.utils.LogUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChituPlatformTest {

    // The SDK's singletons and ToolUtil's last tap outlive a test, while SystemClock starts
    // again at 100 ms: each test starts later than every earlier one.
    private static long clock;

    private final ChituPlatform platform = ChituPlatform.getInstance();
    private final MiCommplatform vendor = MiCommplatform.getInstance();
    /**
     * Filled in call order with "code msg" strings or the raw login JSON; init already adds "1
     * init success", so tests clear the list before their own call.
     */
    private final List<String> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void initSDK() {
        // The total grows by an hour per test: the first test runs at 3,600,100 ms and the second
        // at 7,200,100 ms, so a tap stored by the first is 3,600,000 ms behind, far beyond the
        // 1000 ms fast-tap interval.
        clock += 3_600_000;
        ShadowSystemClock.advanceBy(Duration.ofMillis(clock));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        platform.chituInitSDK(activity, new Bundle(), new ChituSDKCallBack() {
            @Override
            public void onResult(int code, String msg) {
                results.add(code + " " + msg);
            }

            @Override
            public void onLoginResult(String result) {
                results.add(result);
            }
        });
    }

    @After
    public void resetVendor() {
        vendor.setLoginCode(MiCommplatform.LOGIN_SUCCESS);
        vendor.setExitCode(MiCommplatform.EXIT_CONFIRMED);
        vendor.setPayCode(MiCommplatform.PAY_UNPAID);
    }

    /**
     * Joins every message under the SDK tag since the log was last cleared, one per line, so one
     * check can span several calls.
     */
    private static String log() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogUtil.TAG)) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void initAgreesReadsConfigAndReportsSuccess() {
        assertTrue(vendor.isUserAgreed());
        // The Inited state and the init result come from the channel's init that initSDK ran; the
        // app id and key are read back through ChituSDK's config getters.
        assertEquals(BaseSDK.SDKState.StateInited, ThirdSDK.getInstance().state);
        assertEquals(List.of("1 init success"), results);
        assertEquals("1000000001", ChituSDK.getInstance().getchannelappid());
        assertEquals("sample-app-key", ChituSDK.getInstance().getchannelappkey());
        // This line shows that init replayed onCreate to the callback the channel registered in
        // getParams.
        assertTrue(log().contains("channelxiaomi -> onCreate"));
        assertTrue(log().contains("channelxiaomi -> channelappid: 1000000001"));
    }

    @Test
    public void loginPassesSessionUidAndAppId() throws Exception {
        results.clear();
        platform.chituLogin(activity);

        assertEquals(1, results.size());
        // The only result is the login JSON: session and uid must be non-empty, and appId must
        // equal the configured channel app id.
        JSONObject json = new JSONObject(results.get(0));
        assertFalse(json.getString("session").isEmpty());
        assertFalse(json.getString("uid").isEmpty());
        assertEquals("1000000001", json.getString("appId"));
    }

    @Test
    public void loginFailsOnAnyNonZeroCode() {
        results.clear();
        // Any code other than LOGIN_SUCCESS, here -1, gives "5 login fail" and no login JSON.
        vendor.setLoginCode(-1);
        platform.chituLogin(activity);

        assertEquals(List.of("5 login fail"), results);
    }

    @Test
    public void loginGivesNoCallbackOnFastSecondTapOrWithoutNetwork() {
        results.clear();
        platform.chituLogin(activity);
        // Made with the clock unchanged, inside the 1000 ms interval, this second call yields no
        // callback.
        platform.chituLogin(activity);
        assertEquals(1, results.size());

        // A minute later the tap interval is long past, so only the missing network can account
        // for the third call's silence.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        platform.chituLogin(activity);
        assertEquals(1, results.size());
    }

    @Test
    public void logoutRunsTheChannelsLogoutAndIgnoresNullActivity() {
        platform.chituLogout(null);
        assertFalse(log().contains("logout"));

        platform.chituLogout(activity);
        assertTrue(log().contains("channelxiaomi -> logout"));
    }

    @Test
    public void payHandsOrderExtensionAndAmountToBillingAndReportsItsOutcome() {
        results.clear();
        ChituPayParams params = new ChituPayParams();
        params.setOrderID("order-1");
        params.setPrice("6");
        params.setExtension("ext");
        platform.chituPay(activity, params);

        // The buy info carries orderID as the CP order id, extension as the CP user info and the
        // price "6" as the integer amount 6.
        MiBuyInfo buyInfo = vendor.getLastBuyInfo();
        assertEquals("order-1", buyInfo.getCpOrderId());
        assertEquals("ext", buyInfo.getCpUserInfo());
        assertEquals(6, buyInfo.getAmount());
        assertTrue(log().contains("code：" + MiCommplatform.PAY_UNPAID));

        // Code 0 counts as paid, so the two calls report "11 pay fail" and then "10 pay success".
        vendor.setPayCode(0);
        platform.chituPay(activity, params);
        assertEquals(List.of("11 pay fail", "10 pay success"), results);

        buyInfo = vendor.getLastBuyInfo();
        // "6.5" is not an integer, so billing is never reached (the last buy info stays the same
        // object) and the result is "11 pay fail".
        params.setPrice("6.5");
        platform.chituPay(activity, params);
        assertEquals(buyInfo, vendor.getLastBuyInfo());
        assertEquals("11 pay fail", results.get(2));
    }

    @Test
    public void exitEndsTheProcessOnlyOnConfirmation() {
        // Code 0 is not EXIT_CONFIRMED, so the process survives; only the confirmed code kills it.
        vendor.setExitCode(0);
        platform.chituExit(activity);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        vendor.setExitCode(MiCommplatform.EXIT_CONFIRMED);
        platform.chituExit(activity);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void roleDataOfTypeZeroIsSubmittedAsThreeOthersAsSet() {
        ChituUserExtraData data = new ChituUserExtraData();
        data.setRoleName("hero");
        platform.chituSubmitExtendData(activity, data);
        assertEquals(3, data.getDataType());
        // roleID and the other unset strings are left out of the JSON, so roleName comes straight
        // after dataType.
        assertTrue(log().contains("\"dataType\":3,\"roleName\":\"hero\""));

        data.setDataType(2);
        platform.chituSubmitExtendData(activity, data);
        assertTrue(log().contains("\"dataType\":2,\"roleName\":\"hero\""));
    }

    @Test
    public void lifecycleCallsReachTheChannelsHooks() {
        // Clearing drops init's lines, so each hook line checked below can only come from the
        // calls that follow.
        ShadowLog.clear();
        platform.chituattachBaseContext(activity);
        platform.chituOnCreate(new Bundle());
        platform.chituOnStart();
        platform.chituOnResume();
        platform.chituOnPause();
        platform.chituOnNewIntent(new Intent());
        platform.chituOnConfigurationChanged(new Configuration());
        platform.chituOnActivityResult(1, Activity.RESULT_OK, null);
        platform.chituOnRequestPermissionsResult(1, new String[0], new int[0]);
        platform.chituOnSaveInstanceState(new Bundle());
        platform.chituOnStop();
        platform.chituOnRestart();
        platform.chituOnDestroy();
        platform.chituSplashOnCreate(activity);
        platform.chituSplashNewIntent(new Intent());
        platform.chituSplashOnResume(activity);

        for (String hook : new String[] {"attachBaseContext", "onCreate", "onStart", "onResume", "onPause",
                "onNewIntent", "onConfigurationChanged", "onActivityResult", "onRequestPermissionsResult",
                "onSaveInstanceState", "onStop", "onRestart", "onDestroy"}) {
            // The trailing space makes each check match the exact hook name rather than a longer
            // name that starts with it.
            assertTrue(hook, log().contains("channelxiaomi -> " + hook + " "));
        }
        assertTrue(log().contains("splashOnResume"));
    }

    @Test
    public void lifecycleCallBeforeTheChannelRegistersDoesNothing() {
        // Removes the callback that init registered, giving the state before any registration; the
        // next test's init registers one again.
        ChituSDK.getInstance().setActivityCallback(null);
        ShadowLog.clear();
        platform.chituattachBaseContext(activity);
        platform.chituOnStart();

        assertFalse(log().contains("channelxiaomi"));
    }
}
