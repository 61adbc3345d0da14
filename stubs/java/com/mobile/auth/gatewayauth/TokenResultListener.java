// Stand-in for the one-key number sign-in SDK, which is not served here: it answers as a device
// without a usable SIM card does.
package com.mobile.auth.gatewayauth;

/** Gets the SDK's answers as JSON strings with a "code" and a "msg" (see model.TokenRet). */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
