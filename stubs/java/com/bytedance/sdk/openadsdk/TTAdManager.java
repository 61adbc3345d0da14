// Stand-in for the ad SDK, which is not served here: it initialises and has no ad to give.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes the object that requests ads. */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
