// Stand-in for the ad SDK, which is not served here: it initialises and has no ad to give.
package com.bytedance.sdk.openadsdk;

/** The ad SDK's settings, made by its Builder. */
public class TTAdConfig {
    private String appId;
    private String appName;
    private boolean useMediation;
    private int[] directDownloadNetworkType;
    private boolean debug;
    private TTCustomController customController;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
