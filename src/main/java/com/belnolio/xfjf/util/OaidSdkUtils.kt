/*
 * Reports the device's OAID to the callback given at construction. getDeviceIds answers at once,
 * on the calling thread, with an empty string, and loadLibrary does nothing, so callers must treat
 * an empty id as no id.
 */
package com.belnolio.xfjf.util

import android.content.Context

/**
 * Reads the device's OAID through the MSA device-id SDK and hands it to callback.
 *
 * The MSA SDK is not served here, so its part is a plain stand-in: no library is loaded and no id
 * is available, and callback gets an empty id, as the SDK answers on a device without OAID.
 */
class OaidSdkUtils(private val callback: (String) -> Unit) {

    companion object {
        /**
         * Loads the SDK's native library; the stand-in has none to load.
         */
        fun loadLibrary() {
        }
    }

    /**
     * Asks for the ids; callback gets the OAID, empty when none is available.
     */
    fun getDeviceIds(context: Context) {
        callback("")
    }
}
