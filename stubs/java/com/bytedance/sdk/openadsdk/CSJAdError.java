// Stand-in for the ad SDK, which is not served here: it initialises and has no ad to give.
package com.bytedance.sdk.openadsdk;

/** Why an ad request gave no ad. */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
