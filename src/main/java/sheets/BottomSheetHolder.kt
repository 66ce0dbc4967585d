package sheets

/** Holds the sheet's content (kind 11 of app.tasks.DispatchRunnable). */
class BottomSheetHolder(@JvmField val content: Any?)
