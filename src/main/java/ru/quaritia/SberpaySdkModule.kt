/*
 * Exposes a banking-app payment helper to JavaScript. JavaScript must call init first: init
 * creates the manager and keeps it in a field. The install check and the open call both read that
 * field and fail while it is still null. The install check answers through a promise. The open
 * call returns nothing and needs an activity in the foreground.
 */
package ru.quaritia

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

class SberpaySdkModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    private var sberbankOnlineManager: SberbankOnlineManager? = null

    private val TAG = "SberpaySdkModule"

    @ReactMethod
    fun init() {
        Log.d(TAG, "Init sberpaySdkModule")
        // Repeated init calls keep the first manager rather than replacing it.
        if (sberbankOnlineManager == null) {
            sberbankOnlineManager = SberbankOnlineManager()
        }
    }

    @ReactMethod
    fun isSberbankOnlineInstalled(promise: Promise) {
        Log.d(TAG, "isSberbankOnlineInstalled")
        if (sberbankOnlineManager == null) {
            promise.reject(Exception("SberpaySdkModule is not initialized"))
            return
        }
        val context = reactApplicationContext.applicationContext
        promise.resolve(sberbankOnlineManager!!.isSberbankOnlineInstalled(context))
    }

    @ReactMethod
    fun openSberbankOnline(bankInvoiceId: String) {
        Log.d(TAG, "openSberbankOnline")
        if (sberbankOnlineManager == null) {
            // This method takes no promise, so the missing-init failure is thrown rather than
            // rejected.
            throw Exception("SberpaySdkModule is not initialized")
        }
        val activity = currentActivity
        if (activity == null) {
            Log.e(TAG, "openSberbankOnline: no activity in the foreground")
            return
        }
        sberbankOnlineManager!!.openSberbankOnline(activity, bankInvoiceId)
    }

    override fun getName(): String {
        return "SberpaySdkModule"
    }
}
