/*
 * Wraps one private SharedPreferences file, common_storage, behind typed get and put pairs.
 * getStorage, getInstance and getMmkv all return the same object, so a value written through one
 * accessor is read through the others. Every call looks the file up through the context held by
 * BaseApplication, so none may run before the application's onCreate has set it.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The app's key-value store, kept in the SharedPreferences of the app context so that it persists
 * across launches, plus the app context and toasts. The callers reach the one store under several
 * accessor names.
 */
public class CommonUtils {

    private static final String PREFS_NAME = "common_storage";

    private static final CommonUtils STORE = new CommonUtils();

    public static CommonUtils getStorage() {
        return STORE;
    }

    public static CommonUtils getInstance() {
        return STORE;
    }

    public static CommonUtils getMmkv() {
        return STORE;
    }

    /**
     * The application context held by BaseApplication.
     */
    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public static void toast(CharSequence message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The file is looked up on each call rather than held in a field, so the store keeps no
     * context of its own.
     */
    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBool(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    /**
     * apply writes to memory at once and to disk in the background, so a get right after a put
     * sees the new value before the file is written.
     */
    public void putBool(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
