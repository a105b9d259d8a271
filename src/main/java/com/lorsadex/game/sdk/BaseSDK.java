package com.lorsadex.game.sdk;

/**
 * A channel adapter: ChituSDK drives the channel's SDK through these calls.
 */
public abstract class BaseSDK {

    public enum SDKState {
        StateDefault,
        StateInited
    }

    protected SDKState state = SDKState.StateDefault;

    /**
     * Takes the config. The channel registers its ChituActivityCallback here.
     */
    protected abstract void getParams(ChituSDKParams chituSDKParams);

    protected abstract void init();

    protected abstract void login();

    protected abstract void logout();

    protected abstract void pay(ChituPayParams chituPayParams);

    protected abstract void getTokenSuccess();

    public abstract void exit();

    public abstract void submitExtraData(ChituUserExtraData data);
}
