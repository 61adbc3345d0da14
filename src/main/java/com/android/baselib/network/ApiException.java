/*
 * An unchecked exception, so BasePresent.requestWithError can hand it to onError; code keeps the
 * envelope's non-200 value.
 */
package com.android.baselib.network;

/**
 * A business error answered by the app server: the envelope's code was not 200. The message is
 * the server's msg.
 */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
