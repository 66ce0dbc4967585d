package com.appsflyer.lvl

import android.content.Context

/**
 * Stand-in for AppsFlyer's optional licence-verification module, which no registry serves and the app
 * doesn't ship. On a device the SDK's check fails inside its own try when the module is missing; the
 * JVM's verifier instead needs the listener type while linking the SDK's caller (NoClassDefFoundError
 * at every isStopped()), so the host gets the type, and a check that always refuses (reports the
 * module as missing).
 */
class AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(error: Exception?)
    }

    companion object {
        @JvmStatic
        fun checkLicense(nonce: Long, context: Context?, listener: resultListener?) {
            listener?.onLvlFailure(Exception("licence verification module not present"))
        }
    }
}
