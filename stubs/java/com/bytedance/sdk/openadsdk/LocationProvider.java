// Stand-in for the ad SDK, which is not served here: it initialises and has no ad to give.
package com.bytedance.sdk.openadsdk;

/** A location the app may hand to the ad SDK; the app hands none. */
public interface LocationProvider {
}
