/*
 * Every call passes the message through String.valueOf, so a null message is logged as the text
 * null. The overloads that take a tag let a caller log under its own tag instead of the app's.
 */
package util;

import android.util.Log;

/**
 * Logcat output under the app's tag, or under the caller's tag where one is given.
 */
public class LogUtils {

    private static final String TAG = "xfjf";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
