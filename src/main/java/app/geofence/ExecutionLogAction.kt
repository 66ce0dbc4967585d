package app.geofence

/** One stored geofence list entry: its key and the string value stored under it. */
class ExecutionLogAction(val key: String, val value: String)
