// Stand-in for the vendor's game-center SDK (not the vendor's code): see MiCommplatform.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
