/*
 * The deserialized envelope: BasePresent.requestWithError reads code to route data to onSuccess or
 * msg to onError.
 */
package com.android.baselib.network.protocol;

/**
 * The app server's envelope around every answer: code 200 means success and data holds the
 * result; any other code is a business error described by msg.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
