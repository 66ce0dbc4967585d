// Stand-in for the engagement SDK's geofence module handler (com.moengage.geofence.internal.GeofenceHandlerImpl),
// which no registry serves: the app's geofence holder builds one, and nothing calls it.
package com.moengage.geofence.internal

class GeofenceHandlerImpl
