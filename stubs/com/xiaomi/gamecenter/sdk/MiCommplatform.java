// Stand-in for the vendor's game-center SDK, a sign-in and billing service that no registry serves.
// It is not the vendor's code and signs in or bills no one: it answers on the caller's thread at once,
// so that the SDK's jobs run. A real game replaces it with the vendor's own SDK.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
    /** What a sign-in answers unless a test sets another code. */
    public static final int LOGIN_SUCCESS = 0;
    /** What billing answers unless a test sets another code: the stand-in bills no one. */
    public static final int PAY_UNPAID = -1;
    /** What an exit answers unless a test sets another code: the player confirms the exit. */
    public static final int EXIT_CONFIRMED = 10001;

    private static MiCommplatform mInstance;

    private final String uid = UUID.randomUUID().toString();
    private boolean userAgreed;
    private int loginCode = LOGIN_SUCCESS;
    private int exitCode = EXIT_CONFIRMED;
    private int payCode = PAY_UNPAID;
    private MiBuyInfo lastBuyInfo;

    public static MiCommplatform getInstance() {
        if (mInstance == null) {
            mInstance = new MiCommplatform();
        }
        return mInstance;
    }

    public void onUserAgreed(Context context) {
        userAgreed = true;
    }

    public boolean isUserAgreed() {
        return userAgreed;
    }

    public void miLogin(Context context, OnLoginProcessListener listener) {
        if (loginCode == LOGIN_SUCCESS) {
            listener.finishLoginProcess(loginCode, new MiAccountInfo(uid, UUID.randomUUID().toString()));
        } else {
            listener.finishLoginProcess(loginCode, null);
        }
    }

    public void miUniPay(Context context, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(payCode);
    }

    public MiBuyInfo getLastBuyInfo() {
        return lastBuyInfo;
    }

    public void miAppExit(Context context, OnExitListner listener) {
        listener.onExit(exitCode);
    }

    /** For tests: the code that the next sign-ins answer. */
    public void setLoginCode(int loginCode) {
        this.loginCode = loginCode;
    }

    /** For tests: the code that the next payments answer. */
    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    /** For tests: the code that the next exits answer. */
    public void setExitCode(int exitCode) {
        this.exitCode = exitCode;
    }
}
