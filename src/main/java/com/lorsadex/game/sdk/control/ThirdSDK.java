/*
 * Connects the game SDK's BaseSDK steps (init, login, pay, exit) to the MiCommplatform SDK and
 * reports each outcome back through the shared ChituSDK instance as a numeric code or a login JSON
 * string. Every platform call uses the Context held by ChituSDK. init marks the state as inited
 * and reports code 1. login turns a successful account into a JSON string, and pay builds a
 * MiBuyInfo from the game's pay params and reports code 10 or 11. exit ends the process only when
 * the platform confirms, while the activity callbacks registered in getParams only log.
 */
package com.lorsadex.game.sdk.control;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lorsadex.game.sdk.BaseSDK;
import com.lorsadex.game.sdk.ChituActivityCallback;
import com.lorsadex.game.sdk.ChituPayParams;
import com.lorsadex.game.sdk.ChituSDK;
import com.lorsadex.game.sdk.ChituSDKParams;
import com.lorsadex.game.sdk.ChituUserExtraData;
import com.lorsadex.mobile.utils.LogUtil;
import com.lorsadex.mobile.utils.json.GsonUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdSDK extends BaseSDK{

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static ThirdSDK mInstance;


    /**
     * 获取单例类实例
     */
    public static ThirdSDK getInstance() {
        if (mInstance == null) {
            mInstance = new ThirdSDK();
        }
        return mInstance;
    }

    @Override
    protected void getParams(ChituSDKParams chituSDKParams) {
        // The argument is ignored; this only registers with ChituSDK a callback whose every method
        // writes a log line, so no lifecycle event reaches the platform SDK through it.
        ChituSDK.getInstance().setActivityCallback(new ChituActivityCallback() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                LogUtil.i("channelxiaomi -> onActivityResult " );
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                LogUtil.i("channelxiaomi -> onCreate ");

            }

            @Override
            public void onStart() {
                LogUtil.i("channelxiaomi -> onStart ");

            }

            @Override
            public void onPause() {
                LogUtil.i("channelxiaomi -> onPause ");

            }

            @Override
            public void onResume() {
                LogUtil.i("channelxiaomi -> onResume ");

            }

            @Override
            public void onNewIntent(Intent intent) {
                LogUtil.i("channelxiaomi -> onNewIntent ");

            }

            @Override
            public void onStop() {
                LogUtil.i("channelxiaomi -> onStop ");

            }

            @Override
            public void onDestroy() {
                LogUtil.i("channelxiaomi -> onDestroy ");

            }

            @Override
            public void onRestart() {
                LogUtil.i("channelxiaomi -> onRestart ");

            }

            @Override
            public void onBackPressed() {
                LogUtil.i("channelxiaomi -> onBackPressed ");

            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                LogUtil.i("channelxiaomi -> onConfigurationChanged ");

            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
                LogUtil.i("channelxiaomi -> onSaveInstanceState ");

            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                LogUtil.i("channelxiaomi -> onRequestPermissionsResult ");

            }

            @Override
            public void attachBaseContext(Context newBase) {
                LogUtil.i("channelxiaomi -> attachBaseContext ");

            }
        });
    }
    /**
     * 初始化
     */
    @Override
    protected void init() {
        LogUtil.i("channelxiaomi -> init ");
        // Runs before the state change, using ChituSDK's shared context.
        MiCommplatform.getInstance().onUserAgreed(ChituSDK.getInstance().getContext());

        // The channel id and key are read here only to be logged; init passes neither to the
        // platform.
        String channelappid = ChituSDK.getInstance().getchannelappid();
        String channelappkey = ChituSDK.getInstance().getchannelappkey();
        LogUtil.i("channelxiaomi -> channelappid: " + channelappid);
        LogUtil.i("channelxiaomi -> channelappkey: " + channelappkey);
        // state is inherited from BaseSDK and is set before the result goes out.
        state = SDKState.StateInited;
        // Code 1 is the only result init sends; no path here reports an init failure.
        ChituSDK.getInstance().onResult(1,"init success");
    }

    /**
     * 登录
     */
    @Override
    protected void login() {
        LogUtil.i("channelxiaomi -> login ");
        // The outcome comes back through finishLoginProcess, and login itself returns without any
        // result.
        MiCommplatform.getInstance().miLogin(ChituSDK.getInstance().getContext(), new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only code 0 counts as success; -102, -12, -18006 and every other code all end in
                // the same onResult(5, "login fail"), so the separate cases behave exactly like
                // default.
                switch (code) {
                    case 0:
                        //登录成功
                        String uid = accountInfo.getUid();
                        String session = accountInfo.getSessionId();
                        String channelappid = ChituSDK.getInstance().getchannelappid();
                        String channelappkey = ChituSDK.getInstance().getchannelappkey();
                        LogUtil.i("channelxiaomi -> channelappid: " + channelappid);
                        LogUtil.i("channelxiaomi -> channelappkey: " + channelappkey);
                        try {
                            // For uid u1, session s1 and app id a1 this yields
                            // {"session":"s1","uid":"u1","appId":"a1"}; the app key is logged but
                            // not included. On a JSONException the trace is printed and neither
                            // onLoginResult nor onResult is called, so the game gets no login
                            // outcome.
                            JSONObject jsonobj = new JSONObject();
                            jsonobj.put("session", session);
                            jsonobj.put("uid", uid);
                            jsonobj.put("appId", channelappid);
                            LogUtil.e("channelxiaomijson->" + jsonobj);
                            ChituSDK.getInstance().onLoginResult(jsonobj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case -102:
                        //登录失败
                        ChituSDK.getInstance().onResult(5,"login fail");
                        break;
                    case -12:
                        //登录失败
                        ChituSDK.getInstance().onResult(5,"login fail");
                        break;
                    case -18006:
                        //登录失败
                        ChituSDK.getInstance().onResult(5,"login fail");
                        break;
                    default:
                        //其他情况下为登录失败
                        ChituSDK.getInstance().onResult(5,"login fail");
                        break;
                }

            }

        });
    }

    /**
     * 退出登录
     */
    @Override
    protected void logout() {
        // Only logs: no platform call is made and no result is sent to ChituSDK.
        LogUtil.i("channelxiaomi -> logout ");
    }

    /**
     * 提交角色信息
     * @param data 角色信息
     */
    public void submitExtraData(ChituUserExtraData data) {
        // The role data is serialised with Gson only for the log; nothing is forwarded to the
        // platform.
        LogUtil.i("channelxiaomi -> submitExtraData ");
        LogUtil.i("channelxiaomisubmitExtraData = " + GsonUtil.getInstance().toJson(data));
    }

    @Override
    public void exit() {
        LogUtil.i("channelxiaomi -> exit ");
        // The platform's answer arrives in onExit as an integer code.
        MiCommplatform.getInstance().miAppExit(ChituSDK.getInstance().getContext(), new OnExitListner() {
            @Override
            public void onExit(int code) {
                switch (code) {
                    // Only 10001 ends the game, by killing its own process; any other code returns
                    // with the game still running and nothing reported.
                    case 10001:
                        // 游戏退出
                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 支付
     * @param chituPayParams 支付数据
     */
    @Override
    protected void pay(final ChituPayParams chituPayParams) {
        LogUtil.i("channelxiaomi -> pay ");
        LogUtil.i("channelxiaomi -> pay: " + chituPayParams.toString());
        MiBuyInfo buyInfo = new MiBuyInfo();
        // The game's order ID and extension string are handed to the platform unchanged as the CP
        // order id and CP user info.
        buyInfo.setCpOrderId(chituPayParams.getOrderID());
        buyInfo.setCpUserInfo(chituPayParams.getExtension());
        int price;
        try {
            // If the price does not convert to an int, the exception is logged, the game gets a
            // pay failure and nothing is billed.
            price = Integer.parseInt(chituPayParams.getPrice());
        }
        catch (Exception e)
        {
            LogUtil.i( "金额异常：" + e.toString());
            ChituSDK.getInstance().onResult(11, "pay fail");
            return;
        }
        // The parsed integer is passed as is: price "600" gives an amount of 600, while "6.00"
        // never gets here because parseInt rejects it.
        buyInfo.setAmount(price);
        // The purchase result arrives later in finishPayProcess, not as a return value of this
        // call.
        MiCommplatform.getInstance().miUniPay(ChituSDK.getInstance().getContext(), buyInfo,
                new OnPayProcessListener(){
                    @Override
                    public void finishPayProcess(int code) {
                        // Code 0 is a completed payment. Every other code (failed or cancelled)
                        // is reported as a pay failure.
                        LogUtil.i("code：" + code );
                        if (code == 0) {
                            ChituSDK.getInstance().onResult(10, "pay success");
                        } else {
                            ChituSDK.getInstance().onResult(11, "pay fail");
                        }
                    }
                });
    }

    /**
     * Empty: a token success triggers no action for this channel.
     */
    @Override
    protected void getTokenSuccess() {

    }
}
