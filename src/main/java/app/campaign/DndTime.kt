package app.campaign

/**
 * Do-not-disturb window of triggered campaigns, as the server sends its bounds.
 */
data class DndTime(val start: String, val end: String)
