package callbacks

/** Holds the delegate that kind 7 of app.tasks.DispatchRunnable checks for null. */
class DimensionUnit(@JvmField val delegate: Any?)
