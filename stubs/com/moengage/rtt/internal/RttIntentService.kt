// Stand-in for the engagement SDK's real-time trigger intent service (com.moengage.rtt.internal.RttIntentService),
// which no registry serves: only the log tag [d] the app's merged log lines read.
package com.moengage.rtt.internal

class RttIntentService {
    @JvmField
    val d = "RTT_4.1.0_RttIntentService"
}
