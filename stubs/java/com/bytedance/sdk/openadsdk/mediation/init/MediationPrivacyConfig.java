// Stand-in for the ad SDK, which is not served here: it initialises and has no ad to give.
package com.bytedance.sdk.openadsdk.mediation.init;

/** Default privacy answers: personal ads limited, no programmatic recommendation. */
public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isLimitPersonalAds() {
        return true;
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return false;
    }
}
