// Stand-in for the engagement SDK's geofence broadcast receiver (com.moengage.geofence.internal), which no registry
// serves: the type app.geofence.GeofenceReceiverCallback holds. Nothing registers or builds one; it holds nothing and
// gives only its log lines.
package com.moengage.geofence.internal

class GeoFenceBroadcastReceiver {
    /**
     * The log lines of the receiver that app.geofence.GeofenceReceiverCallback builds on demand, one per member it
     * calls. The SDK's own texts are not known: each line names the receiver and the member.
     */
    companion object {
        private fun line(member: String) = "Geofence_GeoFenceBroadcastReceiver $member() : "

        @JvmStatic fun a(receiver: GeoFenceBroadcastReceiver) = line("a")
        @JvmStatic fun b(receiver: GeoFenceBroadcastReceiver) = line("b")
    }
}
