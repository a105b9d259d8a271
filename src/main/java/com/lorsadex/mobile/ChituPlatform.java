/*
 * Public entry point for the game: a lazily created singleton that forwards login, logout, pay,
 * exit, role-data submission and Activity lifecycle events to the ChituConnectSDK singleton.
 * Login, logout and pay are posted to the given activity's UI thread, while exit and the lifecycle
 * calls run on the caller's thread. Login is dropped without any callback on a fast repeated tap
 * or when there is no network. Several account queries return fixed values (true or an empty
 * string), and several setters and UI calls do nothing.
 */
package com.lorsadex.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lorsadex.game.sdk.ChituPayParams;
import com.lorsadex.game.sdk.ChituUserExtraData;
import com.lorsadex.game.sdk.connect.ChituConnectSDK;
import com.lorsadex.game.sdk.connect.ChituSDKCallBack;
import com.lorsadex.mobile.utils.LogUtil;
import com.lorsadex.mobile.utils.NetUtils;
import com.lorsadex.mobile.utils.ToolUtil;

/**
 *	提供公共接口
 */
public class ChituPlatform {
    /**
     * Created on the first getInstance call; the private constructor leaves that as the only way
     * to obtain an instance.
     */
    private static ChituPlatform	mInstance;

    /**
     * chituSetScreenOrientation does nothing with these values; the getScreen methods below only
     * return them.
     */
    public static final int SCREEN_ORIENTATION_PORTRAIT = 0; // 竖屏模式
    public static final int SCREEN_ORIENTATION_LANDSCAPE = 1;// 横屏模式
    public static final int SCREEN_ORIENTATION_AUTO = 2; // 根据重力自动确定

    public final int getScreenPort(){
        return SCREEN_ORIENTATION_PORTRAIT;
    }
    public int getScreenLand(){
        return SCREEN_ORIENTATION_LANDSCAPE;
    }
    public int getScreenAuto(){
        return SCREEN_ORIENTATION_AUTO;
    }

    /**
     * Returned by getVersion; OAID_VERSION is likewise returned by getOaidVersion.
     */
    public static final String CHITU_VERSION			= "2.1.6";

    public static final String OAID_VERSION = "1.0.13";
    public static final int GETORDER_BEGIN = 3;
    public static final int GETORDER_END = 4;

    /**
     * A public mutable static that starts at 0, a value equal to neither GETORDER_BEGIN (3) nor
     * GETORDER_END (4).
     */
    public static int GETORDER_STATU;

    /**
     * Defaults to false and is set only through chituIsMoreActivityMode.
     */
    private boolean		mIsMoreAct				= false;

    private ChituPlatform()
    {

    }

    public static String getOaidVersion()
    {
        return OAID_VERSION;
    }

    public static String getVersion()
    {
        return CHITU_VERSION;
    }

    public void chituRegister(Context context) {

    }

    /**
     * 获取ChituPlatform单例
     * @return
     * ChituPlatform实例
     */
    public static ChituPlatform getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new ChituPlatform();
        }
        return mInstance;
    }

    /**设置屏幕方向（此处不做处理）
     * @param direction
     */
    public void chituSetScreenOrientation(int direction) {

    }

    /**
     * 初始化sdk调用(在需要游戏调用)
     * @param activity
     * 初始化sdk时的activity
     * @param bundle
     * activity的savedInstanceState
     * @param listener
     * 初始化sdk的回调函数
     */
    public void chituInitSDK(Activity activity, Bundle bundle, ChituSDKCallBack listener)
    {
        LogUtil.i("ChituPlatform chituInitSDK");
        // Activity, bundle and listener are passed through unchanged, on the caller's thread, with
        // no UI-thread switch.
        ChituConnectSDK.getInstance().initSDK(activity, bundle, listener);
    }

    /**
     * 设置是否多Activity模式(可以不设置)
     * @param isMore　是否为多activity
     */
    public void chituIsMoreActivityMode(boolean isMore)
    {
        mIsMoreAct = isMore;
    }

    /**
     * 设置注册回调（此处不做处理）
     * @param listener
     * 类型：OnCallbackListener
     * 描述：注册成功后的回调函数
     */
    public void chituSetRegisterListener(ChituCallBackListener.OnCallbackListener listener) {

    }

    /**
     * 调用sdk支付
     * @param activity
     * 类型：Activity
     * 属性：必填
     * 描述：支付时的activity
     * @param chituPayParams
     * 类型：ChituPayParams
     * 属性：必填
     * <p/>
     * 描述：各种支付数据
     */
    public void chituPay(final Activity activity, final ChituPayParams chituPayParams)
    {
        // Only exceptions raised while scheduling are caught, for example a null activity, and
        // they are dropped silently, so no pay call and no error reach the caller. Exceptions
        // thrown later inside run() happen on the UI thread and are not caught here.
        try
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    LogUtil.i("ChituPlatform chituPay");
                    ChituConnectSDK.getInstance().sdkPay(activity, chituPayParams);
                }
            });
        }catch (Exception e)
        {

        }
    }

    /**
     * 调用sdk登录
     * @param activity
     * 类型：Activity
     * 属性：必填
     * 描述：登录时的activity
     */
    public void chituLogin(final Activity activity)
    {
        // A rejected tap returns without any callback, so the game must not wait for a login
        // result in this case.
        if (ToolUtil.isFastDoubleClick()) {
            return;
        }
        // With no network the login is also dropped silently.
        if (!NetUtils.isNetWorkAvailable(activity))
        {
            return;
        }
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                LogUtil.i("ChituPlatform chituLogin");
                ChituConnectSDK.getInstance().sdkLogin(activity);
            }
        });
    }

    /**
     * sdk登出
     * @param activity
     * 类型：Activity
     * 属性：必填
     * 描述：登出时的activity
     */
    public void chituLogout(final Activity activity)
    {
        // A null activity makes logout do nothing at all.
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    LogUtil.i("ChituPlatform chituLogout");
                    ChituConnectSDK.getInstance().sdkLogout(activity);
                }
            });
        }
    }

    /**
     * sdk退出
     * @param activity
     * 类型：Activity
     * 属性：必填
     * 描述：退出时的activity
     */
    public void chituExit(final Activity activity)
    {
        LogUtil.i("ChituPlatform chituExit");
        // Unlike login and pay, exit is not posted to the UI thread; it runs directly on whatever
        // thread calls it.
        ChituConnectSDK.getInstance().sdkExit(activity);
    }

    /**
     * 是否已经登录（始终返回true）
     * @param context
     */
    public boolean chituIsLogined(Context context) {
        // Fixed result that does not depend on the real login state or on context.
        return true;
    }

    /**
     * 获取用户名（返回空字符串）
     * @param context
     */
    public String chituGetAccountName(Context context) {
        // The account name, account, uid and session queries in this class all return an empty
        // string.
        return "";
    }

    /**
     * 获取用户账号（返回空字符串）
     * @param context
     */
    public String chituGetAccount(Context context) {
        return "";
    }

    public String chituGetUid()
    {
        return "";
    }


    /**
     * 启动个人中心界面（此处不做处理）
     * @param activity
     */
    public void chituEnterPersonalCenter(final Activity activity) {

    }

    public void	chituOnCreate(Bundle savedInstanceState)
    {
        // Each forwarding method from here on passes its arguments straight to the matching
        // ChituConnectSDK method; only the activity-result and permission variants also log.
        ChituConnectSDK.getInstance().onCreate(savedInstanceState);
    }

    public void	chituSplashOnCreate(Activity activity)
    {
        // The splash variants forward the splash activity's create, new-intent and resume events
        // separately from the main activity ones.
        ChituConnectSDK.getInstance().splashOnCreate(activity);
    }

    public void	chituSplashNewIntent(Intent intent)
    {
        ChituConnectSDK.getInstance().onSplashNewIntent(intent);
    }

    public void	chituSplashOnResume(Activity activity)
    {
        ChituConnectSDK.getInstance().splashOnResume(activity);
    }

    public void	chituOnStart()
    {
        ChituConnectSDK.getInstance().onStart();
    }

    public void	chituOnPause()
    {
        ChituConnectSDK.getInstance().onPause();
    }

    public void	chituOnResume()
    {
        ChituConnectSDK.getInstance().onResume();
    }

    public void	chituattachBaseContext(Context context)
    {
        ChituConnectSDK.getInstance().attachBaseContext(context);
    }

    public void	chituOnNewIntent(Intent intent)
    {
        ChituConnectSDK.getInstance().onNewIntent(intent);
    }

    public void	chituOnStop()
    {
        ChituConnectSDK.getInstance().onStop();
    }

    public void	chituOnDestroy()
    {
        ChituConnectSDK.getInstance().onDestroy();
    }

    public void	chituOnRestart()
    {
        ChituConnectSDK.getInstance().onRestart();
    }

    public void	chituOnConfigurationChanged(Configuration newConfig)
    {
        ChituConnectSDK.getInstance().onConfigurationChanged(newConfig);
    }

    public void	chituOnSaveInstanceState(Bundle outState)
    {
        ChituConnectSDK.getInstance().onSaveInstanceState(outState);
    }

    public void	chituOnActivityResult(int requestCode, int resultCode, Intent data)
    {
        LogUtil.i("ChituPlatform chituOnActivityResult");
        ChituConnectSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void	chituOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        LogUtil.i("ChituPlatform chituOnRequestPermissionsResult");
        ChituConnectSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * Empty: no password-recovery screen is opened.
     */
    public void twEnterForgetPwdCenter(Context context)
    {

    }

    /**
     * 提交角色信息
     *
     * @param activity
     * 描述：提交角色时使用的Activity
     * @param chituUserExtraData
     * 描述：角色信息
     */
    public void chituSubmitExtendData(final Activity activity, final ChituUserExtraData chituUserExtraData)
    {
        LogUtil.i("ChituPlatform chituSubmitExtendData");
        // 未设置类型时按类型3提交
        if (chituUserExtraData.getDataType() == 0)
        {
            chituUserExtraData.setDataType(3);
        }
        // The caller's object is changed in place: a dataType of 0 arrives as 3 and stays 3
        // afterwards, while 2 passes through as 2. A null chituUserExtraData throws a
        // NullPointerException at the getDataType check before anything is forwarded.
        ChituConnectSDK.getInstance().submitExtendData(activity, chituUserExtraData);
    }

    /**
     * 获取第三方游戏接入厂商名称（返回空字符串）
     * @param activity
     */
    public String chituGetPlatformType(Activity activity) {
        // Always empty, whatever activity is passed.
        return "";
    }

    /**
     * 打印版本信息（此处不做处理）
     */
    public void chituPrintVersion()
    {

    }

    /**
     * 设置是否为debug模式（此处不做处理）
     * @param mode
     */
    public void chituIsDebug(boolean mode)
    {

    }

    /**
     * 设置退出Platform回调接口（此处不做处理）
     * @param listener
     * 类型：OnExitPlatformListener
     */
    public void chituSetOnExitPlatform(ChituCallBackListener.OnExitPlatformListener listener)
    {

    }


    /**
     * 获取SessionID（返回空字符串）
     *
     * @return
     * 类型：SessionID
     */
    public String chituGetSessionId(Context context) {
        // The context is ignored and no session is looked up.
        return "";
    }


}
