// Stand-in for the ad SDK, which is not served here: it initialises and has no ad to give.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point of the ad SDK stand-in. init and start succeed; every ad request is answered with
 * "no ad".
 */
public final class TTAdSdk {

    /** Told whether start succeeded. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    /** Keeps the configuration and reports success. */
    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    /** Succeeds once init has been called, fails otherwise. */
    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(2, "TTAdSdk.init has not been called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new TTAdNative() {
                    @Override
                    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                        // Fails at once, before loadSplashAd returns, and ignores timeout; the
                        // real SDK loads over the network and answers later.
                        listener.onSplashLoadFail(new CSJAdError(1, "no ad to give for code id " + adSlot.getCodeId()));
                    }
                };
            }
        };
    }
}
